/*
 * Read-only record of an RF device with id, alias, device number and type; only getters exist, so
 * the class itself never sets a field.
 */
package com.sylator.xhouse.entity;

public class RfDeviceVo {
    private Long id;
    private String alias;
    private String deviceNo;
    private String deviceType;

    public Long getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getDeviceType() {
        return deviceType;
    }
}
