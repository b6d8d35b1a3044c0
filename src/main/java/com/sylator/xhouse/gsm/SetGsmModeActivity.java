/*
 * Lets the user choose between two output modes of a GSM device, "dot" and "latch", and sends the
 * command code of the chosen mode. onCreate binds the views, then initData reads the device id and
 * stored credentials and posts a request for the device's key list. The reply arrives on mHandler
 * as what 4; it fills a name-to-code map and a name-to-status map and checks the radio for the
 * mode whose status is 1. The confirm button looks up the checked mode's code in that map and
 * sends it; a reply with what 2 and result "0000" closes the screen, and what 3 carries an error
 * text to show. A message with what 100 wipes the stored token and user id and goes to login.
 */
package com.sylator.xhouse.gsm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.enums.EnumDeviceCommand;
import com.sylator.xhouse.common.utils.FileUtil;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.BindUserVo;
import com.sylator.xhouse.entity.WifiDeviceKeyVo;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SetGsmModeActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.bind in onCreate, so they are null until setContentView and bind have
     * run.
     */
    @BindView(R.id.radio_dot)
    RadioButton radioDot;
    @BindView(R.id.ll_off)
    LinearLayout llOff;
    @BindView(R.id.ll_dot)
    LinearLayout llDot;
    @BindView(R.id.radio_latch)
    RadioButton radioLatch;
    @BindView(R.id.img_btn_camera)
    ImageButton imgBtnCamera;
    @BindView(R.id.title_btn_back)
    ImageButton titleBtnBack;
    @BindView(R.id.title_tv_text)
    TextView titleTvText;
    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;


    private DeviceSetDialog mSetDialog;
    private String token;
    /**
     * Stays null when no user id is stored; the requests receive it as is.
     */
    private Long userId;

    /**
     * Falls back to 0 when the intent carries no "deviceId" extra.
     */
    private Long deviceId;


    private List<BindUserVo> bindUserVoList;
    private GsmBindPhoneListAdapter adapter;
    private Integer selectUserPosition;
    /**
     * Key name to command code, filled only by the what 4 reply; onViewClicked reads it, so it is
     * empty until that reply has been handled.
     */
    private Map<String, String> mapKeyCode;
    /**
     * Key name to status value from the same reply, used only to choose which radio starts
     * checked.
     */
    private Map<String, Integer> mapKeyStatus;
    private String deviceType;
    private SharedPreferences sp;
    SharedPreferences.Editor editor;


    private Gson mGson;

    /**
     * Created during activity construction with no Looper argument, so it runs on the main thread
     * and can touch views directly.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    // session expired: clear credentials and go back to login
                    String ms = (String) msg.obj;
                    Toast.makeText(SetGsmModeActivity.this, ms, Toast.LENGTH_SHORT).show();
                    // Storing empty strings makes initData leave userId null and the token empty
                    // when the app next starts.
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(SetGsmModeActivity.this);
                    break;
                case 4:
                    try {
                        String jsondata4 = (String) msg.obj;

                        JSONObject js4 = new JSONObject(jsondata4);
                        String gsmDeviceKeys = js4.getString("gsmDeviceKeys");
                        // The value is discarded, but getString throws when the key is absent, so
                        // such a reply goes to the catch below and leaves the radios unchanged.
                        js4.getString("timingTime");

                        // gsmDeviceKeys holds a JSON array encoded as a string; Gson turns it into
                        // WifiDeviceKeyVo objects.
                        final List<WifiDeviceKeyVo> deviceKeyVos = mGson.fromJson(gsmDeviceKeys, new TypeToken<List<WifiDeviceKeyVo>>() {
                        }.getType());

                        if (deviceKeyVos != null && deviceKeyVos.size() > 0) {
                            for (int i = 0; i < deviceKeyVos.size(); i++) {
                                // Keyed by name, so a later entry with the same name overwrites an
                                // earlier one in both maps.
                                mapKeyStatus.put(deviceKeyVos.get(i).getName(), deviceKeyVos.get(i).getStatus());
                                mapKeyCode.put(deviceKeyVos.get(i).getName(), deviceKeyVos.get(i).getKey());
                            }

                            // get returns an Integer and == 1 unboxes it, so a missing key throws
                            // NullPointerException and lands in the catch. Dot wins when both
                            // statuses are 1; when neither is 1 the radios stay as they were.
                            if (mapKeyStatus.get(EnumDeviceCommand.GSM_CONTROL_DOT.getKeyName()) == 1) {
                                radioDot.setChecked(true);
                                radioLatch.setChecked(false);
                            } else if (mapKeyStatus.get(EnumDeviceCommand.GSM_CONTROL_LATCH.getKeyName()) == 1) {
                                radioDot.setChecked(false);
                                radioLatch.setChecked(true);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "handleMessage: " + e.getMessage().toString());
                        return;
                    }

                    break;
                case 3:
                    String ms2 = (String) msg.obj;
                    showToastShort(ms2);
                    break;
                case 2:
                    String jsondata = (String) msg.obj;
                    try {
                        JSONObject js = new JSONObject(jsondata);
                        String result = js.getString("result");

                        // "0000" is the only success value; any other result is turned into a what
                        // 3 message, so the failure toast comes from case 3.
                        if (result.equals("0000")) {
                            showToastShort(getString(R.string.rf_remote_txt_control_msg_s));
                            finish();
                        } else {
                            Utils.sendHandlerMsg(mHandler, getString(R.string.rf_remote_txt_control_msg_f), 3);
                        }
                    } catch (Exception e) {
                        // Parse errors go through case 3 too, so they show as a toast and the
                        // screen stays open.
                        Utils.sendHandlerMsg(mHandler, e.getMessage(), 3);
                        return;
                    }
                    break;
            }
            super.handleMessage(msg);
        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before ButterKnife.bind, which looks up each @BindView id in it.
        setContentView(R.layout.activity_gsm_mode_time);

        ButterKnife.bind(this);

        // initData runs first because it loads the credentials and device id that the posted
        // status request uses.
        initData();
        initViews();
    }

    @Override
    public void initViews() {

        titleBtnRight.setText(getResources().getString(R.string.dialog_ok));
        titleBtnRight.setVisibility(View.VISIBLE);

        setBarTitle(getResources().getString(R.string.gsm_set_close_elect));

    }

    @Override
    public void initData() {
        deviceId = getIntent().getLongExtra("deviceId", 0);
        deviceType = getIntent().getStringExtra("deviceType");

        sp = getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        editor = sp.edit();

        token = sp.getString("token", "");
        String userIdStr = sp.getString("userId", "");
        // A stored value that is not a number throws NumberFormatException here, outside any try.
        if (!userIdStr.equals("")) {
            userId = Long.parseLong(userIdStr);
        }

        // This instance parses the key list in case 4.
        mGson = new GsonBuilder().enableComplexMapKeySerialization().disableHtmlEscaping().disableInnerClassSerialization().serializeNulls().create();
        mapKeyCode = new HashMap<>();
        mapKeyStatus = new HashMap<>();

        getGsmDeviceKeysStatus();

    }


    @OnClick(R.id.title_btn_right)
    public void onViewClicked() {
        // Latch is sent whenever dot is not checked, which includes the case where neither radio
        // is checked yet.
        if(radioDot.isChecked()) {
            // Before that reply, get returns null and sendWifiCode sends nothing.
            sendWifiCode(mapKeyCode.get(EnumDeviceCommand.GSM_CONTROL_DOT.getKeyName()), getString(R.string.wifi_control_detail_txt_triggering));
        }else {
            sendWifiCode(mapKeyCode.get(EnumDeviceCommand.GSM_CONTROL_LATCH.getKeyName()), getString(R.string.wifi_control_detail_txt_triggering));
        }
    }


    /**
     * A null code, meaning the key list has not arrived or has no such key, shows the failure
     * toast and sends no request. Replies come back on mHandler with what 2 on success and what 3
     * on error.
     */
    private void sendWifiCode(String code,String desc) {
        if (code == null) {
            showToastShort(getString(R.string.rf_remote_txt_control_msg_f));
            return;
        }
        try {
            OkHttpUtils.sendGsmCode(this, token, userId, deviceId, code, desc, mHandler, 2, 3, TAG);
        } catch (Exception e) {
            // Exceptions thrown while starting the request are written to a crash file and also
            // shown through case 3.
            FileUtil.saveCrashInfo2File(SetGsmModeActivity.this, e, e);
            Utils.sendHandlerMsg(mHandler, e.getMessage(), 3);
        }
    }

    /**
     * Tapping a row sets both radios explicitly, so exactly one mode stays checked.
     */
    @OnClick({R.id.ll_dot, R.id.ll_off})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_off:
            case R.id.radio_latch:
                radioDot.setChecked(false);
                radioLatch.setChecked(true);
                break;
            case R.id.ll_dot:
            case R.id.radio_dot:
                radioDot.setChecked(true);
                radioLatch.setChecked(false);
                break;
        }
    }

    /**
     * Only starts the request; the maps and radios change later, when case 4 handles the reply.
     */
    private void getGsmDeviceKeysStatus() {

        try {
            // Posting defers the request until onCreate has returned. Errors use code 3 so
            // they show as a toast.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    OkHttpUtils.getGsmKeysStatus(SetGsmModeActivity.this, mHandler, token, userId, deviceId, 4, 3, TAG);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
