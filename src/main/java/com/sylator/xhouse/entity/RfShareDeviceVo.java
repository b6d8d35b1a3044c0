/*
 * Pairs an RF device id with its device type string, and ShareRfDevices holds a list of these as
 * its rfShareDevices field. The constructor sets both values, and each can be replaced later by
 * its setter.
 */
package com.sylator.xhouse.entity;

public class RfShareDeviceVo {
    private Long rfDeviceId;
    private String rfDeviceType;

    public RfShareDeviceVo(Long rfDeviceId, String rfDeviceType) {
        this.rfDeviceId = rfDeviceId;
        this.rfDeviceType = rfDeviceType;
    }

    public Long getRfDeviceId() {
        return rfDeviceId;
    }

    public void setRfDeviceId(Long rfDeviceId) {
        this.rfDeviceId = rfDeviceId;
    }

    public String getRfDeviceType() {
        return rfDeviceType;
    }

    public void setRfDeviceType(String rfDeviceType) {
        this.rfDeviceType = rfDeviceType;
    }
}
