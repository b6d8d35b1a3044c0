/*
 * Shows a spinner with a message on the app's dialog theme; the message is given at construction
 * and written into the layout when the dialog is first created.
 */
package com.sylator.xhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.sylator.xhouse.R;

/**
 * A waiting dialog: a spinner and a message.
 */
public class LoadingDialog extends Dialog {
    private final String msg;

    public LoadingDialog(Context context, String msg) {
        super(context, R.style.DialogTheme);
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The message field is final and applied only here, so showing a different text needs a
        // new dialog.
        setContentView(R.layout.dialog_loading);
        ((TextView) findViewById(R.id.tv_loading_msg)).setText(msg);
    }
}
