package com.sylator.xhouse.camera;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;

/**
 * The camera's own screen, opened from the home tab and from a camera alarm notification
 * (extras callId, brand).
 */
public class CameraGwDetailOneActivity extends BaseActivity {
    /** Broadcast actions of the camera's arming state (SettingListener sends them). */
    public static final String P2P_GETARMINGSTATUS = "com.sylator.xhouse.P2P_GETARMINGSTATUS";
    public static final String P2P_GETARMSTATUE = "com.sylator.xhouse.P2P_GETARMSTATUE";
    @BindView(R.id.title_btn_back)
    ImageButton titleBtnBack;
    @BindView(R.id.title_tv_text)
    TextView titleTvText;
    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;
    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.img_view)
    ImageView imgView;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.img_alarm_set)
    ImageView imgAlarmSet;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.rl_p2pview)
    RelativeLayout rlP2pview;
    @BindView(R.id.img_images)
    ImageView imgImages;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_alarm_statue)
    TextView tv_alarm_statue;
    @BindView(R.id.layout_else)
    LinearLayout layoutElse;
    private String callId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_gw_detail_one);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        registerBack();
    }

    @Override
    public void initData() {
        callId = getIntent().getStringExtra("callId");
        setBarTitle(callId);
    }

    public void onViewClicked(View view) {
    }
}
