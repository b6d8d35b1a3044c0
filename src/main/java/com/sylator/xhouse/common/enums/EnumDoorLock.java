/*
 * Lists two door lock kinds, each holding a numeric key plus string and mipmap resource ids. Both
 * use the same icon resource but have their own label and key.
 */
package com.sylator.xhouse.common.enums;

import com.sylator.xhouse.R;

public enum EnumDoorLock {
    SMART_LOCK(130, R.string.add_device_txt_smart_lock, R.mipmap.device_lock),
    NB_LOCK(131, R.string.add_device_txt_nb_lock, R.mipmap.device_lock);
    private int keyTid;
    private int name;
    private int img;

    EnumDoorLock(int keyTid, int name, int img) {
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
