/*
 * Finds which installed apps can open app-store links and opens this app's store page in one of
 * them. The package names returned by getInstalledMarketPkgs are what launchAppDetail expects as
 * marketPkg.
 */
package com.sylator.xhouse.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The app stores installed on the phone, and opening the app's page in one of them.
 */
public class MarketUtils {

    public static List<String> getInstalledMarketPkgs(Context context) {
        List<String> pkgs = new ArrayList<>();
        // This link is used only to ask which activities handle market links; nothing is started
        // from it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=android.browser"));
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            pkgs.add(info.activityInfo.packageName);
        }
        return pkgs;
    }

    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        // Without a package, Android might show a chooser instead of the store the caller picked.
        intent.setPackage(marketPkg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
