/*
 * Shows two 24-hour time pickers, preset from a "HH:mm-HH:mm" string when it parses, and returns
 * the chosen range in that same form through the right button. Both buttons dismiss the dialog
 * first and then call the action, which must be non-null.
 */
package com.sylator.xhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;

import com.sylator.xhouse.R;

import java.util.Locale;

/**
 * Picks a time range of a day, "HH:mm-HH:mm": the left button cancels, the right one confirms.
 */
public class TimeRangePickerDialog extends Dialog {
    private final String current;
    private final ConfirmAction action;

    public interface ConfirmAction {
        void onLeftClick();

        void onRightClick(String timeStr);
    }

    public TimeRangePickerDialog(Context context, String current, ConfirmAction action) {
        super(context, R.style.DialogTheme);
        this.current = current;
        this.action = action;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_range_picker);
        final TimePicker start = (TimePicker) findViewById(R.id.tp_start);
        final TimePicker end = (TimePicker) findViewById(R.id.tp_end);
        start.setIs24HourView(true);
        end.setIs24HourView(true);
        // Splitting on both '-' and ':' turns "08:30-17:45" into 08, 30, 17 and 45. A null string,
        // or any string that gives other than four parts, leaves both pickers at their default
        // time.
        String[] parts = current == null ? new String[0] : current.split("[-:]");
        if (parts.length == 4) {
            // A bad number stops the presets at that point, and fields set before it keep their
            // new values: "08:x0-17:45" sets the start hour to 8 and leaves the rest unchanged.
            try {
                start.setHour(Integer.parseInt(parts[0].trim()));
                start.setMinute(Integer.parseInt(parts[1].trim()));
                end.setHour(Integer.parseInt(parts[2].trim()));
                end.setMinute(Integer.parseInt(parts[3].trim()));
            } catch (NumberFormatException e) {
                // Not a range: the pickers keep the current time.
            }
        }
        findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                action.onLeftClick();
            }
        });
        findViewById(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Locale.US keeps the digits ASCII, and %02d pads each field, so a range from 8:05
                // to 17:45 gives "08:05-17:45".
                action.onRightClick(String.format(Locale.US, "%02d:%02d-%02d:%02d",
                        start.getHour(), start.getMinute(), end.getHour(), end.getMinute()));
            }
        });
    }
}
