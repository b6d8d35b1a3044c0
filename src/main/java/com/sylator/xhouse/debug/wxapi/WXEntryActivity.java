/*
 * Activity with no body of its own; every behavior comes from WXCallbackActivity.
 */
package com.sylator.xhouse.debug.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
