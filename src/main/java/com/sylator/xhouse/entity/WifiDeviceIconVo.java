/*
 * Icon name for one device route; only icon can be changed, which the icon picker does with a
 * GSM_CONTROL_n value.
 */
package com.sylator.xhouse.entity;

public class WifiDeviceIconVo {
    private String route;
    private String icon;

    public String getRoute() {
        return route;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
