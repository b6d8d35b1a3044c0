/*
 * Tests the RF gateway screen opened from the home tab. openGatewayWithBob first adds user BOB (id
 * 2) to gateway 13 and its curtain 131, then opens the gateway and waits for its number. The tests
 * then use the user list, the devices and info tabs, the per-user device list and the QR scan,
 * polling the store for each change. list waits for a non-empty adapter and forces layout so that
 * getChildAt reaches rows.
 */
package com.sylator.xhouse.rf;

import android.Manifest;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.ui.activity.MainActivity;
import com.sylator.xhouse.ui.activity.RfDeleteDeviceListActivity;
import com.sylator.xhouse.ui.activity.RfDeviceOptRecordActivity;
import com.sylator.xhouse.ui.activity.RfGatewayHostActivity;
import com.sylator.xhouse.ui.swiperecyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.bertsir.zbar.QrManager;
import cn.bertsir.zbar.utils.QRUtils;
import cloudserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1 and 4: an RF gateway opened from the home tab, its users, devices and logs. */
@RunWith(RobolectricTestRunner.class)
public class RfGatewayTest {
    private static final long BOB = 2;

    /** The home tab, with Bob bound to the gateway and to its curtain, then the gateway opened. */
    private static RfGatewayHostActivity openGatewayWithBob() throws Exception {
        // The user ids are added after the home tab opens but before the tile is tapped, so the
        // gateway screen loads with BOB already present.
        MainActivity main = RfRun.home();
        RfRun.device(13).getAsJsonArray("userIds").add(BOB);
        RfRun.device(131).getAsJsonArray("userIds").add(BOB);
        AppRun.tapDevice(main, "RF gateway");
        RfGatewayHostActivity gateway = AppRun.follow(RfGatewayHostActivity.class);
        AppRun.waitFor("the gateway", () -> "60:01:94:00:00:13".equals(RfRun.text(gateway, R.id.tv_gateway_host_no)));
        return gateway;
    }

    private static boolean bound(long deviceId, long userId) {
        // JsonArray.contains uses Gson equality, which compares integral numbers by value, so the
        // long id matches the stored number.
        return RfRun.device(deviceId).getAsJsonArray("userIds").contains(new JsonPrimitive(userId));
    }

    /**
     * Unlike LoraTest's confirm, this does not idle the looper; callers wait on the store
     * afterwards instead.
     */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_ok).performClick();
    }

    /**
     * Waits until the adapter has at least one row, then measures unbounded and lays out 1080 by
     * 5000 so every row becomes a child view.
     */
    private static RecyclerView list(android.app.Activity screen, int id) throws Exception {
        RecyclerView list = screen.findViewById(id);
        AppRun.waitFor("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    @Test
    public void theGatewayShowsItsUsersItsDevicesAndItsLogByDay() throws Exception {
        RfGatewayHostActivity gateway = openGatewayWithBob();
        assertEquals("RF gateway", RfRun.text(gateway, R.id.tv_gateway_host_alias));
        // Two users: the gateway's administrator and BOB.
        assertEquals(2, list(gateway, R.id.recycle_user_list).getAdapter().getItemCount());

        gateway.findViewById(R.id.tv_title_device).performClick();
        // The devices tab view may not exist until the tab is tapped, so the wait checks for the
        // view, its adapter and 5 rows in turn.
        AppRun.waitFor("the devices", () -> gateway.findViewById(R.id.recycle_rf_remote) != null
                && ((RecyclerView) gateway.findViewById(R.id.recycle_rf_remote)).getAdapter() != null
                && ((RecyclerView) gateway.findViewById(R.id.recycle_rf_remote)).getAdapter().getItemCount() == 5);

        gateway.findViewById(R.id.tv_title_info).performClick();
        AppRun.waitFor("the info tab", () -> gateway.findViewById(R.id.recycle_info_list) != null);
        RecyclerView log = list(gateway, R.id.recycle_info_list);
        assertEquals(2, log.getAdapter().getItemCount());
        log.getChildAt(0).performClick();
        RfDeviceOptRecordActivity record = AppRun.follow(RfDeviceOptRecordActivity.class);
        RecyclerView days = ((SwipeRecyclerView) record.findViewById(R.id.swiperefreshlayout)).getRecyclerView();
        // 15 January and 15 February: two days, not one.
        AppRun.waitFor("the log by day", () -> days.getAdapter() != null && days.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theAdministratorUnbindsAUsersDeviceThenTheUser() throws Exception {
        RfGatewayHostActivity gateway = openGatewayWithBob();
        RecyclerView users = list(gateway, R.id.recycle_user_list);
        // Row 1 is BOB and row 0 the administrator. Tapping BOB's row opens the devices bound to
        // him, only curtain 131 here.
        users.getChildAt(1).findViewById(R.id.layout_user_item).performClick();
        RfDeleteDeviceListActivity bobsDevices = AppRun.follow(RfDeleteDeviceListActivity.class);
        RecyclerView devices = list(bobsDevices, R.id.recycle_rf_device_list);
        assertEquals(1, devices.getAdapter().getItemCount());
        devices.getChildAt(0).findViewById(R.id.layout_device_delete).performClick();
        confirm();
        // Deleting his only device empties the list, and the screen closes itself.
        AppRun.waitFor("the emptied list closes", bobsDevices::isFinishing);
        assertFalse(bound(131, BOB));
        // Unbinding BOB must leave RfRun.ALICE bound to the curtain.
        assertTrue(bound(131, RfRun.ALICE));

        // Deleting the administrator row is refused with a toast and no dialog, so no confirm
        // follows.
        users.getChildAt(0).findViewById(R.id.layout_user_delete).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rf_gateway_txt_admin_undelete), AppRun.lastToast());
        users.getChildAt(1).findViewById(R.id.layout_user_delete).performClick();
        confirm();
        AppRun.waitFor("Bob unbound", () -> !bound(13, BOB));
        // The unbind shows in the store first, then the user list shrinks from 2 rows to 1.
        AppRun.waitFor("his row gone", () -> users.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theAdministratorAddsADeviceByItsQrCode() throws Exception {
        RfGatewayHostActivity gateway = openGatewayWithBob();
        // Both permissions are granted up front so the scan starts without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The picture's text carries RF_SS and 55550001, the type and mac that the store check
        // below looks for.
        QrManager.setCameraPicture(QRUtils.getInstance().createQRCode("giigleadddeviceRF_SS:55550001"));
        try {
            gateway.findViewById(R.id.btn_scan_add).performClick();
            AppRun.waitFor("the socket added", () -> AppRun.read(store -> {
                for (JsonElement e : store.table("devices")) {
                    JsonObject device = e.getAsJsonObject();
                    if ("55550001".equals(Store.str(device, "mac"))) {
                        // The device is matched by mac, and then both its gateway (13) and its
                        // type must be right; a match with the wrong values keeps the wait
                        // polling.
                        return device.get("rfHostId").getAsLong() == 13 && "RF_SS".equals(device.get("deviceType").getAsString());
                    }
                }
                return false;
            }));
        } finally {
            // Cleared in finally so the picture set here does not carry into later tests, even
            // when the wait fails.
            QrManager.setCameraPicture(null);
        }
    }
}
