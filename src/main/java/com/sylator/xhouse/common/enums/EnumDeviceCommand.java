/*
 * Fixed table of device control commands, each a short name paired with a code string. Unlike the
 * remote command tables, both fields are final, so the values never change after the class loads.
 * Names repeat across device kinds, and codes repeat as well, so neither field alone identifies a
 * constant. Callers must pick the constant for the exact device and channel.
 */
package com.sylator.xhouse.common.enums;

//设备命令
public enum EnumDeviceCommand {

    /**
     * The single-channel RF light uses code 02 for on, while the two- and three-channel panels
     * give channel 1 code 01. Each off code is its on code with the first digit changed from 0 to
     * 1, e.g. 04 becomes 14.
     */
    LIGHT_ONE_1_ON("1_on", "02"),
    LIGHT_ONE_1_OFF("1_off", "12"),
    LIGHT_TWO_1_ON("1_on", "01"),
    LIGHT_TWO_1_OFF("1_off", "11"),
    LIGHT_TWO_2_ON("2_on", "04"),
    LIGHT_TWO_2_OFF("2_off", "14"),
    LIGHT_THREE_1_ON("1_on", "01"),
    LIGHT_THREE_1_OFF("1_off", "11"),
    LIGHT_THREE_2_ON("2_on", "02"),
    LIGHT_THREE_2_OFF("2_off", "12"),
    LIGHT_THREE_3_ON("3_on", "04"),
    LIGHT_THREE_3_OFF("3_off", "14"),
    /**
     * Dimming levels put the code in front of Light in the name, e.g. DIMMING_PANEL_LIGHT_60 has
     * name 60Light and code 60.
     */
    DIMMING_PANEL_ON("on", "01"),
    DIMMING_PANEL_OFF("off", "02"),
    DIMMING_PANEL_LIGHT_20("20Light", "20"),
    DIMMING_PANEL_LIGHT_40("40Light", "40"),
    DIMMING_PANEL_LIGHT_60("60Light", "60"),
    DIMMING_PANEL_LIGHT_80("80Light", "80"),
    DIMMING_PANEL_LIGHT_A0("A0Light", "A0"),
    WINDOW_OP_CONTROL_ON("on", "01"),
    WINDOW_OP_CONTROL_OFF("off", "02"),
    WINDOW_OP_CONTROL_STOP("stop", "04"),
    WINDOW_OP_CONTROL_ALL_OFF("all_off", "08"),
    CURTAIN_CONTROL_ON("on", "01"),
    CURTAIN_CONTROL_OFF("off", "02"),
    CURTAIN_CONTROL_STOP("stop", "04"),
    CURTAIN_CONTROL_ALL_OFF("all_off", "08"),
    WINDOW_PAN_CONTROL_ON("on", "01"),
    WINDOW_PAN_CONTROL_OFF("off", "02"),
    WINDOW_PAN_CONTROL_STOP("stop", "04"),
    WINDOW_PAN_CONTROL_LOCK("lock", "08"),
    WINDOW_PAN_CONTROL_20("20control", "20"),
    WINDOW_PAN_CONTROL_40("40control", "40"),
    WINDOW_PAN_CONTROL_60("60control", "60"),
    WINDOW_PAN_CONTROL_80("80control", "80"),
    WINDOW_PAN_CONTROL_A0("A0control", "A0"),
    DOOR_PAN_CONTROL_ON("on", "01"),
    DOOR_PAN_CONTROL_OFF("off", "02"),
    DOOR_PAN_CONTROL_STOP("stop", "04"),
    DOOR_PAN_CONTROL_WALKER("walker", "08"),
    DOOR_FLAT_CONTROL_DOUBLE("double", "01"),
    DOOR_FLAT_CONTROL_SINGLE("single", "02"),
    DOOR_FLAT_CONTROL_WARN("warn", "04"),
    DOOR_FLAT_CONTROL_WALKER("walker", "08"),
    SMART_SOCKET_CONTROL_OPEN("on", "01"),
    SMART_SOCKET_CONTROL_CLOSE("off", "02"),
    SMART_SOCKET_CONTROL_LOCK("lock", "04"),
    SMART_SOCKET_CONTROL_UNLOCK("unlock", "08"),
    /**
     * Learn entries map the digit names 1 to 8 to the two-digit codes 01 to 08.
     */
    LEARN_CODE_1("1", "01"),
    LEARN_CODE_2("2", "02"),
    LEARN_CODE_3("3", "03"),
    LEARN_CODE_4("4", "04"),
    LEARN_CODE_5("5", "05"),
    LEARN_CODE_6("6", "06"),
    LEARN_CODE_7("7", "07"),
    LEARN_CODE_8("8", "08"),

