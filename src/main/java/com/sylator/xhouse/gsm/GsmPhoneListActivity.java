/*
 * Shows and edits the phone list of one GSM device. onCreate reads the saved session and the
 * device extras, builds the views, and asks the server for the list. Every server call here hands
 * mHandler a success code and a failure code, so all replies land in its handleMessage. A list
 * reply rebuilds the adapter. An add or delete success clears the form, closes any delete dialog
 * and queries again. Code 100 blanks the session and goes to login.
 */
package com.sylator.xhouse.gsm;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.GsmPhoneWhiterVo;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;

import org.json.JSONObject;

import java.util.List;

/**
 * The phone numbers a GSM relay answers to (extras deviceId, deviceType): add one by name and
 * number, delete one from its row.
 */
public class GsmPhoneListActivity extends BaseActivity {
    /**
     * Prefs file "xhouse", the same one the login branch blanks token and userId in.
     */
    private SharedPreferences sp;
    private String token;
    /**
     * Stays null when no userId is saved, and the null is then passed to every request as is.
     */
    private Long userId;
    /**
     * 0 when the intent carries no deviceId extra.
     */
    private Long deviceId;
    private String deviceType;
    private RecyclerView recyclePhoneList;
    private EditText edtNickname;
    private EditText edtPhone;
    /**
     * The last delete confirmation opened; a new one replaces it on each delete tap, and the
     * add/delete success branch closes it.
     */
    private DeviceSetDialog mSetDialog;

    /** 0/1 list, 2/3 added or deleted, 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        // The list is the gsmWhitelists field of the JSON text in msg.obj, which
                        // Gson turns into GsmPhoneWhiterVo items; any parse failure, a missing
                        // field included, ends in the toast below and leaves the list shown
                        // before.
                        final List<GsmPhoneWhiterVo> phones = new Gson().fromJson(new JSONObject((String) msg.obj).getString("gsmWhitelists"),
                                new TypeToken<List<GsmPhoneWhiterVo>>() {
                                }.getType());
                        // A new adapter is built on every reply, and its click handler closes over
                        // this reply's phones, so position indexes the list that row was built
                        // from; only a tap on the row's delete view asks for confirmation.
                        recyclePhoneList.setAdapter(new GsmBindPhoneListAdapter(GsmPhoneListActivity.this, phones, (view, position) -> {
                            if (view.getId() == R.id.layout_user_delete) {
                                confirmDelete(phones.get(position));
                            }
                        }));
                    } catch (Exception e) {
                        showToastShort(getString(R.string.json_parse_error));
                    }
                    break;
                // Add and delete share success code 2, so after either one both fields clear and
                // the list is fetched again to show the change.
                case 2:
                    if (mSetDialog != null) {
                        mSetDialog.dismiss();
                    }
                    edtNickname.setText("");
                    edtPhone.setText("");
                    query();
                    break;
                // Failure replies carry their text in msg.obj and show it as is.
                case 1:
                case 3:
                    showToastShort((String) msg.obj);
                    break;
                case 100:
                    showToastShort((String) msg.obj);
                    // Blanked rather than removed, since initData treats an empty userId as no
                    // user; commit writes synchronously before login opens.
                    sp.edit().putString("token", "").putString("userId", "").commit();
                    Utils.finishToLogin(GsmPhoneListActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gsm_phone_list);
        initData();
        initViews();
        // Runs last so recyclePhoneList is set before case 0 of a reply uses it.
        query();
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        token = sp.getString("token", "");
        String uid = sp.getString("userId", "");
        if (!"".equals(uid)) {
            userId = Long.parseLong(uid);
        }
        deviceId = getIntent().getLongExtra("deviceId", 0);
        deviceType = getIntent().getStringExtra("deviceType");
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.gsm_txt_whitelist));
        recyclePhoneList = (RecyclerView) findViewById(R.id.recycle_phone_list);
        recyclePhoneList.setLayoutManager(new LinearLayoutManager(this));
        edtNickname = (EditText) findViewById(R.id.edt_nickname);
        edtPhone = (EditText) findViewById(R.id.edt_phone);
        findViewById(R.id.btn_add_phone).setOnClickListener(v -> {
            String phone = edtPhone.getText().toString().trim();
            // Only the number is required; the nickname is trimmed and may go out empty.
            if (TextUtils.isEmpty(phone)) {
                showToastShort(getString(R.string.txt_gsm_phone_hint));
            } else {
                // Success code 2 clears the form and refreshes the list; failure code 3 shows the
                // server's text.
                OkHttpUtils.addGsmWhitelist(this, token, userId, deviceId, edtNickname.getText().toString().trim(), phone, mHandler, 2, 3, TAG);
            }
        });
    }

    private void query() {
        OkHttpUtils.queryGsmWhitelis(this, userId, token, deviceId, deviceType, mHandler, 0, 1, TAG);
    }

    private void confirmDelete(GsmPhoneWhiterVo phone) {
        mSetDialog = new DeviceSetDialog(1, "", this, 0, 0, R.style.DialogTheme, v -> {
            // Only the clicked view's id is read: dialog_ok sends the delete for this row's id,
            // any other view closes the dialog.
            if (v.getId() == R.id.dialog_ok) {
                // The dialog stays open while the request runs; success code 2 closes it, failure
                // code 3 only shows a toast.
                OkHttpUtils.deleteGsmWhitelist(this, token, userId, phone.id, mHandler, 2, 3, TAG);
            } else {
                mSetDialog.dismiss();
            }
        });
        mSetDialog.show();
    }
}
