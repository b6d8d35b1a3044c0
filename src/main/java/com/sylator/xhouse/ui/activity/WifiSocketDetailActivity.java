/*
 * Shows a socket's state as the server holds it and turns taps into commands. The parent loads the
 * device. Each showDevice call then parses the JSON into Common.currWifiDevice, reads the on and
 * lock flags through status, and redraws the status text, the two icons and the countdown. The
 * power and lock taps send the opposite of the flag they read, so they act on whatever showDevice
 * last received. Any tap not handled here goes to the parent.
 */
package com.sylator.xhouse.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylator.xhouse.R;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.enums.EnumDeviceCommand;
import com.sylator.xhouse.entity.WifiDevice;

import butterknife.BindView;

/**
 * A Wi-Fi socket (WIFI_SS, WIFI_SS86, WIFI_SSMINI, WIFI_SSUS) opened from the home list: power
 * and child lock, with the state the server holds, the running countdown, and the ways to its
 * energy figures, timers, countdown and settings.
 */
public class WifiSocketDetailActivity extends WifiControlDetailActivity {
    @BindView(R.id.imgbtn_power)
    ImageButton imgbtnPower;
    @BindView(R.id.imgbtn_locks)
    ImageButton imgbtnLocks;
    @BindView(R.id.imgbtn_electricity)
    ImageButton imgbtnElectricity;
    @BindView(R.id.imgbtn_timer)
    ImageButton imgbtnTimer;
    @BindView(R.id.imgbtn_countdown)
    ImageButton imgbtnCountdown;
    @BindView(R.id.tv_socket_stauts)
    TextView tvSocketStauts;
    @BindView(R.id.tv_timer_msg)
    TextView tvTimerMsg;
    @BindView(R.id.layout_electricty)
    LinearLayout layoutElectricty;

    @Override
    protected int layout() {
        return R.layout.activity_wifi_socket_detail;
    }

    @Override
    public void initViews() {
        // Until showDevice runs, the title comes from the list's device info. The right title
        // button is the settings entry that onViewClicked opens.
        registerBack();
        setBarTitle(Common.currDeviceInfo.getAlias());
        titleImgbtnRight.setVisibility(View.VISIBLE);
    }

    /**
     * True only when the open key's status is exactly 1; any other value reads as off.
     */
    private boolean isOn() {
        return status(EnumDeviceCommand.WIFI_SOCKET_CONTROL_OPEN.getKeyName()) == 1;
    }

    /**
     * True only when the lock key's status is exactly 1; any other value reads as unlocked.
     */
    private boolean isLocked() {
        return status(EnumDeviceCommand.WIFI_SOCKET_CONTROL_LOCK.getKeyName()) == 1;
    }

    @Override
    protected void showDevice() {
        // The alias from the device JSON replaces the list title that initViews set.
        setBarTitle(device.optString("alias"));
        // Parsed again on every refresh, so Common.currWifiDevice follows the latest JSON.
        Common.currWifiDevice = new Gson().fromJson(deviceJson, WifiDevice.class);
        String state = getString(isOn() ? R.string.wifi_socket_txt_on : R.string.wifi_socket_txt_off);
        // For example, on and locked gives the on text, then ", ", then the locked text; when
        // unlocked, only the on or off text shows.
        tvSocketStauts.setText(isLocked() ? state + ", " + getString(R.string.wifi_socket_txt_locked) : state);
        imgbtnPower.setImageResource(isOn() ? R.mipmap.open : R.mipmap.close);
        imgbtnLocks.setImageResource(isLocked() ? R.mipmap.ble_sock_p : R.mipmap.ble_sock_n);
        tvTimerMsg.setText(countdownText());
    }

    @Override
    public void onViewClicked(View view) {
        // Nothing is sent or opened before the device has loaded, since isOn and isLocked read its
        // status.
        if (device == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_imgbtn_right:
                startActivity(open(WifiDeviceSetActivity.class));
                break;
            case R.id.imgbtn_power:
                // A toggle: when on it sends the close key, when off the open key.
                sendCode(code(isOn() ? EnumDeviceCommand.WIFI_SOCKET_CONTROL_CLOSE.getKeyName()
                        : EnumDeviceCommand.WIFI_SOCKET_CONTROL_OPEN.getKeyName()), null);
                break;
            case R.id.imgbtn_locks:
                // Sends the unlock key when locked and the lock key otherwise.
                sendCode(code(isLocked() ? EnumDeviceCommand.WIFI_SOCKET_CONTROL_UNLOCK.getKeyName()
                        : EnumDeviceCommand.WIFI_SOCKET_CONTROL_LOCK.getKeyName()), null);
                break;
            case R.id.imgbtn_electricity:
                startActivity(open(WifiDeviceElectricActivity.class));
                break;
            default:
                // Ids not listed here, such as the timer and countdown buttons, are left to the
                // parent.
                super.onViewClicked(view);
        }
    }
}
