/*
 * Static helpers that ask AndPermission for runtime permissions and return a boolean: one helper
 * requests camera, storage read and coarse location together, and the rest each request a single
 * permission. Each helper starts a one-element array at false. The granted action sets it true and
 * the denied action sets it false. start() then launches the request, and the method returns the
 * array's element. The result reflects only what the callbacks had set by the time start()
 * returned; a callback that runs later changes the array but not the value already returned.
 */
package com.sylator.xhouse.photos.permission;

import android.content.Context;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class PermissionCheck {

    /**
     * Callback pair for a granted or denied outcome, each given the list of permission names
     * involved; the helpers below report through their return value instead.
     */
    public interface OnPermissionListener {
        void onGrantedListener(List<String> permissions);

        void onDeniedListener(List<String> permissions);
    }

    /**
     * 所有的应用权限
     */

    public static boolean checkPermission(Context context) {
        // The anonymous Action classes can capture only effectively final locals, so the flag
        // lives in an array: its reference stays final while its element can change.
        final boolean[] isdGranted = {false};

        AndPermission.with(context)
                .permission(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ).onGranted(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                isdGranted[0] = true;
            }
        }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                isdGranted[0] = false;
            }
        }).start();

        // False here means either that the request was denied or that no answer had arrived when
        // start() returned; callers cannot tell the two apart.
        return isdGranted[0];
    }

    /**
     * 检查Camera权限
     */

    public static boolean checkCameraPermission(Context context) {
        final boolean[] isdGranted = {false};

        // Only CAMERA is requested, using the same flag-and-return steps as checkPermission.
        AndPermission.with(context)
                .permission(
                        android.Manifest.permission.CAMERA)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        isdGranted[0] = true;
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                isdGranted[0] = false;
            }
        }).start();

        return isdGranted[0];
    }

    /**
     * 检查地域权限
     */

    public static boolean checkLocationPermission(Context context) {
        final boolean[] isdGranted = {false};

        // Only ACCESS_COARSE_LOCATION is requested; ACCESS_FINE_LOCATION is not part of this
        // check.
        AndPermission.with(context)
                .permission(
                        android.Manifest.permission.ACCESS_COARSE_LOCATION)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        isdGranted[0] = true;
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                isdGranted[0] = false;
            }
        }).start();

        return isdGranted[0];
    }

    /**
     * 检查拨打电话
     */

    public static boolean checkPhonePermission(Context context) {
        final boolean[] isdGranted = {false};

        // Only CALL_PHONE is requested, so a true result covers placing calls and not reading
        // phone state.
        AndPermission.with(context)
                .permission(
                        android.Manifest.permission.CALL_PHONE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        isdGranted[0] = true;
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                isdGranted[0] = false;
            }
        }).start();

        return isdGranted[0];
    }

    /**
     * 检查日历
     */

    public static boolean checkCalendarPermission(Context context) {
        final boolean[] isdGranted = {false};

        // Only READ_CALENDAR is requested, so a true result says nothing about WRITE_CALENDAR.
        AndPermission.with(context)
                .permission(
                        android.Manifest.permission.READ_CALENDAR)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        isdGranted[0] = true;
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                isdGranted[0] = false;
            }
        }).start();

        return isdGranted[0];
    }

    /**
     * 检查联系人
     */

    public static boolean checkContactsPermission(Context context) {
        final boolean[] isdGranted = {false};

        // Only READ_CONTACTS is requested; WRITE_CONTACTS is not asked for here.
        AndPermission.with(context)
                .permission(
                        android.Manifest.permission.READ_CONTACTS)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        isdGranted[0] = true;
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                isdGranted[0] = false;
            }
        }).start();

        return isdGranted[0];
    }

    /**
     * 检查录音权限
     */

    public static boolean checkAudioPermission(Context context) {
        final boolean[] isdGranted = {false};

        // RECORD_AUDIO is requested on its own; false means denied or not yet answered, as in the
        // other helpers.
        AndPermission.with(context)
                .permission(
                        android.Manifest.permission.RECORD_AUDIO)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        isdGranted[0] = true;
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                isdGranted[0] = false;
            }
        }).start();

        return isdGranted[0];
    }

    /**
     * 检查 传感器 权限
     */

    public static boolean checkSensorsPermission(Context context) {
        final boolean[] isdGranted = {false};

        // BODY_SENSORS is requested on its own, with the same array flag and early return.
        AndPermission.with(context)
                .permission(
                        android.Manifest.permission.BODY_SENSORS)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        isdGranted[0] = true;
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                isdGranted[0] = false;
            }
        }).start();

        return isdGranted[0];
    }

    /**
     * 检查短信权限
     */

    public static boolean checkSMSPermission(Context context) {
        final boolean[] isdGranted = {false};

        // Only SEND_SMS is requested, so a true result does not cover reading or receiving
        // messages.
        AndPermission.with(context)
                .permission(
                        android.Manifest.permission.SEND_SMS)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        isdGranted[0] = true;
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                isdGranted[0] = false;
            }
        }).start();

        return isdGranted[0];
    }

    /**
     * 检查存储读取权限
     */

    public static boolean checkStoragePermission(Context context) {
        final boolean[] isdGranted = {false};

        // Only READ_EXTERNAL_STORAGE is requested; WRITE_EXTERNAL_STORAGE is not part of this
        // check.
        AndPermission.with(context)
                .permission(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        isdGranted[0] = true;
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                isdGranted[0] = false;
            }
        }).start();

        return isdGranted[0];
    }

}
