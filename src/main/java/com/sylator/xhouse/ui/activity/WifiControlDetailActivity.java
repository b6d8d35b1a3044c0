/*
 * Shows a Wi-Fi controller's state, opens its timer, countdown, settings, icon and alert screens,
 * and sends the code of its first key. Each resume queries the device. mHandler's case 0 stores
 * the JSON found under prefix()+"Device" in device and deviceJson, then redraws through
 * showDevice. A sent key (case 2) triggers another query, so the screen shows the state after the
 * command. Subclasses change the layout, binding, key prefix and target screens by overriding
 * layout, bindViews, prefix, remindScreen and countdownScreen. Taps and the alert row do nothing
 * until the first reply has set device.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.WifiDevice;

import org.json.JSONArray;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A Wi-Fi controller (WIFI_CONTROL, WIFI_REMOTE_CONTROL) opened from the home list: its icon,
 * state, timers, countdown and door-open alert, and the button that triggers its first key. The
 * device is read from the server on each resume. The Wi-Fi socket and the GSM relay screens build
 * on this one (bound fields are public so that their bindings reach them).
 */
public class WifiControlDetailActivity extends BaseActivity {
    @BindView(R.id.title_imgbtn_right)
    public ImageButton titleImgbtnRight;
    @BindView(R.id.img_device_icon)
    public ImageView imgDeviceIcon;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_countdown_times)
    public TextView tvCountdownTimes;
    @BindView(R.id.tv_remind_time)
    public TextView tvRemindTime;
    @BindView(R.id.layout_remind_time)
    public LinearLayout layoutRemindTime;
    @BindView(R.id.layout_bg)
    public FrameLayout layoutBg;
    @BindView(R.id.tv_timing_quantity)
    public TextView tvTimingQuantity;
    @BindView(R.id.img_btn_camera)
    public ImageButton imgBtnCamera;

    protected SharedPreferences sp;
    protected String token;
    /**
     * Stays null when no userId is stored.
     */
    protected Long userId;
    protected Long deviceId;
    protected String deviceType;
    /** The device as the server sent it ("wifiDevice" / "gsmDevice"), null until it arrives. */
    protected JSONObject device;
    /**
     * The same device as text. It is passed to other screens and parsed into a WifiDevice for the
     * icon picker.
     */
    protected String deviceJson;

    /** 0/1 device read, 2/3 key sent, 100 login expired. */
    protected Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A single catch turns any parse failure or missing field in any case into the JSON
            // error toast.
            try {
                switch (msg.what) {
                    case 0:
                        // With prefix "wifi", the object is read from the reply's "wifiDevice"
                        // field.
                        device = new JSONObject((String) msg.obj).getJSONObject(prefix() + "Device");
                        deviceJson = device.toString();
                        showDevice();
                        break;
                    case 2:
                        // Only the result "0000" counts as sent. Either way the device is queried
                        // again, so the shown state follows the real device.
                        boolean sent = "0000".equals(new JSONObject((String) msg.obj).getString("result"));
                        showToastShort(getString(sent ? R.string.rf_remote_txt_control_msg_s : R.string.rf_remote_txt_control_msg_f));
                        queryDevice();
                        break;
                    case 1:
                    case 3:
                        showToastShort((String) msg.obj);
                        break;
                    case 100:
                        showToastShort((String) msg.obj);
                        // An expired login clears the stored credentials before going to the login
                        // screen.
                        sp.edit().putString("token", "").putString("userId", "").commit();
                        Utils.finishToLogin(WifiControlDetailActivity.this);
                        break;
                }
            } catch (Exception e) {
                showToastShort(getString(R.string.json_parse_error));
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses supply their own layout. bindViews runs before initViews, which uses the
        // bound views.
        setContentView(layout());
        bindViews();
        initData();
        initViews();
    }

    protected int layout() {
        return R.layout.activity_wifi_control_detail;
    }

    protected void bindViews() {
        ButterKnife.bind(this);
    }

    /** "wifi" or "gsm": the prefix of the server's keys and paths for this device. */
    protected String prefix() {
        return "wifi";
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        token = sp.getString("token", "");
        String uid = sp.getString("userId", "");
        if (!"".equals(uid)) {
            userId = Long.parseLong(uid);
        }
        // Common.currDeviceInfo must be set before this screen opens, or this and initViews fail.
        deviceId = Common.currDeviceInfo.getId();
        deviceType = Common.currDeviceInfo.getDeviceType();
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(Common.currDeviceInfo.getAlias());
        titleImgbtnRight.setVisibility(View.VISIBLE);
        imgBtnCamera.setVisibility(View.GONE);
        layoutRemindTime.setOnClickListener(v -> openRemind());
    }

    @Override
    protected void onResume() {
        super.onResume();
        queryDevice();
    }

    protected void queryDevice() {
        // The reply arrives as what 0 and a failure as what 1.
        OkHttpUtils.queryWifiDeviceInfo(this, token, userId, deviceId, mHandler, 0, 1, TAG);
    }

    protected void sendCode(String code, String desc) {
        // The result arrives as what 2 and a failure as what 3, keeping it apart from the
        // device-read replies.
        OkHttpUtils.sendWifiCode(this, token, userId, deviceId, code, desc, mHandler, 2, 3, TAG);
    }

    /** The code of a key by its name, or null. */
    protected String code(String name) {
        // "mapKeyCode" maps key names to codes. A missing map or a missing name gives null; for
        // example, code("on") is null if the device has no "on" entry.
        JSONObject codes = device.optJSONObject("mapKeyCode");
        return codes == null ? null : codes.optString(name, null);
    }

    /** The status of a key by its name (1 = active). */
    protected int status(String name) {
        // Scans the key array for the first key with a matching name. A missing array or an
        // unknown name returns 0, the same as an inactive key.
        JSONArray keys = device.optJSONArray(prefix() + "DeviceKeys");
        for (int i = 0; keys != null && i < keys.length(); i++) {
            if (name.equals(keys.optJSONObject(i).optString("name"))) {
                return keys.optJSONObject(i).optInt("status");
            }
        }
        return 0;
    }

    /** "Turn on at 10:45" for the running countdown, or "". */
    protected String countdownText() {
        // Only the first task is shown. An action of "off" or "on" picks the close or open text,
        // and any other action shows the triggering text. For example, "on" with an endTime of
        // hour 10 and minute 45 is formatted with "10:45".
        JSONArray tasks = device.optJSONArray(prefix() + "CountDownTasks");
        if (tasks == null || tasks.length() == 0) {
            return "";
        }
        JSONObject task = tasks.optJSONObject(0);
        JSONObject end = task.optJSONObject("endTime");
        String action = "off".equals(task.optString("action")) ? getString(R.string.wifi_timer_txt_switch_close)
                : "on".equals(task.optString("action")) ? getString(R.string.wifi_timer_txt_switch_open)
                : getString(R.string.wifi_control_detail_txt_triggering);
        return getString(R.string.wifi_txt_countdown_msg, action, end.optString("hour") + ":" + end.optString("minute"));
    }

    protected void showDevice() {
        setBarTitle(device.optString("alias"));
        // The icon is changed only when the icon array has an entry; otherwise the current image
        // stays.
        JSONArray icons = device.optJSONArray(prefix() + "DeviceIcons");
        if (icons != null && icons.length() > 0) {
            imgDeviceIcon.setImageResource(Utils.getWifiLcpIconIdByName(icons.optJSONObject(0).optString("icon"), 0));
        }
        // Status 0 reads as offline, and any other value reads as online.
        tvStatus.setText(device.optInt("status") == 0 ? R.string.rf_gateway_txt_offline : R.string.rf_gateway_txt_online);
        tvTimingQuantity.setText(getString(R.string.wifi_txt_timer_count, device.optInt("timingTaskCount")));
        tvCountdownTimes.setText(countdownText());
        JSONObject remind = device.optJSONObject("remind");
        // The alert counts as on only when enableAlarm is "01". Its minute value is then shown;
        // otherwise the no-alert text is shown.
        boolean on = remind != null && "01".equals(remind.optString("enableAlarm"));
        tvRemindTime.setText(on ? remind.optJSONObject("timingTime").optString("minute") + getString(R.string.wifi_control_detail_txt_mins)
                : getString(R.string.wifi_control_remains_txt_no_alert));
    }

    /** The door-open alert of the device's first key. */
    protected void openRemind() {
        // Before the first reply there is no alert to show or edit.
        if (device == null) {
            return;
        }
        JSONObject remind = device.optJSONObject("remind");
        Intent intent = new Intent(this, remindScreen());
        intent.putExtra("deviceType", deviceType);
        // deviceId is a Long; the cast unboxes it so the extra is stored as a primitive long.
        intent.putExtra("deviceId", (long) deviceId);
        intent.putExtra("keyCode", code("on"));
        // A missing alert, or one without a keyCode, opens the target screen in add mode.
        intent.putExtra("isAdd", remind == null || !remind.has("keyCode"));
        if (remind != null) {
            intent.putExtra("timingTime", remind.optString("timingTime"));
            intent.putExtra("enableAlarm", remind.optString("enableAlarm"));
        }
        startActivity(intent);
    }

    protected Class<?> remindScreen() {
        return WifiControlRemainsActivity.class;
    }

    /**
     * Every sub-screen gets the same device id, type and latest JSON. Callers add any extras they
     * need, such as taskType.
     */
    protected Intent open(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceType", deviceType);
        intent.putExtra("deviceJson", deviceJson);
        return intent;
    }

    public void onViewClicked(View view) {
        if (device == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_imgbtn_right:
                startActivity(open(WifiControlProSetActivity.class));
                break;
            case R.id.img_device_icon:
                // Parses the latest device into Common.currWifiDevice before opening the icon
                // picker.
                Common.currWifiDevice = new Gson().fromJson(deviceJson, WifiDevice.class);
                startActivity(open(WifiControlImgSelectActivity.class));
                break;
            case R.id.imgbtn_control:
                // Always uses the first entry of the key array.
                JSONObject key = device.optJSONArray(prefix() + "DeviceKeys").optJSONObject(0);
                sendCode(key.optString("key"), getString(R.string.wifi_control_detail_txt_triggering));
                break;
            case R.id.imgbtn_timer:
                startActivity(open(WifiDeviceTimerListActivity.class));
                break;
            case R.id.imgbtn_countdown:
                startActivity(open(countdownScreen()).putExtra("taskType", "COUNTDOWN"));
                break;
        }
    }

    /**
     * Subclasses return their own countdown screen; openRemind's target is chosen the same way
     * through remindScreen.
     */
    protected Class<?> countdownScreen() {
        return WifiSocketCountdownActivity.class;
    }
}
