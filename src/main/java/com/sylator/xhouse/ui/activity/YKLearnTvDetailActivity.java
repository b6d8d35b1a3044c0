/*
 * Runs a learned infrared remote. onCreate inflates contentLayout, binds the views, then runs
 * initData before initViews, so the session and Common.currDeviceInfo are read before the title
 * bar is set up. keyOf turns a tap into a key name, which is sent with sendInfraredKey. The reply
 * returns through mHandler, which shows failures; when the login has expired, it clears the stored
 * session and leaves for login. Subclasses reuse the whole flow by overriding contentLayout and
 * keyOf.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.enums.EnumCommandTv;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.DeviceInfo;

/**
 * A learned TV remote (INFRARED_LEARN_TV, Common.currDeviceInfo): each key sends its learned code
 * through the infrared host; the settings icon opens YKLearnRemoteSetActivity.
 */
public class YKLearnTvDetailActivity extends BaseActivity {
    /**
     * titleImgbtnRight must be bound before initViews runs, since initViews sets its icon and
     * visibility.
     */
    ImageButton titleImgbtnRight;
    ImageButton imgbtnTvPower;
    ImageButton imgbtnTvInput;
    ImageButton imgbtnTvHome;
    ImageButton btnTvChAdd;
    ImageButton btnTvChRdc;
    ImageButton imgbtnSoundOff;
    TextView tvExit;
    ImageButton btnTvVolAdd;
    ImageButton btnTvVolRdc;
    ImageButton imgbtnTvMenu;
    ImageButton btnTvLeft;
    ImageButton btnTvUp;
    ImageButton imgbtnTvOk;
    ImageButton btnTvDown;
    ImageButton btnTvRight;
    ImageButton imgbtnTvBack;
    Button btnCh0;
    Button btnCh1;
    Button btnCh2;
    Button btnCh3;
    Button btnCh4;
    Button btnCh5;
    Button btnCh6;
    Button btnCh7;
    Button btnCh8;
    Button btnCh9;
    Button btnChInput;
    Button btnTvMsg;
    LinearLayout layoutMsg;

    /**
     * The session is read once in initData. userId stays 0 when no id is stored.
     */
    private SharedPreferences sp;
    private String token;
    private long userId;
    /**
     * Captured from Common.currDeviceInfo at creation, so a later reassignment of that field does
     * not reach this screen.
     */
    private DeviceInfo deviceInfo;

