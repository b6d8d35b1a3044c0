/*
 * Holds one operation on an RF device: the time in epoch milliseconds, the device id and type, and
 * the action text. getOptTime formats that time with Android's DateFormat as day/month followed by
 * hour:minute and a trailing space, e.g. "05/03 14:07 "; a null operatingTime throws
 * NullPointerException when it is unboxed.
 */
package com.sylator.xhouse.entity;

import android.text.format.DateFormat;

public class RfGHOperateVo {
    private Long operatingTime;
    private Long rfDeviceId;
    private String rfDeviceType;
    private String action;

    public Long getOperatingTime() {
        return operatingTime;
    }

    public void setOperatingTime(Long operatingTime) {
        this.operatingTime = operatingTime;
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

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getOptTime() {
        String s = (String) DateFormat.format("dd/MM HH:mm ", getOperatingTime());
        return s == null ? "" : s;
    }
}
