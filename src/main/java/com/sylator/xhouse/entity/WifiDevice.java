/*
 * Describes one Wi-Fi device: its id, alias, type and model, its keys both as a list and as a
 * string-to-string map, its icons and count-down tasks, counts of delay and timing tasks, and
 * primary-user and push flags. Each field is held by reference behind a getter and setter. Nothing
 * keeps the lists, the map and the counts consistent with one another, so whoever fills the object
 * must set each one.
 */
package com.sylator.xhouse.entity;

import java.util.List;
import java.util.Map;

public class WifiDevice {
    private Long id;
    private String alias;
    private String wifiDeviceType;
    private List<WifiDeviceKeyVo> wifiDeviceKeys;
    /**
     * mapKeyCode is separate from wifiDeviceKeys, so setting one leaves the other as it was.
     */
    private Map<String , String> mapKeyCode;
    //is primary user = 1
    private Integer primaryUser;
    private String model;
    private List<WifiDeviceIconVo>wifiDeviceIcons;
    private List<WifiCountDownTaskVo>wifiCountDownTasks;
    /**
     * delayTaskCount and timingTaskCount are stored values, not computed from wifiCountDownTasks,
     * and they stay null until set.
     */
    private Integer delayTaskCount;
    private Integer timingTaskCount;
    /**
     * isPush is an Integer, so it may be null. Its accessors are isPush() and setPush, not
     * getIsPush and setIsPush.
     */
    private Integer isPush;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getWifiDeviceType() {
        return wifiDeviceType;
    }

    public void setWifiDeviceType(String wifiDeviceType) {
        this.wifiDeviceType = wifiDeviceType;
    }

    public List<WifiDeviceKeyVo> getWifiDeviceKeys() {
        return wifiDeviceKeys;
    }

    public void setWifiDeviceKeys(List<WifiDeviceKeyVo> wifiDeviceKeys) {
        this.wifiDeviceKeys = wifiDeviceKeys;
    }

    public Map<String, String> getMapKeyCode() {
        return mapKeyCode;
    }

    public void setMapKeyCode(Map<String, String> mapKeyCode) {
        this.mapKeyCode = mapKeyCode;
    }

    public Integer getPrimaryUser() {
        return primaryUser;
    }

    public void setPrimaryUser(Integer primaryUser) {
        this.primaryUser = primaryUser;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public List<WifiDeviceIconVo> getWifiDeviceIcons() {
        return wifiDeviceIcons;
    }

    public void setWifiDeviceIcons(List<WifiDeviceIconVo> wifiDeviceIcons) {
        this.wifiDeviceIcons = wifiDeviceIcons;
    }

    public List<WifiCountDownTaskVo> getWifiCountDownTasks() {
        return wifiCountDownTasks;
    }

    public void setWifiCountDownTasks(List<WifiCountDownTaskVo> wifiCountDownTasks) {
        this.wifiCountDownTasks = wifiCountDownTasks;
    }

    public Integer getDelayTaskCount() {
        return delayTaskCount;
    }

    public void setDelayTaskCount(Integer delayTaskCount) {
        this.delayTaskCount = delayTaskCount;
    }

    public Integer getTimingTaskCount() {
        return timingTaskCount;
    }

    public void setTimingTaskCount(Integer timingTaskCount) {
        this.timingTaskCount = timingTaskCount;
    }

    /**
     * Returns the Integer as stored. Comparing the result with an int such as 1 unboxes it, which
     * throws NullPointerException when it is null.
     */
    public Integer isPush() {
        return isPush;
    }

    public void setPush(Integer push) {
        isPush = push;
    }
}
