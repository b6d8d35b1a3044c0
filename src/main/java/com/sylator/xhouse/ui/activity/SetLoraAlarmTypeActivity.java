/*
 * Lets the user pick one of four blink durations and one of three alarm modes for a device, then
 * sends both to the server. initData reads the device id and the current setting as JSON from the
 * launching Intent, plus the user id and token from the "xhouse" preferences. initViews then
 * paints the checkbox images from those two codes. Each tap in onClick overwrites alarmTime or
 * alarmType and repaints that group, so these two strings are the only selection state. The
 * confirm button checks both and passes them to OkHttpUtils.setLoraHornAlarmType with mHandler;
 * handleMessage treats what 0 as success and what 1 as an error whose text is in obj.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.entity.LoraAlarmTypeVo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 告警方式
 */
public class SetLoraAlarmTypeActivity extends BaseActivity {
    /**
     * The title bar's right button, relabelled as the confirm button in initViews; tapping it
     * validates and submits.
     */
    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    /**
     * The four duration buttons stand for the codes "00" to "03" in onClick. Selection shows only
     * through their background image; the buttons hold no checked state of their own.
     */
    @BindView(R.id.imb_t30s)
    ImageButton imbT30s;
    @BindView(R.id.imb_t1m)
    ImageButton imbT1m;
    @BindView(R.id.imb_t3m)
    ImageButton imbT3m;
    @BindView(R.id.imb_t10m)
    ImageButton imbT10m;
    /**
     * Named imbAlarm but bound to R.id.imb_horn; it stands for alarm type code "01".
     */
    @BindView(R.id.imb_horn)
    ImageButton imbAlarm;
    @BindView(R.id.imb_light)
    ImageButton imbLight;
    @BindView(R.id.imb_horn_light)
    ImageButton imbHornLight;
    /**
     * 信号灯闪烁时间:"00"(30秒)，"01"(1分钟)，"02"(3分钟)，"03"(10分钟)
     */
    private String alarmTime;
    /**
     * 告警方式 :"01"(喇叭),"02"(信号灯),"03"(喇叭+信号灯)
     */
    private String alarmType;
    /**
     * Read once in initData; only the token and user id taken from it are used afterwards.
     */
    private SharedPreferences sp;
    private String token;
    private Gson mGson;
    /**
     * Stays null when the stored "userId" string is empty, and is sent that way with the request.
     */
    private Long userId;
    private Long deviceId;
    /**
     * A Handler built with no Looper attaches to the thread that creates the activity, which is
     * the main thread, so handleMessage may show toasts and call finish().
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showToastShort(getString(R.string.lora_host_txt_set_defence_success));
                    // On success it also closes LoraDeviceSetActivity if AppManager still tracks
                    // it, so both this screen and the device settings screen go away.
                    if (AppManager.getAppManager().isExistActivity(LoraDeviceSetActivity.class)) {
                        AppManager.getAppManager().finishActivity(LoraDeviceSetActivity.class);
                    }
                    finish();
                    break;
                case 1:
                    // The error branch expects msg.obj to be a String; any other type would throw
                    // ClassCastException at this cast.
                    String eMsg = (String) msg.obj;
                    showToastShort(eMsg);
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_lora_alarm_type);
        ButterKnife.bind(this);
        // initData must run before initViews, because initTime and initType paint the buttons from
        // the alarmTime and alarmType values that initData fills in.
        initData();
        initViews();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Falls back to 0 when the launching Intent has no "deviceId" extra.
        deviceId = intent.getLongExtra("deviceId", 0);
        String jsonType = intent.getStringExtra("loraAlarmType");
        sp = getSharedPreferences("xhouse",
                Context.MODE_PRIVATE);
        // The user id is stored as text. Long.parseLong throws NumberFormatException if the stored
        // value is not numeric.
        String id = sp.getString("userId", "");
        token = sp.getString("token", "");
        if (!TextUtils.isEmpty(id)) {
            userId = Long.parseLong(id);
        }
        // Only fromJson is called on this instance, to read the incoming alarm setting.
        mGson = new GsonBuilder().enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls()
                .create();
        // If the extra is missing, empty, or parses to null, both codes stay null and nothing is
        // pre-selected. Malformed JSON makes Gson throw JsonSyntaxException.
        if (jsonType != null && !"".equals(jsonType)) {
            LoraAlarmTypeVo loraAlarmTypeVo = mGson.fromJson(jsonType, LoraAlarmTypeVo.class);
            if (loraAlarmTypeVo != null) {
                alarmType = loraAlarmTypeVo.getAlarmType();
                alarmTime = loraAlarmTypeVo.getAlarmTime();
            }
        }
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.lora_device_set_txt_ring_set));
        titleBtnRight.setText(R.string.device_set_txt_ok);
        titleBtnRight.setVisibility(View.VISIBLE);
        initTime();
        initType();
    }


    /**
     * Marks exactly one duration button as checked and resets the other three. For example, "02"
     * checks imbT3m and clears imbT30s, imbT1m and imbT10m. A null or unknown code leaves all four
     * backgrounds as they were.
     */
    private void initTime() {
        if (alarmTime != null) {
            if ("00".equals(alarmTime)) {
                imbT30s.setBackgroundResource(R.mipmap.checkbox_check);
                imbT1m.setBackgroundResource(R.mipmap.checkbox_default);
                imbT3m.setBackgroundResource(R.mipmap.checkbox_default);
                imbT10m.setBackgroundResource(R.mipmap.checkbox_default);
            } else if ("01".equals(alarmTime)) {
                imbT30s.setBackgroundResource(R.mipmap.checkbox_default);
                imbT1m.setBackgroundResource(R.mipmap.checkbox_check);
                imbT3m.setBackgroundResource(R.mipmap.checkbox_default);
                imbT10m.setBackgroundResource(R.mipmap.checkbox_default);
            } else if ("02".equals(alarmTime)) {
                imbT30s.setBackgroundResource(R.mipmap.checkbox_default);
                imbT1m.setBackgroundResource(R.mipmap.checkbox_default);
                imbT3m.setBackgroundResource(R.mipmap.checkbox_check);
                imbT10m.setBackgroundResource(R.mipmap.checkbox_default);
            } else if ("03".equals(alarmTime)) {
                imbT30s.setBackgroundResource(R.mipmap.checkbox_default);
                imbT1m.setBackgroundResource(R.mipmap.checkbox_default);
                imbT3m.setBackgroundResource(R.mipmap.checkbox_default);
                imbT10m.setBackgroundResource(R.mipmap.checkbox_check);
            }
        }
    }

