package com.sylator.xhouse.rf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.ui.activity.MainActivity;
import com.sylator.xhouse.ui.activity.SplashActivity;

import cloudserver.Store;

import static org.junit.Assert.fail;

/** The way in to the RF screens: Alice (user 1) logged in, the home tab, a tap on a device tile. */
class RfRun {
    static final long ALICE = 1;
    private static Store store;

    /** Logs user 1 in with a known token and starts the app, which opens the home screen. */
    static MainActivity home() throws Exception {
        store = AppRun.server().getStore();
        store.find("users", "userId", ALICE).addProperty("token", "rf-token");
        AppRun.storeLogin(ALICE, "rf-token");
        AppRun.start(SplashActivity.class, new Intent());
        AppRun.idleFor(2000);
        return AppRun.follow(MainActivity.class);
    }

    /** Taps the home tile of the device with this name and returns the screen it opens. */
    static <T extends Activity> T open(String alias, Class<T> screen) throws Exception {
        MainActivity main = home();
        RecyclerView devices = main.findViewById(R.id.recycle_devices);
        AppRun.waitFor("device list", () -> devices.getAdapter().getItemCount() > 0);
        devices.measure(0, 0);
        devices.layout(0, 0, 1080, 20000);
        for (int i = 0; i < devices.getChildCount(); i++) {
            View tile = devices.getChildAt(i);
            if (alias.equals(((TextView) tile.findViewById(R.id.detail_tv_product_name)).getText().toString())) {
                tile.findViewById(R.id.item).performClick();
                return AppRun.follow(screen);
            }
        }
        fail("no tile " + alias);
        return null;
    }

    /** The stand-in server's state since home() started over from the seed. */
    static Store store() {
        return store;
    }

    static JsonObject device(long id) {
        return store().byId("devices", id);
    }

    /** The log rows of a device, as the server keeps them. */
    static int logCount(long deviceId) {
        return store().where("rfOperates", "rfDeviceId", deviceId).size();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static boolean has(JsonElement array, long value) {
        for (JsonElement e : array.getAsJsonArray()) {
            if (e.getAsLong() == value) {
                return true;
            }
        }
        return false;
    }
}
