package com.sylator.xhouse.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.enums.EnumDeviceCommand;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.DeviceInfo;
import com.sylator.xhouse.entity.RfDeviceInfo;
import com.sylator.xhouse.entity.RfRCOperateVo;
import com.sylator.xhouse.ui.adapter.RfDetailOptListAdapter;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;

import org.json.JSONObject;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * What the RF device screens share: the stored login, one handler (an expired login goes back to
 * the login screen, a failure shows its message), sending a command to the device in
 * Common.currDeviceInfo and its operation log.
 */
public abstract class RfBaseActivity extends BaseActivity {
    protected static final int MSG_LOG_OK = 50;
    protected static final int MSG_CMD_OK = 52;
    protected static final int MSG_FAIL = 53;
    protected static final int MSG_INFO_OK = 54;

    protected SharedPreferences sp;
    protected String token;
    protected long userId;
    private final List<RfRCOperateVo> logs = new ArrayList<>();
    private RfDetailOptListAdapter logAdapter;

    protected final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (onMessage(msg)) {
                return;
            }
            switch (msg.what) {
                case MSG_LOG_OK:
                    try {
                        String list = new JSONObject((String) msg.obj).getString("rfDeviceOperates");
                        logs.clear();
                        logs.addAll(new Gson().<List<RfRCOperateVo>>fromJson(list, new TypeToken<List<RfRCOperateVo>>() {
                        }.getType()));
                        logAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        showToastShort(getString(R.string.json_parse_error));
                    }
                    break;
                case MSG_INFO_OK:
                    try {
                        String device = new JSONObject((String) msg.obj).getString("rfDevice");
                        onDeviceInfo(new Gson().fromJson(device, RfDeviceInfo.class));
                    } catch (Exception e) {
                        showToastShort(getString(R.string.json_parse_error));
                    }
                    break;
                case MSG_CMD_OK:
                    showToastShort(getString(R.string.rf_remote_txt_control_msg_s));
                    onCommandSent((String) msg.obj);
                    break;
                case 100:
                    showToastShort((String) msg.obj);
                    sp.edit().putString("token", "").putString("userId", "").commit();
                    Utils.finishToLogin(RfBaseActivity.this);
                    break;
                default:
                    showToastShort((String) msg.obj);
                    break;
            }
        }
    };

    /** Shows the screen's layout, binds its views, reads the login, then initViews and initData. */
    protected void setUp(int layoutId) {
        setContentView(layoutId);
        ButterKnife.bind(this);
        loadLogin();
        initViews();
        initData();
    }

    /** The settings screen of the device in Common.currDeviceInfo. */
    protected void openSettings(String deviceType) {
        Bundle bundle = new Bundle();
        bundle.putString("deviceType", deviceType);
        startActivity(RfDeviceSetActivity.class, bundle);
    }

    /** Shows the device of Common.currDeviceInfo: title, picture, online state, name and number. */
    protected void showDevice(ImageView picture, ImageView status, TextView name, TextView number) {
        DeviceInfo device = Common.currDeviceInfo;
        setBarTitle(device.getAlias());
        picture.setImageResource(Utils.getGroupImgByType(device.getDeviceType()));
        status.setImageResource(device.getStatus() != null && device.getStatus() == 1
                ? R.mipmap.device_host_power_open : R.mipmap.device_host_power_close);
        name.setText(device.getAlias());
        number.setText(device.getMac());
    }

    /** Reads the stored login; call before any request. */
    protected void loadLogin() {
        sp = getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        token = sp.getString("token", "");
        String tmp = sp.getString("userId", "");
        if (!"".equals(tmp)) {
            userId = Long.parseLong(tmp);
        }
    }

    /** Shows the device's operation log in this list and loads it. */
    protected void initLog(RecyclerView view) {
        logAdapter = new RfDetailOptListAdapter(this, logs);
        view.setLayoutManager(new LinearLayoutManager(this));
        view.setAdapter(logAdapter);
        queryLog();
    }

    protected void queryLog() {
        OkHttpUtils.queryRfDeviceOperateData(this, userId, token, Common.currDeviceInfo.getId(), 1, mHandler, MSG_LOG_OK, MSG_FAIL, TAG);
    }

    protected void sendCommand(String keyCode, String action) {
        OkHttpUtils.sendRfDeviceCommand(this, userId, token, Common.currDeviceInfo.getId(), keyCode, action, mHandler, MSG_CMD_OK, MSG_FAIL, TAG);
    }

    /** Loads the device's details (keys, gateway) from the server; they come to onDeviceInfo. */
    protected void queryDeviceInfo() {
        OkHttpUtils.getRfDeviceInfo(this, userId, token, Common.currDeviceInfo.getId(), mHandler, MSG_INFO_OK, MSG_FAIL, TAG);
    }

    protected void onDeviceInfo(RfDeviceInfo info) {
    }

    protected void sendCommand(EnumDeviceCommand command) {
        sendCommand(command.getKeyCode(), command.getKeyName());
    }

    /** The device answered a command; the reply holds the device's new state under "rfDevice". */
    protected void onCommandSent(String reply) {
        queryLog();
    }

    /**
     * The settings dialog: type 0 (a device's name) and 6 (a key's name) ask for a name, a blank
     * one is refused with a toast; other types only confirm, and the listener gets null.
     */
    protected void showSetDialog(final int type, String text, final NameListener listener) {
        final DeviceSetDialog[] dialog = new DeviceSetDialog[1];
        dialog[0] = new DeviceSetDialog(type, text, this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.dialog_ok) {
                    String name = null;
                    if (type == 0 || type == 6) {
                        name = ((EditText) dialog[0].findViewById(R.id.dialog_edt_name)).getText().toString().trim();
                        if (TextUtils.isEmpty(name)) {
                            showToastShort(getString(R.string.device_set_txt_enter_right_name));
                            return;
                        }
                    }
                    listener.onName(name);
                }
                dialog[0].dismiss();
            }
        });
        dialog[0].show();
    }

    protected interface NameListener {
        void onName(String name);
    }

    /** A screen's own messages; true when handled. */
    protected boolean onMessage(Message msg) {
        return false;
    }
}