    /**
     * ZigBee lights keep the same rule of first digit 0 for on and 1 for off, but number their
     * channels 01, 02, 03 where the RF panels use 01, 02, 04. For example, ZIGBEE_LIGHT_THREE_3_ON
     * has code 03 while LIGHT_THREE_3_ON has code 04.
     */
    ZIGBEE_LIGHT_ONE_1_ON("1_on", "02"),
    ZIGBEE_LIGHT_ONE_1_OFF("1_off", "12"),
    ZIGBEE_LIGHT_TWO_1_ON("1_on", "01"),
    ZIGBEE_LIGHT_TWO_1_OFF("1_off", "11"),
    ZIGBEE_LIGHT_TWO_2_ON("2_on", "03"),
    ZIGBEE_LIGHT_TWO_2_OFF("2_off", "13"),
    ZIGBEE_LIGHT_THREE_1_ON("1_on", "01"),
    ZIGBEE_LIGHT_THREE_1_OFF("1_off", "11"),
    ZIGBEE_LIGHT_THREE_2_ON("2_on", "02"),
    ZIGBEE_LIGHT_THREE_2_OFF("2_off", "12"),
    ZIGBEE_LIGHT_THREE_3_ON("3_on", "03"),
    ZIGBEE_LIGHT_THREE_3_OFF("3_off", "13"),
    ZIGBEE_SOCKET_CONTROL_OPEN("on", "01"),
    ZIGBEE_SOCKET_CONTROL_CLOSE("off", "02"),
    ZIGBEE_SOCKET_CONTROL_LOCK("lock", "03"),
    ZIGBEE_SOCKET_CONTROL_UNLOCK("unlock", "06"),

    /**
     * WiFi codes have four characters. In the light entries the last pair is 01 for on and 02 for
     * off, e.g. WIFI_LIGHT_THREE_2_OFF is 0202, while the leading pair varies by entry.
     */
    WIFI_SOCKET_CONTROL_OPEN("on", "0101"),
    WIFI_SOCKET_CONTROL_CLOSE("off", "0102"),
    WIFI_SOCKET_CONTROL_LOCK("lock", "0103"),
    WIFI_SOCKET_CONTROL_UNLOCK("unlock", "0104"),
    WIFI_LIGHT_ONE_1_ON("1_on", "0201"),
    WIFI_LIGHT_ONE_1_OFF("1_off", "0202"),
    WIFI_LIGHT_TWO_1_ON("1_on", "0101"),
    WIFI_LIGHT_TWO_1_OFF("1_off", "0102"),
    WIFI_LIGHT_TWO_2_ON("2_on","0301"),
    WIFI_LIGHT_TWO_2_OFF("2_off", "0302"),
    WIFI_LIGHT_THREE_1_ON("1_on", "0101"),
    WIFI_LIGHT_THREE_1_OFF("1_off", "0102"),
    WIFI_LIGHT_THREE_2_ON("2_on", "0201"),
    WIFI_LIGHT_THREE_2_OFF("2_off", "0202"),
    WIFI_LIGHT_THREE_3_ON("3_on", "0301"),
    WIFI_LIGHT_THREE_3_OFF("3_off", "0302"),
    WIFI_CONTROL_ON("on", "0101"),
    WIFI_CONTROL_OFF("off", "0202"),
    GSM_CONTROL_ON("on", "0101"),
    GSM_CONTROL_OFF("off", "0102"),
    GSM_CONTROL_LATCH("latch", "0103"),
    GSM_CONTROL_DOT("dot", "0104");

    EnumDeviceCommand(String keyName, String keyCode) {
        this.keyName = keyName;
        this.keyCode = keyCode;
    }

    public String getKeyName() {
        return keyName;
    }

    /**
     * The final fields have no setters, so getKeyName and getKeyCode always return the declared
     * values.
     */
    private final String keyName;

    public String getKeyCode() {
        return keyCode;
    }

    private final String keyCode;

}
