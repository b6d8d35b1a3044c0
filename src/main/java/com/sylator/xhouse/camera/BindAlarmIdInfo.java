package com.sylator.xhouse.camera;

/**
 * The ids a camera sends its alarms to (RxBus EVENT_RET_GET/SET_BIND_ALARM_ID; type 1 is a get).
 */
public class BindAlarmIdInfo {
    public final int value;
    public final int type;
    public final int length;
    public final String[] id;

    public BindAlarmIdInfo(int value, int type, int length, String[] id) {
        this.value = value;
        this.type = type;
        this.length = length;
        this.id = id;
    }
}
