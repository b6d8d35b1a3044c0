/*
 * Read-only record of a current version, a latest version and a description; getters only, so
 * nothing in the class sets them.
 */
package com.sylator.xhouse.entity;

public class UpgradeVersionInfoVo {
    private String currentVersion;
    private String latestVersion;
    private String description;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getDescription() {
        return description;
    }
}
