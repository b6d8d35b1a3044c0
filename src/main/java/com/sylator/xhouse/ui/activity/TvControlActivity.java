/*
 * Shows a remote-control screen for one device that arrives as a JSON intent extra, sets the power
 * button icon from that device's switch state, and opens a settings screen from the title bar.
 * onCreate decodes the "deviceInfo" extra with Gson, then initViews sets up the title bar and
 * initData starts a two-step chain through mHandler. The chain is MSG_UP_DEVICE_UI, which runs
 * initDevice, which posts code 101, which runs setSwitch. deviceInfo is the shared state: onResume
 * reads it for the bar title and setSwitch reads it for the icon.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.DeviceInfo;
import com.sylator.xhouse.entity.User;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class TvControlActivity extends BaseActivity {

    /**
     * mHandler maps this code to initDevice. It must stay distinct from 101, which the same switch
     * uses for setSwitch, because Java rejects duplicate case labels.
     */
    private final static int MSG_UP_DEVICE_UI = 3;

    /**
     * TvControlActivity_ViewBinding fills these fields when ButterKnife.bind runs and nulls them
     * again in its unbind. They are package-private so that class can assign them directly.
     */
    @BindView(R.id.imgbtn_tv_power)
    ImageButton imgbtnTvPower;
    @BindView(R.id.imgbtn_tv_input)
    ImageButton imgbtnTvInput;
    @BindView(R.id.imgbtn_tv_home)
    ImageButton imgbtnTvHome;
    @BindView(R.id.btn_tv_ch_add)
    Button btnTvChAdd;
    @BindView(R.id.btn_tv_ch_rdc)
    Button btnTvChRdc;
    @BindView(R.id.imgbtn_sound_off)
    ImageButton imgbtnSoundOff;
    @BindView(R.id.btn_tv_vol_add)
    Button btnTvVolAdd;
    @BindView(R.id.btn_tv_vol_rdc)
    Button btnTvVolRdc;
    @BindView(R.id.imgbtn_tv_menu)
    ImageButton imgbtnTvMenu;
    @BindView(R.id.btn_tv_left)
    Button btnTvLeft;
    @BindView(R.id.btn_tv_up)
    Button btnTvUp;
    @BindView(R.id.imgbtn_tv_ok)
    ImageButton imgbtnTvOk;
    @BindView(R.id.btn_tv_down)
    Button btnTvDown;
    @BindView(R.id.btn_tv_right)
    Button btnTvRight;
    @BindView(R.id.imgbtn_tv_back)
    ImageButton imgbtnTvBack;
    @BindView(R.id.btn_ch_1)
    Button btnCh1;
    @BindView(R.id.btn_ch_2)
    Button btnCh2;
    @BindView(R.id.btn_ch_3)
    Button btnCh3;
    @BindView(R.id.btn_ch_4)
    Button btnCh4;
    @BindView(R.id.btn_ch_5)
    Button btnCh5;
    @BindView(R.id.btn_ch_6)
    Button btnCh6;
    @BindView(R.id.btn_ch_7)
    Button btnCh7;
    @BindView(R.id.btn_ch_8)
    Button btnCh8;
    @BindView(R.id.btn_ch_9)
    Button btnCh9;
    @BindView(R.id.btn_ch)
    Button btnCh;
    @BindView(R.id.btn_ch_0)
    Button btnCh0;
    @BindView(R.id.btn_tv_msg)
    Button btnTvMsg;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;

    private User user;
    private Gson mGson;

    /**
     * The no-argument Handler constructor attaches to the Looper of the thread that creates the
     * activity, which is the main thread, so setSwitch's view changes run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UP_DEVICE_UI:
                    initDevice();
                    break;
                // initDevice posts this code. It routes to setSwitch, and any other code only
                // reaches super.handleMessage, which does nothing for a plain Handler.
                case 101:
                    setSwitch();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Null when the "deviceInfo" extra is absent, because Gson.fromJson returns null for a null
     * string; onResume guards against this.
     */
    private DeviceInfo deviceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_control);
        ButterKnife.bind(this);
        // Only fromJson is called on this instance, so serializeNulls and disableHtmlEscaping,
        // which shape written JSON, have no effect on what is read here.
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls()
                .create();
        // Must run before initData, whose message chain ends in setSwitch reading deviceInfo.
        deviceInfo = mGson.fromJson(getIntent().getStringExtra("deviceInfo"), DeviceInfo.class);
        initViews();
        initData();
    }

    @Override
    public void initViews() {

        registerBack();

        // Clicks on this button reach onViewClicked through the listener installed by the binding
        // class.
        titleImgbtnRight.setImageResource(R.mipmap.icon_set);
        titleImgbtnRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // Sends MSG_UP_DEVICE_UI with an empty payload, so initDevice runs from mHandler instead
        // of inside onCreate.
        Utils.sendHandlerMsg(mHandler, "", MSG_UP_DEVICE_UI);
    }

    private void initDevice() {

        // Second hop of the chain: code 101 leads the handler to setSwitch.
        Utils.sendHandlerMsg(mHandler, "", 101);
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Re-applied on every resume, and skipped when the extra could not be decoded.
        if (deviceInfo != null) {
            setBarTitle(deviceInfo.getAlias());
        }
    }

    @OnClick(R.id.title_imgbtn_right)
    public void onViewClicked() {

        Intent intent = new Intent(this, DeviceSetActivity.class);
        // Only this fixed type string is passed; no identity of the current device goes along.
        intent.putExtra("deviceType", "INFRARED_RC");
        startActivity(intent);
    }

    /**
     * getSwitchs returns a boxed value, so null is tested first, because comparing null with 1
     * would unbox it and throw NullPointerException. Traced: null gives the closed icon, 1 gives
     * the open icon, and 0 or 2 gives the closed icon.
     */
    private void setSwitch() {

        if (deviceInfo.getSwitchs() == null) {
            imgbtnTvPower.setImageResource(R.mipmap.device_host_power_close);
        } else {
            if (deviceInfo.getSwitchs() == 1) {
                imgbtnTvPower.setImageResource(R.mipmap.device_host_power_open);
            } else {
                imgbtnTvPower.setImageResource(R.mipmap.device_host_power_close);
            }
        }
    }
}
