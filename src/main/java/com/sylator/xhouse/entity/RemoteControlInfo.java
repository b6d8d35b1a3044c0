package com.sylator.xhouse.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A matched infrared remote stored on the phone (RemoteControlInfoDao): rid is the remote id of
 * the device, remoteControlJson the remote's data.
 */
@Entity
public class RemoteControlInfo {
    @Id(autoincrement = true)
    private Long id;
    private String rid;
    private String remoteControlJson;

    public RemoteControlInfo() {
    }

    public RemoteControlInfo(Long id, String rid, String remoteControlJson) {
        this.id = id;
        this.rid = rid;
        this.remoteControlJson = remoteControlJson;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getRemoteControlJson() {
        return remoteControlJson;
    }

    public void setRemoteControlJson(String remoteControlJson) {
        this.remoteControlJson = remoteControlJson;
    }
}
