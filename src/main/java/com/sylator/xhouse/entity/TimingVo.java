/*
 * Stores a time of day and weekday flags as strings and turns them into display text. getTimes
 * joins hour and minute, getTimingCycle lists the chosen days in the phone's language, and
 * getDelayTimes shows hour, minute and second with any unset part as "00". The class is
 * Serializable, so an instance can travel as an Intent extra.
 */
package com.sylator.xhouse.entity;

import android.content.Context;

import java.io.Serializable;
import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * A time of day (hour, minute, second as two-digit strings) and the weekdays it repeats on, each
 * day "01" when chosen and "00" when not.
 */
public class TimingVo implements Serializable {
    private String hour;
    private String minute;
    private String second;
    private String monday;
    private String tuesday;
    private String wednesday;
    private String thursday;
    private String friday;
    private String saturday;
    private String sunday;

    public TimingVo() {
    }

    /**
     * Leaves every weekday null, so getTimingCycle on such an instance returns an empty text.
     */
    public TimingVo(String hour, String minute, String second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /**
     * Leaves second null, which getDelayTimes then shows as "00".
     */
    public TimingVo(String hour, String minute, String monday, String tuesday, String wednesday,
                    String thursday, String friday, String saturday, String sunday) {
        this.hour = hour;
        this.minute = minute;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
    }

    /**
     * "HH:mm", or null while hour or minute is unset.
     */
    public String getTimes() {
        // Second is not checked; hour "08" and minute "30" give "08:30" even with second unset.
        if (hour == null || minute == null) {
            return null;
        }
        return hour + ":" + minute;
    }

    /**
     * The chosen weekdays, Monday first, as short day names of the context's locale separated by
     * spaces; empty when no day is chosen.
     */
    public String getTimingCycle(Context context) {
        // getShortWeekdays is indexed by the Calendar day constants, Sunday 1 through Saturday 7,
        // with slot 0 unused, so the array has eight entries.
        String[] names = new DateFormatSymbols(context.getResources().getConfiguration().locale).getShortWeekdays();
        // Monday comes first, so index i maps to Calendar.MONDAY + i for i from 0 to 5, and Sunday
        // at index 6 needs its own constant.
        String[] days = {monday, tuesday, wednesday, thursday, friday, saturday, sunday};
        StringBuilder cycle = new StringBuilder();
        for (int i = 0; i < days.length; i++) {
            // Only exactly "01" counts; "00", null or any other text leaves the day out, and
            // equals on the literal needs no null check.
            if ("01".equals(days[i])) {
                // The space goes before every name but the first, so the text has no leading or
                // trailing space.
                if (cycle.length() > 0) {
                    cycle.append(' ');
                }
                // Example: i = 2 gives Calendar.MONDAY + 2 = 4, which is Calendar.WEDNESDAY; i = 6
                // uses Calendar.SUNDAY (1), because MONDAY + 6 would be 8, past the end of the
                // array.
                cycle.append(names[i == 6 ? Calendar.SUNDAY : Calendar.MONDAY + i]);
            }
        }
        return cycle.toString();
    }

    /**
     * The delay as "HH:mm:ss", an unset part shown as "00"; the text is the same in every locale.
     */
    public String getDelayTimes(Context context) {
        // Example: hour "01", minute null and second empty give "01:00:00".
        return orZero(hour) + ":" + orZero(minute) + ":" + orZero(second);
    }

    /**
     * Null and empty are treated alike; a one-digit part such as "5" is returned as it is, not
     * padded.
     */
    private static String orZero(String part) {
        return part == null || part.isEmpty() ? "00" : part;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getMonday() {
        return monday;
    }

    public void setMonday(String monday) {
        this.monday = monday;
    }

    public String getTuesday() {
        return tuesday;
    }

    public void setTuesday(String tuesday) {
        this.tuesday = tuesday;
    }

    public String getWednesday() {
        return wednesday;
    }

    public void setWednesday(String wednesday) {
        this.wednesday = wednesday;
    }

    public String getThursday() {
        return thursday;
    }

    public void setThursday(String thursday) {
        this.thursday = thursday;
    }

    public String getFriday() {
        return friday;
    }

    public void setFriday(String friday) {
        this.friday = friday;
    }

    public String getSaturday() {
        return saturday;
    }

    public void setSaturday(String saturday) {
        this.saturday = saturday;
    }

    public String getSunday() {
        return sunday;
    }

    public void setSunday(String sunday) {
        this.sunday = sunday;
    }
}
