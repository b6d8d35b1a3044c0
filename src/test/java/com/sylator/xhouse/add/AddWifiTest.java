/*
 * Tests Wi-Fi provisioning and Zigbee pairing end to end. For the Wi-Fi tests, deviceWaiting
 * starts a WifiDevice that listens on a local port and records the network name, password and
 * router BSSID the app sends. AddRun.onWifi sets the phone's connection so those values can be
 * compared with the network the phone is on. The Zigbee tests start AddZigbeeDeviceActivity
 * directly with a gateway id, then read the device and pending-add tables from AppRun.store(). The
 * listening device is the only per-test resource, so stopDevice releases its port after each test.
 */
package com.sylator.xhouse.add;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.ui.activity.AddDeviceActivity;
import com.sylator.xhouse.ui.activity.AddWifiDeviceFirstActivity;
import com.sylator.xhouse.ui.activity.AddWifiDeviceSecondActivity;
import com.sylator.xhouse.ui.activity.AddWifiDeviceThirdActivity;
import com.sylator.xhouse.ui.activity.AddWifiSocketActivity;
import com.sylator.xhouse.ui.activity.AddZigbeeDeviceActivity;
import com.sylator.xhouse.ui.activity.MainActivity;
import com.sylator.xhouse.ui.activity.YKWifiConfigActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.BindException;

import wifidevice.WifiDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Devices added through the Wi-Fi provisioning, and Zigbee devices added under a gateway. */
@RunWith(RobolectricTestRunner.class)
public class AddWifiTest {
    /**
     * Stays null in tests that never call deviceWaiting, which is why stopDevice checks it.
     */
    private WifiDevice device;

    /** A device of that type waiting to be set up, at the provisioning port of the settings. */
    private void deviceWaiting(String deviceType, String mac) throws Exception {
        // Parses the colon-separated MAC into six bytes: "5c:cf:7f:00:00:31" gives 0x5c, 0xcf,
        // 0x7f, 0, 0, 0x31. The (byte) cast turns values above 127 negative, for example 0xcf
        // (207) becomes -49. A MAC with fewer than six parts throws
        // ArrayIndexOutOfBoundsException.
        byte[] bytes = new byte[6];
        String[] parts = mac.split(":");
        for (int i = 0; i < 6; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        device = new WifiDevice(bytes, new byte[]{(byte) 192, (byte) 168, 1, 50}, deviceType, Utils.getCurrentServiceByArea(0));
        try {
            // The port from the wifi_provision_port resource is tried first. After a successful
            // bind the system property is cleared, so a port set by an earlier test in this JVM is
            // not left behind.
            device.start(RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.wifi_provision_port));
            System.clearProperty("xhouse.wifi_provision_port");
        } catch (BindException e) {
            // Another run holds the configured port: this run's device takes a free one.
            device.start(0);
            // Port 0 makes the system pick a free port, and the number actually bound is written
            // to the system property.
            System.setProperty("xhouse.wifi_provision_port", String.valueOf(device.getPort()));
        }
        // Puts the phone on the network "Home" of ROUTER_BSSID, the values the assertions later
        // expect the device to have received.
        AddRun.onWifi();
    }

    /**
     * Stops the listening device so its port is free for the next test.
     */
    @After
    public void stopDevice() {
        if (device != null) {
            device.stop();
        }
    }

    @Test
    public void aGarageControllerIsSetUpInThreeStepsAndShowsOnTheHomeTab() throws Exception {
        AddDeviceActivity catalogue = AddRun.catalogue();
        // The device must already be listening when provisioning begins, so it is started before
        // the type is picked.
        deviceWaiting("WIFI_CONTROL", "5c:cf:7f:00:00:31");
        AddRun.pick(catalogue, "Doors, curtains and garage", "Wi-Fi garage door controller");
        AppRun.follow(AddWifiDeviceFirstActivity.class).findViewById(R.id.btn_first_next).performClick();
        AppRun.follow(AddWifiDeviceSecondActivity.class).findViewById(R.id.btn_second_next).performClick();
        AddWifiDeviceThirdActivity add = AppRun.follow(AddWifiDeviceThirdActivity.class);
        ((EditText) add.findViewById(R.id.edt_wifi_password)).setText("router-secret");
        add.findViewById(R.id.btn_add).performClick();
        AddRun.until("added", add::isFinishing);
        assertEquals(add.getString(R.string.add_rf_txt_add_success), AppRun.lastToast());
        // The device must hold the SSID, password and BSSID sent by the third screen, matching
        // what onWifi set up.
        assertEquals("Home", device.getSsid());
        assertEquals("router-secret", device.getPassword());
        assertEquals(AddRun.ROUTER_BSSID, device.getRouterBssid());
        JsonObject added = AddRun.device("5c:cf:7f:00:00:31");
        assertEquals("WIFI_CONTROL", added.get("deviceType").getAsString());

        MainActivity main = AppRun.start(MainActivity.class, new Intent());
        RecyclerView devices = main.findViewById(R.id.recycle_devices);
        // The count is read once, before waiting, so the lambda compares the new home list with a
        // fixed number of stored devices.
        int count = AppRun.store().devicesOf(1).size();
        AddRun.until("device list", () -> devices.getAdapter().getItemCount() == count);
    }

