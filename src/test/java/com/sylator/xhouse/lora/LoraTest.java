/*
 * Robolectric tests that drive the LoRa alarm host screens through their views and check the
 * results in the cloud server's JSON store. setUp logs in user 1 and sets the server address. Each
 * test then reaches a screen in one of two ways: it taps a home tile and follows the activity that
 * opens, or it starts the activity directly with deviceId and deviceType extras. The tests tap
 * views, then poll with AppRun.waitFor until the store or a view shows the change. They rely on
 * fixture ids such as host 17, its devices 171 to 174 and plan task 175.
 */
package com.sylator.xhouse.lora;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.LoraLogOperateLogGroup;
import com.sylator.xhouse.entity.LoraOperateLogVo;
import com.sylator.xhouse.ui.activity.LoraAddDefenceTaskActivity;
import com.sylator.xhouse.ui.activity.LoraDefenceTasksActivity;
import com.sylator.xhouse.ui.activity.LoraDeviceOptRecordActivity;
import com.sylator.xhouse.ui.activity.LoraDeviceSetActivity;
import com.sylator.xhouse.ui.activity.LoraHornListActivity;
import com.sylator.xhouse.ui.activity.LoraHostDetailActivity;
import com.sylator.xhouse.ui.activity.LoraHostSetActivity;
import com.sylator.xhouse.ui.activity.SetLoraAlarmTypeActivity;
import com.sylator.xhouse.ui.activity.ShareQrCodeActivity;
import com.sylator.xhouse.ui.activity.SubUserListActivity;
import com.sylator.xhouse.ui.activity.WebViewActivity;
import com.sylator.xhouse.ui.adapter.LoraLogParentInfoAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import cloudserver.CloudServer;
import cloudserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** LoRa alarm hosts: the host's screens, its arm/disarm plan, sirens and a device's settings. */
@RunWith(RobolectricTestRunner.class)
public class LoraTest {
    @Before
    public void setUp() throws Exception {
        // User 1 is the account that the home-tab fixtures, such as host 17, belong to; tests
        // about another account switch to user 2 themselves after this.
        AppRun.loginAs(1);
        // As the splash does before it opens the home screen.
        Common.currentHttpIP = Utils.getCurrentServiceByArea(-1);
    }

    /** Taps the tile of a device on the home tab and follows the screen it opens. */
    private static <T extends Activity> T openFromHome(String alias, Class<T> cls) throws Exception {
        AppRun.tapDevice(AppRun.home(1), alias);
        return AppRun.follow(cls);
    }

