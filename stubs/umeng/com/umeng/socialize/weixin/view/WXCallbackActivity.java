/*
 * Stand-in for the Umeng WeChat callback screen (com.umeng.socialize.weixin.view). No registry
 * serves it, and the WeChat sign-in and share service behind it can't be had: it is a plain
 * Activity that closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
