package com.sylator.xhouse.entity;

/**
 * A LoRa alarm host. primaryUser is 1 for the host's owner, 0 for a user it was shared with;
 * isPush is 1 when its alarms are pushed to the phone.
 */
public class LoraHostVo {
    private Long id;
    private String alias;
    private String hostNo;
    private String version;
    private String model;
    private Integer primaryUser;
    private Integer isPush;

    public Long getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getHostNo() {
        return hostNo;
    }

    public String getVersion() {
        return version;
    }

    public String getModel() {
        return model;
    }

    public Integer getPrimaryUser() {
        return primaryUser;
    }

    public Integer getIsPush() {
        return isPush;
    }
}
