package com.sylator.xhouse.scenes;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.ui.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Steps the scene and group tests share: the home screen of a logged-in user, rows, dialogs. */
class Home {

    /** The home screen of Alice (user 1), logged in, her location permission already given. */
    static MainActivity alice() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Common.permissionsLocation);
        return AppRun.home(1);
    }

    /** The row at position, once the list holds count rows. */
    static View row(RecyclerView list, int count, int position) throws InterruptedException {
        AppRun.waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static RecyclerView list(Activity activity, int id) {
        return (RecyclerView) activity.findViewById(id);
    }

    /** Confirms the dialog shown last, then lets the screen take clicks again (ButterKnife debounces them). */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_ok).performClick();
        AppRun.idleFor(0);
    }

    /** Hands the result of the screen started for a result back to the screen that started it. */
    static void giveBack(Activity caller, Activity started) {
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        AppRun.idleFor(0);
    }

    static JsonObject row(String table, long id) {
        return AppRun.store().byId(table, id);
    }
}
