/*
 * Tests infrared remotes against the CloudServer that AppRun gives before each test, reading
 * results from its store and from the app's local remote-control table. Remotes are matched
 * through the brand list for tid 7, opened from the home tab, renamed or deleted in their
 * settings, or learned key by key. Taps go through click(), which idles the looper after each one.
 * device() finds one of user 1's devices by its type and one field value.
 */
package com.sylator.xhouse.ir;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.XHouseApplication;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.db.utils.RemoteControlDaoUtil;
import com.sylator.xhouse.ui.activity.BrandListActivity;
import com.sylator.xhouse.ui.activity.DeviceSetActivity;
import com.sylator.xhouse.ui.activity.MainActivity;
import com.sylator.xhouse.ui.activity.RemoteMatchedActivity;
import com.sylator.xhouse.ui.activity.SelectInfraredLearnTypeActivity;
import com.sylator.xhouse.ui.activity.TvControlActivity;
import com.sylator.xhouse.ui.activity.YKLearnFanRemoteActivity;
import com.sylator.xhouse.ui.activity.YKLearnRemoteSetActivity;
import com.sylator.xhouse.ui.activity.YKLearnTvDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cloudserver.CloudServer;
import cloudserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Infrared remotes: matching by brand, the remote screens and their settings, learning. */
@RunWith(RobolectricTestRunner.class)
public class InfraredTest {

    private CloudServer server;

    @Before
    public void setUp() throws Exception {
        // The server is kept so that storeNow() can read its store after the screens have written
        // to it.
        server = AppRun.server();
        // As the splash does before any screen calls the server.
        Common.currentHttpIP = Utils.getCurrentServiceByArea(-1);
    }

    /** A tap, then the looper runs (ButterKnife's listeners take one tap per frame). */
    private static void click(android.view.View view) {
        view.performClick();
        AppRun.idleFor(0);
    }

    /** The user's device of this type and field value, or null. */
    private JsonObject device(String deviceType, String key, String value) {
        // Returns the first match in the order devicesOf gives, or null when none matches. Callers
        // use the result without a null check, so a missing device fails the test at the next call
        // on it.
        for (JsonObject device : storeNow().devicesOf(1)) {
            if (deviceType.equals(Store.str(device, "deviceType")) && value.equals(Store.str(device, key))) {
                return device;
            }
        }
        return null;
    }

    private Store storeNow() {
        // Reads the store through the server on every call, never from a copy cached by the test.
        return server.getStore();
    }

