package com.sylator.xhouse.common.utils;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * Time helpers.
 */
public class TimeUtil {

    /** The current time in seconds since 1970. */
    public static long getTimeBySeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /** The weekday of a time in milliseconds, in the phone's language (e.g. "Monday"). */
    public static String getWeek(Context context, long time) {
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_NO_MONTH_DAY
                | DateUtils.FORMAT_NO_YEAR).split(",")[0];
    }
}
