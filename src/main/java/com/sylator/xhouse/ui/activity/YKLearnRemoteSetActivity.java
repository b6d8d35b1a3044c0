/*
 * Settings screen for a learned infrared remote: it shows the alias and MAC from the launching
 * intent and lets the user share the remote as a QR code, rename it or delete it. initData reads
 * the stored session and the intent extras, and initViews then shows them, so the two must run in
 * that order after the views are bound. The rename and delete dialogs each send a request through
 * OkHttpUtils with mHandler and a pair of message codes: 2/3 for rename and 4/5 for delete.
 * mHandler then updates the screen, closes the dialog and clears isClick. Both dialogs share
 * isClick, which blocks a second OK tap while a request is pending.
 */
package com.sylator.xhouse.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.TimeUtil;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.ShareRemote;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class YKLearnRemoteSetActivity extends BaseActivity {

    @BindView(R.id.tv_txt_name)
    TextView tvTxtName;
    @BindView(R.id.device_set_name_tv)
    TextView deviceSetNameTv;
    @BindView(R.id.device_set_name_layout)
    LinearLayout deviceSetNameLayout;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.device_set_share_layout)
    LinearLayout deviceSetShareLayout;
    @BindView(R.id.tv_txt_band)
    TextView tvTxtBand;
    @BindView(R.id.device_set_bind_tv)
    TextView deviceSetBindTv;
    @BindView(R.id.device_set_bind_layout)
    LinearLayout deviceSetBindLayout;
    @BindView(R.id.device_set_delete_layout)
    RelativeLayout deviceSetDeleteLayout;

    /**
     * Preferences file "xhouse", which holds the session token and the user id, both as strings.
     */
    private SharedPreferences sp;
    private String token;
    /**
     * Stays 0 when no user id is stored.
     */
    private long userId;
    private String deviceType;
    /**
     * Set to 0 when the intent carries no deviceId extra.
     */
    Long deviceId;
    String mac;
    /**
     * Last name the server accepted; the name text view is reset to it when a rename fails.
     */
    String alias;

    private DeviceSetDialog mSetDialog;
    /**
     * Name sent in the pending rename request; it is copied into alias only when handler code 2
     * arrives.
     */
    private String alertName;
    /**
     * True from an OK tap until the handler reports the result, so repeated taps send no extra
     * requests.
     */
    private boolean isClick = false;

    private Gson mGson;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    String response = (String) msg.obj;
                    showToastShort(getString(R.string.device_set_txt_modify_s));
                    // The new name is kept only now, after success; the text view already showed
                    // it from the moment OK was tapped.
                    alias = alertName;
                    if (mSetDialog != null) {
                        mSetDialog.dismiss();
                        isClick = false;
                    }
                    break;
                case 3:
                    showToastShort(getString(R.string.device_set_txt_modify_f));
                    // Restores the name that was shown early; the dialog is not dismissed here, so
                    // the user can try again.
                    deviceSetNameTv.setText(alias);
                    isClick = false;
                    break;
                case 4:
                    String
                            response2 = (String) msg.obj;
                    showToastShort(getString(R.string.device_set_txt_delete_s));
                    if (mSetDialog != null) {
                        mSetDialog.dismiss();
                        isClick = false;
                    }
                    // After a delete, this screen closes back to the main screen.
                    gotoMainActivity();
                    break;
                case 5:
                    if (msg.obj != null)
                        response = (String) msg.obj;
                    showToastShort(getString(R.string.device_set_txt_delete_f));
                    isClick = false;
                    break;
                case 100:
                    // session is no longer valid: clear the login data and go back to login
                    String errorString = (String) msg.obj;
                    showToastShort(errorString);
                    SharedPreferences.Editor editor = sp.edit();
                    // With both keys cleared, the next initData leaves userId at 0 and token
                    // empty.
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    // commit writes synchronously, so the cleared session is saved before the
                    // login screen opens.
                    editor.commit();
                    Utils.finishToLogin(YKLearnRemoteSetActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentLayout());
        // Views must be bound before initViews writes to them.
        ButterKnife.bind(this);
        // initData fills alias and mac, which initViews then puts into the text views.
        initData();
        initViews();
    }

    protected int contentLayout() {
        return R.layout.activity_yklearn_remote_set;
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.device_detail_set_title));
        registerBack();

        deviceSetNameTv.setText(alias);
        deviceSetBindTv.setText(mac);
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        String userIdStr = sp.getString("userId", "");
        token = sp.getString("token", "");
        if (!TextUtils.isEmpty(userIdStr))
            userId = Long.parseLong(userIdStr);

        Intent intent = getIntent();
        deviceType = intent.getStringExtra("deviceType");
        deviceId = intent.getLongExtra("deviceId", 0);
        mac = intent.getStringExtra("mac");
        alias = intent.getStringExtra("alias");

        // serializeNulls writes fields that are null, for example a missing mac, into the share
        // JSON as explicit nulls instead of dropping them.
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls().create();
    }

    @OnClick({R.id.tv_txt_name, R.id.device_set_name_tv, R.id.device_set_name_layout, R.id.img_share,
            R.id.device_set_share_layout, R.id.tv_txt_band, R.id.device_set_bind_tv, R.id.device_set_bind_layout,
            R.id.device_set_delete_layout})
    public void onViewClicked(View view) {
        ShareRemote shareGateway = null;
        switch (view.getId()) {
            case R.id.img_share:
            case R.id.device_set_share_layout:
                try {
                    shareGateway = new ShareRemote();
                    shareGateway.setDeviceType(deviceType);
                    shareGateway.setUserId(userId);
                    shareGateway.setMac(mac);
                    shareGateway.setControlId(deviceId);
                    shareGateway.setTime(TimeUtil.getTimeBySeconds());
                    String shareJsonStr = mGson.toJson(shareGateway);
                    // Only a non-empty payload opens the QR page; any exception while building it
                    // is logged and the tap has no other effect.
                    if (shareJsonStr != null && !"".equals(shareJsonStr)) {
                        gotoShareQrActivity(shareJsonStr);
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }
                break;
            case R.id.device_set_bind_tv:
            case R.id.device_set_bind_layout:
                // Taps on the MAC row are bound but do nothing.
                break;
            case R.id.tv_txt_name:
            case R.id.device_set_name_tv:
            case R.id.device_set_name_layout:
                setDeviceName();
                break;
            case R.id.device_set_delete_layout:
                deleteDevice();
                break;
        }
    }

    /**
     * Setting device name
     */
    private void setDeviceName() {
        // Only one dialog exists at a time; an earlier rename or delete dialog is closed first.
        if (mSetDialog != null) {
            mSetDialog.dismiss();
            mSetDialog = null;
        }
        // The edit box starts from Common.currDeviceInfo's alias, not from the alias field read
        // from the intent.
        mSetDialog = new DeviceSetDialog(0, Common.currDeviceInfo.getAlias(), YKLearnRemoteSetActivity.this, 0, 0, R.style.DialogTheme,
                new DeviceSetDialog.DialogListener() {
                    @Override
                    public void onClick(View v) {
                        final EditText et = (EditText) mSetDialog.findViewById(R.id.dialog_edt_name);
                        switch (v.getId()) {
                            case R.id.dialog_cancel:
                                String name = et.getText().toString().trim();
                                mSetDialog.dismiss();
                                break;
                            case R.id.dialog_ok:
                                // Guard shared with the delete dialog; handler codes 2 and 3, or a
                                // rejected empty name, clear it.
                                if (isClick)
                                    return;
                                else
                                    isClick = true;

                                // A name made only of spaces trims to empty and is rejected
                                // without a request: for example, "  " becomes "".
                                if (TextUtils.isEmpty(et.getText().toString().trim())) {
                                    showToastShort(getString(R.string.device_set_txt_enter_right_name));
                                    isClick = false;
                                    return;
                                }
                                // Shows the new name at once; handler code 3 puts alias back if
                                // the server refuses it.
                                deviceSetNameTv.setText(et.getText().toString().trim());
                                alertName = et.getText().toString().trim();
                                // The result arrives in mHandler as code 2 on success or code 3 on
                                // failure.
                                OkHttpUtils.modifyInfraredRemoteControlInfo(YKLearnRemoteSetActivity.this,
                                        mHandler, token, userId, deviceId, alertName, 2, 3, TAG);
                                break;
                        }
                    }
                });
        mSetDialog.setCancelable(true);
        // The Back key cancels the dialog, but touches outside it do not.
        mSetDialog.setCanceledOnTouchOutside(false);
        mSetDialog.show();
    }

    /**
     * delete device
     */
    private void deleteDevice() {
        if (mSetDialog != null) {
            mSetDialog.dismiss();
            mSetDialog = null;
        }
        // Built with type 1 and no text, unlike the rename dialog, which uses type 0 and the
        // current alias.
        mSetDialog = new DeviceSetDialog(1, "", YKLearnRemoteSetActivity.this,
                0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.dialog_cancel:
                        mSetDialog.dismiss();
                        isClick = false;
                        break;
                    case R.id.dialog_ok:
                        if (isClick)
                            return;
                        else
                            isClick = true;

                        // The result arrives as code 4, which closes this screen, or code 5, which
                        // shows a toast and clears the guard.
                        OkHttpUtils.deleteInfraredRemoteControl(YKLearnRemoteSetActivity.this, mHandler,
                                token, userId, deviceId, 4, 5, TAG);
                        break;
                }
            }
        });
        mSetDialog.setCancelable(true);
        mSetDialog.setCanceledOnTouchOutside(false);
        mSetDialog.show();
    }

    /**
     * return to the MainActivity
     */
    private void gotoMainActivity() {
        // Passes MainActivity.class to AppManager.finishActivitySaveOne, then finishes this
        // activity itself.
        AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
        finish();
    }

    /**
     * Go to the share QR code page
     *
     * @param shareJsonStr JSON describing the shared remote
     */
    private void gotoShareQrActivity(String shareJsonStr) {
        Intent intent = new Intent(YKLearnRemoteSetActivity.this, ShareQrCodeActivity.class);
        // The payload is sent under the extra key "shareJson".
        intent.putExtra("shareJson", shareJsonStr);
        startActivity(intent);
    }
}
