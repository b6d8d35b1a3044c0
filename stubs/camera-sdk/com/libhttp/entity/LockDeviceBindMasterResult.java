/*
 * Stand-in for the camera SDK (a device/vendor SDK that no registry serves), written from the
 * app's calls: the camera cloud's answer to binding a camera. error_code "0" is success.
 */
package com.libhttp.entity;

public class LockDeviceBindMasterResult {

    private final String error_code;
    private final String guestKey;

    public LockDeviceBindMasterResult(String error_code, String guestKey) {
        this.error_code = error_code;
        this.guestKey = guestKey;
    }

    public String getError_code() {
        return error_code;
    }

    public String getGuestKey() {
        return guestKey;
    }
}
