/*
 * Describes one device attached to an RF host: the host's id and alias, the device's own alias,
 * its type string and model, and two separate key lists. Fields are private with plain getters and
 * setters that store and return the list references unchanged, so a caller that edits a returned
 * list edits this object's data.
 */
package com.sylator.xhouse.entity;

import java.util.List;

public class RfDeviceInfo {
    private Long rfHostId;
    private String rfHostAlias;
    private String alias;
    private String rfDeviceType;
    private String model;
    //RF设备
    private List<RfDeviceKeyVo> rfDeviceKeys;
    //ZIGBEE设备
    private List<ZigbeeDeviceKeyVo> zigbeeDeviceKeys;

    public Long getRfHostId() {
        return rfHostId;
    }

    public void setRfHostId(Long rfHostId) {
        this.rfHostId = rfHostId;
    }

    public String getRfHostAlias() {
        return rfHostAlias;
    }

    public void setRfHostAlias(String rfHostAlias) {
        this.rfHostAlias = rfHostAlias;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getRfDeviceType() {
        return rfDeviceType;
    }

    public void setRfDeviceType(String rfDeviceType) {
        this.rfDeviceType = rfDeviceType;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Neither key list has an initializer, so a list that was never set stays null; check it
     * before iterating.
     */
    public List<RfDeviceKeyVo> getRfDeviceKeys() {
        return rfDeviceKeys;
    }

    public void setRfDeviceKeys(List<RfDeviceKeyVo> rfDeviceKeys) {
        this.rfDeviceKeys = rfDeviceKeys;
    }

    public List<ZigbeeDeviceKeyVo> getZigbeeDeviceKeys() {
        return zigbeeDeviceKeys;
    }

    public void setZigbeeDeviceKeys(List<ZigbeeDeviceKeyVo> zigbeeDeviceKeys) {
        this.zigbeeDeviceKeys = zigbeeDeviceKeys;
    }
}
