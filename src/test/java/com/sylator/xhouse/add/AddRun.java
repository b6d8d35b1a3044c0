package com.sylator.xhouse.add;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.ui.activity.AddDeviceActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.function.BooleanSupplier;


import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Reaching the add screens as the user does, from the home tab's add button. */
class AddRun {
    static final String ROUTER_BSSID = "a4:2b:b0:11:22:33";

    /** The catalogue, opened with the home tab's add button. */
    static AddDeviceActivity catalogue() throws Exception {
        AppRun.home(1).findViewById(R.id.img_add_device).performClick();
        return AppRun.follow(AddDeviceActivity.class);
    }

    /** Taps the category, then the device type of that name, in the catalogue. */
    static void pick(AddDeviceActivity catalogue, String category, String type) {
        tapRow(catalogue.findViewById(R.id.recycle_left), R.id.item_left_type, category);
        tapRow(catalogue.findViewById(R.id.recycle_right), R.id.item_device_tv_content, type);
    }

    private static void tapRow(RecyclerView list, int textId, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((android.widget.TextView) row.findViewById(textId)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        fail("no row " + text);
    }

    /** The phone is on the Wi-Fi network "Home" of the router ROUTER_BSSID. */
    static void onWifi() {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setBSSID(ROUTER_BSSID);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** Runs the main looper with its clock until the condition holds (timers and replies). */
    static void until(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            AppRun.idleFor(100);
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /** The stand-in server's device of that MAC or serial number, or null. */
    static JsonObject device(String mac) {
        return AppRun.read(store -> {
            for (JsonElement e : store.table("devices")) {
                if (e.getAsJsonObject().has("mac") && mac.equals(e.getAsJsonObject().get("mac").getAsString())) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        });
    }
}
