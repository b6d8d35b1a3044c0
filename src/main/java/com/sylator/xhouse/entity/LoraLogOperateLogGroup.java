/*
 * Groups LoraOperateLogVo entries under month, day and week strings and gives the groups a
 * descending sort order. The constructor or setters supply all four values, and compareTo reads
 * only month and day, so sorting a list of these with Collections.sort puts larger month strings
 * first and, within a month, larger day strings first.
 */
package com.sylator.xhouse.entity;

import android.support.annotation.NonNull;

import java.util.List;

public class LoraLogOperateLogGroup implements Comparable<LoraLogOperateLogGroup> {
    private String month;
    private String day;
    private String week;
    private List<LoraOperateLogVo> operateInfoList;

    public LoraLogOperateLogGroup() {
    }

    public LoraLogOperateLogGroup(String month, String day, String week, List<LoraOperateLogVo> operateInfoList) {
        this.month = month;
        this.day = day;
        this.week = week;
        this.operateInfoList = operateInfoList;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public List<LoraOperateLogVo> getOperateInfoList() {
        return operateInfoList;
    }

    public void setOperateInfoList(List<LoraOperateLogVo> operateInfoList) {
        this.operateInfoList = operateInfoList;
    }

    /**
     * Reverses String order by comparing the other group against this one: this month "03" and
     * other "05" give a positive result, so this group sorts after. Comparison is character by
     * character, so two-digit values such as "09" and "10" order numerically while "9" would rank
     * above "10". A null month on either side throws NullPointerException, as does a null day when
     * the months match.
     */
    @Override
    public int compareTo(@NonNull LoraLogOperateLogGroup o) {
        if (o.getMonth().equals(this.month)) {
            return o.getDay().compareTo(this.getDay());
        } else {
            return o.getMonth().compareTo(this.getMonth());
        }
    }
}
