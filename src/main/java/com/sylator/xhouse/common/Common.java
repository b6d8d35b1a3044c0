package com.sylator.xhouse.common;

import android.Manifest;

import com.sylator.xhouse.entity.DeviceInfo;
import com.sylator.xhouse.entity.SceneInfo;
import com.sylator.xhouse.entity.User;
import com.sylator.xhouse.entity.WifiDevice;

import okhttp3.Request;

/**
 * What the screens share while the app runs: the logged-in user, the cloud server's address, the
 * device that is open, and the permission lists that screens ask for.
 */
public class Common {
    public static User currUser;
    /** Base address of the cloud server, from Utils.getCurrentServiceByArea. */
    public static String currentHttpIP;
    public static DeviceInfo currDeviceInfo;
    public static WifiDevice currWifiDevice;
    public static SceneInfo sceneInfo = new SceneInfo();
    public static String currRelay;

    public static String[] permissionsLocation = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    public static String[] permissionsAll = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static String getHttpUrl(String base, String path) {
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    public static Request.Builder getRequest() {
        return new Request.Builder().addHeader("Content-Type", "application/json; charset=utf-8");
    }
}
