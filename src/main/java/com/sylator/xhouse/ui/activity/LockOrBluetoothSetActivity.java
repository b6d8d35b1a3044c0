/*
 * Settings screen for one smart lock or Bluetooth controller, picked by the "deviceType" extra: it
 * shows the device's number and alias, and lets the user rename it, delete it, share it by QR
 * code, open its sub-user list or edit its keys. onCreate runs initData before initViews because
 * initViews reads the Bluetooth model that initData decodes. Rename and delete requests go through
 * OkHttpUtils with mHandler and a pair of success/failure codes (0/1 for rename, 2/3 for delete),
 * and the handler applies the outcome on the main thread. An EventBus subscription swaps in a
 * newer Bluetooth model while the screen is open.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.ble.BleSendInit;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.TimeUtil;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.BluetoothControEven;
import com.sylator.xhouse.entity.BluetoothControlVo;
import com.sylator.xhouse.entity.SmartLockVo;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 更多设置
 */
public class LockOrBluetoothSetActivity extends BaseActivity {

    @BindView(R.id.tv_set_rf_name)
    TextView tvSetRfName;
    @BindView(R.id.layout_name)
    LinearLayout layoutName;
    @BindView(R.id.tv_device_no)
    TextView tvDeviceNo;
    @BindView(R.id.layout_share)
    LinearLayout layoutShare;
    @BindView(R.id.layout_set_keys)
    LinearLayout layoutSetKeys;
    @BindView(R.id.layout_sub_user_list)
    LinearLayout layoutSubUserList;
    private Gson mGson;


    /**
     * The "xhouse" preferences, holding the session's "userId" and "token"; editor is used only to
     * clear them in handler case 100.
     */
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    /**
     * Stays 0 when no user id is stored.
     */
    private long userId;
    private String token;
    private String deviceType;
    /**
     * Only one of smartLock and bluetoothControl is filled, matching deviceType; the other stays
     * null.
     */
    private SmartLockVo smartLock;
    private BluetoothControlVo bluetoothControl;
    /**
     * The name typed in the rename dialog, held until the server answers so handler case 0 can
     * copy it into the model.
     */
    private String alertName;

