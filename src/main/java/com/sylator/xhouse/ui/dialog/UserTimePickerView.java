/*
 * Builder collects the context, listener, preset time, allowed date range and button texts and
 * colours, and build wraps it. The first show builds a Dialog with a date picker and a 24-hour
 * time picker from those values. Later shows reuse that dialog, so builder changes made after the
 * first show have no effect. Cancel only dismisses; submit merges the date and time into one Date
 * and passes it to the listener.
 */
package com.sylator.xhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.sylator.xhouse.R;

import java.util.Calendar;
import java.util.Date;

/**
 * A date and time picker in a dialog, set up through its Builder; the submit button hands the
 * picked time to the listener.
 */
public class UserTimePickerView {
    /**
     * The builder is kept, not copied, so setters called on it between build and the first show
     * still take effect.
     */
    private final Builder builder;
    /**
     * Null until the first show; after that the same dialog, with the pickers' last state, is
     * shown again.
     */
    private Dialog dialog;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private UserTimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(builder.context, R.style.DialogTheme);
            dialog.setContentView(R.layout.dialog_user_time_picker);
            final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.dp_date);
            final TimePicker timePicker = (TimePicker) dialog.findViewById(R.id.tp_time);
            timePicker.setIs24HourView(true);
            // Without a preset the pickers start at the current time. Calendar months run from 0
            // to 11, as DatePicker months do, so the value passes straight through.
            Calendar date = builder.date == null ? Calendar.getInstance() : builder.date;
            datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(date.get(Calendar.MINUTE));
            // The range is applied only when both ends are given; one end alone sets no limit.
            if (builder.start != null && builder.end != null) {
                datePicker.setMinDate(builder.start.getTimeInMillis());
                datePicker.setMaxDate(builder.end.getTimeInMillis());
            }
            Button cancel = (Button) dialog.findViewById(R.id.btn_cancel);
            Button submit = (Button) dialog.findViewById(R.id.btn_submit);
            if (builder.cancelText != null) {
                cancel.setText(builder.cancelText);
            }
            // Colours always apply, using the defaults when none was set; texts replace the
            // layout's labels only when given.
            cancel.setTextColor(builder.cancelColor);
            if (builder.submitText != null) {
                submit.setText(builder.submitText);
            }
            submit.setTextColor(builder.submitColor);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // set replaces year through second and sets the seconds to 0, while the
                    // millisecond field keeps the value getInstance gave it.
                    Calendar picked = Calendar.getInstance();
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getHour(), timePicker.getMinute(), 0);
                    // The dialog is dismissed before the callback runs, so the listener can open
                    // another dialog. The listener must be non-null, because the builder stores it
                    // without a check.
                    dialog.dismiss();
                    builder.listener.onTimeSelect(picked.getTime(), v);
                }
            });
        }
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar date;
        private Calendar start;
        private Calendar end;
        private String cancelText;
        private String submitText;
        /**
         * Default ARGB colours for the two button texts, used when neither colour setter is
         * called.
         */
        private int cancelColor = 0xFF616161;
        private int submitColor = 0xFF0084EA;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute and second are picked: the picker shows date and time. */
        public Builder setType(boolean[] type) {
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setTitleBgColor(int color) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder setDecorView(Object decorView) {
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /**
         * Both ends must be non-null for the range to take effect when the dialog is built.
         */
        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setCancelText(String text) {
            this.cancelText = text;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public Builder setSubmitText(String text) {
            this.submitText = text;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        /**
         * Nothing is checked here; a null context only fails at the first show, and a null
         * listener only fails at submit.
         */
        public UserTimePickerView build() {
            return new UserTimePickerView(this);
        }
    }
}
