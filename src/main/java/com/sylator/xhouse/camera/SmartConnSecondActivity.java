/*
 * Sends the phone's Wi-Fi name and password to a camera as sound, then waits up to sixty seconds
 * for SoundWaveManager to report the device. Once the camera is found, it gets devicePwd as its
 * first password. Its answer arrives as a RET_SET_INIT_PASSWORD broadcast, and then
 * OkHttpUtils.addCamera adds it to the account. The cloud's result comes back through mHandler. On
 * a failure or a timeout, the screen goes back to the send panel, so the user can try again.
 */
package com.sylator.xhouse.camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jwkj.device.entity.LocalDevice;
import com.jwkj.device.soundwave.SoundWaveManager;
import com.p2p.core.P2PHandler;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.ui.activity.MainActivity;

import util.CameraHelpDialog;

/**
 * Sound-wave add, page 2 (extras wifiSSID, wifiPwd, deviceType): plays the Wi-Fi to the camera,
 * waits up to a minute for it to join, gives it a password of its own and adds it to the
 * user's devices.
 */
public class SmartConnSecondActivity extends BaseActivity {
    /** What the camera answers when it got its password (SettingListener sends it). */
    private static final String RET_SET_INIT_PASSWORD = "com.sylator.xhouse.RET_SET_INIT_PASSWORD";
    @BindView(R.id.layout_send_dudu)
    LinearLayout layoutSendDudu;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.layout_process)
    LinearLayout layoutProcess;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.img_camera_bg)
    ImageView imgCameraBg;
    protected String wifiSSID;
    protected String wifiPwd;
    protected String deviceType;
    /** The password the camera is given: one made here, or the one a QR-code add decided. */
    protected String devicePwd;
    private String deviceId;
    private CountDownTimer countDown;
    private CameraHelpDialog dialog;
    private SharedPreferences sp;

    /** 0 added, 1 failure, 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Hands the back stack to AppManager.finishActivitySaveOne with MainActivity
                    // as the screen to keep.
                    showToastShort(getString(R.string.camera_add_txt_added));
                    AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                    break;
                case 1:
                    showToastShort((String) msg.obj);
                    // Shows the send panel again, so the user can start another try.
                    showSend();
                    break;
                case 100:
                    showToastShort((String) msg.obj);
                    // Blanks the stored userId and token before going to login, so later requests
                    // don't reuse the expired token.
                    sp.edit().putString("userId", "").putString("token", "").commit();
                    Utils.finishToLogin(SmartConnSecondActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_conn_second);
        ButterKnife.bind(this);
        // Registered before initData and initViews. The password answer may only come after a
        // send, but the receiver must already exist by then.
        registerReceiver(mReceiver, new IntentFilter(RET_SET_INIT_PASSWORD));
        // initData must run before initViews, because initViews picks the background image from
        // deviceType.
        initData();
        initViews();
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.smart_connsecond_txt_title));
        imgCameraBg.setImageResource("JW_RF".equals(deviceType) ? R.mipmap.gwell_add_rf_bg : R.mipmap.gwell_add_bg);
        showSend();
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        wifiSSID = getIntent().getStringExtra("wifiSSID");
        wifiPwd = getIntent().getStringExtra("wifiPwd");
        deviceType = getIntent().getStringExtra("deviceType");
        // createRandomPassword(1) returns two strings. Index 0 is the plain 8-digit form, and
        // index 1 is the form passed through EntryPassword. This takes the plain one.
        devicePwd = Util.createRandomPassword(1)[0];
        SoundWaveManager.init(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                send();
                break;
            case R.id.tv_listen_fail:
                // The dialog is kept in a field so that the button's listener can dismiss this
                // same instance.
                dialog = CameraHelpDialog.createDialog(this);
                dialog.setTitle(getString(R.string.smart_connfirst_txt_not_heard_dudu));
                dialog.setMessage(getString(R.string.smart_connfirst_txt_power_supply), getString(R.string.smart_connfirst_txt_press_and_hold_reset), "", "", "", "");
                // Only the third image slot is filled, to sit with the reset-button message.
                dialog.setImages(null, null, R.mipmap.camera_reset_step_img, null, null, null);
                dialog.setBtn(getString(R.string.smart_connfirst_txt_i_get_it), "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.title_btn_back:
                finish();
                break;
        }
    }

    private void showSend() {
        layoutSendDudu.setVisibility(View.VISIBLE);
        layoutProcess.setVisibility(View.GONE);
    }

    /** Plays the Wi-Fi and counts down the minute that the camera has to join it. */
    private void send() {
        layoutSendDudu.setVisibility(View.GONE);
        layoutProcess.setVisibility(View.VISIBLE);
        SoundWaveManager.send(this, wifiSSID, wifiPwd, new SoundWaveManager.OnDeviceFoundListener() {
            @Override
            public void onFound(LocalDevice device) {
                // The countdown stops as soon as a device is found. The wait then depends on the
                // password answer in mReceiver.
                countDown.cancel();
                deviceId = device.getId();
                // deviceId is set only here, so mReceiver can tell whether a device was ever
                // found.
                P2PHandler.getInstance().setInitPassword(deviceId, devicePwd, 0);
            }
        });
        // Sixty seconds in steps of one second. For example, a tick at 42,300 ms left shows 42,
        // because the division by 1000 drops the rest.
        countDown = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSecond.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // At timeout, sending stops and the send panel comes back for another try.
                SoundWaveManager.onDestroy(SmartConnSecondActivity.this);
                showToastShort(getString(R.string.camera_add_txt_no_find_device));
                showSend();
            }
        }.start();
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The camera is added only for a result of 0 after a device was found. A missing
            // result is read as -1, which fails.
            if (intent.getIntExtra("result", -1) == 0 && !TextUtils.isEmpty(deviceId)) {
                OkHttpUtils.addCamera(SmartConnSecondActivity.this, sp.getString("token", ""),
                        Long.parseLong(sp.getString("userId", "0")), deviceId, devicePwd, deviceType, mHandler, 0, 1, TAG);
            } else {
                showToastShort(getString(R.string.camera_add_txt_pwd_error));
                showSend();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDown stays null until the first send, so the check avoids cancelling a timer that
        // was never made.
        if (countDown != null) {
            countDown.cancel();
        }
        SoundWaveManager.onDestroy(this);
        unregisterReceiver(mReceiver);
    }
}
