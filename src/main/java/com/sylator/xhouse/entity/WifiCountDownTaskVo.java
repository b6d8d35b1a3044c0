package com.sylator.xhouse.entity;

/**
 * The running countdown of a device, as WifiDevice.wifiCountDownTasks and
 * GsmDevice.gsmCountDownTasks list it: the key name it sends and the time it ends.
 */
public class WifiCountDownTaskVo {
    private Long id;
    private String action;
    private TimingVo endTime;
}
