/*
 * Shows the settings screen for one LoRa host device and sends its changes to the server. initData
 * reads the device's intent extras plus the stored user id and token, and initViews then fills the
 * name, model, push icon and version rows. onCreate must bind the views before either of them
 * runs. onClick routes taps either to other screens or to dialogs and OkHttpUtils requests. Each
 * request gets mHandler and two message codes, and mHandler turns the replies into toasts and
 * state changes. alias, alertName and isPush are shared between the click paths and the handler,
 * and hold the last value the server confirmed.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.MultiLanguageUtil;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.TimeUtil;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

/**
 * 设备设置页
 */
public class LoraHostSetActivity extends BaseActivity {


    /**
     * The eight bound views below are set by ButterKnife.bind in onCreate and are null before it
     * runs.
     */
    @BindView(R.id.tv_set_device_name)
    TextView tvSetDeviceName;
    @BindView(R.id.tv_device_no)
    TextView tvDeviceNo;
    @BindView(R.id.img_push)
    ImageView imgPush;
    @BindView(R.id.layout_push)
    LinearLayout layoutPush;
    @BindView(R.id.layout_primary1)
    LinearLayout layoutPrimary1;
    @BindView(R.id.layout_user_manual)
    LinearLayout layoutUserManual;
    @BindView(R.id.layout_check_update)
    LinearLayout layoutCheckUpdate;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    /**
     * Stays 0 unless initData parses a non-empty stored id string.
     */
    private long userId;
    private String token;
    /**
     * Device name last confirmed by the server; when a rename fails, the handler puts the label
     * back to this value.
     */
    private String alias;
    /**
     * Name typed in the rename dialog, held while its request is in flight and copied into alias
     * by message 2.
     */
    private String alertName;
    private long deviceId;
    private String deviceType;
    private String version;
    private String model;
    /**
     * Read with a default of 0, so a missing extra counts as not primary and hides the
     * primary-only rows.
     */
    private Integer primaryUser;
    /**
     * 1 means push is on and any other value shows the closed icon; only message 4 in mHandler
     * changes it, not the tap itself.
     */
    private Integer isPush;

    /**
     * Shared by the rename and delete dialogs; only one is held at a time, and each dialog's
     * listener reaches its views through this field.
     */
    private DeviceSetDialog mSetDialog;

