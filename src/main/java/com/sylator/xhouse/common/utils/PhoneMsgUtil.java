package com.sylator.xhouse.common.utils;

import android.content.Context;

import com.sylator.xhouse.wifi.EspWifiSimple;

/**
 * What the phone knows of itself.
 */
public class PhoneMsgUtil {

    /** The name of the Wi-Fi network the phone is on, or null. */
    public static String getCurentWifiSSID(Context context) {
        return new EspWifiSimple(context).getWifiConnectedSsid();
    }
}
