/*
 * Parcelable description of a host: id, host number, alias, type string, status, bound users and
 * upgrade-version info. writeToParcel sends only id, hostNo, alias, type and status, and CREATOR
 * reads them back in that exact order through the five-argument constructor. As a result,
 * bindUsers and upgradeVersionInfo arrive null on the receiving side. Any change to the write
 * order must be mirrored in createFromParcel, because Parcel values are read by position and not
 * by name.
 */
package com.sylator.xhouse.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RfGHVo implements Parcelable {
    private Long id;
    private String alias;
    private String hostNo;
    private String type;
    private Integer status;
    private List<BindUserVo> bindUsers;
    private UpgradeVersionInfoVo upgradeVersionInfo;

    public RfGHVo() {
    }

    /**
     * The constructor CREATOR uses; its parameter order, id, hostNo, alias, type, status, matches
     * the write order, and it leaves bindUsers and upgradeVersionInfo null.
     */
    public RfGHVo(Long id, String hostNo, String alias, String type, Integer status) {
        this.id = id;
        this.hostNo = hostNo;
        this.alias = alias;
        this.type = type;
        this.status = status;
    }

    /**
     * Takes bindUsers before status, an order that differs from both the field list and the
     * five-argument constructor, so check argument positions when calling it.
     */
    public RfGHVo(Long id, String hostNo, String alias, String type, List<BindUserVo> bindUsers, Integer status, UpgradeVersionInfoVo upgradeVersionInfo) {
        this.id = id;
        this.hostNo = hostNo;
        this.alias = alias;
        this.type = type;
        this.bindUsers = bindUsers;
        this.status = status;
        this.upgradeVersionInfo = upgradeVersionInfo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHostNo() {
        return hostNo;
    }

    public void setHostNo(String hostNo) {
        this.hostNo = hostNo;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<BindUserVo> getBindUsers() {
        return bindUsers;
    }

    public void setBindUsers(List<BindUserVo> bindUsers) {
        this.bindUsers = bindUsers;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public UpgradeVersionInfoVo getUpgradeVersionInfo() {
        return upgradeVersionInfo;
    }

    public void setUpgradeVersionInfo(UpgradeVersionInfoVo upgradeVersionInfo) {
        this.upgradeVersionInfo = upgradeVersionInfo;
    }

    @Override
    public int describeContents() {
        // Zero reports no special contents such as file descriptors, which holds because only a
        // long, three strings and an int are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong and writeInt take primitives, so a null id or status throws
        // NullPointerException while being unboxed.
        dest.writeLong(this.getId());
        dest.writeString(this.getHostNo());
        dest.writeString(this.getAlias());
        dest.writeString(this.getType());
        dest.writeInt(this.getStatus());
    }

    public static final Parcelable.Creator<RfGHVo> CREATOR = new Parcelable.Creator<RfGHVo>() {
        @Override
        public RfGHVo createFromParcel(Parcel source) {
            // The reads must follow the write sequence exactly; the second value read is hostNo,
            // matching the constructor's second parameter.
            return new RfGHVo(source.readLong(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt());
        }

        @Override
        public RfGHVo[] newArray(int size) {
            // Returns an array whose elements all start null, for Parcel to fill when it reads
            // arrays of this type.
            return new RfGHVo[size];
        }
    };
}
