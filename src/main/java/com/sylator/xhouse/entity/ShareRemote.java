package com.sylator.xhouse.entity;

/**
 * Share payload of one remote, turned into a QR code as Gson JSON.
 */
public class ShareRemote {
    private String deviceType;
    private Long userId;
    private String mac;
    private Long controlId;
    private long time;

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setControlId(Long controlId) {
        this.controlId = controlId;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