    @Test
    public void aWifiSocketIsAddedOnceItIsOnlineBehindTheSameRouter() throws Exception {
        AddDeviceActivity catalogue = AddRun.catalogue();
        deviceWaiting("WIFI_SS86", "5c:cf:7f:00:00:32");
        AddRun.pick(catalogue, "Switches and sockets", "Wi-Fi wall socket (86 type)");
        AddWifiSocketActivity add = AppRun.follow(AddWifiSocketActivity.class);
        ((EditText) add.findViewById(R.id.edt_wifi_password)).setText("router-secret");
        add.findViewById(R.id.btn_add).performClick();
        AddRun.until("added", add::isFinishing);
        assertEquals("WIFI_SS86", AddRun.device("5c:cf:7f:00:00:32").get("deviceType").getAsString());
        // Once the socket has been added, the store's wifiOnline table must be left empty.
        assertTrue(AppRun.store().table("wifiOnline").isEmpty());
    }

    @Test
    public void anInfraredHostIsSetUpAndActivatedOnTheServer() throws Exception {
        AddDeviceActivity catalogue = AddRun.catalogue();
        deviceWaiting("INFRARED_GH", "5c:cf:7f:00:00:33");
        AddRun.pick(catalogue, "Infrared", "Infrared repeater");
        YKWifiConfigActivity add = AppRun.follow(YKWifiConfigActivity.class);
        ((EditText) add.findViewById(R.id.edt_wifi_password)).setText("router-secret");
        // The infrared repeater screen has its own add button, btn_wifi_add; success is awaited as
        // the screen finishing, then checked by toast and stored type.
        add.findViewById(R.id.btn_wifi_add).performClick();
        AddRun.until("activated", add::isFinishing);
        assertEquals(add.getString(R.string.add_rf_txt_add_success), AppRun.lastToast());
        JsonObject host = AddRun.device("5c:cf:7f:00:00:33");
        assertEquals("INFRARED_GH", host.get("deviceType").getAsString());
        assertEquals("Alice", host.get("alias").getAsString());
    }

    /** As RfHostListActivity starts it: the chosen gateway and the catalogue item's name. */
    private static ActivityController<AddZigbeeDeviceActivity> zigbeeAdd(long gatewayId) {
        // rfHostId carries the chosen gateway and type carries the catalogue name from
        // add_device_txt_light_1_zb. setup() takes the activity through create, start and resume.
        Intent intent = new Intent().putExtra("rfHostId", gatewayId)
                .putExtra("type", RuntimeEnvironment.getApplication().getString(R.string.add_device_txt_light_1_zb));
        return Robolectric.buildActivity(AddZigbeeDeviceActivity.class, intent).setup();
    }

    /**
     * Returns the first device record whose deviceType is ZIGBEE_ONE_LCP, or null when there is
     * none, which is what the cancel test asserts.
     */
    private static JsonObject zigbeeSwitch() {
        for (com.google.gson.JsonElement e : AppRun.store().table("devices")) {
            if ("ZIGBEE_ONE_LCP".equals(e.getAsJsonObject().get("deviceType").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void aZigbeeSwitchIsPairedByAnOnlineGateway() throws Exception {
        AppRun.home(1);
        AddZigbeeDeviceActivity add = zigbeeAdd(13).get();
        add.findViewById(R.id.btn_add).performClick();
        AddRun.until("added", add::isFinishing);
        assertEquals(add.getString(R.string.add_rf_txt_add_success), AppRun.lastToast());
        JsonObject added = zigbeeSwitch();
        // The paired switch must be stored under the gateway id the screen was given, 13.
        assertEquals(13, added.get("rfHostId").getAsLong());
    }

    @Test
    public void leavingWhileAnOfflineGatewayWaitsCancelsTheAdd() throws Exception {
        AppRun.home(1);
        // Gateway 13's record gets status 0 in the store, so this add stays pending instead of
        // completing.
        AppRun.store().byId("devices", 13).addProperty("status", 0);
        ActivityController<AddZigbeeDeviceActivity> screen = zigbeeAdd(13);
        screen.get().findViewById(R.id.btn_add).performClick();
        // The screen's private field id is read by reflection; it turns non-null once the server
        // has answered the add request.
        AddRun.until("the add's answer", () -> org.robolectric.util.ReflectionHelpers.getField(screen.get(), "id") != null);
        assertEquals(1, AppRun.store().table("zigbeeAdds").size());
        // Runs 3.5 seconds of the looper's timers while the add is still pending, before the user
        // leaves.
        AppRun.idleFor(3500);
        // Pausing, stopping and destroying the screen stands for leaving it. The pending add must
        // then disappear from zigbeeAdds, and no switch may have been stored.
        screen.pause().stop().destroy();
        AddRun.until("cancelled", () -> AppRun.store().table("zigbeeAdds").isEmpty());
        assertNull(zigbeeSwitch());
    }
}
