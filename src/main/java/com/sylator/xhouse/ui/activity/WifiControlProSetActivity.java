/*
 * Shows the settings screen for one Wi-Fi device, which arrives as JSON in the launching intent.
 * initData must run before initViews: it loads the device, the stored token and user id, and the
 * Gson instance, and initViews then fills the name and model labels. onViewClicked sends each tap
 * to a rename dialog, a delete confirmation, or another screen that receives the device id, keys
 * or JSON. Rename and delete requests go through OkHttpUtils with mHandler and a success/failure
 * message code pair: 0/1 for rename and 2/3 for delete. mHandler applies each result on the UI.
 * The rename and delete dialogs share the single mSetDialog slot.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.TimeUtil;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.WifiDevice;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

/**
 * Activity whose fields are filled by WifiControlProSetActivity_ViewBinding when ButterKnife.bind
 * runs in onCreate.
 */
public class WifiControlProSetActivity extends BaseActivity {


    @BindView(R.id.tv_set_device_name)
    TextView tvSetDeviceName;
    @BindView(R.id.layout_name)
    LinearLayout layoutName;
    @BindView(R.id.tv_device_no)
    TextView tvDeviceNo;
    @BindView(R.id.layout_set_keys)
    LinearLayout layoutSetKeys;
    @BindView(R.id.layout_sub_user_list)
    LinearLayout layoutSubUserList;
    @BindView(R.id.layout_share)
    LinearLayout layoutShare;
    @BindView(R.id.layout_set_timing)
    LinearLayout layoutSetTiming;
    @BindView(R.id.layout_user_manual)
    LinearLayout layoutUserManual;
    @BindView(R.id.layout_device_check_update)
    LinearLayout layoutDeviceCheckUpdate;

    /**
     * Session token read from the "xhouse" preferences and sent with the rename and delete
     * requests; it is empty when none is stored.
     */
    private String token;
    /**
     * Stays 0 when no user id is stored, because initData only parses a non-empty string.
     */
    private long userId;
    /**
     * Taken from the intent and passed on to the share, timer and firmware screens; the key and
     * sub-user screens are sent the fixed "WIFI_DEVICE" instead.
     */
    private String deviceType;
    /**
     * Editor on sp, used only by the handler's code 100 branch to blank the stored credentials.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences sp;
    /**
     * Null when the intent carries no deviceJson; initViews then fails on first access and closes
     * the screen.
     */
    private WifiDevice mWifiDevice;
    private Gson mGson;
    /**
     * Holds whichever dialog was shown last, rename or delete; each flow dismisses the old one
     * before creating a new one, so at most one is open.
     */
    private DeviceSetDialog mSetDialog;
    private String alertName;
    /**
     * Label text captured when the rename dialog opens, so code 1 can put it back after the label
     * was changed ahead of the server reply.
     */
    private String shownName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before initViews, which writes to the bound views, and
        // initData must come before it so mWifiDevice is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_control_pro_set);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    public void initData() {
        deviceType = getIntent().getStringExtra("deviceType");

        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        editor = sp.edit();
        String uid = sp.getString("userId", "");
        token = sp.getString("token", "");

