/*
 * Holds one smart lock as a user sees it: an id, lock number, alias, whether the user is
 * administrator, a start and end time, and one-time and temporary password strings with a once
 * type. It implements Serializable, so instances can pass through Java object serialization. All
 * fields are plain values with getters and setters and no checks.
 */
package com.sylator.xhouse.entity;

import java.io.Serializable;

public class SmartLockVo implements Serializable {
    private Long id;

    /**
     * 0:普通用户  1：管理员
     */
    private int primaryUser;

    //门锁编号
    private String smartLockNo;

    private String alias;

    /**
     * startTime and endTime are Long and may be null. Nothing here fixes their unit or requires
     * startTime to come before endTime.
     */
    private Long startTime;

    private Long endTime;

    private String oncePassword;

    private String tempPassword;
    /**
     * onceType is a free string, and nothing here ties it to oncePassword or tempPassword.
     */
    private String onceType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getPrimaryUser() {
        return primaryUser;
    }

    public void setPrimaryUser(int primaryUser) {
        this.primaryUser = primaryUser;
    }

    public String getSmartLockNo() {
        return smartLockNo;
    }

    public void setSmartLockNo(String smartLockNo) {
        this.smartLockNo = smartLockNo;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getOncePassword() {
        return oncePassword;
    }

    public void setOncePassword(String oncePassword) {
        this.oncePassword = oncePassword;
    }

    public String getTempPassword() {
        return tempPassword;
    }

    public void setTempPassword(String tempPassword) {
        this.tempPassword = tempPassword;
    }

    public String getOnceType() {
        return onceType;
    }

    public void setOnceType(String onceType) {
        this.onceType = onceType;
    }
}
