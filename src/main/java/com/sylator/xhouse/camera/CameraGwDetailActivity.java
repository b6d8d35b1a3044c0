package com.sylator.xhouse.camera;

import com.sylator.xhouse.popwindow.PopCameraView;

/**
 * The actions of the camera's light answers (SettingListener sends them); the live view
 * (PopCameraView) listens on P2P_LIGHT.
 */
public class CameraGwDetailActivity {
    public static final String P2P_LIGHT = PopCameraView.P2P_LIGHT;
    public static final String P2P_PIR_LIGHT = "com.sylator.PIR_LIGHT";
    public static final String P2P_PIR_LIGHT_NUM = "com.sylator.PIR_LIGHT_NUM";
}