    private Gson mGson;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lora_host_set);
        // Must come before initData and initViews, because initViews writes into the bound views.
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        alias = intent.getStringExtra("alias");
        // A missing extra yields deviceId 0, which is then sent as is in every request and every
        // intent built here.
        deviceId = intent.getLongExtra("deviceId", 0);
        deviceType = intent.getStringExtra("deviceType");
        version = intent.getStringExtra("version");
        model = intent.getStringExtra("model");
        primaryUser = intent.getIntExtra("primaryUser", 0);
        isPush = intent.getIntExtra("isPush", 0);
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        editor = sp.edit();
        // The stored id is a string, and this local shadows the field, hence this.userId below. An
        // empty value leaves the field at 0, while a non-numeric one makes Long.parseLong throw
        // NumberFormatException out of onCreate.
        String userId = sp.getString("userId", "");
        token = sp.getString("token", "");
        if (!TextUtils.isEmpty(userId)) {
            this.userId = Long.parseLong(userId);
        }

        mGson = new GsonBuilder().enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls()
                .create();
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.device_detail_set_title));
        tvDeviceNo.setText(model);
        tvSetDeviceName.setText(alias);
        // 1 shows the open icon; 0 or any other value shows the closed one.
        if (isPush != null && isPush == 1) {
            imgPush.setImageResource(R.mipmap.open);
        } else {
            imgPush.setImageResource(R.mipmap.close);
        }
        // A non-zero primaryUser fills the version label. A value of 0 hides the layout_primary1
        // and check-update rows, and a GONE view cannot be tapped, so their click cases are not
        // reached.
        if (primaryUser != null && primaryUser != 0) {
            tvVersion.setText(version);
        } else {
            layoutPrimary1.setVisibility(View.GONE);
            layoutCheckUpdate.setVisibility(View.GONE);
        }
    }

    /**
     * Each id listed here is wired to this method by the binding class. Several ids cover the same
     * row, its text and its icon, and fall through to one case.
     */
    @OnClick({R.id.layout_name, R.id.tv_set_device_name, R.id.layout_share, R.id.layout_sub_user_list,
            R.id.layout_user_manual, R.id.tv_user_manual, R.id.img_user_manual,
            R.id.layout_check_update, R.id.tv_check_update, R.id.img_check_update,
            R.id.layout_push, R.id.img_push, R.id.btn_delete, R.id.layout_delete, R.id.imgbtn_delete, R.id.layout_protection_plan, R.id.layout_log})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_name:
            case R.id.tv_set_device_name:
                //设置设备名称
                if (mSetDialog != null) {
                    mSetDialog.dismiss();
                    mSetDialog = null;
                }
                final String name = alias;
                mSetDialog = new DeviceSetDialog(0, name, this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
                    @Override
                    public void onClick(View view) {
                        // Looked up through mSetDialog at tap time, so it finds the edit field of
                        // whichever dialog is currently held.
                        EditText edtName = (EditText) mSetDialog.findViewById(R.id.dialog_edt_name);
                        switch (view.getId()) {
                            case R.id.dialog_cancel:
                                mSetDialog.dismiss();
                                break;
                            case R.id.dialog_ok:
                                // Validity is decided on the trimmed text: "  Hall  " is sent as
                                // "Hall", while a name of only spaces shows a toast and leaves the
                                // dialog open.
                                if (TextUtils.isEmpty(edtName.getText().toString().trim())) {
                                    showToastShort(getString(R.string.device_set_txt_enter_right_name));
                                    return;
                                }
                                // The label shows the new name at once. Message 3 puts alias back
                                // if the rename fails, and message 2 commits alertName into alias.
                                tvSetDeviceName.setText(edtName.getText().toString().trim());
                                alertName = edtName.getText().toString().trim();
                                try {
                                    // Codes 2 and 3 are the what values that mHandler handles as
                                    // rename success (dismiss and commit) and failure (revert the
                                    // label).
                                    OkHttpUtils.modifyLoraDevice(LoraHostSetActivity.this, token, userId, deviceId, deviceType, alertName, "", "", mHandler, 2, 3, TAG);
                                }catch (Exception exception){
                                    // A thrown exception is turned into message 3 straight away,
                                    // so the label is reverted the same way as on a failed reply.
                                    Utils.sendHandlerMsg(mHandler, exception.getMessage(), 3);
                                    return;
                                }
                                break;
                        }
                    }
                });
                // Back closes the dialog, but a tap outside it does not.
                mSetDialog.setCancelable(true);
                mSetDialog.setCanceledOnTouchOutside(false);
                mSetDialog.show();
                break;
            case R.id.layout_push:
            case R.id.img_push:
                // The request asks for the opposite of isPush and the icon flips at once, but
                // isPush waits for the reply. Example: with isPush 0, a tap sends 1 and shows the
                // open icon. Message 4 then sets isPush to 1, while message 5 shows a toast and
                // restores the closed icon because isPush is still 0.
                if (isPush == 0) {
                    OkHttpUtils.setLoraPush(LoraHostSetActivity.this, token, userId, deviceId, 1, mHandler, 4, 5, TAG);
                    imgPush.setImageResource(R.mipmap.open);
                } else {
                    OkHttpUtils.setLoraPush(LoraHostSetActivity.this, token, userId, deviceId, 0, mHandler, 4, 5, TAG);
                    imgPush.setImageResource(R.mipmap.close);
                }
                break;
            // The sub-user list and firmware update screens get the fixed type "LORA_HOST", while
            // the protection-plan and log screens get the deviceType extra.
            case R.id.layout_sub_user_list:
                Intent intent = new Intent(this,SubUserListActivity.class);
                intent.putExtra("deviceId",deviceId);
                intent.putExtra("deviceType", "LORA_HOST");
                startActivity(intent);
                break;
            case R.id.layout_user_manual:
            case R.id.img_user_manual:
            case R.id.tv_user_manual:
                userManual();
                break;
            case R.id.layout_check_update:
            case R.id.img_check_update:
            case R.id.tv_check_update:
                gotoFirmwareUpdates();
                break;
            case R.id.layout_share:
                shareLoraHost();
                break;
            case R.id.btn_delete:
            case R.id.layout_delete:
            case R.id.imgbtn_delete:
                deleteLoraHost();
                break;
            case R.id.layout_protection_plan:
                Intent protectionPlanIntent = new Intent(this, LoraDefenceTasksActivity.class);
                protectionPlanIntent.putExtra("deviceId", deviceId);
                protectionPlanIntent.putExtra("deviceType", deviceType);
                startActivity(protectionPlanIntent);
                break;
            case R.id.layout_log:
                Intent intentReport = new Intent(this, LoraDeviceOptRecordActivity.class);
                intentReport.putExtra("deviceId", deviceId);
                intentReport.putExtra("deviceType", deviceType);
                startActivity(intentReport);
                break;
        }
    }

    /**
     * Built without a Looper, so it attaches to the thread that creates the activity, the main
     * thread, and every case may touch views. Codes 2/3 belong to rename, 4/5 to push and 0/1 to
     * delete; 100 sends the user to the login screen.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    // The rename dialog is dismissed only here; case 3 leaves it open with the
                    // typed text.
                    if (mSetDialog != null) {
                        mSetDialog.dismiss();
                    }
                    showToastShort(getString(R.string.rf_device_set_txt_alert_s));
                    // Commits the pending name, so a later rename dialog and any later failed
                    // rename start from it.
                    alias = alertName;
                    break;
                case 3:
                    tvSetDeviceName.setText(alias);
                    showToastShort(getString(R.string.device_set_txt_modify_f));
                    break;
                case 4:
                    // Flips the stored state and redraws the icon; since the tap already flipped
                    // the icon, the image shown does not change.
                    if (isPush == 0) {
                        isPush = 1;
                        imgPush.setImageResource(R.mipmap.open);
                    } else {
                        isPush = 0;
                        imgPush.setImageResource(R.mipmap.close);
                    }
                    break;
                case 5:
                    showToastShort(getString(R.string.device_set_txt_modify_f));
                    // isPush was not changed by the tap, so redrawing from it undoes the icon flip
                    // made on tap.
                    if (isPush == 0) {
                        imgPush.setImageResource(R.mipmap.close);
                    } else {
                        imgPush.setImageResource(R.mipmap.open);
                    }
                    break;
                case 0:
                    showToastShort(getString(R.string.device_set_txt_delete_s));
                    if (mSetDialog != null) {
                        mSetDialog.dismiss();
                    }

                    AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                    finish();
                    break;
                case 1:
                    // A failed delete leaves the confirm dialog open.
                    showToastShort(getString(R.string.device_set_txt_delete_f));
                    break;
                case 100:
                    Utils.finishToLogin(LoraHostSetActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 分享设备
     */
    private void shareLoraHost() {
        // Builds the share payload from userId, the current time from TimeUtil, deviceType, the
        // host id under the key loraHostId and the app language, then passes its text to
        // ShareQrCodeActivity. Any exception, such as a JSONException from put, is only logged,
        // and no screen opens.
        try {
            JSONObject json = new JSONObject();
            json.put("userId", userId);
            json.put("time", TimeUtil.getTimeBySeconds());
            json.put("deviceType", deviceType);
            json.put("loraHostId", deviceId);
            json.put("language", Utils.getAppLanguage());
            Intent in = new Intent(this, ShareQrCodeActivity.class);
            in.putExtra("shareJson", json.toString());
            in.putExtra("deviceType", deviceType);
            startActivity(in);
        } catch (Exception e) {
            Log.d(TAG, "Exception: " + e.getMessage());
        }
    }

    //使用说明
    private void userManual() {
        Bundle bundle = new Bundle();
        bundle.putString("web_title", getString(R.string.wifilcp_set_txt_user_manual));
        // Chinese as the app language picks the -zh help page, and every other language gets -en.
        // The address is the help_server_url string with the page path appended.
        if (MultiLanguageUtil.getInstance().getLanguageType() == MultiLanguageUtil.LANGUAGE_CHINESE) {
            bundle.putString("web_url", getString(R.string.help_server_url) + "application/app/help-list-zh.html");
        } else {
            bundle.putString("web_url", getString(R.string.help_server_url) + "application/app/help-list-en.html");
        }

        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //删除Lora主机
    private void deleteLoraHost() {
        // Same single-dialog rule as rename: the held dialog is replaced by a confirm dialog with
        // empty text.
        if (mSetDialog != null) {
            mSetDialog.dismiss();
            mSetDialog = null;
        }
        mSetDialog = new DeviceSetDialog(1, "", this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.dialog_cancel:
                        mSetDialog.dismiss();
                        break;
                    case R.id.dialog_ok:

                        // Confirming sends the request and keeps the dialog up. Message 0 then
                        // dismisses it and closes the screen, while message 1 only shows a toast.
                        OkHttpUtils.deleteLoraHost(LoraHostSetActivity.this, token, userId, deviceId, mHandler, 0, 1, TAG);
                        break;
                }
            }
        });
        mSetDialog.setCancelable(true);
        mSetDialog.setCanceledOnTouchOutside(false);
        mSetDialog.show();
    }
    //前往固件升级页面
    private void gotoFirmwareUpdates() {
        // Only the fixed type is passed; no device id or version goes along.
        Intent intent = new Intent(this,FirmwareUpdatesActivity.class);
        intent.putExtra("deviceType", "LORA_HOST");
        startActivity(intent);
    }
}
