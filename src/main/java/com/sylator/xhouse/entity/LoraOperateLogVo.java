/*
 * Holds one Lora log entry: a creation time in epoch milliseconds, a place, an action, and an
 * alarm time and type. The getOpt methods format createTime with Android's DateFormat in the
 * device's default time zone into day, month, seconds or time-of-day strings. The two
 * getCreateTimeBy methods first replace a null createTime with the current time, so reading them
 * changes the object.
 */
package com.sylator.xhouse.entity;

import android.text.format.DateFormat;

public class LoraOperateLogVo {
    private Long createTime;
    private String place;
    private String action;
    private String alarmTime;
    private String alarmType;

    public LoraOperateLogVo() {
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * createTime is unboxed to the long that DateFormat.format takes, so a null value throws
     * NullPointerException here and in the other getOpt methods; only the getCreateTimeBy methods
     * guard against it.
     */
    public String getOptDate() {
        String s = (String) DateFormat.format("dd", getCreateTime());
        return s == null ? "" : s;
    }

    public String getOptMonth() {
        String s = (String) DateFormat.format("MM", getCreateTime());
        return s == null ? "" : s;
    }

    /**
     * Day comes before month, so day 5 of month 3 reads "05/03".
     */
    public String getOptMonthAndDate() {
        String s = (String) DateFormat.format("dd/MM", getCreateTime());
        return s == null ? "" : s;
    }

    public String getOptSeconds() {
        String s = (String) DateFormat.format("ss", getCreateTime());
        return s == null ? "" : s;
    }

    /**
     * The pattern keeps a trailing space, giving strings such as "14:07 ", unlike the "HH:mm" of
     * getCreateTimeByHour.
     */
    public String getOptHourAndMinutes() {
        String s = (String) DateFormat.format("HH:mm ", getCreateTime());
        return s == null ? "" : s;
    }


    /**
     * A missing createTime is set to the current time and stored, so later calls and the getOpt
     * methods see that same value.
     */
    public String getCreateTimeByHour() {
        if (getCreateTime() == null) {
            setCreateTime(System.currentTimeMillis());
        }
        String time = (String) DateFormat.format("HH:mm", getCreateTime());
        return time == null ? "" : time;
    }

    /**
     * Hour and minute come first, then month before day, e.g. "14:07 03/05" for day 5 of month 3.
     */
    public String getCreateTimeByMonth() {
        if (getCreateTime() == null) {
            setCreateTime(System.currentTimeMillis());
        }
        String time = (String) DateFormat.format("HH:mm MM/dd", getCreateTime());
        return time == null ? "" : time;
    }
}
