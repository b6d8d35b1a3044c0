/*
 * Robolectric tests of the scenes tab for user 1, which setUp opens before every test. The list is
 * expected to hold two scenes: scene 40, Good night, at the top, with one-tap run, and scene 41, a
 * timed scene, below it. Tests tap rows, the scene detail, the editor and its pickers, and hand
 * each picker's result back with Home.giveBack. They then check the scenes and devices tables in
 * the server's store, because running a scene must change device fields such as switchs and
 * brightness.
 */
package com.sylator.xhouse.scenes;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.ui.activity.AddScenesActivity;
import com.sylator.xhouse.ui.activity.MainActivity;
import com.sylator.xhouse.ui.activity.SceneDetailActivity;
import com.sylator.xhouse.ui.activity.SceneSelectDeviceListActivity;
import com.sylator.xhouse.ui.activity.SceneShareActivity;
import com.sylator.xhouse.ui.activity.ScenesSelectActivity;
import com.sylator.xhouse.ui.activity.SetTimeCycleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The scenes tab: list, run, switch, detail, create, edit, delete and share scenes. */
@RunWith(RobolectricTestRunner.class)
public class ScenesTest {
    /**
     * The home screen, opened afresh by setUp for each test.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppRun.home(1);
        // Switches to the scenes tab and idles so its list can load.
        main.findViewById(R.id.layout_scenes).performClick();
        AppRun.idleFor(100);
    }

    /**
     * Waits for both scenes to be listed before returning the row asked for.
     */
    private android.view.View sceneRow(int position) throws InterruptedException {
        return Home.row(Home.list(main, R.id.recycle_scenes), 2, position);
    }

    private SceneDetailActivity openGoodNight() throws InterruptedException {
        sceneRow(0).findViewById(R.id.img_scene_bg).performClick();
        SceneDetailActivity detail = AppRun.follow(SceneDetailActivity.class);
        // The detail loads its action rows after it opens, so this waits for both before
        // returning.
        Home.row(Home.list(detail, R.id.recycle_active), 2, 0);
        return detail;
    }

    @Test
    public void runningAOneTapSceneFromTheListCarriesOutItsKeys() throws Exception {
        // The socket is switched on first so the run can be seen turning it off.
        Home.row("devices", 11).addProperty("switchs", 1);
        android.view.View row = sceneRow(0);
        assertEquals("Good night", ((TextView) row.findViewById(R.id.tv_scene_name)).getText().toString());
        row.findViewById(R.id.img_power).performClick();
        // A successful run ends in the action toast, which the wait looks for.
        AppRun.waitFor("run", () -> main.getString(R.string.scene_detail_txt_action_s).equals(AppRun.lastToast()));
        assertEquals(0, Home.row("devices", 11).get("switchs").getAsInt());
        // After the run the socket is off and device 30 has brightness 20.
        assertEquals(20, Home.row("devices", 30).get("brightness").getAsInt());
    }

    @Test
    public void theSwitchTurnsATimedSceneOnAndADisabledSceneDoesNotRun() throws Exception {
        // The switch on the timed scene's row sets its enable field to 1, confirmed by a toast.
        sceneRow(1).findViewById(R.id.img_switch).performClick();
        AppRun.waitFor("switch", () -> main.getString(R.string.scene_detail_txt_enable_disable_s).equals(AppRun.lastToast()));
        assertEquals(1, Home.row("scenes", 41).get("enable").getAsInt());

        // Scene 40 is disabled in the store, so a run from its detail is refused with a toast and
        // device 30's brightness stays 0.
        Home.row("scenes", 40).addProperty("enable", 0);
        SceneDetailActivity detail = openGoodNight();
        detail.findViewById(R.id.btn_action).performClick();
        AppRun.waitFor("refusal", () -> "the scene is disabled".equals(AppRun.lastToast()));
        assertEquals(0, Home.row("devices", 30).get("brightness").getAsInt());
    }

