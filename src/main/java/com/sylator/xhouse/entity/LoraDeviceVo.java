package com.sylator.xhouse.entity;

/**
 * A LoRa device under a host. battery is null or "LOW" when low; loraOperateLog is its last
 * operation; alarmType and alarmTime are a horn's alarm mode (see LoraAlarmTypeVo).
 */
public class LoraDeviceVo {
    private Long id;
    private Long loraHostId;
    private String alias;
    private String type;
    private String deviceNo;
    private String place;
    private String battery;
    private String alarmType;
    private String alarmTime;
    private LoraOperateLogVo loraOperateLog;

    public Long getId() {
        return id;
    }

    public Long getLoraHostId() {
        return loraHostId;
    }

    public String getAlias() {
        return alias;
    }

    public String getType() {
        return type;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getPlace() {
        return place;
    }

    public String getBattery() {
        return battery;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public LoraOperateLogVo getLoraOperateLog() {
        return loraOperateLog;
    }
}
