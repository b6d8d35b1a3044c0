/*
 * Records one operation on a Wi-Fi device, an action and the time it happened, together with an id
 * and an operator. It uses android.text.format.DateFormat to split that time into day, month,
 * seconds and hour-minute strings for display. Two records are equal when both action and
 * operatingTime match, and hashCode agrees with that, so hash-based sets keep only one record for
 * each action and time.
 */
package com.sylator.xhouse.entity;

import android.text.format.DateFormat;

public class WifiDeviceOperateVo {

    private Long id;
    private String operator;
    private String action;
    private Long operatingTime;

    public WifiDeviceOperateVo(String action, Long operatingTime) {
        this.action = action;
        this.operatingTime = operatingTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Long getOperatingTime() {
        return operatingTime;
    }

    public void setOperatingTime(Long operatingTime) {
        this.operatingTime = operatingTime;
    }

    /**
     * Each getOpt method unboxes operatingTime as epoch milliseconds and formats it in the default
     * time zone. A null time throws NullPointerException before any formatting happens.
     */
    public String getOptDate() {
        String date = (String) DateFormat.format("dd", getOperatingTime());
        return date == null ? "" : date;
    }

    public String getOptMonth() {
        String month = (String) DateFormat.format("MM", getOperatingTime());
        return month == null ? "" : month;
    }

    public String getOptMonthAndDate() {
        // The dd/MM pattern puts the day before the month, so 5 March becomes "05/03".
        String month = (String) DateFormat.format("dd/MM", getOperatingTime());
        return month == null ? "" : month;
    }

    public String getOptSeconds() {
        String seconds = (String) DateFormat.format("ss", getOperatingTime());
        return seconds == null ? "" : seconds;
    }

    public String getOptHourAndMinutes() {
        // The pattern ends in a space, so the result does too, for example "14:07 ".
        String hourAndMinutes = (String) DateFormat.format("HH:mm ", getOperatingTime());
        return hourAndMinutes == null ? "" : hourAndMinutes;
    }

    @Override
    public int hashCode() {
        // Joins action and time into one string, for example "on1700000000000". Equal records
        // therefore hash alike, though different pairs can share a hash, such as "a1" with 2 and
        // "a" with 12.
        return (this.getAction() + this.getOperatingTime()).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        WifiDeviceOperateVo vo = (WifiDeviceOperateVo) obj;
        return this.getAction().equals(vo.getAction()) && this.getOperatingTime().equals(vo.getOperatingTime());
    }
}
