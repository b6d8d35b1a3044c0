package com.sylator.xhouse.ble;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** Reaches a device's screen as the user does (Alice's home tab, the device's tile) and answers its dialogs. */
public class Home {

    public static <T extends Activity> T open(String alias, Class<T> screen) throws Exception {
        AppRun.tapDevice(AppRun.home(1), alias);
        return AppRun.follow(screen);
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
        return AppRun.store().byId("devices", id);
    }
}
