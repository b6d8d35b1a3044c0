/*
 * Gives a single shared access point to the phone's Wi-Fi state: the current connection and the
 * latest scan results. Each call looks up the WifiManager again from the application context.
 */
package com.sylator.xhouse.camera;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.sylator.xhouse.base.XHouseApplication;

import java.util.List;

/**
 * The phone's Wi-Fi: the network it is on and the networks it sees.
 */
public class WifiUtils {
    private static final WifiUtils instance = new WifiUtils();

    public static WifiUtils getInstance() {
        return instance;
    }

    private WifiManager wifiManager() {
        // Uses the application context rather than an Activity, so no screen is held by this
        // instance.
        return (WifiManager) XHouseApplication.getInstances().getSystemService(Context.WIFI_SERVICE);
    }

    public WifiInfo getConnectWifiInfo() {
        return wifiManager().getConnectionInfo();
    }

    public List<ScanResult> getLists() {
        return wifiManager().getScanResults();
    }
}
