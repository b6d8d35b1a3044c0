package com.sylator.xhouse.entity;

import java.util.List;

/**
 * Share payload of an infrared host and the chosen remotes, turned into a QR code as Gson JSON.
 */
public class ShareHost {
    private String deviceType;
    private Long userId;
    private String mac;
    private Long hostId;
    private List<Long> controlIds;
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

    public void setHostId(Long hostId) {
        this.hostId = hostId;
    }

    public void setControlIds(List<Long> controlIds) {
        this.controlIds = controlIds;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
