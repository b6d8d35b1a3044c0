package com.sylator.xhouse.camera;

import java.io.Serializable;

/**
 * A camera of a QR code (CameraQrCodeBean); nothing reads its members.
 */
public class Contact implements Serializable {
}
