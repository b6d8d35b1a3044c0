/*
 * Shows the camera's device settings menu and lets the recording-quality screen open only when a
 * storage card has been reported. onCreate registers a receiver for P2P_GET_TF_INFO. initViews
 * then reads callID and callPwd from the intent, and initData asks P2PHandler for the card
 * capacity with those values. The receiver stores the "state" extra of that broadcast action.
 * onViewClicked opens RecodeAndQualityActivity only when state is 1, and otherwise shows a toast;
 * it opens PicAndSoundActivity every time. The receiver is unregistered in onDestroy.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.lsemtmf.genersdk.tools.commen.ToastTools;
import com.p2p.core.P2PHandler;

public class CamerDeviceDetailSetActivity extends BaseActivity {

    @BindView(R.id.title_tv_text)
    TextView titleTvText;
    @BindView(R.id.title_btn_back)
    ImageButton titleBtnBack;
    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;
    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.layout_recode_quality)
    LinearLayout layoutRecodeQuality;
    @BindView(R.id.tv_device_id)
    TextView tvDeviceId;
    @BindView(R.id.layout_img_sound)
    LinearLayout layoutImgSound;
    @BindView(R.id.layout_whihte_light)
    LinearLayout layoutWhihteLight;
    String callID;
    String callPwd;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camer_device_set);
        ButterKnife.bind(this);
        regFilter();
        initViews();
        initData();

    }

    /**
     * Holds the last card state taken from the broadcast; it stays 0 until one arrives, so a tap
     * on the quality row before then shows the no-card toast.
     */
    int state;
    /**
     * Public and static so broadcasts for this action can be sent from outside the class; it must
     * match the action regFilter registers.
     */
    public static String P2P_GET_TF_INFO = "com.sylator.tf_info";


    public void regFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(P2P_GET_TF_INFO);
        registerReceiver(mReceiver, filter);
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(P2P_GET_TF_INFO)) {
                // A broadcast without a "state" extra resets state to 0.
                state = intent.getIntExtra("state", 0);
                //(state == 1:  有 SD 卡)
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; without it the receiver would stay registered
        // after the activity is destroyed.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Relies on initViews having run first, because callID and callPwd are only set there.
        P2PHandler.getInstance().getSdCardCapacity( callID, callPwd ,0);//查询存储卡读写状态

    }

    @Override
    public void initViews() {
        callID = getIntent().getStringExtra("callID");
        callPwd = getIntent().getStringExtra("callPwd");
        titleTvText.setText(getResources().getString(R.string.device_detail_set_title));

    }

    @OnClick({R.id.layout_recode_quality, R.id.layout_img_sound, R.id.layout_whihte_light})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.layout_recode_quality:
                // Only state 1 counts as a card being present; any other value, including the
                // default 0, shows the toast.
                if (state == 1) {
                    intent = new Intent(CamerDeviceDetailSetActivity.this, RecodeAndQualityActivity.class);
                    intent.putExtra("callID", callID);
                    intent.putExtra("callPwd", callPwd);
                    startActivity(intent);

                } else {
                    ToastTools.short_Toast(CamerDeviceDetailSetActivity.this, getString(R.string.camera_no_sdcard));
                }
                break;

            case R.id.layout_img_sound:
                intent = new Intent(CamerDeviceDetailSetActivity.this, PicAndSoundActivity.class);
                intent.putExtra("callID", callID);
                intent.putExtra("callPwd", callPwd);

                startActivity(intent);
                break;
            case R.id.layout_whihte_light:

                break;

        }
    }


}
