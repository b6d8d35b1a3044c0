/*
 * Lets the user set a password for one user of an NB lock. initData reads the lock id, the lock
 * user id and any existing password from the intent, and reads the login token and user id from
 * the xhouse prefs; initViews then prefills both fields with that password. A click checks the two
 * trimmed entries and, when they pass, posts the addNbDevicePassword request through mHandler,
 * whose case 0 closes the screen and whose case 1 shows the returned text. Each checkbox switches
 * its own field between plain and masked text.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * NB锁中——修改用户密码
 */
public class NbDeviceSetPswActivity extends BaseActivity {


    @BindView(R.id.edt_set_psw)
    EditText edtSetPsw;
    @BindView(R.id.checkbox_psw)
    CheckBox checkboxPsw;
    @BindView(R.id.edt_sure_psw)
    EditText edtSurePsw;
    @BindView(R.id.checkbox_psw_sure)
    CheckBox checkboxPswSure;

    private Long nbDeviceId;// 当前NB锁的id
    private Long nbUserId;//当前NB锁的用户ID
    /**
     * Left null when no user id is stored in the prefs.
     */
    private Long userId;//当前登录用户的ID
    /**
     * Replaced in initData by the intent extra, which is null when absent, so initViews checks for
     * both null and empty.
     */
    private String password = "";// 当前NB锁用户的密码

    //sharedPreferences存储
    private SharedPreferences sp;
    /**
     * Used only by case 100 to blank the stored login.
     */
    private SharedPreferences.Editor editor;
    private String token;
    private Gson mGson;

    /**
     * Bound to the main thread; codes 0 and 1 are the ones passed to addNbDevicePassword in
     * setPsw, and code 100 is not sent from this class.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String result;
            switch (msg.what) {
                case 0://添加NB锁密码-成功
                    result = (String) msg.obj;
                    showToastShort(getString(R.string.nbdevice_set_psw_txt_set_success));
                    // Success closes the screen straight after the toast.
                    NbDeviceSetPswActivity.this.finish();
                    break;
                case 1://添加NB锁密码-失败
                    result = (String) msg.obj;
                    showToastShort(result);
                    break;
                // Blanks the stored token and user id and commits synchronously before
                // Utils.finishToLogin runs.
                case 100://清除登录信息并返回登录界面
                    result = (String) msg.obj;
                    showToastShort(result);
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(NbDeviceSetPswActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nb_device_set_psw);
        ButterKnife.bind(this);
        // initData sets password, which initViews uses to prefill the fields, so it must run
        // first.
        initData();
        initViews();
    }

    @Override
    public void initViews() {
        // 注册 “返回” 点击事件
        registerBack();
        setBarTitle(getString(R.string.nbdevice_setpas_txt_title));
        //是否显示密码
        isPasswordShowListener();
        //是否显示密码2
        isPasswordShowListener2();
        // Because both fields are prefilled, submitting without changes sends the existing
        // password back.
        if (password != null && !"".equals(password)) {
            edtSetPsw.setText(this.password);
            edtSurePsw.setText(this.password);
        }

    }

    /**
     * Missing id extras become 0 through the getLongExtra default, while a missing password comes
     * back as null.
     */
    @Override
    public void initData() {
        //获取intent中传递过来的NB锁Id
        nbDeviceId = getIntent().getLongExtra("nbDeviceId", 0L);
        //获取intent中传递过来的NB锁用户Id
        nbUserId = getIntent().getLongExtra("nbUserId", 0L);
        //获取NB锁中用户的密码
        password = getIntent().getStringExtra("password");
        //sharedPreferences初始化
        sp = getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        editor = sp.edit();
        //当前登录用户的 token
        this.token = sp.getString("token", "");
        String uId = sp.getString("userId", "");
        if (!"".equals(uId)) {
            userId = Long.parseLong(uId);
        }
        //gson初始化
        mGson = new GsonBuilder().enableComplexMapKeySerialization().disableHtmlEscaping()
                .disableInnerClassSerialization().serializeNulls().create();
    }

    @OnClick(2131296404)
    public void onViewClicked() {
        // Both entries are trimmed, so spaces at either end never count toward the length or the
        // match; "  abc123  " is sent as "abc123".
        String sPsw = edtSetPsw.getText().toString().trim();
        String sPswSure = edtSurePsw.getText().toString().trim();
        if (TextUtils.isEmpty(sPsw)) {
            showToastShort(getString(R.string.password_can_not_empty_txt));
            return;
        }
        // The accepted length is 6 to 15 after trimming: "12345" (5 characters) and a 16-character
        // entry are both refused, each with its own message.
        if (sPsw.length() < 6) {
            showToastShort(getString(R.string.password_can_not_less_6));
            return;
        }
        if (sPsw.length() > 15) {
            showToastShort(getString(R.string.password_can_not_out_15));
            return;
        }
        // An empty confirmation reuses the mismatch message rather than an empty-field message.
        if (TextUtils.isEmpty(sPswSure)) {
            showToastShort(getString(R.string.password_different));
            return;
        }
        if (!sPsw.equals(sPswSure)) {
            showToastShort(getString(R.string.password_different));
            return;
        }

        // sPswSure equals sPsw at this point, so either value could be sent.
        setPsw(sPswSure);
    }

    private void setPsw(final String psw) {

        // Posting defers the request until the click handling returns; it then runs on the
        // handler's thread, and its results come back to this same handler as codes 0 and 1.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                //添加NB锁密码
                OkHttpUtils.addNbDevicePassword(NbDeviceSetPswActivity.this, mHandler, userId, token,
                        nbDeviceId, nbUserId, psw, 0, 1, TAG);
            }
        });
    }

    /**
     * The listener takes the text length rather than the current selection, so after each toggle
     * the cursor lands at the end of the text wherever it was before; changing the transformation
     * only alters how the text is drawn, not its content.
     */
    private void isPasswordShowListener() {
        checkboxPsw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // 每次修改状态前，先记录光标的位置
                int index = edtSetPsw.getText().length();

                if (isChecked) {
                    // 显示为普通字符，就是可见的
                    edtSetPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 显示为密码，就是不可见的
                    edtSetPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                //每次修改状态之后，立刻设置光标的位置（以修改状态前的为参考）
                edtSetPsw.setSelection(index);
            }
        });
    }

    /**
     * The same toggle as above, applied to the confirmation field and its own checkbox.
     */
    private void isPasswordShowListener2() {
        checkboxPswSure.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // 每次修改状态前，先记录光标的位置
                int index = edtSurePsw.getText().length();

                if (isChecked) {
                    // 显示为普通字符，就是可见的
                    edtSurePsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 显示为密码，就是不可见的
                    edtSurePsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                //每次修改状态之后，立刻设置光标的位置（以修改状态前的为参考）
                edtSurePsw.setSelection(index);
            }
        });
    }

}