    /**
     * RecyclerView only keeps view holders for rows it has laid out, so the list is measured and
     * laid out at a fixed 1080 by 20000 first. A position with no laid-out row would give a null
     * holder and fail here.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns 0 while no adapter is set yet, so waitFor conditions can poll a list before its data
     * arrives instead of throwing.
     */
    private static int count(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A tap, and the main looper run after it (a tapped view takes taps again only then). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the open dialog's text (if given) and presses its OK. */
    private static void confirm(String text) {
        // A null text skips the name field, which is how delete confirmations are pressed. The
        // looper is idled after OK so the click's posted work has run before the caller polls the
        // store.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (text != null) {
            ((EditText) dialog.findViewById(R.id.dialog_edt_name)).setText(text);
        }
        dialog.findViewById(R.id.dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Used where a test only checks the started Intent's target class and extras, not the screen
     * itself.
     */
    private static Intent nextStarted() {
        return AppRun.nextStarted();
    }

    /**
     * Both waits guard the fixture: the host detail must show its 4 devices and 3 log rows before
     * the title's right button is tapped to open the settings.
     */
    private LoraHostSetActivity hostSettings() throws Exception {
        LoraHostDetailActivity detail = openFromHome("Alarm host", LoraHostDetailActivity.class);
        AppRun.waitFor("host's devices", () -> count(detail, R.id.recycle_devices) == 4);
        assertEquals(3, count(detail, R.id.recycle_logs));
        click(detail, R.id.title_imgbtn_right);
        return AppRun.follow(LoraHostSetActivity.class);
    }

    /** A device's settings from its home tile, once its number shows. */
    private static LoraDeviceSetActivity deviceSettings(String alias, String deviceNo) throws Exception {
        LoraDeviceSetActivity set = openFromHome(alias, LoraDeviceSetActivity.class);
        AppRun.waitFor("device", () -> deviceNo.equals(((TextView) set.findViewById(R.id.tv_device_no)).getText().toString()));
        return set;
    }

    /**
     * Reads a row of the "devices" table by id; the delete tests expect null once the row is gone.
     */
    private JsonObject device(long id) {
        return AppRun.store().byId("devices", id);
    }

    @Test
    public void theHostScreenListsItsDevicesAndItsSettingsRenameAndSwitchPush() throws Exception {
        LoraHostSetActivity set = hostSettings();
        assertEquals("Alarm host", ((TextView) set.findViewById(R.id.tv_set_device_name)).getText().toString());
        click(set, R.id.layout_name);
        confirm("Burglar alarm");
        // The rename is checked in the store, not on screen, so the wait ends only after the
        // server has saved the new alias.
        AppRun.waitFor("renamed", () -> "Burglar alarm".equals(Store.str(device(17), "alias")));
        click(set, R.id.layout_push);
        // One tap on the push row must leave isPush stored as 0.
        AppRun.waitFor("push off", () -> device(17).get("isPush").getAsInt() == 0);
    }

    @Test
    public void theHostSettingsOpenItsUsersShareAndHelpOnThisMachine() throws Exception {
        LoraHostSetActivity set = hostSettings();
        click(set, R.id.layout_sub_user_list);
        Intent users = nextStarted();
        assertEquals(SubUserListActivity.class.getName(), users.getComponent().getClassName());
        // The user list must get the host's id, 17, as a long extra; 0 is the fallback if the
        // extra is missing.
        assertEquals(17, users.getLongExtra("deviceId", 0));
        click(set, R.id.layout_share);
        Intent share = nextStarted();
        assertEquals(ShareQrCodeActivity.class.getName(), share.getComponent().getClassName());
        // The share screen gets JSON text, and only its loraHostId field is checked.
        assertTrue(share.getStringExtra("shareJson").contains("\"loraHostId\":17"));
        click(set, R.id.layout_user_manual);
        Intent help = nextStarted();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        // The manual's URL must point at the loopback address, which the test name calls "this
        // machine".
        assertTrue(help.getStringExtra("web_url").startsWith("http://127.0.0.1:"));
    }

    @Test
    public void deletingTheHostRemovesItWithItsDevicesAndPlan() throws Exception {
        LoraHostSetActivity set = hostSettings();
        click(set, R.id.btn_delete);
        // The delete prompt has no name field, so no text is passed.
        confirm(null);
        AppRun.waitFor("deleted", set::isFinishing);
        // Deleting host 17 also removes device 171 and empties the whole plan table, not just the
        // host row.
        assertNull(device(17));
        assertNull(device(171));
        assertEquals(0, AppRun.store().table("loraDefenceTasks").size());
    }

    @Test
    public void aSharedUserDeletingTheHostOnlyLeavesIt() throws Exception {
        // Runs after setUp, so user 2 replaces user 1. Adding 2 to host 17's userIds makes user 2
        // a shared user of that host.
        AppRun.loginAs(2);
        device(17).getAsJsonArray("userIds").add(2);
        // primaryUser 0 opens the settings as a non-primary user, and the screen is started
        // directly because the home tile route is not used here.
        Intent intent = new Intent().putExtra("deviceId", 17L).putExtra("deviceType", "LORA_HOST").putExtra("primaryUser", 0);
        LoraHostSetActivity set = AppRun.start(LoraHostSetActivity.class, intent);
        click(set, R.id.btn_delete);
        confirm(null);
        AppRun.waitFor("left", set::isFinishing);
        // Only user 2 leaves userIds; the host row stays with its owner 1.
        assertEquals("[1]", device(17).getAsJsonArray("userIds").toString());
    }

    @Test
    public void theArmPlanAddsATask() throws Exception {
        LoraHostSetActivity set = hostSettings();
        click(set, R.id.layout_protection_plan);
        LoraDefenceTasksActivity tasks = AppRun.follow(LoraDefenceTasksActivity.class);
        AppRun.waitFor("plan", () -> count(tasks, R.id.recycle_tasks) == 1);
        click(tasks, R.id.title_imgbtn_right);
        LoraAddDefenceTaskActivity add = AppRun.follow(LoraAddDefenceTaskActivity.class);
        ((TimePicker) add.findViewById(R.id.tp_time)).setCurrentHour(7);
        ((TimePicker) add.findViewById(R.id.tp_time)).setCurrentMinute(5);
        // tv_week6 is the weekday that the assertions below read back as "saturday".
        click(add, R.id.tv_week6);
        ((RadioButton) add.findViewById(R.id.radio_onces)).setChecked(true);
        ((RadioButton) add.findViewById(R.id.radio_disarm)).setChecked(true);
        click(add, R.id.title_btn_right);
        AppRun.waitFor("saved", add::isFinishing);
        // The plan already holds one task, so the new one is expected at index 1 of the table.
        JsonObject task = AppRun.store().table("loraDefenceTasks").get(1).getAsJsonObject();
        assertEquals(17, task.get("loraHostId").getAsLong());
        // Hour and minute are stored as two-digit strings, so 7:05 reads back as "07" and "05". A
        // chosen weekday is stored as "01" and an unchosen one as "00".
        assertEquals("07:05", Store.str(task.getAsJsonObject("timingTime"), "hour") + ":" + Store.str(task.getAsJsonObject("timingTime"), "minute"));
        assertEquals("01", Store.str(task.getAsJsonObject("timingTime"), "saturday"));
        assertEquals("00", Store.str(task.getAsJsonObject("timingTime"), "monday"));
        assertEquals("ONCE", Store.str(task, "repeatType"));
        // radio_disarm is stored as defenceType "02", and radio_onces as repeatType "ONCE".
        assertEquals("02", Store.str(task, "defenceType"));
    }

    @Test
    public void theArmPlanEditsAndDeletesATask() throws Exception {
        LoraDefenceTasksActivity tasks = AppRun.start(LoraDefenceTasksActivity.class,
                new Intent().putExtra("deviceId", 17L).putExtra("deviceType", "LORA_HOST"));
        RecyclerView list = tasks.findViewById(R.id.recycle_tasks);
        AppRun.waitFor("plan", () -> count(tasks, R.id.recycle_tasks) == 1);
        // Tapping the row's layout_item opens the existing task in the same add screen, which is
        // why it is followed as LoraAddDefenceTaskActivity.
        row(list, 0).findViewById(R.id.layout_item).performClick();
        LoraAddDefenceTaskActivity edit = AppRun.follow(LoraAddDefenceTaskActivity.class);
        assertTrue(((RadioButton) edit.findViewById(R.id.radio_repeat)).isChecked());
        // After one tap on layout_week1 and a save, the test expects monday stored as "00" on task
        // 175.
        click(edit, R.id.layout_week1);
        click(edit, R.id.title_btn_right);
        AppRun.waitFor("saved", edit::isFinishing);
        assertEquals("00", Store.str(AppRun.store().byId("loraDefenceTasks", 175).getAsJsonObject("timingTime"), "monday"));
        // Saving an edit must update task 175 in place, so the table size stays at 1.
        assertEquals(1, AppRun.store().table("loraDefenceTasks").size());

        // Runs pending main-thread work after the edit screen closes, before the same list row is
        // measured and tapped again.
        shadowOf(Looper.getMainLooper()).idle();
        row(list, 0).findViewById(R.id.layout_timer_delete).performClick();
        confirm(null);
        // The delete is checked twice: first in the store, then in the list, because the row only
        // goes once the screen refreshes.
        AppRun.waitFor("deleted", () -> AppRun.store().table("loraDefenceTasks").size() == 0);
        AppRun.waitFor("row gone", () -> count(tasks, R.id.recycle_tasks) == 0);
    }

    @Test
    public void aTaskWithoutWeekdaysIsRefused() throws Exception {
        LoraAddDefenceTaskActivity add = AppRun.start(LoraAddDefenceTaskActivity.class,
                new Intent().putExtra("deviceId", 17L).putExtra("deviceType", "LORA_HOST"));
        ((RadioButton) add.findViewById(R.id.radio_onces)).setChecked(true);
        ((RadioButton) add.findViewById(R.id.radio_arming)).setChecked(true);
        click(add, R.id.title_btn_right);
        // With no weekday chosen, the save must stop at this toast.
        assertEquals(add.getString(R.string.wifi_countdown_txt_select_weeks), AppRun.lastToast());
        // Waits before checking the table so that a save that went ahead anyway would already show
        // up as a second task.
        AppRun.idleFor(500);
        assertEquals(1, AppRun.store().table("loraDefenceTasks").size());
    }

    @Test
    public void aDeviceBindsTheSirensItSetsOff() throws Exception {
        // The wait on tv_device_no ensures device 171's data has loaded before any row is tapped.
        LoraDeviceSetActivity set = deviceSettings("Front door contact", "LD0000171");
        click(set, R.id.layout_bing_alarm);
        LoraHornListActivity horns = AppRun.follow(LoraHornListActivity.class);
        RecyclerView list = horns.findViewById(R.id.recycle_hosts);
        AppRun.waitFor("sirens", () -> count(horns, R.id.recycle_hosts) == 2);
        // Siren 173 is already bound to device 171, so its row starts checked.
        assertTrue(((RadioButton) row(list, 0).findViewById(R.id.radio_button)).isChecked());
        // Tapping row 1 adds siren 174. The saved list keeps 173 and appends 174, giving
        // "[173,174]".
        row(list, 1).performClick();
        click(horns, R.id.title_btn_right);
        AppRun.waitFor("bound", horns::isFinishing);
        assertEquals("[173,174]", device(171).getAsJsonArray("hornIds").toString());
    }

    @Test
    public void aSirensAlarmModeIsSet() throws Exception {
        LoraDeviceSetActivity set = deviceSettings("Hall siren", "LD0000173");
        click(set, R.id.layout_ring);
        SetLoraAlarmTypeActivity mode = AppRun.follow(SetLoraAlarmTypeActivity.class);
        // imb_t10m and layout_light are expected to save alarmTime "03" and alarmType "02" on
        // siren 173.
        click(mode, R.id.imb_t10m);
        click(mode, R.id.layout_light);
        click(mode, R.id.title_btn_right);
        AppRun.waitFor("set", mode::isFinishing);
        assertEquals("02", Store.str(device(173), "alarmType"));
        assertEquals("03", Store.str(device(173), "alarmTime"));
        // Saving the mode also closes the device settings underneath, not just the mode screen.
        assertTrue(set.isFinishing());
    }

    @Test
    public void aDeviceMovesToAnotherHost() throws Exception {
        // The extra host belongs to user 1 (userIds [1], primaryUserId 1), so it qualifies as a
        // host the device can move to.
        JsonObject garage = CloudServer.GSON.fromJson("{\"userIds\": [1], \"primaryUserId\": 1, \"deviceType\": \"LORA_HOST\","
                + " \"alias\": \"Garage host\", \"mac\": \"LR0000999\"}", JsonObject.class);
        LoraDeviceSetActivity set = deviceSettings("Living room sensor", "LD0000172");
        // Inserted after the settings screen opens but before the host picker is tapped, so the
        // picker's list is fetched with it. The id comes from the store's insert.
        long garageId = AppRun.store().insert("devices", garage).get("id").getAsLong();
        click(set, R.id.layout_bing_host);
        // The host picker is an AlertDialog, so the wait ends only once that dialog, not an
        // earlier one, is the latest.
        AppRun.waitFor("hosts", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Row 1 is expected to be the new garage host, with row 0 the device's current host.
        row((RecyclerView) dialog.findViewById(R.id.recycle_hosts), 1).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor("moved", () -> device(172).get("hostId").getAsLong() == garageId);
    }

    @Test
    public void aDevicesSettingsChangeItsPlaceShowItsLogAndDeleteIt() throws Exception {
        LoraDeviceSetActivity set = deviceSettings("Front door contact", "LD0000171");
        assertEquals("Hall", ((TextView) set.findViewById(R.id.tv_address)).getText().toString());
        click(set, R.id.layout_address);
        confirm("Porch");
        AppRun.waitFor("place", () -> "Porch".equals(Store.str(device(171), "place")));
        // Changing the place must leave the alias unchanged.
        assertEquals("Front door contact", Store.str(device(171), "alias"));
        AppRun.waitFor("shown", () -> "Porch".equals(((TextView) set.findViewById(R.id.tv_address)).getText().toString()));

        click(set, R.id.layout_log);
        LoraDeviceOptRecordActivity log = AppRun.follow(LoraDeviceOptRecordActivity.class);
        // The log screen's list sits inside SwipeRecyclerView, so it is reached through
        // getRecyclerView. It has one row per day, 2 here.
        RecyclerView days = ((com.sylator.xhouse.ui.swiperecyclerview.SwipeRecyclerView) log.findViewById(R.id.swiperefreshlayout)).getRecyclerView();
        AppRun.waitFor("log", () -> days.getAdapter().getItemCount() == 2);
        // Each day row holds its own nested RecyclerView of entries, laid out through row so its
        // first holder exists.
        RecyclerView entries = row(days, 0).findViewById(R.id.menu_info_recyclerview);
        assertEquals("Door opened", ((TextView) row(entries, 0).findViewById(R.id.tv_opt)).getText().toString());

        // The settings screen is still open under the log screen, so its delete button can be
        // tapped directly.
        click(set, R.id.btn_delete);
        confirm(null);
        AppRun.waitFor("deleted", set::isFinishing);
        assertNull(device(171));
    }

    @Test
    public void aRecycledLogDayShowsItsOwnEntries() {
        LoraOperateLogVo a = new LoraOperateLogVo();
        a.setCreateTime(1765958400000L);
        a.setAction("Door opened");
        LoraOperateLogVo b = new LoraOperateLogVo();
        b.setCreateTime(1765872000000L);
        b.setAction("Motion detected");
        // The raw Adapter cast lets the test call onCreateViewHolder and onBindViewHolder with a
        // plain ViewHolder. The second day lists b and a, so it has 2 entries against the first
        // day's 1.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) new LoraLogParentInfoAdapter(
                RuntimeEnvironment.getApplication(), Arrays.asList(new LoraLogOperateLogGroup("12", "17", "Wed", Arrays.asList(a)),
                new LoraLogOperateLogGroup("12", "16", "Tue", Arrays.asList(b, a))));
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        // Binding position 1 into the holder already bound to position 0 is what recycling does.
        // The nested list must then show 2 entries, not the first day's 1.
        adapter.onBindViewHolder(holder, 1);
        RecyclerView entries = holder.itemView.findViewById(R.id.menu_info_recyclerview);
        assertEquals(2, entries.getAdapter().getItemCount());
    }

    @Test
    public void anotherUsersHostIsNotShown() throws Exception {
        // User 2 is not in host 17's userIds here, so opening it by id must be refused with this
        // toast.
        AppRun.loginAs(2);
        AppRun.start(LoraHostDetailActivity.class, new Intent().putExtra("deviceId", 17L));
        AppRun.waitFor("refused", () -> "device does not exist".equals(AppRun.lastToast()));
    }
}
