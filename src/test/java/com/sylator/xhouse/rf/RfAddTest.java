/*
 * Tests for adding RF remotes under gateway 13, passed as the long extra "rfHostId". One test
 * picks a model from a list and presses OK. The other learns a three-key remote one key at a time
 * and checks that the remote is saved only after the last key. Both find the new device by
 * scanning the store's "devices" table with deviceWith and wait for the success toast.
 */
package com.sylator.xhouse.rf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.ui.activity.LearnRfDeviceActivity;
import com.sylator.xhouse.ui.activity.LearnRfSelectTypeActivity;
import com.sylator.xhouse.ui.activity.SelectRFRemoteTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloudserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 2: adding RF remotes under the gateway chosen in the gateway list (extra "rfHostId"). */
@RunWith(RobolectricTestRunner.class)
public class RfAddTest {

    /** The first device whose field has this value. */
    private static JsonObject deviceWith(String key, String value) {
        // Scans inside AppRun.read and returns the first device whose field equals the value, or
        // null if none does; the learning test relies on that null.
        return AppRun.read(store -> {
            for (JsonElement e : store.table("devices")) {
                if (value.equals(Store.str(e.getAsJsonObject(), key))) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        });
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void aRemoteFromTheModelListIsAddedWithTheModelsKeys() throws Exception {
        RfRun.home();
        SelectRFRemoteTypeActivity select = AppRun.start(SelectRFRemoteTypeActivity.class, new Intent().putExtra("rfHostId", 13L));
        RecyclerView models = select.findViewById(R.id.recycle_rf_remote_types);
        AppRun.waitFor("the models", () -> models.getAdapter() != null && models.getAdapter().getItemCount() == 2);
        // measure and layout create the list's child views, so getChildAt(1) returns the second
        // model's row.
        models.measure(0, 0);
        models.layout(0, 0, 1080, 1000);
        // The second model is the one expected to create the remote aliased "Gate remote", of type
        // RF_RC, with 2 keys.
        models.getChildAt(1).performClick();
        select.findViewById(R.id.btn_select_remote_type_ok).performClick();
        AppRun.waitFor("the toast", () -> string(R.string.add_rf_txt_add_success).equals(AppRun.lastToast()));
        JsonObject remote = deviceWith("alias", "Gate remote");
        assertEquals("RF_RC", remote.get("deviceType").getAsString());
        assertEquals(13, remote.get("rfHostId").getAsLong());
        assertEquals(2, remote.getAsJsonArray("rfDeviceKeys").size());
    }

    @Test
    public void aLearnedRemoteIsAddedOnceEachOfItsKeysIsLearned() throws Exception {
        RfRun.home();
        LearnRfSelectTypeActivity select = AppRun.start(LearnRfSelectTypeActivity.class, new Intent().putExtra("rfHostId", 13L));
        select.findViewById(R.id.btn_keys_3).performClick();
        // Lets the key-count tap take effect before next is pressed, so the learn screen starts at
        // "0/3".
        AppRun.idleFor(100);
        select.findViewById(R.id.btn_next).performClick();
        LearnRfDeviceActivity learn = AppRun.follow(LearnRfDeviceActivity.class);
        assertEquals("0/3", RfRun.text(learn, R.id.tv_key_num));
        for (int i = 1; i <= 3; i++) {
            learn.findViewById(R.id.btn_start).performClick();
            String progress = i + "/3";
            AppRun.waitFor("key " + i, () -> progress.equals(RfRun.text(learn, R.id.tv_key_num)));
            // Before the third key, no RF_LRC device may exist yet.
            if (i < 3) {
                assertNull(deviceWith("deviceType", "RF_LRC"));
            }
        }
        AppRun.waitFor("the remote added", () -> deviceWith("deviceType", "RF_LRC") != null);
        // Each learned key gets its ordinal as name and a two-digit code, "1"/"01" through
        // "3"/"03", in learning order.
        assertEquals("[{\"name\":\"1\",\"key\":\"01\"},{\"name\":\"2\",\"key\":\"02\"},{\"name\":\"3\",\"key\":\"03\"}]",
                deviceWith("deviceType", "RF_LRC").get("rfDeviceKeys").toString());
        AppRun.waitFor("the toast", () -> string(R.string.add_rf_txt_add_success).equals(AppRun.lastToast()));
    }
}
