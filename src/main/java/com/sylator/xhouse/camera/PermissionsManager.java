package com.sylator.xhouse.camera;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions that the manifest names and that are not granted yet.
 */
public class PermissionsManager {
    private static final PermissionsManager instance = new PermissionsManager();

    public static PermissionsManager getInstance() {
        return instance;
    }

    /**
     * With every permission of the manifest granted, the action's onGranted runs at once;
     * otherwise the missing ones are asked for, and onDenied names one that the user already
     * refused before.
     */
    public void requestAllManifestPermissionsIfNecessary(Context context, PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (missing.isEmpty()) {
            action.onGranted();
            return;
        }
        for (String permission : missing) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                action.onDenied(permission);
                break;
            }
        }
        ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), 2);
    }
}
