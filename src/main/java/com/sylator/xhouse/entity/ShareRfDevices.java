/*
 * Gathers the data for sharing one RF host's devices: the host id, a list of RfShareDeviceVo
 * entries, a user id, a device type, a time, a language, and an old and a new primary user id. No
 * field is checked or defaulted, so each stays null until its setter runs.
 */
package com.sylator.xhouse.entity;

import java.util.List;

public class ShareRfDevices {
    private Long rfHostId;
    private List<RfShareDeviceVo> rfShareDevices;
    private Long userId;
    private String deviceType;
    /**
     * time is held as a String, not a number, so its format is whatever the caller puts in.
     */
    private String time;
    /**
     * oldPrimaryUserId and newPrimaryUserId are independent of each other and of userId. Nothing
     * here requires them to differ or to match.
     */
    private Long oldPrimaryUserId;
    private Long newPrimaryUserId;
    private String language;

    public Long getRfHostId() {
        return rfHostId;
    }

    public void setRfHostId(Long rfHostId) {
        this.rfHostId = rfHostId;
    }

    public List<RfShareDeviceVo> getRfShareDevices() {
        return rfShareDevices;
    }

    public void setRfShareDevices(List<RfShareDeviceVo> rfShareDevices) {
        this.rfShareDevices = rfShareDevices;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Long getOldPrimaryUserId() {
        return oldPrimaryUserId;
    }

    public void setOldPrimaryUserId(Long oldPrimaryUserId) {
        this.oldPrimaryUserId = oldPrimaryUserId;
    }

    public Long getNewPrimaryUserId() {
        return newPrimaryUserId;
    }

    public void setNewPrimaryUserId(Long newPrimaryUserId) {
        this.newPrimaryUserId = newPrimaryUserId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
