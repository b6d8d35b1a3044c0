/*
 * Drives an NB lock's screens under Robolectric and checks the results both in the views and in
 * the app store's row for device 18. The three screen tests reach the lock from the home tab
 * through lock(), which returns only once the first load has finished, so they can read rows and
 * type right away. lockUsers() and Home.device read the store anew on each call, so every
 * assertion sees what the screens wrote just before. The last test skips the screens and binds the
 * command-day adapter by hand.
 */
package com.sylator.xhouse.ble;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.entity.NbDeviceCommandVo;
import com.sylator.xhouse.entity.NbLockSycnOptGroup;
import com.sylator.xhouse.ui.activity.NbDeviceAddUserActivity;
import com.sylator.xhouse.ui.activity.NbDeviceSetActivity;
import com.sylator.xhouse.ui.activity.NbDeviceSetPswActivity;
import com.sylator.xhouse.ui.activity.NbLockDetailActivity;
import com.sylator.xhouse.ui.activity.NbLockInitActivity;
import com.sylator.xhouse.ui.activity.ShareQrCodeActivity;
import com.sylator.xhouse.ui.adapter.NbLockSycnParentInfoAdapter;
import com.sylator.xhouse.ui.adapter.holder.NbLockSycnParentViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An NB lock from the home tab: users, pending commands, passwords and its settings. */
@RunWith(RobolectricTestRunner.class)
public class NbLockTest {

    /**
     * The wait ends only when the users adapter reports exactly one item and the administrator
     * password field can be found. Callers need both: one reads row 0 at once, another types into
     * that field.
     */
    private static NbLockDetailActivity lock() throws Exception {
        NbLockDetailActivity lock = Home.open("Front door lock", NbLockDetailActivity.class);
        RecyclerView users = lock.findViewById(R.id.recycle_users);
        AppRun.waitFor("the lock's users", () -> users.getAdapter().getItemCount() == 1
                && lock.findViewById(R.id.edt_admin_psw) != null);
        return lock;
    }

    /**
     * Fetches the stored user array fresh on every call. Index 0 is the user present at the start,
     * and index 1 is the one the first test adds.
     */
    private static JsonArray lockUsers() {
        return Home.device(18).getAsJsonArray("nbDeviceUsers");
    }

