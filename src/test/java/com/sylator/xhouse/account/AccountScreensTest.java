/*
 * Robolectric tests of the login screen's forgotten-password, area and saved-account parts, and of
 * screens reached from device settings: voice control, sub-users, remote sharing and firmware.
 * setUp starts the CloudServer and turns ButterKnife taps back on; the server field lets cases
 * read codes from its store or seed device data. click taps and then idles the main looper, which
 * ButterKnife needs before it accepts another tap. Robolectric does not run activities started for
 * a result by itself, so cases take the started intent, start the target with AppRun.start and
 * hand its result back with receiveResult.
 */
package com.sylator.xhouse.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.XHouseApplication;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.MultiLanguageUtil;
import com.sylator.xhouse.db.utils.UserDaoUtil;
import com.sylator.xhouse.entity.DeviceInfo;
import com.sylator.xhouse.entity.User;
import com.sylator.xhouse.ui.activity.AreaActivity;
import com.sylator.xhouse.ui.activity.CountryActivity;
import com.sylator.xhouse.ui.activity.FirmwareUpdatesActivity;
import com.sylator.xhouse.ui.activity.ForgotPasswordActivity;
import com.sylator.xhouse.ui.activity.LoginActivity;
import com.sylator.xhouse.ui.activity.MainActivity;
import com.sylator.xhouse.ui.activity.ShareDeviceListActivity;
import com.sylator.xhouse.ui.activity.ShareQrCodeActivity;
import com.sylator.xhouse.ui.activity.SplashActivity;
import com.sylator.xhouse.ui.activity.SubUserListActivity;
import com.sylator.xhouse.ui.activity.VoiceControlActivity;
import com.sylator.xhouse.ui.activity.WebViewActivity;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import cloudserver.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screen's account pieces and the account screens that device settings open. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * The server returned by AppRun.server(); cases read and edit its store directly.
     */
    private CloudServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
        enableTaps();
    }

    /**
     * The same path as a cold start: splash, 2000 ms idle, then follow to the login screen.
     */
    private LoginActivity startToLogin() {
        AppRun.start(SplashActivity.class, new Intent());
        AppRun.idleFor(2000);
        return AppRun.follow(LoginActivity.class);
    }

    /**
     * ButterKnife's taps are taken again: a tap of an earlier case may have left them off, its
     * queued re-enable dropped with that case's looper.
     */
    static void enableTaps() throws Exception {
        // Setting the field through set(null, ...) only works because it is static, so one call
        // turns taps on for every ButterKnife listener.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** A tap, then the main looper runs (ButterKnife takes no tap until its queued re-enable has run). */
    static void click(View view) {
        view.performClick();
        // Without this idle, a second tap in the same case would be ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setText(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aForgottenPasswordIsResetWithTheMailedCode() throws Exception {
        LoginActivity login = startToLogin();
        setText(login, R.id.login_edt_account, "alice@example.com");
        click(login.findViewById(R.id.login_tv_forgot_password));
        ForgotPasswordActivity forgot = AppRun.follow(ForgotPasswordActivity.class);
        setText(forgot, R.id.forget_edt_account, "alice@example.com");
        click(forgot.findViewById(R.id.forget_tv_get_code));
        AppRun.waitFor("code", () -> "Code sent".equals(AppRun.lastToast()));
        // The real code is read from the server's verifyCodes record for user 1.
        String code = server.getStore().find("verifyCodes", "userId", 1).get("code").getAsString();
        // A code sure to differ from the real one: "000000", or "111111" if the real code happens
        // to be "000000".
        setText(forgot, R.id.forgot_psw_edt_ver_code, code.equals("000000") ? "111111" : "000000");
        click(forgot.findViewById(R.id.forgot_password_btn_next));
        AppRun.waitFor("wrong code", () -> "wrong verification code".equals(AppRun.lastToast()));
        setText(forgot, R.id.forgot_psw_edt_ver_code, code);
        click(forgot.findViewById(R.id.forgot_password_btn_next));
        // The new-password panel only becomes visible once a correct code has been accepted.
        View panel = forgot.findViewById(R.id.layout_alert_password);
        AppRun.waitFor("password panel", () -> panel.getVisibility() == View.VISIBLE);
        setText(forgot, R.id.forgot_password_edt_password, "newpass1");
        setText(forgot, R.id.forgot_psw_edt_password_sure, "newpass2");
        click(forgot.findViewById(R.id.forgot_password_btn_ok));
        // The mismatch toast is checked right after the tap, with no wait.
        assertEquals(login.getString(R.string.password_different), AppRun.lastToast());
        setText(forgot, R.id.forgot_psw_edt_password_sure, "newpass1");
        click(forgot.findViewById(R.id.forgot_password_btn_ok));
        // The reset finishes the forgot screen; the login screen is still open and logs in with
        // the new password.
        AppRun.waitFor("reset", forgot::isFinishing);
        setText(login, R.id.login_edt_account, "alice@example.com");
        setText(login, R.id.login_edt_password, "newpass1");
        click(login.findViewById(R.id.login_btn_login));
        AppRun.waitFor("login with the new password", login::isFinishing);
    }

    @Test
    public void aPhoneResetTakesTheCountryFromTheList() {
        LoginActivity login = startToLogin();
        click(login.findViewById(R.id.login_tv_forgot_password));
        // Peek leaves the started intent in the queue, so follow can still take it; it is asserted
        // non-null at the end.
        Intent started = shadowOf(login).peekNextStartedActivity();
        ForgotPasswordActivity forgot = AppRun.follow(ForgotPasswordActivity.class);
        click(forgot.findViewById(R.id.layou_select_area_code));
        // The same intent is later passed to receiveResult so that the result matches this
        // request.
        Intent countryIntent = shadowOf(forgot).getNextStartedActivityForResult().intent;
        CountryActivity country = AppRun.start(CountryActivity.class, countryIntent);
        RecyclerView list = country.findViewById(R.id.rv_country);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Row 3 of the list is expected to be Singapore with area code 65; tapping it finishes the
        // country screen with a result.
        list.getChildAt(3).performClick();
        assertTrue(country.isFinishing());
        // receiveResult delivers the country screen's result intent to the forgot screen's
        // onActivityResult.
        shadowOf(forgot).receiveResult(countryIntent, Activity.RESULT_OK, shadowOf(country).getResultIntent());
        assertEquals("Singapore", text(forgot, R.id.tv_country));
        assertEquals("65", text(forgot, R.id.edt_area_code));
        assertNotNull(started);
    }

    @Test
    public void theLoginScreensAreaIsChosenWithoutLogout() {
        LoginActivity login = startToLogin();
        click(login.findViewById(R.id.login_tv_area));
        Intent areaIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        AreaActivity area = AppRun.start(AreaActivity.class, areaIntent);
        // Choosing Asia, then the title's right button, then the dialog's OK finishes the area
        // screen with a result.
        click(area.findViewById(R.id.layout_area_asia));
        click(area.getRightBtn());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
        assertTrue(area.isFinishing());
        // Result code and intent are passed through as the area screen set them; Asia is expected
        // to be saved as saveAreaType 2.
        shadowOf(login).receiveResult(areaIntent, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        assertEquals("Asia", text(login, R.id.login_tv_area));
        assertEquals(2, login.getSharedPreferences("xhouse", 0).getInt("saveAreaType", -1));
    }

    @Test
    public void savedAccountsAreOfferedAndCanBeForgotten() throws Exception {
        LoginActivity login = startToLogin();
        setText(login, R.id.login_edt_account, "bob@example.com");
        setText(login, R.id.login_edt_password, "bob12345");
        click(login.findViewById(R.id.login_btn_login));
        AppRun.waitFor("login", login::isFinishing);
        // A fresh login screen; the earlier successful login saved the account in the local user
        // table, which feeds the accounts popup.
        login = AppRun.start(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.login_btn_accounts));
        // The popup is taken from the application shadow; its content is a ListView that needs
        // measure and layout before its rows exist.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) pop.getContentView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("bob@example.com", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_count)).getText().toString());
        // Picking row 0 copies the saved account into the account field.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("bob@example.com", text(login, R.id.login_edt_account));
        // The popup is opened again, and its list fetched anew, before the delete.
        click(login.findViewById(R.id.login_btn_accounts));
        list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.item_imgbtn_delete).performClick();
        // Deleting the only saved account empties the local user table and closes the popup.
        assertTrue(new UserDaoUtil(XHouseApplication.getInstances().getDaoSession().getUserDao()).queryAllUser().isEmpty());
        assertTrue(!shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void voiceAssistantPagesOpenInTheWebView() {
        // English is set so that the toast text matches "No information !".
        MultiLanguageUtil.getInstance().updateLanguage(MultiLanguageUtil.LANGUAGE_EN);
        VoiceControlActivity voice = AppRun.start(VoiceControlActivity.class, new Intent());
        // The Tmall entry only shows a toast; the Alexa entry opens the web view with its help
        // page and title.
        click(voice.findViewById(R.id.layout_tmall_cenie));
        assertEquals("No information !", AppRun.lastToast());
        click(voice.findViewById(R.id.layout_amazon_alexa));
        WebViewActivity web = AppRun.follow(WebViewActivity.class);
        assertTrue(web.getIntent().getStringExtra("web_url").endsWith("help-amazon-alexa.html"));
        assertEquals(voice.getString(R.string.voice_control_txt_amazon_alexa), text(web, R.id.title_tv_text));
    }

    @Test
    public void subUsersOfADeviceCanBeRemoved() throws Exception {
        AppRun.loginAs(1);
        // Device 11 of user 1, which is expected to list two users.
        Intent intent = new Intent().putExtra("deviceId", 11L).putExtra("deviceType", "WIFI_DEVICE");
        SubUserListActivity users = AppRun.start(SubUserListActivity.class, intent);
        RecyclerView list = users.findViewById(R.id.recycle_user_list);
        // The adapter can still be null until the server's reply has arrived.
        AppRun.waitFor("users", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The reload installs a new adapter, so waiting for a different adapter with one item
        // tells the reloaded list apart from the old one.
        RecyclerView.Adapter<?> before = list.getAdapter();
        list.getChildAt(1).findViewById(R.id.layout_user_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        AppRun.waitFor("reloaded users", () -> list.getAdapter() != before && list.getAdapter().getItemCount() == 1);
        // The server's record for device 11 is left with one user id.
        assertEquals(1, server.getStore().byId("devices", 11).getAsJsonArray("userIds").size());
    }

    @Test
    public void sharedRemotesAreShownAsAQrCode() throws Exception {
        AppRun.loginAs(1);
        // The current device is set before the screen starts, here an INFRARED_GH device with id
        // 15.
        Common.currDeviceInfo = new com.google.gson.Gson().fromJson(
                "{\"id\":15,\"mac\":\"60:01:94:00:00:15\",\"deviceType\":\"INFRARED_GH\"}", DeviceInfo.class);
        // The extra holds two remotes: 31 "TV" and 32 "Fan".
        Intent intent = new Intent().putExtra("deviceType", "INFRARED_RC").putExtra("deivcesJson",
                "[{\"id\":31,\"alias\":\"TV\",\"type\":\"2\"},{\"id\":32,\"alias\":\"Fan\",\"type\":\"6\"}]");
        ShareDeviceListActivity share = AppRun.start(ShareDeviceListActivity.class, intent);
        RecyclerView list = share.findViewById(R.id.rv_remote_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Selecting row 1, the Fan, makes shareJson carry controlIds [32].
        list.getChildAt(1).performClick();
        click(share.findViewById(R.id.btn_select_ok));
        ShareQrCodeActivity qr = AppRun.follow(ShareQrCodeActivity.class);
        assertTrue(qr.getIntent().getStringExtra("shareJson").contains("\"controlIds\":[32]"));
        assertNotNull(((ImageView) qr.findViewById(R.id.img_qr)).getDrawable());
        assertEquals(View.VISIBLE, qr.findViewById(R.id.tv_show_message_with_infrared).getVisibility());
    }

    @Test
    public void aDevicesFirmwareIsUpdated() throws Exception {
        AppRun.loginAs(1);
        // The case relies on byId returning the store's live object: its edits reach the server,
        // and the final assertion reads the same object after the update.
        JsonObject device = server.getStore().byId("devices", 11);
        device.addProperty("version", "V1.0.0");
        device.addProperty("latestVersion", "V2.0.0");
        // The current device is built from the edited JSON, so the screen sees V1.0.0 installed
        // and V2.0.0 available.
        Common.currDeviceInfo = new com.google.gson.Gson().fromJson(device.toString(), DeviceInfo.class);
        FirmwareUpdatesActivity firmware = AppRun.start(FirmwareUpdatesActivity.class,
                new Intent().putExtra("deviceType", "WIFI_SS"));
        View update = firmware.findViewById(R.id.btn_update);
        // The update button shows once the differing versions are loaded, and goes GONE after the
        // update and reload.
        AppRun.waitFor("versions", () -> update.getVisibility() == View.VISIBLE);
        click(firmware.findViewById(R.id.btn_update));
        AppRun.waitFor("reloaded versions", () -> update.getVisibility() == View.GONE);
        assertEquals("V2.0.0", device.get("version").getAsString());
    }
}
