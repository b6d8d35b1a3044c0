/*
 * Describes one device as it appears in a scene: how it is identified (id, type, alias, number,
 * MAC, remote id), the button and key chosen for it, a selection flag and two numeric flags, and
 * the keys the device offers. SceneInfo keeps lists of this type both as sceneDevices and as
 * triggerDevices. There is no explicit constructor, so a new object has every reference null and
 * isSelect false until its setters fill it.
 */
package com.sylator.xhouse.entity;

import java.util.List;

public class SceneDeviceVo {

    private Long deviceId;
    private String deviceType;
    private String deviceAlias;
    private String buttonName;
    private String selectKey;
    /**
     * isAdd and isTrigger are Integer rather than boolean, so they can be null. Unboxing a null
     * one into an int throws NullPointerException.
     */
    private Integer isAdd;
    private String remoteId;
    private String mac;
    private Integer  isTrigger;
    private String deviceNo;
    /**
     * Unlike the Integer flags, this is a primitive boolean, so it is never null and starts false.
     * Its accessors are isSelect and setSelect.
     */
    private boolean isSelect;
    /**
     * Uses RfDeviceKeyVo, the same key type that RfRCVo keeps for a remote's keys.
     */
    private List<RfDeviceKeyVo>deviceKeys;

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public String getSelectKey() {
        return selectKey;
    }

    public void setSelectKey(String selectKey) {
        this.selectKey = selectKey;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public Integer getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(Integer isAdd) {
        this.isAdd = isAdd;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public Integer getIsTrigger() {
        return isTrigger;
    }

    public void setIsTrigger(Integer isTrigger) {
        this.isTrigger = isTrigger;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public List<RfDeviceKeyVo> getDeviceKeys() {
        return deviceKeys;
    }

    public void setDeviceKeys(List<RfDeviceKeyVo> deviceKeys) {
        this.deviceKeys = deviceKeys;
    }
}
