/*
 * Holds two gateway entries that pair the numeric keys 170 and 171 with label string resources.
 * Both point to the same icon resource, so the icon does not tell them apart.
 */
package com.sylator.xhouse.common.enums;

import com.sylator.xhouse.R;

//网关设备
public enum EnumGateway {
    RF_SMART_GATEWAY(170, R.string.add_device_txt_rf, R.mipmap.device_rf_gateway),
    LORA_HOST(171, R.string.add_device_txt_lora_host, R.mipmap.device_rf_gateway);

    EnumGateway(int keyTid, int name, int img) {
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
