/*
 * Stand-in for the camera SDK (a device/vendor SDK that no registry serves), written from the
 * app's calls. HttpSend stands for the camera cloud's binding service, which can't be had: it
 * binds every camera to this account and holds no guest password for it yet.
 */
package com.p2p.core;

import android.os.Handler;
import android.os.Looper;

import com.libhttp.entity.LockDeviceBindMasterResult;
import com.libhttp.subscribers.SubscriberListener;

public class P2PSpecial {

    public static class HttpSend {

        private static HttpSend instance;

        public static synchronized HttpSend getInstance() {
            if (instance == null) {
                instance = new HttpSend();
            }
            return instance;
        }

        public void lockDeviceBindMaster(String deviceId, final SubscriberListener<LockDeviceBindMasterResult> listener) {
            listener.onStart();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onNext(new LockDeviceBindMasterResult("0", ""));
                }
            });
        }
    }
}
