/*
 * Shows and changes the settings of one GSM relay. Each onResume calls query, whose reply (what 6)
 * is parsed into deviceJson, remind and gsmDevice before show fills the views; successful rename
 * and push replies call query again. Taps are ignored until gsmDevice is set, and most rows open a
 * sub-screen through open, which passes deviceId, deviceType and deviceJson. Rename and delete go
 * through a DeviceSetDialog whose OK button sends the request; replies return on mHandler, where
 * 1, 3, 5 and 7 show the server's text and 100 logs the user out.
 */
package com.sylator.xhouse.gsm;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.TimeUtil;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.GsmDevice;
import com.sylator.xhouse.ui.activity.FirmwareUpdatesActivity;
import com.sylator.xhouse.ui.activity.MainActivity;
import com.sylator.xhouse.ui.activity.ShareQrCodeActivity;
import com.sylator.xhouse.ui.activity.SubUserListActivity;
import com.sylator.xhouse.ui.activity.WebViewActivity;
import com.sylator.xhouse.ui.activity.WifiDeviceOptRecordActivity;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;

import org.json.JSONObject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Settings of a GSM relay (extras deviceId, deviceType): rename, icon, phone whitelist, share,
 * sub-users, log, firmware, manual, delete, door-open alert, push on/off, control mode and relay
 * time. The relay is read from the server on each resume, so what the sub-screens set shows.
 */
public class GsmDevicesSetActivity extends BaseActivity {
    @BindView(R.id.tv_set_device_name)
    TextView tvSetDeviceName;
    @BindView(R.id.layout_name)
    LinearLayout layoutName;
    @BindView(R.id.tv_device_no)
    TextView tvDeviceNo;
    @BindView(R.id.tv_set_device_phone)
    TextView tvDevicePhone;
    @BindView(R.id.layout_icon_select)
    LinearLayout layoutIconSelect;
    @BindView(R.id.layout_sub_user_list)
    LinearLayout layoutSubUserList;
    @BindView(R.id.layout_share)
    LinearLayout layoutShare;
    @BindView(R.id.layout_log)
    LinearLayout layoutLog;
    @BindView(R.id.rl_phone_white)
    RelativeLayout rlPhoneWhite;
    @BindView(R.id.layout_device_check_update)
    LinearLayout layoutDeviceCheckUpdate;
    @BindView(R.id.layout_user_manual)
    LinearLayout layoutUserManual;
    @BindView(R.id.layout_delete)
    RelativeLayout layoutDelete;
    @BindView(R.id.rl_door_remain)
    RelativeLayout rlDoorRemain;
    @BindView(R.id.img_notify_set)
    ImageView imgNotifySet;
    @BindView(R.id.layout_notify_set)
    LinearLayout layoutNotifySet;
    @BindView(R.id.layout_bind_camera)
    LinearLayout layoutBindCamera;

    private SharedPreferences sp;
    private String token;
    private Long userId;
    private Long deviceId;
    private String deviceType;
    /**
     * Raw JSON of the last queried relay, handed as it is to the sub-screens; it is replaced on
     * each successful query.
     */
    private String deviceJson;
    private GsmDevice gsmDevice;
    /**
     * The relay's remind object; whether it has keyCode decides if the door-open alert screen adds
     * a new alert or edits one.
     */
    private JSONObject remind;
    /**
     * Set by showDialog before any rename or delete request is sent, which cases 0 and 2 rely on
     * when they dismiss it.
     */
    private DeviceSetDialog mSetDialog;

