/*
 * Drives the GSM relay screens (device 16) under Robolectric against the test CloudServer. Each
 * case logs in, reaches a screen by tapping from the home tab, and follows every activity the app
 * starts. It acts through clicks, dialog fields and widget state. It then checks the result in the
 * server's store (device 16's keys, tasks, remind block, icons and whitelist rows), in the started
 * intent or in the last toast. Saves are treated as done once the editing screen is finishing.
 */
package com.sylator.xhouse.wifi;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.gsm.GsmControlImgSelectActivity;
import com.sylator.xhouse.gsm.GsmControlRemainsActivity;
import com.sylator.xhouse.gsm.GsmDeviceDetailActivity;
import com.sylator.xhouse.gsm.GsmDevicesSetActivity;
import com.sylator.xhouse.gsm.GsmPhoneListActivity;
import com.sylator.xhouse.gsm.GsmSnsUserListActivity;
import com.sylator.xhouse.gsm.GsmtCountdownActivity;
import com.sylator.xhouse.gsm.SetGsmModeActivity;
import com.sylator.xhouse.gsm.SetRelayTimeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A GSM relay from the home tab: trigger, call, countdown, alert contact, mode, relay time, settings. */
@RunWith(RobolectricTestRunner.class)
public class GsmTest {

    @Before
    public void setUp() throws Exception {
        // Logs in as user 1 with token t1 and reopens ButterKnife's click guard, so the first tap
        // of this case is not dropped by a guard left shut by the previous case.
        WifiRun.login();
    }

    /**
     * Returns only once the status view reads Online, so callers act on a screen that has already
     * shown the device.
     */
    private GsmDeviceDetailActivity openRelay() throws Exception {
        GsmDeviceDetailActivity relay = WifiRun.open("Gate relay", GsmDeviceDetailActivity.class);
        WifiRun.waitText(relay, R.id.tv_status, "Online");
        return relay;
    }

    /**
     * Reaches settings through the detail screen's right title button, and waits for the device
     * phone number so rows are tapped only after the screen has filled in.
     */
    private GsmDevicesSetActivity openSettings() throws Exception {
        WifiRun.click(openRelay(), R.id.title_imgbtn_right);
        GsmDevicesSetActivity settings = AppRun.follow(GsmDevicesSetActivity.class);
        WifiRun.waitText(settings, R.id.tv_set_device_phone, "13900000016");
        return settings;
    }

    @Test
    public void theRelayIsTriggeredAndCalled() throws Exception {
        GsmDeviceDetailActivity relay = openRelay();
        WifiRun.click(relay, R.id.imgbtn_control);
        WifiRun.waitToast("Command sent");
        // status scans device 16's keys array for the key named on, so 1 shows that the trigger
        // reached the store.
        assertEquals(1, WifiRun.status(16, "on"));
        WifiRun.click(relay, R.id.ll_phone);
        // The dial intent is only taken from the started queue, so no dialer screen is created.
        Intent dial = WifiRun.started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel URI carries the same phone number the settings screen shows for this device.
        assertEquals("tel:13900000016", dial.getDataString());
    }

    @Test
    public void aCountdownSendsTheRelaysOnKey() throws Exception {
        WifiRun.click(openRelay(), R.id.imgbtn_countdown);
        GsmtCountdownActivity countdown = AppRun.follow(GsmtCountdownActivity.class);
        WifiRun.click(countdown, R.id.title_btn_right);
        // Waits for the screen to finish before reading the stored task, rather than sleeping for
        // a fixed time.
        AppRun.waitFor("saved", countdown::isFinishing);
        // Index 0 is expected to be the countdown just saved for device 16.
        JsonObject task = WifiRun.tasks(16).get(0);
        assertEquals("COUNTDOWN", task.get("taskType").getAsString());
        assertEquals("0101", task.get("keyCode").getAsString());
    }

