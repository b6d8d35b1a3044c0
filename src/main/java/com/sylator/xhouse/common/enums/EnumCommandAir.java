/*
 * Table of air-conditioner commands in which each constant pairs a fixed command name with a code
 * string that starts empty and can be replaced at run time through setKeyCode. An enum constant is
 * a single shared instance, so a code set anywhere is seen by every reader. initEnumCommandAir
 * sets all codes back to the empty string.
 */
package com.sylator.xhouse.common.enums;

//空调命令
public enum EnumCommandAir {
    ON("on", ""),
    OFF("off", ""),
    D("d", ""),
    W("w", ""),
    A("a", ""),
    /**
     * Names r16 to r30, and h16 to h30 below, go up in steps of one, and the number matches the
     * constant, e.g. R22 has keyName r22.
     */
    R16("r16", ""),
    R17("r17", ""),
    R18("r18", ""),
    R19("r19", ""),
    R20("r20", ""),
    R21("r21", ""),
    R22("r22", ""),
    R23("r23", ""),
    R24("r24", ""),
    R25("r25", ""),
    R26("r26", ""),
    R27("r27", ""),
    R28("r28", ""),
    R29("r29", ""),
    R30("r30", ""),

    H16("h16", ""),
    H17("h17", ""),
    H18("h18", ""),
    H19("h19", ""),
    H20("h20", ""),
    H21("h21", ""),
    H22("h22", ""),
    H23("h23", ""),
    H24("h24", ""),
    H25("h25", ""),
    H26("h26", ""),
    H27("h27", ""),
    H28("h28", ""),
    H29("h29", ""),
    H30("h30", "");

    EnumCommandAir(String keyName, String keyCode) {
        this.keyName = keyName;
        this.keyCode = keyCode;
    }

    public String getKeyName() {
        return keyName;
    }

    /**
     * Fixed at construction; there is no setter, so only keyCode changes over the constant's life.
     */
    private String keyName;

    public String getKeyCode() {
        return keyCode;
    }

    /**
     * Writes to the shared constant itself, so the new code stays until the next setKeyCode or
     * initEnumCommandAir call.
     */
    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    private String keyCode;

    /**
     * Covers all 35 constants: five mode entries, fifteen R entries and fifteen H entries. A
     * constant added to the enum needs its own line here, or a reset leaves its earlier code in
     * place.
     */
    public static void initEnumCommandAir() {
        EnumCommandAir.ON.setKeyCode("");
        EnumCommandAir.OFF.setKeyCode("");
        EnumCommandAir.D.setKeyCode("");
        EnumCommandAir.W.setKeyCode("");
        EnumCommandAir.A.setKeyCode("");


        EnumCommandAir.R16.setKeyCode("");
        EnumCommandAir.R17.setKeyCode("");
        EnumCommandAir.R18.setKeyCode("");
        EnumCommandAir.R19.setKeyCode("");
        EnumCommandAir.R20.setKeyCode("");
        EnumCommandAir.R21.setKeyCode("");
        EnumCommandAir.R22.setKeyCode("");
        EnumCommandAir.R23.setKeyCode("");
        EnumCommandAir.R24.setKeyCode("");
        EnumCommandAir.R25.setKeyCode("");
        EnumCommandAir.R26.setKeyCode("");
        EnumCommandAir.R27.setKeyCode("");
        EnumCommandAir.R28.setKeyCode("");
        EnumCommandAir.R29.setKeyCode("");
        EnumCommandAir.R30.setKeyCode("");

        EnumCommandAir.H16.setKeyCode("");
        EnumCommandAir.H17.setKeyCode("");
        EnumCommandAir.H18.setKeyCode("");
        EnumCommandAir.H19.setKeyCode("");
        EnumCommandAir.H20.setKeyCode("");
        EnumCommandAir.H21.setKeyCode("");
        EnumCommandAir.H22.setKeyCode("");
        EnumCommandAir.H23.setKeyCode("");
        EnumCommandAir.H24.setKeyCode("");
        EnumCommandAir.H25.setKeyCode("");
        EnumCommandAir.H26.setKeyCode("");
        EnumCommandAir.H27.setKeyCode("");
        EnumCommandAir.H28.setKeyCode("");
        EnumCommandAir.H29.setKeyCode("");
        EnumCommandAir.H30.setKeyCode("");
    }
}
