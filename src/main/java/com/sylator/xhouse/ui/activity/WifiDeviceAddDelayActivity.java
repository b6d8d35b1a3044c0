/*
 * Lets the user create or edit a delay task for a Wi-Fi light device with one, two or three
 * routes. initData reads the stored session and the intent extras; a non-empty "wifiDelayTask"
 * JSON extra puts the screen in modify mode. initViews sets up the pickers and fills timesMap with
 * one hour/minute/second entry per route. The pickers write into the entry of the selected route,
 * and the radio group switches the route and reloads the pickers from its entry. The title button
 * sends only the selected route's time through OkHttpUtils, and the result comes back to mHandler
 * as message codes.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.SetWifiDeviceTaskReq;
import com.sylator.xhouse.entity.TimingVo;
import com.sylator.xhouse.entity.WifiDelayTaskVo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.util.HashMap;

public class WifiDeviceAddDelayActivity extends BaseActivity {


    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.np_datetime_hour)
    NumberPicker npDatetimeHour;
    @BindView(R.id.np_datetime_minute)
    NumberPicker npDatetimeMinute;
    @BindView(R.id.np_datetime_second)
    NumberPicker npDatetimeSecond;
    @BindView(R.id.rb_light1)
    RadioButton rbLight1;
    @BindView(R.id.rb_light2)
    RadioButton rbLight2;
    @BindView(R.id.rb_light3)
    RadioButton rbLight3;
    @BindView(R.id.rg_select_route)
    RadioGroup rgSelectRoute;

    /**
     * Read from the "xhouse" preferences in initData; userId stays null when the stored string is
     * empty.
     */
    private String token;
    private Long userId;
    private Gson mGson;
    private String deviceType;
    private Long deviceId;
    /**
     * Last values read from each picker in the change listeners; the values that are actually sent
     * live in timesMap.
     */
    private int mHour, mMinute, mSecond;   // 时\分\秒
    /**
     * Route code "01", "02" or "03", used both as the key into timesMap and as the route in the
     * request.
     */
    private String route = "01";     //selected route
    /**
     * Zero-padded time per route code. initUI, the picker listeners and onViewClicked all look up
     * timesMap.get(route) without a null check, so every route that can be selected must already
     * have an entry.
     */
    private HashMap<String, TimingVo> timesMap;
    /**
     * Non-null only in modify mode. modifyRoute holds the task's original route, which is sent as
     * oldRoute and also chooses the modify endpoint.
     */
    private WifiDelayTaskVo modifyTask; //当前修改的定时任务
    private String modifyRoute;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    /**
     * Receives the codes passed to OkHttpUtils: 0/1 for add success or failure, 4/5 for modify
     * success or failure, and 100 for a session that must be reset.
     */
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showToastShort(getString(R.string.add_rf_txt_add_success));
                    finish();
                    break;
                case 1:
                    String bodyStr1 = (String) msg.obj;
                    showToastShort(bodyStr1);
                    break;
                case 4:
                    showToastShort(getString(R.string.rf_device_set_txt_alert_s));
                    finish();
                    break;
                case 5:
                    String bodyStr5 = (String) msg.obj;
                    showToastShort(bodyStr5);
                    break;
                case 100:
                    String bodyStr100 = (String) msg.obj;
                    Toast.makeText(WifiDeviceAddDelayActivity.this, bodyStr100, Toast.LENGTH_SHORT).show();
                    // Blanking both keys makes the next initData run treat the user as logged out,
                    // because an empty userId string is never parsed.
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(WifiDeviceAddDelayActivity.this);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_device_add_delay);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        editor = sp.edit();
        token = sp.getString("token", "");
        String userIdStr = sp.getString("userId", "");
        if (!"".equals(userIdStr)) {
            userId = Long.parseLong(userIdStr);
        }

        // serializeNulls makes null request fields, such as oldRoute in add mode, appear as JSON
        // nulls instead of being left out.
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls()
                .create();

        Intent intent = getIntent();
        deviceId = intent.getLongExtra("deviceId", 0L);
        deviceType = intent.getStringExtra("deviceType");
        String timingTaskStr = intent.getStringExtra("wifiDelayTask");
        timesMap = new HashMap<>();
        // A null or empty extra means add mode. Otherwise the JSON is parsed into modifyTask, and
        // initViews later uses it to preselect its route and time.
        if (null == timingTaskStr || "".equals(timingTaskStr)) {
            setBarTitle(getString(R.string.wifi_add) + getString(R.string.wifilcp_detail_txt_delay_off));
        } else {
            //modify mode
            setBarTitle(getString(R.string.wifi_device_timing_txt_alert) + getString(R.string.wifilcp_detail_txt_delay_off));
            modifyTask = mGson.fromJson(timingTaskStr, WifiDelayTaskVo.class);
        }
    }

    @Override
    public void initViews() {
        registerBack();
        titleBtnRight.setVisibility(View.VISIBLE);

        // 修改日期选择器分割线的颜色
        setNumberPickerDividerColor(npDatetimeHour);
        setNumberPickerDividerColor(npDatetimeMinute);
        setNumberPickerDividerColor(npDatetimeSecond);
        // Only these three device types change the visibility of the second and third route
        // buttons; any other type keeps the layout's defaults.
        if ("WIFI_ONE_LCP".equals(deviceType)) { //single light wifi device
            rbLight2.setVisibility(View.GONE);
            rbLight3.setVisibility(View.GONE);
        } else if ("WIFI_TWO_LCP".equals(deviceType)) { //double light wifi device
            rbLight2.setVisibility(View.VISIBLE);
        } else if ("WIFI_THREE_LCP".equals(deviceType)) { //three light wifi device
            rbLight2.setVisibility(View.VISIBLE);
            rbLight3.setVisibility(View.VISIBLE);
        }

        mHour = 0;
        mMinute = 0;
        mSecond = 0;
        npDatetimeHour.setMaxValue(23);
        npDatetimeHour.setMinValue(0);
        npDatetimeHour.setValue(mHour);
        npDatetimeHour.setFormatter(formatter);
        // Blocking descendant focus stops the picker's inner text field from taking focus, so
        // values are changed only by scrolling.
        npDatetimeHour.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        npDatetimeHour.setOnValueChangedListener(mOnHourChangedListener);

        npDatetimeMinute.setMaxValue(59);
        npDatetimeMinute.setMinValue(0);
        npDatetimeMinute.setValue(mMinute);
        npDatetimeMinute.setFormatter(formatter);
        npDatetimeMinute.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        npDatetimeMinute.setOnValueChangedListener(mOnMinuteChangedListener);

        npDatetimeSecond.setMaxValue(59);
        npDatetimeSecond.setMinValue(0);
        npDatetimeSecond.setValue(mSecond);
        npDatetimeSecond.setFormatter(formatter);
        npDatetimeSecond.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        npDatetimeSecond.setOnValueChangedListener(mOnSecondChangedListener);

        // Every device gets route "01" at 00:00:00. Two-light devices add "02", and three-light
        // devices add "02" and "03", which matches the buttons shown above.
        timesMap.put("01", new TimingVo("00", "00", "00"));
        if ("WIFI_TWO_LCP".equals(deviceType)) { //double light
            timesMap.put("02", new TimingVo("00", "00", "00"));
        } else if ("WIFI_THREE_LCP".equals(deviceType)) { //three light
            timesMap.put("02", new TimingVo("00", "00", "00"));
            timesMap.put("03", new TimingVo("00", "00", "00"));
        }
        // Blank time fields are set to "00" so that Integer.parseInt in initUI does not fail. The
        // task's own TimingVo then replaces the default entry for its route, so picker edits also
        // change modifyTask's end time.
        if (null != modifyTask) {
            modifyRoute = modifyTask.getRoute();
            TimingVo timingVo = modifyTask.getEndTime();
            if (null == timingVo.getHour() || "".equals(timingVo.getHour())) {
                timingVo.setHour("00");
            }
            if (null == timingVo.getMinute() || "".equals(timingVo.getMinute())) {
                timingVo.setMinute("00");
            }
            if (null == timingVo.getSecond() || "".equals(timingVo.getSecond())) {
                timingVo.setSecond("00");
            }
            timesMap.put(modifyRoute, timingVo);
            route = modifyRoute;
        }

        // The listener is registered before the setChecked calls below, so a programmatic check
        // that changes the selection already runs initUI. The call at the end covers a selection
        // that did not change.
        rgSelectRoute.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_light1:
                        route = "01";
                        break;
                    case R.id.rb_light2:
                        route = "02";
                        break;
                    case R.id.rb_light3:
                        route = "03";
                        break;
                    default:
                        break;
                }
                // Edits made to the previous route stay in timesMap, but only the entry of the
                // route selected at save time is sent.
                initUI();
            }
        });

        if ("01".equals(route)) {
            rbLight1.setChecked(true);
        } else if ("02".equals(route)) {
            rbLight2.setChecked(true);
        } else if ("03".equals(route)) {
            rbLight3.setChecked(true);
        }

        initUI();
    }

    private void initUI() {
        // For example, "07" parses to 7. NumberPicker.setValue does not fire the value-change
        // listeners, so reloading the pickers does not write back into the map.
        npDatetimeHour.setValue(Integer.parseInt(timesMap.get(route).getHour()));
        npDatetimeMinute.setValue(Integer.parseInt(timesMap.get(route).getMinute()));
        npDatetimeSecond.setValue(Integer.parseInt(timesMap.get(route).getSecond()));
    }

    @OnClick(R.id.title_btn_right)
    public void onViewClicked() {
        // Builds a DELAY task from the currently selected route's time entry and that route's
        // code.
        SetWifiDeviceTaskReq req = new SetWifiDeviceTaskReq();
        req.setWifiDeviceId(deviceId);
        req.setTaskType("DELAY");
        req.setTimingTime(timesMap.get(route));
        req.setUserId(userId);
        req.setLanguage(Utils.getAppLanguage());
        req.setRoute(route);
        if (null != modifyTask) {
            req.setWifiDeviceTaskId(modifyTask.getId());
        }
        // modifyRoute is null in add mode, so oldRoute is sent as a JSON null.
        req.setOldRoute(modifyRoute);
        String reqStr = mGson.toJson(req);

        // The endpoint is chosen from modifyRoute, not modifyTask. A task whose route was blank is
        // therefore sent as an add, with the add message codes.
        if (null == modifyRoute || "".equals(modifyRoute)) {
            //add mode
            OkHttpUtils.setWifiDeviceTask(WifiDeviceAddDelayActivity.this,
                    token, userId, reqStr, mHandler, 0, 1, TAG);
        } else {
            //modify mode
            OkHttpUtils.modifyWifiDeviceDelayTask(WifiDeviceAddDelayActivity.this,
                    token, userId, reqStr, mHandler, 4, 5, TAG);
        }
    }

    /**
     * Pads single digits for display, so 5 shows as "05" and 12 shows as "12".
     */
    private NumberPicker.Formatter formatter = new NumberPicker.Formatter() {
        @Override
        public String format(int value) {
            String tmpStr = String.valueOf(value);
            if (value < 10) {
                tmpStr = "0" + tmpStr;
            }
            return tmpStr;
        }
    };

    /**
     * 日期选择器小时的数值改变监听器
     */
    private NumberPicker.OnValueChangeListener mOnHourChangedListener = new NumberPicker.OnValueChangeListener() {

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            // Writes the zero-padded value into the current route's entry; for example, hour 9 is
            // stored as "09".
            mHour = npDatetimeHour.getValue();
            Log.d(TAG, "onValueChange: mHour = " + mHour);
            String hourStr = mHour + "";
            if (mHour < 10) {
                hourStr = "0" + mHour;
            }
            timesMap.get(route).setHour(hourStr);
        }
    };

    /**
     * 日期选择器时间的数值改变监听器
     */
    private NumberPicker.OnValueChangeListener mOnMinuteChangedListener = new NumberPicker.OnValueChangeListener() {

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            mMinute = npDatetimeMinute.getValue();
            Log.d(TAG, "onValueChange: mMinute = " + mMinute);
            String minuteStr = mMinute + "";
            if (mMinute < 10) {
                minuteStr = "0" + mMinute;
            }
            timesMap.get(route).setMinute(minuteStr);
        }
    };

    /**
     * 日期选择器时间的数值改变监听器
     */
    private NumberPicker.OnValueChangeListener mOnSecondChangedListener = new NumberPicker.OnValueChangeListener() {

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            mSecond = npDatetimeSecond.getValue();
            Log.d(TAG, "onValueChange: mSecond = " + mSecond);
            String secondStr = mSecond + "";
            if (mSecond < 10) {
                secondStr = "0" + mSecond;
            }
            timesMap.get(route).setSecond(secondStr);
        }
    };

    /**
     * 修改日期选择器分割线的颜色
     *
     * @param mNumberPicker
     */
    private void setNumberPickerDividerColor(NumberPicker mNumberPicker) {
        NumberPicker picker = mNumberPicker;
        // Uses reflection on NumberPicker's private mSelectionDivider to swap in an orange
        // ColorDrawable. If no field has that name, the loop ends and the picker is left
        // unchanged; reflection or resource errors are only printed.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(getResources().getColor(
                            R.color.orange_ea921a)));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
