/*
 * Stand-in for the camera SDK (a device/vendor SDK that no registry serves), written from the
 * app's calls: phone helpers of the SDK.
 */
package com.p2p.core.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;

public class MyUtils {

    public static float dip2px(Context context, int dip) {
        return dip * context.getResources().getDisplayMetrics().density;
    }

    /** Apps may no longer read the IMEI, so the phone's Android id stands for it. */
    public static String getIMEI(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getLocalMacAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi == null ? "" : wifi.getConnectionInfo().getMacAddress();
    }
}
