/*
 * Lets the user add a named user to the device whose id arrives in the intent extra "nbDeviceId",
 * checking the name length before any request is made. onCreate binds the views, then initData
 * reads the extra and the saved token and user id, and then initViews sets the title and keyboard
 * handling. Tapping OK validates the name and posts a call to OkHttpUtils.addNbDeviceUser that is
 * given mHandler. That handler toasts success and closes on code 0, toasts a text on code 1, and
 * clears the saved login and goes to login on code 100.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;

/**
 * 锁添加用户
 */
public class NbDeviceAddUserActivity extends BaseActivity {
    @BindView(R.id.edt_user_name)
    EditText edtUserName;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private Long userId;
    private String token;
    private Long nbDeviceId;
    //主线程中的Handler
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showToastShort(getString(R.string.add_rf_txt_add_success));
                    finish();
                    break;
                case 100:
                    String spContent = (String) msg.obj;
                    Toast.makeText(NbDeviceAddUserActivity.this, spContent, Toast.LENGTH_SHORT).show();
                    // Uses the editor created in initData; commit writes the empty token and user
                    // id synchronously before leaving for login.
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(NbDeviceAddUserActivity.this);
                    break;
                case 1:
                    String resultString = (String) msg.obj;
                    showToastShort(resultString);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nb_device_add_user);
        // Binding must happen before initViews, which uses edtUserName.
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    public void initData() {
        // Falls back to 0 when the intent has no nbDeviceId extra.
        nbDeviceId = getIntent().getLongExtra("nbDeviceId", 0);
        sp = getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        editor = sp.edit();
        token = sp.getString("token", "");
        String id = sp.getString("userId", "");
        // userId stays null when no id is saved.
        if (!"".equals(id)) userId = Long.parseLong(id);
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.nbdevice_add_user_txt_title));
        edtUserName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden for the Send or Done IME action and for an Enter key
                // press. Only an Enter key event is consumed by returning true; IME actions return
                // false, so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event
                                .getAction() == KeyEvent.ACTION_DOWN)) {
                    /*隐藏软键盘*/
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                            0);

                    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        final String name = edtUserName.getText().toString().trim();

        if (name == null || "".equals(name)) {
            showToastShort(getString(R.string.nbdevice_add_user_txt_name_not_empty));
            return;
        }
        // getBytes uses the platform default charset, so for 4 to 8 characters the check caps
        // characters plus bytes at 16. For example, 4 characters may take 12 bytes, so four 3-byte
        // UTF-8 characters pass, but 8 characters may take only 8 bytes, so any multi-byte
        // character rejects them. Names of 3 or fewer characters always pass, and names of more
        // than 8 always fail.
        byte[] nameArr = name.getBytes();
        int length = name.length();
        if ((length == 4 && nameArr.length > 12) || (length == 5 && nameArr.length > 11)
                || (length == 6 && nameArr.length > 10) || (length == 7 && nameArr.length > 9) ||
                (length == 8 && nameArr.length > 8) ||
                length > 8) {
            // too long
            showToastShort(getString(R.string.return_txt_nblock_name_too_long));
            return;
        }


        // post queues the request on the main thread's message queue and returns at once, so this
        // click handler finishes before addNbDeviceUser runs; name is final so the Runnable can
        // capture it.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils.addNbDeviceUser(NbDeviceAddUserActivity.this, mHandler, userId, token,
                        nbDeviceId, name, 0, 1, TAG);
            }
        });
    }
}
