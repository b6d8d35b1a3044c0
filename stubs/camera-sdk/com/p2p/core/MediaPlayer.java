/*
 * Stand-in for the camera SDK (a device/vendor SDK that no registry serves), written from the
 * app's calls. The player of the live view: there is no camera, so no video or sound is decoded.
 * A snapshot is the P2PView as drawn, saved as PNG; a recording is an empty file.
 */
package com.p2p.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MediaPlayer {

    private static MediaPlayer instance;
    private ICapture captureListener;
    private volatile P2PView display;
    private String avFilePath;
    private boolean recording;

    public interface ICapture {
        void vCaptureResult(int idResult);
    }

    public interface IVideoPTS {
        void vVideoPTS(long pts);

        void vSendRendNotify(int type, int sessionid);
    }

    public static synchronized MediaPlayer getInstance() {
        if (instance == null) {
            instance = new MediaPlayer();
        }
        return instance;
    }

    public static void native_init_hardMessage(String mac, String imei) {
    }

    public static void setP2PLibVersion(int[] versions, short[] subVersions, int count) {
    }

    public void setCaptureListener(ICapture listener) {
        captureListener = listener;
    }

    /** No frames are decoded, so there are no time stamps to report. */
    public void setVideoPTSListener(IVideoPTS listener) {
    }

    public void nativeInit(MediaPlayer player) {
    }

    public void setDisplay(P2PView view) {
        display = view;
    }

    public void start(int frameRate) {
    }

    public void _SetMute(boolean mute) throws IOException {
    }

    public void _OnGesture(int type, int fingers, float x, float y) throws IOException {
    }

    /** Turns the camera; the stand-in camera keeps no position. */
    public void native_p2p_control(int direction) {
    }

    public void _SetRecvAVDataEnable(boolean enable) {
    }

    /** Saves the picture at the path given to P2PHandler.setScreenShotpath; 1 when saved. */
    public void _CaptureScreen() throws IOException {
        P2PHandler handler = P2PHandler.getInstance();
        int result = 0;
        if (handler.callId != null && handler.screenShotDir != null) {
            boolean laidOut = display != null && display.getWidth() > 0 && display.getHeight() > 0;
            Bitmap frame = Bitmap.createBitmap(laidOut ? display.getWidth() : 640,
                    laidOut ? display.getHeight() : 360, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(frame);
            canvas.drawColor(Color.DKGRAY);
            if (laidOut) {
                display.draw(canvas);
            }
            try (FileOutputStream out = new FileOutputStream(new File(handler.screenShotDir, handler.screenShotName))) {
                result = frame.compress(Bitmap.CompressFormat.PNG, 100, out) ? 1 : 0;
            } catch (IOException e) {
                result = 0;
            }
        }
        final int answer = result;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (captureListener != null) {
                    captureListener.vCaptureResult(answer);
                }
            }
        });
    }

    public void setAVFilePath(String path) {
        avFilePath = path;
    }

    /** 1 when recording starts: a call must be connected and the file must be writable. */
    public int startRecoder() {
        if (P2PHandler.getInstance().callId == null || avFilePath == null) {
            return 0;
        }
        try {
            new File(avFilePath).createNewFile();
        } catch (IOException e) {
            return 0;
        }
        recording = true;
        return 1;
    }

    int stopRecoder() {
        int wasRecording = recording ? 1 : 0;
        recording = false;
        return wasRecording;
    }
}
