package com.sylator.xhouse.camera;

/**
 * A camera's answer to arming or disarming (RxBus EVENT_RET_SET_REMOTE_DEFENCE).
 */
public class DenfenceInfo {
    public final String contactId;
    public final int result;

    public DenfenceInfo(String contactId, int result) {
        this.contactId = contactId;
        this.result = result;
    }
}
