package com.sylator.xhouse.entity;

/**
 * A LoRa device under a host. battery is null or "LOW" when low; loraOperateLog is its last
 * operation.
 */
public class LoraDeviceVo {
    private String alias;
    private String type;
    private String battery;
    private LoraOperateLogVo loraOperateLog;

    public String getAlias() {
        return alias;
    }

    public String getType() {
        return type;
    }

    public String getBattery() {
        return battery;
    }

    public LoraOperateLogVo getLoraOperateLog() {
        return loraOperateLog;
    }
}
