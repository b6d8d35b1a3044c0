/*
 * Names a LoRa host, a user id and a list of LoRa device ids, with plain accessors and no checks.
 * The list is stored and returned as the same reference, and it stays null until it is set.
 */
package com.sylator.xhouse.entity;

import java.util.List;

public class ShareLoraDevice {
    private Long loraHostId;
    private Long userId;
    private List<Long> loraDeviceIds;

    public Long getLoraHostId() {
        return loraHostId;
    }

    public void setLoraHostId(Long loraHostId) {
        this.loraHostId = loraHostId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public List<Long> getLoraDeviceIds() {
        return loraDeviceIds;
    }

    public void setLoraDeviceIds(List<Long> loraDeviceIds) {
        this.loraDeviceIds = loraDeviceIds;
    }
}
