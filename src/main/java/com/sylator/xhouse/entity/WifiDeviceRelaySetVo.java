package com.sylator.xhouse.entity;

/**
 * The relay time of one route of a GSM relay, as GsmDevice.relaySettings lists it.
 */
public class WifiDeviceRelaySetVo {
    private String route;
    private String relayTime;

    public String getRelayTime() {
        return relayTime;
    }
}
