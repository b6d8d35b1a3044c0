package com.sylator.xhouse.rf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.ui.activity.MainActivity;
import com.sylator.xhouse.ui.activity.SplashActivity;

import cloudserver.CloudServer;
import cloudserver.Store;

/** The way in to the RF screens: Alice (user 1) logged in, the home tab, a tap on a device tile. */
class RfRun {
    static final long ALICE = 1;
    private static CloudServer server;

    /** Alice logged in, the app started from its launcher screen: the home tab with her devices. */
    static MainActivity home() throws Exception {
        return home(ALICE, null);
    }

    /** The home tab of this user, after the change (if any) made to the seed's state. */
    static MainActivity home(long userId, java.util.function.Consumer<Store> change) throws Exception {
        server = AppRun.server();
        AppRun.loginAs(userId);
        if (change != null) {
            change.accept(server.getStore());
        }
        AppRun.start(SplashActivity.class, new Intent());
        AppRun.idleFor(2000);
        MainActivity main = AppRun.follow(MainActivity.class);
        RecyclerView devices = main.findViewById(R.id.recycle_devices);
        AppRun.waitFor("the device list", () -> devices.getAdapter().getItemCount() > 0);
        return main;
    }

    /** Taps the home tile of the device with this name and returns the screen it opens. */
    static <T extends Activity> T open(String alias, Class<T> screen) throws Exception {
        AppRun.tapDevice(home(), alias);
        return AppRun.follow(screen);
    }

    /** The stand-in server's state since home() started over from the seed. */
    static Store store() {
        return server.getStore();
    }

    static JsonObject device(long id) {
        return store().byId("devices", id);
    }

    /** The text of a view, or null while it is not shown (a tab's fragment comes in later). */
    static String text(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
