/*
 * Lists infrared remote device entries, each a numeric key with string and mipmap resource ids for
 * its label and icon.
 */
package com.sylator.xhouse.common.enums;

import com.sylator.xhouse.R;

//红外遥控设备
public enum EnumIRRemote {

    INFRARED_HOST(180, R.string.add_device_txt_infrared, R.mipmap.device_infrared_repeater),//红外转发器
    /**
     * Keys do not form one run here: air, TV and fan use 7, 2 and 6, while the host and learn
     * entries use 180 and 181. Code must not assume the keys follow declaration order.
     */
    INFRARED_AIR(7, R.string.add_device_txt_air, R.mipmap.device_air_condition),
    INFRARED_TV(2, R.string.add_device_txt_tv, R.mipmap.device_tv),
    INFRARED_FAN(6, R.string.add_device_txt_fan, R.mipmap.device_fan),
    INFRARED_LEARN(181, R.string.add_device_txt_infrared_learn, R.mipmap.device_infrared_learn);

    EnumIRRemote(int keyTid, int name, int img) {
        this.keyTid = keyTid;
        this.name = name;
        this.img = img;
    }

    private int keyTid;

    public int getKeyTid() {
        return keyTid;
    }

    public int getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    private int name;
    private int img;

}
