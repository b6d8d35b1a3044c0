/*
 * Table of television remote commands in which each constant keeps a fixed name and a code string
 * that starts empty and changes through setKeyCode. The code lives on the shared enum constant, so
 * every reader sees the latest value.
 */
package com.sylator.xhouse.common.enums;

//电视命令
public enum EnumCommandTv {
    POWER("power", ""),
    BOOT("boot", ""),
    SIGNAL("signal", ""),
    /**
     * Channel and volume steps use + and - in their names, e.g. CHA is ch+ and VOLR is vol-, so
     * the constant name and its keyName differ.
     */
    CHA("ch+", ""),
    CHR("ch-", ""),
    MUTE("mute", ""),
    EXIT("exit", ""),
    VOLA("vol+", ""),
    VOLR("vol-", ""),
    MENU("menu", ""),
    OK("ok", ""),
    BACK("back", ""),
    UP("up", ""),
    DOWN("down", ""),
    LEFT("left", ""),
    RIGHT("right", ""),
    INFO("info", ""),
    INPUT_NEXT("input_next", ""),
    /**
     * Digit keys CH0 to CH9 use the bare digit as their name, e.g. CH7 has keyName 7.
     */
    CH0("0", ""),
    CH1("1", ""),
    CH2("2", ""),
    CH3("3", ""),
    CH4("4", ""),
    CH5("5", ""),
    CH6("6", ""),
    CH7("7", ""),
    CH8("8", ""),
    CH9("9", "");
    EnumCommandTv(String keyName, String keyCode) {
        this.keyName = keyName;
        this.keyCode = keyCode;
    }

    public String getKeyName() {
        return keyName;
    }

    /**
     * Never changes after construction, since only keyCode has a setter.
     */
    private String keyName;

    public String getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    private String keyCode;

    /**
     * Resets the codes of all constants, discarding earlier setKeyCode values.
     */
    public static void initEnumCommandTv(){

        // Lists all 28 constants in declaration order. A new constant needs its own line here to
        // be reset.
        EnumCommandTv.POWER.setKeyCode("");
        EnumCommandTv.BOOT.setKeyCode("");
        EnumCommandTv.SIGNAL.setKeyCode("");
        EnumCommandTv.CHA.setKeyCode("");
        EnumCommandTv.CHR.setKeyCode("");
        EnumCommandTv.MUTE.setKeyCode("");
        EnumCommandTv.EXIT.setKeyCode("");
        EnumCommandTv.VOLA.setKeyCode("");
        EnumCommandTv.VOLR.setKeyCode("");
        EnumCommandTv.MENU.setKeyCode("");
        EnumCommandTv.OK.setKeyCode("");
        EnumCommandTv.BACK.setKeyCode("");
        EnumCommandTv.UP.setKeyCode("");
        EnumCommandTv.DOWN.setKeyCode("");
        EnumCommandTv.LEFT.setKeyCode("");
        EnumCommandTv.RIGHT.setKeyCode("");
        EnumCommandTv.INFO.setKeyCode("");
        EnumCommandTv.INPUT_NEXT.setKeyCode("");
        EnumCommandTv.CH0.setKeyCode("");
        EnumCommandTv.CH1.setKeyCode("");
        EnumCommandTv.CH2.setKeyCode("");
        EnumCommandTv.CH3.setKeyCode("");
        EnumCommandTv.CH4.setKeyCode("");
        EnumCommandTv.CH5.setKeyCode("");
        EnumCommandTv.CH6.setKeyCode("");
        EnumCommandTv.CH7.setKeyCode("");
        EnumCommandTv.CH8.setKeyCode("");
        EnumCommandTv.CH9.setKeyCode("");
    }
}
