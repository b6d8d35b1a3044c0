/*
 * Robolectric tests that drive the RF screens by tapping views: a remote's detail sends a key, and
 * its settings rename the remote's keys; a gateway's settings rename it, delete it together with a
 * device, and share ticked devices by QR; a plain RF device's settings open its add guide. Each
 * test reaches its screen through RfRun.open, which logs in user 1 and taps a home tile. It
 * follows each new activity with AppRun.follow, waits on loads with AppRun.waitFor, and ends by
 * reading the server's store through RfRun. answer fills in and confirms the dialog shown last, so
 * it must come right after the click that opens that dialog.
 */
package com.sylator.xhouse.rf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.ui.activity.AddDeviceGuideActivity;
import com.sylator.xhouse.ui.activity.RfDeviceDetailActivity;
import com.sylator.xhouse.ui.activity.RfDeviceSetActivity;
import com.sylator.xhouse.ui.activity.RfGatewayHostActivity;
import com.sylator.xhouse.ui.activity.RfRemoteDetailActivity;
import com.sylator.xhouse.ui.activity.RfRemoteKeySetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 3 (an RF remote's keys and their names), job 1 (the gateway's settings) and an RF device's add guide. */
@RunWith(RobolectricTestRunner.class)
public class RfRemoteAndSettingsTest {

    /** Types a name in the open settings dialog and confirms it. */
    private static void answer(String name) {
        // Takes the most recently shown dialog, so the caller's previous step must be the click
        // that opened the dialog meant here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A null name leaves the text field as it is and only confirms, which is how the gateway
        // test answers the delete prompt.
        if (name != null) {
            ((EditText) dialog.findViewById(R.id.dialog_edt_name)).setText(name);
        }
        // Confirming a blank-looking name such as a single space is how the first test reaches the
        // invalid-name toast.
        dialog.findViewById(R.id.dialog_ok).performClick();
    }

