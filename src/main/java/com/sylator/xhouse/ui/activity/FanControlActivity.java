/*
 * Fan remote-control screen: it parses the device passed in the intent as JSON, publishes it to
 * Common.currDeviceInfo and looks up its stored remote-control record. Start-up posts
 * MSG_UP_DEVICE_UI to mHandler, which posts 101, which runs setSwitch to set the power icon and
 * fanEvent's open flag from deviceInfo's switch value. Every control click vibrates. While the fan
 * is off, every control except power is refused with a toast. Power toggles the switch value
 * between 0 and 1 and refreshes the icon. The title bar's right button opens DeviceSetActivity.
 */
package com.sylator.xhouse.ui.activity;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.base.XHouseApplication;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.FanEvent;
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
 * 风扇控制
 */

public class FanControlActivity extends BaseActivity implements View.OnClickListener {

    /**
     * First message of the two-step refresh handled by mHandler; it leads to message 101.
     */
    private static final int MSG_UP_DEVICE_UI = 0x003;
    @BindView(R.id.btn_shook_head)
    Button btnShookHead;
    @BindView(R.id.btn_wind_class)
    Button btnWindClass;
    @BindView(R.id.btn_timing)
    Button btnTiming;
    @BindView(R.id.imgbtn_power)
    ImageButton imgbtnPower;
    @BindView(R.id.imgbtn_fan_sweep)
    ImageButton imgbtnFanSweep;
    @BindView(R.id.btn_sound_off)
    Button btnSoundOff;

    private Gson mGson;
    private DeviceInfo deviceInfo;
    private User currUser;
    private RemoteControlDaoUtil remoteControlDaoUtil;
    private RemoteControlInfoDao remoteControlInfoDao;
    private RemoteControlInfo remoteControlInfo;
    /**
     * Holds the on/off state that onViewClicked checks before acting; setSwitch keeps it in line
     * with deviceInfo's switch value.
     */
    private FanEvent fanEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fan_control);
        // Binding searches the inflated layout, so it must come after setContentView.
        ButterKnife.bind(this);

        fanEvent = new FanEvent();
        mGson = new GsonBuilder().enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls()
                .create();
        currUser = Common.currUser;
        remoteControlInfoDao = XHouseApplication.getInstances().getDaoSession().getRemoteControlInfoDao();
        remoteControlDaoUtil = new RemoteControlDaoUtil(remoteControlInfoDao);

        String deviceInfoJson = getIntent().getStringExtra("deviceInfo");
        String gizWifiDevice = getIntent().getStringExtra("gizWifiDeviceJson");

        // The parsed device is also stored in the shared static Common.currDeviceInfo, so it is
        // the same object seen through that field.
        deviceInfo = mGson.fromJson(deviceInfoJson, DeviceInfo.class);
        Common.currDeviceInfo = deviceInfo;
        // Only the first record found for the remote id is used; with no match, remoteControlInfo
        // stays null.
        List<RemoteControlInfo> remoteControlInfos = remoteControlDaoUtil.queryRemoteControlInfoByrid(deviceInfo.getRemoteId());
        if (null != remoteControlInfos && remoteControlInfos.size() > 0) {
            remoteControlInfo = remoteControlInfos.get(0);
        }
        if (null != remoteControlInfo) {
            if (!TextUtils.isEmpty(remoteControlInfo.getRemoteControlJson())) {

            }
        }

        initViews();
        initData();
    }


    @Override
    public void initViews() {
        registerBack();
        ImageButton titleImgbtnRight = getRightImgBtn();
        titleImgbtnRight.setImageResource(R.mipmap.icon_set);
        titleImgbtnRight.setVisibility(View.VISIBLE);

        titleImgbtnRight.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The refresh is posted rather than called directly, so setSwitch runs two message-loop
        // turns after this, once onCreate has returned.
        Utils.sendHandlerMsg(mHandler, "", MSG_UP_DEVICE_UI);
    }

    private void initDevice() {
        Utils.sendHandlerMsg(mHandler, "", 101);
    }

    /**
     * Created with no looper argument, so it handles messages on the thread that builds the
     * activity. Both message codes are posted from this class.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_UP_DEVICE_UI:
                    initDevice();
                    break;
                case 101:
                    setSwitch();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The title is set on every resume from the alias rather than once in onCreate.
        if (null != deviceInfo)
            setBarTitle(deviceInfo.getAlias());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_imgbtn_right:
                Intent intent = new Intent(FanControlActivity.this, DeviceSetActivity.class);
                // Tells the settings screen the device is an infrared remote.
                intent.putExtra("deviceType", "INFRARED_RC");
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.btn_shook_head, R.id.btn_wind_class, R.id.btn_timing, R.id.imgbtn_power, R.id.imgbtn_fan_sweep, R.id.btn_sound_off})
    public void onViewClicked(View view) {
        Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // Vibrates for 200 ms before the on/off check, so even refused taps give feedback.
        vib.vibrate(200);
        // Example: with the fan off, tapping the timing button shows the toast and returns;
        // tapping power passes through to the switch.
        if (!fanEvent.getOpen() && (view.getId() != R.id.imgbtn_power)) {
            showToastShort(getString(R.string.fan_control_txt_open_fan));
            return;
        }
        switch (view.getId()) {
            case R.id.btn_shook_head:
                break;
            case R.id.btn_wind_class:
                break;
            case R.id.btn_timing:
                break;
            case R.id.imgbtn_power:
                // Flips both fanEvent and the switch value; setSwitch then derives the open flag
                // again from the value just set, so the two stay consistent.
                if (fanEvent.getOpen()) {
                    fanEvent.setOpen(false);
                    deviceInfo.setSwitchs(0);
                    setSwitch();
                } else {
                    fanEvent.setOpen(true);
                    deviceInfo.setSwitchs(1);
                    setSwitch();
                }
                break;
            case R.id.imgbtn_fan_sweep:
                break;
            case R.id.btn_sound_off:
                break;
        }
    }

    /**
     * A switch value of exactly 1 means on. Null or any other value means off: for example, 0 or 2
     * gives the closed icon and open = false.
     */
    private void setSwitch() {
        if (deviceInfo.getSwitchs() == null) {
            fanEvent.setOpen(false);
            imgbtnPower.setImageResource(R.mipmap.device_host_power_close);
        } else if (deviceInfo.getSwitchs() == 1) {
            fanEvent.setOpen(true);
            imgbtnPower.setImageResource(R.mipmap.device_host_power_open);
        } else {
            fanEvent.setOpen(false);
            imgbtnPower.setImageResource(R.mipmap.device_host_power_close);
        }
    }

}
