package com.sylator.xhouse.entity;

public class LoraHostVo {
    private String alias;
    private String hostNo;

    public String getAlias() {
        return alias;
    }

    public String getHostNo() {
        return hostNo;
    }
}
