/*
 * Shows and edits the settings of one Wi-Fi socket of the four WIFI_SS types, which arrives as the
 * intent extras "deviceType" and "deviceJson". onCreate binds the views and then calls initData,
 * which reads the stored userId and token from the "xhouse" preferences and parses the device JSON
 * with Gson. It then calls initViews, which fills the name and model labels and reveals the
 * owner-only rows. Rename and delete open a DeviceSetDialog and call OkHttpUtils, which report
 * back through mHandler with the codes passed in each call: 0 and 1 for rename, 2 and 3 for
 * delete, and 100 for a lost session. The log, sub-user, share and firmware rows open other
 * activities with the device type and, where present, the device id.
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
 * Loads a device only for the four WIFI_SS types; for any other deviceType, mWifiDevice stays null
 * and every device-specific branch below is skipped.
 */
public class WifiDeviceSetActivity extends BaseActivity {
    @BindView(R.id.tv_set_device_name)
    TextView tvSetDeviceName;
    @BindView(R.id.layout_name)
    LinearLayout layoutName;
    @BindView(R.id.tv_device_no)
    TextView tvDeviceNo;
    @BindView(R.id.layout_device_no)
    LinearLayout layoutDeviceNo;
    @BindView(R.id.layout_sub_user_list)
    LinearLayout layoutSubUserList;
    @BindView(R.id.layout_log)
    LinearLayout layoutLog;
    @BindView(R.id.layout_share)
    LinearLayout layoutShare;
    @BindView(R.id.layout_device_check_update)
    LinearLayout layoutDeviceCheckUpdate;
    /**
     * Parsed in initData from the "deviceJson" extra; it stays null when that extra is missing or
     * empty.
     */
    private WifiDevice mWifiDevice;
    /**
     * Name typed in the rename dialog, kept until handler case 0 writes it into tvSetDeviceName.
     */
    private String alertName;
    /**
     * One dialog slot shared by rename and delete; each opener dismisses and replaces the previous
     * dialog, and the handler dismisses it on success.
     */
    private DeviceSetDialog mSetDialog;
    private String deviceType;
    private Gson mGson;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    /**
     * Stays 0 when no userId is stored, because parsing is done only for a non-empty string.
     */
    private long userId;
    private String token;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so these
     * cases run on the main thread, where touching views is allowed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 0/1 and 2/3 are the success/failure pairs given to OkHttpUtils for rename and
            // delete; other codes only reach super.
            switch (msg.what){
                case 1:
                    showToastShort(getString(R.string.device_set_txt_modify_f));
                    break;
                case 0:
                    tvSetDeviceName.setText(alertName);
                    if (null != mSetDialog){
                        mSetDialog.dismiss();
                    }
                    showToastShort(getString(R.string.rf_device_set_txt_alert_s));
                    break;
                case 2:
                    showToastShort(getString(R.string.device_set_txt_delete_s));
                    if (null != mSetDialog){
                        mSetDialog.dismiss();
                    }
                    AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                    finish();
                    break;
                case 3:
                    showToastShort(getString(R.string.device_set_txt_delete_f));
                    break;
                case 100:
                    // Session expired: clear stored credentials and return to login
                    String reLogin = (String)msg.obj;
                    showToastShort(reLogin);
                    // Stores blank strings rather than removing the keys, so on the next start
                    // initData's isEmpty check leaves userId at 0; commit writes synchronously
                    // before the move to login.
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(WifiDeviceSetActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_device_set);
        ButterKnife.bind(this);
        // initData must come first, because initViews reads deviceType and mWifiDevice.
        initData();
        initViews();
    }