    @Test
    public void aRemotesKeysSendTheirCodesAndCanBeRenamed() throws Exception {
        RfRemoteDetailActivity remote = RfRun.open("Garage remote", RfRemoteDetailActivity.class);
        // The key labels arrive after a load, so the test waits until key 2 reads Close before
        // touching the keys.
        AppRun.waitFor("the keys", () -> "Close".equals(RfRun.text(remote, R.id.tv_key_2)));
        // This remote's fourth key row stays hidden.
        assertEquals(View.GONE, remote.findViewById(R.id.layout_key_4).getVisibility());
        remote.findViewById(R.id.tv_key_2).performClick();
        // Sending goes through the server, so the wait ends once exactly one rfOperates row exists
        // for device 133; the next line checks that the row's action is the tapped key's label.
        AppRun.waitFor("the key sent", () -> RfRun.store().where("rfOperates", "rfDeviceId", 133).size() == 1);
        assertEquals("Close", RfRun.store().where("rfOperates", "rfDeviceId", 133).get(0).get("action").getAsString());

        remote.findViewById(R.id.title_imgbtn_right).performClick();
        RfDeviceSetActivity settings = AppRun.follow(RfDeviceSetActivity.class);
        // The settings screen loads the name of the gateway the remote is bound to, so the test
        // waits for it before checking rows.
        AppRun.waitFor("the bound gateway", () -> "RF gateway".equals(RfRun.text(settings, R.id.tv_bind_host_name)));
        // For a remote the add guide row is hidden, unlike the curtain's settings in the next test
        // where it is clicked.
        assertEquals(View.GONE, settings.findViewById(R.id.layout_rf_device_add_guide).getVisibility());
        settings.findViewById(R.id.layout_rf_device_key_name).performClick();
        RfRemoteKeySetActivity keys = AppRun.follow(RfRemoteKeySetActivity.class);
        keys.findViewById(R.id.tv_set_key1).performClick();
        // A single space is refused with the enter-right-name toast, and then Up is typed into the
        // latest dialog.
        answer(" ");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.device_set_txt_enter_right_name), AppRun.lastToast());
        answer("Up");
        // Idles before Save so the accepted name has reached the key list.
        AppRun.idleFor(100);
        keys.findViewById(R.id.btn_save_ok).performClick();
        // The key screen closes when the save is done, so isFinishing marks the end of the save.
        AppRun.waitFor("the names saved", keys::isFinishing);
        JsonArray saved = RfRun.device(133).getAsJsonArray("rfDeviceKeys");
        // The first key now has the name Up and keeps its key code 01, while the second still
        // reads Close, so only the edited key changed.
        assertEquals("Up", saved.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("01", saved.get(0).getAsJsonObject().get("key").getAsString());
        assertEquals("Close", saved.get(1).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void aDevicesSettingsOpenItsAddGuideToRead() throws Exception {
        RfRun.open("Living room curtain", RfDeviceDetailActivity.class).findViewById(R.id.title_imgbtn_right).performClick();
        RfDeviceSetActivity settings = AppRun.follow(RfDeviceSetActivity.class);
        settings.findViewById(R.id.layout_rf_device_add_guide).performClick();
        AddDeviceGuideActivity guide = AppRun.follow(AddDeviceGuideActivity.class);
        // Opened from settings, the guide shows the window message as its start text and hides its
        // OK button, so it is only for reading.
        assertEquals(guide.getString(R.string.add_device_guide_txt_msg_window), RfRun.text(guide, R.id.tv_add_rf_device_start));
        assertEquals(View.GONE, guide.findViewById(R.id.btn_ok).getVisibility());
    }

    /**
     * Waits for the gateway's alias first because the screen fills in after a load; only then is
     * the settings button tapped and the new settings screen returned.
     */
    private static RfDeviceSetActivity gatewaySettings(RfGatewayHostActivity gateway) throws Exception {
        AppRun.waitFor("the gateway", () -> "RF gateway".equals(RfRun.text(gateway, R.id.tv_gateway_host_alias)));
        gateway.findViewById(R.id.rf_host_detail_set).performClick();
        return AppRun.follow(RfDeviceSetActivity.class);
    }

    /**
     * Opens the gateway from the home tab first, for tests that do not need the gateway screen
     * itself afterwards.
     */
    private static RfDeviceSetActivity gatewaySettings() throws Exception {
        return gatewaySettings(RfRun.open("RF gateway", RfGatewayHostActivity.class));
    }

    @Test
    public void theGatewaysSettingsRenameItAndDeleteItWithItsDevices() throws Exception {
        // The gateway screen is kept so the test can check at the end that deleting from settings
        // also closes it.
        RfGatewayHostActivity gateway = RfRun.open("RF gateway", RfGatewayHostActivity.class);
        RfDeviceSetActivity settings = gatewaySettings(gateway);
        // On the gateway's settings the bind row and add guide row are hidden and the scan row is
        // shown, the reverse of what a remote's settings show.
        assertEquals(View.GONE, settings.findViewById(R.id.layout_bind_rf).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.layout_rf_device_add_guide).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_scan).getVisibility());

        settings.findViewById(R.id.layout_set_rf_name).performClick();
        answer("Attic gateway");
        // The rename shows on the settings row and is stored as the alias of device 13.
        AppRun.waitFor("the new name", () -> "Attic gateway".equals(RfRun.text(settings, R.id.tv_set_rf_name)));
        assertEquals("Attic gateway", RfRun.device(13).get("alias").getAsString());

        settings.findViewById(R.id.layout_delete_rf_device).performClick();
        // The delete prompt needs no text, so it is only confirmed.
        answer(null);
        AppRun.waitFor("back home", settings::isFinishing);
        // Device 13 is gone from the store and device 131 went with it; the settings screen and
        // the gateway screen both finish.
        assertNull(RfRun.device(13));
        assertNull(RfRun.device(131));
        assertTrue(gateway.isFinishing());
    }

    @Test
    public void theGatewaysSettingsShareTickedDevicesByQr() throws Exception {
        RfDeviceSetActivity settings = gatewaySettings();
        settings.findViewById(R.id.layout_rf_device_share).performClick();
        com.sylator.xhouse.ui.activity.ShareDeviceListActivity share = AppRun.follow(com.sylator.xhouse.ui.activity.ShareDeviceListActivity.class);
        android.support.v7.widget.RecyclerView list = share.findViewById(R.id.rv_remote_list);
        // The list is measured and laid out by hand so its rows exist as child views before the
        // first one is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertTrue(list.getAdapter().getItemCount() > 0);
        list.getChildAt(0).performClick();
        // Idles after ticking the row so the tick is applied before the select button is pressed.
        AppRun.idleFor(10);
        share.findViewById(R.id.btn_select_ok).performClick();
        com.sylator.xhouse.ui.activity.ShareQrCodeActivity qr = AppRun.follow(com.sylator.xhouse.ui.activity.ShareQrCodeActivity.class);
        // The QR screen gets the selection as a shareJson extra, which must name rfHostId 13.
        assertTrue(qr.getIntent().getStringExtra("shareJson").contains("\"rfHostId\":13"));
    }
}
