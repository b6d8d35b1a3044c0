package com.sylator.xhouse.entity;

/**
 * A delay task of a Wi-Fi device route; endTime holds the delay as hour, minute and second.
 */
public class WifiDelayTaskVo {
    private Long id;
    private String route;
    private TimingVo endTime;

    public Long getId() {
        return id;
    }

    public String getRoute() {
        return route;
    }

    public TimingVo getEndTime() {
        return endTime;
    }
}
