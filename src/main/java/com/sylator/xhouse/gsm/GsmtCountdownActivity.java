/*
 * Creates or edits a timing task or a countdown for a GSM or Wi-Fi device and sends it to the
 * server. initData reads the cached token and userId and decodes the task, device and type extras
 * with Gson. initViews then prefills the controls from an edited task, or starts from a blank
 * TimingVo, and attaches radio listeners that set keyCode and repeatType. Weekday taps toggle
 * flags in saveTime. The title button validates the input, builds a SetGsmDeviceTaskReq and posts
 * it through OkHttpUtils. mHandler turns the numbered replies into toasts, closes the screen or
 * forces a return to login.
 */
package com.sylator.xhouse.gsm;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.enums.EnumDeviceCommand;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.SetGsmDeviceTaskReq;
import com.sylator.xhouse.entity.TimingVo;
import com.sylator.xhouse.entity.WifiDevice;
import com.sylator.xhouse.entity.WifiDeviceTaskVo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsmtCountdownActivity extends BaseActivity {

    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.tp_time)
    TimePicker tpTime;
    @BindView(R.id.radio_onces)
    RadioButton radioOnces;
    @BindView(R.id.radio_repeat)
    RadioButton radioRepeat;
    @BindView(R.id.group_select_cycle)
    RadioGroup groupSelectCycle;
    @BindView(R.id.radio_close)
    RadioButton radioClose;
    @BindView(R.id.radio_open)
    RadioButton radioOpen;
    @BindView(R.id.group_select_action)
    RadioGroup groupSelectAction;
    @BindView(R.id.layout_select_cycle)
    LinearLayout layoutSelectCycle;
    @BindView(R.id.layout_select_week)
    LinearLayout layoutSelectWeek;
    /**
     * Preferences file "xhouse" holds the cached token and userId; the editor is kept so the
     * handler can clear them.
     */
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private String token;
    private Long userId;
    private Gson mGson;
    /**
     * Task being edited, parsed from the gsmDeviceTaskJson extra; null means saving creates a new
     * task instead of modifying one.
     */
    private WifiDeviceTaskVo mWifiDeviceTask;
    /**
     * "TIMING" selects a timing task; any other value, including null, is handled as a countdown.
     */
    private String taskType;
    /**
     * Command key sent with the request, looked up in the device's key map by command name; saving
     * is refused while it is null or empty.
     */
    private String keyCode;
    /**
     * Holds "ONCE" or "REPEAT", set by the cycle radios or by initUI; only timing tasks require
     * it.
     */
    private String repeatType;
    private WifiDevice wifiDevice;
    private String deviceType;
    @BindView(R.id.layout_device_action)
    LinearLayout layoutDeviceAction;
    @BindView(R.id.tv_week1)
    TextView tvWeek1;
    @BindView(R.id.tv_week2)
    TextView tvWeek2;
    @BindView(R.id.tv_week3)
    TextView tvWeek3;
    @BindView(R.id.tv_week4)
    TextView tvWeek4;
    @BindView(R.id.tv_week5)
    TextView tvWeek5;
    @BindView(R.id.tv_week6)
    TextView tvWeek6;
    @BindView(R.id.tv_week7)
    TextView tvWeek7;
    @BindView(R.id.layout_week1)
    LinearLayout layoutWeek1;
    @BindView(R.id.layout_week2)
    LinearLayout layoutWeek2;
    @BindView(R.id.layout_week3)
    LinearLayout layoutWeek3;
    @BindView(R.id.layout_week4)
    LinearLayout layoutWeek4;
    @BindView(R.id.layout_week5)
    LinearLayout layoutWeek5;
    @BindView(R.id.layout_week6)
    LinearLayout layoutWeek6;
    @BindView(R.id.layout_week7)
    LinearLayout layoutWeek7;
    /**
     * Time and weekday flags sent in the request, where a weekday holds "01" when selected and
     * "00" otherwise; week taps and the save button write into it.
     */
    private TimingVo saveTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gsm_countdown);
        // Views must be bound before initData, which hides rows and resets the picker. initData
        // must run before initViews, which reads mWifiDeviceTask.
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    public void initData() {
        sp  = getSharedPreferences("xhouse", MODE_PRIVATE);
        editor = sp.edit();
        //获取缓存的token
        token = sp.getString("token", "");
        //获取缓存的userId
        String userIdString = sp.getString("userId", "");
        if (!"".equals(userIdString)) {
            // Without a cached userId this field stays null and goes into the request as null.
            userId = Long.parseLong(userIdString);
        }
        // serializeNulls keeps unset request fields in the JSON as explicit nulls. With HTML
        // escaping disabled, characters such as '<' or '=' are sent as they are.
        mGson = new GsonBuilder().enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls()
                .create();
        Intent intent = getIntent();
        taskType = intent.getStringExtra("taskType");
        String gsmDeviceTaskJson = intent.getStringExtra("gsmDeviceTaskJson");
        String deviceJson = getIntent().getStringExtra("deviceJson");
        deviceType = getIntent().getStringExtra("deviceType");
        if (deviceJson != null && !"".equals(deviceJson)) {
            // Parsed only from a non-empty extra; every later key lookup reads from this device.
            wifiDevice = mGson.fromJson(deviceJson, WifiDevice.class);
        }
        // Timing tasks show the cycle and week rows. A non-empty task JSON switches the title to
        // edit mode and supplies the task to prefill.
        if ("TIMING".equals(taskType)) {
            if ("WIFI_CONTROL".equals(deviceType)) {
                layoutDeviceAction.setVisibility(View.GONE);
            }
            layoutSelectCycle.setVisibility(View.VISIBLE);
            layoutSelectWeek.setVisibility(View.VISIBLE);
            if (gsmDeviceTaskJson != null && !"".equals(gsmDeviceTaskJson)) {
                setBarTitle(getString(R.string.wifi_device_timing_txt_alert) + getString(R.string.fan_control_txt_timer));
                mWifiDeviceTask = mGson.fromJson(gsmDeviceTaskJson, WifiDeviceTaskVo.class);
            } else {
                setBarTitle(getString(R.string.wifi_add) + getString(R.string.fan_control_txt_timer));
            }
        } else {
            // The countdown branch resets the picker to 0:00 instead of letting it open on the
            // current time.
            setBarTitle(getString(R.string.device_control_txt_countdown));
            // GSM countdowns offer no action choice, because the save button supplies the relay's
            // on key for them.
            if ("GSM_CONTROL".equals(deviceType)) {
                layoutDeviceAction.setVisibility(View.GONE);
            }
            tpTime.setCurrentHour(0);
            tpTime.setCurrentMinute(0);
        }
    }

    @Override
    public void initViews() {
        registerBack();
        titleBtnRight.setVisibility(View.VISIBLE);
        // Shows hours 0 to 23, the same range getCurrentHour returns and the save button stores.
        tpTime.setIs24HourView(true);
        // Editing starts from the task's TimingVo and prefills the controls; a new task starts
        // from a TimingVo built with nine "00" values.
        if (mWifiDeviceTask != null) {
            saveTime = mWifiDeviceTask.getTimingTime();
            initUI();
        } else {
            saveTime = new TimingVo("00", "00", "00", "00", "00", "00", "00", "00", "00");
        }
        // The listeners are attached after initUI, so its setChecked calls don't reach them; for
        // that reason initUI sets keyCode and repeatType itself.
        groupSelectAction.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Close and open map to the device's socket close and open command keys.
                switch (checkedId) {
                    case R.id.radio_close:
                        keyCode = wifiDevice.getMapKeyCode().get(EnumDeviceCommand.WIFI_SOCKET_CONTROL_CLOSE.getKeyName());
                        break;
                    case R.id.radio_open:
                        keyCode = wifiDevice.getMapKeyCode().get(EnumDeviceCommand.WIFI_SOCKET_CONTROL_OPEN.getKeyName());
                        break;
                }
            }
        });
        groupSelectCycle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
               switch (checkedId) {
                   case R.id.radio_onces:
                       // Radio ids map to the literal strings "ONCE" and "REPEAT" that the request
                       // sends.
                       repeatType = "ONCE";
                       break;
                   case R.id.radio_repeat:
                       repeatType = "REPEAT";
                       break;
               }
            }
        });
    }

    private void initUI() {
        // Hour and minute are stored as two-digit strings, so "07" parses to 7.
        tpTime.setCurrentHour(Integer.parseInt(saveTime.getHour()));
        tpTime.setCurrentMinute(Integer.parseInt(saveTime.getMinute()));
        // Only "01" marks a day as selected; null, "00" or any other value shows the default
        // background.
        if (saveTime.getMonday() != null && saveTime.getMonday().equals("01")) {
            tvWeek1.setBackgroundResource(R.mipmap.btn_bg_week_select_press);
        } else {
            tvWeek1.setBackgroundResource(R.mipmap.btn_bg_week_select_default);
        }
        if (saveTime.getTuesday() != null && saveTime.getTuesday().equals("01")) {
            tvWeek2.setBackgroundResource(R.mipmap.btn_bg_week_select_press);
        } else {
            tvWeek2.setBackgroundResource(R.mipmap.btn_bg_week_select_default);
        }
        if (saveTime.getWednesday() != null && saveTime.getWednesday().equals("01")) {
            tvWeek3.setBackgroundResource(R.mipmap.btn_bg_week_select_press);
        } else {
            tvWeek3.setBackgroundResource(R.mipmap.btn_bg_week_select_default);
        }
        if (saveTime.getThursday() != null && saveTime.getThursday().equals("01")) {
            tvWeek4.setBackgroundResource(R.mipmap.btn_bg_week_select_press);
        } else {
            tvWeek4.setBackgroundResource(R.mipmap.btn_bg_week_select_default);
        }
        if (saveTime.getFriday() != null && saveTime.getFriday().equals("01")) {
            tvWeek5.setBackgroundResource(R.mipmap.btn_bg_week_select_press);
        } else {
            tvWeek5.setBackgroundResource(R.mipmap.btn_bg_week_select_default);
        }
        if (saveTime.getSaturday() != null && saveTime.getSaturday().equals("01")) {
            tvWeek6.setBackgroundResource(R.mipmap.btn_bg_week_select_press);
        } else {
            tvWeek6.setBackgroundResource(R.mipmap.btn_bg_week_select_default);
        }
        if (saveTime.getSunday() != null && saveTime.getSunday().equals("01")) {
            tvWeek7.setBackgroundResource(R.mipmap.btn_bg_week_select_press);
        } else {
            tvWeek7.setBackgroundResource(R.mipmap.btn_bg_week_select_default);
        }
        // An action of exactly "on" selects open; any other action selects close.
        if (mWifiDeviceTask.getAction().equals("on")) {
            radioOpen.setChecked(true);
            keyCode = wifiDevice.getMapKeyCode().get(EnumDeviceCommand.WIFI_SOCKET_CONTROL_OPEN.getKeyName());
        } else {
            radioClose.setChecked(true);
            keyCode = wifiDevice.getMapKeyCode().get(EnumDeviceCommand.WIFI_SOCKET_CONTROL_CLOSE.getKeyName());
        }
        // Any repeat type other than "ONCE" is shown and kept as "REPEAT".
        if (mWifiDeviceTask.getRepeatType().equals("ONCE")) {
            radioOnces.setChecked(true);
            repeatType = "ONCE";
        } else {
            radioRepeat.setChecked(true);
            repeatType = "REPEAT";
        }
    }

    @OnClick({R.id.title_btn_right, R.id.layout_week1, R.id.tv_week1, R.id.layout_week2, R.id.tv_week2, R.id.layout_week3, R.id.tv_week3, R.id.layout_week4, R.id.tv_week4, R.id.layout_week5, R.id.tv_week5, R.id.layout_week6, R.id.tv_week6, R.id.layout_week7, R.id.tv_week7})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_right:
                SetGsmDeviceTaskReq req;
                // Clearing focus applies a value still being typed into the picker before it is
                // read.
                tpTime.clearFocus();
                // Single digits are zero-padded so the request carries two-digit strings: hour 7
                // becomes "07", while 13 stays "13".
                saveTime.setHour(tpTime.getCurrentHour() + "");
                if (saveTime.getHour() != null && !"".equals(saveTime.getHour()) && saveTime.getHour().length() == 1) {
                    saveTime.setHour("0" + saveTime.getHour());
                }
                saveTime.setMinute(tpTime.getCurrentMinute() + "");
                if (saveTime.getMinute() != null && !"".equals(saveTime.getMinute()) && saveTime.getMinute().length() == 1) {
                    saveTime.setMinute("0" + saveTime.getMinute());
                }
                // A timing task needs at least one weekday not equal to "00" and a chosen repeat
                // type. A countdown skips both checks and may send a null repeatType.
                if ("TIMING".equals(taskType)) {
                    if (saveTime.getMonday().equals("00") && saveTime.getTuesday().equals("00")
                    && saveTime.getWednesday().equals("00") && saveTime.getThursday().equals("00")
                    && saveTime.getFriday().equals("00") && saveTime.getSaturday().equals("00")
                    && saveTime.getSunday().equals("00")) {
                        Toast.makeText(this, R.string.wifi_countdown_txt_select_weeks, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (repeatType == null || "".equals(repeatType)) {
                        Toast.makeText(this, R.string.wifi_countdown_txt_select_once_or_other, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // WIFI_CONTROL ignores the selected action and always sends the device's first
                // key. An empty key list throws here. A GSM countdown, which has no action row,
                // sends the relay's "on" key.
                if ("WIFI_CONTROL".equals(deviceType)) {
                    keyCode = wifiDevice.getWifiDeviceKeys().get(0).getKey();
                } else if ("GSM_CONTROL".equals(deviceType) && !"TIMING".equals(taskType)) {
                    keyCode = wifiDevice.getMapKeyCode().get(EnumDeviceCommand.GSM_CONTROL_ON.getKeyName());
                }
                // This check runs after the device-specific overrides above, so a WIFI_CONTROL key
                // or the GSM on key satisfies it even when no action radio was chosen.
                if (keyCode == null || "".equals(keyCode)) {
                    Toast.makeText(this, R.string.wifi_socket_countdown_txt_need_select_action, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request carries saveTime and userId as they stand, and userId can be null
                // when none was cached.
                req = new SetGsmDeviceTaskReq();
                req.setgGsmeviceId(wifiDevice.getId());
                req.setTaskType(taskType);
                req.setTimingTime(saveTime);
                req.setRepeatType(repeatType);
                req.setUserId(userId);
                req.setKeyCode(keyCode);
                req.setLanguage(Utils.getAppLanguage());
                // With no task being edited, the add call replies on what codes 0 and 1. When
                // editing, the task id is added and the modify call replies on 4 and 5.
                if (mWifiDeviceTask == null) {
                    String jsonReq = mGson.toJson(req);
                    OkHttpUtils.setGsmDeviceTask(this, token, userId, jsonReq, mHandler, 0, 1, TAG);
                } else {
                    req.setGsmDeviceTaskId(mWifiDeviceTask.getId());
                    String jsonReq = mGson.toJson(req);
                    OkHttpUtils.modifyGsmDeviceTimingTask(this, token, userId, jsonReq, mHandler, 4, 5, TAG);
                }
                break;
            // Tapping a day's row or its label toggles that weekday: "01" becomes "00", and null
            // or anything else becomes "01". The background changes to match.
            case R.id.layout_week1:
            case R.id.tv_week1:
                if (saveTime.getMonday() != null && saveTime.getMonday().equals("01")) {
                    saveTime.setMonday("00");
                    tvWeek1.setBackgroundResource(R.mipmap.btn_bg_week_select_default);
                } else {
                    saveTime.setMonday("01");
                    tvWeek1.setBackgroundResource(R.mipmap.btn_bg_week_select_press);
                }
                break;
            case R.id.layout_week2:
            case R.id.tv_week2:
                if (saveTime.getTuesday() != null && saveTime.getTuesday().equals("01")) {
                    saveTime.setTuesday("00");
                    tvWeek2.setBackgroundResource(R.mipmap.btn_bg_week_select_default);
                } else {
                    saveTime.setTuesday("01");
                    tvWeek2.setBackgroundResource(R.mipmap.btn_bg_week_select_press);
                }
                break;
            case R.id.layout_week3:
            case R.id.tv_week3:
                if (saveTime.getWednesday() != null && saveTime.getWednesday().equals("01")) {
                    saveTime.setWednesday("00");
                    tvWeek3.setBackgroundResource(R.mipmap.btn_bg_week_select_default);
                } else {
                    saveTime.setWednesday("01");
                    tvWeek3.setBackgroundResource(R.mipmap.btn_bg_week_select_press);
                }
                break;
            case R.id.layout_week4:
            case R.id.tv_week4:
                if (saveTime.getThursday() != null && saveTime.getThursday().equals("01")) {
                    saveTime.setThursday("00");
                    tvWeek4.setBackgroundResource(R.mipmap.btn_bg_week_select_default);
                } else {
                    saveTime.setThursday("01");
                    tvWeek4.setBackgroundResource(R.mipmap.btn_bg_week_select_press);
                }
                break;
            case R.id.layout_week5:
            case R.id.tv_week5:
                if (saveTime.getFriday() != null && saveTime.getFriday().equals("01")) {
                    saveTime.setFriday("00");
                    tvWeek5.setBackgroundResource(R.mipmap.btn_bg_week_select_default);
                } else {
                    saveTime.setFriday("01");
                    tvWeek5.setBackgroundResource(R.mipmap.btn_bg_week_select_press);
                }
                break;
            case R.id.layout_week6:
            case R.id.tv_week6:
                if (saveTime.getSaturday() != null && saveTime.getSaturday().equals("01")) {
                    saveTime.setSaturday("00");
                    tvWeek6.setBackgroundResource(R.mipmap.btn_bg_week_select_default);
                } else {
                    saveTime.setSaturday("01");
                    tvWeek6.setBackgroundResource(R.mipmap.btn_bg_week_select_press);
                }
                break;
            case R.id.layout_week7:
            case R.id.tv_week7:
                if (saveTime.getSunday() != null && saveTime.getSunday().equals("01")) {
                    saveTime.setSunday("00");
                    tvWeek7.setBackgroundResource(R.mipmap.btn_bg_week_select_default);
                } else {
                    saveTime.setSunday("01");
                    tvWeek7.setBackgroundResource(R.mipmap.btn_bg_week_select_press);
                }
                break;
        }
    }

    /**
     * Receives OkHttpUtils results by what code. Codes 0 and 4 confirm with a toast and close the
     * screen; codes 1 and 5 show the error text.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://添加成功
                    showToastShort(getString(R.string.add_rf_txt_add_success));
                    finish();

                    break;
                case 1://添加失败
                    // obj is cast to String, so failure messages must carry their text there.
                    String error = (String) msg.obj;
                    showToastShort(error);
                    break;
                case 4://修改成功
                    showToastShort(getString(R.string.rf_device_set_txt_alert_s));
                    finish();
                    break;
                case 5://修改失败
                    String error5 = (String) msg.obj;
                    showToastShort(error5);
                    break;
                // Code 100 shows its message and clears the cached token and userId with a
                // synchronous commit. It then hands off to Utils.finishToLogin.
                case 100:
                    String message = (String) msg.obj;
                    Toast.makeText(GsmtCountdownActivity.this, message, Toast.LENGTH_SHORT).show();
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(GsmtCountdownActivity.this);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the handler and Gson references once the activity is torn down.
        if (mHandler != null) {
            mHandler = null;
        }
        if (mGson != null) {
            mGson = null;
        }
    }
}
