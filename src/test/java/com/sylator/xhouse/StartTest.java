/*
 * Robolectric tests of the start path: splash to login, login to the home tab, and how the splash
 * treats stored logins. setUp starts the CloudServer through AppRun before each case. Cases then
 * drive screens through AppRun: start an activity, idle, follow the next started one. A successful
 * login shows as the login activity finishing and the "xhouse" shared preferences being filled; a
 * failure shows as a toast. Some cases seed state first, through AppRun.loginAs, AppRun.storeLogin
 * or the server store's appVersion settings.
 */
package com.sylator.xhouse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.ui.activity.LoginActivity;
import com.sylator.xhouse.ui.activity.MainActivity;
import com.sylator.xhouse.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The program's start: splash, login, the home tab with the user's devices. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
    }

    /**
     * Follow fails unless the splash has started a LoginActivity within the 2000 ms idle, so
     * calling this helper is itself the check of the first case.
     */
    private LoginActivity startToLogin() {
        AppRun.start(SplashActivity.class, new Intent());
        AppRun.idleFor(2000);
        return AppRun.follow(LoginActivity.class);
    }

    /**
     * Only fills the fields and taps; the reply comes later, so callers wait on isFinishing or a
     * toast.
     */
    private static void login(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.login_edt_account)).setText(account);
        ((EditText) login.findViewById(R.id.login_edt_password)).setText(password);
        login.findViewById(R.id.login_btn_login).performClick();
    }

    @Test
    public void withoutStoredLoginTheSplashOpensTheLoginScreen() {
        startToLogin();
    }

    @Test
    public void loginOpensTheHomeTabWithTheUsersDevices() throws Exception {
        LoginActivity login = startToLogin();
        login(login, "bob@example.com", "bob12345");
        AppRun.waitFor("login", login::isFinishing);
        // The login for bob is expected to store userId "2".
        assertEquals("2", login.getSharedPreferences("xhouse", 0).getString("userId", ""));
        MainActivity main = AppRun.follow(MainActivity.class);
        RecyclerView devices = main.findViewById(R.id.recycle_devices);
        // Exactly two devices are expected; measure and layout then create the rows so that child
        // 0 exists.
        AppRun.waitFor("device list", () -> devices.getAdapter().getItemCount() == 2);
        devices.measure(0, 0);
        devices.layout(0, 0, 1080, 1920);
        TextView first = devices.getChildAt(0).findViewById(R.id.detail_tv_product_name);
        assertEquals("Desk socket", first.getText().toString());
    }

    @Test
    public void theCenterTabShowsTheLoggedInUser() throws Exception {
        LoginActivity login = startToLogin();
        login(login, "13800000001", "alice123");
        AppRun.waitFor("login", login::isFinishing);
        MainActivity main = AppRun.follow(MainActivity.class);
        // Tapping layout_center switches to the center tab; the short idle lets it show before
        // isShown is checked.
        main.findViewById(R.id.layout_center).performClick();
        AppRun.idleFor(100);
        TextView nickName = main.findViewById(R.id.tv_user_nick_name);
        assertTrue(nickName.isShown());
        assertEquals("Alice", nickName.getText().toString());
    }

    @Test
    public void aWrongPasswordKeepsTheLoginScreen() throws Exception {
        LoginActivity login = startToLogin();
        login(login, "13800000001", "wrong");
        AppRun.waitFor("failure", () -> AppRun.lastToast() != null);
        assertEquals("wrong password", AppRun.lastToast());
        assertTrue(!login.isFinishing());
        // After a failed login no token is stored, so the empty default comes back.
        assertEquals("", login.getSharedPreferences("xhouse", 0).getString("token", ""));
    }

    @Test
    public void aForcedUpdateKeepsALoggedInUserOnTheSplash() throws Exception {
        // A stored login for user 1 plus appVersion settings of version 9.9.9 with forceUpdate 1;
        // after the dialog shows, even 20000 ms of idle start no activity and the splash stays
        // open.
        AppRun.loginAs(1);
        AppRun.store().settings("appVersion").addProperty("version", "9.9.9");
        AppRun.store().settings("appVersion").addProperty("forceUpdate", 1);
        SplashActivity splash = AppRun.start(SplashActivity.class, new Intent());
        AppRun.idleFor(2000);
        AppRun.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        AppRun.idleFor(20000);
        assertNull(AppRun.nextStarted());
        assertTrue(!splash.isFinishing());
    }

    @Test
    public void anExpiredTokenSendsTheUserBackToLogin() throws Exception {
        // The stored token "expired-token" is expected to be refused: the splash still opens
        // MainActivity, which then finishes and hands over to login.
        AppRun.storeLogin(1, "expired-token");
        AppRun.start(SplashActivity.class, new Intent());
        AppRun.idleFor(2000);
        MainActivity main = AppRun.follow(MainActivity.class);
        AppRun.waitFor("back to login", main::isFinishing);
        AppRun.follow(LoginActivity.class);
        // The default "x" means a missing key fails; only a token stored as the empty string
        // passes.
        assertEquals("", main.getSharedPreferences("xhouse", 0).getString("token", "x"));
        assertNull(Common.currUser);
    }
}
