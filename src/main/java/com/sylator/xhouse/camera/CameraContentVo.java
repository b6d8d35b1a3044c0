/*
 * Holds a camera's user, guest, RTSP and device passwords and its IP address as plain strings,
 * read and written only through getters and setters. Every field is null until it is set, and no
 * setter checks its argument. Because the class implements Serializable, Java serialization can
 * write it out, so renaming or retyping a field changes that serialized form.
 */
package com.sylator.xhouse.camera;

import java.io.Serializable;

public class CameraContentVo implements Serializable {

    /**
     * 用户密码
     */
    private String userPwd;
    /**
     * 访客密码
     */
    private String guestPwd;
    /**
     * RTSP密码
     */
    private String rtspPwd;
    /**
     * 设备密码
     */
    private String devicePwd;
    /**
     * 设备IP地址
     */
    private String ipAddress;

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public String getGuestPwd() {
        return guestPwd;
    }

    public void setGuestPwd(String guestPwd) {
        this.guestPwd = guestPwd;
    }

    public String getRtspPwd() {
        return rtspPwd;
    }

    public void setRtspPwd(String rtspPwd) {
        this.rtspPwd = rtspPwd;
    }

    public String getDevicePwd() {
        return devicePwd;
    }

    public void setDevicePwd(String devicePwd) {
        this.devicePwd = devicePwd;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
