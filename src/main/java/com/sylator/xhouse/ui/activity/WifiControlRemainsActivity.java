/*
 * Lets the user pick a reminder delay of 0, 1, 5 or 30 minutes for one Wi-Fi device, turn the
 * reminder on or off, and save both to the server. onCreate binds the views, then initData reads
 * the stored login and the intent extras and, when editing an existing entry, shows the passed-in
 * values; initViews then sets up the title bar. Each click changes saveMinute or enableAlarm and
 * then calls upUI, which redraws the check and switch icons from those two fields. Save hands both
 * values to OkHttpUtils along with mHandler, which shows a toast for success or error and closes
 * the screen on success.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.TimingVo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Wifi设备提醒设置
 */
public class WifiControlRemainsActivity extends BaseActivity {

    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.img_no)
    ImageView imgNo;
    @BindView(R.id.layout_no)
    RelativeLayout layoutNo;
    @BindView(R.id.img_min1)
    ImageView imgMin1;
    @BindView(R.id.layout_min1)
    RelativeLayout layoutMin1;
    @BindView(R.id.img_min5)
    ImageView imgMin5;
    @BindView(R.id.layout_min5)
    RelativeLayout layoutMin5;
    @BindView(R.id.img_min30)
    ImageView imgMin30;
    @BindView(R.id.layout_min30)
    RelativeLayout layoutMin30;
    @BindView(R.id.img_switch)
    ImageView imgSwitch;
    /**
     * Opened in initData from the "xhouse" preferences; the editor is kept so mHandler can wipe
     * the login when it gets code 100.
     */
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private String token;
    /**
     * Stays null when the stored userId string is empty.
     */
    private Long userId;
    private Gson mGson;
    private String deviceType;
    private Long deviceId;
    /**
     * Selected delay as text; upUI keeps it to "0", "1", "5" or "30" and resets any other non-null
     * value to "0".
     */
    private String saveMinute = "0";
    // "01" 提醒开启, "02" 提醒关闭
    private String enableAlarm = "02";
    /**
     * Replaced in initData by the "keyCode" intent extra, which is null when that extra is
     * missing.
     */
    private String keyCode = "0202";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_control_remains);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        editor = sp.edit();
        token = sp.getString("token", "");
        String userIdStr = sp.getString("userId", "");
        // Skipping the parse on an empty string avoids a NumberFormatException when no user is
        // stored; a non-numeric string still throws.
        if (!"".equals(userIdStr))
            userId = Long.parseLong(userIdStr);

        // 初始化GSON
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls()
                .create();

        deviceType = getIntent().getStringExtra("deviceType");
        keyCode = getIntent().getStringExtra("keyCode");
        // Defaults to 0 when the intent carries no deviceId.
        deviceId = getIntent().getLongExtra("deviceId", 0);
        // A new entry keeps the defaults "0" and "02"; only an edit reads the stored values.
        Boolean isAdd = getIntent().getBooleanExtra("isAdd", true);
        if (!isAdd) {
            // 如果不是新增
            String timingTime = getIntent().getStringExtra("timingTime");
            if (timingTime != null && !"".equals(timingTime)) {
                // timingTime holds a TimingVo as JSON, and only its minute is used; a minute of
                // "10", for example, is later shown and saved as "0" by upUI.
                TimingVo timingVo = mGson.fromJson(timingTime, TimingVo.class);
                saveMinute = timingVo.getMinute();
            }
            // May be null; upUI then falls back to "02" and shows the closed switch.
            enableAlarm = getIntent().getStringExtra("enableAlarm");
            // Can run here because ButterKnife.bind already ran in onCreate, so the image views
            // exist.
            upUI();
        }
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.device_set_txt_device_remains));
        titleBtnRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.title_btn_right, R.id.img_no, R.id.layout_no, R.id.img_min1, R.id.layout_min1, R.id.img_min5, R.id.layout_min5, R.id.img_min30, R.id.layout_min30, R.id.img_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_right:
                //保存
                TimingVo timingVo = new TimingVo();
                // Blank values are normalised so the request always carries both fields: a null or
                // empty minute becomes "0" and a null or empty alarm flag becomes "02".
                if (saveMinute == null || "".equals(saveMinute))
                    saveMinute = "0";
                if (enableAlarm == null || "".equals(enableAlarm))
                    enableAlarm = "02";
                timingVo.setMinute(saveMinute);
                // 4 and 5 are the success and failure codes that mHandler's switch handles.
                OkHttpUtils.setWifiDeviceRemind(WifiControlRemainsActivity.this, token, userId, deviceId, timingVo, enableAlarm, keyCode, mHandler, 4, 5, TAG);
                break;
            case R.id.img_no:
            case R.id.layout_no:
                saveMinute = "0";
                break;
            case R.id.img_min1:
            case R.id.layout_min1:
                saveMinute = "1";
                break;
            case R.id.img_min5:
            case R.id.layout_min5:
                saveMinute = "5";
                break;
            case R.id.img_min30:
            case R.id.layout_min30:
                saveMinute = "30";
                break;
            case R.id.img_switch:
                // Treats null, empty and "02" as off and turns them on; any other value, such as
                // "01", becomes "02".
                if (enableAlarm == null || "".equals(enableAlarm) || "02".equals(enableAlarm))
                    enableAlarm = "01";
                else
                    enableAlarm = "02";
                break;
        }
        // Runs after every click, save included, so the icons match the fields before the request
        // answers.
        upUI();
    }

    /**
     * 更新界面
     */
    private void upUI() {
        // All four boxes are reset first so exactly one ends up checked.
        if (saveMinute != null) {
            imgNo.setImageResource(R.mipmap.checkbox_default);
            imgMin1.setImageResource(R.mipmap.checkbox_default);
            imgMin5.setImageResource(R.mipmap.checkbox_default);
            imgMin30.setImageResource(R.mipmap.checkbox_default);

            if ("0".equals(saveMinute)) {
                imgNo.setImageResource(R.mipmap.checkbox_check);
            } else if ("1".equals(saveMinute)) {
                imgMin1.setImageResource(R.mipmap.checkbox_check);
            } else if ("5".equals(saveMinute)) {
                imgMin5.setImageResource(R.mipmap.checkbox_check);
            } else if ("30".equals(saveMinute)) {
                imgMin30.setImageResource(R.mipmap.checkbox_check);
            } else {
                saveMinute = "0";
                imgNo.setImageResource(R.mipmap.checkbox_check);
            }
        }
        // A non-null value other than "01" or "02" leaves the switch icon as it was.
        if (enableAlarm != null) {
            if ("01".equals(enableAlarm)) {
                imgSwitch.setImageResource(R.mipmap.open);
            } else if ("02".equals(enableAlarm)) {
                imgSwitch.setImageResource(R.mipmap.close);
            }
        } else {
            enableAlarm = "02";
            imgSwitch.setImageResource(R.mipmap.close);
        }
    }

    /**
     * A Handler built with no Looper argument uses the creating thread's Looper, here the main
     * thread, so these branches can touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 5:
                    // The error text arrives in msg.obj as a String.
                    String errorStr = (String) msg.obj;
                    showToastShort(errorStr);
                    break;
                case 4:
                    showToastShort(getString(R.string.nbdevice_set_psw_txt_set_success));
                    finish();
                    break;
                // Clears the stored token and userId so no login remains, then leaves for the
                // login screen.
                case 100:
                    // 登录失效，清除登录信息并返回登录页
                    String tips1 = (String) msg.obj;
                    Toast.makeText(WifiControlRemainsActivity.this, tips1, Toast.LENGTH_SHORT).show();
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(WifiControlRemainsActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
