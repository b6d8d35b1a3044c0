package com.sylator.xhouse.entity;

import java.util.List;

/**
 * A device of a group. isAdd is 1 when the device is already in the group; action is the text of
 * its last command.
 */
public class GroupDeviceInfo {
    private Long id;
    private Long hostId;
    private String deviceType;
    private String type;
    private String alias;
    private String action;
    private int isAdd;
    private List<RfDeviceKeyVo> rfDeviceKeys;

    public Long getId() {
        return id;
    }

    public Long getHostId() {
        return hostId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getType() {
        return type;
    }

    public String getAlias() {
        return alias;
    }

    public String getAction() {
        return action;
    }

    public int getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(int isAdd) {
        this.isAdd = isAdd;
    }

    public List<RfDeviceKeyVo> getRfDeviceKeys() {
        return rfDeviceKeys;
    }
}