        if (!TextUtils.isEmpty(uid)) {
            // Long.parseLong turns the stored decimal string into the numeric id used by requests
            // and the share payload.
            this.userId = Long.parseLong(uid);
        }
        // Also used to re-serialize the device and its keys for other screens. serializeNulls
        // writes null fields as JSON null instead of dropping them, and disableHtmlEscaping leaves
        // characters such as < and = unescaped.
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls()
                .create();
        String deviceJson = getIntent().getStringExtra("deviceJson");
        if (deviceJson != null && !"".equals(deviceJson)) {
            // Only a non-empty string is parsed, so an empty or missing extra leaves mWifiDevice
            // null.
            mWifiDevice = mGson.fromJson(deviceJson, WifiDevice.class);
        }

    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.device_detail_set_title));

        // Catching every exception here also covers a null mWifiDevice. The error is logged and
        // the screen finishes rather than showing empty settings.
        try {
            // getPrimaryUser returns a boxed value, so it is null-checked before the == 1
            // comparison to avoid an unboxing exception. For any other value the share, sub-user
            // and update rows keep their layout visibility.
            if (mWifiDevice.getPrimaryUser() != null && mWifiDevice.getPrimaryUser() == 1) {
                layoutShare.setVisibility(View.VISIBLE);
                layoutSubUserList.setVisibility(View.VISIBLE);
                layoutDeviceCheckUpdate.setVisibility(View.VISIBLE);

            }
            tvSetDeviceName.setText(mWifiDevice.getAlias());
            tvDeviceNo.setText(mWifiDevice.getModel());

        } catch (Exception e) {
            Log.e(TAG, "initViews: " + e.getMessage());

            finish();
        }

    }

    @OnClick({R.id.tv_set_device_name, R.id.layout_name, R.id.layout_set_keys, R.id.layout_sub_user_list,
            R.id.layout_share, R.id.layout_set_timing, R.id.tv_user_manual, R.id.img_user_manual, R.id.layout_user_manual,
            R.id.tv_check_update, R.id.img_check_update, R.id.layout_device_check_update, R.id.imgbtn_delete, R.id.btn_delete, R.id.layout_delete})
    public void onViewClicked(View view) {
        // The cases group the text, image and row ids of the same setting so that any of them
        // triggers one action.
        switch (view.getId()) {
            case R.id.tv_set_device_name:
            case R.id.layout_name:
                if (mSetDialog != null) {
                    mSetDialog.dismiss();
                    mSetDialog = null;
                }
                // The stored alias seeds the dialog. shownName takes the label instead, which may
                // already hold a rename that was not confirmed.
                String preName = mWifiDevice.getAlias();
                shownName = tvSetDeviceName.getText().toString();
                mSetDialog = new DeviceSetDialog(0, preName, WifiControlProSetActivity.this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
                    @Override
                    public void onClick(View view) {
                        // The input field lives in the dialog's own view tree, so it is looked up
                        // through mSetDialog and not the activity.
                        EditText dialogEdtName = (EditText) mSetDialog.findViewById(R.id.dialog_edt_name);
                        switch (view.getId()) {
                            case R.id.dialog_cancel:
                                mSetDialog.dismiss();
                                break;
                            case R.id.dialog_ok:
                                // A blank or whitespace-only name is rejected with a toast, and
                                // the dialog stays open for another try.
                                if (TextUtils.isEmpty(dialogEdtName.getText().toString().trim())) {
                                    showToastShort(getString(R.string.device_set_txt_enter_right_name));
                                    return;
                                }
                                // The label changes before the server answers. Handler code 0
                                // closes the dialog; code 1 restores the shown name and shows a failure toast.
                                tvSetDeviceName.setText(dialogEdtName.getText().toString().trim());
                                // The trimmed text is both shown and sent, so surrounding spaces
                                // never reach the server.
                                alertName = dialogEdtName.getText().toString().trim();
                                try {
                                    OkHttpUtils.modifyWifiDevice(WifiControlProSetActivity.this,
                                            token,
                                            userId,
                                            mWifiDevice.getId(),
                                            alertName,
                                            mHandler, 0, 1, TAG);
                                } catch (Exception e) {
                                    // A synchronous failure is turned into code 1, so it takes the
                                    // same path as a server failure: the label is reverted and a
                                    // toast is shown.
                                    Utils.sendHandlerMsg(mHandler, e.getMessage(), 1);
                                }
                                break;
                        }
                    }
                });
                // Back dismisses the dialog, but a touch outside it does not.
                mSetDialog.setCancelable(true);
                mSetDialog.setCanceledOnTouchOutside(false);
                mSetDialog.show();
                break;
            case R.id.layout_set_keys:
                Intent intent = new Intent(WifiControlProSetActivity.this, WifiRemoteKeySetActivity.class);
                // Only the device's key list is serialized; the key screen receives no device id.
                intent.putExtra("deviceKeys", mGson.toJson(mWifiDevice.getWifiDeviceKeys()));
                intent.putExtra("deviceType", "WIFI_DEVICE");

                startActivity(intent);
                break;
            case R.id.layout_sub_user_list:
                Intent i = new Intent(WifiControlProSetActivity.this, SubUserListActivity.class);
                i.putExtra("deviceId", mWifiDevice.getId());
                i.putExtra("deviceType", "WIFI_DEVICE");
                startActivity(i);
                break;
            case R.id.layout_share:
                try {
                    // The share payload is JSON text with the user id, the time from
                    // TimeUtil.getTimeBySeconds, the device type, the device id and the app
                    // language. If building it throws, the error is only logged and no QR screen
                    // opens.
                    JSONObject shareObject = new JSONObject();
                    shareObject.put("userId", userId);
                    shareObject.put("time", TimeUtil.getTimeBySeconds());
                    shareObject.put("deviceType", deviceType);
                    shareObject.put("wifiDeviceId", mWifiDevice.getId());
                    shareObject.put("language", Utils.getAppLanguage());
                    gotoShareQrActivity(shareObject.toString());
                } catch (Exception e) {
                    Log.d(TAG, "Exception: " + e.getMessage());
                }
                break;
            case R.id.layout_set_timing:
                Intent intent2 = new Intent(WifiControlProSetActivity.this, WifiDeviceTimerListActivity.class);
                intent2.putExtra("deviceId", mWifiDevice.getId());
                intent2.putExtra("deviceType", deviceType);
                // The whole device, nulls included, is re-serialized so the timer screen gets the
                // same JSON this screen received.
                intent2.putExtra("deviceJson", mGson.toJson(mWifiDevice));
                startActivity(intent2);
                break;
            case R.id.tv_user_manual:
            case R.id.img_user_manual:
            case R.id.layout_user_manual:
                // Taps on the user manual row do nothing.
                break;
            case R.id.tv_check_update:
            case R.id.img_check_update:
            case R.id.layout_device_check_update:
                gotoFirmwareUpdates();
                break;
            case R.id.btn_delete:
            case R.id.imgbtn_delete:
            case R.id.layout_delete:
                deleteWifiDevice();

                break;
        }
    }
    /**
     * Shows a confirmation dialog; only its OK button sends the delete. The dialog stays open
     * until code 2 dismisses it, so code 3 leaves it up for a retry or a cancel.
     */
    private void deleteWifiDevice() {
        if (mSetDialog != null) {
            mSetDialog.dismiss();
            mSetDialog = null;
        }
        mSetDialog = new DeviceSetDialog(1, "", WifiControlProSetActivity.this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.dialog_cancel:
                        mSetDialog.dismiss();
                        break;
                    case R.id.dialog_ok:
                        // Codes 2 and 3 tell mHandler whether the delete succeeded or failed.
                        OkHttpUtils.deleteWifiDevice(WifiControlProSetActivity.this, token, userId, mWifiDevice.getId(), mHandler, 2, 3, TAG);
                        break;
                }
            }
        });
        mSetDialog.setCancelable(true);
        mSetDialog.setCanceledOnTouchOutside(false);
        mSetDialog.show();
    }
    /**
     * Opens the QR screen with the share JSON built in onViewClicked and the device type.
     */
    private void gotoShareQrActivity(String str) {
        Intent mIntent = new Intent(WifiControlProSetActivity.this, ShareQrCodeActivity.class);
        mIntent.putExtra("shareJson", str);
        mIntent.putExtra("deviceType", deviceType);
        startActivity(mIntent);
    }
    /**
     * Passes only the device type, not the device id, to the firmware screen.
     */
    private void gotoFirmwareUpdates() {
        Intent intent = new Intent(WifiControlProSetActivity.this, FirmwareUpdatesActivity.class);
        intent.putExtra("deviceType", deviceType);
        startActivity(intent);
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity, which is where the views are updated.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    // session no longer valid: clear stored credentials and go back to login
                    final String errorMsg = (String) msg.obj;
                    showToastShort(errorMsg);
                    // commit writes synchronously, so the blank credentials are stored before the
                    // login screen opens.
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(WifiControlProSetActivity.this);
                    break;
                case 0:
                    // Success only dismisses the dialog and shows a toast; the label already shows
                    // the new name.
                    if (mSetDialog != null) {
                        mSetDialog.dismiss();
                    }
                    showToastShort(getString(R.string.rf_device_set_txt_alert_s));
                    break;
                case 1:
                    // Reverts the optimistic label change to the text captured when the dialog
                    // opened.
                    tvSetDeviceName.setText(shownName);
                    showToastShort(getString(R.string.device_set_txt_modify_f));
                    break;
                case 2:
                    showToastShort(getString(R.string.device_set_txt_delete_s));
                    if (mSetDialog != null) {
                        mSetDialog.dismiss();
                    }
                    // Passes MainActivity.class to AppManager.finishActivitySaveOne and then
                    // closes this screen, because the deleted device can no longer be configured.
                    AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                    finish();
                    break;
                case 3:
                    showToastShort(getString(R.string.device_set_txt_delete_f));
                    break;
            }
            // Passes the message on to the base Handler after the switch, for handled and
            // unhandled codes alike.
            super.handleMessage(msg);
        }

    };
}
