/*
 * Stand-in for the camera SDK (a device/vendor SDK that no registry serves), written from the
 * app's calls: the gesture detector of P2PView, which hands on to Android's.
 */
package com.p2p.core;

import android.content.Context;
import android.os.Handler;

public class GestureDetector extends android.view.GestureDetector {

    public GestureDetector(Context context, SimpleOnGestureListener listener, Handler handler, boolean unused) {
        super(context, listener, handler, unused);
    }

    public static class SimpleOnGestureListener extends android.view.GestureDetector.SimpleOnGestureListener {
    }
}
