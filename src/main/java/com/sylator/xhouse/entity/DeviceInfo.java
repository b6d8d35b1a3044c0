package com.sylator.xhouse.entity;

/**
 * A device of the user's home list. status: null or 0 offline, 2 upgrading, else online;
 * type is the infrared remote type; resourceId is the drawable shown for it.
 */
public class DeviceInfo {
    private Long id;
    private String alias;
    private String deviceType;
    private String type;
    private Integer status;
    private Integer switchs;
    private Integer defenceStatus;
    private String hostNo;
    private String mac;
    private String remoteId;
    private Long primaryUserId;
    private int resourceId;
    private int order;

    public Long getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getType() {
        return type;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getSwitchs() {
        return switchs;
    }

    public void setSwitchs(Integer switchs) {
        this.switchs = switchs;
    }

    public Integer getDefenceStatus() {
        return defenceStatus;
    }

    public String getHostNo() {
        return hostNo;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /** The user who added the device (the others had it shared). */
    public Long getPrimaryUserId() {
        return primaryUserId;
    }
}
