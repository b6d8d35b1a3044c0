package com.sylator.xhouse.camera;

import android.net.Uri;

/**
 * The text of a camera's QR code, "...?deviceId=<id>&networkMode=<mode>": the camera's id and
 * how it joins a network (0, 1 smart link, 2 access point, 3 simple config, 5 sound wave after a
 * QR scan).
 */
public class QRcodeScanNetworkMode {
    private String deviceId;
    private int networkMode = -1;

    public QRcodeScanNetworkMode(String qr) {
        try {
            Uri uri = Uri.parse(qr.contains("?") ? qr : "qr:/?" + qr);
            deviceId = uri.getQueryParameter("deviceId");
            networkMode = Integer.parseInt(uri.getQueryParameter("networkMode"));
        } catch (RuntimeException e) {
            // Not a camera's code.
        }
    }

    public boolean isNetworkModeQRcode() {
        return deviceId != null && networkMode >= 0;
    }

    public int getNetworkMode() {
        return networkMode;
    }

    public String getDeviceID() {
        return deviceId;
    }
}