    @Override
    public void initData() {
        deviceType = getIntent().getStringExtra("deviceType");
        sp = getSharedPreferences("xhouse",MODE_PRIVATE);
        editor = sp.edit();
        String uid = sp.getString("userId","");
        token = sp.getString("token","");
        if (!TextUtils.isEmpty(uid)){
            userId = Long.parseLong(uid);
        }
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls().create();
        // Example: "WIFI_SSUS" with a non-empty deviceJson is parsed; "WIFI_SS" with "" leaves
        // mWifiDevice null.
        if ("WIFI_SS".equals(deviceType) || "WIFI_SS86".equals(deviceType)
                || "WIFI_SSMINI".equals(deviceType) || "WIFI_SSUS".equals(deviceType)){
            String deviceJson = getIntent().getStringExtra("deviceJson");
            if (null != deviceJson && !"".equals(deviceJson)){
                mWifiDevice = mGson.fromJson(deviceJson, WifiDevice.class);
            }
        }
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.device_detail_set_title));
        // The voice-assistant help pages (Tmall Genie, Amazon Alexa) for this socket.
        findViewById(R.id.tv_voice_control).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WifiDeviceSetActivity.this, VoiceControlActivity.class));
            }
        });
        if ("WIFI_SS".equals(deviceType) || "WIFI_SS86".equals(deviceType)
                || "WIFI_SSMINI".equals(deviceType) || "WIFI_SSUS".equals(deviceType)){
            // Only a primary-user value of exactly 1 makes the log, sub-user, share and firmware
            // rows visible; null or any other value leaves them as the layout set them, and an
            // exception here is only logged.
            try{
                if (null != mWifiDevice.getPrimaryUser()){
                    if (mWifiDevice.getPrimaryUser() == 1){
                        layoutLog.setVisibility(View.VISIBLE);
                        layoutSubUserList.setVisibility(View.VISIBLE);
                        layoutShare.setVisibility(View.VISIBLE);
                        layoutDeviceCheckUpdate.setVisibility(View.VISIBLE);
                    }
                }
            }catch(Exception e){
                Log.e(TAG, "initViews: " + e.getMessage() );
            }
            tvSetDeviceName.setText(mWifiDevice.getAlias());
            tvDeviceNo.setText(mWifiDevice.getModel());
        }

    }

    @OnClick({R.id.imgbtn_delete,R.id.btn_delete, R.id.layout_delete, R.id.tv_set_device_name, R.id.layout_name,
            R.id.layout_log, R.id.layout_share, R.id.layout_sub_user_list,R.id.tv_check_update,
            R.id.img_check_update,R.id.layout_device_check_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_set_device_name:
            case R.id.layout_name:
                // Dismissing and replacing first keeps mSetDialog pointing at the dialog whose
                // listener runs below.
                if (null != mSetDialog){
                    mSetDialog.dismiss();
                    mSetDialog = null;
                }
                String deviceName = mWifiDevice.getAlias();
                // Opened with 0 and the current alias; deleteWifiDevice opens the same dialog
                // class with 1 and an empty string.
                mSetDialog = new DeviceSetDialog(0,deviceName, this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
                    @Override
                    public void onClick(View v) {
                        EditText edt_name;
                        // Looked up inside the dialog's own views, not the activity layout.
                        edt_name = (EditText)mSetDialog.findViewById(R.id.dialog_edt_name);
                        switch (v.getId()){
                            case R.id.dialog_cancel:
                                mSetDialog.dismiss();
                                break;
                            case R.id.dialog_ok:
                                // Trimmed first, so input of only spaces counts as empty: it shows
                                // the hint toast and leaves the dialog open.
                                if (TextUtils.isEmpty(edt_name.getText().toString().trim())){
                                    showToastShort(getString(R.string.device_set_txt_enter_right_name));
                                }else{
                                    // The label changes once the server confirms the new name.
                                    alertName = edt_name.getText().toString().trim();
                                    if (deviceType.equals("WIFI_SS") || "WIFI_SS86".equals(deviceType)
                                            || "WIFI_SSMINI".equals(deviceType) || "WIFI_SSUS".equals(deviceType)){
                                        try {
                                            // The dialog stays open until handler case 0 dismisses
                                            // it; case 1 only shows a toast, so the user can
                                            // retry.
                                            OkHttpUtils.modifyWifiDevice(WifiDeviceSetActivity.this,token, userId,mWifiDevice.getId(),alertName, mHandler, 0,1,TAG);
                                        } catch (Exception e) {
                                            // A synchronous throw goes to the same failure case
                                            // (1) as a server failure.
                                            Utils.sendHandlerMsg(mHandler, e.getMessage(), 1);
                                        }
                                    }
                                }
                                break;
                        }
                    }
                });
                mSetDialog.setCancelable(true);
                mSetDialog.setCanceledOnTouchOutside(false);
                mSetDialog.show();
                break;
            case R.id.layout_log:
                Intent optionIntent = new Intent(this, WifiDeviceOptRecordActivity.class);
                // For other types, only deviceType is passed.
                if (deviceType.equals("WIFI_SS") || "WIFI_SS86".equals(deviceType)
                        || "WIFI_SSMINI".equals(deviceType) || "WIFI_SSUS".equals(deviceType)){
                    optionIntent.putExtra("deviceId", mWifiDevice.getId());
                }
                optionIntent.putExtra("deviceType", deviceType);
                startActivity(optionIntent);
                break;
            case R.id.btn_delete:
            case R.id.imgbtn_delete:
            case R.id.layout_delete:
                deleteWifiDevice();
                break;
            case R.id.layout_share:
                try{
                    JSONObject jsonObj = new JSONObject();
                    // Builds the share payload, e.g.
                    // {"userId":42,"time":…,"deviceType":"WIFI_SS","wifiDeviceId":7,"language":…};
                    // if anything throws, it is only logged and no share screen opens.
                    jsonObj.put("userId", userId);
                    jsonObj.put("time", TimeUtil.getTimeBySeconds());
                    jsonObj.put("deviceType", deviceType);
                    if ("WIFI_SS".equals(deviceType) || "WIFI_SS86".equals(deviceType)
                            || "WIFI_SSMINI".equals(deviceType) || "WIFI_SSUS".equals(deviceType)){
                        jsonObj.put("wifiDeviceId", mWifiDevice.getId());
                        jsonObj.put("language", Utils.getAppLanguage());
                    }
                    gotoShareQrActivity(jsonObj.toString());
                }catch (Exception e){
                    Log.d(TAG, "Exception: "+e.getMessage());
                }
                break;
            case R.id.layout_sub_user_list:
                Intent subIntent = new Intent(this,SubUserListActivity.class);
                if (deviceType.equals("WIFI_SS") || "WIFI_SS86".equals(deviceType)
                        || "WIFI_SSMINI".equals(deviceType) || "WIFI_SSUS".equals(deviceType)){
                    subIntent.putExtra("deviceId", mWifiDevice.getId());
                }
                // The sub-user screen gets the generic "WIFI_DEVICE" type, not the specific
                // variant held in deviceType.
                subIntent.putExtra("deviceType", "WIFI_DEVICE");
                startActivity(subIntent);
                break;
            case R.id.layout_device_check_update:
            case R.id.img_check_update:
            case R.id.tv_check_update:
                gotoFirmwareUpdates();
                break;
        }
    }

    /**
     * Shows a confirm dialog; only its OK button sends the delete, with codes 2 and 3, so handler
     * case 2 dismisses the dialog and leaves the screen on success.
     */
    private void deleteWifiDevice() {
        if (null != mSetDialog){
            mSetDialog.dismiss();
            mSetDialog = null;
        }
        mSetDialog = new DeviceSetDialog(1,"", this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.dialog_cancel:
                        mSetDialog.dismiss();
                        break;
                    case R.id.dialog_ok:
                        if (deviceType.equals("WIFI_SS") || "WIFI_SS86".equals(deviceType)
                                || "WIFI_SSMINI".equals(deviceType) || "WIFI_SSUS".equals(deviceType)){
                            // Cancel dismisses the dialog, but OK does not; the dialog stays up
                            // until the server replies.
                            OkHttpUtils.deleteWifiDevice(WifiDeviceSetActivity.this,token,userId,mWifiDevice.getId(),mHandler,2,3,TAG);
                        }
                        break;
                }
            }
        });
        mSetDialog.setCancelable(true);
        mSetDialog.setCanceledOnTouchOutside(false);
        mSetDialog.show();
    }

    /**
     * Forwards the JSON built in onViewClicked as "shareJson", together with deviceType.
     */
    private void gotoShareQrActivity(String shareJson) {
        Intent intent = new Intent(this, ShareQrCodeActivity.class);
        intent.putExtra("shareJson", shareJson);
        intent.putExtra("deviceType", deviceType);
        startActivity(intent);
    }
    /**
     * The firmware screen receives only deviceType, with no device id.
     */
    private void gotoFirmwareUpdates() {
        Intent intent = new Intent(this, FirmwareUpdatesActivity.class);
        intent.putExtra("deviceType", deviceType);
        startActivity(intent);
    }
}
