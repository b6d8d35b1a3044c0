package com.sylator.xhouse.camera;

/**
 * The picture of a camera alarm (RxBus EVENT_RET_ALARMIMAGE).
 */
public class AlarmImageInfo {
    public final int callId;
    public final String data;
    public final int result;

    public AlarmImageInfo(int callId, String data, int result) {
        this.callId = callId;
        this.data = data;
        this.result = result;
    }
}
