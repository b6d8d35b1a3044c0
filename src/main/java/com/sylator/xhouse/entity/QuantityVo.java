/*
 * Pairs a timestamp in milliseconds with a total-quantity string and formats times with Android's
 * DateFormat. getOptTime and getOptMonth read the stored time and throw NullPointerException when
 * it is unset. The two methods that take a Long ignore the field and format the argument instead,
 * one as day then month and the other as month then day.
 */
package com.sylator.xhouse.entity;

import android.text.format.DateFormat;

public class QuantityVo {
    private Long time;
    private String totalQuantity;

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getOptTime() {
        String s = (String) DateFormat.format("MM-yyyy", getTime());
        return s == null ? "" : s;
    }

    public String getOptMonth() {
        // The pattern keeps a trailing space, so month 3 yields "03 ".
        String s = (String) DateFormat.format("MM ", getTime());
        return s == null ? "" : s;
    }

    public String getOptDateAndMonth(Long time) {
        String s = (String) DateFormat.format("dd-MM", time);
        return s == null ? "" : s;
    }

    public String getOptMonthAndDate(Long time) {
        String s = (String) DateFormat.format("MM-dd", time);
        return s == null ? "" : s;
    }

}
