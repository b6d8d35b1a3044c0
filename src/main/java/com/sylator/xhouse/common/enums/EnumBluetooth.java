/*
 * Holds one Bluetooth device entry that pairs a numeric key with an Android string resource id for
 * its label and a mipmap resource id for its icon. The getters only return these fixed values.
 */
package com.sylator.xhouse.common.enums;

import com.sylator.xhouse.R;

//蓝牙设备
public enum EnumBluetooth {
    DEVICE_BLUETOOTH(100, R.string.add_device_txt_bluetooth, R.mipmap.device_bluetooth);
    private int keyTid;
    private int name;
    private int img;

    EnumBluetooth(int keyTid, int name, int img) {
        this.keyTid = keyTid;
        this.name = name;
        this.img = img;
    }

    public int getKeyTid() {
        return keyTid;
    }

    public int getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

}
