/*
 * Lists curtain, door, window and remote-control device entries. Each stores a numeric key, a
 * string resource id for its label and a mipmap resource id for its icon, all set by the
 * constructor and returned unchanged by the getters.
 */
package com.sylator.xhouse.common.enums;

import com.sylator.xhouse.R;

//窗帘开门设备
public enum EnumGateCurtainAutomation {
    /**
     * Keys run from 150 to 157 in declaration order, one per constant, so a key identifies at most
     * one entry here.
     */
    RF_CC(150, R.string.add_device_txt_curtain, R.mipmap.device_curtain),
    RF_ODC(151, R.string.add_device_txt_door_flat_open, R.mipmap.device_door_flat_open),
    RF_SDC(152, R.string.add_device_txt_door_panning, R.mipmap.device_door_pan),
    RF_OW(153, R.string.add_device_txt_window_flat_open, R.mipmap.device_window_flat_open),
    RF_SW(154, R.string.add_device_txt_window_panning, R.mipmap.device_window_panning),
    WIFI_CONTROL(155, R.string.add_wifi_control_txt_title_garate, R.mipmap.device_wifi_control),
    WIFI_REMOTE_CONTROL(156, R.string.add_wifi_control_txt_title_wifi_pro, R.mipmap.device_wifi_control_pro),
    WIFI_GSM_CONTROL(157, R.string.add_gsm_device, R.mipmap.device_gsm);

    EnumGateCurtainAutomation(int keyTid, int name, int img) {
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
