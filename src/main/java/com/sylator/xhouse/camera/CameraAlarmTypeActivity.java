/*
 * Shows alarm settings for one camera, whose call ID and password come in as intent extras.
 * onCreate sets the layout, binds the views, reads the two extras, registers a broadcast receiver
 * and then calls initData and initViews. A click on the motion-detection check box sends the box's
 * new state to the camera through the P2PHandler singleton. onDestroy unregisters the receiver and
 * calls finish on that singleton.
 */
package com.sylator.xhouse.camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.p2p.core.P2PHandler;

public class CameraAlarmTypeActivity extends BaseActivity {

    /**
     * Null if the launching intent lacks the extra. Both values are passed unchanged to every
     * P2PHandler call here.
     */
    String callID;
    String callPwd;
    @BindView(R.id.title_btn_back)
    ImageButton titleBtnBack;
    @BindView(R.id.title_tv_text)
    TextView titleTvText;
    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;
    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.cb_move_motion_detection)
    CheckBox cbMoveMotionDetection;
    @BindView(R.id.cb_move_alarm_prompt)
    CheckBox cbMoveAlarmPrompt;
    @BindView(R.id.tv_alarm_type)
    TextView tvAlarmType;
    @BindView(R.id.tv_alarm_time)
    TextView tvAlarmTime;
    @BindView(R.id.tv_alarm_email)
    TextView tvAlarmEmail;
    @BindView(R.id.ll_alarm_email)
    LinearLayout llAlarmEmail;
    @BindView(R.id.tv_device_buzzer)
    TextView tvDeviceBuzzer;
    @BindView(R.id.ll_alarm_buzzer)
    LinearLayout llAlarmBuzzer;

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camer_alarm_type_set);
        // Binding must come after setContentView, because the views are looked up in the window
        // that layout fills.
        ButterKnife.bind(this);
        callID = getIntent().getStringExtra("callID");
        callPwd = getIntent().getStringExtra("callPwd");
        // Registered here and unregistered in onDestroy, so each creation is paired with one
        // removal.
        regFilter();
        initData();
        initViews();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    /**
     * 注册广播
     */
    public void regFilter() {
        IntentFilter intentFilter = new IntentFilter();
        //注册相应回执广播
        registerReceiver(mReceiver, intentFilter);
    }

    public BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    @Override
    protected void onDestroy() {
        // Needed because onCreate always registers this receiver; Android reports a leaked
        // receiver if an activity is destroyed while it is still registered.
        unregisterReceiver(mReceiver);
        P2PHandler.getInstance().finish();
        super.onDestroy();
    }

    /**
     * All three bound views send their clicks here, and the branch is chosen by view id.
     */
    @OnClick({R.id.cb_move_motion_detection, R.id.ll_alarm_email, R.id.ll_alarm_buzzer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_move_motion_detection:
                // The click arrives after the box has toggled, so isChecked gives the new state. A
                // checked box sends 1 as the third argument and an unchecked one sends 0. The
                // fourth argument is 0 in both cases.
                if (cbMoveMotionDetection.isChecked()){
                    P2PHandler.getInstance().setRemoteDefence(callID,callPwd,1,0);
                }else {
                    P2PHandler.getInstance().setRemoteDefence(callID,callPwd,0,0);
                }
                break;
            case R.id.ll_alarm_email:
                break;
            case R.id.ll_alarm_buzzer:
                break;
        }
    }
}
