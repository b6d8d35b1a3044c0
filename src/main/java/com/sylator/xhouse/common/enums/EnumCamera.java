/*
 * Lists two camera entries, each pairing a numeric key with a string resource id for its label and
 * a mipmap resource id for its icon. The constructor sets the values once and the getters read
 * them. The keys 110 and 111 differ, so a key matches at most one entry.
 */
package com.sylator.xhouse.common.enums;

import com.sylator.xhouse.R;

//摄像头
public enum EnumCamera {
    DEVICE_CAMERA_JW(110, R.string.add_device_txt_camera_device, R.mipmap.device_camera_gw),
    DEVICE_CAMERA_JWRF(111, R.string.add_device_txt_camerarf_device, R.mipmap.device_camera_rf_gw);
    private int keyTid;
    private int name;
    private int img;

    EnumCamera(int keyTid, int name, int img) {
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