    /** 0 the key was sent, 1 failure (obj: the text to show), 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Code 0 has no case, so a sent key shows no message; the only feedback is the
            // vibration on the tap.
            switch (msg.what) {
                case 1:
                    showToastShort((String) msg.obj);
                    break;
                case 100:
                    showToastShort((String) msg.obj);
                    // The stored session is blanked before leaving, so the next start finds no
                    // token. commit writes synchronously.
                    sp.edit().putString("token", "").putString("userId", "").commit();
                    Utils.finishToLogin(YKLearnTvDetailActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contentLayout is read before binding, so a subclass's layout is the one that gets bound.
        setContentView(contentLayout());
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    protected int contentLayout() {
        return R.layout.activity_yklearn_tv_detail;
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        token = sp.getString("token", "");
        // An empty stored id leaves userId at 0, while a non-numeric one makes parseLong throw.
        String userIdStr = sp.getString("userId", "");
        if (!TextUtils.isEmpty(userIdStr))
            userId = Long.parseLong(userIdStr);
        // Every later request uses this device's id, alias, type and mac.
        deviceInfo = Common.currDeviceInfo;
    }

    @Override
    public void initViews() {
        registerBack();
        titleImgbtnRight.setImageResource(R.mipmap.icon_set);
        titleImgbtnRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on each resume from deviceInfo, not once in initViews.
        setBarTitle(deviceInfo.getAlias());
    }

    public void onViewClicked(View view) {
        // Settings is checked first and returns early. It passes the type, id, mac and alias as
        // extras, so that tap neither vibrates nor sends.
        if (view.getId() == R.id.title_imgbtn_right) {
            Intent intent = new Intent(this, YKLearnRemoteSetActivity.class);
            intent.putExtra("deviceType", deviceInfo.getDeviceType());
            intent.putExtra("deviceId", deviceInfo.getId());
            intent.putExtra("mac", deviceInfo.getMac());
            intent.putExtra("alias", deviceInfo.getAlias());
            startActivity(intent);
            return;
        }
        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(200);
        String key = keyOf(view.getId());
        // A view with no key, where keyOf returns null, sends nothing.
        if (key != null) {
            // The 0 and 1 passed here are the what values that mHandler switches on for sent and
            // failed.
            OkHttpUtils.sendInfraredKey(this, userId, token, deviceInfo.getId(), key, mHandler, 0, 1, TAG);
        }
    }

    /** The EnumCommandTv key of a button. */
    protected String keyOf(int viewId) {
        // Each listed id maps to one EnumCommandTv key. For example, imgbtn_tv_home gives BOOT's
        // key name and btn_tv_msg gives INFO's, while the ten digit buttons give CH0 to CH9.
        switch (viewId) {
            case R.id.imgbtn_tv_power:
                return EnumCommandTv.POWER.getKeyName();
            case R.id.imgbtn_tv_home:
                return EnumCommandTv.BOOT.getKeyName();
            case R.id.imgbtn_tv_input:
                return EnumCommandTv.SIGNAL.getKeyName();
            case R.id.btn_tv_ch_add:
                return EnumCommandTv.CHA.getKeyName();
            case R.id.btn_tv_ch_rdc:
                return EnumCommandTv.CHR.getKeyName();
            case R.id.imgbtn_sound_off:
                return EnumCommandTv.MUTE.getKeyName();
            case R.id.tv_exit:
                return EnumCommandTv.EXIT.getKeyName();
            case R.id.btn_tv_vol_add:
                return EnumCommandTv.VOLA.getKeyName();
            case R.id.btn_tv_vol_rdc:
                return EnumCommandTv.VOLR.getKeyName();
            case R.id.imgbtn_tv_menu:
                return EnumCommandTv.MENU.getKeyName();
            case R.id.imgbtn_tv_ok:
                return EnumCommandTv.OK.getKeyName();
            case R.id.imgbtn_tv_back:
                return EnumCommandTv.BACK.getKeyName();
            case R.id.btn_tv_up:
                return EnumCommandTv.UP.getKeyName();
            case R.id.btn_tv_down:
                return EnumCommandTv.DOWN.getKeyName();
            case R.id.btn_tv_left:
                return EnumCommandTv.LEFT.getKeyName();
            case R.id.btn_tv_right:
                return EnumCommandTv.RIGHT.getKeyName();
            case R.id.btn_tv_msg:
                return EnumCommandTv.INFO.getKeyName();
            case R.id.btn_ch_input:
                return EnumCommandTv.INPUT_NEXT.getKeyName();
            case R.id.btn_ch0:
                return EnumCommandTv.CH0.getKeyName();
            case R.id.btn_ch1:
                return EnumCommandTv.CH1.getKeyName();
            case R.id.btn_ch2:
                return EnumCommandTv.CH2.getKeyName();
            case R.id.btn_ch3:
                return EnumCommandTv.CH3.getKeyName();
            case R.id.btn_ch4:
                return EnumCommandTv.CH4.getKeyName();
            case R.id.btn_ch5:
                return EnumCommandTv.CH5.getKeyName();
            case R.id.btn_ch6:
                return EnumCommandTv.CH6.getKeyName();
            case R.id.btn_ch7:
                return EnumCommandTv.CH7.getKeyName();
            case R.id.btn_ch8:
                return EnumCommandTv.CH8.getKeyName();
            case R.id.btn_ch9:
                return EnumCommandTv.CH9.getKeyName();
        }
        // Unlisted ids return null, which onViewClicked treats as a view with no key.
        return null;
    }
}
