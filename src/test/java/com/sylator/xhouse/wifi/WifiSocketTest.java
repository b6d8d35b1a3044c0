/*
 * Tests the desk socket (device 11) screens under Robolectric: power and child lock, a failed
 * command while offline, countdown saving, and weekly timers with their list row. Each case opens
 * the socket from the home tab through WifiRun, may edit the stored device first, and checks the
 * test server's store after the editing screen finishes. The countdown and timer cases both use
 * WifiSocketCountdownActivity. They check that it refuses a save with a toast while a required
 * choice is missing.
 */
package com.sylator.xhouse.wifi;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.ui.activity.WifiDeviceTimerListActivity;
import com.sylator.xhouse.ui.activity.WifiSocketCountdownActivity;
import com.sylator.xhouse.ui.activity.WifiSocketDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A Wi-Fi socket from the home tab: power, child lock, countdown and timers. */
@RunWith(RobolectricTestRunner.class)
public class WifiSocketTest {

    @Before
    public void setUp() throws Exception {
        // Logs in before each case and reopens ButterKnife's click guard.
        WifiRun.login();
    }

    /**
     * Returns once the status reads Off, the state the socket is expected to open in.
     */
    private WifiSocketDetailActivity openSocket() throws Exception {
        WifiSocketDetailActivity socket = WifiRun.open("Desk socket", WifiSocketDetailActivity.class);
        WifiRun.waitText(socket, R.id.tv_socket_stauts, "Off");
        return socket;
    }

    @Test
    public void powerAndChildLockFollowTheServer() throws Exception {
        // Setting switchs to 1 before opening makes the screen start On, so the status shown comes
        // from the server.
        WifiRun.store().byId("devices", 11).addProperty("switchs", 1);
        WifiSocketDetailActivity socket = WifiRun.open("Desk socket", WifiSocketDetailActivity.class);
        WifiRun.waitText(socket, R.id.tv_socket_stauts, "On");
        WifiRun.click(socket, R.id.imgbtn_power);
        WifiRun.waitText(socket, R.id.tv_socket_stauts, "Off");
        assertEquals(1, WifiRun.status(11, "off"));
        // Turning off sets the off key's status to 1 and switchs to 0.
        assertEquals(0, WifiRun.device(11).get("switchs").getAsInt());
        WifiRun.click(socket, R.id.imgbtn_locks);
        WifiRun.waitText(socket, R.id.tv_socket_stauts, "Off, child lock on");
        WifiRun.click(socket, R.id.imgbtn_power);
        // With the child lock on, the status line adds it, and power still toggles.
        WifiRun.waitText(socket, R.id.tv_socket_stauts, "On, child lock on");
        assertEquals(1, WifiRun.status(11, "on"));
    }

    @Test
    public void anOfflineSocketReportsTheFailedCommand() throws Exception {
        // Status 0 marks the device offline, so the power command fails and the on key stays 0.
        WifiRun.store().byId("devices", 11).addProperty("status", 0);
        WifiSocketDetailActivity socket = openSocket();
        WifiRun.click(socket, R.id.imgbtn_power);
        WifiRun.waitToast("Command failed");
        assertEquals(0, WifiRun.status(11, "on"));
    }

    @Test
    public void aCountdownIsSavedAndShown() throws Exception {
        WifiSocketDetailActivity socket = openSocket();
        WifiRun.click(socket, R.id.imgbtn_countdown);
        WifiSocketCountdownActivity countdown = AppRun.follow(WifiSocketCountdownActivity.class);
        ((TimePicker) countdown.findViewById(R.id.tp_time)).setCurrentMinute(30);
        WifiRun.click(countdown, R.id.title_btn_right);
        // With only a time set, saving is refused until an action is chosen.
        assertEquals("Please choose an action", AppRun.lastToast());
        ((RadioButton) countdown.findViewById(R.id.radio_close)).setChecked(true);
        WifiRun.click(countdown, R.id.title_btn_right);
        AppRun.waitFor("saved", countdown::isFinishing);
        JsonObject task = WifiRun.tasks(11).get(0);
        assertEquals("COUNTDOWN", task.get("taskType").getAsString());
        // The close action is stored as keyCode 0102, and the 30 minutes as minute "30".
        assertEquals("0102", task.get("keyCode").getAsString());
        assertEquals("30", task.getAsJsonObject("timingTime").get("minute").getAsString());
        socket = openSocket();
        TextView message = socket.findViewById(R.id.tv_timer_msg);
        // Only the prefix is checked, because the shown end time depends on the clock.
        AppRun.waitFor("countdown", () -> message.getText().toString().startsWith("Turn off at "));
    }

    @Test
    public void aTimerNeedsADayAndACycleAndShowsInTheList() throws Exception {
        WifiSocketDetailActivity socket = openSocket();
        WifiRun.click(socket, R.id.imgbtn_timer);
        WifiDeviceTimerListActivity list = AppRun.follow(WifiDeviceTimerListActivity.class);
        WifiRun.click(list, R.id.title_btn_right);
        WifiSocketCountdownActivity timer = AppRun.follow(WifiSocketCountdownActivity.class);
        ((TimePicker) timer.findViewById(R.id.tp_time)).setCurrentHour(7);
        ((RadioButton) timer.findViewById(R.id.radio_open)).setChecked(true);
        WifiRun.click(timer, R.id.title_btn_right);
        // The first check is for days; the once-or-repeat check comes only after a day is chosen.
        assertEquals("Please choose the days", AppRun.lastToast());
        WifiRun.click(timer, R.id.layout_week1);
        // Both day views are tapped; the stored flags below show Wednesday set and Tuesday not.
        WifiRun.click(timer, R.id.tv_week3);
        WifiRun.click(timer, R.id.title_btn_right);
        assertEquals("Please choose once or repeat", AppRun.lastToast());
        ((RadioButton) timer.findViewById(R.id.radio_repeat)).setChecked(true);
        WifiRun.click(timer, R.id.title_btn_right);
        AppRun.waitFor("saved", timer::isFinishing);
        JsonObject task = WifiRun.tasks(11).get(0);
        assertEquals("REPEAT", task.get("repeatType").getAsString());
        assertEquals("01", task.getAsJsonObject("timingTime").get("wednesday").getAsString());
        assertEquals("00", task.getAsJsonObject("timingTime").get("tuesday").getAsString());
        // The list is restarted with its own intent so that it loads the saved timer.
        list = AppRun.start(WifiDeviceTimerListActivity.class, list.getIntent());
        RecyclerView rows = list.findViewById(R.id.recycle_timer_list);
        AppRun.waitFor("timer row", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("07:00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_times)).getText().toString());
        assertEquals("Turn on", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_action)).getText().toString());
        // The row shows the hour set above as 07:00, the open action as Turn on, and days starting
        // with Mon.
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.tv_weeks)).getText().toString().startsWith("Mon"));
    }
}
