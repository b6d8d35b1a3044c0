/*
 * Robolectric tests of the groups tab and the home grid's edit mode. Each test starts from a fresh
 * home screen for user 1, with the grid's static edit flag cleared. The tests tap through the
 * group editor, the image picker and the group detail, and hand the picker's result back by hand
 * with Home.giveBack. They then read the groups and devices tables of the server's store to check
 * what was saved. Lists are read with Home.row, which waits for an expected row count or row text
 * and then lays the list out before returning a row.
 */
package com.sylator.xhouse.scenes;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.ui.activity.AddGroupActivity;
import com.sylator.xhouse.ui.activity.GroupDetailActivity;
import com.sylator.xhouse.ui.activity.GroupImgSelectActivity;
import com.sylator.xhouse.ui.activity.MainActivity;
import com.sylator.xhouse.ui.adapter.DragAdapter;
import com.sylator.xhouse.ui.fragment.HomeDeviceFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The groups tab (list, create, edit, delete, control a group's devices) and the home grid's edit mode. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    /**
     * The home screen each test drives, replaced by setUp before every test.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppRun.home(1);
        // DragAdapter.isSelect is static and outlives a single test, so it is cleared here to keep
        // edit mode turned on by the grid test from carrying over.
        DragAdapter.isSelect = false;
    }

    private View groupTile() throws InterruptedException {
        // Switches to the groups tab and idles so the tab's list can fill, then expects exactly
        // one group row.
        main.findViewById(R.id.layout_group).performClick();
        AppRun.idleFor(100);
        return Home.row(Home.list(main, R.id.recycle_group), 1, 0);
    }

    /** A long press turns on edit mode; the tap that ends it opens the group's editor. */
    private void editMode(View tile) throws InterruptedException {
        tile.findViewById(R.id.layout_group_item).performLongClick();
        // The row is looked up again after the long press rather than reusing the tile passed in,
        // and the tap on it ends edit mode and opens the editor.
        Home.row(Home.list(main, R.id.recycle_group), 1, 0).findViewById(R.id.layout_group_item).performClick();
    }

    @Test
    public void aGroupIsCreatedWithNameIconBackgroundAndDevices() throws Exception {
        View tile = groupTile();
        assertEquals("Living room", ((TextView) tile.findViewById(R.id.tv_item_name)).getText().toString());
        // The tile shows the group's device count.
        assertEquals("2", ((TextView) tile.findViewById(R.id.tv_item_group_devices)).getText().toString());
        main.findViewById(R.id.img_add_group).performClick();
        AddGroupActivity editor = AppRun.follow(AddGroupActivity.class);

        editor.findViewById(R.id.layout_group_name).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.dialog_edt_name)).setText("Kitchen");
        // Home.confirm clicks OK and idles so the editor's next click is not swallowed by the
        // click debounce.
        Home.confirm();

        editor.findViewById(R.id.layout_group_icon).performClick();
        GroupImgSelectActivity icons = AppRun.follow(GroupImgSelectActivity.class);
        icons.findViewById(R.id.img_kitchen).performClick();
        // Lets the tick on the kitchen icon take effect before the picker is confirmed.
        AppRun.idleFor(0);
        icons.findViewById(R.id.title_btn_right).performClick();
        // Robolectric does not deliver the picker's result by itself, so it is handed to the
        // editor here; the background picker below needs the same step.
        Home.giveBack(editor, icons);
        editor.findViewById(R.id.layout_group_bg).performClick();
        GroupImgSelectActivity backgrounds = AppRun.follow(GroupImgSelectActivity.class);
        backgrounds.findViewById(R.id.img_bg_4).performClick();
        AppRun.idleFor(0);
        backgrounds.findViewById(R.id.title_btn_right).performClick();
        Home.giveBack(editor, backgrounds);

        editor.findViewById(R.id.layout_select_device).performClick();
        // Picks the Garage door row from the device list, which appears once the select panel is
        // open.
        Home.row(Home.list(editor, R.id.recycle_device_select), R.id.tv_device_name, "Garage door").performClick();
        editor.findViewById(R.id.btn_save).performClick();
        // Waits until the editor's chosen list holds the one picked device before saving.
        Home.row(Home.list(editor, R.id.recycle_set_list), 1, 0);
        editor.findViewById(R.id.title_btn_right).performClick();
        AppRun.waitFor("saved", editor::isFinishing);

        JsonObject group = null;
        // The new group's id is not known in advance, so the group is found by its name.
        for (JsonElement e : AppRun.store().table("groups")) {
            if ("Kitchen".equals(e.getAsJsonObject().get("name").getAsString())) {
                group = e.getAsJsonObject();
            }
        }
        // The icon and background are stored as the names KITCHEN and BACKGROUND4, and deviceIds
        // holds only 12, the one device picked.
        assertEquals("KITCHEN", group.get("icon").getAsString());
        assertEquals("BACKGROUND4", group.get("background").getAsString());
        assertEquals("[12]", group.get("deviceIds").toString());
    }

    @Test
    public void inEditModeATapEditsTheGroupWhichLosesADeviceAndIsThenDeleted() throws Exception {
        View tile = groupTile();
        editMode(tile);
        AddGroupActivity editor = AppRun.follow(AddGroupActivity.class);
        TextView name = editor.findViewById(R.id.tv_group_name);
        // The editor loads the group after it opens, so the test waits for its name.
        AppRun.waitFor("group", () -> "Living room".equals(name.getText().toString()));
        // The chosen list holds two devices, and the first one is removed before saving.
        Home.row(Home.list(editor, R.id.recycle_set_list), 2, 0).findViewById(R.id.layout_device_delete).performClick();
        editor.findViewById(R.id.title_btn_right).performClick();
        AppRun.waitFor("saved", editor::isFinishing);
        // Group 50 keeps only device 30 after the save.
        assertEquals("[30]", Home.row("groups", 50).get("deviceIds").toString());

        editMode(tile);
        AddGroupActivity again = AppRun.follow(AddGroupActivity.class);
        again.findViewById(R.id.btn_delete_group).performClick();
        // Deleting asks for confirmation, which Home.confirm gives.
        Home.confirm();
        AppRun.waitFor("deleted", again::isFinishing);
        assertNull(Home.row("groups", 50));
    }

    @Test
    public void aGroupsControlsCommandItsDevices() throws Exception {
        groupTile().findViewById(R.id.layout_group_item).performClick();
        GroupDetailActivity detail = AppRun.follow(GroupDetailActivity.class);
        RecyclerView rows = Home.list(detail, R.id.recycle_group_detail);
        // The first of the group's two rows has no progress layout.
        View socket = Home.row(rows, 2, 0);
        assertEquals(View.GONE, socket.findViewById(R.id.layout_process).getVisibility());
        socket.findViewById(R.id.tv_class3_btn_1).performClick();
        // Tapping its first button sets switchs 1 on device 11 in the store.
        AppRun.waitFor("socket on", () -> Home.row("devices", 11).get("switchs").getAsInt() == 1);
        // The row is looked up again so the check reads the view bound after the change, which
        // must show the open action.
        TextView action = Home.row(rows, 2, 0).findViewById(R.id.tv_action);
        AppRun.waitFor("action shown", () -> detail.getString(R.string.device_control_txt_open).equals(action.getText().toString()));

        View dimmer = Home.row(rows, 2, 1);
        // The second row has a visible progress layout, and its on button sets switchs 1 on device
        // 30.
        assertEquals(View.VISIBLE, dimmer.findViewById(R.id.layout_process).getVisibility());
        dimmer.findViewById(R.id.tv_class1_on_1).performClick();
        AppRun.waitFor("dimmer on", () -> Home.row("devices", 30).get("switchs").getAsInt() == 1);
    }

    @Test
    public void aGroupsRemoteShowsOnlyTheKeysItHas() throws Exception {
        // Device 133 is added to group 50 in the store before the tab opens, so the detail loads
        // it with the group.
        Home.row("groups", 50).getAsJsonArray("deviceIds").add(133);
        groupTile().findViewById(R.id.layout_group_item).performClick();
        GroupDetailActivity detail = AppRun.follow(GroupDetailActivity.class);
        View remote = Home.row(Home.list(detail, R.id.recycle_group_detail), R.id.tv_device_name, "Garage remote");
        // The remote's row shows its third key button and hides its fourth.
        assertEquals(View.VISIBLE, remote.findViewById(R.id.tv_class4_btn3).getVisibility());
        assertEquals(View.GONE, remote.findViewById(R.id.tv_class4_btn4).getVisibility());
    }

    @Test
    public void theHomeGridsEditModeDeletesAndReordersDevices() throws Exception {
        RecyclerView grid = Home.list(main, R.id.recycle_devices);
        // The count before deleting, so the wait below can look for one row fewer.
        int count = grid.getAdapter().getItemCount();
        Home.row(grid, R.id.detail_tv_product_name, "Desk socket").findViewById(R.id.item).performLongClick();
        // The long press turns on the adapter's static edit flag.
        assertTrue(DragAdapter.isSelect);
        // The tile is looked up again after the long press, and its delete badge is now shown.
        View tile = Home.row(grid, R.id.detail_tv_product_name, "Desk socket");
        assertEquals(View.VISIBLE, tile.findViewById(R.id.del).getVisibility());
        tile.findViewById(R.id.del).performClick();
        Home.confirm();
        // Waits until the grid holds one row fewer, which marks the delete as done.
        Home.row(grid, count - 1, 0);
        assertNull(Home.row("devices", 11));
        // Device 11 is gone from the store, while device 20 still lists user 2.
        assertTrue(Home.row("devices", 20).getAsJsonArray("userIds").contains(new JsonPrimitive(2)));

        // The first fragment of the main screen is taken to be the home grid, and onMove is called
        // on it directly to move the first tile to the second place.
        HomeDeviceFragment home = (HomeDeviceFragment) main.getSupportFragmentManager().getFragments().get(0);
        home.onMove(0, 1);
        // The new order is saved once device 13 comes first in user 1's device list.
        AppRun.waitFor("order", () -> AppRun.store().devicesOf(1).get(0).get("id").getAsLong() == 13);
    }
}
