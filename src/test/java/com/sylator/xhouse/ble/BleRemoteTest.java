/*
 * Exercises Bluetooth remotes and a smart lock opened from the home tab. The remote field builds a
 * BleRemote for each test instance, which resets the Bluetooth controller and event bus and
 * intercepts the phone's connection. connected then runs the service the screen started and polls
 * until the screen shows the remote as on with its keys loaded. Key presses are checked by the hex
 * frame the remote last received, read through answer. They are also checked by the operation log,
 * key icons and device records read through AppRun.store and Home.
 */
package com.sylator.xhouse.ble;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.ui.activity.Ble4DetailActivity;
import com.sylator.xhouse.ui.activity.Ble4DetailCarActivity;
import com.sylator.xhouse.ui.activity.BleControlImgSelectActivity;
import com.sylator.xhouse.ui.activity.BleRemoteKeySetActivity;
import com.sylator.xhouse.ui.activity.LockOrBluetoothSetActivity;
import com.sylator.xhouse.ui.activity.ShareQrCodeActivity;
import com.sylator.xhouse.ui.activity.SubUserListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A Bluetooth remote from the home tab: its keys through the stand-in remote, its key icons and its settings. */
@RunWith(RobolectricTestRunner.class)
public class BleRemoteTest {
    /**
     * JUnit creates a test instance per test method, so each test gets a new remote with code
     * 12345678 and starts from a reset Bluetooth link.
     */
    private final BleRemote remote = new BleRemote("00:11:22:33:44:19", "XHOUSE-19", "12345678");

    /** The screen once the remote is connected and the keys are loaded. */
    static <T extends Ble4DetailCarActivity> T connected(T screen) throws Exception {
        // The screen only requests the service start, so it is run here, before waiting for the
        // connection.
        BleRemote.runStartedService();
        TextView status = screen.findViewById(R.id.tv_bluetooth_status);
        TextView key1 = screen.findViewById(R.id.tv_btn1);
        // Each poll advances the looper by 400 ms. Both the on-status text and key 1's label "1"
        // must appear, so a connected screen whose keys are not yet loaded keeps waiting.
        AppRun.waitFor("connected with the keys", () -> {
            AppRun.idleFor(400);
            return screen.getString(R.string.lock_or_bluetooth_txt_on).equals(status.getText().toString())
                    && "1".equals(key1.getText().toString());
        });
        return screen;
    }

    private LockOrBluetoothSetActivity settings() throws Exception {
        Ble4DetailCarActivity car = connected(Home.open("Car remote", Ble4DetailCarActivity.class));
        Home.tap(car, R.id.title_imgbtn_right);
        return AppRun.follow(LockOrBluetoothSetActivity.class);
    }

