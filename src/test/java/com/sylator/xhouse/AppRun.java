package com.sylator.xhouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.p2p.core.P2PHandler;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.camera.P2PListener;
import com.sylator.xhouse.camera.SettingListener;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.BindException;
import java.net.URL;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import cloudserver.CloudServer;
import cloudserver.Store;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as the phone would under Robolectric: the stand-in cloud server at the address
 * that the app's settings name, started from the seed; each screen that the app starts is
 * created in turn; the main looper runs while a reply is awaited.
 */
public class AppRun {
    public static final String SEED = "stubs/cloud-server/seed.json";
    private static CloudServer server;

    /** The stand-in server, started once and set back to the seed for each case; the same for the cameras. */
    public static CloudServer server() throws Exception {
        Store seed = Store.load(SEED);
        if (server == null) {
            server = new CloudServer(seed);
            try {
                server.start(new URL(RuntimeEnvironment.getApplication().getString(R.string.cloud_server_url)).getPort());
            } catch (BindException e) {
                // Another run holds the configured port: this run's stand-in takes a free one.
                server.start(0);
                System.setProperty("xhouse.cloud_server_url", "http://127.0.0.1:" + server.getPort() + "/");
            }
        } else {
            // Replies to the earlier case's requests reach its screens now, from its state, and not
            // the screens of this case (a login-expired reply would close them).
            Field client = OkHttpUtils.class.getDeclaredField("client");
            client.setAccessible(true);
            Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
            waitFor("the earlier case's requests", () -> calls.runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            ShadowToast.reset();
            server.setStore(seed);
        }
        // A click at the end of an earlier case may have left ButterKnife's click guard shut (a
        // posted runnable reopens it, and the looper is reset between cases).
        Field guard = DebouncingOnClickListener.class.getDeclaredField("enabled");
        guard.setAccessible(true);
        guard.set(null, true);
        // The simulated cameras start over too, answering the listeners the application registers.
        Field cameras = P2PHandler.class.getDeclaredField("instance");
        cameras.setAccessible(true);
        cameras.set(null, null);
        P2PHandler.getInstance().p2pInit(RuntimeEnvironment.getApplication(), new P2PListener(), new SettingListener());
        Common.currUser = null;
        Common.currDeviceInfo = null;
        AppManager.getAppManager().finishAllActivity();
        return server;
    }

    /** A look at the stand-in's state while no request changes it (requests come on other threads). */
    public static <T> T read(java.util.function.Function<Store, T> query) {
        synchronized (server) {
            return query.apply(server.getStore());
        }
    }

    /** What the stand-in server holds now. */
    public static Store store() {
        return server.getStore();
    }

    /**
     * A logged-in user: the stand-in knows the token, and the app has it stored and the server
     * chosen, as after the login screen.
     */
    public static void loginAs(long userId) throws Exception {
        String token = "token-" + userId;
        server().getStore().find("users", "userId", userId).addProperty("token", token);
        storeLogin(userId, token);
        Common.currentHttpIP = com.sylator.xhouse.common.utils.Utils.getCurrentServiceByArea(-1);
    }

    /** Stores a login as LoginActivity does, so that the splash goes on to the home screen. */
    public static void storeLogin(long userId, String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences("xhouse", 0).edit()
                .putString("userId", String.valueOf(userId)).putString("token", token).commit();
    }

    /** The home tab of a logged-in user, reached through the splash, once it lists the user's devices. */
    public static MainActivity home(long userId) throws Exception {
        loginAs(userId);
        start(com.sylator.xhouse.ui.activity.SplashActivity.class, new Intent());
        idleFor(2000);
        MainActivity main = follow(MainActivity.class);
        RecyclerView devices = main.findViewById(R.id.recycle_devices);
        waitFor("the device list", () -> devices.getAdapter().getItemCount() > 0);
        return main;
    }

    /** Taps the home tile of the device with this name. */
    public static void tapDevice(MainActivity main, String alias) {
        RecyclerView devices = main.findViewById(R.id.recycle_devices);
        devices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        devices.layout(0, 0, 1080, devices.getMeasuredHeight());
        for (int i = 0; i < devices.getChildCount(); i++) {
            View tile = devices.getChildAt(i);
            if (alias.equals(((TextView) tile.findViewById(R.id.detail_tv_product_name)).getText().toString())) {
                tile.findViewById(R.id.item).performClick();
                return;
            }
        }
        fail("no tile " + alias);
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next intent the app started, without creating its screen; permission requests are passed over. */
    public static Intent nextStarted() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
        return intent;
    }

    /**
     * The next screen that the app starts, created and resumed; a screen that a reply starts is
     * waited for.
     */
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent[] started = new Intent[1];
        waitUntil("a screen to be started", () -> {
            Intent intent;
            // Intents without a screen of the app (a permission request) are passed over.
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return start(expected, started[0]);
    }

    private static void waitUntil(String what, BooleanSupplier condition) {
        try {
            waitFor(what, condition);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (replies come from other threads). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting for " + what);
    }

    /** Lets the app's timers run for the given time. */
    public static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
