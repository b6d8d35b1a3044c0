/*
 * Stand-in for the camera SDK (a device/vendor SDK that no registry serves), written from the
 * app's calls: the LAN search. Each simulated camera of P2PHandler answers with its id and
 * address, later on the main thread, then the search ends.
 */
package com.jwkj.device.shake;

import android.os.Handler;
import android.os.Looper;

import com.jwkj.device.entity.LocalDevice;
import com.p2p.core.P2PHandler;

import java.util.Map;

public class ShakeManager {

    private static ShakeManager instance;
    private boolean shaking;

    public static synchronized ShakeManager getInstance() {
        if (instance == null) {
            instance = new ShakeManager();
        }
        return instance;
    }

    public void shaking(final ShakeListener listener) {
        shaking = true;
        listener.onStart();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Map.Entry<String, String> device : P2PHandler.getInstance().lanDevices().entrySet()) {
                    if (!shaking) {
                        return;
                    }
                    listener.onNext(new LocalDevice(device.getKey(), device.getValue()));
                }
                if (shaking) {
                    shaking = false;
                    listener.onCompleted();
                }
            }
        });
    }

    public boolean isShaking() {
        return shaking;
    }

    public void closeShake() {
        shaking = false;
    }
}
