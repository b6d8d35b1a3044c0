/*
 * Read-only record of a scene with id, name, type, background, device count and enable flag,
 * exposed through getters only. The Integer fields are boxed and may be null, so a caller must
 * check before unboxing them.
 */
package com.sylator.xhouse.entity;

/**
 * A scene of the scene list. enable: null or 0 disabled.
 */
public class SceneVo {
    private Long id;
    private String name;
    private String type;
    private String background;
    private Integer deviceCount;
    private Integer enable;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getBackground() {
        return background;
    }

    public Integer getDeviceCount() {
        return deviceCount;
    }

    public Integer getEnable() {
        return enable;
    }
}
