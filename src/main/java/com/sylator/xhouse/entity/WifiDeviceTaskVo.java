/*
 * Holds one scheduled task of a Wi-Fi device: its id, a TimingVo time, the action, a repeat type
 * and a route. All are plain fields behind accessors with no checks. The timingTime, repeatType
 * and route fields match those of SetWifiDeviceTaskReq.
 */
package com.sylator.xhouse.entity;

public class WifiDeviceTaskVo {
    private Long id;
    private TimingVo timingTime;
    private String action;
    private String repeatType;
    private String route;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public TimingVo getTimingTime() {
        return timingTime;
    }

    public void setTimingTime(TimingVo timingTime) {
        this.timingTime = timingTime;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
