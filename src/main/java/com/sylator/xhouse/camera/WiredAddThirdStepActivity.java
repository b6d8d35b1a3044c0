/*
 * Last step of a wired add. It shows the camera chosen on the previous screen and takes its
 * password from the user. On Next, P2PHandler asks the camera to check the password. The answer
 * comes back as an ACK_RET_CHECK_PASSWORD broadcast, and on success OkHttpUtils.addCamera adds the
 * camera to the account. The cloud's result goes to mHandler. Saving devicePwd on Next ties the
 * check to the add: the password that was checked is the one stored.
 */
package com.sylator.xhouse.camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.p2p.core.P2PHandler;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.ui.activity.MainActivity;

import util.CameraHelpDialog;

/**
 * Wired add, step 3: the camera picked on the LAN (WiredAddSecondStepActivity.selectDevice) and
 * its password; the camera checks the password, then it is added to the user's devices.
 */
public class WiredAddThirdStepActivity extends BaseActivity {
    /** What the camera answers to a password check (SettingListener sends it). */
    private static final String ACK_RET_CHECK_PASSWORD = "com.sylator.xhouse.ACK_RET_CHECK_PASSWORD";
    @BindView(R.id.tv_device_no)
    TextView tvDeviceNo;
    @BindView(R.id.edt_device_pwd)
    EditText edtDevicePwd;
    @BindView(R.id.img_btn_clear)
    ImageButton imgBtnClear;
    @BindView(R.id.checkbox_psw_opt)
    CheckBox checkboxPswOpt;
    @BindView(R.id.tv_pwd_search_fail)
    TextView tvPwdSearchFail;
    private String deviceId;
    private String deviceType;
    private String devicePwd;
    private CameraHelpDialog dialog;
    private SharedPreferences sp;

    /** 0 added, 1 failure, 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showToastShort(getString(R.string.camera_add_txt_added));
                    AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                    break;
                case 1:
                    showToastShort((String) msg.obj);
                    // The user stays on this screen with the typed password, so they can press
                    // Next again.
                    break;
                case 100:
                    showToastShort((String) msg.obj);
                    // Blanks the stored userId and token before going to login, so later requests
                    // don't reuse the expired token.
                    sp.edit().putString("userId", "").putString("token", "").commit();
                    Utils.finishToLogin(WiredAddThirdStepActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wired_add_third_step);
        ButterKnife.bind(this);
        // Registered before any check can be sent, so the camera's answer is never missed.
        registerReceiver(mReceiver, new IntentFilter(ACK_RET_CHECK_PASSWORD));
        // initData comes first because initViews writes deviceId into tvDeviceNo.
        initData();
        initViews();
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.camera_add_txt_enter_pwd));
        tvDeviceNo.setText(deviceId);
        checkboxPswOpt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changing the input type can move the cursor, so its end position is saved first.
                // For example, with "1234" typed, pos is 4 and the cursor returns after the last
                // digit.
                int pos = edtDevicePwd.getText().length();
                edtDevicePwd.setInputType(InputType.TYPE_CLASS_TEXT | (isChecked
                        ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
                edtDevicePwd.setSelection(pos);
            }
        });
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        // Requires WiredAddSecondStepActivity.selectDevice to have been set before this screen
        // opens. This line reads it with no null check.
        deviceId = WiredAddSecondStepActivity.selectDevice.getId();
        deviceType = getIntent().getStringExtra("deviceType");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Trimmed, so a password of only spaces counts as empty and sends no check.
                devicePwd = edtDevicePwd.getText().toString().trim();
                if (TextUtils.isEmpty(devicePwd)) {
                    showToastShort(getString(R.string.smart_connfirst_txt_pls_enter_pwd));
                    return;
                }
                // Only sends the request. Whether the password fits is learned later in mReceiver,
                // which uses the devicePwd saved just above.
                P2PHandler.getInstance().checkPassword(deviceId, devicePwd, 0);
                break;
            case R.id.img_btn_clear:
                edtDevicePwd.setText("");
                break;
            case R.id.tv_pwd_search_fail:
                // The dialog is kept in a field so that the button's listener can dismiss this
                // same instance.
                dialog = CameraHelpDialog.createDialog(this);
                dialog.setTitle(getString(R.string.camera_add_txt_forgot_pwd));
                dialog.setMessage(getString(R.string.camera_add_txt_forgot_pwd_help), "", "", "", "", "");
                dialog.setBtn(getString(R.string.smart_connfirst_txt_i_get_it), "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Answers about other cameras are dropped. An answer with no deviceId extra also fails
            // this test and is ignored.
            if (!deviceId.equals(intent.getStringExtra("deviceId"))) {
                return;
            }
            // Only a result of 0 leads to the add. A missing result is read as -1, which fails.
            if (intent.getIntExtra("result", -1) == 0) {
                OkHttpUtils.addCamera(WiredAddThirdStepActivity.this, sp.getString("token", ""),
                        Long.parseLong(sp.getString("userId", "0")), deviceId, devicePwd, deviceType, mHandler, 0, 1, TAG);
            } else {
                showToastShort(getString(R.string.camera_add_txt_pwd_error));
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver in onCreate.
        unregisterReceiver(mReceiver);
    }
}
