/*
 * Shows a 24-hour time picker reset to 00:00 and builds a map holding a single TimingVo, under key
 * "01", from the picker's current hour and minute. onCreate binds the picker through ButterKnife
 * before initViews runs, because initViews and inittp both use the bound picker field.
 */
package com.sylator.xhouse.camera;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.entity.TimingVo;

import java.util.HashMap;

public class DefensePlanActivity extends BaseActivity {
    @BindView(R.id.tp_time)
    TimePicker tpTime;

    private HashMap<String,TimingVo> timesMap;
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            int what=msg.what;
            super.handleMessage(msg);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camer_alarm_defense_plan);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        setBarTitle(getResources().getString(R.string.camera_alarm_defence_plane));
        // The picker is set to 0:00 before inittp runs, so the entry built there holds "00" for
        // both hour and minute.
        tpTime.setCurrentHour(0);
        tpTime.setCurrentMinute(0);
        tpTime.setIs24HourView(true);
        tpTime.clearFocus();
        inittp();
    }
    /**
     * Each call replaces timesMap with a fresh map, so earlier entries are dropped; the padded
     * hour goes first and the minute second into the TimingVo, followed by seven "00" strings.
     */
    private void inittp() {
        timesMap=new HashMap<>();
        int hour=tpTime.getCurrentHour();
        int minute=tpTime.getCurrentMinute();
        String strHour="";
        String strMin="";
        // Pad hour and minute to two digits
        if (hour<10){
            strHour="0"+hour;
        }else {
            strHour=hour+"";
        }
        if (minute<10){
            strMin="0"+minute;
        }else {
            strMin=""+minute;
        }
        TimingVo item=new TimingVo(strHour,strMin,"00","00",
                "00","00","00","00","00");
        timesMap.put("01",item);
    }

    @Override
    public void initData() {

    }


    @OnClick({})
    public void onViewClicked(View view) {
        view.getId();
    }
}
