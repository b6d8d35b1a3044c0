package com.sylator.xhouse.common.utils;

/**
 * Whether the app was started through the splash screen (1) or not (-1, e.g. a process that
 * Android brought back).
 */
public class AppStatusManager {
    private static final AppStatusManager instance = new AppStatusManager();
    private int appStatus = -1;

    public static AppStatusManager getInstance() {
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
