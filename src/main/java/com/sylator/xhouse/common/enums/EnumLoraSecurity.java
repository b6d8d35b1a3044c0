/*
 * Holds a single LoRa security sensor entry with numeric key 230 and its string and mipmap
 * resource ids for label and icon, all fixed by the constructor.
 */
package com.sylator.xhouse.common.enums;

import com.sylator.xhouse.R;

//loRa安防设备
public enum EnumLoraSecurity {
    LORA_PROBE_SENSOR(230, R.string.add_device_txt_lora_probe_sensor, R.mipmap.deviced_lora_ir_sensor);

    EnumLoraSecurity(int keyTid, int name, int img) {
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
