package com.sylator.xhouse.camera;

import com.sylator.xhouse.popwindow.PopCameraView;

/**
 * The actions of the camera's answers to a call (P2PListener sends them); the live view
 * (PopCameraView) listens on the same actions.
 */
public class PlayBackActivity {
    public static final String P2P_REJECT = PopCameraView.P2P_REJECT;
    public static final String P2P_ACCEPT = PopCameraView.P2P_ACCEPT;
    public static final String P2P_READY = PopCameraView.P2P_READY;
}
