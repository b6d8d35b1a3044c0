/*
 * Edits one timer or countdown task of a Wi-Fi device. onCreate sets the view from layout(), binds
 * it, then runs initData, which reads the login data, the device JSON and an optional task from
 * the extras, and initViews, which fills the controls; subclasses override layout, initViews and
 * chosenKey. Taps go through onViewClicked: weekday views flip entries of week, and the title
 * button runs save. save checks the input, builds a SetWifiDeviceTaskReq, and adds a task or
 * changes one depending on whether task is set. The server reply reaches mHandler, which closes
 * the screen on success.
 */
package com.sylator.xhouse.ui.activity;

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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.enums.EnumDeviceCommand;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.SetWifiDeviceTaskReq;
import com.sylator.xhouse.entity.TimingVo;
import com.sylator.xhouse.entity.WifiDevice;
import com.sylator.xhouse.entity.WifiDeviceTaskVo;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A timer (taskType "TIMING": time, weekdays, once or repeat) or a countdown (other taskType:
 * hours and minutes) of a Wi-Fi device that turns it on or off; a controller (WIFI_CONTROL)
 * or remote triggers its first key instead. Adds the task, or changes the one given as wifiDeviceTaskJson.
 */
public class WifiSocketCountdownActivity extends BaseActivity {
    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.tp_time)
    TimePicker tpTime;
    @BindView(R.id.radio_open)
    RadioButton radioOpen;
    @BindView(R.id.radio_close)
    RadioButton radioClose;
    @BindView(R.id.group_select_action)
    RadioGroup groupSelectAction;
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
    @BindView(R.id.layout_select_week)
    LinearLayout layoutSelectWeek;
    @BindView(R.id.radio_onces)
    RadioButton radioOnces;
    @BindView(R.id.radio_repeat)
    RadioButton radioRepeat;
    @BindView(R.id.group_select_cycle)
    RadioGroup groupSelectCycle;
    @BindView(R.id.layout_select_cycle)
    LinearLayout layoutSelectCycle;
    @BindView(R.id.layout_device_action)
    LinearLayout layoutDeviceAction;

    protected SharedPreferences sp;
    protected String token;
    protected Long userId;
    protected Gson mGson;
    protected String taskType;
    protected String deviceType;
    protected WifiDevice wifiDevice;
    /** The task being changed, or null when adding. */
    protected WifiDeviceTaskVo task;
    /**
     * Set by the on/off radio group from the device's key-code map; null until a choice is made.
     */
    protected String keyCode;
    /**
     * "ONCE" or "REPEAT" once chosen. While it is null, save refuses a timer.
     */
    protected String repeatType;
    /** Monday to Sunday, "01" chosen, "00" not. */
    protected String[] week = {"00", "00", "00", "00", "00", "00", "00"};

    /** 0/1 added, 4/5 changed, 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The codes come from save: 0 and 1 for adding, 4 and 5 for changing.
            switch (msg.what) {
                case 0:
                case 4:
                    showToastShort(getString(msg.what == 0 ? R.string.add_rf_txt_add_success : R.string.rf_device_set_txt_alert_s));
                    // Finishing returns to the timer list, whose onResume queries the list again.
                    finish();
                    break;
                case 1:
                case 5:
                    showToastShort((String) msg.obj);
                    break;
                case 100:
                    showToastShort((String) msg.obj);
                    sp.edit().putString("token", "").putString("userId", "").commit();
                    Utils.finishToLogin(WifiSocketCountdownActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout() is read before binding, so a subclass's layout must hold every view bound in
        // this class as well as its own.
        setContentView(layout());
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    protected int layout() {
        return R.layout.activity_gsm_countdown;
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        token = sp.getString("token", "");
        String uid = sp.getString("userId", "");
        if (!"".equals(uid)) {
            userId = Long.parseLong(uid);
        }
        // serializeNulls keeps null fields, such as an unset repeatType, in the request JSON.
        mGson = new GsonBuilder().enableComplexMapKeySerialization().disableHtmlEscaping()
                .disableInnerClassSerialization().serializeNulls().create();
        taskType = getIntent().getStringExtra("taskType");
        deviceType = getIntent().getStringExtra("deviceType");
        // The rest of the screen assumes this extra is present and parses to a device.
        wifiDevice = mGson.fromJson(getIntent().getStringExtra("deviceJson"), WifiDevice.class);
        String taskJson = getIntent().getStringExtra("wifiDeviceTaskJson");
        // An absent or empty task JSON means adding.
        if (taskJson != null && !"".equals(taskJson)) {
            task = mGson.fromJson(taskJson, WifiDeviceTaskVo.class);
        }
    }

    @Override
    public void initViews() {
        registerBack();
        titleBtnRight.setVisibility(View.VISIBLE);
        tpTime.setIs24HourView(true);
        // Any taskType other than "TIMING" is a countdown, with no cycle or weekday choices, and
        // save skips their checks.
        boolean timing = "TIMING".equals(taskType);
        setBarTitle(!timing ? getString(R.string.device_control_txt_countdown)
                : getString(task == null ? R.string.wifi_add : R.string.wifi_device_timing_txt_alert) + getString(R.string.fan_control_txt_timer));
        layoutSelectCycle.setVisibility(timing ? View.VISIBLE : View.GONE);
        layoutSelectWeek.setVisibility(timing ? View.VISIBLE : View.GONE);
        // Controllers and remotes have no on/off choice; chosenKey supplies their key instead.
        if (isController()) {
            layoutDeviceAction.setVisibility(View.GONE);
        }
        // Looks up the device's key code for the open or close command by its key name. If the map
        // lacks that entry, keyCode stays null.
        groupSelectAction.setOnCheckedChangeListener((group, id) -> keyCode = wifiDevice.getMapKeyCode().get(id == R.id.radio_open
                ? EnumDeviceCommand.WIFI_SOCKET_CONTROL_OPEN.getKeyName() : EnumDeviceCommand.WIFI_SOCKET_CONTROL_CLOSE.getKeyName()));
        groupSelectCycle.setOnCheckedChangeListener((group, id) -> repeatType = id == R.id.radio_onces ? "ONCE" : "REPEAT");
        // New tasks start at 00:00.
        if (task == null) {
            tpTime.setCurrentHour(0);
            tpTime.setCurrentMinute(0);
        } else {
            // The listeners are already set, so checking the radios below fires them and fills
            // keyCode and repeatType from the task's action and repeat type.
            showTask();
            (EnumDeviceCommand.WIFI_SOCKET_CONTROL_OPEN.getKeyName().equals(task.getAction()) ? radioOpen : radioClose).setChecked(true);
            ("ONCE".equals(task.getRepeatType()) ? radioOnces : radioRepeat).setChecked(true);
        }
    }

    /** Shows the time and weekdays of the task being changed. */
    protected void showTask() {
        // Hour and minute are strings; parseInt turns "07" into 7.
        TimingVo time = task.getTimingTime();
        tpTime.setCurrentHour(Integer.parseInt(time.getHour()));
        tpTime.setCurrentMinute(Integer.parseInt(time.getMinute()));
        String[] days = {time.getMonday(), time.getTuesday(), time.getWednesday(), time.getThursday(),
                time.getFriday(), time.getSaturday(), time.getSunday()};
        for (int i = 0; i < 7; i++) {
            // Any value other than "01", null included, is stored as "00".
            week[i] = "01".equals(days[i]) ? "01" : "00";
        }
        showWeek();
    }

    protected void showWeek() {
        TextView[] days = {tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWeek6, tvWeek7};
        for (int i = 0; i < 7; i++) {
            // Repaints all seven days from week.
            days[i].setBackgroundResource("01".equals(week[i]) ? R.mipmap.btn_bg_week_select_press : R.mipmap.btn_bg_week_select_default);
        }
    }

    /** A controller or remote: its tasks trigger its first key, with no on/off to choose. */
    private boolean isController() {
        return "WIFI_CONTROL".equals(deviceType) || "WIFI_REMOTE_CONTROL".equals(deviceType);
    }

    /** The key the task sends, or null when none is chosen. */
    protected String chosenKey() {
        // Controllers and remotes always use key index 0.
        return isController() ? wifiDevice.getWifiDeviceKeys().get(0).getKey() : keyCode;
    }

    /**
     * The first seven ids are the day texts and the next seven are their layouts, so i % 7 sends
     * both to the same day. For example, layout_week3 at i = 9 flips week[2], Wednesday.
     */
    public void onViewClicked(View view) {
        int[] ids = {R.id.tv_week1, R.id.tv_week2, R.id.tv_week3, R.id.tv_week4, R.id.tv_week5, R.id.tv_week6, R.id.tv_week7,
                R.id.layout_week1, R.id.layout_week2, R.id.layout_week3, R.id.layout_week4, R.id.layout_week5, R.id.layout_week6, R.id.layout_week7};
        for (int i = 0; i < ids.length; i++) {
            if (view.getId() == ids[i]) {
                week[i % 7] = "01".equals(week[i % 7]) ? "00" : "01";
                showWeek();
            }
        }
        if (view.getId() == R.id.title_btn_right) {
            save();
        }
    }

    private void save() {
        // Clearing focus lets the picker take in a value still being typed before it is read.
        tpTime.clearFocus();
        // Zero-padded, so 7:05 becomes "07" and "05", the form that showTask parses back.
        TimingVo time = new TimingVo(String.format("%02d", tpTime.getCurrentHour()), String.format("%02d", tpTime.getCurrentMinute()),
                week[0], week[1], week[2], week[3], week[4], week[5], week[6]);
        if ("TIMING".equals(taskType)) {
            // A timer needs at least one weekday set to "01".
            if (!String.join("", week).contains("01")) {
                Toast.makeText(this, R.string.wifi_countdown_txt_select_weeks, Toast.LENGTH_SHORT).show();
                return;
            }
            if (repeatType == null) {
                Toast.makeText(this, R.string.wifi_countdown_txt_select_once_or_other, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        String key = chosenKey();
        // A null or empty key stops the save for every device type.
        if (key == null || "".equals(key)) {
            Toast.makeText(this, R.string.wifi_socket_countdown_txt_need_select_action, Toast.LENGTH_SHORT).show();
            return;
        }
        // The same request serves adding and changing; only changing adds the task id.
        SetWifiDeviceTaskReq req = new SetWifiDeviceTaskReq();
        req.setWifiDeviceId(wifiDevice.getId());
        req.setTaskType(taskType);
        req.setTimingTime(time);
        // For a countdown, repeatType may still be null and is sent as null.
        req.setRepeatType(repeatType);
        req.setUserId(userId);
        req.setKeyCode(key);
        req.setLanguage(Utils.getAppLanguage());
        if (task == null) {
            OkHttpUtils.setWifiDeviceTask(this, token, userId, mGson.toJson(req), mHandler, 0, 1, TAG);
        } else {
            req.setWifiDeviceTaskId(task.getId());
            // Codes 4 and 5 let mHandler show the "changed" message instead of "added".
            OkHttpUtils.modifyWifiDeviceTimingTask(this, token, userId, mGson.toJson(req), mHandler, 4, 5, TAG);
        }
    }
}