    /** The add-device list opens the brand list with the type's tid; a brand opens matching. */
    private static RemoteMatchedActivity matchGree() throws Exception {
        // Starts the brand list with tid 7 and waits for exactly two brands. measure(0, 0) leaves
        // both dimensions unspecified, and the layout at 1080 by 1920 creates the rows. The first
        // row must show the expected brand, and clicking it opens matching.
        BrandListActivity brands = AppRun.start(BrandListActivity.class, new Intent().putExtra("tid", 7));
        android.support.v7.widget.RecyclerView list = brands.findViewById(R.id.recycle_brand_list);
        AppRun.waitFor("brands", () -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Gree", ((TextView) list.getChildAt(0).findViewById(R.id.tv_band)).getText().toString());
        list.getChildAt(0).performClick();
        return AppRun.follow(RemoteMatchedActivity.class);
    }

    @Test
    public void sequenceMatchingAddsTheChosenRemoteAndStoresIt() throws Exception {
        AppRun.loginAs(1);
        RemoteMatchedActivity matching = matchGree();
        click(matching.findViewById(R.id.tv_sequence_matching));
        // tv_current_total can be missing until the sequence view loads, so it is null-checked
        // before its text is compared with "2".
        AppRun.waitFor("the brand's remotes", () -> matching.findViewById(R.id.tv_current_total) != null
                && "2".equals(((TextView) matching.findViewById(R.id.tv_current_total)).getText().toString()));
        // Down moves to the brand's second remote, and OK adds it. It must be stored as remote
        // 7002 of type "7", with exactly one local row for rid 7002.
        click(matching.findViewById(R.id.btn_down_opt));
        assertEquals("Gree air conditioner 2", ((TextView) matching.findViewById(R.id.tv_device_type_name)).getText().toString());
        click(matching.findViewById(R.id.btn_ok));
        AppRun.waitFor("matched", matching::isFinishing);
        JsonObject added = device("INFRARED_RC", "remoteId", "7002");
        assertEquals("7", Store.str(added, "type"));
        assertEquals(1, new RemoteControlDaoUtil(XHouseApplication.getInstances().getDaoSession().getRemoteControlInfoDao())
                .queryRemoteControlInfoByrid("7002").size());
    }

    @Test
    public void oneKeyMatchingFindsTheRemoteWhosePowerCodeTheHostHeard() throws Exception {
        AppRun.loginAs(1);
        RemoteMatchedActivity matching = matchGree();
        // One-key matching with the power key must add remote 7002 under the second remote's name.
        click(matching.findViewById(R.id.layout_power));
        AppRun.waitFor("matched", matching::isFinishing);
        assertEquals("Gree air conditioner 2", Store.str(device("INFRARED_RC", "remoteId", "7002"), "alias"));

        // Removing receivedCode from store device 81 leaves nothing to match against. The second
        // attempt must then end in the failure toast.
        storeNow().byId("devices", 81).remove("receivedCode");
        RemoteMatchedActivity again = matchGree();
        click(again.findViewById(R.id.layout_power));
        AppRun.waitFor("failure", () -> "no remote matched, press the power key again".equals(AppRun.lastToast()));
    }

    @Test
    public void aTvRemoteFromTheHomeTabShowsItsStateAndIsRenamedInItsSettings() throws Exception {
        MainActivity main = AppRun.home(1);
        AppRun.tapDevice(main, "Living room TV");
        TvControlActivity tv = AppRun.follow(TvControlActivity.class);
        AppRun.idleFor(100);
        assertEquals("Living room TV", ((TextView) tv.findViewById(R.id.title_tv_text)).getText().toString());
        // The power button's drawable must come from device_host_power_open, the resource for the
        // TV's stored state.
        assertEquals(R.mipmap.device_host_power_open,
                shadowOf(((ImageButton) tv.findViewById(R.id.imgbtn_tv_power)).getDrawable()).getCreatedFromResId());
        click(tv.findViewById(R.id.title_imgbtn_right));
        DeviceSetActivity settings = AppRun.follow(DeviceSetActivity.class);
        click(settings.findViewById(R.id.device_set_name_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edt_name)).setText("Bedroom TV");
        click(dialog.findViewById(R.id.dialog_ok));
        // The rename lands on store device 82. The delete that follows must remove that same row.
        AppRun.waitFor("renamed", () -> "Bedroom TV".equals(Store.str(storeNow().byId("devices", 82), "alias")));

        click(settings.findViewById(R.id.device_set_delete_layout));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        AppRun.waitFor("deleted", settings::isFinishing);
        assertNull(storeNow().byId("devices", 82));
    }

    @Test
    public void aLearnedFanRemoteIsAddedWithItsLearnedKeys() throws Exception {
        AppRun.loginAs(1);
        SelectInfraredLearnTypeActivity select = AppRun.start(SelectInfraredLearnTypeActivity.class, new Intent());
        click(select.findViewById(R.id.tv_remote_learn_fan));
        click(select.findViewById(R.id.btn_select_ok));
        YKLearnFanRemoteActivity learn = AppRun.follow(YKLearnFanRemoteActivity.class);
        click(learn.findViewById(R.id.title_btn_right));
        // Saving before any key has been learned must be refused with this toast, and the screen
        // stays open.
        assertEquals("Learn at least one key", AppRun.lastToast());

        // After the power key is learned, saving adds an INFRARED_LEARN_FAN device named "Fan".
        // Its first key is named "power" and holds the learned code.
        click(learn.findViewById(R.id.imgbtn_power));
        TextView msg = learn.findViewById(R.id.tv_learn_msg);
        AppRun.waitFor("learned", () -> "Key learned".equals(msg.getText().toString()));
        click(learn.findViewById(R.id.title_btn_right));
        AppRun.waitFor("added", learn::isFinishing);
        JsonObject fan = device("INFRARED_LEARN_FAN", "alias", "Fan");
        JsonElement key = fan.getAsJsonArray("keys").get(0);
        assertEquals("power", key.getAsJsonObject().get("name").getAsString());
        assertEquals("a7c1e0ff00", key.getAsJsonObject().get("key").getAsString());
    }

    @Test
    public void aLearnedTvRemoteSendsItsKeysAndIsDeletedInItsSettings() throws Exception {
        MainActivity main = AppRun.home(1);
        AppRun.tapDevice(main, "Study TV");
        YKLearnTvDetailActivity tv = AppRun.follow(YKLearnTvDetailActivity.class);
        click(tv.findViewById(R.id.imgbtn_tv_power));
        // A learned key's code is recorded as sentCode on store device 81. An unlearned key,
        // volume down, must only toast.
        AppRun.waitFor("sent", () -> "a7c1e0ff01".equals(Store.str(storeNow().byId("devices", 81), "sentCode")));
        click(tv.findViewById(R.id.btn_tv_vol_rdc));
        AppRun.waitFor("refused", () -> "this key has not been learned".equals(AppRun.lastToast()));

        click(tv.findViewById(R.id.title_imgbtn_right));
        YKLearnRemoteSetActivity settings = AppRun.follow(YKLearnRemoteSetActivity.class);
        // Deleting in the learned remote's settings must remove store device 84.
        click(settings.findViewById(R.id.device_set_delete_layout));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        AppRun.waitFor("deleted", settings::isFinishing);
        assertNull(storeNow().byId("devices", 84));
    }
}
