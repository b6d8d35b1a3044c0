/*
 * Carries a request to set a task on a GSM device: task and device ids, user id, task type, repeat
 * type, key code, language, a TimingVo time, and both a route and an oldRoute. Its fields match
 * SetWifiDeviceTaskReq one for one, with GSM ids in place of the Wi-Fi ones. Nothing is validated
 * or defaulted here.
 */
package com.sylator.xhouse.entity;

public class SetGsmDeviceTaskReq {
    private String taskType;
    private String repeatType;
    private String route;
    /**
     * route and oldRoute are two independent strings, and this class never compares or links them.
     */
    private String oldRoute;
    private Long userId;
    /**
     * gsmDeviceId is public, so it can be read or written directly as well as through its
     * accessors.
     */
    public Long gsmDeviceId;
    private String keyCode;
    private String language;
    private Long gsmDeviceTaskId;
    private TimingVo timingTime;

    public Long getGsmDeviceId() {
        return gsmDeviceId;
    }

    /**
     * This is the only setter for gsmDeviceId, and it carries this name, so code that sets the id
     * through an accessor must call setgGsmeviceId.
     */
    public void setgGsmeviceId(Long gsmDeviceId) {
        this.gsmDeviceId = gsmDeviceId;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public TimingVo getTimingTime() {
        return timingTime;
    }

    public void setTimingTime(TimingVo timingTime) {
        this.timingTime = timingTime;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Long getGsmDeviceTaskId() {
        return gsmDeviceTaskId;
    }

    public void setGsmDeviceTaskId(Long gsmDeviceTaskId) {
        this.gsmDeviceTaskId = gsmDeviceTaskId;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getOldRoute() {
        return oldRoute;
    }

    public void setOldRoute(String oldRoute) {
        this.oldRoute = oldRoute;
    }
}
