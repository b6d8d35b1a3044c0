/*
 * Creates or edits a timed arm/disarm task for a LoRa host. initData reads the token and userId
 * from preferences and, if "loraDefenceTaskJson" is present, parses the task being edited.
 * initViews then copies its time, weekdays, repeat type and action into the views, so the two must
 * run in that order. Weekday taps flip entries of weeks, the single source for both the
 * highlighted days and the saved task. save checks the choices, builds a TimingVo and
 * LoraTimingTask, sends them as JSON, and mHandler closes the screen on success or returns to
 * login when the session has expired.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.LoraDefenceVo;
import com.sylator.xhouse.entity.LoraTimingTask;
import com.sylator.xhouse.entity.TimingVo;

import java.util.Arrays;
import java.util.Locale;

/**
 * Adds a timed arm/disarm task to a LoRa host, or edits the one passed as "loraDefenceTaskJson":
 * time, once or repeat, the weekdays and arm ("01") or disarm ("02").
 */
public class LoraAddDefenceTaskActivity extends BaseActivity {

    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.tp_time)
    TimePicker tpTime;
    @BindView(R.id.radio_arming)
    RadioButton radioArming;
    @BindView(R.id.radio_disarm)
    RadioButton radioDisarm;
    @BindView(R.id.group_select_action)
    RadioGroup groupSelectAction;
    @BindView(R.id.tv_week1)
    TextView tvWeek1;
    @BindView(R.id.layout_week1)
    LinearLayout layoutWeek1;
    @BindView(R.id.tv_week2)
    TextView tvWeek2;
    @BindView(R.id.layout_week2)
    LinearLayout layoutWeek2;
    @BindView(R.id.tv_week3)
    TextView tvWeek3;
    @BindView(R.id.layout_week3)
    LinearLayout layoutWeek3;
    @BindView(R.id.tv_week4)
    TextView tvWeek4;
    @BindView(R.id.layout_week4)
    LinearLayout layoutWeek4;
    @BindView(R.id.tv_week5)
    TextView tvWeek5;
    @BindView(R.id.layout_week5)
    LinearLayout layoutWeek5;
    @BindView(R.id.tv_week6)
    TextView tvWeek6;
    @BindView(R.id.layout_week6)
    LinearLayout layoutWeek6;
    @BindView(R.id.tv_week7)
    TextView tvWeek7;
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

    private String token;
    /**
     * Left null if no user id was stored.
     */
    private Long userId;
    private Long deviceId;
    /**
     * serializeNulls makes a new task's null id appear explicitly in the JSON sent by save.
     */
    private Gson mGson;
    /** The task being edited; null when adding. */
    private LoraDefenceVo defenceTask;
    /** Monday to Sunday, "01" chosen, "00" not. */
    private String[] weeks = {"00", "00", "00", "00", "00", "00", "00"};
    /**
     * Same order as weeks, Monday first, so index i of both refers to one day.
     */
    private TextView[] tvWeeks;

    /** 0 saved, 1 failed, 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showToastShort(getString(R.string.lora_host_txt_set_defence_success));
                    finish();
                    break;
                case 1:
                    showToastShort((String) msg.obj);
                    break;
                case 100:
                    showToastShort((String) msg.obj);
                    // Code 100: the message is shown and the app returns to the login screen.
                    Utils.finishToLogin(LoraAddDefenceTaskActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lora_add_defence_task);
        ButterKnife.bind(this);
        // initViews reads defenceTask, so initData has to fill it first.
        initData();
        initViews();
    }

    @Override
    public void initData() {
        SharedPreferences sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        token = sp.getString("token", "");
        String uid = sp.getString("userId", "");
        // An empty string means no one is logged in; Long.parseLong would throw on it.
        if (!"".equals(uid)) {
            userId = Long.parseLong(uid);
        }
        mGson = new GsonBuilder().enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls()
                .create();
        // 0 when the caller passed no device id.
        deviceId = getIntent().getLongExtra("deviceId", 0);
        String taskJson = getIntent().getStringExtra("loraDefenceTaskJson");
        // A missing or empty extra means adding, so defenceTask stays null.
        if (taskJson != null && !"".equals(taskJson)) {
            defenceTask = mGson.fromJson(taskJson, LoraDefenceVo.class);
        }
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.lora_host_set_defence_plan));
        titleBtnRight.setText(R.string.device_set_txt_ok);
        titleBtnRight.setVisibility(View.VISIBLE);
        tpTime.setIs24HourView(true);
        tvWeeks = new TextView[]{tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWeek6, tvWeek7};
        if (defenceTask != null) {
            TimingVo time = defenceTask.getTimingTime();
            // Stored as text, for example "07" becomes 7.
            tpTime.setCurrentHour(Integer.parseInt(time.getHour()));
            tpTime.setCurrentMinute(Integer.parseInt(time.getMinute()));
            // Replaces the default all-"00" array with the task's days; any value other than "01"
            // shows as unselected.
            weeks = new String[]{time.getMonday(), time.getTuesday(), time.getWednesday(), time.getThursday(),
                    time.getFriday(), time.getSaturday(), time.getSunday()};
            // A repeat type other than "ONCE" or "REPEAT" leaves both unchecked, and save will
            // refuse until one is picked.
            radioOnces.setChecked("ONCE".equals(defenceTask.getRepeatType()));
            radioRepeat.setChecked("REPEAT".equals(defenceTask.getRepeatType()));
            radioArming.setChecked("01".equals(defenceTask.getDefenceType()));
            // Any defence type other than "01" shows as disarm.
            radioDisarm.setChecked(!"01".equals(defenceTask.getDefenceType()));
        }
        // Paints every day so the highlights match weeks from the start.
        for (int i = 0; i < weeks.length; i++) {
            showWeek(i);
        }
    }

    private void showWeek(int day) {
        tvWeeks[day].setBackgroundResource("01".equals(weeks[day])
                ? R.mipmap.btn_bg_week_select_press : R.mipmap.btn_bg_week_select_default);
    }

    private void toggleWeek(int day) {
        // Anything that isn't "01", including a null from the edited task, becomes "01".
        weeks[day] = "01".equals(weeks[day]) ? "00" : "01";
        showWeek(day);
    }

    /**
     * A day's text and its surrounding layout toggle the same day, so either tap counts.
     */
    @OnClick({R.id.title_btn_right, R.id.tv_week1, R.id.layout_week1, R.id.tv_week2, R.id.layout_week2,
            R.id.tv_week3, R.id.layout_week3, R.id.tv_week4, R.id.layout_week4, R.id.tv_week5, R.id.layout_week5,
            R.id.tv_week6, R.id.layout_week6, R.id.tv_week7, R.id.layout_week7})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_right:
                save();
                break;
            case R.id.tv_week1:
            case R.id.layout_week1:
                toggleWeek(0);
                break;
            case R.id.tv_week2:
            case R.id.layout_week2:
                toggleWeek(1);
                break;
            case R.id.tv_week3:
            case R.id.layout_week3:
                toggleWeek(2);
                break;
            case R.id.tv_week4:
            case R.id.layout_week4:
                toggleWeek(3);
                break;
            case R.id.tv_week5:
            case R.id.layout_week5:
                toggleWeek(4);
                break;
            case R.id.tv_week6:
            case R.id.layout_week6:
                toggleWeek(5);
                break;
            case R.id.tv_week7:
            case R.id.layout_week7:
                toggleWeek(6);
                break;
        }
    }

    private void save() {
        // At least one weekday is required, even for a one-time task.
        if (!Arrays.asList(weeks).contains("01")) {
            showToastShort(getString(R.string.wifi_countdown_txt_select_weeks));
            return;
        }
        if (!radioOnces.isChecked() && !radioRepeat.isChecked()) {
            showToastShort(getString(R.string.wifi_countdown_txt_select_once_or_other));
            return;
        }
        if (!radioArming.isChecked() && !radioDisarm.isChecked()) {
            showToastShort(getString(R.string.wifi_socket_countdown_txt_need_select_action));
            return;
        }
        // Clearing focus makes a value still being typed into the picker count before it is read.
        tpTime.clearFocus();
        // Hour and minute are zero-padded, so 7:05 becomes "07" and "05"; Locale.ENGLISH keeps the
        // digits ASCII.
        TimingVo time = new TimingVo(String.format(Locale.ENGLISH, "%02d", tpTime.getCurrentHour()), String.format(Locale.ENGLISH, "%02d", tpTime.getCurrentMinute()),
                weeks[0], weeks[1], weeks[2], weeks[3], weeks[4], weeks[5], weeks[6]);
        // The id is null when adding and the edited task's id when editing; arm is sent as "01"
        // and disarm as "02".
        LoraTimingTask task = new LoraTimingTask(deviceId, time, userId, radioOnces.isChecked() ? "ONCE" : "REPEAT",
                radioArming.isChecked() ? "01" : "02", defenceTask == null ? null : defenceTask.getId());
        // 0 and 1 are the handler's success and failure codes.
        OkHttpUtils.setLoraDefenceTask(this, token, userId, mGson.toJson(task), mHandler, 0, 1, TAG);
    }
}