    @Test
    public void theDetailShowsTheSceneAndRunsIt() throws Exception {
        SceneDetailActivity detail = openGoodNight();
        assertEquals("Good night", ((TextView) detail.findViewById(R.id.tv_scene_name)).getText().toString());
        // The detail lists the scene's two devices.
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_devices)).getText().toString());
        android.view.View dimmer = Home.row(Home.list(detail, R.id.recycle_active), 2, 1);
        // The dimmer's action row shows its brightness next to its label, as 20Light.
        assertEquals("20Light", ((TextView) dimmer.findViewById(R.id.tv_btn_name)).getText().toString());
        detail.findViewById(R.id.btn_action).performClick();
        AppRun.waitFor("run", () -> Home.row("devices", 30).get("brightness").getAsInt() == 20);
    }

    @Test
    public void aTimedScenesDetailShowsItsTime() throws Exception {
        sceneRow(1).findViewById(R.id.img_scene_bg).performClick();
        SceneDetailActivity detail = AppRun.follow(SceneDetailActivity.class);
        TextView condition = detail.findViewById(R.id.tv_condition);
        // The condition text loads after the screen opens, so the test waits for the scene's time,
        // 07:30.
        AppRun.waitFor("time", () -> "07:30".equals(condition.getText().toString()));
        // A timed scene's detail hides the run button.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.btn_action).getVisibility());
    }

    @Test
    public void aNewSceneIsSavedWithItsDevicesAndKeys() throws Exception {
        main.findViewById(R.id.img_add_scenes).performClick();
        // Chooses the one-tap kind, which the saved scene records as type ACTIVE.
        AppRun.follow(ScenesSelectActivity.class).findViewById(R.id.layout_active).performClick();
        AddScenesActivity editor = AppRun.follow(AddScenesActivity.class);
        ((EditText) editor.findViewById(R.id.edt_scene_name)).setText("Leave home");
        editor.findViewById(R.id.layout_add_device).performClick();
        SceneSelectDeviceListActivity pick = AppRun.follow(SceneSelectDeviceListActivity.class);
        // The first host is chosen; then the devices with no host and those under it show.
        android.view.View socket = Home.row(Home.list(pick, R.id.recycle_device_select), R.id.box_device_select, "Desk socket");
        android.view.ViewGroup keys = socket.findViewById(R.id.layout_keys);
        // Ticks the socket's second key, which is stored below as selected 1 on the key at index
        // 1.
        keys.getChildAt(1).performClick();
        pick.findViewById(R.id.title_btn_right).performClick();
        // Robolectric does not return the picker's result by itself, so it is handed to the editor
        // here.
        Home.giveBack(editor, pick);
        // Waits until the editor lists the one picked device before saving.
        Home.row(Home.list(editor, R.id.recycle_devices), 1, 0);
        editor.findViewById(R.id.title_btn_right).performClick();
        AppRun.waitFor("saved", editor::isFinishing);
        JsonObject scene = null;
        // The new scene's id is not known in advance, so it is found by name.
        for (JsonElement e : AppRun.store().table("scenes")) {
            if ("Leave home".equals(e.getAsJsonObject().get("name").getAsString())) {
                scene = e.getAsJsonObject();
            }
        }
        assertEquals("ACTIVE", scene.get("type").getAsString());
        JsonObject device = scene.getAsJsonArray("sceneDevices").get(0).getAsJsonObject();
        assertEquals(11, device.get("deviceId").getAsLong());
        // The saved scene has device 11 and marks its second key as selected.
        assertEquals(1, device.getAsJsonArray("deviceKeys").get(1).getAsJsonObject().get("selected").getAsInt());
    }

    @Test
    public void aTimedSceneTakesItsTimeButNotSavedWithoutDevices() throws Exception {
        main.findViewById(R.id.img_add_scenes).performClick();
        AppRun.follow(ScenesSelectActivity.class).findViewById(R.id.layout_timed).performClick();
        AddScenesActivity editor = AppRun.follow(AddScenesActivity.class);
        editor.findViewById(R.id.layout_scene_time).performClick();
        SetTimeCycleActivity time = AppRun.follow(SetTimeCycleActivity.class);
        TimePicker picker = time.findViewById(R.id.tp_time);
        // Sets the picker to 21:05 and ticks Monday before confirming.
        picker.setCurrentHour(21);
        picker.setCurrentMinute(5);
        ((CheckBox) time.findViewById(R.id.box_monday)).setChecked(true);
        time.findViewById(R.id.title_btn_right).performClick();
        Home.giveBack(editor, time);
        // The editor shows the chosen time followed by a space and further text.
        assertTrue(((TextView) editor.findViewById(R.id.tv_scene_time)).getText().toString().startsWith("21:05 "));

        ((EditText) editor.findViewById(R.id.edt_scene_name)).setText("Empty");
        editor.findViewById(R.id.title_btn_right).performClick();
        // With no devices the save is refused with a toast, and the store still holds only the two
        // scenes.
        assertEquals(editor.getString(R.string.scene_add_txt_no_devices), AppRun.lastToast());
        assertEquals(2, AppRun.store().table("scenes").size());
    }

    @Test
    public void aSceneIsRenamedThenDeleted() throws Exception {
        SceneDetailActivity detail = openGoodNight();
        // The title button opens the scene in the editor.
        detail.findViewById(R.id.title_imgbtn_right).performClick();
        AddScenesActivity editor = AppRun.follow(AddScenesActivity.class);
        ((EditText) editor.findViewById(R.id.edt_scene_name)).setText("Sleep");
        editor.findViewById(R.id.title_btn_right).performClick();
        AppRun.waitFor("saved", editor::isFinishing);
        assertEquals("Sleep", Home.row("scenes", 40).get("name").getAsString());
        // Renaming keeps both of the scene's devices.
        assertEquals(2, Home.row("scenes", 40).getAsJsonArray("sceneDevices").size());

        // The detail is still open under the editor, so its title button opens the editor again.
        detail.findViewById(R.id.title_imgbtn_right).performClick();
        AddScenesActivity again = AppRun.follow(AddScenesActivity.class);
        again.findViewById(R.id.btn_delete).performClick();
        Home.confirm();
        AppRun.waitFor("deleted", again::isFinishing);
        assertNull(Home.row("scenes", 40));
        // Deleting the scene also closes its detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aSceneIsSharedWithAUserWhoSharesADevice() throws Exception {
        SceneDetailActivity detail = openGoodNight();
        detail.findViewById(R.id.title_imgbtn_right).performClick();
        AppRun.follow(AddScenesActivity.class).findViewById(R.id.btn_share).performClick();
        SceneShareActivity share = AppRun.follow(SceneShareActivity.class);
        // The share list holds a single user.
        android.view.View bob = Home.row(Home.list(share, R.id.recycle_user), 1, 0);
        assertEquals("Bob", ((TextView) bob.findViewById(R.id.item_share_user_name)).getText().toString());
        bob.performClick();
        share.findViewById(R.id.title_btn_right).performClick();
        AppRun.waitFor("shared", share::isFinishing);
        // After sharing, scene 40's userIds include user 2.
        assertTrue(Home.row("scenes", 40).getAsJsonArray("userIds").contains(new com.google.gson.JsonPrimitive(2)));
    }
}
