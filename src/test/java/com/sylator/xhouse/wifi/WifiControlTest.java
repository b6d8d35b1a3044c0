/*
 * Exercises the Wi-Fi controller, remote and light-switch screens under Robolectric, plus the
 * time-cycle picker. The devices are 12 (garage door), 21 (shutter remote) and 22 (hall lights).
 * Cases start from the home tab through WifiRun, tap through the screens the app starts, and wait
 * for an editing screen to finish before reading the test server's store. The icon cases also read
 * Common.currWifiDevice, to show that a choice stays out of the app's current device until it is
 * confirmed. The picker case starts its screen directly with a TimingVo extra and reads back the
 * result it returns.
 */
package com.sylator.xhouse.wifi;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.entity.TimingVo;
import com.sylator.xhouse.ui.activity.SetTimeCycleActivity;
import com.sylator.xhouse.ui.activity.WifiControlDetailActivity;
import com.sylator.xhouse.ui.activity.WifiControlImgSelectActivity;
import com.sylator.xhouse.ui.activity.WifiControlRemainsActivity;
import com.sylator.xhouse.ui.activity.WifiDeviceAddDelayActivity;
import com.sylator.xhouse.ui.activity.WifiDeviceTimerListActivity;
import com.sylator.xhouse.ui.activity.WifiLcpDetailActivity;
import com.sylator.xhouse.ui.activity.WifiLcpImgSelectActivity;
import com.sylator.xhouse.ui.activity.WifiRemoteProTimerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Wi-Fi controllers, remotes and light switches from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class WifiControlTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every case, so each one begins logged in with the click guard open.
        WifiRun.login();
    }

    /**
     * Opens device 12 from its home tile and returns once the status reads Online.
     */
    private WifiControlDetailActivity openGarage() throws Exception {
        WifiControlDetailActivity garage = WifiRun.open("Garage door", WifiControlDetailActivity.class);
        WifiRun.waitText(garage, R.id.tv_status, "Online");
        return garage;
    }

    @Test
    public void triggeringAControllerIsSentAndLogged() throws Exception {
        WifiControlDetailActivity garage = openGarage();
        WifiRun.click(garage, R.id.imgbtn_control);
        WifiRun.waitToast("Command sent");
        assertEquals(1, WifiRun.status(12, "on"));
        // The press is also logged as a wifiOperates row for device 12, and index 0 is expected to
        // be this press.
        assertEquals("Trigger on", WifiRun.store().where("wifiOperates", "deviceId", 12).get(0).get("action").getAsString());
    }

    @Test
    public void theControllersIconIsSavedOnlyWhenConfirmed() throws Exception {
        WifiControlDetailActivity garage = openGarage();
        WifiRun.click(garage, R.id.img_device_icon);
        WifiControlImgSelectActivity icons = AppRun.follow(WifiControlImgSelectActivity.class);
        WifiRun.click(icons, R.id.layout_door3);
        // Tapping an icon only changes the selection; the current device still carries
        // WIFI_CONTROL_1 until the title button confirms it.
        assertEquals("WIFI_CONTROL_1", Common.currWifiDevice.getWifiDeviceIcons().get(0).getIcon());
        WifiRun.click(icons, R.id.title_btn_right);
        AppRun.waitFor("saved", icons::isFinishing);
        assertEquals("WIFI_CONTROL_3", WifiRun.device(12).getAsJsonArray("icons").get(0).getAsJsonObject().get("icon").getAsString());
        // After saving, both the store and the in-memory current device carry WIFI_CONTROL_3.
        assertEquals("WIFI_CONTROL_3", Common.currWifiDevice.getWifiDeviceIcons().get(0).getIcon());
    }

    @Test
    public void theDoorOpenAlertIsSetFromTheController() throws Exception {
        WifiControlDetailActivity garage = openGarage();
        // With no alert set, the detail screen reads No alert.
        WifiRun.waitText(garage, R.id.tv_remind_time, "No alert");
        WifiRun.click(garage, R.id.layout_remind_time);
        WifiControlRemainsActivity remind = AppRun.follow(WifiControlRemainsActivity.class);
        WifiRun.click(remind, R.id.layout_min5);
        WifiRun.click(remind, R.id.img_switch);
        WifiRun.click(remind, R.id.title_btn_right);
        AppRun.waitFor("saved", remind::isFinishing);
        JsonObject saved = WifiRun.device(12).getAsJsonObject("remind");
        assertEquals("01", saved.get("enableAlarm").getAsString());
        // The 5-minute choice is stored as minute "5" in the remind block's timingTime.
        assertEquals("5", saved.getAsJsonObject("timingTime").get("minute").getAsString());
        // Reopening from the home tab must show the saved alert as 5 min.
        WifiRun.waitText(openGarage(), R.id.tv_remind_time, "5 min");
    }

    @Test
    public void aRemoteTimerIsSetOnOneKey() throws Exception {
        // The shutter remote is device 21, the one whose tasks are read below.
        WifiControlDetailActivity remote = WifiRun.open("Shutter remote", WifiControlDetailActivity.class);
        WifiRun.waitText(remote, R.id.tv_status, "Online");
        WifiRun.click(remote, R.id.imgbtn_timer);
        WifiDeviceTimerListActivity list = AppRun.follow(WifiDeviceTimerListActivity.class);
        WifiRun.click(list, R.id.title_btn_right);
        WifiRemoteProTimerActivity timer = AppRun.follow(WifiRemoteProTimerActivity.class);
        RadioButton key1 = timer.findViewById(R.id.rb_btn1);
        assertEquals("Key 1", key1.getText().toString());
        key1.setChecked(true);
        ((RadioButton) timer.findViewById(R.id.rb_btn3)).setChecked(true);
        // The key buttons act as one group, so checking Key 3 unchecks Key 1.
        assertFalse(key1.isChecked());
        WifiRun.click(timer, R.id.tv_week5);
        // tv_week5 sets the friday flag checked below, and tv_once makes repeatType ONCE.
        WifiRun.click(timer, R.id.tv_once);
        WifiRun.click(timer, R.id.title_btn_right);
        AppRun.waitFor("saved", timer::isFinishing);
        JsonObject task = WifiRun.tasks(21).get(0);
        // With Key 3 chosen, the task carries keyCode 0301 and action Key 3.
        assertEquals("0301", task.get("keyCode").getAsString());
        assertEquals("Key 3", task.get("action").getAsString());
        assertEquals("ONCE", task.get("repeatType").getAsString());
        assertEquals("01", task.getAsJsonObject("timingTime").get("friday").getAsString());
    }

    @Test
    public void aLightSwitchesEachGangAndAddsADelayedOff() throws Exception {
        WifiLcpDetailActivity light = WifiRun.open("Hall lights", WifiLcpDetailActivity.class);
        // Each gang has its own status line, and gang 2 starts Off.
        WifiRun.waitText(light, R.id.tv_gang2, "Switch 2: Off");
        WifiRun.click(light, R.id.btn_on2);
        WifiRun.waitText(light, R.id.tv_gang2, "Switch 2: On");
        assertEquals(1, WifiRun.status(22, "2_on"));
        // Only the tapped gang changes: key 2_on becomes 1 while 1_on stays 0.
        assertEquals(0, WifiRun.status(22, "1_on"));
        WifiRun.click(light, R.id.tv_add_delay);
        WifiDeviceAddDelayActivity delay = AppRun.follow(WifiDeviceAddDelayActivity.class);
        ((RadioButton) delay.findViewById(R.id.rb_light2)).setChecked(true);
        WifiRun.click(delay, R.id.title_btn_right);
        AppRun.waitFor("saved", delay::isFinishing);
        assertEquals("02", WifiRun.tasks(22).get(0).get("route").getAsString());
        // Reopened from the home tab so the detail screen lists the new delay.
        light = WifiRun.open("Hall lights", WifiLcpDetailActivity.class);
        RecyclerView delays = light.findViewById(R.id.recycle_delay_list);
        AppRun.waitFor("delay row", () -> delays.getAdapter() != null && delays.getAdapter().getItemCount() == 1);
        // The list is measured and laid out by hand at 1080 by 1920, because a RecyclerView
        // creates no child rows until layout and getChildAt would return null.
        delays.measure(0, 0);
        delays.layout(0, 0, 1080, 1920);
        assertEquals("Switch 2", ((TextView) delays.getChildAt(0).findViewById(R.id.tv_device_name)).getText().toString());
        // Tapping the row opens the add-delay screen again, this time to edit the existing task.
        delays.getChildAt(0).performClick();
        delay = AppRun.follow(WifiDeviceAddDelayActivity.class);
        ((RadioButton) delay.findViewById(R.id.rb_light1)).setChecked(true);
        WifiRun.click(delay, R.id.title_btn_right);
        AppRun.waitFor("changed", delay::isFinishing);
        // After the edit, the first task for device 22 has route 01.
        assertEquals("01", WifiRun.tasks(22).get(0).get("route").getAsString());
    }

    @Test
    public void aLightsGangIconIsSavedOnlyWhenConfirmed() throws Exception {
        WifiLcpDetailActivity light = WifiRun.open("Hall lights", WifiLcpDetailActivity.class);
        WifiRun.waitText(light, R.id.tv_gang1, "Switch 1: Off");
        WifiRun.click(light, R.id.tv_icon_select);
        WifiLcpImgSelectActivity icons = AppRun.follow(WifiLcpImgSelectActivity.class);
        ((RadioButton) icons.findViewById(R.id.rb_light2)).setChecked(true);
        WifiRun.click(icons, R.id.layout_light4);
        assertEquals("LIGHT_SWITCH_1", Common.currWifiDevice.getWifiDeviceIcons().get(1).getIcon());
        WifiRun.click(icons, R.id.title_btn_right);
        AppRun.waitFor("saved", icons::isFinishing);
        JsonObject gang2 = WifiRun.device(22).getAsJsonArray("icons").get(1).getAsJsonObject();
        assertEquals("LIGHT_SWITCH_4", gang2.get("icon").getAsString());
        // Gang 1's icon at index 0 is left as it was by the save.
        assertEquals("LIGHT_SWITCH_1", WifiRun.device(22).getAsJsonArray("icons").get(0).getAsJsonObject().get("icon").getAsString());
    }

    @Test
    public void theTimeCyclePickerKeepsWhatItDoesNotEdit() {
        TimingVo given = new TimingVo("08", "15", "00", "00", "00", "00", "00", "00", "01");
        // The second is set apart from the constructor; the picker does not edit it, so 30 must
        // come back unchanged.
        given.setSecond("30");
        SetTimeCycleActivity picker = AppRun.start(SetTimeCycleActivity.class,
                new Intent().putExtra("time", given));
        // Tapping Tuesday turns it on; the time and the other days must pass through as given.
        WifiRun.click(picker, R.id.tv_tuesday);
        WifiRun.click(picker, R.id.title_btn_right);
        // The picker returns result code 104 with the edited TimingVo in the time extra.
        assertEquals(104, shadowOf(picker).getResultCode());
        TimingVo result = (TimingVo) shadowOf(picker).getResultIntent().getSerializableExtra("time");
        assertEquals("08:15", result.getTimes());
        assertEquals("30", result.getSecond());
        assertEquals("01", result.getTuesday());
        assertEquals("01", result.getSunday());
        assertEquals("00", result.getMonday());
    }
}
