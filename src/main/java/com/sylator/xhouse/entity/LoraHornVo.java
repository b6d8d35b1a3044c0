/*
 * Holds an id, an alias and an isAdd flag, all read-only; isAdd is an Integer, so it may be null.
 */
package com.sylator.xhouse.entity;

public class LoraHornVo {
    private Long id;
    private String alias;
    private Integer isAdd;

    public Long getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public Integer getIsAdd() {
        return isAdd;
    }
}
