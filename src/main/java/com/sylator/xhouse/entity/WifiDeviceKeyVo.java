/*
 * One key of a Wi-Fi device: its key code, an editable name and a boxed status that may be null;
 * only the name has a setter.
 */
package com.sylator.xhouse.entity;

public class WifiDeviceKeyVo {
    private String key;
    private String name;
    private Integer status;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }
}
