/*
 * Uses one layout for three jobs chosen by the type code: an editable name, a password field with
 * the Wi-Fi name as its title, or a plain message. onCreate fixes the visibility and the text when
 * the dialog is created. Both buttons go to the caller's listener, and the dialog never dismisses
 * itself, so the listener must call dismiss.
 */
package com.sylator.xhouse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sylator.xhouse.R;

/**
 * The app's confirm and input dialog. The type says what it asks: 0 and 6 rename (the name to
 * edit is the text), 19 a Wi-Fi password (the text is the Wi-Fi name), 1, 7, 8, 13, 18 and 20
 * confirm a delete, the others show the text as a message. dialog_ok and dialog_cancel are
 * handed to the listener.
 */
public class DeviceSetDialog extends Dialog implements View.OnClickListener {
    private final int type;
    private final String title;
    private final String text;
    private final DialogListener listener;

    public interface DialogListener {
        void onClick(View v);
    }

    /**
     * Delegates with a null title, so the layout's own title stays unless the type is 19.
     */
    public DeviceSetDialog(int type, String text, Context context, int width, int height, int themeResId, DialogListener listener) {
        this(type, null, text, context, themeResId, listener);
    }

    public DeviceSetDialog(int type, String title, String text, Context context, int themeResId, DialogListener listener) {
        super(context, themeResId);
        this.type = type;
        this.title = title;
        this.text = text;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_device_set);
        TextView tvTitle = (TextView) findViewById(R.id.dialog_tv_title);
        TextView tvMsg = (TextView) findViewById(R.id.dialog_tv_msg);
        EditText edtName = (EditText) findViewById(R.id.dialog_edt_name);
        // Types 0, 6 and 19 show the input field and hide the message; every other type hides the
        // input.
        boolean isEdit = type == 0 || type == 6 || type == 19;
        edtName.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        tvMsg.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        if (type == 0 || type == 6) {
            edtName.setText(text);
        } else if (type == 19) {
            tvTitle.setText(text);
            edtName.setHint(R.string.pls_enter_wifi_pwd);
        } else if (!TextUtils.isEmpty(text)) {
            tvMsg.setText(text);
        } else {
            boolean isDelete = type == 1 || type == 7 || type == 8 || type == 13 || type == 18 || type == 20;
            tvMsg.setText(isDelete ? R.string.dialog_txt_delete : R.string.dialog_txt_sure);
        }
        // Applied last, so an explicit title wins over the Wi-Fi name set for type 19.
        if (title != null) {
            tvTitle.setText(title);
        }
        findViewById(R.id.dialog_ok).setOnClickListener(this);
        findViewById(R.id.dialog_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tapped view is passed so the listener can tell dialog_ok from dialog_cancel; with a
        // null listener both buttons do nothing and the dialog stays open.
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
