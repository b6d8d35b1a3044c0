/*
 * Reuses WifiSocketCountdownActivity's data loading, weekday toggles and save, but swaps in its
 * own layout, key choice and once/repeat control. The four keys sit in two RadioGroups, and
 * clearOther keeps at most one of them checked across both. chosenKey maps the checked button's
 * index to the device's key list, and save sends that key. Once or repeat is picked by tapping
 * images or texts and stored in the inherited repeatType, which save requires.
 */
package com.sylator.xhouse.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sylator.xhouse.R;

import butterknife.BindView;

/**
 * A timer on one of the four keys of a Wi-Fi remote (WIFI_REMOTE_CONTROL): the key (two radio
 * rows that act as one group), the time, the weekdays and once or repeat.
 */
public class WifiRemoteProTimerActivity extends WifiSocketCountdownActivity {
    @BindView(R.id.rb_btn1)
    RadioButton rbBtn1;
    @BindView(R.id.rb_btn2)
    RadioButton rbBtn2;
    @BindView(R.id.rb_btn3)
    RadioButton rbBtn3;
    @BindView(R.id.rb_btn4)
    RadioButton rbBtn4;
    @BindView(R.id.rg_select_route)
    RadioGroup rgSelectRoute;
    @BindView(R.id.rg_select_route2)
    RadioGroup rgSelectRoute2;
    @BindView(R.id.img_onces)
    ImageView imgOnces;
    @BindView(R.id.tv_once)
    TextView tvOnce;
    @BindView(R.id.img_repeat)
    ImageView imgRepeat;
    @BindView(R.id.tv_repeat)
    TextView tvRepeat;

    @Override
    protected int layout() {
        return R.layout.activity_wifi_remote_pro_timer;
    }

    /**
     * Index i matches wifiDevice.getWifiDeviceKeys().get(i), so initViews and chosenKey expect at
     * least four keys.
     */
    private RadioButton[] keys() {
        return new RadioButton[]{rbBtn1, rbBtn2, rbBtn3, rbBtn4};
    }

    @Override
    public void initViews() {
        registerBack();
        // This screen is always a timer, so the title skips the countdown case of the parent.
        setBarTitle(getString(task == null ? R.string.wifi_add : R.string.wifi_device_timing_txt_alert) + getString(R.string.fan_control_txt_timer));
        titleBtnRight.setVisibility(View.VISIBLE);
        tpTime.setIs24HourView(true);
        for (int i = 0; i < 4; i++) {
            keys()[i].setText(wifiDevice.getWifiDeviceKeys().get(i).getName());
            // The stored task's action is matched against key names, not key codes, and every key
            // whose name matches gets checked.
            if (task != null && wifiDevice.getWifiDeviceKeys().get(i).getName().equals(task.getAction())) {
                keys()[i].setChecked(true);
            }
        }
        // The listeners are set after the saved key is checked, so that first check does not reach
        // clearOther.
        rgSelectRoute.setOnCheckedChangeListener((group, id) -> clearOther(group, id, rgSelectRoute2));
        rgSelectRoute2.setOnCheckedChangeListener((group, id) -> clearOther(group, id, rgSelectRoute));
        if (task != null) {
            showTask();
            // setRepeat takes the place of the parent's once/repeat radios and also fills
            // repeatType for save.
            setRepeat(task.getRepeatType());
        }
    }

    /** A key checked in one row unchecks the other row (a group also reports a key unchecked). */
    private void clearOther(RadioGroup group, int checkedId, RadioGroup other) {
        // Example: key 1 is checked in the first row and the user taps key 3 in the second row.
        // The second group reports key 3's id, so the first row is cleared. The clear makes the
        // first group report -1, which this test skips, so the two listeners do not loop.
        if (checkedId != -1 && ((RadioButton) group.findViewById(checkedId)).isChecked() && other.getCheckedRadioButtonId() != -1) {
            other.clearCheck();
        }
    }

    private void setRepeat(String type) {
        repeatType = type;
        // Any value other than ONCE or REPEAT leaves both images unchecked.
        imgOnces.setImageResource("ONCE".equals(type) ? R.mipmap.checkbox_check : R.mipmap.checkbox_default);
        imgRepeat.setImageResource("REPEAT".equals(type) ? R.mipmap.checkbox_check : R.mipmap.checkbox_default);
    }

    @Override
    protected String chosenKey() {
        for (int i = 0; i < 4; i++) {
            if (keys()[i].isChecked()) {
                // Returns the key's code, not its name. With no key checked it returns null, and
                // save shows its "select action" toast.
                return wifiDevice.getWifiDeviceKeys().get(i).getKey();
            }
        }
        return null;
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_onces:
            case R.id.tv_once:
                setRepeat("ONCE");
                break;
            case R.id.img_repeat:
            case R.id.tv_repeat:
                setRepeat("REPEAT");
                break;
            default:
                // Weekday toggles and the save button go to the parent.
                super.onViewClicked(view);
        }
    }
}
