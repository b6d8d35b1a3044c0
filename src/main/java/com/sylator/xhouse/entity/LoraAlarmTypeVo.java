/*
 * Pairs an alarm type with an alarm time, both as text, exposed through read-only getters.
 */
package com.sylator.xhouse.entity;

public class LoraAlarmTypeVo {
    private String alarmType;
    private String alarmTime;

    public String getAlarmType() {
        return alarmType;
    }

    public String getAlarmTime() {
        return alarmTime;
    }
}
