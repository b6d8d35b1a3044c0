package com.sylator.xhouse.camera;

/**
 * A camera as the cloud server holds it: its serial (the camera's id), its name and its
 * passwords (cameraContent).
 */
public class CameraInfoVo {
    private String deviceSerial;
    private String alias;
    private CameraContentVo cameraContent;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getAlias() {
        return alias;
    }

    public CameraContentVo getCameraContent() {
        return cameraContent;
    }

    @Override
    public String toString() {
        return "CameraInfoVo{deviceSerial=" + deviceSerial + ", alias=" + alias + "}";
    }
}
