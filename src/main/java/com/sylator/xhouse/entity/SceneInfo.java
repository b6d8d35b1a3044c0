/*
 * Gathers what is known about one scene: its id, name, background, type, primary flag, host id, an
 * optional TimingVo schedule, and two lists of SceneDeviceVo, one of the scene's devices and one
 * of its trigger devices. Getters and setters hand over references directly, so a list obtained
 * from a getter is the same object the scene holds.
 */
package com.sylator.xhouse.entity;

import java.util.List;

public class SceneInfo {

    private Long sceneId;
    private List<SceneDeviceVo>sceneDevices;
    private String name;
    private String background;
    /**
     * deviceCount is stored on its own and never computed from sceneDevices. It can therefore
     * differ from that list's size unless whoever fills the object keeps the two in step.
     */
    private Integer deviceCount;
    private String type;
    private TimingVo timing;
    /**
     * triggerDevices and sceneDevices are separate lists of the same type, so the same device may
     * appear in both.
     */
    private List<SceneDeviceVo> triggerDevices;
    private Long hostId;
    private Integer isPrimary;

    public Long getSceneId() {
        return sceneId;
    }

    public void setSceneId(Long sceneId) {
        this.sceneId = sceneId;
    }
    public List<SceneDeviceVo> getSceneDevices() {
        return sceneDevices;
    }

    public void setSceneDevices(List<SceneDeviceVo> sceneDevices) {
        this.sceneDevices = sceneDevices;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public Integer getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(Integer deviceCount) {
        this.deviceCount = deviceCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public TimingVo getTiming() {
        return timing;
    }

    public void setTiming(TimingVo timing) {
        this.timing = timing;
    }

    public List<SceneDeviceVo> getTriggerDevices() {
        return triggerDevices;
    }

    public void setTriggerDevices(List<SceneDeviceVo> triggerDevices) {
        this.triggerDevices = triggerDevices;
    }

    public Long getHostId() {
        return hostId;
    }

    public void setHostId(Long hostId) {
        this.hostId = hostId;
    }

    public Integer getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Integer isPrimary) {
        this.isPrimary = isPrimary;
    }
}
