/*
 * Shows Toasty toasts in three styles: success, error, and plain with a caller-supplied drawable.
 * Each method builds its toast and shows it at once with the given duration.
 */
package com.sylator.xhouse.camera;

import android.content.Context;
import android.graphics.drawable.Drawable;

import es.dmoral.toasty.Toasty;

public class ToastUtils {
    /**
     * isIcon decides whether Toasty draws the style's icon.
     */
    public static void ShowSuccess(Context context, String msg, int duration, boolean isIcon) {
        Toasty.success(context, msg, duration, isIcon).show();
    }

    public static void ShowError(Context context, String msg, int duration, boolean isIcon) {
        Toasty.error(context, msg, duration, isIcon).show();
    }

    public static void ShowNormoal(Context context, String msg, int duration, Drawable drawable) {
        Toasty.normal(context, msg, duration, drawable).show();
    }
}
