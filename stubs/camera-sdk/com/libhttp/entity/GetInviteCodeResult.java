/*
 * Stand-in for the camera SDK (a device/vendor SDK that no registry serves), written from the
 * app's calls: the camera cloud's answer to a share request. error_code "0" is success.
 */
package com.libhttp.entity;

public class GetInviteCodeResult {

    private final String error_code;
    private final String shareLink;

    public GetInviteCodeResult(String error_code, String shareLink) {
        this.error_code = error_code;
        this.shareLink = shareLink;
    }

    public String getError_code() {
        return error_code;
    }

    public String getShareLink() {
        return shareLink;
    }
}
