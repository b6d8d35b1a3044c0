/*
 * Small replacement for the toast helper of the com.lsemtmf.genersdk tools, which no registry
 * serves: shows the text in a short android.widget.Toast.
 */
package com.lsemtmf.genersdk.tools.commen;

import android.content.Context;
import android.widget.Toast;

public class ToastTools {

    public static void short_Toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
