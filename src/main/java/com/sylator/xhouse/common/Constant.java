/*
 * Holds the return codes the cloud server sends and turns them into text the user can read. The
 * screens pass the code they got, and one switch picks the matching string resource.
 */
package com.sylator.xhouse.common;

import android.content.Context;

import com.sylator.xhouse.R;

/**
 * The cloud server's returnCode values and their texts.
 */
public class Constant {
    public static final int CODE_OK = 0;
    public static final int CODE_FAIL = 1;
    public static final int CODE_WRONG_PASSWORD = 2;
    public static final int CODE_NO_ACCOUNT = 3;
    public static final int CODE_WRONG_VERIFY_CODE = 4;
    /** The token is no longer valid: the user must log in again. */
    public static final int CODE_LOGIN_EXPIRED = 100;

    public static String toastErrorByServiceCode(Context context, int returnCode) {
        switch (returnCode) {
            case CODE_WRONG_PASSWORD:
                return context.getString(R.string.login_txt_wrong_password);
            case CODE_NO_ACCOUNT:
                return context.getString(R.string.login_txt_no_account);
            case CODE_WRONG_VERIFY_CODE:
                return context.getString(R.string.login_txt_wrong_code);
            case CODE_LOGIN_EXPIRED:
                return context.getString(R.string.login_txt_restart_login);
            // CODE_OK, CODE_FAIL and any other code come here. For example, 1 and 57 both give
            // service_connect_error.
            default:
                return context.getString(R.string.service_connect_error);
        }
    }
}
