package com.sylator.xhouse.entity;

/**
 * One category title of the add-device list.
 */
public class DeviceAddLeftListBean {
    private String title;

    public DeviceAddLeftListBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
