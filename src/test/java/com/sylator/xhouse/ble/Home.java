package com.sylator.xhouse.ble;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.ui.activity.MainActivity;
import com.sylator.xhouse.ui.activity.SplashActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.Consumer;

import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;
import cloudserver.CloudServer;
import cloudserver.Store;

/** Reaches a device's screen as the user does (Alice's home tab, the device's tile) and answers its dialogs. */
public class Home {
    /** The stand-in server, set back to the seed by open. */
    public static CloudServer server;

    public static <T extends Activity> T open(String alias, Class<T> screen) throws Exception {
        return open(alias, screen, store -> {
        });
    }

    /** As open, with the seed changed first. */
    public static <T extends Activity> T open(String alias, Class<T> screen, Consumer<Store> seed) throws Exception {
        server = AppRun.server();
        AppRun.loginAs(1);
        seed.accept(server.getStore());
        // ButterKnife takes clicks again once the main looper has run after the last click; an
        // earlier test may have ended before it ran.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        AppRun.start(SplashActivity.class, new Intent());
        AppRun.idleFor(2000);
        MainActivity main = follow(MainActivity.class);
        RecyclerView devices = main.findViewById(R.id.recycle_devices);
        AppRun.waitFor("the device list", () -> devices.getAdapter().getItemCount() > 0);
        AppRun.tapDevice(main, alias);
        return follow(screen);
    }

    /** The start of a screen of this class, once the app made it (other starts are passed over). */
    public static Intent started(Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        AppRun.waitFor(screen.getSimpleName(), () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The screen of this class that the app started, created and resumed. */
    public static <T extends Activity> T follow(Class<T> screen) throws InterruptedException {
        return AppRun.start(screen, started(screen));
    }

    /** Taps a view of the screen; the main looper then runs, as after a real tap. */
    public static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types into the open DeviceSetDialog (when text is given) and presses its OK. */
    public static void confirmDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (text != null) {
            ((EditText) dialog.findViewById(R.id.dialog_edt_name)).setText(text);
        }
        dialog.findViewById(R.id.dialog_ok).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static JsonObject device(long id) {
        return server.getStore().byId("devices", id);
    }
}
