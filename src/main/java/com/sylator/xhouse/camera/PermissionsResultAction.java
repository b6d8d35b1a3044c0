package com.sylator.xhouse.camera;

/**
 * What to do once the permissions asked for are granted, or when one is denied.
 */
public abstract class PermissionsResultAction {

    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
