/*
 * Signs a user in against the cloud server chosen from the saved area. initData reads the area
 * from the "xhouse" preferences and selects the server, and the area screen's result reruns it.
 * login checks the fields, disables the button and posts the request, whose answer arrives in
 * mHandler as what 0 or 1. On success the handler stores userId and token, sets Common.currUser,
 * saves the account locally for the accounts dropdown, registers the push alias and opens
 * MainActivity. Any failure re-enables the button.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.base.XHouseApplication;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.RegExpValidatorUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.db.utils.UserDaoUtil;
import com.sylator.xhouse.entity.User;
import com.sylator.xhouse.ui.adapter.AccountPopAdapter;

import org.json.JSONObject;

import java.util.List;
import java.util.Random;

/**
 * The login screen: account (phone or e-mail) and password, sent to the cloud server of the
 * saved area. On success the user's id and token are stored in the "xhouse" preferences, which
 * the splash and every screen read, and MainActivity opens.
 */
public class LoginActivity extends BaseActivity {
    private EditText edtAccount;
    private EditText edtPassword;
    private Button btnLogin;
    private SharedPreferences sp;
    private TextView tvArea;
    private UserDaoUtil userDaoUtil;
    /**
     * Kept as a field so the item click listener can dismiss the popup it belongs to.
     */
    private PopupWindow accountPop;

    /** 0 login reply, 1 login failure. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        JSONObject reply = new JSONObject((String) msg.obj);
                        // The numeric id is stored as a string and also serves as the push alias.
                        String userId = String.valueOf(reply.getLong("userId"));
                        sp.edit().putString("userId", userId)
                                .putString("token", reply.getString("token"))
                                .putString("jpush_alias", userId)
                                .commit();
                        Common.currUser = Utils.pareUserJson(reply.getJSONObject("user"));
                        // Stores the account as typed (trimmed) so the dropdown can offer it next
                        // time.
                        userDaoUtil.saveUser(new User(null, Common.currUser.getUserId(), edtAccount.getText().toString().trim(), Common.currUser.getName()));
                        // The random int is only the sequence number of this setAlias call; the
                        // alias is the user id.
                        JPushInterface.setAlias(XHouseApplication.getInstances(), new Random().nextInt(Integer.MAX_VALUE), userId);
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    } catch (Exception e) {
                        // A malformed reply leaves the user on this screen with the button usable
                        // again.
                        btnLogin.setEnabled(true);
                        showToastShort(getString(R.string.json_parse_error));
                    }
                    break;
                case 1:
                    // Server or network failure: its message text is shown and a retry is allowed.
                    btnLogin.setEnabled(true);
                    showToastShort((String) msg.obj);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // initViews must run first because initData writes into tvArea.
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        edtAccount = (EditText) findViewById(R.id.login_edt_account);
        edtPassword = (EditText) findViewById(R.id.login_edt_password);
        btnLogin = (Button) findViewById(R.id.login_btn_login);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        tvArea = (TextView) findViewById(R.id.login_tv_area);
        tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is what onActivityResult checks before reloading the area.
                startActivityForResult(new Intent(LoginActivity.this, AreaActivity.class), 1);
            }
        });
        findViewById(R.id.login_tv_forgot_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An e-mail account resets by e-mail (type 1), anything else by phone (type 0).
                Intent intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                intent.putExtra("type", RegExpValidatorUtils.checkEmail(edtAccount.getText().toString().trim()) ? 1 : 0);
                startActivity(intent);
            }
        });
        findViewById(R.id.login_btn_accounts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAccounts(v);
            }
        });
    }

    /** The accounts that logged in here before: a tap fills the account in, delete forgets it. */
    private void showAccounts(View anchor) {
        final List<User> users = userDaoUtil.queryAllUser();
        // With no saved accounts the button does nothing.
        if (users.isEmpty()) {
            return;
        }
        ListView list = new ListView(this);
        list.setBackgroundColor(Color.WHITE);
        // Focusable, so a tap outside closes it.
        accountPop = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        list.setAdapter(new AccountPopAdapter(users, accountPop, userDaoUtil));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                edtAccount.setText(users.get(position).getAccount());
                // The password is cleared because it belonged to whatever account was there
                // before.
                edtPassword.setText("");
                accountPop.dismiss();
            }
        });
        accountPop.showAsDropDown(edtAccount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Rereads the newly saved area and switches the server before the next login.
            initData();
        }
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        // -1 when no area has been saved yet.
        int area = sp.getInt("saveAreaType", -1);
        Common.currentHttpIP = Utils.getCurrentServiceByArea(area);
        String[] areaNames = getResources().getStringArray(R.array.account_area_names);
        // Any area outside 1..length-1, including -1 and 0, shows the first name; for example area
        // 2 with three names shows the third.
        tvArea.setText(areaNames[area > 0 && area < areaNames.length ? area : 0]);
        userDaoUtil = new UserDaoUtil(XHouseApplication.getInstances().getDaoSession().getUserDao());
    }

    private void login() {
        String account = edtAccount.getText().toString().trim();
        // The password is trimmed as well, so leading or trailing spaces are never sent.
        String password = edtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showToastShort(getString(R.string.register_toas_account_empty));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToastShort(getString(R.string.password_can_not_empty_txt));
            return;
        }
        // Stays disabled until the handler reports a failure, so repeated taps can't send a second
        // request.
        btnLogin.setEnabled(false);
        // 0 and 1 are the message codes for a reply and a failure, matching the handler's cases.
        OkHttpUtils.login(this, account, password, mHandler, 0, 1, TAG);
    }
}
