/*
 * Reuses the Wi-Fi controller detail screen for a GSM relay by overriding its hooks for the
 * layout, the "gsm" prefix, the device query, the code sender and the reminder and countdown
 * screens. Query replies come back on mHandler as 0 or 1 and code replies as 2 or 3. onViewClicked
 * handles the GSM-only buttons and hands any other id to the parent.
 */
package com.sylator.xhouse.gsm;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.enums.EnumDeviceCommand;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.ui.activity.WifiControlDetailActivity;
import com.sylator.xhouse.ui.activity.WifiDeviceTimerListActivity;

import butterknife.BindView;

/**
 * A GSM relay (GSM_CONTROL) opened from the home list: triggers the relay through the server,
 * calls or texts its SIM number, and leads to its timers, countdown, door-open alert, icon and
 * settings. Shows what the Wi-Fi controller screen shows, from the server's "gsmDevice".
 */
public class GsmDeviceDetailActivity extends WifiControlDetailActivity {
    @BindView(R.id.fl_top)
    FrameLayout fl_top;

    @Override
    protected int layout() {
        return R.layout.activity_gsm_device_detail;
    }

    @Override
    protected String prefix() {
        return "gsm";
    }

    @Override
    protected void queryDevice() {
        OkHttpUtils.queryGsmDeviceInfo(this, token, userId, deviceId, mHandler, 0, 1, TAG);
    }

    @Override
    protected void sendCode(String code, String desc) {
        OkHttpUtils.sendGsmCode(this, token, userId, deviceId, code, desc, mHandler, 2, 3, TAG);
    }

    @Override
    protected Class<?> remindScreen() {
        return GsmControlRemainsActivity.class;
    }

    @Override
    protected Class<?> countdownScreen() {
        return GsmtCountdownActivity.class;
    }

    @Override
    public void onViewClicked(View view) {
        // Until the query has filled device, taps on any button do nothing.
        if (device == null) {
            return;
        }
        // optString does not throw when gsmNumber is missing, so the dial and SMS buttons still
        // open.
        String number = device.optString("gsmNumber");
        switch (view.getId()) {
            case R.id.title_imgbtn_right:
                startActivity(open(GsmDevicesSetActivity.class));
                break;
            case R.id.img_device_icon:
                startActivity(open(GsmControlImgSelectActivity.class));
                break;
            case R.id.imgbtn_control:
                // The trigger sends the code for the GSM_CONTROL_ON key, with the triggering text
                // as its description.
                sendCode(code(EnumDeviceCommand.GSM_CONTROL_ON.getKeyName()), getString(R.string.wifi_control_detail_txt_triggering));
                break;
            case R.id.imgbtn_timer:
                startActivity(open(WifiDeviceTimerListActivity.class));
                break;
            case R.id.ll_phone:
                // ACTION_DIAL and ACTION_SENDTO only open the dialer or the messaging app with the
                // number filled in; nothing is placed or sent without the user.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
                break;
            case R.id.ll_send_sns:
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number)));
                break;
            default:
                // Any other id goes to the parent's click handling.
                super.onViewClicked(view);
        }
    }
}
