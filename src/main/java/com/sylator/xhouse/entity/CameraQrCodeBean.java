/*
 * Serializable holder of a camera Contact plus an IP address and two password strings, all set by
 * the single constructor and exposed as public mutable fields.
 */
package com.sylator.xhouse.entity;

import com.sylator.xhouse.camera.Contact;

import java.io.Serializable;

public class CameraQrCodeBean implements Serializable {

    /**
     * This field is not transient, so serializing the bean with a non-null contact throws
     * NotSerializableException unless Contact is itself Serializable.
     */
    public Contact contact;
    public String ipAddress;
    public String initPwd;
    public String visitorUserPwd;

    public CameraQrCodeBean(Contact contact, String ipAddress, String initPwd, String visitorUserPwd) {
        this.contact = contact;
        this.ipAddress = ipAddress;
        this.initPwd = initPwd;
        this.visitorUserPwd = visitorUserPwd;
    }


}
