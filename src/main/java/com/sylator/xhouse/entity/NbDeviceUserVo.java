package com.sylator.xhouse.entity;

/**
 * A user of an NB lock; status 0 means the user is synced to the lock.
 */
public class NbDeviceUserVo {
    private Long id;
    private String nickName;
    private String password;
    private int status;

    public String getNickName() {
        return nickName;
    }

    public int getStatus() {
        return status;
    }

    public Long getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }
}
