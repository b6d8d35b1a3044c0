package com.sylator.xhouse.entity;

/**
 * A camera-cloud account of the user (reply key "cameraUserInfos").
 */
public class CameraUserInfoVo {
    private String brand;
    private String email;
    private String phone;

    public String getBrand() {
        return brand;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }
}
