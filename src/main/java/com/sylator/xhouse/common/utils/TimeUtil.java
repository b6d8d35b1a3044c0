package com.sylator.xhouse.common.utils;

import android.content.Context;
import android.text.format.DateFormat;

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
        return DateFormat.format("EEEE", time).toString();
    }
}
