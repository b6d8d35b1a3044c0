/*
 * Stand-in for the camera SDK (a device/vendor SDK that no registry serves), written from the
 * app's calls. The video surface of the live view: a plain View, as the stand-in camera sends no
 * video. It stands for a plain pan/tilt camera, not a panorama one.
 */
package com.p2p.core;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class P2PView extends View {

    public static int type;
    public static int scale;
    private GestureDetector gestureDetector;
    private boolean fourFace;

    public P2PView(Context context) {
        super(context);
    }

    public P2PView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tells the player that the window is ready to show video. */
    public void sendStartBrod() {
        getContext().sendBroadcast(new Intent("com.p2p.core.P2P_WINDOW_READY_TO_START"));
    }

    public void setLayoutType(int layoutType) {
    }

    public void setCallBack() {
    }

    public void setDeviceType(int deviceType) {
    }

    public void setGestureDetector(GestureDetector detector) {
        gestureDetector = detector;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector != null ? gestureDetector.onTouchEvent(event) : super.onTouchEvent(event);
    }

    public boolean isPanorama() {
        return false;
    }

    public boolean isPanorama180() {
        return false;
    }

    public int getShapeType() {
        return 0;
    }

    public boolean isShakeHeadPermission() {
        return true;
    }

    public void setIsFourFace(boolean isFourFace) {
        fourFace = isFourFace;
    }

    public boolean getIsFourFace() {
        return fourFace;
    }

    public void ZoomINPanom(float x, float y) {
    }

    public void ZoomOutPanom(float x, float y) {
    }

    /** Switches between the plain and the doubled picture, zooming at (x, y). */
    public void setDoubleScale(float x, float y) {
        float zoom = getScaleX() == 1f ? 2f : 1f;
        setPivotX(x);
        setPivotY(y);
        setScaleX(zoom);
        setScaleY(zoom);
    }
}