    @Test
    public void theAlertKeepsItsContactUnlessAnotherIsChosen() throws Exception {
        WifiRun.click(openSettings(), R.id.rl_door_remain);
        GsmControlRemainsActivity remind = AppRun.follow(GsmControlRemainsActivity.class);
        // The remind screen opens with the contact already stored for the alert.
        WifiRun.waitText(remind, R.id.tv_device_no, "Alice");
        WifiRun.click(remind, R.id.layout_user_sns);
        GsmSnsUserListActivity contacts = AppRun.follow(GsmSnsUserListActivity.class);
        // Confirms the contact list without picking anyone else, so the existing contact should
        // stay.
        WifiRun.click(contacts, R.id.title_btn_right);
        // The contacts screen's result is handed back to the remind screen by hand, with its own
        // intent passed as the request.
        shadowOf(remind).receiveResult(contacts.getIntent(), shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        WifiRun.click(remind, R.id.img_switch);
        WifiRun.click(remind, R.id.title_btn_right);
        AppRun.waitFor("saved", remind::isFinishing);
        // Whitelist row 41 having isSmsPush 1 shows that the original contact was kept and given
        // push.
        assertEquals(1, WifiRun.store().byId("gsmWhitelists", 41).get("isSmsPush").getAsInt());
        // enableAlarm "01" comes from the switch tapped before saving.
        assertEquals("01", WifiRun.device(16).getAsJsonObject("remind").get("enableAlarm").getAsString());
    }

    @Test
    public void theModeAndTheRelayTimeAreSet() throws Exception {
        GsmDevicesSetActivity settings = openSettings();
        WifiRun.click(settings, R.id.layout_mode);
        SetGsmModeActivity mode = AppRun.follow(SetGsmModeActivity.class);
        RadioButton dot = mode.findViewById(R.id.radio_dot);
        // The current mode, dot, must show as checked before it is changed.
        AppRun.waitFor("mode", dot::isChecked);
        WifiRun.click(mode, R.id.ll_off);
        WifiRun.click(mode, R.id.title_btn_right);
        AppRun.waitFor("sent", mode::isFinishing);
        // Choosing off and sending sets the latch key to 1 and clears dot to 0.
        assertEquals(1, WifiRun.status(16, "latch"));
        assertEquals(0, WifiRun.status(16, "dot"));
        WifiRun.click(settings, R.id.layout_close_switch);
        SetRelayTimeActivity relay = AppRun.follow(SetRelayTimeActivity.class);
        WifiRun.click(relay, R.id.title_btn_right);
        // Saving an empty time is refused with a toast right after the click, and the screen stays
        // open.
        assertEquals("Please enter a valid time", AppRun.lastToast());
        ((EditText) relay.findViewById(R.id.edt_relay_time)).setText("5");
        WifiRun.click(relay, R.id.title_btn_right);
        AppRun.waitFor("saved", relay::isFinishing);
        // The time is stored as the string "5" in the first relaySettings entry.
        assertEquals("5", WifiRun.device(16).getAsJsonArray("relaySettings").get(0).getAsJsonObject().get("relayTime").getAsString());
    }

    @Test
    public void settingsRenameChangeTheIconTheWhitelistAndPush() throws Exception {
        GsmDevicesSetActivity settings = openSettings();
        // The rename dialog's field and OK button are reached through the latest dialog shown by
        // this tap.
        WifiRun.click(settings, R.id.layout_name);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edt_name)).setText("Yard gate");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        WifiRun.waitText(settings, R.id.tv_set_device_name, "Yard gate");
        WifiRun.click(settings, R.id.img_notify_set);
        // has is checked first because isPush may be missing before the toggle, and get would then
        // return null.
        AppRun.waitFor("push", () -> WifiRun.device(16).has("isPush") && WifiRun.device(16).get("isPush").getAsInt() == 1);
        WifiRun.click(settings, R.id.layout_icon_select);
        GsmControlImgSelectActivity icons = AppRun.follow(GsmControlImgSelectActivity.class);
        WifiRun.click(icons, R.id.img_door2);
        WifiRun.click(icons, R.id.title_btn_right);
        AppRun.waitFor("icon", icons::isFinishing);
        // The second door image is stored as GSM_CONTROL_2 in the first icons entry.
        assertEquals("GSM_CONTROL_2", WifiRun.device(16).getAsJsonArray("icons").get(0).getAsJsonObject().get("icon").getAsString());
        WifiRun.click(settings, R.id.rl_phone_white);
        GsmPhoneListActivity phones = AppRun.follow(GsmPhoneListActivity.class);
        ((EditText) phones.findViewById(R.id.edt_nickname)).setText("Carol");
        ((EditText) phones.findViewById(R.id.edt_phone)).setText("13800000003");
        WifiRun.click(phones, R.id.btn_add_phone);
        // Adding one number brings device 16's whitelist to three rows, so two exist before, and
        // the new row is expected last at index 2.
        AppRun.waitFor("added", () -> WifiRun.store().where("gsmWhitelists", "deviceId", 16).size() == 3);
        assertEquals("Carol", WifiRun.store().where("gsmWhitelists", "deviceId", 16).get(2).get("nickname").getAsString());
    }
}
