/*
 * Carries a request to set a task on a Wi-Fi device: task and device ids, user id, task type,
 * repeat type, key code, language, a TimingVo time, and both a route and an oldRoute. It matches
 * SetGsmDeviceTaskReq field for field, but here every field is private and is reached only through
 * its accessors. No value is checked or defaulted.
 */
package com.sylator.xhouse.entity;

public class SetWifiDeviceTaskReq {
    private String taskType;
    private String repeatType;
    private String route;
    private String oldRoute;
    private Long userId;
    private Long wifiDeviceId;
    private String keyCode;
    private String language;
    /**
     * wifiDeviceTaskId and wifiDeviceId are separate fields, so setting one never changes the
     * other.
     */
    private Long wifiDeviceTaskId;
    /**
     * The TimingVo reference is held as given. The same type also fills SceneInfo.timing and
     * WifiDeviceTaskVo.timingTime.
     */
    private TimingVo timingTime;

    public Long getWifiDeviceId() {
        return wifiDeviceId;
    }

    public void setWifiDeviceId(Long wifiDeviceId) {
        this.wifiDeviceId = wifiDeviceId;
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

    public Long getWifiDeviceTaskId() {
        return wifiDeviceTaskId;
    }

    public void setWifiDeviceTaskId(Long wifiDeviceTaskId) {
        this.wifiDeviceTaskId = wifiDeviceTaskId;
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
