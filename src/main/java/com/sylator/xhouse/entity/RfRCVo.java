/*
 * Holds one remote-control record: its alias, the id and alias of the RF host it belongs to, the
 * name of its remote type, and the list of keys it carries. The constructor sets all five values
 * together, and each can be replaced later through its setter. Nothing is checked or defaulted, so
 * any field may be null.
 */
package com.sylator.xhouse.entity;

import java.util.List;

public class RfRCVo {
    private String alias;
    private Long rfHostId;
    private String rfRCTypeName;
    private List<RfDeviceKeyVo>rfDeviceKeys;
    private String rfHostAlias;
    public RfRCVo(String alias,Long rfHostId,String rfRCTypeName,List<RfDeviceKeyVo>rfDeviceKeys,String rfHostAlias){
        this.alias = alias;
        this.rfHostId = rfHostId;
        this.rfRCTypeName = rfRCTypeName;
        // The list reference itself is kept, not a copy, so later changes to the caller's list
        // show up through getRfDeviceKeys.
        this.rfDeviceKeys = rfDeviceKeys;
        this.rfHostAlias=rfHostAlias;
    }
    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public Long getRfHostId() {
        return rfHostId;
    }

    public void setRfHostId(Long rfHostId) {
        this.rfHostId = rfHostId;
    }

    public String getRfRCTypeName() {
        return rfRCTypeName;
    }

    public void setRfRCTypeName(String rfRCTypeName) {
        this.rfRCTypeName = rfRCTypeName;
    }

    public List<RfDeviceKeyVo> getRfDeviceKeys() {
        return rfDeviceKeys;
    }

    public void setRfDeviceKeys(List<RfDeviceKeyVo> rfDeviceKeys) {
        this.rfDeviceKeys = rfDeviceKeys;
    }

    public String getRfHostAlias() {
        return rfHostAlias;
    }

    public void setRfHostAlias(String rfHostAlias) {
        this.rfHostAlias = rfHostAlias;
    }
}
