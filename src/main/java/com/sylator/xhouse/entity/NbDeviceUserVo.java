package com.sylator.xhouse.entity;

/**
 * A user of an NB lock; status 0 means the user is synced to the lock.
 */
public class NbDeviceUserVo {
    private String nickName;
    private int status;

    public String getNickName() {
        return nickName;
    }

    public int getStatus() {
        return status;
    }
}
