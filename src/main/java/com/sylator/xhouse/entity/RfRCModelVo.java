/*
 * Read-only id and name of a remote model, with getters only.
 */
package com.sylator.xhouse.entity;

public class RfRCModelVo {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
