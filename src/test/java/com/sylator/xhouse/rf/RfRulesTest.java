/*
 * Two Robolectric tests check rules under the RF screens by changing the server's store before the
 * app starts, since RfRun.home applies the change and only then launches from the splash screen.
 * One sets status 0 on gateway device 13 and checks that a curtain command ends in an offline
 * toast without logging an operation. The other adds user 2 to the gateway's userIds and logs in
 * as that user. It checks that this user gets no scan controls and that delete keeps the gateway,
 * removing only user 2 from it.
 */
package com.sylator.xhouse.rf;

import android.view.View;

import com.google.gson.JsonPrimitive;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.ui.activity.RfDeviceDetailActivity;
import com.sylator.xhouse.ui.activity.RfDeviceSetActivity;
import com.sylator.xhouse.ui.activity.RfGatewayHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** The rules the RF jobs rest on: an offline gateway takes no command; only the administrator owns the gateway. */
@RunWith(RobolectricTestRunner.class)
public class RfRulesTest {

    @Test
    public void aCommandThroughAnOfflineGatewayFailsAndIsNotLogged() throws Exception {
        // The status change is made before launch, so the app loads the gateway already in that
        // state and the curtain is opened from its home tile.
        AppRun.tapDevice(RfRun.home(RfRun.ALICE, store -> store.byId("devices", 13).addProperty("status", 0)), "Living room curtain");
        RfDeviceDetailActivity curtain = AppRun.follow(RfDeviceDetailActivity.class);
        curtain.findViewById(R.id.imgbtn_control_1).performClick();
        // The failure shows as a toast, so the test waits for that exact text.
        AppRun.waitFor("the failure", () -> "the gateway is offline".equals(AppRun.lastToast()));
        // The store must hold exactly two rfOperates rows for device 131, so the failed tap must
        // add none.
        assertEquals(2, RfRun.store().where("rfOperates", "rfDeviceId", 131).size());
    }

    @Test
    public void aUserWhoIsNotTheAdministratorOnlyLeavesTheGateway() throws Exception {
        // Logs in as user 2, who is added to the gateway's userIds before the app starts.
        AppRun.tapDevice(RfRun.home(2, store -> store.byId("devices", 13).getAsJsonArray("userIds").add(2)), "RF gateway");
        RfGatewayHostActivity gateway = AppRun.follow(RfGatewayHostActivity.class);
        AppRun.waitFor("the gateway", () -> "RF gateway".equals(RfRun.text(gateway, R.id.tv_gateway_host_alias)));
        // For this user the gateway screen hides its scan-add button.
        assertEquals(View.GONE, gateway.findViewById(R.id.btn_scan_add).getVisibility());
        gateway.findViewById(R.id.rf_host_detail_set).performClick();
        RfDeviceSetActivity settings = AppRun.follow(RfDeviceSetActivity.class);
        // The scan row is hidden on the settings screen too.
        assertEquals(View.GONE, settings.findViewById(R.id.layout_scan).getVisibility());
        settings.findViewById(R.id.layout_delete_rf_device).performClick();
        // The same delete row and prompt as the administrator's, confirmed without text.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        AppRun.waitFor("back home", settings::isFinishing);
        assertNotNull(RfRun.device(13));
        // Device 13 still exists and no longer lists user 2, so the delete only took this user off
        // the gateway.
        assertFalse(RfRun.device(13).getAsJsonArray("userIds").contains(new JsonPrimitive(2)));
    }
}
