package com.sylator.xhouse.wifi;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.ui.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

import cloudserver.CloudServer;
import cloudserver.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Alice (user 1) logged in on the home tab; her devices opened as she taps them. */
class WifiRun {

    private static CloudServer server;

    static Store store() {
        return server.getStore();
    }

    /**
     * Starts from the seed with Alice logged in. A click at the end of an earlier case may have
     * left ButterKnife's click guard shut (a posted runnable reopens it, and the looper is reset
     * between cases), so it is opened here.
     */
    static void login() throws Exception {
        Field guard = DebouncingOnClickListener.class.getDeclaredField("enabled");
        guard.setAccessible(true);
        guard.set(null, true);
        server = AppRun.server();
        store().find("users", "userId", 1).addProperty("token", "t1");
        AppRun.storeLogin(1, "t1");
        Common.currentHttpIP = Utils.getCurrentServiceByArea(-1);
    }

    /** Taps the home tile of the device with this name and returns the screen it opens. */
    static <T extends Activity> T open(String alias, Class<T> screen) throws Exception {
        MainActivity main = AppRun.start(MainActivity.class, new Intent());
        RecyclerView devices = main.findViewById(R.id.recycle_devices);
        AppRun.waitFor("device list", () -> devices.getAdapter().getItemCount() > 0);
        devices.measure(0, 0);
        devices.layout(0, 0, 1080, 10000);
        for (int i = 0; i < devices.getChildCount(); i++) {
            View tile = devices.getChildAt(i);
            if (alias.equals(((TextView) tile.findViewById(R.id.detail_tv_product_name)).getText().toString())) {
                tile.findViewById(R.id.item).performClick();
                return AppRun.follow(screen);
            }
        }
        throw new AssertionError("no tile " + alias);
    }

    static JsonObject device(long id) {
        return store().byId("devices", id);
    }

    /** The status of a device's key by name. */
    static int status(long id, String name) {
        for (JsonElement key : device(id).getAsJsonArray("keys")) {
            if (name.equals(key.getAsJsonObject().get("name").getAsString())) {
                return key.getAsJsonObject().get("status").getAsInt();
            }
        }
        throw new AssertionError("no key " + name);
    }

    static List<JsonObject> tasks(long deviceId) {
        return store().where("wifiTasks", "deviceId", deviceId);
    }

    static void waitText(Activity screen, int id, String text) throws InterruptedException {
        TextView view = screen.findViewById(id);
        AppRun.waitFor("text " + text, () -> text.equals(view.getText().toString()));
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppRun.idleFor(100);
    }

    /** The screen started last, without creating it. */
    static Intent started() {
        return AppRun.nextStarted();
    }

    static void waitToast(String text) throws InterruptedException {
        AppRun.waitFor("toast " + text, () -> text.equals(AppRun.lastToast()));
    }

    static void assertStarted(Class<?> screen) {
        assertEquals(screen.getName(), started().getComponent().getClassName());
    }
}
