/*
 * Stand-in for the camera SDK (a device/vendor SDK that no registry serves), written from the
 * app's calls: the sender of Wi-Fi settings by sound. It is ready when the phone can play sound.
 */
package com.jwkj.device.soundwave;

import android.content.Context;

public class SoundWaveManager {

    public static boolean init(Context context) {
        return context.getSystemService(Context.AUDIO_SERVICE) != null;
    }

    public static void onDestroy(Context context) {
    }
}
