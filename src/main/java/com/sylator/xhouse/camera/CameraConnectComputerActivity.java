/*
 * Shows a camera's RTSP connection setting and lets the user change the RTSP password. It takes
 * the camera's call ID, call password and device id from the intent, and the user id and token
 * from the "xhouse" preferences. At start it asks the camera for its RTSP status and device time
 * through P2PHandler, and asks the server for camera info, which a Handler parses to get the
 * current RTSP password. Camera replies come back as broadcasts, which update the connect box or
 * show a result toast. Saving a new password sends it together with the one from the server.
 */
package com.sylator.xhouse.camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.p2p.core.P2PHandler;

import org.json.JSONObject;

public class CameraConnectComputerActivity extends BaseActivity {

    @BindView(R.id.title_tv_text)
    TextView titleTvText;
    @BindView(R.id.et_changepwd)
    EditText etChangepwd;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.cb_connect)
    CheckBox cbConnect;
    String callID;
    String callPwd;
    int timezone_num;
    int time;
    /**
     * Broadcast actions that mReceiver listens for: the RTSP status reply, the reply to a connect
     * change and the reply to a password change.
     */
    public static String P2P_GETRTSP = "com.sylator.getrtsp";
    public static String P2P_SETCONNECT = "com.sylator.setconnect";
    public static String P2P_CHANGERTSPPWD = "com.sylator.changerTsppwd";
    long deviceId;
    private String gwellUserId;
    private String alias;
    private SharedPreferences sp;
    private SharedPreferences.Editor edt;
    private String token;
    private long userId;
    private CameraInfoVo cameraInfo;
    String rtspPwd;
    String brand = "JW";
    private Gson mGson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camer_connect_computer);
        ButterKnife.bind(this);
        callID = getIntent().getStringExtra("callID");
        callPwd = getIntent().getStringExtra("callPwd");
        // Defaults to 0 when the extra is missing.
        deviceId = getIntent().getLongExtra("deviceId", 0);
        regFilter();
        mGson = new GsonBuilder().enableComplexMapKeySerialization().disableHtmlEscaping()
                .disableInnerClassSerialization().serializeNulls().create();
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        edt = sp.edit();
        gwellUserId = sp.getString("gwellUserId", "");
        String userId = sp.getString("userId", "");
        token = sp.getString("token", "");
        // The stored userId must be a decimal number, or parseLong throws. An empty value leaves
        // the field at 0.
        if (!TextUtils.isEmpty(userId)) {
            Log.e("userIdid", userId + "");
            this.userId = Long.parseLong(userId);
            Log.e("userId", this.userId + "");
        }
        // initViews runs before initData, so the title is set and the device-time request goes out
        // before the status and info requests.
        initViews();
        initData();
    }

    @Override
    public void initData() {
        P2PHandler.getInstance().getRTSPStatus(callID, callPwd, 0);
        // Takes mHandler; its case 0 expects the server reply as a JSON string in msg.obj.
        OkHttpUtils.getCameraInfo(CameraConnectComputerActivity.this, token, userId, deviceId, callID, brand, mHandler, 0, 1, TAG);
    }

    @Override
    public void initViews() {
        titleTvText.setText(getResources().getString(R.string.txt_connect_computer));
        Log.e("callID", callID);
        P2PHandler.getInstance().getDeviceTime(callID, callPwd, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick({R.id.tv_change_pwd, R.id.btn_save, R.id.cb_connect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_pwd:
                // The password field stays disabled until this link is clicked, and this also
                // shows the save button.
                etChangepwd.setEnabled(true);
                btnSave.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_save:
                // The typed text is the new password and rtspPwd is the old one. rtspPwd stays
                // null until the camera-info reply has been parsed, and the save button hides
                // whatever the outcome.
                P2PHandler.getInstance().setDeviceRTSPPassword(callID, callPwd, etChangepwd.getText().toString(), rtspPwd, 0);
                btnSave.setVisibility(View.GONE);
                break;
            case R.id.cb_connect:
                // The box has already toggled here: checked sends 2, unchecked 0. A failed
                // P2P_SETCONNECT reply turns the box back.
                if (cbConnect.isChecked()) {
                    P2PHandler.getInstance().setRTSPStatus(callID, callPwd, 2, 0);
                } else {
                    P2PHandler.getInstance().setRTSPStatus(callID, callPwd, 0, 0);
                }
                break;
        }
    }

    /**
     * Handles the camera-info reply on the main thread. Only what value 0 is acted on.
     */
    private Handler mHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    hindProDialog();
                    String logContent = (String) msg.obj;
                    try {
                        JSONObject object = new JSONObject(logContent);
                        // org.json getString throws when the key is absent. A reply without
                        // cameraUserInfo therefore goes to the catch, and rtspPwd is left
                        // unchanged.
                        object.getString("cameraUserInfo");
                        String cameraInfoStr = object.getString("cameraInfo");
                        // An empty cameraInfo string leaves both cameraInfo and rtspPwd as they
                        // were.
                        if (cameraInfoStr != null && !"".equals(cameraInfoStr)) {
                            CameraInfoVo cameraInfo1 = mGson.fromJson(cameraInfoStr, CameraInfoVo.class);
                            cameraInfo = cameraInfo1;
                            // If the parsed info has no camera content, this line throws and the
                            // catch logs it. rtspPwd then keeps its old value.
                            rtspPwd = cameraInfo.getCameraContent().getRtspPwd();
                        }
                    } catch (Exception e) {
                        hindProDialog();
                        Log.e(TAG, "e: " + e.getMessage());
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 注册广播
     */
    public void regFilter() {
        IntentFilter intentFilter = new IntentFilter();
        //注册相应回执广播
        intentFilter.addAction(P2P_GETRTSP);
        intentFilter.addAction(P2P_SETCONNECT);
        intentFilter.addAction(P2P_CHANGERTSPPWD);
        registerReceiver(mReceiver, intentFilter);
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each branch compares against the same constants that regFilter registered, so only
            // these three actions arrive.
            if (intent.getAction().equals(P2P_GETRTSP)) {
                int reault = intent.getIntExtra("result", 0);
                // A missing result defaults to 0, which shows the box unchecked. Any nonzero value
                // checks it.
                if (reault == 0) {
                    cbConnect.setChecked(false);
                } else {
                    cbConnect.setChecked(true);
                }
            } else if (intent.getAction().equals(P2P_SETCONNECT)) {
                // The box already shows what the user asked for; a failure (or a missing result,
                // -1) turns it back.
                int reault = intent.getIntExtra("result", -1);
                if (reault != 0) {
                    cbConnect.setChecked(!cbConnect.isChecked());
                }
            } else if (intent.getAction().equals(P2P_CHANGERTSPPWD)) {
                // A missing result defaults to -1, so it shows the failure toast.
                int reault = intent.getIntExtra("result", -1);
                if (reault == 0) {
                    showToastShort("成功");
                } else {
                    showToastShort("失败");
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }
}
