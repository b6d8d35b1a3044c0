/*
 * Robolectric test of adding a Bluetooth remote. AddRun.pick chooses the Bluetooth entry from the
 * add catalogue, which leads to AddBle4Activity. The test waits for the screen's LE scan and feeds
 * every scan callback the remote's device. It then taps add on the single listed row and waits for
 * the remote's answer frame, then for the screen to finish. Finally it checks the server's device
 * record for the remote's address.
 */
package com.sylator.xhouse.add;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.ble.BleRemote;
import com.sylator.xhouse.ui.activity.AddBle4Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A Bluetooth remote found by the add screen's scan, paired and registered for the user. */
@RunWith(RobolectricTestRunner.class)
public class AddBle4Test {

    @Test
    public void aScannedRemoteIsPairedAndRegistered() throws Exception {
        BleRemote remote = new BleRemote("00:11:22:33:44:77", "XHOUSE-77", null);
        AddRun.pick(AddRun.catalogue(), "Bluetooth", "Bluetooth device");
        AddBle4Activity add = AppRun.follow(AddBle4Activity.class);
        BleRemote.runStartedService();
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Waits until the screen has registered at least one LE scan callback; each one then gets
        // the remote's device with RSSI -50 and an empty scan record.
        AddRun.until("the scan", () -> !shadowOf(adapter).getLeScanCallbacks().isEmpty());
        for (BluetoothAdapter.LeScanCallback scan : shadowOf(adapter).getLeScanCallbacks()) {
            scan.onLeScan(adapter.getRemoteDevice(remote.address), -50, new byte[0]);
        }
        RecyclerView list = add.findViewById(R.id.recycle_device);
        // Exactly one row is expected, the fed remote.
        AddRun.until("the remote listed", () -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.getChildAt(0).findViewById(R.id.btn_ble_add).performClick();
        // Waits until the remote has answered with a frame whose text starts with "0D".
        AddRun.until("the pairing frame", () -> {
            String frame = remote.answer();
            return frame != null && frame.startsWith("0D");
        });
        AddRun.until("registered", add::isFinishing);
        JsonObject device = AddRun.device(remote.address);
        assertEquals("BLUETOOTH_CONTROL", device.get("deviceType").getAsString());
        // The stored random value must equal the remote's code, and userIds must hold only user 1.
        assertEquals(remote.code, device.get("random").getAsString());
        assertEquals("[1]", device.get("userIds").toString());
    }
}
