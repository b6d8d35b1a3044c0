/*
 * Gives every screen shared lifecycle bookkeeping and title-bar helpers. onCreate pushes the
 * activity onto the AppManager stack, and onDestroy dismisses any showing progress dialog before
 * removing it, so the stack follows the live screens. attachBaseContext swaps in the context from
 * MultiLanguageUtil before onCreate runs. BaseActivity never calls initViews or initData itself;
 * the subclasses here call them after setContentView, which the id-based title helpers also need.
 */
package com.sylator.xhouse.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.utils.MultiLanguageUtil;

/**
 * Base of the app's screens: the title bar (title_btn_back, title_tv_text, title_btn_right,
 * title_imgbtn_right), toasts, a progress dialog, and the AppManager stack.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected String TAG = getClass().getSimpleName();
    private ProgressDialog proDialog;

    public abstract void initViews();

    public abstract void initData();

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by MultiLanguageUtil becomes the activity's base context before
        // onCreate, so every later resource lookup goes through it.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing so it is not left attached to a window that is
        // being destroyed.
        hindProDialog();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public void setBarTitle(String title) {
        TextView tvTitle = (TextView) findViewById(R.id.title_tv_text);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /** The title bar's back button closes the screen. */
    public void registerBack() {
        View back = findViewById(R.id.title_btn_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Precondition: the current layout has a title_btn_right Button. Calling this getter also
     * makes the button visible, so call it only on screens that use it.
     */
    public Button getRightBtn() {
        Button btn = (Button) findViewById(R.id.title_btn_right);
        btn.setVisibility(View.VISIBLE);
        return btn;
    }

    public ImageButton getRightImgBtn() {
        ImageButton btn = (ImageButton) findViewById(R.id.title_imgbtn_right);
        btn.setVisibility(View.VISIBLE);
        return btn;
    }

    public void showToastShort(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastLong(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void showProDialog() {
        // The dialog is created on first use and then reused. setCancelable(true) lets the back
        // key dismiss it.
        if (proDialog == null) {
            proDialog = new ProgressDialog(this, R.style.ProgressDialogStyle);
            proDialog.setCancelable(true);
        }
        proDialog.show();
    }

    public void hindProDialog() {
        if (proDialog != null && proDialog.isShowing()) {
            proDialog.dismiss();
        }
    }

    /**
     * The bundle is optional: with null, cls is started by an intent without extras.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
