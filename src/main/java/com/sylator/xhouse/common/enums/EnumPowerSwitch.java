/*
 * Lists power switch, socket and light control panel entries. Each pairs a numeric key with string
 * and mipmap resource ids, which the getters return unchanged.
 */
package com.sylator.xhouse.common.enums;

import com.sylator.xhouse.R;

//电源开关类设备
public enum EnumPowerSwitch {
    /**
     * Keys run from 190 to 201 in declaration order, one per constant, so each key picks out
     * exactly one entry.
     */
    RF_ONE_LCP(190, R.string.add_device_txt_light_control_1, R.mipmap.device_light_1),//一位单联开关
    RF_TWO_LCP(191, R.string.add_device_txt_light_control_2, R.mipmap.device_light_2),//二位双联开关
    RF_THREE_LCP(192, R.string.add_device_txt_light_control_3, R.mipmap.device_light_3),//三位三联开关
    /**
     * Icons are shared between entries: the dimming panel reuses the three-channel light icon, and
     * RF_SS and WIFI_SS share the socket icon, so an icon id does not identify a constant.
     */
    RF_DP(193, R.string.add_device_txt_dimming_panel, R.mipmap.device_light_3),
    RF_SS(194, R.string.add_device_txt_smart_socket, R.mipmap.device_smart_socket),
    WIFI_SS(195, R.string.add_device_txt_wifi_socket, R.mipmap.device_smart_socket),//WiFi智能墙壁插座
    WIFI_SS86(196, R.string.add_device_txt_wifi_socket86, R.mipmap.device_wifi_wall_socket86),//wifi智能插座86型
    WIFI_SSUS(197, R.string.add_device_txt_wifi_socket_us, R.mipmap.device_wifi_wall_socket_us),//wifi智能插座
    /**
     * WiFi light panels reuse the icon of the RF panel with the same channel count but have their
     * own label strings and keys.
     */
    WIFI_ONE_LCP(198, R.string.add_device_txt_light_control_wifi1, R.mipmap.device_light_1),//一位单联WiFi开关
    WIFI_TWO_LCP(199, R.string.add_device_txt_light_control_wifi2, R.mipmap.device_light_2),//二位双联WiFi开关
    WIFI_THREE_LCP(200, R.string.add_device_txt_light_control_wifi3, R.mipmap.device_light_3),//三位三联WiFi开关
    WIFI_SMART_SWITCH(201, R.string.add_device_txt_wifi_smart, R.mipmap.device_wifi_smart);//wifi智能开关

    EnumPowerSwitch(int keyTid, int name, int img) {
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
