/*
 * Edits one TimingVo schedule entry using a 24-hour time picker and seven weekday checkboxes.
 * initData fills the screen from the Serializable "time" extra, where a day value of "01" means
 * checked. onCreate supplies a default TimingVo when no extra is given. On confirm, the picker and
 * boxes are written back into saveTime with hour and minute padded to two digits and each day set
 * to "01" or "00". The entry is then returned with result code 104 and the screen finishes.
 * Tapping a day's row or label toggles that day's box.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.entity.TimingVo;

/**
 * Set定时动作--保存设置好的时间-星期
 */
public class SetTimeCycleActivity extends BaseActivity {
    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.tp_time)
    TimePicker tpTime;
    @BindView(R.id.box_sunday)
    CheckBox boxSunday;
    @BindView(R.id.box_monday)
    CheckBox boxMonday;
    @BindView(R.id.box_tuesday)
    CheckBox boxTuesday;
    @BindView(R.id.box_wednesday)
    CheckBox boxWednesday;
    @BindView(R.id.box_thursday)
    CheckBox boxThursday;
    @BindView(R.id.box_friday)
    CheckBox boxFriday;
    @BindView(R.id.box_saturday)
    CheckBox boxSaturday;
    /**
     * Never null once onCreate returns. The same object is changed in place and sent back to the
     * caller.
     */
    private TimingVo saveTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_time_cycle);
        ButterKnife.bind(this);
        // initViews runs first so the picker is already in 24-hour mode when initData sets the
        // hour.
        initViews();
        initData();
        if (saveTime == null) {
            // Used only when no "time" extra was passed. The picker and boxes then keep their
            // initial state, and the confirm handler overwrites this object's time and day fields
            // from them.
            saveTime = new TimingVo("0", "0",
                    "00", "00", "00", "00", "00", "00", "00");
        }
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.set_time_txt_title));
        titleBtnRight.setText(getString(R.string.dialog_ok));
        titleBtnRight.setVisibility(View.VISIBLE);
        //设定为24小时制
        tpTime.setIs24HourView(true);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        TimingVo time = (TimingVo) intent.getSerializableExtra("time");
        if (time!=null){
            saveTime = time;
            // Integer.parseInt throws NumberFormatException on a non-numeric hour or minute. A
            // padded value such as "07" parses to 7.
            tpTime.setCurrentHour(Integer.parseInt(saveTime.getHour()));
            tpTime.setCurrentMinute(Integer.parseInt(saveTime.getMinute()));
            // Each day getter must return non-null here, because equals is called on it. Boxes are
            // only ever switched on here, so unmatched days keep their layout state.
            if (saveTime.getMonday().equals("01")){
                boxMonday.setChecked(true);
            }
            if (saveTime.getTuesday().equals("01")){
                boxTuesday.setChecked(true);
            }
            if (saveTime.getWednesday().equals("01")){
                boxWednesday.setChecked(true);
            }
            if (saveTime.getThursday().equals("01")){
                boxThursday.setChecked(true);
            }
            if (saveTime.getFriday().equals("01")){
                boxFriday.setChecked(true);
            }
            if (saveTime.getSaturday().equals("01")){
                boxSaturday.setChecked(true);
            }
            if (saveTime.getSunday().equals("01")){
                boxSunday.setChecked(true);
            }
        }
    }

    @OnClick({R.id.title_btn_right,R.id.layout_sunday, R.id.layout_monday, R.id.layout_tuesday, R.id.layout_wednesday,
            R.id.layout_thursday, R.id.layout_friday, R.id.layout_saturday,R.id.tv_sunday, R.id.tv_monday, R.id.tv_tuesday, R.id.tv_wednesday,
            R.id.tv_thursday, R.id.tv_friday, R.id.tv_saturday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_right:
                //返回
                tpTime.clearFocus();
                // The picker gives an int, so 7 becomes "7" and is padded to "07", while 15 stays
                // "15". The minute below follows the same rule.
                saveTime.setHour(""+tpTime.getCurrentHour());
                if (saveTime.getHour()!=null&&!"".equals(saveTime.getHour()) && saveTime.getHour().length()==1){
                    saveTime.setHour("0"+saveTime.getHour());
                }
                saveTime.setMinute(""+tpTime.getCurrentMinute());
                if (saveTime.getMinute()!=null&&!"".equals(saveTime.getMinute()) && saveTime.getMinute().length()==1){
                    saveTime.setMinute("0"+saveTime.getMinute());
                }
                // A checked box writes "01" and an unchecked box writes "00", the same encoding
                // initData reads back.
                if (boxMonday.isChecked()) saveTime.setMonday("01");
                else saveTime.setMonday("00");
                if (boxTuesday.isChecked())saveTime.setTuesday("01");
                else saveTime.setTuesday("00");
                if (boxWednesday.isChecked())saveTime.setWednesday("01");
                else saveTime.setWednesday("00");
                if (boxThursday.isChecked())saveTime.setWednesday("01");
                else saveTime.setWednesday("00");
                if (boxWednesday.isChecked())saveTime.setWednesday("01");
                else saveTime.setWednesday("00");
                if (boxThursday.isChecked())saveTime.setThursday("01");
                else saveTime.setThursday("00");
                if (boxFriday.isChecked())saveTime.setFriday("01");
                else saveTime.setFriday("00");
                if (boxSaturday.isChecked())saveTime.setSaturday("01");
                else saveTime.setSaturday("00");
                if (boxSunday.isChecked())saveTime.setSunday("01");
                else saveTime.setSunday("00");
                // The caller receives the edited TimingVo under the key "time", with result code
                // 104 to tell it apart from other results.
                Intent intent = new Intent();
                intent.putExtra("time", saveTime);
                setResult(104, intent);
                finish();
                break;
            // The checkboxes are not in the click list, so a tap on the box toggles it through
            // CheckBox's own handling. The row and its label toggle it here.
            case R.id.layout_sunday:
            case R.id.tv_sunday:
                // Flips the box's current state, so tapping the same row twice returns the box to
                // how it was.
                if (!boxSunday.isChecked()){
                    boxSunday.setChecked(true);
                }else{
                    boxSunday.setChecked(false);
                }
                break;
            case R.id.layout_monday:
            case R.id.tv_monday:
                if (!boxMonday.isChecked()){
                    boxMonday.setChecked(true);
                }else{
                    boxMonday.setChecked(false);
                }
                break;
            case R.id.layout_tuesday:
            case R.id.tv_tuesday:
                if (!boxTuesday.isChecked()){
                    boxTuesday.setChecked(true);
                }else{
                    boxTuesday.setChecked(false);
                }
                break;
            case R.id.layout_wednesday:
            case R.id.tv_wednesday:
                if (!boxWednesday.isChecked()){
                    boxWednesday.setChecked(true);
                }else{
                    boxWednesday.setChecked(false);
                }
                break;
            case R.id.layout_thursday:
            case R.id.tv_thursday:
                if (!boxThursday.isChecked()){
                    boxThursday.setChecked(true);
                }else{
                    boxThursday.setChecked(false);
                }
                break;
            case R.id.layout_friday:
            case R.id.tv_friday:
                if (!boxFriday.isChecked()){
                    boxFriday.setChecked(true);
                }else{
                    boxFriday.setChecked(false);
                }
                break;
            case R.id.layout_saturday:
            case R.id.tv_saturday:
                if (!boxSaturday.isChecked()){
                    boxSaturday.setChecked(true);
                }else{
                    boxSaturday.setChecked(false);
                }
                break;
        }
    }
}
