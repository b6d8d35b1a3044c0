/*
 * Shows an infrared air-conditioner remote screen for a device passed in as JSON. onCreate parses
 * the deviceInfo extra with Gson, looks up the stored remote-control records by the device's
 * remote id, then runs initViews and initData. initData posts a message that mHandler turns into a
 * call to initDevice. The title bar's right button opens device settings, and the listed remote
 * keys only give a short vibration.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.base.XHouseApplication;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.db.RemoteControlInfoDao;
import com.sylator.xhouse.db.utils.RemoteControlDaoUtil;
import com.sylator.xhouse.entity.DeviceInfo;
import com.sylator.xhouse.entity.RemoteControlInfo;
import com.sylator.xhouse.entity.User;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * 空调界面
 */
public class AirControlActivity extends BaseActivity implements View.OnClickListener {

    private static final int V3 = 3;
    /**
     * Message code that makes mHandler run initDevice; it shares the value 3 with V3 but is
     * checked only against msg.what.
     */
    private static final int MSG_UP_DEVICE_UI = 3;
    @BindView(R.id.imgbtn_power)
    ImageButton imgBtnPower;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.btn_tbspeed)
    TextView btnTbspeed;
    @BindView(R.id.tv_lrwspped)
    TextView tvLrwspped;
    @BindView(R.id.imgbtn_temp_add)
    ImageButton imgBtnTempAdd;
    @BindView(R.id.img_sweep_rl)
    ImageView imgSweepRl;
    @BindView(R.id.imgbtn_temp_rdc)
    ImageButton imgBtnTempRdc;
    @BindView(R.id.btn_mode)
    TextView btnMode;
    @BindView(R.id.img_sweep_ud)
    ImageView imgSweepUd;
    @BindView(R.id.btn_wspeed)
    TextView btnWspeed;
    @BindView(R.id.img_volume)
    ImageView imgVolume;
    @BindView(R.id.btn_time_start)
    Button btnTimeStart;
    @BindView(R.id.btn_time_end)
    Button btnTimeEnd;

    private ImageButton imgbtnSet;
    private Gson mGson;
    private RemoteControlInfo remoteControlInfo;
    private User user;
    private RemoteControlDaoUtil remoteControlDaoUtil;

    /**
     * Starts at V3, which keeps the airflow controls enabled in initDevice.
     */
    private int airVerSion = V3;
    private RemoteControlInfoDao remoteControlInfoDao;
    private DeviceInfo curDeviceInfo;
    private DeviceInfo deviceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_control);
        ButterKnife.bind(this);

        //设备信息解析
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls()
                .create();
        // Global current device and user, read once here; curDeviceInfo later sets the title in
        // onResume.
        curDeviceInfo = Common.currDeviceInfo;
        user = Common.currUser;
        remoteControlInfoDao = XHouseApplication.getInstances().getDaoSession().getRemoteControlInfoDao();
        remoteControlDaoUtil = new RemoteControlDaoUtil(remoteControlInfoDao);
        String deviceInfoStr = getIntent().getStringExtra("deviceInfo");
        String gizWifiDeviceJson = getIntent().getStringExtra("gizWifiDeviceJson");
        // The extra must hold DeviceInfo JSON; its remote id selects the stored records and its
        // alias becomes the title.
        deviceInfo = mGson.fromJson(deviceInfoStr, DeviceInfo.class);
        List<RemoteControlInfo> remoteControlInfoList = remoteControlDaoUtil.queryRemoteControlInfoByrid(deviceInfo.getRemoteId());
        // Only the first matching record is kept; with no match, remoteControlInfo stays null.
        if (remoteControlInfoList != null && remoteControlInfoList.size() > 0) {
            remoteControlInfo = remoteControlInfoList.get(0);
        }
        if (remoteControlInfo != null) {
            TextUtils.isEmpty(remoteControlInfo.getRemoteControlJson());
        }
        initViews();
        initData();
    }


    @Override
    public void initViews() {
        registerBack();
        // Title from the intent's device; onResume may replace it with the global current device's
        // alias.
        setBarTitle(deviceInfo.getAlias());
        imgbtnSet = getRightImgBtn();
        imgbtnSet.setImageResource(R.mipmap.icon_set);
        imgbtnSet.setVisibility(View.VISIBLE);
        imgbtnSet.setOnClickListener(this);
    }


    @Override
    public void initData() {
        // Posting instead of calling initDevice directly defers the device setup until the handler
        // processes the message, after onCreate returns.
        Utils.sendHandlerMsg(mHandler, "", MSG_UP_DEVICE_UI);
    }

    /**
     * 初始化空调设备界面
     */
    private void initDevice() {
        // Any version other than V3 disables tvLrwspped, btnTbspeed and btnWspeed.
        if (airVerSion != V3) {
            tvLrwspped.setEnabled(false);
            btnTbspeed.setEnabled(false);
            btnWspeed.setEnabled(false);
        }
        Utils.sendHandlerMsg(mHandler, "", 101);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UP_DEVICE_UI:
                    initDevice();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and on every return from settings, so a global current
        // device's alias replaces the intent's.
        if (curDeviceInfo != null) {
            setBarTitle(curDeviceInfo.getAlias());
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.title_imgbtn_right) {
            Intent intent = new Intent(this, DeviceSetActivity.class);
            // DeviceSetActivity is told the device type is INFRARED_RC.
            intent.putExtra("deviceType", "INFRARED_RC");
            startActivity(intent);
        }
    }

    /**
     * 遥控按键点击，震动反馈
     *
     * @param view 点击view
     */
    @OnClick({2131296922, 2131296400, 2131296464, 2131296445, 2131297836, 2131296447, 2131296446, 2131296934,
            2131296935})
    public void onViewClicked(View view) {
        // Each key in the OnClick list only vibrates for 200 ms; nothing else happens in this
        // method.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }
}
