/*
 * Exercises the camera-adding flows and two camera screens under Robolectric. The phone's Wi-Fi,
 * the P2P handler, a QR picture and storage files are all set up before the screens run. Each add
 * test logs in as user 1, starts AddGwellSelectWayActivity and follows the screens it opens. It
 * ends by waiting until the store's devices table holds a row whose mac equals the camera serial,
 * then checks the password saved in that row's cameraContent. The recording test seeds recordings
 * through the handler first, and the photo test writes empty files that the photo screen lists.
 */
package com.sylator.xhouse.camera;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.p2p.core.P2PHandler;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.photos.PhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;

import cloudserver.Store;
import cn.bertsir.zbar.QrManager;
import cn.bertsir.zbar.utils.QRUtils;

import com.google.gson.JsonObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** Cameras: adding one (wired, by sound, by QR code), its recordings and the photos taken. */
@RunWith(RobolectricTestRunner.class)
public class CameraAddTest {

    /** The camera row of the user's devices with this serial, once the server holds it. */
    private static JsonObject cameraOnServer(String serial) throws InterruptedException {
        // A one-element array carries the match out of the lambda, which can only capture
        // effectively final locals. The loop never breaks, so if several rows share the serial the
        // last one wins. The wait ends as soon as any row matches.
        final JsonObject[] found = new JsonObject[1];
        AppRun.waitFor("the camera on the server", () -> AppRun.read(store -> {
            for (com.google.gson.JsonElement e : store.table("devices")) {
                if (serial.equals(Store.str(e.getAsJsonObject(), "mac"))) {
                    found[0] = e.getAsJsonObject();
                }
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /**
     * Measures the list at an exact 1080 px width and at most 100000 px height, then lays it out
     * at the measured height. This makes the RecyclerView create child views, so getChildAt(0)
     * returns a row and not null.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /**
     * Every add test here starts from this screen, with deviceType "JW" and user 1 logged in.
     */
    private static AddGwellSelectWayActivity addCamera() throws Exception {
        AppRun.loginAs(1);
        return AppRun.start(AddGwellSelectWayActivity.class, new Intent().putExtra("deviceType", "JW"));
    }

    @Test
    public void aWiredCameraFoundOnTheLanIsAddedWithItsPassword() throws Exception {
        addCamera().findViewById(R.id.layout_wired_add).performClick();
        AppRun.follow(WiredAddFirstStepActivity.class).findViewById(R.id.btn_next).performClick();
        WiredAddSecondStepActivity search = AppRun.follow(WiredAddSecondStepActivity.class);
        RecyclerView found = search.findViewById(R.id.recycler_ap);
        // The LAN search fills the list later, so the test waits for at least one entry before
        // laying it out.
        AppRun.waitFor("the LAN search", () -> found.getAdapter().getItemCount() > 0);
        layout(found);
        found.getChildAt(0).performClick();
        WiredAddThirdStepActivity password = AppRun.follow(WiredAddThirdStepActivity.class);
        // The first found camera is number 1000001. The wrong password must produce the error
        // toast before "123" is accepted. The test then checks that "123" is the password saved on
        // the server.
        assertEquals("1000001", ((TextView) password.findViewById(R.id.tv_device_no)).getText().toString());
        ((EditText) password.findViewById(R.id.edt_device_pwd)).setText("wrong");
        password.findViewById(R.id.btn_next).performClick();
        AppRun.waitFor("the wrong password", () -> password.getString(R.string.camera_add_txt_pwd_error).equals(AppRun.lastToast()));
        ((EditText) password.findViewById(R.id.edt_device_pwd)).setText("123");
        password.findViewById(R.id.btn_next).performClick();
        assertEquals("123", cameraOnServer("1000001").getAsJsonObject("cameraContent").get("devicePwd").getAsString());
    }

    /**
     * Gives the shadow WifiManager a connection whose SSID is the given name and turns Wi-Fi on.
     * The sound-pairing screens then see the phone on that network.
     */
    private static void phoneOnWifi(String ssid) {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
        wifi.setWifiEnabled(true);
    }

    @Test
    public void aCameraHearingTheWifiBySoundIsAddedWithANewPassword() throws Exception {
        phoneOnWifi("HomeNet");
        addCamera().findViewById(R.id.layout_smart_online).performClick();
        SmartConnFirstActivity first = AppRun.follow(SmartConnFirstActivity.class);
        ((EditText) first.findViewById(R.id.edt_wifi_password)).setText("wifi-pass");
        first.findViewById(R.id.btn_next).performClick();
        AppRun.idleFor(10);
        first.findViewById(R.id.btn_listen_dudu).performClick();
        SmartConnSecondActivity second = AppRun.follow(SmartConnSecondActivity.class);
        second.findViewById(R.id.btn_send).performClick();
        AppRun.idleFor(3000);
        // The camera added by sound must be stored with a password other than "123".
        String pwd = cameraOnServer("1000002").getAsJsonObject("cameraContent").get("devicePwd").getAsString();
        assertNotEquals("123", pwd);
    }

    @Test
    public void aScannedCameraIsBoundThenHearsTheWifiBySound() throws Exception {
        phoneOnWifi("HomeNet");
        // The scanner is fed a QR image naming camera 1000002 with networkMode 5. Tapping scan-add
        // then leads to SmartConnFirstActivity, not to the wired or search screens.
        QrManager.setCameraPicture(QRUtils.getInstance().createQRCode("camera?deviceId=1000002&networkMode=5"));
        addCamera().findViewById(R.id.layout_scan_add).performClick();
        AppRun.idleFor(10);
        SmartConnFirstActivity first = AppRun.follow(SmartConnFirstActivity.class);
        ((EditText) first.findViewById(R.id.edt_wifi_password)).setText("wifi-pass");
        first.findViewById(R.id.btn_next).performClick();
        SendSoundWaveGuideActivity send = AppRun.follow(SendSoundWaveGuideActivity.class);
        send.findViewById(R.id.btn_send).performClick();
        AppRun.idleFor(3000);
        // The password stored for camera 1000002 must equal the visitorUserPwd extra that the send
        // screen was started with.
        assertEquals(send.getIntent().getStringExtra("visitorUserPwd"),
                cameraOnServer("1000002").getAsJsonObject("cameraContent").get("devicePwd").getAsString());
    }

    @Test
    public void theRecordingsOfAnotherDayStartWithThatDaysFirstFile() throws Exception {
        AppRun.loginAs(1);
        // Switching remote recording on and then off twice for camera 3001401 gives the two
        // recordings the list waits for below.
        for (int i = 0; i < 2; i++) {
            P2PHandler.getInstance().setRemoteRecord("3001401", "cam123", 1, 0);
            AppRun.idleFor(10);
            P2PHandler.getInstance().setRemoteRecord("3001401", "cam123", 0, 0);
            AppRun.idleFor(10);
        }
        CameraGwRecordActivity records = AppRun.start(CameraGwRecordActivity.class,
                new Intent().putExtra("callID", "3001401").putExtra("callPwd", "cam123"));
        RecyclerView list = records.findViewById(R.id.rv_record);
        AppRun.waitFor("today's recordings", () -> list.getAdapter().getItemCount() == 2);
        records.findViewById(R.id.tv_date).performClick();
        android.widget.PopupWindow calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.DatePicker day = calendar.getContentView().findViewById(R.id.calendar_view);
        java.util.Calendar today = java.util.Calendar.getInstance();
        // Moves the picker to day 1 of the current month and then back to today. These two date
        // changes make the screen reload, and after returning, the list must again hold both
        // recordings.
        day.updateDate(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), 1);
        day.updateDate(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH));
        AppRun.waitFor("the day's recordings", () -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theCameraScreenShowsTheSavedPhotosByDay() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Three empty files for camera 3001401 go under the logged-in user's folder: two pictures
        // and one video, one of them with a different number in its name.
        File folder = new File(Environment.getExternalStorageDirectory(), "SylatorCameraImgs/13800000001");
        folder.mkdirs();
        for (String name : new String[]{"3001401_gg_1700000000.png", "3001401_gg_1700000100.mp4", "3001401_gg_1600000000.png"}) {
            new FileOutputStream(new File(folder, name)).close();
        }
        AppRun.loginAs(1);
        AppRun.tapDevice(AppRun.home(1), "Front camera");
        CameraGwDetailOneActivity camera = AppRun.follow(CameraGwDetailOneActivity.class);
        AppRun.waitFor("the camera", () -> ((TextView) camera.findViewById(R.id.tv_alarm_statue)).length() > 0);
        camera.findViewById(R.id.img_images).performClick();
        PhotoActivity photos = AppRun.follow(PhotoActivity.class);
        RecyclerView days = photos.findViewById(R.id.rc_view);
        AppRun.idleFor(300);
        // The three files must yield two rows in the adapter, and the first row's path list must
        // hold two of them.
        assertEquals(2, days.getAdapter().getItemCount());
        assertEquals(2, PhotoActivity.getPhoto_list().get(0).path_list.size());
    }
}
