/*
 * Records one operation on an RF device: a log id, the operation time in epoch milliseconds, the
 * action text and the operator. The formatting helpers turn operatingTime into day, month, seconds
 * or time-of-day strings with Android's DateFormat, and getTime fills a missing time with the
 * current time before formatting. equals and hashCode use only action and operatingTime, so two
 * entries with the same action and time count as one in a HashSet even when their ids or operators
 * differ.
 */
package com.sylator.xhouse.entity;

import android.text.format.DateFormat;

public class RfDeviceOperateVo {
    private Long id;//日志id
    private Long operatingTime;//操作时间
    private String action;//操作内容
    private String operator;//操作人

    public RfDeviceOperateVo() {
    }

    /**
     * Leaves id and operator null; equality only needs the two values set here.
     */
    public RfDeviceOperateVo(Long operatingTime, String action) {
        this.operatingTime = operatingTime;
        this.action = action;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOperatingTime() {
        return operatingTime;
    }

    public void setOperatingTime(Long operatingTime) {
        this.operatingTime = operatingTime;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * operatingTime is unboxed for DateFormat.format, so a null value throws NullPointerException
     * in this and the other getOpt methods.
     */
    public String getOptDate() {
        String s = (String) DateFormat.format("dd", getOperatingTime());
        return s == null ? "" : s;
    }

    public String getOptMonth() {
        String s = (String) DateFormat.format("MM", getOperatingTime());
        return s == null ? "" : s;
    }

    public String getOptMonthAndDate() {
        String s = (String) DateFormat.format("dd/MM", getOperatingTime());
        return s == null ? "" : s;
    }

    public String getOptSeconds() {
        String s = (String) DateFormat.format("ss", getOperatingTime());
        return s == null ? "" : s;
    }

    /**
     * The pattern ends with a space, giving strings such as "09:30 ".
     */
    public String getOptHourAndMinutes() {
        String s = (String) DateFormat.format("HH:mm ", getOperatingTime());
        return s == null ? "" : s;
    }

    /**
     * Returns a formatted String, not the Long; a null operatingTime is replaced with the current
     * time and kept, which also changes what equals and hashCode see afterwards.
     */
    public String getTime() {
        if (getOperatingTime() == null) {
            setOperatingTime(System.currentTimeMillis());
        }
        String time = (String) DateFormat.format("HH:mm MM/dd", getOperatingTime());
        return time == null ? "" : time;
    }

    /**
     * Builds its key by concatenation: action "open" and time 1000 give "open1000", and a null
     * part becomes "null", so hashing does not throw. Different pairs can produce the same string,
     * such as "x1" with 23 and "x" with 123, and equals tells those apart.
     */
    @Override
    public int hashCode() {
        String hashCode = getAction() + getOperatingTime();
        return hashCode.hashCode();
    }

    /**
     * Casts without a type check, so an argument of another class throws ClassCastException and a
     * null argument throws NullPointerException; a null action or time on this object also throws.
     */
    @Override
    public boolean equals(Object obj) {
        RfDeviceOperateVo operateVo = (RfDeviceOperateVo) obj;
        return getAction().equals(operateVo.getAction()) && getOperatingTime().equals(operateVo.getOperatingTime());
    }
}
