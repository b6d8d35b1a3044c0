/*
 * Small replacement for the Toasty toast library (es.dmoral.toasty), which no registry serves.
 * Each call returns a plain android.widget.Toast with the text and duration given, not yet shown;
 * Toasty's coloured frame and icon are left out.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

public class Toasty {

    public static Toast success(Context context, String message, int duration, boolean withIcon) {
        return normal(context, message, duration, null);
    }

    public static Toast error(Context context, String message, int duration, boolean withIcon) {
        return normal(context, message, duration, null);
    }

    public static Toast normal(Context context, String message, int duration, Drawable icon) {
        return Toast.makeText(context, message, duration);
    }
}
