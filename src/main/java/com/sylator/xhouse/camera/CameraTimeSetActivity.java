/*
 * Shows a camera's current time and time zone and lets the user change both through P2PHandler
 * requests, whose replies arrive as broadcasts. onCreate reads callID and callPwd first because
 * initViews sends the first requests with them. mReceiver then fills the two text views and hides
 * the progress dialog. The zone is changed on a separate screen, and a successful zone-change
 * broadcast triggers a fresh read of settings and time. The time is chosen in a picker built on
 * first use and sent as a formatted string, and its outcome is reported as a toast.
 */
package com.sylator.xhouse.camera;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.ui.dialog.UserTimePickerView;
import com.lsemtmf.genersdk.tools.commen.ToastTools;
import com.p2p.core.P2PHandler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CameraTimeSetActivity extends BaseActivity {

    @BindView(R.id.title_tv_text)
    TextView titleTvText;
    @BindView(R.id.tv_time_zone)
    TextView tv_time_zone;
    @BindView(R.id.tv_time)
    TextView tv_time;
    String callID;
    String callPwd;
    int time;

    /**
     * Broadcast actions this screen registers for. regFilter adds all four, and a reply reaches
     * mReceiver only with one of these exact strings.
     */
    public static String P2P_TIMEZONE = "com.sylator.timezone";
    public static String P2P_TIMEZONE_CHANGE = "com.sylator.timezone_change";
    public static String P2P_TIMEACCEPT = "com.sylator.time_accept";
    public static String P2P_TIME_SET="com.sylator.time_set";
    /**
     * Numeric zone from the last P2P_TIMEZONE reply, or 8 when that extra is absent.
     */
    int timezone_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camer_time_set);
        ButterKnife.bind(this);
        callID=getIntent().getStringExtra("callID");
        callPwd=getIntent().getStringExtra("callPwd");
        regFilter();
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        titleTvText.setText(getResources().getString(R.string.camera_set_time));
        Log.e("callID",callID);
        // Both replies wait behind one progress dialog. Each of the two reply branches hides it,
        // so the dialog goes away on whichever reply arrives first.
        P2PHandler.getInstance().getDeviceTime(callID, callPwd, 0);
        P2PHandler.getInstance().getNpcSettings(callID, callPwd, 0);
        showProDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.layout_time_zone, R.id.layout_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_time_zone:
                Intent intent=new Intent(CameraTimeSetActivity.this,CameraTimeZoneSetActivity.class);
                // The zone screen receives the zone text as currently displayed, trimmed, along
                // with the same id and password.
                intent.putExtra("timezone",tv_time_zone.getText().toString().trim());
                intent.putExtra("callID",callID);
                intent.putExtra("callPwd",callPwd);
                startActivity(intent);
                break;

            case R.id.layout_time:
                chooseTime();
                break;
        }
    }
    public void regFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(P2P_TIMEACCEPT);
        intentFilter.addAction(P2P_TIMEZONE);
        intentFilter.addAction(P2P_TIMEZONE_CHANGE);
        intentFilter.addAction(P2P_TIME_SET);
        registerReceiver(mReceiver, intentFilter);
    }
    BroadcastReceiver mReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(P2P_TIMEACCEPT)) {
                String time=intent.getStringExtra("time");
                Log.e("time111",time);
                tv_time.setText(""+time);
                hindProDialog();
            }
            else if(intent.getAction().equals(P2P_TIMEZONE)){
                String timezone=intent.getStringExtra("timezone");
                timezone_num=intent.getIntExtra("timezone_num",8);
                Log.e("setTimeZone",""+timezone);
                tv_time_zone.setText(timezone);
                hindProDialog();
            }else if(intent.getAction().equals(P2P_TIMEZONE_CHANGE)){
                // Only a result of 0 counts as success; -1 is used when the extra is missing. The
                // receiver stays registered while the zone screen is on top, because it is removed
                // only in onDestroy. On success both values are re-read, so the screen shows what
                // the device now holds.
                if(intent.getIntExtra("result",-1)==0){
                    showProDialog();
                    P2PHandler.getInstance().getNpcSettings(callID, callPwd, 0);
                    P2PHandler.getInstance().getDeviceTime(callID, callPwd, 0);
                }

            }else if(intent.getAction().equals(P2P_TIME_SET)){
                // The time text was already set when the user picked it. This reply only adds a
                // success or failure toast and does not restore the previous value.
                if(intent.getIntExtra("result",-1)==0){
                    ToastTools.short_Toast(CameraTimeSetActivity.this,CameraTimeSetActivity.this.getString(R.string.nbdevice_set_psw_txt_set_success));
                }else {
                    ToastTools.short_Toast(CameraTimeSetActivity.this,CameraTimeSetActivity.this.getString(R.string.nbdevice_set_psw_txt_set_fail));
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }
    UserTimePickerView time_pv;

    /**
     * 弹出时间选择器
     */
    @SuppressLint("ResourceType")
    private void initstartLeaveTime() {
        // The picker opens on the current moment, taken from a GMT+8 calendar. It allows dates
        // from 1 January 1900 to 1 January 2900, since Calendar months start at 0.
        Calendar selectedCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        Calendar startCalendar = Calendar.getInstance(Locale.CHINA);
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.set(1900, 0, 1);
        endCalendar.set(2900, 0, 1);
        //时间选择器
        time_pv = new UserTimePickerView.Builder(this, new UserTimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The same yyyy-MM-dd HH:mm string, formatted in the phone's default time zone, is
                // both shown and sent to the device before any reply confirms it.
                tv_time.setText(CameraTimeSetActivity.getFormatDateString(date, "yyyy-MM-dd HH:mm"));
                P2PHandler.getInstance().setDeviceTime(callID, callPwd, CameraTimeSetActivity.getFormatDateString(date, "yyyy-MM-dd HH:mm"
                ), 0);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_main))
                .setContentSize(21)
                .setDate(selectedCalendar)
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setRangDate(startCalendar, endCalendar)
                .setLineSpacingMultiplier(1.5f)
                .setDecorView(null)
                .setCancelText(getResources().getString(R.string.dialog_cancel))
                .setCancelColor(getResources().getColor(R.color.text_color))
                .setSubmitText(getResources().getString(R.string.dialog_ok))
                .setSubmitColor(getResources().getColor(R.color.color_main))
                .build();

    }

    private void chooseTime() {
        // The picker is built on first use and then reused, so its starting date is fixed at the
        // moment of that first build.
        if (time_pv == null) {
            initstartLeaveTime();
        }
        // Showing is skipped once the activity is finishing, so the picker does not open over a
        // closing screen.
        if (null != time_pv && !isFinishing()) {
            time_pv.show();
        }
    }

    public static String getFormatDateString(Date date, String formatPatter) {
        // A new SimpleDateFormat per call uses the default locale and time zone. HH gives 24-hour
        // values, so five past nine in the evening prints as 21:05.
        SimpleDateFormat sdf = new SimpleDateFormat(formatPatter);
        return sdf.format(date);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
            super.handleMessage(msg);
        }
    };
}