    /** 0/1 renamed, 2/3 deleted, 4/5 push set, 6/7 relay read, 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    mSetDialog.dismiss();
                    showToastShort(getString(R.string.rf_device_set_txt_alert_s));
                    // Reads the relay again so the new name shows.
                    query();
                    break;
                case 2:
                    mSetDialog.dismiss();
                    showToastShort(getString(R.string.device_set_txt_delete_s));
                    // Closes every screen but MainActivity and then this one, so the user lands on
                    // the main screen.
                    AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                    finish();
                    break;
                case 4:
                    query();
                    break;
                case 6:
                    try {
                        // Any missing key throws into the catch, which shows a parse error, and
                        // show is then skipped.
                        JSONObject device = new JSONObject((String) msg.obj).getJSONObject("gsmDevice");
                        deviceJson = device.toString();
                        remind = device.getJSONObject("remind");
                        gsmDevice = new Gson().fromJson(deviceJson, GsmDevice.class);
                        show();
                    } catch (Exception e) {
                        showToastShort(getString(R.string.json_parse_error));
                    }
                    break;
                case 1:
                case 3:
                case 5:
                case 7:
                    showToastShort((String) msg.obj);
                    break;
                case 100:
                    showToastShort((String) msg.obj);
                    // Clears the stored session so the next start goes to login.
                    sp.edit().putString("token", "").putString("userId", "").commit();
                    Utils.finishToLogin(GsmDevicesSetActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gsm_devices_set);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        token = sp.getString("token", "");
        String uid = sp.getString("userId", "");
        if (!"".equals(uid)) {
            userId = Long.parseLong(uid);
        }
        // Falls back to 0 when the extra is missing.
        deviceId = getIntent().getLongExtra("deviceId", 0);
        deviceType = getIntent().getStringExtra("deviceType");
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.device_detail_set_title));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first start, since onResume follows onCreate, and again after each
        // sub-screen closes, so their changes show here.
        query();
    }

    private void query() {
        OkHttpUtils.queryGsmDeviceInfo(this, token, userId, deviceId, mHandler, 6, 7, TAG);
    }

    private void show() {
        tvSetDeviceName.setText(gsmDevice.getAlias());
        tvDeviceNo.setText(gsmDevice.deviceNo);
        tvDevicePhone.setText(gsmDevice.gsmNumber);
        // Push counts as on only when isPush is exactly 1; null and 0 both show the closed switch.
        imgNotifySet.setImageResource(gsmDevice.isPush() != null && gsmDevice.isPush() == 1 ? R.mipmap.open : R.mipmap.close);
        // Share, sub-user and firmware rows show only when primaryUser is 1; null or any other
        // value hides them.
        int owner = gsmDevice.getPrimaryUser() != null && gsmDevice.getPrimaryUser() == 1 ? View.VISIBLE : View.GONE;
        layoutShare.setVisibility(owner);
        layoutSubUserList.setVisibility(owner);
        layoutDeviceCheckUpdate.setVisibility(owner);
    }

    private Intent open(Class<?> screen) {
        // The (long) cast picks the long overload of putExtra, so a receiver reads it with
        // getLongExtra.
        return new Intent(this, screen).putExtra("deviceId", (long) deviceId).putExtra("deviceType", deviceType)
                .putExtra("deviceJson", deviceJson);
    }

    public void onViewClicked(View view) {
        if (gsmDevice == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_set_device_name:
            case R.id.layout_name:
                // Mode 0 opens the rename dialog filled with the current alias.
                showDialog(0, gsmDevice.getAlias());
                break;
            case R.id.layout_delete:
            case R.id.imgbtn_delete:
            case R.id.btn_delete:
                showDialog(1, "");
                break;
            case R.id.layout_icon_select:
                startActivity(open(GsmControlImgSelectActivity.class));
                break;
            case R.id.layout_sub_user_list:
                startActivity(open(SubUserListActivity.class));
                break;
            case R.id.layout_share:
                // The share payload holds the user id, the time from TimeUtil.getTimeBySeconds,
                // the type, the relay id and the app language, and the QR screen receives it as
                // JSON text; JSONObject.put can throw JSONException, hence the catch.
                try {
                    JSONObject share = new JSONObject();
                    share.put("userId", userId);
                    share.put("time", TimeUtil.getTimeBySeconds());
                    share.put("deviceType", deviceType);
                    share.put("gsmDeviceId", deviceId);
                    share.put("language", Utils.getAppLanguage());
                    startActivity(open(ShareQrCodeActivity.class).putExtra("shareJson", share.toString()));
                } catch (Exception e) {
                    showToastShort(e.getMessage());
                }
                break;
            case R.id.layout_log:
                startActivity(open(WifiDeviceOptRecordActivity.class));
                break;
            case R.id.rl_phone_white:
                startActivity(open(GsmPhoneListActivity.class));
                break;
            case R.id.layout_device_check_update:
            case R.id.tv_check_update:
            case R.id.img_check_update:
                startActivity(open(FirmwareUpdatesActivity.class));
                break;
            case R.id.layout_user_manual:
            case R.id.tv_user_manual:
            case R.id.img_user_manual:
                // The manual URL is built from the current server address and the app language, as
                // help-list- plus the language plus .html.
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("web_title", getString(R.string.wifilcp_set_txt_user_manual))
                        .putExtra("web_url", Common.getHttpUrl(Common.currentHttpIP, "application/app/help-list-" + Utils.getAppLanguage() + ".html")));
                break;
            case R.id.rl_door_remain:
                // Example: a remind object without keyCode gives isAdd true; optString leaves the
                // other two extras safe to read when their keys are missing.
                startActivity(open(GsmControlRemainsActivity.class).putExtra("keyCode", gsmDevice.getMapKeyCode().get("on"))
                        .putExtra("isAdd", !remind.has("keyCode")).putExtra("timingTime", remind.optString("timingTime"))
                        .putExtra("enableAlarm", remind.optString("enableAlarm")));
                break;
            case R.id.img_notify_set:
                // Sends the opposite of the current state, so 1 becomes 0 and null or 0 becomes 1;
                // the reply (4) queries again to redraw the switch.
                OkHttpUtils.setGsmPush(this, token, userId, deviceId, gsmDevice.isPush() != null && gsmDevice.isPush() == 1 ? 0 : 1, mHandler, 4, 5, TAG);
                break;
            case R.id.layout_mode:
                startActivity(open(SetGsmModeActivity.class));
                break;
            case R.id.layout_close_switch:
                // The first relay setting's time reaches SetRelayTimeActivity through the static
                // Common.currRelay, which is cleared when the list is empty.
                Common.currRelay = gsmDevice.relaySettings.isEmpty() ? "" : gsmDevice.relaySettings.get(0).getRelayTime();
                startActivity(open(SetRelayTimeActivity.class));
                break;
            case R.id.ll_phone:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + gsmDevice.gsmNumber)));
                break;
        }
    }

    /** Mode 0 renames the relay, mode 1 asks before deleting it. */
    private void showDialog(int mode, String text) {
        // One listener serves both modes: any button but OK closes the dialog, while OK leaves it
        // open until a handler case dismisses it.
        mSetDialog = new DeviceSetDialog(mode, text, this, 0, 0, R.style.DialogTheme, v -> {
            if (v.getId() != R.id.dialog_ok) {
                mSetDialog.dismiss();
            } else if (mode == 1) {
                OkHttpUtils.deleteGsmDevice(this, token, userId, deviceId, mHandler, 2, 3, TAG);
            } else {
                // The name is trimmed, so blank input is refused with a toast before any request
                // and the dialog stays open.
                String name = ((EditText) mSetDialog.findViewById(R.id.dialog_edt_name)).getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToastShort(getString(R.string.device_set_txt_enter_right_name));
                } else {
                    OkHttpUtils.modifyGsmDevice(this, token, userId, deviceId, name, mHandler, 0, 1, TAG);
                }
            }
        });
        mSetDialog.show();
    }
}
