/*
 * Value object tying a Lora host and a user to a TimingVo schedule, a repeat type, a defence type
 * and the id of a defence task. Fields are private with pass-through getters and setters. The
 * empty constructor leaves every field null, and the six-argument one sets them all.
 */
package com.sylator.xhouse.entity;

public class LoraTimingTask {
    private Long loraHostId;
    private TimingVo timingTime;
    private Long userId;
    private String repeatType;
    private String defenceType;
    private Long defenceTaskId;

    public LoraTimingTask() {
    }

    /**
     * The three Long ids sit first, third and last, and the two type strings are adjacent, so
     * swapping arguments of the same type compiles without warning; keep the order host id,
     * timing, user id, repeat type, defence type, task id.
     */
    public LoraTimingTask(Long loraHostId, TimingVo timingTime, Long userId, String repeatType, String defenceType, Long defenceTaskId) {
        this.loraHostId = loraHostId;
        this.timingTime = timingTime;
        this.userId = userId;
        this.repeatType = repeatType;
        this.defenceType = defenceType;
        this.defenceTaskId = defenceTaskId;
    }

    public Long getLoraHostId() {
        return loraHostId;
    }

    public void setLoraHostId(Long loraHostId) {
        this.loraHostId = loraHostId;
    }

    public TimingVo getTimingTime() {
        return timingTime;
    }

    public void setTimingTime(TimingVo timingTime) {
        this.timingTime = timingTime;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public String getDefenceType() {
        return defenceType;
    }

    public void setDefenceType(String defenceType) {
        this.defenceType = defenceType;
    }

    public Long getDefenceTaskId() {
        return defenceTaskId;
    }

    public void setDefenceTaskId(Long defenceTaskId) {
        this.defenceTaskId = defenceTaskId;
    }
}
