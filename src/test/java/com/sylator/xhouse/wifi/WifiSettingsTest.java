/*
 * Checks the desk socket's energy screens and the settings screens of the desk socket (device 11),
 * the shutter remote (21) and the garage controller, driven under Robolectric from the home tab.
 * Results are read from views, toasts and the test server's store. Name prompts go through a
 * dialog that confirm fills and accepts. RecyclerViews are measured and laid out by hand before
 * their rows are read. The shared-user case changes the stored device's primary user before
 * opening it, so the settings screen loads with user 1 as a non-primary user.
 */
package com.sylator.xhouse.wifi;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.ui.activity.ShareQrCodeActivity;
import com.sylator.xhouse.ui.activity.SubUserListActivity;
import com.sylator.xhouse.ui.activity.WifiControlDetailActivity;
import com.sylator.xhouse.ui.activity.WifiControlProSetActivity;
import com.sylator.xhouse.ui.activity.WifiDeviceElectricActivity;
import com.sylator.xhouse.ui.activity.WifiDeviceMonthElectricActivity;
import com.sylator.xhouse.ui.activity.WifiDeviceOptRecordActivity;
import com.sylator.xhouse.ui.activity.WifiDeviceSetActivity;
import com.sylator.xhouse.ui.activity.WifiRemoteKeySetActivity;
import com.sylator.xhouse.ui.activity.WifiSocketDetailActivity;
import com.sylator.xhouse.ui.swiperecyclerview.SwipeRecyclerView;
import com.sylator.xhouse.ui.views.lines.LineChartNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Energy figures and the settings of Wi-Fi devices. */
@RunWith(RobolectricTestRunner.class)
public class WifiSettingsTest {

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

