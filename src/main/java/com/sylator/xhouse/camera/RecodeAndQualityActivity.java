/*
 * Runs the camera recording settings screen. The device id and password come from the launching
 * intent, and the screen asks the P2P layer for the current settings and the SD card capacity.
 * Replies arrive as broadcasts that fill the checkboxes and text views. The hand, alarm and timed
 * mode checkboxes are kept as a one-of-three choice, both by clicks and by type broadcasts, and
 * the title's right button sends the chosen mode with its parameter and then closes. The alarm
 * record time is shared through the field time by the receiver, the picker result and the save
 * path.
 */
package com.sylator.xhouse.camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;
import com.sylator.xhouse.ui.dialog.TimeRangePickerDialog;
import com.lsemtmf.genersdk.tools.commen.ToastTools;
import com.p2p.core.P2PHandler;

public class RecodeAndQualityActivity extends BaseActivity {
    @BindView(R.id.title_btn_back)
    ImageButton titleBtnBack;
    @BindView(R.id.title_tv_text)
    TextView titleTvText;
    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;
    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.cb_hand_mode)
    CheckBox cbHandMode;
    @BindView(R.id.alarm_mode)
    CheckBox cbAlarmMode;
    @BindView(R.id.tv_alarm_time)
    TextView tvAlarmTime;
    @BindView(R.id.cd_time_mode)
    CheckBox cbTimeMode;
    @BindView(R.id.cb_switch)
    CheckBox cbSwitch;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.tv_tf)
    TextView tvTf;
    @BindView(R.id.tv_tfremain_apacity)
    TextView tvTfremainApacity;
    @BindView(R.id.tv_tf_format)
    TextView tvTfFormat;
    @BindView(R.id.tf_format)
    LinearLayout tfFormat;

    /**
     * Read from the launching intent's extras and passed to every P2PHandler call; they stay null
     * if the extras are absent.
     */
    String callID, callPwd;
    /**
     * Actions that regFilter registers and that onReceive dispatches on.
     */
    public static String P2P_SET_SD_FORMAT = "com.sylator.sd_format";
    public static String P2P_GET_ALAEMTYPE_INFO = "com.sylator.alarmtype_info";
    public static String P2P_ALARM_HANH_STATUS = "com.sylator.alarm_handstatus";
    public static String P2P_ALARM_RECORD_TIME = "com.sylator.alarm_record_time";
    public static String P2P_GET_TF_INFO = "com.sylator.tf_info";
    public static String P2P_RECORD_TIMER = "com.sylator.record_time";

    /**
     * Set only by a TF info broadcast with state 1, and passed to setSdFormat; it stays 0 if no
     * such broadcast has arrived yet.
     */
    int SDcardID;
    /**
     * Total card size in M from the last TF info broadcast; after a successful format it is also
     * shown as the remaining space.
     */
    int all_capacity;
    /**
     * Device value for the alarm record time, always one less than the minutes shown: a broadcast
     * of 2 shows 3 minutes, and a picked 5 minutes is stored as 4. It starts at 0, which shows as
     * 1 minute.
     */
    int time;
    private DeviceSetDialog mSetDialog;
    /**
     * Matched in onActivityResult to recognise the alarm time picker's result.
     */
    public static int CHOOSE_TIME_REQUEST_CODE = 1000;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            int msgId = msg.what;
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The receiver is registered before initData sends its requests, so the replies to them
        // can be caught.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_and_quality);
        ButterKnife.bind(this);
        callID = getIntent().getStringExtra("callID");
        callPwd = getIntent().getStringExtra("callPwd");
        regFilter();
        initViews();
        initData();
    }

    @Override
    public void initData() {
        setBarTitle(getResources().getString(R.string.camera_record_settings));
        P2PHandler.getInstance().getNpcSettings(callID, callPwd, 0);
        P2PHandler.getInstance().getSdCardCapacity(callID, callPwd, 0);
    }

    @Override
    public void initViews() {
        titleBtnRight.setVisibility(View.VISIBLE);
        titleBtnRight.setText(getString(R.string.language_title_right_btn_txt));
    }

    /**
     * Must be matched by the unregisterReceiver call in onDestroy; otherwise the receiver outlives
     * the activity.
     */
    public void regFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(P2P_ALARM_RECORD_TIME);
        intentFilter.addAction(P2P_RECORD_TIMER);
        intentFilter.addAction(P2P_GET_TF_INFO);
        intentFilter.addAction(P2P_ALARM_HANH_STATUS);
        intentFilter.addAction(P2P_GET_ALAEMTYPE_INFO);
        intentFilter.addAction(P2P_SET_SD_FORMAT);
        registerReceiver(mReceiver, intentFilter);
    }

    /**
     * Runs on the main thread, because registerReceiver is called without a handler, so it can
     * update the views directly.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(P2P_ALARM_RECORD_TIME)) {
                int time = intent.getIntExtra("time", 0);
                RecodeAndQualityActivity.this.time = time;
                // Shows the device value plus one, so 0 appears as 1 minute.
                tvAlarmTime.setText((time + 1) + getString(R.string.wifi_control_detail_txt_mins));
            } else if (intent.getAction().equals(P2P_RECORD_TIMER)) {
                String record_time = intent.getStringExtra("timer");
                tvTimer.setText(record_time);
            } else if (intent.getAction().equals(P2P_GET_TF_INFO)) {
                int state = intent.getIntExtra("state", 0);
                // Any state other than 1 is ignored, and the earlier capacity and card id stay in
                // place.
                if (state == 1) {
                    all_capacity = intent.getIntExtra("all_capacity", 0);
                    int remain_capacity = intent.getIntExtra("remain_capacity", 0);
                    SDcardID = intent.getIntExtra("SDcardID", 0x10);
                    Log.e("刷新", "刷线");
                    tvTf.setText(all_capacity + "M");
                    tvTfremainApacity.setText(remain_capacity + "M");
                }

            } else if (intent.getAction().equals(P2P_GET_ALAEMTYPE_INFO)) {
                int type = intent.getIntExtra("type", 0);
                // Types 0, 1 and 2 map to hand, alarm and timed, the same numbers the save path
                // passes to setRecordType; any other type leaves the checkboxes as they are.
                if (type == 0) {
                    cbHandMode.setChecked(true);
                    cbAlarmMode.setChecked(false);
                    cbTimeMode.setChecked(false);
                } else if (type == 1) {
                    cbHandMode.setChecked(false);
                    cbAlarmMode.setChecked(true);
                    cbTimeMode.setChecked(false);
                } else if (type == 2) {
                    cbHandMode.setChecked(false);
                    cbAlarmMode.setChecked(false);
                    cbTimeMode.setChecked(true);
                }

            } else if (intent.getAction().equals(P2P_ALARM_HANH_STATUS)) {
                int status = intent.getIntExtra("state", 0);
                // Only 1 checks the switch; any other value, including a missing extra, unchecks
                // it.
                if (status == 1) {
                    cbSwitch.setChecked(true);
                } else {
                    cbSwitch.setChecked(false);
                }
            } else if (intent.getAction().equals(P2P_SET_SD_FORMAT)) {
                // Closes the progress dialog opened when the format was confirmed, whatever the
                // result.
                hindProDialog();
                int resultFormat = 0;
                resultFormat = intent.getIntExtra("resultFormat", 0);
                // 80 is treated as success and 103 gets the message about recording in progress;
                // every other code, including a missing extra read as 0, is reported as failure.
                if (80 == resultFormat) {
                    showToastShort(getString(R.string.recode_quality_txt_sd_format_s));
                    // A formatted card is empty, so its remaining space is shown as its full size
                    // before the settings are requested again.
                    tvTfremainApacity.setText(all_capacity + "M");
                    P2PHandler.getInstance().getNpcSettings(callID, callPwd, 0);
                } else if (103 == resultFormat) {
                    showToastShort(getString(R.string.recode_quality_txt_sd_could_not_format_recoding));

                } else {
                    showToastShort(getString(R.string.recode_quality_txt_sd_format_f));
                }
            }
        }

    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }

    /**
     * A CheckBox toggles itself before this handler runs, so each mode case sets its own box back
     * to checked and clears the other two. This way a click on an already checked box cannot leave
     * no mode selected.
     */
    @OnClick({R.id.cb_hand_mode, R.id.title_btn_right, R.id.alarm_mode, R.id.cd_time_mode, R.id.tv_tf_format, R.id.tv_alarm_time, R.id.tv_timer})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.cb_hand_mode:
                cbHandMode.setChecked(true);
                cbAlarmMode.setChecked(false);
                cbTimeMode.setChecked(false);
                break;
            case R.id.title_btn_right:
                // Modes are tested in the order hand, alarm, timed, and only the first checked one
                // is sent. The screen closes after this block, unless timed mode has no time range.
                if (cbHandMode.isChecked()) {
                    // The switch state is sent as 1 or 0 and is used only in hand mode.
                    if (cbSwitch.isChecked()) {
                        P2PHandler.getInstance().setRemoteRecord(callID, callPwd, 1, 0);
                    } else P2PHandler.getInstance().setRemoteRecord(callID, callPwd, 0, 0);
                    P2PHandler.getInstance().setRecordType(callID, callPwd, 0, 0);
                } else if (cbAlarmMode.isChecked()) {
                    P2PHandler.getInstance().setRecordType(callID, callPwd, 1, 0);
                    // time holds the device value, one less than the minutes shown.
                    P2PHandler.getInstance().setRecordTime(callID, callPwd, time, 0);
                } else if (cbTimeMode.isChecked()) {
                    // With timed mode and no range chosen, it warns and returns before finish, so
                    // the screen stays open.
                    if (TextUtils.isEmpty(tvTimer.getText().toString())) {
                        ToastTools.short_Toast(this, getResources().getString(R.string.camera_alarm_set_choose_time));
                        return;
                    }
                    P2PHandler.getInstance().setRecordType(callID, callPwd, 2, 0);
                    // The range text is sent exactly as shown, whether it came from the picker or
                    // from the timer broadcast.
                    P2PHandler.getInstance().setRecordPlanTime(callID, callPwd, tvTimer.getText().toString(), 0);
                }
                finish();
                break;
            case R.id.alarm_mode:
                cbHandMode.setChecked(false);
                cbAlarmMode.setChecked(true);
                cbTimeMode.setChecked(false);
                break;
            case R.id.cd_time_mode:
                cbHandMode.setChecked(false);
                cbAlarmMode.setChecked(false);
                cbTimeMode.setChecked(true);
                break;
            case R.id.tv_alarm_time:
                intent = new Intent(this, CameraAlarmTimeSetActivity.class);
                // The picker gets the minutes as shown, not the device value.
                intent.putExtra("time", time + 1);
                startActivityForResult(intent, CHOOSE_TIME_REQUEST_CODE);
                break;
            case R.id.tv_tf_format:
                showSdFormat();
                break;
            case R.id.tv_timer:

                // The picker starts from the current range text. A right click replaces it, and a
                // left click leaves it unchanged.
                new TimeRangePickerDialog(RecodeAndQualityActivity.this, tvTimer.getText().toString(), new TimeRangePickerDialog.ConfirmAction() {
                    @Override
                    public void onRightClick(String timeStr) {
                        Log.e("选择的时间", timeStr);
                        tvTimer.setText(timeStr);

                    }

                    @Override
                    public void onLeftClick() {

                    }

                }).show();
                break;
        }
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        // Only forwards to the superclass; it adds no handling of its own.
        super.onActivityReenter(resultCode, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or unrelated results are ignored. A missing extra defaults to 1, which stores
        // 0, shown as 1 minute.
        if (resultCode == RESULT_OK && requestCode == CHOOSE_TIME_REQUEST_CODE) {
            // The picker returns minutes; time keeps the device value, one less.
            time = data.getIntExtra("time", 1) - 1;
            tvAlarmTime.setText((time + 1) + getResources().getString(R.string.single_psw_txt_min));
        }

    }

    /**
     * Any existing dialog is dismissed first, so that only one format dialog is open at a time.
     */
    private void showSdFormat() {
        if (mSetDialog != null) {

            mSetDialog.dismiss();
            mSetDialog = null;
        }
        mSetDialog = new DeviceSetDialog(100, getString(R.string.rf_device_delete_dialog_title), getString(R.string.camera_set_sd_fomat_data_clear_all),
                RecodeAndQualityActivity.this, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.dialog_cancel:
                        mSetDialog.dismiss();
                        break;
                    case R.id.dialog_ok:
                        showToastShort(getString(R.string.recode_quality_txt_formating_sd_wait));
                        // Uses the card id from the last TF info broadcast; the progress dialog
                        // stays open until the P2P_SET_SD_FORMAT broadcast hides it.
                        P2PHandler.getInstance().setSdFormat(callID, callPwd, SDcardID, 0);
                        showProDialog();
                        mSetDialog.dismiss();
                        break;
                }

            }
        });
        // The back key can close the dialog, but a touch outside it cannot.
        mSetDialog.setCancelable(true);
        mSetDialog.setCanceledOnTouchOutside(false);
        mSetDialog.show();
    }

}
