/*
 * Value object pairing an id with a TimingVo schedule and two type strings, built either empty for
 * filling through setters or in one step through the four-argument constructor. Fields are private
 * and reachable only through the matching getters and setters, which store and return the same
 * references without copying.
 */
package com.sylator.xhouse.entity;

public class LoraDefenceVo {
    private Long id;
    private TimingVo timingTime;
    private String repeatType;
    private String defenceType;

    /**
     * Leaves every field null until the setters run.
     */
    public LoraDefenceVo() {
    }

    public LoraDefenceVo(Long id, TimingVo timingTime, String repeatType, String defenceType) {
        this.id = id;
        this.timingTime = timingTime;
        this.repeatType = repeatType;
        this.defenceType = defenceType;
    }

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
}
