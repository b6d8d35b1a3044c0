/*
 * A focusable full-width popup holding a DatePicker and an all-dates button, shown under an anchor
 * view. The picker starts on the day of the list's first PhotoBean, or on today when the list is
 * null or empty. Moving the picker reports that day as a yyyy-MM-dd string to the item callback,
 * and the all-dates button calls the cancel callback. Neither path closes the popup.
 */
package com.sylator.xhouse.photos.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import com.sylator.xhouse.R;
import com.sylator.xhouse.photos.AppUtil;
import com.sylator.xhouse.photos.PhotoBean;

import java.util.Calendar;
import java.util.List;

/**
 * Picks the day of the photos to show: a calendar, opened on the newest day that has photos,
 * and a button for all days.
 */
public class PopCalendar extends PopupWindow {
    private OnItemClick onItemClick;
    private OnCancleClick onCancleClick;

    public interface OnItemClick {
        void SetOnitemClick(String item_date);
    }

    public interface OnCancleClick {
        void SetOnCancleClick();
    }

    public PopCalendar(Context context, List<PhotoBean> list) {
        // The final true makes the popup focusable, so it takes key input such as back.
        super(LayoutInflater.from(context).inflate(R.layout.pop_calendar, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        DatePicker calendar = getContentView().findViewById(R.id.calendar_view);
        Calendar day = Calendar.getInstance();
        if (list != null && !list.isEmpty()) {
            // time holds milliseconds as text and goes straight into the Calendar; text that is
            // not a number throws here.
            day.setTimeInMillis(AppUtil.ChangeLong(list.get(0).time));
        }
        calendar.init(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
                if (onItemClick != null) {
                    // DatePicker months count from 0, hence the +1: month 0 and day 5 of year Y
                    // give "Y-01-05", the same form AppUtil uses for a day.
                    onItemClick.SetOnitemClick(String.format(java.util.Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                }
            }
        });
        getContentView().findViewById(R.id.tv_all_dates).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancleClick != null) {
                    // With no callback set, the button does nothing.
                    onCancleClick.SetOnCancleClick();
                }
            }
        });
    }

    public void setonItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setonCancleClick(OnCancleClick onCancleClick) {
        this.onCancleClick = onCancleClick;
    }

    public void showPopupWindow(View parent) {
        showAsDropDown(parent);
    }
}
