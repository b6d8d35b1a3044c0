package com.sylator.xhouse.entity;

/**
 * A device group: name, icon key and number of devices.
 */
public class GroupVo {
    private String name;
    private String icon;
    private Integer deviceCount;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getDeviceCount() {
        return deviceCount;
    }
}
