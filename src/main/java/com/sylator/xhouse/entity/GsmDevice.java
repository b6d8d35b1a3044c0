/*
 * Mutable record of a GSM-controlled device: ids and numbers, counts of delayed and timed tasks,
 * push and primary-user flags, a key-code map, and lists of keys, icons, countdown tasks and relay
 * settings. Every field is public, so the getters and setters are only one way in; type, deviceNo,
 * gsmNumber, version, status and the four lists have no accessors at all. toString reports every
 * field, and it is the only method with logic.
 */
package com.sylator.xhouse.entity;

import java.util.List;
import java.util.Map;

public class GsmDevice {
    /**
     * Boxed types throughout, so any field that is never set stays null rather than zero.
     */
    public Long id;
    public String alias;
    public String type;
    public String model;
    public Integer delayTaskCount;
    public Integer timingTaskCount;
    public Integer isPush;
    public Integer primaryUser;
    public String deviceNo;
    public String gsmNumber;
    public String version;
    public Integer status;
    public Map<String,String> mapKeyCode;
    public List<WifiDeviceKeyVo> gsmDeviceKeys;
    public List<WifiDeviceIconVo> gsmDeviceIcons;
    public List<WifiCountDownTaskVo> gsmCountDownTasks;
    public List<WifiDeviceRelaySetVo> relaySettings;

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

    public Map<String,String> getMapKeyCode() {
        return mapKeyCode;
    }

    public void setMapKeyCode(Map<String,String> mapKeyCode) {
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
     * Returns the stored Integer as is, so callers must handle null; despite the is-prefix the
     * result is not a boolean, and its setter is named setPush.
     */
    public Integer isPush() {
        return isPush;
    }

    public void setPush(Integer push) {
        isPush = push;
    }



    /**
     * String concatenation renders null fields as "null" and prints the lists and map through
     * their own toString, so output length grows with the number of keys and tasks.
     */
    @Override
    public String toString() {
        return "GsmDevice{" +
                "id=" + id +
                ", alias='" + alias + '\'' +
                ", type='" + type + '\'' +
                ", gsmDeviceKeys=" + gsmDeviceKeys +
                ", model='" + model + '\'' +
                ", deviceNo='" + deviceNo + '\'' +
                ", gsmNumber='" + gsmNumber + '\'' +
                ", version='" + version + '\'' +
                ", primaryUser=" + primaryUser +
                ", gsmDeviceIcons=" + gsmDeviceIcons +
                ", gsmCountDownTasks=" + gsmCountDownTasks +
                ", relaySettings=" + relaySettings +
                ", delayTaskCount=" + delayTaskCount +
                ", timingTaskCount=" + timingTaskCount +
                ", mapKeyCode=" + mapKeyCode +
                ", isPush=" + isPush +
                ", status=" + status +
                '}';
    }
}