    /**
     * Opens the picker by clicking the parent of the shown time text, not the text itself. It then
     * sets the hour with minute 0 and confirms. Idling the main looper lets the screen update the
     * text before the next pick opens another dialog.
     */
    private static void pickTime(TextView shown, int hour) {
        ((View) shown.getParent()).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void usersAreAddedAndGetAPassword() throws Exception {
        NbLockDetailActivity lock = lock();
        RecyclerView users = lock.findViewById(R.id.recycle_users);
        // getChildAt(0) is only safe because lock() waited for exactly one bound row.
        View alice = users.getChildAt(0);
        assertEquals("Alice", ((TextView) alice.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(lock.getString(R.string.nblock_sycn_txt_synced), ((TextView) alice.findViewById(R.id.tv_status)).getText().toString());
        RecyclerView days = lock.findViewById(R.id.recycle_commands);
        // Before any change, the pending commands form exactly one day group.
        assertEquals(1, days.getAdapter().getItemCount());

        Home.tap(lock, R.id.btn_add_user);
        NbDeviceAddUserActivity add = AppRun.follow(NbDeviceAddUserActivity.class);
        ((EditText) add.findViewById(R.id.edt_user_name)).setText("Bob");
        // The add screen finishing is the signal that the store write is done. Only after that is
        // the new user read back as the second entry, with status 1.
        Home.tap(add, R.id.btn_ok);
        AppRun.waitFor("the user added", add::isFinishing);
        JsonObject bob = lockUsers().get(1).getAsJsonObject();
        assertEquals("Bob", bob.get("nickName").getAsString());
        assertEquals(1, bob.get("status").getAsInt());

        // Tapping the first user's row opens the password screen, prefilled with that user's
        // stored password. An eight-digit value typed into both fields replaces it in the store.
        alice.performClick();
        NbDeviceSetPswActivity psw = AppRun.follow(NbDeviceSetPswActivity.class);
        assertEquals("135790", ((EditText) psw.findViewById(R.id.edt_set_psw)).getText().toString());
        ((EditText) psw.findViewById(R.id.edt_set_psw)).setText("24680135");
        ((EditText) psw.findViewById(R.id.edt_sure_psw)).setText("24680135");
        Home.tap(psw, R.id.btn_ok);
        AppRun.waitFor("the password set", psw::isFinishing);
        assertEquals("24680135", lockUsers().get(0).getAsJsonObject().get("password").getAsString());
        // After the user add and the password change, the lock holds three pending commands in the
        // store.
        assertEquals(3, Home.device(18).getAsJsonArray("nbDeviceCommands").size());
    }

    @Test
    public void aTimeLimitedPasswordNeedsTheAdministratorPassword() throws Exception {
        NbLockDetailActivity lock = lock();
        // Sets a window from 8:00 to 18:00. A wrong administrator password must be refused with a
        // toast before the right one yields an eight-character password. That password must equal
        // the first stored temporary password.
        pickTime(lock.findViewById(R.id.tv_start_time), 8);
        pickTime(lock.findViewById(R.id.tv_finish_time), 18);
        EditText admin = lock.findViewById(R.id.edt_admin_psw);
        admin.setText("000000");
        Home.tap(lock, R.id.btn_make_psw);
        AppRun.waitFor("the refusal", () -> "Wrong administrator password".equals(AppRun.lastToast()));
        admin.setText("123456");
        Home.tap(lock, R.id.btn_make_psw);
        TextView password = lock.findViewById(R.id.tv_psw);
        AppRun.waitFor("the password", () -> password.getText().length() == 8);
        assertEquals(password.getText().toString(),
                AppRun.store().table("nbTempPasswords").get(0).getAsJsonObject().get("password").getAsString());
    }

    @Test
    public void settingsRenameShareResetAndDelete() throws Exception {
        // The steps run in order: rename, share, factory reset, delete. Delete comes last because
        // it removes device 18, which every earlier step reads.
        Home.tap(lock(), R.id.title_imgbtn_right);
        NbDeviceSetActivity set = AppRun.follow(NbDeviceSetActivity.class);
        Home.tap(set, R.id.layout_set_name);
        Home.confirmDialog("Main door");
        AppRun.waitFor("renamed", () -> "Main door".equals(Home.device(18).get("alias").getAsString()));

        Home.tap(set, R.id.layout_share);
        Intent share = Home.started(ShareQrCodeActivity.class);
        // The share screen receives the lock as JSON in the shareJson extra, and that JSON must
        // name id 18.
        assertTrue(share.getStringExtra("shareJson").contains("\"nbDeviceId\":18"));

        Home.tap(set, R.id.layout_init);
        Home.confirmDialog(null);
        // The captured start intent is passed to AppRun.start, giving the test an instance of the
        // reset screen. That screen must show the not-synchronized state and the factory-reset
        // command.
        NbLockInitActivity init = AppRun.start(NbLockInitActivity.class, Home.started(NbLockInitActivity.class));
        TextView status = init.findViewById(R.id.tv_status);
        AppRun.waitFor("the reset's state", () -> init.getString(R.string.nblock_sycn_txt_not_synchroized).equals(status.getText().toString()));
        assertEquals("Restore factory defaults", ((TextView) init.findViewById(R.id.tv_command)).getText().toString());
        // The reset empties the stored user list.
        assertEquals(0, lockUsers().size());

        Home.tap(set, R.id.btn_delete);
        Home.confirmDialog(null);
        AppRun.waitFor("deleted", () -> Home.device(18) == null);
    }

    @Test
    public void aReusedDayRowShowsItsOwnCommands() {
        // Three commands parsed with Gson are split into two groups: one with a single command and
        // one with the other two.
        NbDeviceCommandVo[] commands = new com.google.gson.Gson().fromJson(
                "[{\"createTime\":1765000000000,\"action\":\"a\",\"status\":0},{\"createTime\":1765100000000,\"action\":\"b\",\"status\":1},"
                        + "{\"createTime\":1765100000001,\"action\":\"c\",\"status\":1}]", NbDeviceCommandVo[].class);
        NbLockSycnParentInfoAdapter adapter = new NbLockSycnParentInfoAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(
                new NbLockSycnOptGroup("12", "06", "", Collections.singletonList(commands[0])),
                new NbLockSycnOptGroup("12", "07", "", Arrays.asList(commands[1], commands[2])))));
        // One holder is bound to position 0 and then to position 1, as a recycled row would be.
        // Its inner list must then count 2, the second group's commands, not the 1 left from the
        // first bind.
        NbLockSycnParentViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals(2, row.mRecyclerView.getAdapter().getItemCount());
    }
}
