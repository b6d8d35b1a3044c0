/*
 * Table of fan commands with the same layout as the air and TV tables: fixed names, mutable codes
 * shared by every user of a constant, and initEnumCommandFan setting all five codes back to the
 * empty string.
 */
package com.sylator.xhouse.common.enums;

//风扇命令
public enum EnumCommandFan {
    POWER("power", ""),
    FANSPEED("fanspeed", ""),
    MODE("mode", ""),
    TIMER("timer", ""),
    OSCILLATION("oscillation", "");
    EnumCommandFan(String keyName, String keyCode) {
        this.keyName = keyName;
        this.keyCode = keyCode;
    }

    public String getKeyName() {
        return keyName;
    }

    private String keyName;

    public String getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    private String keyCode;

    public static void initEnumCommandFan(){
        EnumCommandFan.POWER.setKeyCode("");
        EnumCommandFan.FANSPEED.setKeyCode("");
        EnumCommandFan.MODE.setKeyCode("");
        EnumCommandFan.TIMER.setKeyCode("");
        EnumCommandFan.OSCILLATION.setKeyCode("");
    }
}