    /**
     * Works the same way for the three alarm modes. For example, "03" checks imbHornLight and
     * resets the horn and light buttons. Null or unknown codes change nothing.
     */
    private void initType() {
        if (alarmType != null) {
            if ("01".equals(alarmType)) {
                imbAlarm.setBackgroundResource(R.mipmap.checkbox_check);
                imbLight.setBackgroundResource(R.mipmap.checkbox_default);
                imbHornLight.setBackgroundResource(R.mipmap.checkbox_default);
            } else if ("02".equals(alarmType)) {
                imbAlarm.setBackgroundResource(R.mipmap.checkbox_default);
                imbLight.setBackgroundResource(R.mipmap.checkbox_check);
                imbHornLight.setBackgroundResource(R.mipmap.checkbox_default);
            } else if ("03".equals(alarmType)) {
                imbAlarm.setBackgroundResource(R.mipmap.checkbox_default);
                imbLight.setBackgroundResource(R.mipmap.checkbox_default);
                imbHornLight.setBackgroundResource(R.mipmap.checkbox_check);
            }
        }
    }

    /**
     * Each option registers both its image button and the row layout around it, so a tap on either
     * one selects the same code.
     */
    @OnClick({R.id.imb_t30s, R.id.imb_t1m, R.id.imb_t3m, R.id.imb_t10m, R.id.imb_horn, R.id.imb_light, R.id.imb_horn_light,
            R.id.layout_t30s, R.id.layout_t1m, R.id.layout_t3m, R.id.layout_t10m, R.id.layout_horn, R.id.layout_light, R.id.layout_horn_light, R.id.title_btn_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_t30s:
            case R.id.imb_t30s:
                alarmTime = "00";
                initTime();
                break;
            case R.id.layout_t1m:
            case R.id.imb_t1m:
                alarmTime = "01";
                initTime();
                break;
            case R.id.layout_t3m:
            case R.id.imb_t3m:
                alarmTime = "02";
                initTime();
                break;
            case R.id.layout_t10m:
            case R.id.imb_t10m:
                alarmTime = "03";
                initTime();
                break;
            case R.id.layout_horn:
            case R.id.imb_horn:
                alarmType = "01";
                initType();
                break;
            case R.id.layout_light:
            case R.id.imb_light:
                alarmType = "02";
                initType();
                break;
            case R.id.layout_horn_light:
            case R.id.imb_horn_light:
                alarmType = "03";
                initType();
                break;
            case R.id.title_btn_right:
                // Time is checked before type, so when both are missing only the time prompt is
                // shown.
                if (alarmTime == null || "".equals(alarmTime)) {
                    showToastShort(getString(R.string.loar_set_txt_must_select_times));
                } else if (alarmType == null || "".equals(alarmType)) {
                    showToastShort(getString(R.string.loar_set_txt_must_select_types));
                } else {
                    // The server reply arrives later through mHandler. The screen stays open until
                    // message 0 finishes it.
                    OkHttpUtils.setLoraHornAlarmType(this, token, userId, deviceId, alarmType, alarmTime, mHandler, 0, 1, TAG);
                }
                break;
        }
    }
}