    /**
     * The no-argument Handler binds to the thread that creates the activity, so every branch below
     * runs on the UI thread and may touch views.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Rename succeeded: the label was already updated optimistically in the dialog, so
                // only the model alias is brought in line and the dialog closed.
                case 0:

                    if (mSetDialog != null) {
                        mSetDialog.dismiss();
                    }
                    if ("SMART_LOCK".equals(deviceType)) {
                        smartLock.setAlias(alertName);
                    } else {
                        bluetoothControl.setAlias(alertName);
                    }

                    showToastShort(getString(R.string.rf_device_set_txt_alert_s));

                    break;
                // Rename failed: the label is put back to the unchanged model alias, and the
                // dialog is left open so the user can retry.
                case 1:
                    if ("SMART_LOCK".equals(deviceType)) {
                        tvSetRfName.setText(smartLock.getAlias());
                    } else {
                        tvSetRfName.setText(bluetoothControl.getAlias());
                    }
                    showToastShort(getString(R.string.device_set_txt_modify_f));

                    break;
                // Delete succeeded, so this screen and the stack above MainActivity are left.
                case 2:


                    showToastShort(getString(R.string.device_set_txt_delete_s));
                    if (mSetDialog != null) {
                        mSetDialog.dismiss();
                    }


                    gotoMainActivity();

                    break;
                case 3:
                    showToastShort(getString(R.string.device_set_txt_delete_f));
                    break;
                // msg.obj carries the text to show; the stored token and user id are blanked and
                // the user is sent to login.
                case 100:
                    String info = (String) msg.obj;
                    showToastShort(info);
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    // commit writes synchronously, so the cleared session is on disk before the
                    // login screen opens.
                    editor.commit();
                    Utils.finishToLogin(LockOrBluetoothSetActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private DeviceSetDialog mSetDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_or_bluetooth_set);
        ButterKnife.bind(this);
        initData();
        initViews();
        // EventBus throws when an object registers twice, so the guard keeps a repeated onCreate
        // path from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        deviceType = getIntent().getStringExtra("deviceType");
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        editor = sp.edit();
        String userIdStr = sp.getString("userId", "");
        token = sp.getString("token", "");
        // Long.parseLong throws NumberFormatException for a non-numeric stored value.
        if (!TextUtils.isEmpty(userIdStr)) {
            userId = Long.parseLong(userIdStr);
        }


        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls()
                .create();

        // Only the Bluetooth model comes in as JSON text; the lock arrives as a Serializable and
        // is read in initViews.
        if ("BLUETOOTH_DEVICE".equals(deviceType)) {
            String blueStr = getIntent().getStringExtra("bluetooth");
            if (blueStr != null && !"".equals(blueStr)) {
                bluetoothControl = mGson.fromJson(blueStr, BluetoothControlVo.class);
            }
        }

    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.device_detail_set_title));

        if ("SMART_LOCK".equals(deviceType)) {
            smartLock = (SmartLockVo) getIntent().getSerializableExtra("lock");
            // Without a lock extra the screen stays blank, and no optional rows are revealed.
            if (smartLock == null) {
                return;
            }
            tvDeviceNo.setText(smartLock.getSmartLockNo());
            tvSetRfName.setText(smartLock.getAlias());
            // A primaryUser value of 1 marks the owner, who alone sees the share and sub-user
            // rows; the Bluetooth branch uses the same rule.
            if (smartLock.getPrimaryUser() == 1) {
                layoutShare.setVisibility(View.VISIBLE);
                //展示子用户列表
                layoutSubUserList.setVisibility(View.VISIBLE);
            }
        } else if ("BLUETOOTH_DEVICE".equals(deviceType)) {
            // The key row is shown for every Bluetooth controller, whether or not the user is the
            // owner.
            layoutSetKeys.setVisibility(View.VISIBLE);
            tvDeviceNo.setText(bluetoothControl.getName());
            tvSetRfName.setText(bluetoothControl.getAlias());
            if (bluetoothControl.getPrimaryUser() == 1) {
                layoutShare.setVisibility(View.VISIBLE);
                //展示子用户列表
                layoutSubUserList.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.tv_set_rf_name, R.id.layout_name, R.id.layout_share, R.id.btn_delete, R.id.layout_set_keys
            , R.id.imgbtn_delete, R.id.layout_sub_user_list, R.id.layout_key_name, R.id.layout_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_set_rf_name:
            case R.id.layout_name://修改设备名称

                // Only one dialog exists at a time: rename and delete share mSetDialog, so any
                // open one is closed and dropped first.
                if (mSetDialog != null) {
                    mSetDialog.dismiss();
                    mSetDialog = null;
                }
                // This local shadows the field; it only pre-fills the dialog, and the field is
                // written through the qualified this below.
                String alertName = "";
                if ("SMART_LOCK".equals(deviceType)) {
                    alertName = smartLock.getAlias();
                } else if ("BLUETOOTH_DEVICE".equals(deviceType)) {
                    alertName = bluetoothControl.getAlias();
                }


                // Dialog type 0 is the rename form, pre-filled with the current alias.
                mSetDialog = new DeviceSetDialog(0, alertName, this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
                    @Override
                    public void onClick(View view) {
                        EditText edt = (EditText) mSetDialog.findViewById(R.id.dialog_edt_name);
                        switch (view.getId()) {
                            case R.id.dialog_ok:

                                // A blank or all-space name is refused, and the dialog stays open.
                                if (TextUtils.isEmpty(edt.getText().toString().trim())) {
                                    showToastShort(getString(R.string.device_set_txt_enter_right_name));
                                    return;
                                }

                                // The label changes before the request returns; handler case 1
                                // reverts it if the server rejects the name.
                                tvSetRfName.setText(edt.getText().toString().trim());
                                LockOrBluetoothSetActivity.this.alertName = edt.getText().toString().trim();

                                if (deviceType.equals("SMART_LOCK")) {
                                    try {
                                        OkHttpUtils.modifySmartLock(LockOrBluetoothSetActivity.this
                                                , userId
                                                , token, smartLock.getId(), LockOrBluetoothSetActivity.this.alertName
                                                , mHandler, 0, 1, TAG);
                                    } catch (Exception e) {
                                        // A failure thrown while sending is routed to the handler
                                        // with code 1, the same failure code given to the request.
                                        String errInfo = e.getMessage();
                                        Utils.sendHandlerMsg(mHandler, errInfo, 1);
                                        return;
                                    }
                                } else {
                                    OkHttpUtils.modifyBluetoothControl(LockOrBluetoothSetActivity.this
                                            , userId, token, bluetoothControl.getId(), LockOrBluetoothSetActivity.this.alertName
                                            , mHandler, 0, 1, TAG);
                                }

                                break;
                            case R.id.dialog_cancel:

                                mSetDialog.dismiss();

                                break;
                        }
                    }
                });
                mSetDialog.setCancelable(true);
                mSetDialog.setCanceledOnTouchOutside(false);
                mSetDialog.show();

                break;
            case R.id.layout_share:
                // Builds the share payload, for example
                // {"userId":12,"time":…,"deviceType":"SMART_LOCK","smartLockId":5}; the id key
                // depends on the device type.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("userId", userId);
                    jsonObject.put("time", TimeUtil.getTimeBySeconds());
                    jsonObject.put("deviceType", deviceType);
                    if ("BLUETOOTH_DEVICE".equals(deviceType)) {
                        jsonObject.put("bluetoothDeviceId", bluetoothControl.getId());
                    } else if ("SMART_LOCK".equals(deviceType)) {
                        jsonObject.put("smartLockId", smartLock.getId());
                    }
                    gotoShareQrActivity(jsonObject.toString());
                } catch (Exception e) {
                    Log.d(TAG, "Exception: " + e.getMessage());
                }

                break;
            case R.id.layout_delete:

            case R.id.imgbtn_delete:
            case R.id.btn_delete:

                if (mSetDialog != null) {
                    mSetDialog.dismiss();
                    mSetDialog = null;
                }


                // Dialog type 1 is the delete confirmation, which needs no name.
                mSetDialog = new DeviceSetDialog(1, "", this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.dialog_ok:
                                if (deviceType.equals("SMART_LOCK")) {
                                    OkHttpUtils.deleteSmartLock(LockOrBluetoothSetActivity.this
                                            , userId, token, smartLock.getId(), mHandler, 2, 3, TAG);
                                } else if (deviceType.equals("BLUETOOTH_DEVICE")) {

                                    // For the owning user, deleting a Bluetooth device starts with
                                    // a BleSendInit(true) event rather than the server call used
                                    // for other users.
                                    if (bluetoothControl.getPrimaryUser() == 1) {
                                        EventBus.getDefault().post(new BleSendInit(true));
                                    } else {
                                        OkHttpUtils.deleteBluetoothDevice(LockOrBluetoothSetActivity.this
                                                , userId, token, bluetoothControl.getId(), mHandler, 2, 3, TAG);
                                    }

                                }

                                break;
                            case R.id.dialog_cancel:

                                mSetDialog.dismiss();

                                break;
                        }
                    }
                });
                mSetDialog.setCancelable(true);
                mSetDialog.setCanceledOnTouchOutside(false);
                mSetDialog.show();

                break;
            case R.id.layout_key_name:
            case R.id.layout_set_keys:
                Bundle mBundle = new Bundle();
                // The raw cast works only if getBluetoothKeys returns an ArrayList whose elements
                // are Parcelable.
                mBundle.putParcelableArrayList("rfDeviceKeys", (ArrayList) bluetoothControl.getBluetoothKeys());
                mBundle.putString("deviceType", deviceType);

                mBundle.putString("bluetooth", mGson.toJson(bluetoothControl));
                // Key names are set on BleRemoteKeySetActivity, key icons here.
                startActivity(view.getId() == R.id.layout_key_name ? BleRemoteKeySetActivity.class : BleControlImgSelectActivity.class, mBundle);
                break;
            case R.id.layout_sub_user_list:
                //点击进入子用户列表
                Intent subUSerListIntent = new Intent(LockOrBluetoothSetActivity.this, SubUserListActivity.class);
                // The sub-user screen gets the id of whichever model matches deviceType.
                if(deviceType.equals("BLUETOOTH_DEVICE")){
                    subUSerListIntent.putExtra("deviceId", bluetoothControl.getId());
                }else {
                    subUSerListIntent.putExtra("deviceId", smartLock.getId());
                }
                subUSerListIntent.putExtra("deviceType", deviceType);
                startActivity(subUSerListIntent);
                break;
        }
    }

    /**
     * Asks AppManager to finish activities, keeping MainActivity, then finishes this one as well.
     */
    private void gotoMainActivity() {
        AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
        finish();

    }

    /**
     * Hands the share JSON built in onViewClicked to the QR screen as the "shareJson" extra.
     */
    private void gotoShareQrActivity(String json) {
        Intent userBlockIntent = new Intent(LockOrBluetoothSetActivity.this, ShareQrCodeActivity.class);
        userBlockIntent.putExtra("shareJson", json);
        startActivity(userBlockIntent);
    }


    @Override
    protected void onDestroy() {
        // Balances the registration in onCreate, so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }


    /**
     * 更新蓝牙设备信息
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BluetoothControEven event) {
        // Replacing the model means later rename, delete and key actions use the updated device,
        // though the labels already on screen are not refreshed.
        if (event != null) {
            bluetoothControl = event.buletoothCntrol;
        }
    }


}
