/*
 * Drives a three-step password reset for an account identified by a phone number or an email
 * address, chosen by the launching intent's "type" extra (0 phone, 1 email). Tapping the code link
 * validates the account with checkOpt(0) and posts clientUser/getVerifyCode. The next button posts
 * clientUser/checkVerifyCode and, on success, stores the returned resetPwdCode and swaps the code
 * layout for the password layout. The confirm button validates with checkOpt(1) and posts
 * clientUser/resetPassword with that resetPwdCode. All three requests share one OkHttpClient and
 * run asynchronously, and their callbacks reach the UI only through sendMsg and mHandler.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.Constant;
import com.sylator.xhouse.common.utils.RegExpValidatorUtils;
import com.sylator.xhouse.common.utils.TimeCount;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener {

    private EditText edtAccount;
    private EditText edtVerCode;
    private EditText edtPassword;
    private EditText edtPasswordAgain;
    private TextView tvGetVerCode;
    private LinearLayout layoutAlterPassword;
    private LinearLayout layoutGetVerCode;
    private Button btnNext;
    private Button btnOk;
    private OkHttpClient client;
    private TimeCount timeCount;
    /**
     * Account kind from the intent's "type" extra: 0 means phone and 1 means email. checkOpt uses
     * it to pick which format checks apply, and any other value skips both the phone and the email
     * checks.
     */
    private int type;
    /**
     * Server base address, read once from Common.currentHttpIP in initViews and joined with each
     * endpoint path by Common.getHttpUrl.
     */
    private String currUrl;
    /**
     * Refilled from the account input by checkOpt or by the next button just before each request
     * body is built.
     */
    private String account;
    private String password;
    private String verCode;
    private String againPassword;
    private String account_type = "";//帐号类型
    TextView edtAreaCode;
    LinearLayout layouSelectAreaCode;
    LinearLayout layoutAreaLine;
    /**
     * Read from edtAreaCode by checkOpt and sent only with the verification-code request; phone
     * accounts must have it non-empty.
     */
    private String areaCode = "";//区号
    /**
     * Set from a successful checkVerifyCode response and sent back in the resetPassword body; it
     * stays an empty string until that step succeeds.
     */
    private String resetPwdCode = "";
    /**
     * Country name and dialling number passed in by the launching intent for phone accounts;
     * either may be null, and onCreate then leaves the matching view as it is or shows a hint.
     */
    private String currCounty = "";
    private String currCountyNum = "";
    @BindView(R.id.tv_country)
    TextView tvCountry;

    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * handleMessage runs on the main looper. OkHttp callbacks run on worker threads and touch the
     * views only through this handler. Codes: 0 shows the password layout, 1, 2, 3 and 5 only
     * toast msg.obj, and 4 toasts, restores the code layout and closes the screen.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String obj;
            switch (msg.what) {
                case 0:
                    layoutAlterPassword.setVisibility(View.VISIBLE);
                    layoutGetVerCode.setVisibility(View.GONE);
                    break;
                case 1:
                    obj = (String) msg.obj;
                    showToastShort(obj);
                    break;
                case 2:
                    obj = (String) msg.obj;
                    showToastShort(obj);
                    break;
                case 3:
                    obj = (String) msg.obj;
                    showToastShort(obj);
                    break;
                // Sent only after resetPassword reports success.
                case 4:
                    obj = (String) msg.obj;
                    layoutAlterPassword.setVisibility(View.GONE);
                    layoutGetVerCode.setVisibility(View.VISIBLE);
                    showToastShort(obj);
                    finish();
                    break;
                case 5:
                    obj = (String) msg.obj;
                    showToastShort(obj);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Fills the @BindView field tvCountry; every other view is looked up by hand in initViews.
        ButterKnife.bind(this);
        // Must run before the switch below, which uses layouSelectAreaCode, edtAccount and
        // edtAreaCode found here.
        initViews();
        type = getIntent().getIntExtra("type", 0);
        // Type 0 shows the area-code row and pre-fills it from the intent extras; type 1 hides it;
        // any other value leaves the layout as inflated.
        switch (type) {
            case 0://手机
                layouSelectAreaCode.setVisibility(View.VISIBLE);
                edtAccount.setHint(R.string.register_txt_enter_phone);
                currCounty = getIntent().getStringExtra("currCounty");
                currCountyNum = getIntent().getStringExtra("currCountyNum");
                // With no number passed, the field stays empty and only shows a region hint, so
                // checkOpt rejects a phone account until a region is picked.
                if (currCountyNum != null) {
                    edtAreaCode.setText(currCountyNum);
                } else {
                    edtAreaCode.setHint(R.string.register_txt_select_region);
                }
                if (currCounty != null) {
                    tvCountry.setText(currCounty);
                }
                break;
            case 1://邮箱
                layouSelectAreaCode.setVisibility(View.GONE);
                edtAccount.setHint(R.string.register_txt_enter_email);
                break;
        }
        initData();
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.forgot_password_title));
        registerBack();
        edtAccount = (EditText) findViewById(R.id.forget_edt_account);
        edtVerCode = (EditText) findViewById(R.id.forgot_psw_edt_ver_code);
        edtPassword = (EditText) findViewById(R.id.forgot_password_edt_password);
        edtPasswordAgain = (EditText) findViewById(R.id.forgot_psw_edt_password_sure);
        tvGetVerCode = (TextView) findViewById(R.id.forget_tv_get_code);
        tvGetVerCode.setOnClickListener(this);
        layoutAlterPassword = (LinearLayout) findViewById(R.id.layout_alert_password);
        layoutGetVerCode = (LinearLayout) findViewById(R.id.layout_ver_code);
        btnNext = (Button) findViewById(R.id.forgot_password_btn_next);
        edtAreaCode = (TextView) findViewById(R.id.edt_area_code);
        layouSelectAreaCode = (LinearLayout) findViewById(R.id.layou_select_area_code);
        layoutAreaLine = (LinearLayout) findViewById(R.id.layout_area_line);
        btnNext.setOnClickListener(this);
        btnOk = (Button) findViewById(R.id.forgot_password_btn_ok);
        btnOk.setOnClickListener(this);
        layouSelectAreaCode.setOnClickListener(this);
        edtAreaCode.setOnClickListener(this);
        currUrl = Common.currentHttpIP;
    }


    @Override
    public void initData() {
        // One client with 30-second connect, write and read timeouts serves all three requests.
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        // Created with tvGetVerCode, 60000 and 1000; it is started when a code is requested and
        // cancelled in onDestroy.
        timeCount = new TimeCount(getApplication(), tvGetVerCode, 60000, 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the area-code field and its row open CountryActivity; request code 12 is what
            // onActivityResult checks for.
            case R.id.edt_area_code:
            case R.id.layou_select_area_code:
                Intent intent = new Intent();
                intent.setClass(this, CountryActivity.class);
                startActivityForResult(intent, 12);
                break;
            case R.id.forget_tv_get_code:
                // checkOpt(0) refreshes account and areaCode from the inputs, so the body below
                // uses what is on screen now.
                if (!checkOpt(0)) {
                    return;
                }
                account_type = RegExpValidatorUtils.getAccountType(account);
                // The result of getAccountType is used as the JSON key for the account, so one
                // body shape serves phone and email accounts.
                String params = RegExpValidatorUtils.getAccountType(account);
                JSONObject body = new JSONObject();
                try {
                    body.put("saasCode", "JUJIANG");
                    body.put("areaCode", areaCode);
                    body.put(params, account);
                    body.put("codeType", "FORGET_PWD");
                } catch (Exception e) {
                    sendMsg(getString(R.string.json_parse_error), 3);
                    return;
                }
                // Started before the request is sent, so it runs whether or not the request later
                // succeeds.
                timeCount.start();
                // FormBody.create here is the static RequestBody.create, so the JSON text is sent
                // as the whole body with a JSON content type, not as form fields.
                RequestBody requestBody = okhttp3.FormBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
                String RequestUrl = Common.getHttpUrl(currUrl, "clientUser/getVerifyCode");
                Request obtainCodeRequest = Common.getRequest()
                        .url(RequestUrl)
                        .post(requestBody)
                        .build();
                Call obtainCodeCall = client.newCall(obtainCodeRequest);
                obtainCodeCall.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        sendMsg(getString(R.string.service_connect_error), 3);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A non-200 status closes the body so the connection is released, then
                        // reports a connection error.
                        if (response == null || response.code() != 200) {
                            Log.d(TAG, "HTTP " + response.code());
                            response.body().close();
                            sendMsg(getString(R.string.service_connect_error), 3);
                            return;
                        }
                        ResponseBody re = response.body();
                        try {
                            JSONObject reback = new JSONObject(re.string());
                            int ret = reback.getInt("returnCode");
                            String retMsg = reback.getString("returnMsg");
                            // Only returnCode decides success; on failure the toast text comes
                            // from Constant.toastErrorByServiceCode, not from returnMsg.
                            if (ret == Constant.CODE_OK) {
                                sendMsg(getString(R.string.register_txt_get_code_s), 2);
                            } else {
                                sendMsg(Constant.toastErrorByServiceCode(ForgotPasswordActivity.this, ret), 3);
                            }
                        } catch (Exception e) {
                            sendMsg(getString(R.string.json_parse_error), 3);
                        }
                    }
                });
                break;
            case R.id.forgot_password_btn_next:
                // This step only checks that account and code are non-empty; checkOpt's phone and
                // email format checks are not applied here.
                account = edtAccount.getText().toString().trim();
                verCode = edtVerCode.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    showToastShort(getString(R.string.register_toas_account_empty));
                    return;
                }
                if (TextUtils.isEmpty(verCode)) {
                    showToastShort(getString(R.string.code_can_not_empty_txt));
                    return;
                }

                // This local String shadows the int field type; the field keeps its value.
                String type = RegExpValidatorUtils.getAccountType(account);
                JSONObject jsonBody = new JSONObject();
                try {
                    jsonBody.put("saasCode", "JUJIANG");
                    jsonBody.put(type, account);//判断是手机还是邮箱
                    jsonBody.put("codeType", "FORGET_PWD");
                    jsonBody.put("verifyCode", verCode);
                } catch (Exception e) {
                    sendMsg(e.toString(), 1);
                    return;
                }
                String url = Common.getHttpUrl(currUrl, "clientUser/checkVerifyCode");
                RequestBody postBody = okhttp3.FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
                final Call call2 = client.newCall(Common.getRequest().url(url).post(postBody).build());
                call2.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        sendMsg(getString(R.string.service_connect_error), 1);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response == null || response.code() != 200) {
                            Log.d(TAG, "error :" + response.code() + ":" + response.body());
                            response.body().close();
                            sendMsg(getString(R.string.service_connect_error), 1);
                            return;
                        }
                        ResponseBody re = response.body();
                        try {
                            JSONObject reback = new JSONObject(response.body().string());
                            int ret = reback.getInt("returnCode");
                            String retMsg = reback.getString("returnMsg");
                            // Here the server's returnMsg is shown whether verification passes
                            // (code 0, which reveals the password layout) or fails (code 1).
                            if (ret == Constant.CODE_OK) {
                                // Kept for the reset request made later from the confirm button.
                                resetPwdCode = reback.getString("resetPwdCode");
                                sendMsg(retMsg, 0);
                            } else {
                                sendMsg(retMsg, 1);
                            }
                        } catch (Exception e) {
                            sendMsg(getString(R.string.json_parse_error), 1);

                        }
                    }
                });
                break;
            case R.id.forgot_password_btn_ok:
                // checkOpt(1) re-reads the account and also checks the code and both password
                // fields.
                if (!checkOpt(1)) {
                    return;
                }
                //判断是手机还是邮箱
                String mCode = RegExpValidatorUtils.getAccountType(account);
                JSONObject nBody = new JSONObject();
                try {
                    nBody.put("saasCode", "JUJIANG");
                    // The account sent is the one checkOpt just read, so editing the account after
                    // verification changes what goes out alongside resetPwdCode.
                    nBody.put(mCode, account);
                    nBody.put("resetPwdCode", resetPwdCode);
                    nBody.put("newPassword", password);
                } catch (Exception e) {
                    sendMsg(getString(R.string.json_parse_error), 1);
                    return;
                }
                RequestBody nrequestBody = okhttp3.FormBody.create(MediaType.parse("application/json; charset=utf-8"), nBody.toString());
                String nUrl = Common.getHttpUrl(currUrl, "clientUser/resetPassword");
                Request nobtainCodeRequest = Common.getRequest()
                        .url(nUrl)
                        .post(nrequestBody)
                        .build();
                Call nobtainCodeCall = client.newCall(nobtainCodeRequest);
                nobtainCodeCall.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        sendMsg(getString(R.string.service_connect_error), 5);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response == null || response.code() != 200) {
                            Log.d(TAG, "HTTP " + response.code());
                            response.body().close();
                            sendMsg(getString(R.string.service_connect_error), 5);
                            return;
                        }
                        ResponseBody re = response.body();
                        try {
                            JSONObject reback = new JSONObject(re.string());
                            int ret = reback.getInt("returnCode");
                            String errMsg = reback.getString("returnMsg");
                            if (ret == Constant.CODE_OK) {
                                // Code 4 makes the handler toast and finish the activity.
                                sendMsg(getString(R.string.register_txt_passwor__s), 4);
                            } else {
                                sendMsg(Constant.toastErrorByServiceCode(ForgotPasswordActivity.this, ret), 5);
                            }
                        } catch (Exception e) {
                            sendMsg(getString(R.string.json_parse_error), 5);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Takes a Message from the handler's pool and queues it; callable from any thread, and
     * delivery happens on mHandler's looper.
     */
    private void sendMsg(String msg, int what) {
        Message message = mHandler.obtainMessage();
        message.what = what;
        message.obj = msg;
        mHandler.sendMessage(message);
    }

    /**
     * Returns false after a toast at the first failed check, true otherwise. type_do 0 checks only
     * the account: non-empty, digits plus a chosen area code for phones, a valid address for
     * emails. type_do 1 adds the code, the password length and a matching repeat.
     */
    private boolean checkOpt(int type_do) {
        //获取帐号
        account = edtAccount.getText().toString().trim();
        // The area code is taken from the view's text, which onActivityResult or onCreate's intent
        // extras filled.
        areaCode = edtAreaCode.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showToastShort(getString(R.string.register_toas_account_empty));
            return false;
        }
        // Format checks follow the activity's type field, not what the account text looks like.
        if (type == 0 && !RegExpValidatorUtils.isNumeric(account)) {
            showToastShort(getString(R.string.password_txt_enter_phone_error));
            return false;
        }
        if (type == 0 && TextUtils.isEmpty(areaCode)) {
            showToastShort(getString(R.string.password_txt_enter_select_area_code));
            return false;
        }
        if (type == 1 && !RegExpValidatorUtils.checkEmail(account)) {
            showToastShort(getString(R.string.password_txt_email_error));
            return false;
        }
        //1:重置密码
        if (type_do == 1) {
            verCode = edtVerCode.getText().toString().trim();
            password = edtPassword.getText().toString().trim();
            againPassword = edtPasswordAgain.getText().toString().trim();

            if (TextUtils.isEmpty(account)) {
                showToastShort(getString(R.string.register_toas_account_empty));
                return false;
            }
            if (TextUtils.isEmpty(verCode)) {
                showToastShort(getString(R.string.code_can_not_empty_txt));
                return false;
            }

            if (TextUtils.isEmpty(password)) {
                showToastShort(getString(R.string.password_can_not_empty_txt));
                return false;
            }
            // Length must be 6 to 16 inclusive: "abc12" (5) fails, 16 characters pass, 17 fail.
            if (password.length() < 6) {
                showToastShort(getString(R.string.password_can_not_less_6));
                return false;
            }
            if (password.length() > 16) {
                showToastShort(getString(R.string.password_can_not_out_16));
                return false;
            }
            // An empty repeat gets the same mismatch message as a different one.
            if (TextUtils.isEmpty(againPassword)) {
                showToastShort(getString(R.string.password_different));
                return false;
            }
            if (!password.equals(againPassword)) {
                showToastShort(getString(R.string.password_different));
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The number goes to edtAreaCode, where checkOpt later reads it as areaCode.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String countryName = bundle.getString("countryName");
            String countryNumber = bundle.getString("countryNumber");
            edtAreaCode.setText(countryNumber);
            // The country name is only displayed; no request in this activity sends it.
            tvCountry.setText(countryName);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 点击EditText外的地方隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The keyboard is hidden on ACTION_DOWN only, and the event still goes through normal
        // dispatch afterwards so the touched view receives it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // Other actions go to the window first and fall back to onTouchEvent when no view consumes
        // them.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding; a null focus or any other view returns
        // false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons count an edge touch as outside. Example: a field at left 40, top
            // 200, width 300, height 80 keeps the keyboard for 40<x<340 and 200<y<280; a touch at
            // (100, 300) returns true.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer started from onClick so it does not outlive the activity; the null check
        // also makes a repeat call harmless.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }

    }

}
