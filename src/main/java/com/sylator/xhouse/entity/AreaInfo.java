package com.sylator.xhouse.entity;

/**
 * One row of the country list: the country or area name and the remark shown beside it.
 */
public class AreaInfo {
    private String countryArea;
    private String remark;

    public AreaInfo(String countryArea, String remark) {
        this.countryArea = countryArea;
        this.remark = remark;
    }

    public String getCountryArea() {
        return countryArea;
    }

    public String getRemark() {
        return remark;
    }
}
