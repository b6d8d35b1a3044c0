package com.sylator.xhouse.wifi;

import java.net.InetAddress;

/**
 * One device's answer to the Wi-Fi provisioning: the device's BSSID and its address on the
 * router's network.
 */
public interface IEsptouchResult {
    boolean isSuc();

    boolean isCancelled();

    String getBssid();

    InetAddress getInetAddress();
}
