/*
 * Checks a camera's screens. The camera is number 3001401 with password "cam123" and store id 14.
 * Tests that use openCamera() reach it from the home tab and start only after its alarm state has
 * loaded. The other tests log in and start one screen directly with the extras from camera().
 * Results are read from view texts, the last toast, shadow popups and notifications, and the
 * store.
 */
package com.sylator.xhouse.camera;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.p2p.core.P2PHandler;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import cloudserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cameras: the camera's screen from the home tab, live view, arming, alarms and settings. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    /**
     * Returns the view's current text as a String.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private CameraGwDetailOneActivity openCamera() throws Exception {
        MainActivity main = AppRun.home(1);
        AppRun.tapDevice(main, "Front camera");
        CameraGwDetailOneActivity camera = AppRun.follow(CameraGwDetailOneActivity.class);
        // The state text is empty until the camera state arrives. A non-empty value is therefore
        // the load signal, and tests then compare it with camera_alarm_n or camera_alarm_p.
        AppRun.waitFor("the camera's state", () -> text(camera, R.id.tv_alarm_statue).length() > 0);
        return camera;
    }

    @Test
    public void theHomeTabOpensTheCameraWithItsStateAndLiveView() throws Exception {
        CameraGwDetailOneActivity camera = openCamera();
        assertEquals("Front camera", text(camera, R.id.title_tv_text));
        assertEquals(camera.getString(R.string.camera_alarm_n), text(camera, R.id.tv_alarm_statue));
        // External storage is marked mounted before the live view opens. The popup's screenshot
        // button must then lead to the camera_detail_txt_screen_s toast.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        camera.findViewById(R.id.img_play).performClick();
        PopupWindow live = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(live.isShowing());
        AppRun.waitFor("the light's state", () -> live.getContentView().findViewById(R.id.img_light).isShown());
        live.getContentView().findViewById(R.id.img_screenshot_top).performClick();
        AppRun.waitFor("the snapshot", () -> camera.getString(R.string.camera_detail_txt_screen_s).equals(AppRun.lastToast()));
    }

    @Test
    public void theCameraScreenArmsAndDisarmsTheCamera() throws Exception {
        CameraGwDetailOneActivity camera = openCamera();
        // Each tap on the state text flips it: the first shows armed (camera_alarm_p), the second
        // shows disarmed (camera_alarm_n).
        camera.findViewById(R.id.tv_alarm_statue).performClick();
        AppRun.waitFor("armed", () -> camera.getString(R.string.camera_alarm_p).equals(text(camera, R.id.tv_alarm_statue)));
        camera.findViewById(R.id.tv_alarm_statue).performClick();
        AppRun.waitFor("disarmed", () -> camera.getString(R.string.camera_alarm_n).equals(text(camera, R.id.tv_alarm_statue)));
    }

    @Test
    public void theAlarmSettingsOpenTheAlarmType() throws Exception {
        CameraGwDetailOneActivity camera = openCamera();
        camera.findViewById(R.id.img_alarm_set).performClick();
        AppRun.follow(CamerAlarmSetActivity.class).findViewById(R.id.layout_alarm_type).performClick();
        CameraAlarmTypeActivity type = AppRun.follow(CameraAlarmTypeActivity.class);
        // The alarm-type screen must be started with the camera password in its callPwd extra.
        assertEquals("cam123", type.getIntent().getStringExtra("callPwd"));
    }

    @Test
    public void anAlarmShowsANotificationThatOpensTheCamera() throws Exception {
        openCamera();
        // An alarm for 3001401 is handed straight to a P2PListener. Exactly one notification must
        // appear, titled with the alias and the id. Its content intent opens
        // CameraGwDetailOneActivity with a callId extra, while AlarmNoticActivity is started with
        // callID; the two key spellings differ.
        new P2PListener().vAllarmingWitghTime("3001401", 0, 0, 2026, 12, 17, "10:00", "", "", "", 0);
        AppRun.idleFor(10);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification alarm = shadowOf(nm).getAllNotifications().get(0);
        assertTrue(alarm.extras.getString(Notification.EXTRA_TITLE).startsWith("Front camera(3001401)"));
        Intent tap = shadowOf(alarm.contentIntent).getSavedIntent();
        assertEquals(CameraGwDetailOneActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("3001401", tap.getStringExtra("callId"));
        assertEquals("3001401", AppRun.follow(AlarmNoticActivity.class).getIntent().getStringExtra("callID"));
        // A login that expired meanwhile leaves an empty user id, and the tap still opens the camera.
        RuntimeEnvironment.getApplication().getSharedPreferences("xhouse", 0).edit().putString("userId", "").commit();
        // The saved tap intent is started again after userId was blanked. The test passes when
        // this start throws nothing.
        AppRun.start(CameraGwDetailOneActivity.class, tap);
    }

    @Test
    public void cancellingAllAlarmsDisarmsTheCamera() throws Exception {
        CameraGwDetailOneActivity camera = openCamera();
        // The camera is armed first so that the later disarm can be seen on the state text.
        camera.findViewById(R.id.tv_alarm_statue).performClick();
        AppRun.waitFor("armed", () -> camera.getString(R.string.camera_alarm_p).equals(text(camera, R.id.tv_alarm_statue)));
        AlarmNoticActivity notice = AppRun.start(AlarmNoticActivity.class, new Intent().putExtra("callID", "3001401"));
        notice.findViewById(R.id.tv_cancel_all).performClick();
        AppRun.idleFor(10);
        // After cancel-all, the camera's defence state is queried. The wait below then expects the
        // screen to show disarmed.
        P2PHandler.getInstance().getDefenceStates("3001401", "cam123", 0);
        AppRun.waitFor("disarmed", () -> camera.getString(R.string.camera_alarm_n).equals(text(camera, R.id.tv_alarm_statue)));
    }

    @Test
    public void theSettingsRenameTheCameraOnTheServer() throws Exception {
        CameraGwDetailOneActivity camera = openCamera();
        camera.findViewById(R.id.title_imgbtn_right).performClick();
        CamerDevicesSetActivity settings = AppRun.follow(CamerDevicesSetActivity.class);
        settings.findViewById(R.id.layout_name).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edt_name)).setText("Garden camera");
        dialog.findViewById(R.id.dialog_ok).performClick();
        // The new name must appear both on the settings screen and as the alias of store device
        // 14.
        AppRun.waitFor("the new name", () -> "Garden camera".equals(text(settings, R.id.tv_set_device_name)));
        assertEquals("Garden camera", Store.str(AppRun.store().byId("devices", 14), "alias"));
    }

    /**
     * Extras for screens started directly: the camera number, its password, and store id 14 as a
     * long.
     */
    private static Intent camera() {
        return new Intent().putExtra("callID", "3001401").putExtra("callPwd", "cam123").putExtra("deviceId", 14L);
    }

    @Test
    public void savingTheAlarmRecordModeKeepsTheRecordTime() throws Exception {
        AppRun.loginAs(1);
        // Setting record time 2 on the camera makes the screen show "3 min". After choosing alarm
        // mode and saving, a freshly started screen must still show "3 min", so saving the mode
        // must not reset the time.
        P2PHandler.getInstance().setRecordTime("3001401", "cam123", 2, 0);
        RecodeAndQualityActivity record = AppRun.start(RecodeAndQualityActivity.class, camera());
        AppRun.waitFor("the record time", () -> "3 min".equals(text(record, R.id.tv_alarm_time)));
        record.findViewById(R.id.alarm_mode).performClick();
        record.findViewById(R.id.title_btn_right).performClick();
        AppRun.idleFor(10);
        RecodeAndQualityActivity again = AppRun.start(RecodeAndQualityActivity.class, camera());
        AppRun.waitFor("the record time", () -> text(again, R.id.tv_alarm_time).length() > 0);
        assertEquals("3 min", text(again, R.id.tv_alarm_time));
    }

    @Test
    public void switchingRtspOffLeavesTheBoxUnchecked() throws Exception {
        AppRun.loginAs(1);
        CameraConnectComputerActivity rtsp = AppRun.start(CameraConnectComputerActivity.class, camera());
        android.widget.CheckBox box = rtsp.findViewById(R.id.cb_connect);
        // The first tap must leave the box checked and the second unchecked. Each tap is followed
        // by an idle so the screen can handle it.
        box.performClick();
        AppRun.idleFor(10);
        assertTrue(box.isChecked());
        box.performClick();
        AppRun.idleFor(10);
        assertTrue(!box.isChecked());
    }
}
