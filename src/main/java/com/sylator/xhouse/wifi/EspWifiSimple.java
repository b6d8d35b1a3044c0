package com.sylator.xhouse.wifi;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.nio.charset.StandardCharsets;

/**
 * The Wi-Fi network the phone is connected to: its name (SSID) and the router's BSSID.
 */
public class EspWifiSimple {
    private final WifiManager wifiManager;

    public EspWifiSimple(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** The connected network's name, or null when the phone is not on Wi-Fi. */
    public String getWifiConnectedSsid() {
        WifiInfo info = wifiManager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || ssid.isEmpty() || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return null;
        }
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /** The router's BSSID ("aa:bb:cc:dd:ee:ff"), or null when the phone is not on Wi-Fi. */
    public String getWifiConnectedBssid() {
        WifiInfo info = wifiManager.getConnectionInfo();
        return getWifiConnectedSsid() == null ? null : info.getBSSID();
    }

    /** The SSID as the octets that go on air, one char per byte (ISO-8859-1). */
    public String getWifiConnectedSsidAscii(String ssid) {
        return new String(ssid.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
    }
}
