/*
 * Lets the user rename the four keys of the current Wi-Fi remote device and send the new names to
 * the server. initData reads the stored userId and token and parses the "deviceKeys" extra into
 * keyList, and initViews then shows the first four names, so initData must run first. Tapping any
 * part of a key row opens a DeviceSetDialog; its OK button writes the trimmed name into both the
 * row's TextView and the matching keyList entry. The save button sends the whole keyList through
 * OkHttpUtils.modifyWifiDeviceKeyName with mHandler and the codes 8 and 9, and mHandler reacts to
 * those codes and to code 100.
 */
package com.sylator.xhouse.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.DeviceInfo;
import com.sylator.xhouse.entity.WifiDeviceKeyVo;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class WifiRemoteKeySetActivity extends BaseActivity {

    @BindView(R.id.tv_set_key1)
    TextView tvSetKey1;
    @BindView(R.id.tv_set_key2)
    TextView tvSetKey2;
    @BindView(R.id.tv_set_key3)
    TextView tvSetKey3;
    @BindView(R.id.tv_set_key4)
    TextView tvSetKey4;

    private SharedPreferences sp;
    private long userId;
    private String token;
    private Gson mGson;
    private DeviceSetDialog mSetDialog;
    private DeviceInfo deviceInfo;
    private List<WifiDeviceKeyVo> keyList;     // 设备按键信息列表
    private String alertName;   // 设备按键修改后名称
    private String deviceType;
    /**
     * Guard used by the dialog's OK button. It is cleared on every path of that button and by
     * every message mHandler handles, so a stale true cannot block later presses.
     */
    private boolean isClick = false;

    /**
     * Created without an explicit Looper, so it is bound to the thread that builds the activity.
     * Its messages, and the save Runnable posted to it, run on that thread's queue.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg_what) {
            // Reset first, whatever the message code, so any server reply re-enables the OK
            // button.
            isClick = false;
            switch (msg_what.what) {
                case 100:   // Token失效
                    String invalidDialog = (String) msg_what.obj;
                    showToastShort(invalidDialog);
                    // Clears the stored token and userId so that the next initData reads empty
                    // values, and then sends the user to the login screen.
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(WifiRemoteKeySetActivity.this);
                    break;
                case 8: // 修改按键名称成功
                    showToastShort(getString(R.string.rf_device_set_txt_alert_s));
                    if (mSetDialog != null) {
                        mSetDialog.dismiss();
                    }
                    // On success this also asks AppManager to finish WifiControlProSetActivity, so
                    // the user does not return to it.
                    AppManager.getAppManager().finishActivity(WifiControlProSetActivity.class);
                    finish();
                    break;
                case 9:   // 修改按键名称失败
                    String resultMsg = (String) msg_what.obj;
                    showToastShort(resultMsg);
                    break;
            }
            super.handleMessage(msg_what);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_remote_key_set);
        ButterKnife.bind(this);

        initData();
        initViews();
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        String userIdStr = sp.getString("userId", "");
        token = sp.getString("token", "");
        // With no stored id, userId keeps its default of 0. Long.parseLong throws
        // NumberFormatException if the stored string is not numeric.
        if (!TextUtils.isEmpty(userIdStr)) {
            userId = Long.parseLong(userIdStr);
        }
        mGson = new GsonBuilder().enableComplexMapKeySerialization().disableHtmlEscaping().disableInnerClassSerialization().serializeNulls().create();
        deviceInfo = Common.currDeviceInfo;
        Bundle bundle = getIntent().getExtras();
        deviceType = bundle.getString("deviceType");

        String deviceKeysStr = bundle.getString("deviceKeys");
        // The JSON array is parsed into a typed list through the TypeToken. For a null
        // "deviceKeys" extra, Gson returns null and keyList stays null.
        keyList = mGson.fromJson(deviceKeysStr, new TypeToken<List<WifiDeviceKeyVo>>() {
        }.getType());
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.rf_device_set_txt_rf_dialog_title));
        // At least four entries are required. With three or fewer, or with a null list, all four
        // labels keep their layout text and no index is read.
        if (keyList != null && keyList.size() > 3) {
            tvSetKey1.setText(keyList.get(0).getName());
            tvSetKey2.setText(keyList.get(1).getName());
            tvSetKey3.setText(keyList.get(2).getName());
            tvSetKey4.setText(keyList.get(3).getName());
        }
    }

    /**
     * Four views per key lead to the same dialog and index. For example, tapping layout_key3 calls
     * showDialog(tvSetKey3, 2), which edits keyList.get(2).
     */
    @OnClick({R.id.tv_remote_key1, R.id.layout_set_key1, R.id.layout_key1, R.id.tv_remote_key2, R.id.layout_set_key2, R.id.layout_key2,
            R.id.tv_remote_key3, R.id.layout_set_key3, R.id.layout_key3, R.id.tv_remote_key4, R.id.layout_set_key4, R.id.layout_key4,
            R.id.btn_save_ok, R.id.tv_set_key1, R.id.tv_set_key2, R.id.tv_set_key3, R.id.tv_set_key4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_remote_key1:
            case R.id.layout_set_key1:
            case R.id.layout_key1:
            case R.id.tv_set_key1:
                showDialog(tvSetKey1, 0);
                break;
            case R.id.tv_remote_key2:
            case R.id.layout_set_key2:
            case R.id.layout_key2:
            case R.id.tv_set_key2:
                showDialog(tvSetKey2, 1);
                break;
            case R.id.tv_remote_key3:
            case R.id.layout_set_key3:
            case R.id.layout_key3:
            case R.id.tv_set_key3:
                showDialog(tvSetKey3, 2);
                break;
            case R.id.tv_remote_key4:
            case R.id.layout_set_key4:
            case R.id.layout_key4:
            case R.id.tv_set_key4:
                showDialog(tvSetKey4, 3);
                break;
            case R.id.btn_save_ok:
                try {
                    // The network call is posted to mHandler's queue, not run inline. The catch
                    // only covers posting the Runnable; failures inside the call surface as
                    // message 9 or as exceptions on the handler thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 调接口：修改设备按键名称
                            OkHttpUtils.modifyWifiDeviceKeyName(WifiRemoteKeySetActivity.this, userId, token, deviceInfo.getId(), keyList, mHandler, 8, 9, TAG);
                        }
                    });
                } catch (Exception e) {
                    Log.e(TAG, "btn_save_ok: " + e.getMessage());
                }
                break;
        }
    }

    /**
     * Closes any dialog that is already open, so only one dialog exists and mSetDialog always
     * refers to the dialog whose listener is running. The dialog is pre-filled with the row's
     * current trimmed label.
     */
    private void showDialog(final TextView textView, final int position) {
        if (mSetDialog != null) {
            mSetDialog.dismiss();
            mSetDialog = null;
        }

        mSetDialog = new DeviceSetDialog(6, textView.getText().toString().trim(), this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
            @Override
            public void onClick(View view) {
                // The name field is looked up on each click from the current mSetDialog, not
                // captured once.
                EditText editText = (EditText) mSetDialog.findViewById(R.id.dialog_edt_name);
                switch (view.getId()) {
                    case R.id.dialog_ok:
                        // If the flag is still set, this press is swallowed and the flag is
                        // cleared, so only the next press is processed.
                        if (isClick) {
                            isClick = false;
                            break;
                        }
                        isClick = true;
                        // An entry that is empty after trimming is rejected with a toast, the
                        // dialog stays open and the flag is released.
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                            showToastShort(getString(R.string.device_set_txt_enter_right_name));
                            isClick = false;
                        } else {
                            textView.setText(editText.getText().toString().trim());
                            alertName = editText.getText().toString().trim();
                            // The bounds check stops the list update when keyList is short. For
                            // example, with two entries and position 3, only the label changes,
                            // and the saved list does not hold the new name.
                            if (keyList != null && keyList.size() > position) {
                                keyList.get(position).setName(alertName);
                            }
                            if (mSetDialog != null) {
                                mSetDialog.dismiss();
                            }
                            isClick = false;
                        }
                        break;
                    case R.id.dialog_cancel:
                        mSetDialog.dismiss();
                        break;
                }
            }
        });
        // The back key closes the dialog, but a tap outside it does not.
        mSetDialog.setCancelable(true);
        mSetDialog.setCanceledOnTouchOutside(false);
        mSetDialog.show();
    }
}
