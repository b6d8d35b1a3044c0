/*
 * Shows the settings page for one camera. It reads the camera's call ID, call password, server
 * device ID, type and alias from the launching intent, then asks P2PHandler for a firmware update
 * check and the SD card capacity. Broadcasts caught by mReceiver switch between showing the
 * current version and an update button, report upgrade progress, and store the card state that
 * gates the recording-quality screen. onViewClicked opens sub-screens, or renames and deletes the
 * camera through OkHttpUtils; mHandler turns those HTTP results into toasts, label changes and
 * navigation. The receiver is registered in onCreate before the P2P requests are sent and
 * unregistered in onDestroy.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.ui.activity.MainActivity;
import com.sylator.xhouse.ui.activity.SubUserListActivity;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;
import com.lsemtmf.genersdk.tools.commen.ToastTools;
import com.p2p.core.P2PHandler;

import util.SharedPreferencesUtils;

/**
 * 摄像机功能
 */
public class CamerDevicesSetActivity extends BaseActivity {
    /**
     * The view fields below are filled by the generated binding when ButterKnife.bind runs in
     * onCreate; tvSetDeviceName, tvUpdateVersion, layoutName and layoutDeviceConnectComputer are
     * also click targets routed to onViewClicked.
     */
    @BindView(R.id.tv_set_device_name)
    TextView tvSetDeviceName;
    @BindView(R.id.tv_device_id)
    TextView tvDeviceId;
    @BindView(R.id.tv_device_version)
    TextView tvDeviceVersion;
    @BindView(R.id.tv_update_version)
    TextView tvUpdateVersion;
    @BindView(R.id.layout_name)
    LinearLayout layoutName;
    @BindView(R.id.layout_device_connect_computer)
    LinearLayout layoutDeviceConnectComputer;
    /**
     * One dialog serves both the rename and delete flows; each flow dismisses and drops any
     * earlier instance before building its own, so at most one is on screen.
     */
    private DeviceSetDialog mSetDialog;
    private long userId;
    private String token;
    /**
     * P2P credentials passed to every P2PHandler call here and forwarded to most sub-screens.
     */
    String callID, callPwd;
    /**
     * Server-side ID used by the HTTP rename and delete calls; it is 0 when the intent carries no
     * such extra.
     */
    Long deviceId;
    String deviceType;
    private String alias;
    private Integer primaryUser = 0;
    public static String P2P_GET_DEVICE_VERSION = "com.sylator.device_version";
    public static String P2P_DEVICE_UPDATA = "com.sylator.device_update";
    public static String P2P_GET_TF_INFO = "com.sylator.tf_info";
    private SharedPreferences sp;
    /**
     * Name last submitted in the rename dialog; the handler copies it into alias only when the
     * rename-success code arrives.
     */
    private String alertName;
    /**
     * SD card state from the last P2P_GET_TF_INFO broadcast; it stays 0 until one arrives, and
     * only 1 lets the recording-quality screen open.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camer_devices_set);
        ButterKnife.bind(this);
        // Extras must be read before regFilter and initData run, because initData sends callID and
        // callPwd to the P2P layer.
        callID = getIntent().getStringExtra("callID");
        callPwd = getIntent().getStringExtra("callPwd");
        deviceId = getIntent().getLongExtra("deviceId", 0);
        deviceType = getIntent().getStringExtra("deviceType");
        alias = getIntent().getStringExtra("alias");
        primaryUser = getIntent().getIntExtra("primaryUser", 0);
        // The receiver is registered before initData sends its requests, so the broadcasts that
        // answer them have a listener when they arrive.
        regFilter();
        initData();
        initViews();
    }

    public void regFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(P2P_GET_DEVICE_VERSION);
        intentFilter.addAction(P2P_DEVICE_UPDATA);
        intentFilter.addAction(P2P_GET_TF_INFO);
        registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void initData() {
        // Reads the login session from the "xhouse" preferences. An empty userId leaves userId at
        // 0 instead of calling parseLong, but a non-numeric stored value would make parseLong
        // throw.
        sp = getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        String userIds = sp.getString("userId", "");
        token = sp.getString("token", "");
        if (!TextUtils.isEmpty(userIds)) {
            userId = Long.parseLong(userIds);
        }
        // Neither call returns data here; the version text and the card state change only through
        // the broadcasts handled in mReceiver.
        P2PHandler.getInstance().checkDeviceUpdate(callID, callPwd,0);
        //sd卡检查
        P2PHandler.getInstance().getSdCardCapacity(callID, callPwd,0);
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.device_detail_set_title));
        tvSetDeviceName.setText(alias);
        tvDeviceId.setText(callID);
    }

    @OnClick({R.id.title_btn_back, R.id.tv_set_device_name, R.id.tv_update_version, R.id.btn_delete, R.id.layout_delete, R.id.layout_sub_user_list, R.id.layout_sub_alarm,
            R.id.rl_share, R.id.layout_sub_timesetting, R.id.layout_camera_set,
            R.id.layout_sub_newwork, R.id.layout_recode_quality, R.id.layout_img_sound, R.id.layout_name,R.id.layout_device_connect_computer,R.id.layout_whihte_light})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.title_btn_back:
                // Leaving ends the P2P session first. If a CameraGwDetailActivity is still on the
                // stack, AppManager is asked to finish activities while keeping MainActivity.
                P2PHandler.getInstance().finish();
                if (AppManager.getAppManager().isExistActivity(CameraGwDetailActivity.class)) {
                    AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                }
                finish();
                break;
            case R.id.layout_sub_user_list:
                intent = new Intent(this, SubUserListActivity.class);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("deviceType", deviceType);
                startActivity(intent);
                break;
            // Both delete targets lead to the same confirmation dialog.
            case R.id.layout_delete:
            case R.id.btn_delete:
                deleteDevice();
                break;
            case R.id.rl_share:// 共享
                intent = new Intent(this, CamerDeviceShareActivity.class);
                intent.putExtra("callID", callID);
                intent.putExtra("callPwd", callPwd);
                intent.putExtra("cameraId", deviceId);
                startActivity(intent);
                break;
            case R.id.layout_camera_set:
                intent = new Intent(this, CamerDeviceDetailSetActivity.class);
                intent.putExtra("callID", callID);
                intent.putExtra("callPwd", callPwd);
                startActivity(intent);
                break;
            case R.id.layout_sub_alarm:
                //防区设置
                intent = new Intent(this, DefenseSetActivity.class);
                intent.putExtra("callID", callID);
                intent.putExtra("callPwd", callPwd);
                startActivity(intent);
                break;

            case R.id.layout_sub_newwork:
                intent = new Intent(this, CamerNetWorkSetActivity.class);
                intent.putExtra("callID", callID);
                intent.putExtra("callPwd", callPwd);
                intent.putExtra("cameraId", deviceId);
                startActivity(intent);
                break;
            case R.id.layout_sub_timesetting:
                intent = new Intent(this, CameraTimeSetActivity.class);
                intent.putExtra("callID", callID);
                intent.putExtra("callPwd", callPwd);
                startActivity(intent);
                break;

            case R.id.layout_recode_quality:
                //设备有内存卡
                if (state == 1) {
                    intent = new Intent(this, RecodeAndQualityActivity.class);
                    intent.putExtra("callID", callID);
                    intent.putExtra("callPwd", callPwd);
                    startActivity(intent);
                }else {
                    ToastTools.short_Toast(this,getString(R.string.camera_no_sdcard));
                }
                break;
            case R.id.layout_img_sound:
                intent = new Intent(this, PicAndSoundActivity.class);
                intent.putExtra("callID", callID);
                intent.putExtra("callPwd", callPwd);
                startActivity(intent);
                break;
            // This target is bound and clickable, but the branch takes no action.
            case R.id.layout_whihte_light:

                break;
            case R.id.layout_device_connect_computer:

                intent = new Intent(this, CameraConnectComputerActivity.class);
                intent.putExtra("callID", callID);
                intent.putExtra("callPwd", callPwd);
                intent.putExtra("deviceId", deviceId);
                startActivity(intent);

                break;
            case R.id.layout_name:
            case R.id.tv_set_device_name:
                // Any earlier rename or delete dialog is closed first, so only one dialog is on
                // screen at a time.
                if (mSetDialog != null) {
                    mSetDialog.dismiss();
                    mSetDialog = null;
                }
                mSetDialog = new DeviceSetDialog(0, alias, this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener looks the name field up in the dialog's own view each time,
                        // so it always reads what is currently typed.
                        EditText edtName = mSetDialog.findViewById(R.id.dialog_edt_name);
                        switch (view.getId()) {
                            case R.id.dialog_ok:
                                // Names are trimmed before use; for example, "  Porch " becomes
                                // "Porch", and input that is empty or all spaces only shows a
                                // toast.
                                if (TextUtils.isEmpty(edtName.getText().toString().trim())) {
                                    showToastShort(getString(R.string.device_set_txt_enter_right_name));
                                } else {
                                    // The label changes before the server answers; case 1 of
                                    // mHandler puts the confirmed alias back if the rename fails.
                                    tvSetDeviceName.setText(edtName.getText().toString().trim());
                                    alertName = edtName.getText().toString().trim();
                                    try {
                                        // Codes 0 and 1 are the values mHandler handles as rename
                                        // success and failure. An exception thrown here is
                                        // reported with its message under code 1, so it takes the
                                        // failure path.
                                        OkHttpUtils.modifyCamera(CamerDevicesSetActivity.this, token, userId, deviceId, alertName,
                                            mHandler, 0, 1, TAG);
                                    } catch (Exception e) {
                                        Utils.sendHandlerMsg(mHandler, e.getMessage(), 1);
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
            case R.id.tv_update_version:

                // Starts the firmware upgrade and shows a progress dialog; progress and the final
                // result come back as P2P_DEVICE_UPDATA broadcasts.
                P2PHandler.getInstance().doDeviceUpdate(callID, callPwd,0);

                showProDialog();

                break;
        }
    }

    private void deleteDevice() {
        if (mSetDialog != null) {
            mSetDialog.dismiss();
            mSetDialog = null;
        }
        // The delete confirmation uses the same dialog pattern as rename; codes 2 and 3 are the
        // values mHandler handles as delete success and failure.
        mSetDialog = new DeviceSetDialog(1, "", this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.dialog_ok:
                        // The dialog stays open during the request; mHandler dismisses it on code
                        // 2, while code 3 only shows a toast.
                        OkHttpUtils.deleteCamera(CamerDevicesSetActivity.this, token, userId, deviceId, mHandler, 2, 3, TAG);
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
    }

    /**
     * The no-argument Handler is tied to the thread that creates the activity, so these view
     * updates run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //设置名称
                    if (mSetDialog != null) {
                        mSetDialog.dismiss();
                    }

                    showToastShort(getString(R.string.rf_device_set_txt_alert_s));
                    if (alertName != null && !"".equals(alertName)) {
                        alias = alertName;
                        tvSetDeviceName.setText(alias);

                        SharedPreferencesUtils.setParam(CamerDevicesSetActivity.this, callID + "_name", alias);
                    }
                    break;
                case 1:
                    showToastShort(getString(R.string.device_set_txt_modify_f));
                    // Puts the label back to the last confirmed alias, undoing the early update
                    // made in the dialog.
                    tvSetDeviceName.setText(alias);

                    break;
                case 2:
                    showToastShort(getString(R.string.device_set_txt_delete_s));
                    if (mSetDialog != null) {
                        mSetDialog.dismiss();
                    }
                    // After a delete this screen and the others close, keeping MainActivity,
                    // because the camera no longer exists.
                    AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                    finish();
                    break;
                case 3:
                    showToastShort(getString(R.string.device_set_txt_delete_f));
                    break;
                // Code 100 sends the user back to the login screen.
                case 100:
                    Utils.finishToLogin(CamerDevicesSetActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };
    public BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A result of 1 hides the version text and shows the update button. Any other result,
            // including a missing extra (-1), shows the current version. The upg_version extra is
            // read but not used.
            if (intent.getAction().equals(P2P_GET_DEVICE_VERSION)) {
                int result = intent.getIntExtra("result", -1);
                String str = intent.getStringExtra("cur_version");
                intent.getStringExtra("upg_version");
                if (result != 1) {
                    try {
                        tvUpdateVersion.setVisibility(View.GONE);
                        tvDeviceVersion.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(str)) {
                            tvDeviceVersion.setText("");
                        } else {
                            tvDeviceVersion.setText("" + str);
                        }
                    } catch (Exception e) {
                        Log.e("eee", "" + e.toString());
                    }
                } else {
                    tvDeviceVersion.setVisibility(View.GONE);
                    tvUpdateVersion.setVisibility(View.VISIBLE);
                }

            } else if (intent.getAction().equals(P2P_DEVICE_UPDATA)) {

                // A missing value extra gives -1, so the label reads "-1%".
                int result = intent.getIntExtra("result", -1);
                int progress = intent.getIntExtra("value", -1);

                tvDeviceVersion.setText(progress + "%");
                tvDeviceVersion.setVisibility(View.VISIBLE);
                // The code treats 65 as completion: the screen closes with a success toast. Result
                // 1 leaves the dialog up while progress continues. Any other result hides the
                // dialog and cancels the upgrade on the device.
                if (result != 65 && result != 1) {
                    hindProDialog();
                    P2PHandler.getInstance().cancelDeviceUpdate(callID, callPwd,0);
                } else if (result == 65) {
                    finish();
                    hindProDialog();
                    ToastTools.short_Toast(CamerDevicesSetActivity.this, getString(R.string.update_txt_success));
                } else {
                    Log.e("到这dsdsadsad222", "开始");
                }
            } else if (intent.getAction().equals(P2P_GET_TF_INFO)) {
                // Stores the card state that the recording-quality click checks; a missing extra
                // resets it to 0.
                state = intent.getIntExtra("state", 0);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in regFilter, so the receiver stops getting broadcasts
        // once the activity is gone.
        if (mReceiver != null) {

            unregisterReceiver(mReceiver);
        }
    }
}
