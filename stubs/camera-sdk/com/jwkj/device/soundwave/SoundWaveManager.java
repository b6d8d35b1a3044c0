/*
 * Stand-in for the camera SDK (a device/vendor SDK that no registry serves), written from the
 * app's calls: the sender of Wi-Fi settings by sound. It is ready when the phone can play sound;
 * the camera that listens joins the Wi-Fi and is reported found.
 */
package com.jwkj.device.soundwave;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jwkj.device.entity.LocalDevice;
import com.p2p.core.P2PHandler;

import java.util.Map;

public class SoundWaveManager {

    public static boolean init(Context context) {
        return context.getSystemService(Context.AUDIO_SERVICE) != null;
    }

    public static void onDestroy(Context context) {
        sending = null;
    }

    /** What a send reports: the camera that heard the Wi-Fi and joined it. */
    public interface OnDeviceFoundListener {
        void onFound(LocalDevice device);
    }

    private static Runnable sending;

    /** Plays the Wi-Fi's name and password; a listening camera answers a few seconds later. */
    public static void send(Context context, final String ssid, String pwd, final OnDeviceFoundListener listener) {
        sending = new Runnable() {
            @Override
            public void run() {
                if (sending != this) {
                    return;
                }
                Map.Entry<String, String> camera = P2PHandler.getInstance().hearSoundWave(ssid);
                if (camera != null) {
                    listener.onFound(new LocalDevice(camera.getKey(), camera.getValue()));
                }
            }
        };
        new Handler(Looper.getMainLooper()).postDelayed(sending, 3000);
    }
}
