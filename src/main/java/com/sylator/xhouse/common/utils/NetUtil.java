package com.sylator.xhouse.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The phone's network state.
 */
public class NetUtil {
    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;

    /** -1 without a network, 1 on Wi-Fi, 0 on another network. */
    public static int getNetWorkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    /** The password last used for this Wi-Fi, or "" (kept so the user need not type it again). */
    public static String getPwdBySSID(SharedPreferences sp, String ssid) {
        return sp.getString("wifi_pwd_" + ssid, "");
    }

    public static void setPwdSSID(SharedPreferences sp, String ssid, String pwd) {
        sp.edit().putString("wifi_pwd_" + ssid, pwd).commit();
    }
}
