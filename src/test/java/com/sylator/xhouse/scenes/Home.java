package com.sylator.xhouse.scenes;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Steps the scene and group tests share: rows of lists, dialogs, results handed back. */
class Home {

    /** The row at position, once the list holds count rows. */
    static View row(RecyclerView list, int count, int position) throws InterruptedException {
        AppRun.waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row whose view textId shows text, once the list holds it. */
    static View row(RecyclerView list, int textId, String text) throws InterruptedException {
        View[] found = new View[1];
        AppRun.waitFor("a row " + text, () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 20000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView view = list.getChildAt(i).findViewById(textId);
                if (text.equals(view.getText().toString())) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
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
