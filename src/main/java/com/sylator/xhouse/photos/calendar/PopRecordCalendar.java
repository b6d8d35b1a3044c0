/*
 * A popup calendar for picking a recordings day on the same pop_calendar layout as the photo
 * calendar, with the all-dates button hidden. It opens on the first RecordFile's date, parsed as
 * yyyy-MM-dd, and reports each picked day in that same form to the callback. It does not close
 * itself.
 */
package com.sylator.xhouse.photos.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import com.sylator.xhouse.R;
import com.sylator.xhouse.camera.RecordFile;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Picks the day of the recordings to show: a calendar, opened on the day of the recordings
 * shown now.
 */
public class PopRecordCalendar extends PopupWindow {
    private OnItemClick onItemClick;

    public interface OnItemClick {
        void SetOnitemClick(String date);
    }

    public PopRecordCalendar(Context context, List<RecordFile> list) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_calendar, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        DatePicker calendar = getContentView().findViewById(R.id.calendar_view);
        Calendar day = Calendar.getInstance();
        // The layout is shared with the photo calendar; recordings have no all-days choice.
        getContentView().findViewById(R.id.tv_all_dates).setVisibility(View.GONE);
        if (list != null && !list.isEmpty()) {
            try {
                // Only the first item's date is read; a null date, or one not in yyyy-MM-dd form,
                // throws and is caught below.
                day.setTimeInMillis(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(list.get(0).date).getTime());
            } catch (Exception e) {
                // A name without a date: the calendar stays on today.
            }
        }
        calendar.init(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
                if (onItemClick != null) {
                    // +1 because DatePicker months start at 0; the output has the same pattern
                    // parsed above, so a picked day can be fed back in the same way.
                    onItemClick.SetOnitemClick(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                }
            }
        });
    }

    public void setonItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void showPopupWindow(View parent) {
        showAsDropDown(parent);
    }
}
