package com.sylator.xhouse.entity;

/**
 * A user bound to a device, as the server lists it. status: 1 online, 0 offline;
 * primaryUser: 1 for the device's administrator.
 */
public class BindUserVo {
    private Long id;
    private String nickName;
    private String profilePhoto;
    private int status;
    private int primaryUser;

    public Long getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public int getStatus() {
        return status;
    }

    public int getPrimaryUser() {
        return primaryUser;
    }
}