    /**
     * Fills the latest dialog's name field when a name is given, then presses OK; null only
     * confirms, as for the delete prompt, which has no field read here.
     */
    private static void confirm(String name) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (name != null) {
            ((EditText) dialog.findViewById(R.id.dialog_edt_name)).setText(name);
        }
        dialog.findViewById(R.id.dialog_ok).performClick();
    }

    @Test
    public void energyIsShownPerMonthAndPerDay() throws Exception {
        WifiRun.click(openSocket(), R.id.imgbtn_electricity);
        WifiDeviceElectricActivity energy = AppRun.follow(WifiDeviceElectricActivity.class);
        // Waiting on the two-decimal total lets the energy figures load before the other views are
        // read.
        WifiRun.waitText(energy, R.id.tv_total_quantity, "3.50");
        assertEquals("35.2", ((TextView) energy.findViewById(R.id.tv_power)).getText().toString());
        RecyclerView months = energy.findViewById(R.id.recycle_electric_list);
        months.measure(0, 0);
        months.layout(0, 0, 1080, 1920);
        // Two month rows are expected, and the second is opened.
        assertEquals(2, months.getAdapter().getItemCount());
        months.getChildAt(1).performClick();
        WifiDeviceMonthElectricActivity month = AppRun.follow(WifiDeviceMonthElectricActivity.class);
        assertEquals("2.00", ((TextView) month.findViewById(R.id.tv_month_quantity)).getText().toString());
        LineChartNew chart = month.findViewById(R.id.line_chart);
        // Waits for the chart to hold two points before reading them.
        AppRun.waitFor("chart", () -> chart.getData().size() == 2);
        assertEquals("11-03", chart.getData().get(0).getxLabel());
        // The second point's value is a float, so it is compared within 0.001.
        assertEquals(0.75f, chart.getData().get(1).getValue(), 0.001);
    }

    @Test
    public void aSocketIsRenamedSharedAndDeleted() throws Exception {
        WifiRun.click(openSocket(), R.id.title_imgbtn_right);
        WifiDeviceSetActivity settings = AppRun.follow(WifiDeviceSetActivity.class);
        WifiRun.click(settings, R.id.layout_name);
        confirm("Lamp socket");
        // The success toast text comes from the app's string resource.
        WifiRun.waitToast(settings.getString(R.string.rf_device_set_txt_alert_s));
        assertEquals("Lamp socket", WifiRun.device(11).get("alias").getAsString());
        WifiRun.click(settings, R.id.layout_share);
        // follow only needs the share screen to have been started.
        AppRun.follow(ShareQrCodeActivity.class);
        WifiRun.click(settings, R.id.layout_sub_user_list);
        // The sub-user list is checked as started, not created.
        WifiRun.assertStarted(SubUserListActivity.class);
        WifiRun.click(settings, R.id.layout_delete);
        confirm(null);
        AppRun.waitFor("deleted", settings::isFinishing);
        // After the delete, byId finds no device 11 in the store.
        assertNull(WifiRun.device(11));
    }

    @Test
    public void aSharedUsersSocketSettingsLeaveOutTheAdministratorsRows() throws Exception {
        // Making user 2 primary turns the logged-in user 1 into a shared user before the screen
        // loads.
        WifiRun.store().byId("devices", 11).addProperty("primaryUserId", 2);
        WifiRun.click(openSocket(), R.id.title_imgbtn_right);
        WifiDeviceSetActivity settings = AppRun.follow(WifiDeviceSetActivity.class);
        // For a shared user, the sub-user list row is GONE.
        assertEquals(View.GONE, settings.findViewById(R.id.layout_sub_user_list).getVisibility());
    }

    @Test
    public void theLogGroupsRecordsByDayOfTheirMonth() throws Exception {
        WifiRun.click(openSocket(), R.id.title_imgbtn_right);
        WifiDeviceSetActivity settings = AppRun.follow(WifiDeviceSetActivity.class);
        WifiRun.click(settings, R.id.layout_log);
        WifiDeviceOptRecordActivity log = AppRun.follow(WifiDeviceOptRecordActivity.class);
        // The log list sits inside a SwipeRecyclerView, so its inner RecyclerView is used to count
        // and lay out the day rows.
        RecyclerView days = ((SwipeRecyclerView) log.findViewById(R.id.swiperefreshlayout)).getRecyclerView();
        AppRun.waitFor("log", () -> days.getAdapter().getItemCount() == 2);
        days.measure(0, 0);
        days.layout(0, 0, 1080, 1920);
        assertEquals("04", ((TextView) days.getChildAt(0).findViewById(R.id.tv_month)).getText().toString());
        assertEquals("Sunday", ((TextView) days.getChildAt(0).findViewById(R.id.tv_week)).getText().toString());
        // Rows are grouped by day of month with the later day first: 04, a Sunday, then 03.
        assertEquals("03", ((TextView) days.getChildAt(1).findViewById(R.id.tv_month)).getText().toString());
    }

    @Test
    public void aRemotesKeysAreRenamed() throws Exception {
        WifiControlDetailActivity remote = WifiRun.open("Shutter remote", WifiControlDetailActivity.class);
        WifiRun.waitText(remote, R.id.tv_status, "Online");
        WifiRun.click(remote, R.id.title_imgbtn_right);
        WifiControlProSetActivity settings = AppRun.follow(WifiControlProSetActivity.class);
        WifiRun.click(settings, R.id.layout_set_keys);
        WifiRemoteKeySetActivity keys = AppRun.follow(WifiRemoteKeySetActivity.class);
        WifiRun.click(keys, R.id.layout_key2);
        confirm("Up");
        WifiRun.click(keys, R.id.btn_save_ok);
        AppRun.waitFor("saved", keys::isFinishing);
        // The second key's new name is saved at keys index 1 of device 21.
        assertEquals("Up", WifiRun.device(21).getAsJsonArray("keys").get(1).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void aControllersRowBeyondItsKeysTakesANameWithoutFailing() throws Exception {
        WifiControlDetailActivity garage = WifiRun.open("Garage door", WifiControlDetailActivity.class);
        WifiRun.waitText(garage, R.id.tv_status, "Online");
        WifiRun.click(garage, R.id.title_imgbtn_right);
        WifiRun.click(AppRun.follow(WifiControlProSetActivity.class), R.id.layout_set_keys);
        WifiRemoteKeySetActivity keys = AppRun.follow(WifiRemoteKeySetActivity.class);
        // Per the test name, row 3 is beyond this controller's keys; naming it must still set the
        // row's text without failing.
        WifiRun.click(keys, R.id.layout_key3);
        confirm("Up");
        assertEquals("Up", ((TextView) keys.findViewById(R.id.tv_set_key3)).getText().toString());
    }
}