    @Test
    public void aPressedKeyReachesTheRemoteAndItsAcknowledgementIsLogged() throws Exception {
        Ble4DetailCarActivity car = connected(Home.open("Car remote", Ble4DetailCarActivity.class));
        Home.tap(car, R.id.img_btn_2);
        // The frame is 0C, then code 12345678, route 02 and 00. Because its code matches, the
        // remote echoes it as the acknowledgement, which must lead to a log entry with action "2"
        // and the success toast.
        assertEquals("0C123456780200", remote.answer());
        AppRun.waitFor("the log", () -> AppRun.store().table("bluetoothOperates").size() == 1);
        assertEquals("2", AppRun.store().table("bluetoothOperates").get(0).getAsJsonObject().get("action").getAsString());
        AppRun.waitFor("the toast", () -> car.getString(R.string.rf_remote_txt_control_msg_s).equals(AppRun.lastToast()));
        ImageView button2 = car.findViewById(R.id.img_btn_2);
        // After the acknowledgement, key 2 shows the ble_open_p image.
        assertEquals(R.mipmap.ble_open_p, shadowOf(button2.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aRemoteWithoutTheCarOpensThePlainScreen() throws Exception {
        // A second remote with its own address and code, so its frame carries 87654321 and route
        // 03.
        BleRemote fob = new BleRemote("00:11:22:33:44:92", "XHOUSE-92", "87654321");
        Ble4DetailActivity plain = connected(Home.open("Key fob", Ble4DetailActivity.class));
        Home.tap(plain, R.id.img_btn_3);
        assertEquals("0C876543210300", fob.answer());
        AppRun.waitFor("the log", () -> AppRun.store().table("bluetoothOperates").size() == 1);
        assertEquals("4", AppRun.store().table("bluetoothOperates").get(0).getAsJsonObject().get("action").getAsString());
    }

    @Test
    public void aRemoteThatWasResetAsksToBeAddedAgain() throws Exception {
        Ble4DetailCarActivity car = connected(Home.open("Car remote", Ble4DetailCarActivity.class));
        // A 0F notification sent with no frame written must make the screen ask for the remote to
        // be added again.
        remote.notify("0F");
        AppRun.waitFor("the toast", () -> car.getString(R.string.bluetooth_txt_device_init_need_add).equals(AppRun.lastToast()));
    }

    @Test
    public void afterThePermissionIsGrantedATapNeedsNoBluetoothRequest() throws Exception {
        // Location is denied while the screen opens, then granted and reported through
        // onRequestPermissionsResult with request code 1.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Ble4DetailCarActivity car = Home.open("Car remote", Ble4DetailCarActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        car.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        connected(car);
        Home.tap(car, R.id.img_btn_1);
        Intent next = shadowOf(car).getNextStartedActivity();
        // The tap must not start the enable-Bluetooth request; another activity or none passes,
        // and the frame 0C123456780100 must still reach the remote.
        assertTrue(next == null || !BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(next.getAction()));
        assertEquals("0C123456780100", remote.answer());
    }

    @Test
    public void keyTwoTakesTheHornIcon() throws Exception {
        // Goes from settings to key names, then key 2, then icon 4, and saves with the title's
        // right button.
        Home.tap(settings(), R.id.layout_key_name);
        BleRemoteKeySetActivity keys = AppRun.follow(BleRemoteKeySetActivity.class);
        Home.tap(keys, R.id.tv_remote_key2);
        BleControlImgSelectActivity icons = AppRun.follow(BleControlImgSelectActivity.class);
        Home.tap(icons, R.id.layout_icon4);
        Home.tap(icons, R.id.title_btn_right);
        AppRun.waitFor("saved", icons::isFinishing);
        // After saving, key 1 keeps the name "1" while key 2 takes "4", the chosen icon, and the
        // key screen shows ble_buzzer_n for key 2.
        JsonArray saved = Home.device(19).getAsJsonArray("bluetoothKeys");
        assertEquals("1", saved.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("4", saved.get(1).getAsJsonObject().get("name").getAsString());
        ImageView key2 = keys.findViewById(R.id.img_set_key2);
        assertEquals(R.mipmap.ble_buzzer_n, shadowOf(key2.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void renameAndThenUnpairDeletesTheRemote() throws Exception {
        LockOrBluetoothSetActivity set = settings();
        Home.tap(set, R.id.layout_name);
        Home.confirmDialog("My car");
        AppRun.waitFor("renamed", () -> "My car".equals(Home.device(19).get("alias").getAsString()));
        Home.tap(set, R.id.btn_delete);
        Home.confirmDialog(null);
        // Deleting writes FF with the code. The remote echoes it and drops its code, and device
        // 19's record must then disappear.
        assertEquals("FF12345678", remote.answer());
        assertNull(remote.code);
        AppRun.waitFor("deleted", () -> Home.device(19) == null);
    }

    @Test
    public void aSmartLockIsSharedRenamedAndDeleted() throws Exception {
        // The lock opens straight into its settings screen, whose device number field shows
        // SL0000191.
        LockOrBluetoothSetActivity set = Home.open("Back door lock", LockOrBluetoothSetActivity.class);
        assertEquals("SL0000191", ((TextView) set.findViewById(R.id.tv_device_no)).getText().toString());
        Home.tap(set, R.id.layout_sub_user_list);
        // The sub-user list gets the lock's id 191 as the long extra deviceId; the share screen
        // gets it inside shareJson as smartLockId.
        Intent users = Home.started(SubUserListActivity.class);
        assertEquals(191L, users.getLongExtra("deviceId", 0));
        Home.tap(set, R.id.layout_share);
        Intent share = Home.started(ShareQrCodeActivity.class);
        assertTrue(share.getStringExtra("shareJson").contains("\"smartLockId\":191"));
        Home.tap(set, R.id.layout_name);
        Home.confirmDialog("Garden gate");
        AppRun.waitFor("renamed", () -> "Garden gate".equals(Home.device(191).get("alias").getAsString()));
        Home.tap(set, R.id.btn_delete);
        Home.confirmDialog(null);
        // Deleting must remove record 191 and also close the settings screen.
        AppRun.waitFor("deleted", () -> Home.device(191) == null && set.isFinishing());
    }
}
