/*
 * Stand-in for the camera SDK (a device/vendor SDK that no registry serves), written from the
 * app's calls: what a LAN search reports.
 */
package com.jwkj.device.shake;

import com.jwkj.device.entity.LocalDevice;

public abstract class ShakeListener {

    public void onStart() {
    }

    public abstract void onNext(LocalDevice localDevice);

    public void onError(Throwable e) {
    }

    public void onCompleted() {
    }
}
