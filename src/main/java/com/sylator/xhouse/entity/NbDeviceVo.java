/*
 * Read-only record of an NB device with id, alias, device number and model; only getters exist, so
 * nothing in the class sets a field.
 */
package com.sylator.xhouse.entity;

public class NbDeviceVo {
    private Long id;
    private String alias;
    private String deviceNo;
    private String model;

    public Long getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getModel() {
        return model;
    }
}
