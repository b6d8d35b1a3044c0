package com.sylator.xhouse.common.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Keeps a record of an error that a screen caught, in the app's files ("crash.log").
 */
public class FileUtil {

    /** Appends the error's stack (and its cause's, when another) to crash.log. */
    public static void saveCrashInfo2File(Context context, Throwable error, Throwable cause) {
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(context.getFilesDir(), "crash.log"), true))) {
            out.println(System.currentTimeMillis());
            error.printStackTrace(out);
            if (cause != null && cause != error) {
                cause.printStackTrace(out);
            }
        } catch (Exception ignored) {
            // nowhere else to report it
        }
    }
}
