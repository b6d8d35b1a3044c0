package com.sylator.xhouse.entity;

import android.text.format.DateFormat;

/**
 * A command queued for an NB lock. status: 0 synced, 1 not synced, 2 synchronizing, 3 failed.
 */
public class NbDeviceCommandVo {
    private Long createTime;
    private String action;
    private String content;
    private int status;

    public String getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    /**
     * createTime is unboxed here, so a command without a time throws.
     */
    public String getOptHourAndMinutes() {
        return DateFormat.format("HH:mm", createTime).toString();
    }

    public String getOptMonth() {
        return DateFormat.format("MM", createTime).toString();
    }

    public String getOptDate() {
        return DateFormat.format("dd", createTime).toString();
    }

    public Long getCreateTime() {
        return createTime;
    }
}
