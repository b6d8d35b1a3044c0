/*
 * Stand-in for the JPush push client (cn.jpush.android.api). No registry serves it, and the push
 * service behind it can't be had, so nothing is sent: setAlias only records the alias it is given
 * in SharedPreferences "jpush" under "alias", where it can be checked.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
    }
}
