/*
 * Screen for a camera's motion-detection settings: a motion switch, a sensitivity slider and an
 * alarm buzzer duration. onCreate reads callID and callPwd from the starting intent, registers
 * mReceiver for three P2P_* actions, then asks P2PHandler for the device's defence states and NPC
 * settings. The receiver fills the checkbox, slider and buzzer label from broadcasts with those
 * actions, and the buzzer picker screen returns a choice through onActivityResult; both paths
 * update buzzer_value and type. Tapping save sends the motion flag, sensitivity and buzzer value
 * through P2PHandler and closes the screen two seconds later.
 */
package com.sylator.xhouse.camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.entity.TimingVo;
import com.p2p.core.P2PHandler;

import java.util.HashMap;

public class DefenseSetActivity extends BaseActivity {


    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.ll_is_motion)
    LinearLayout llIsMotion;
    @BindView(R.id.cb_move_detection)
    CheckBox cbMoveDetection;
    @BindView(R.id.progressBar2)
    SeekBar progressBar2;
    @BindView(R.id.tv_sensition)
    TextView tvSensition;
    @BindView(R.id.tv_device_buzzer)
    TextView tvDeviceBuzzer;
    /**
     * Device identity and password from the "callID" and "callPwd" extras; every P2PHandler call
     * here passes them, and they are null if the starting intent lacks them.
     */
    String callID;
    String callPwd;
    public static String P2P_DEFENCE_VALUE = "com.XXX.P2P_defence_value";
    public static String P2P_DEFENCE_STATUS = "com.XXX.P2P_defence_status";
    public static String P2P_BUZZER_VALUE = "com.XXX.P2P_buzzer_value";
    /**
     * Label for the current buzzer choice, handed to the buzzer picker as the "type" extra; it
     * stays null until a buzzer value from 0 to 3 arrives.
     */
    String type;
    @BindView(R.id.title_btn_back)
    ImageButton titleBtnBack;
    @BindView(R.id.title_tv_text)
    TextView titleTvText;
    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;
    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    /**
     * Request code that onActivityResult matches to recognise the buzzer picker's reply.
     */
    int REQUESTBUZZERTIME = 2;
    /**
     * Buzzer setting sent on save: 0 means off and 1 to 3 select the minute labels; it stays 0 if
     * nothing sets it.
     */
    int buzzer_value;
    private HashMap<String, TimingVo> timesMap;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camer_alarm_defense_set);
        ButterKnife.bind(this);
        callID = getIntent().getStringExtra("callID");
        callPwd = getIntent().getStringExtra("callPwd");
        // The receiver is registered after ButterKnife.bind, so the views it updates exist, and
        // before initData, so any broadcast that follows the requests made there finds it in
        // place.
        regFilter();
        initViews();
        initData();
    }

    /**
     * The receiver registered here must be unregistered once; onDestroy does that.
     */
    public void regFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(P2P_DEFENCE_STATUS);
        filter.addAction(P2P_DEFENCE_VALUE);
        filter.addAction(P2P_BUZZER_VALUE);
        registerReceiver(mReceiver, filter);
    }

    public BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(P2P_DEFENCE_STATUS)) {
                // Any nonzero state, not only 1, ticks the checkbox; a missing extra reads as 0
                // and unticks it.
                int state = intent.getIntExtra("state", 0);
                Log.e("到这", state + "");
                if (state == 0) {
                    cbMoveDetection.setChecked(false);
                } else {
                    cbMoveDetection.setChecked(true);

                }
            } else if (intent.getAction().equals(P2P_DEFENCE_VALUE)) {
                int value = intent.getIntExtra("value", 0);
                // The device value is scaled by 16 onto the slider: value 3 gives progress 48,
                // which the listener shows as middle sensitivity.
                progressBar2.setProgress(value * 16);

            } else if (intent.getAction().equals(P2P_BUZZER_VALUE)) {
                // Values outside 0 to 3 are still stored in buzzer_value, but type and the label
                // keep their previous contents.
                buzzer_value = intent.getIntExtra("value", 0);
                if (buzzer_value == 0) {
                    tvDeviceBuzzer.setText(getResources().getString(R.string.wifilcp_detail_txt_off));
                    type = getResources().getString(R.string.wifilcp_detail_txt_off);
                } else if (buzzer_value == 1) {
                    type = getResources().getString(R.string.wifi_control_remains_txt__min1);
                    tvDeviceBuzzer.setText(getResources().getString(R.string.wifi_control_remains_txt__min1));
                } else if (buzzer_value == 2) {
                    type = getResources().getString(R.string.wifi_control_remains_txt__min2);
                    tvDeviceBuzzer.setText(getResources().getString(R.string.wifi_control_remains_txt__min2));
                } else if (buzzer_value == 3) {
                    type = getResources().getString(R.string.wifi_control_remains_txt__min3);
                    tvDeviceBuzzer.setText(getResources().getString(R.string.wifi_control_remains_txt__min3));
                }
            }

        }
    };

    @Override
    public void initData() {
        P2PHandler.getInstance().getDefenceStates(callID, callPwd, 0);
        P2PHandler.getInstance().getNpcSettings(callID, callPwd, 0);
    }


    @Override
    public void initViews() {
        setBarTitle(getResources().getString(R.string.camera_alarm_defence_set));
        progressBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress maps to labels in reverse order: below 33 reads high, 33 to 67 middle,
                // above 67 low, so progress 80 shows low. fromUser is ignored, so the receiver's
                // setProgress updates the label too.
                if (progress < 33) {
                    tvSensition.setText(getString(R.string.camera_alarm_sensitivity_high));
                } else if (progress >= 33 && progress <= 67) {
                    tvSensition.setText(getString(R.string.camera_alarm_sensitivity_middle));
                } else {
                    tvSensition.setText(getString(R.string.camera_alarm_sensitivity_low));

                }

            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }



    @Override
    protected void onDestroy() {
        // Pairs with the registration in regFilter; the receiver is removed before P2PHandler's
        // finish and the base class teardown run.
        unregisterReceiver(mReceiver);
        P2PHandler.getInstance().finish();
        super.onDestroy();
    }


    @OnClick({R.id.ll_alarm_buzzer, R.id.ll_is_motion, R.id.tv_save})
    public void onViewClicked(View view) {
        Intent intent;
        int progress;
        int value;
        switch (view.getId()) {
            case R.id.ll_is_motion:
                break;
            case R.id.ll_alarm_buzzer:
                // Opens the buzzer picker with the current label and intent_type 2; its reply
                // comes back under REQUESTBUZZERTIME.
                intent = new Intent(this, CameraVoideTypeSetActivity.class);
                intent.putExtra("callID", callID);
                intent.putExtra("callPwd", callPwd);
                intent.putExtra("type", type);
                intent.putExtra("intent_type", 2);
                startActivityForResult(intent, REQUESTBUZZERTIME);
                break;

            case R.id.tv_save:
                // The checkbox state is sent as 1 when ticked and 0 when unticked.
                if (cbMoveDetection.isChecked()) {
                    P2PHandler.getInstance().setMotion(callID, callPwd, 1, 0);
                } else {
                    P2PHandler.getInstance().setMotion(callID, callPwd, 0, 0);
                }
                progress = progressBar2.getProgress();
                // Integer division undoes the receiver's scaling: progress 48 gives 3, while a
                // dragged progress of 40 rounds down to 2.
                value = progress / 16;
                Log.e("progress", progress + "======" + value);
                P2PHandler.getInstance().setMotionSens(callID, callPwd, value, 0);
                // Sends whatever buzzer_value holds, whether it came from the device broadcast or
                // from the picker's result.
                P2PHandler.getInstance().setBuzzer(callID, callPwd, buzzer_value, 0);
                // Close the screen after giving the device time to apply the settings
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        finish();
                    }
                }, 2000);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUESTBUZZERTIME) {
                // The picker returns its choice as the "position" extra, read with the same 0 to 3
                // meaning as the device broadcast; a missing extra reads as 0, which means off.
                buzzer_value = data.getIntExtra("position", 0);
                if (buzzer_value == 0) {
                    type = getResources().getString(R.string.wifilcp_detail_txt_off);
                    tvDeviceBuzzer.setText(getResources().getString(R.string.wifilcp_detail_txt_off));
                } else if (buzzer_value == 1) {
                    type = getResources().getString(R.string.wifi_control_remains_txt__min1);
                    tvDeviceBuzzer.setText(getResources().getString(R.string.wifi_control_remains_txt__min1));
                } else if (buzzer_value == 2) {
                    type = getResources().getString(R.string.wifi_control_remains_txt__min2);
                    tvDeviceBuzzer.setText(getResources().getString(R.string.wifi_control_remains_txt__min2));
                } else if (buzzer_value == 3) {
                    type = getResources().getString(R.string.wifi_control_remains_txt__min3);
                    tvDeviceBuzzer.setText(getResources().getString(R.string.wifi_control_remains_txt__min3));
                }
            }
        }
    }
}
