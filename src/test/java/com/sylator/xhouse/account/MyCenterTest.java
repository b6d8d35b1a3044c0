/*
 * Robolectric tests of the "my center" tab for user 1 with a stored login. setUp starts the
 * CloudServer, turns taps back on, opens home through AppRun.home, taps the center tab and waits
 * until it shows the device count line. main, server and the expected devices line are shared by
 * every case. The text, click and clickDialog helpers act on main and on the latest dialog. Cases
 * cover the shown account, renaming, area switching, language, help, update checks, logout and the
 * message list.
 */
package com.sylator.xhouse.account;

import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.common.utils.MultiLanguageUtil;
import com.sylator.xhouse.ui.activity.AreaActivity;
import com.sylator.xhouse.ui.activity.LoginActivity;
import com.sylator.xhouse.ui.activity.MainActivity;
import com.sylator.xhouse.ui.activity.MessageListActivity;
import com.sylator.xhouse.ui.activity.WebViewActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cloudserver.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The "my center" tab, reached from the start with a stored login. */
@RunWith(RobolectricTestRunner.class)
public class MyCenterTest {
    private CloudServer server;
    private MainActivity main;
    /**
     * The expected count line, derived from the server's devices of user 1; for example, 3 devices
     * gives "Devices: 3".
     */
    private String devices;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
        AccountScreensTest.enableTaps();
        main = AppRun.home(1);
        devices = "Devices: " + server.getStore().devicesOf(1).size();
        AccountScreensTest.click(main.findViewById(R.id.tv_center));
        // Both conditions are needed: the tab's views exist, and the count reflects the server's
        // reply.
        AppRun.waitFor("my center", () -> main.findViewById(R.id.tv_user_nick_name) != null
                && text(R.id.tv_device_num).equals(devices));
        // Opening the tab asks for the user twice (resumed, then shown): both replies land before
        // the test acts, so a late one cannot overwrite what the test does.
        Thread.sleep(300);
        // The short idle runs on the main looper whatever the replies posted during the sleep.
        AppRun.idleFor(10);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        AccountScreensTest.click(main.findViewById(id));
    }

    /**
     * No idle follows this tap, unlike click.
     */
    private static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    @Test
    public void showsTheAccount() {
        assertEquals("Alice", text(R.id.tv_user_nick_name));
        assertEquals(devices, text(R.id.tv_device_num));
        assertEquals("China", text(R.id.center_tv_current_area));
    }

    @Test
    public void renamingTheUserIsKeptByTheServer() throws Exception {
        // Tapping the nickname opens the rename dialog; the new name must show on the tab and be
        // saved on the server user's record.
        click(R.id.tv_user_nick_name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dialog_edt_name)).setText("Alice B");
        clickDialog(R.id.dialog_ok);
        AppRun.waitFor("rename", () -> text(R.id.tv_user_nick_name).equals("Alice B"));
        assertEquals("Alice B", server.getStore().find("users", "userId", 1).get("name").getAsString());
    }

    @Test
    public void switchingTheAreaLogsOut() throws Exception {
        click(R.id.center_layout_area);
        AreaActivity area = AppRun.follow(AreaActivity.class);
        AccountScreensTest.click(area.findViewById(R.id.layout_area_europ));
        // Europe is expected to be stored as saveAreaType 4, and the token to be cleared both in
        // preferences and on the server.
        area.getRightBtn().performClick();
        clickDialog(R.id.dialog_ok);
        AppRun.waitFor("logout", area::isFinishing);
        AppRun.follow(LoginActivity.class);
        assertEquals(4, area.getSharedPreferences("xhouse", 0).getInt("saveAreaType", -1));
        assertEquals("", area.getSharedPreferences("xhouse", 0).getString("token", "x"));
        // The server's user record loses its token field.
        assertFalse(server.getStore().find("users", "userId", 1).has("token"));
    }

    @Test
    public void theChosenLanguageIsStored() {
        click(R.id.center_layout_language);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's list sits inside its window, so findList searches the decor view; row 2 is
        // expected to pick Chinese.
        RecyclerView list = findList(dialog.getWindow().getDecorView());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        AccountScreensTest.click(list.getChildAt(2));
        AccountScreensTest.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(MultiLanguageUtil.LANGUAGE_CHINESE, MultiLanguageUtil.getInstance().getLanguageType());
    }

    /**
     * Depth-first search: returns the first RecyclerView it meets, or null when the tree has none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void helpOpensTheHelpPage() {
        click(R.id.center_layout_help);
        WebViewActivity web = AppRun.follow(WebViewActivity.class);
        assertEquals("Help", ((TextView) web.findViewById(R.id.title_tv_text)).getText().toString());
        // The help page URL must contain "help-list-".
        assertTrue(web.getIntent().getStringExtra("web_url").contains("help-list-"));
    }

    @Test
    public void checkingForUpdatesFollowsTheServersVersion() throws Exception {
        click(R.id.center_layout_update);
        // The first check finds the app up to date; raising the server to 9.0.0 with forceUpdate 1
        // makes the second check show the update dialog.
        AppRun.waitFor("latest", () -> "This is the latest version".equals(AppRun.lastToast()));
        JsonObject version = server.getStore().settings("appVersion");
        version.addProperty("version", "9.0.0");
        version.addProperty("forceUpdate", 1);
        click(R.id.center_layout_update);
        AppRun.waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("A new version is available. Update now?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_msg)).getText().toString());
    }

    @Test
    public void logoutClearsTheLogin() throws Exception {
        click(R.id.btn_logout);
        AppRun.waitFor("logout", main::isFinishing);
        AppRun.follow(LoginActivity.class);
        // The default "x" only lets a token stored as the empty string pass.
        assertEquals("", main.getSharedPreferences("xhouse", 0).getString("token", "x"));
        assertFalse(server.getStore().find("users", "userId", 1).has("token"));
    }

    @Test
    public void messagesCanBeDeletedAndRefreshed() throws Exception {
        click(R.id.imgbtn_msg);
        MessageListActivity messages = AppRun.follow(MessageListActivity.class);
        RecyclerView list = messages.findViewById(R.id.rv_msg);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Ten messages at first; deleting row 0 drops the count to nine at once, with no wait.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(View.GONE, messages.findViewById(R.id.layout_no_message).getVisibility());
        list.getChildAt(0).findViewById(R.id.layout_msg_delete).performClick();
        assertEquals(9, list.getAdapter().getItemCount());
        SwipeRefreshLayout refresh = messages.findViewById(R.id.swipe_refresh_message);
        // The private mListener field is read so the test can call onRefresh as a swipe would;
        // refreshing is set to true first, so after the idle the false value shows that the
        // refresh completed.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        AppRun.idleFor(2000);
        assertFalse(refresh.isRefreshing());
    }
}
