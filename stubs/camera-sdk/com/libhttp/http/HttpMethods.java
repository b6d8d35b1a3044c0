/*
 * Stand-in for the camera SDK (a device/vendor SDK that no registry serves), written from the
 * app's calls. It stands for the camera cloud's share service, which can't be had: each camera
 * gets one random 18-character invite code, kept for later requests.
 */
package com.libhttp.http;

import android.os.Handler;
import android.os.Looper;

import com.libhttp.entity.GetInviteCodeResult;
import com.libhttp.subscribers.SubscriberListener;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class HttpMethods {

    private static final String CODE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static HttpMethods instance;
    private final Map<String, String> inviteCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public static synchronized HttpMethods getInstance() {
        if (instance == null) {
            instance = new HttpMethods();
        }
        return instance;
    }

    public void getInviteCodeByMode(String deviceId, String mode, String count,
                                    final SubscriberListener<GetInviteCodeResult> listener) {
        listener.onStart();
        String code = inviteCodes.get(deviceId);
        if (code == null) {
            StringBuilder chars = new StringBuilder();
            while (chars.length() < 18) {
                chars.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            }
            code = chars.toString();
            inviteCodes.put(deviceId, code);
        }
        final String shareLink = "InviteCode=" + code + "&DeviceID=" + deviceId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNext(new GetInviteCodeResult("0", shareLink));
            }
        });
    }
}
