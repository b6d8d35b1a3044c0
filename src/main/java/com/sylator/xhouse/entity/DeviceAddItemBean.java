package com.sylator.xhouse.entity;

/**
 * One device type of the add-device grid: its display name and its drawable resource id.
 */
public class DeviceAddItemBean {
    private String name;
    private int pic;

    public DeviceAddItemBean(String name, int pic) {
        this.name = name;
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public int getPic() {
        return pic;
    }
}
