/*
 * Launches the app under Robolectric the way a phone's launcher would and prints each visible
 * screen it reaches. The activity comes from the manifest's launch intent; after an idle,
 * AppRun.follow picks up the login screen. When the "account" system property is set, it fills the
 * login form, taps login and waits for either the screen to finish or a toast. On success it lays
 * out the home screen's device list and prints it. print walks each window's view tree through
 * printTexts.
 */
package com.sylator.xhouse;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sylator.xhouse.ui.activity.LoginActivity;
import com.sylator.xhouse.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (not a test): starts the stand-in server, then the manifest's
 * launcher screen as the phone would, and prints each screen it reaches. With -Daccount and
 * -Dpassword it logs in through the login screen and prints the home tab's devices.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server is started before any activity exists.
        AppRun.server();
        // The activity is resolved from the package manager, so whichever activity the manifest
        // marks as launcher is used rather than a fixed class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity launcher = AppRun.start(loadClass(launch), launch);
        print(launcher);
        // Idling lets the launcher screen's pending work run before follow takes the next started
        // activity as a LoginActivity.
        AppRun.idleFor(2000);
        LoginActivity login = AppRun.follow(LoginActivity.class);
        print(login);
        String account = System.getProperty("account");
        // Without -Daccount the run ends after printing the login screen; the password property
        // defaults to the empty string.
        if (account == null) {
            return;
        }
        ((EditText) login.findViewById(R.id.login_edt_account)).setText(account);
        ((EditText) login.findViewById(R.id.login_edt_password)).setText(System.getProperty("password", ""));
        login.findViewById(R.id.login_btn_login).performClick();
        // The wait ends on either outcome, a finished login screen or a toast; isFinishing then
        // tells them apart.
        AppRun.waitFor("the login reply", () -> login.isFinishing() || AppRun.lastToast() != null);
        if (!login.isFinishing()) {
            System.out.println("Login failed: " + AppRun.lastToast());
            return;
        }
        MainActivity main = AppRun.follow(MainActivity.class);
        RecyclerView devices = main.findViewById(R.id.recycle_devices);
        // The wait asks for at least one device.
        AppRun.waitFor("the device list", () -> devices.getAdapter().getItemCount() > 0);
        // The list creates no rows until measured and laid out: exactly 1080 wide and up to 100000
        // high, so every row fits and gets printed, not just one screen's worth.
        devices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        devices.layout(0, 0, 1080, devices.getMeasuredHeight());
        print(main);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadClass(Intent intent) throws ClassNotFoundException {
        // The launch intent carries an explicit component, whose class name is loaded and cast
        // unchecked.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void print(Activity activity) {
        System.out.println("== Screen: " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView(), "  ");
    }

    private static void printTexts(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins; an empty field prints its hint in brackets, and an empty TextView with no
            // hint prints nothing.
            if (text.length() > 0) {
                System.out.println(indent + text);
            } else if (hint != null) {
                System.out.println(indent + "[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children of a RecyclerView get two more spaces, so each row's texts sit indented
                // under the list.
                printTexts(group.getChildAt(i), view instanceof RecyclerView ? indent + "  " : indent);
            }
        }
    }
}
