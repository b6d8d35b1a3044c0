/*
 * Reads this app's own version code and name from the PackageManager.
 */
package com.sylator.xhouse.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version code and name.
 */
public class APKVersionCodeUtils {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The app looks itself up by its own package name, so this path is not expected. If it
            // happens, 0 is returned.
            return 0;
        }
    }

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // On the same lookup failure, an empty name is returned instead of null.
            return "";
        }
    }
}
