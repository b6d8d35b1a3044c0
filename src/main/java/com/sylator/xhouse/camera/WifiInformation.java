package com.sylator.xhouse.camera;

import java.io.Serializable;

/**
 * The phone's Wi-Fi that a camera is to join: name, password, security (0 open, 1 WEP, 2 WPA),
 * the phone's address and MAC, and the WPA kind.
 */
public class WifiInformation implements Serializable {
    public final String ssid;
    public final String pwd;
    public final int type;
    public final int localIp;
    public final String mac;
    public final int subEncryptType;

    public WifiInformation(String ssid, String pwd, int type, int localIp, String mac, int subEncryptType) {
        this.ssid = ssid;
        this.pwd = pwd;
        this.type = type;
        this.localIp = localIp;
        this.mac = mac;
        this.subEncryptType = subEncryptType;
    }
}
