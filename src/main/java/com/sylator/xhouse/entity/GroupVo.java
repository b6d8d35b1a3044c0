package com.sylator.xhouse.entity;

/**
 * A device group: id, name, icon and background keys, and number of devices.
 */
public class GroupVo {
    private Long id;
    private String name;
    private String background;
    private String icon;
    private Integer deviceCount;

    public Long getId() {
        return id;
    }

    public String getBackground() {
        return background;
    }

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
