/*
 * Stand-in for the camera SDK (a device/vendor SDK that no registry serves), written from the
 * app's calls: only the frame rate that the player starts with is used.
 */
package com.p2p.core;

public class BaseP2PviewActivity {

    public static int mVideoFrameRate = 15;
}
