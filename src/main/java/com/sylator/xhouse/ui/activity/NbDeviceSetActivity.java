/*
 * Shows an NB lock's model, alias and lock number from the deviceJson extra and lets the user
 * rename, delete, share, list users of or factory-reset the lock. Each action opens a
 * DeviceSetDialog held in mSetDialog, and its confirm button starts an OkHttpUtils request that
 * reports back through mHandler with a numeric what code: 0/1 for rename, 2/3 for delete, 4/5 for
 * reset, and 100 to clear the login. The handler runs on the main thread and closes or keeps the
 * dialog, restores the name label after a failed rename, or moves to another screen. initData must
 * run before initViews because the view setup reads the primaryUser flag and the parsed device.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.TimeUtil;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.NbDeviceVo;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

/**
 * NB锁-设置界面
 */
public class NbDeviceSetActivity extends BaseActivity {

    @BindView(R.id.tv_set_device_name)
    TextView tvSetDeviceName;
    @BindView(R.id.layout_set_name)
    LinearLayout layoutSetName;
    @BindView(R.id.tv_device_model)
    TextView tvDeviceModel;
    @BindView(R.id.layout_device_model)
    LinearLayout layoutDeviceModel;
    @BindView(R.id.tv_lock_id)
    TextView tvLockId;
    @BindView(R.id.layout_lock_id)
    LinearLayout layoutLockId;
    @BindView(R.id.layout_primary_user)
    LinearLayout layoutPrimaryUser;
    @BindView(R.id.layout_delete)
    RelativeLayout layoutDelete;

    /**
     * The one dialog currently open on this screen; each show method dismisses and replaces it,
     * and the handler's success cases dismiss whichever one is current.
     */
    private DeviceSetDialog mSetDialog;
    //sharedPreferences存储
    private SharedPreferences sp;
    /**
     * Kept for case 100, which blanks the stored token and userId through it.
     */
    private SharedPreferences.Editor editor;
    /**
     * Parsed from the stored userId string in initData; stays 0 when none is stored.
     */
    private long userId;
    private String token;
    private Gson mGson;
    private String alertName;//修改后的NB锁昵称
    private String shownName;//修改前显示的NB锁昵称
    //NB锁实体
    private NbDeviceVo deviceVo;
    //是否是主用户，1 是，0 否
    private Integer primaryUser;
    //由previous activity传递过来的NB锁ID
    private Long nbDeviceId;

    /**
     * Created with no Looper argument, so it binds to the thread that builds the activity and its
     * cases may touch views; the what codes match the success and failure numbers passed to each
     * OkHttpUtils call below.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String result;
            switch (msg.what) {
                case 0://修改NB锁网络昵称-成功
                    if (mSetDialog != null) {
                        mSetDialog.dismiss();
                    }
                    showToastShort(getString(R.string.rf_device_set_txt_alert_s));
                    break;
                // The dialog stays open on failure so the name can be entered again. The label
                // was set to the new name before the request, so it goes back to the previous one.
                case 1://修改NB锁网络昵称-失败
                    result = (String) msg.obj;
                    tvSetDeviceName.setText(shownName);
                    showToastShort(getString(R.string.device_set_txt_modify_f));
                    break;
                case 2://删除NB锁成功
                    result = (String) msg.obj;
                    showToastShort(getString(R.string.device_set_txt_delete_s));
                    if (mSetDialog != null) {
                        mSetDialog.dismiss();
                    }
                    // After a successful delete, the dialog is closed, AppManager's
                    // finishActivitySaveOne is called with MainActivity, and then this screen
                    // finishes.
                    AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                    NbDeviceSetActivity.this.finish();
                    break;
                case 3://删除NB锁失败
                    result = (String) msg.obj;
                    showToastShort(getString(R.string.device_set_txt_delete_f));
                    break;
                case 4://恢复NB锁出厂设置接口-成功
                    result = (String) msg.obj;
                    // Uses the nbDeviceId intent extra, not the deviceVo id that the request used;
                    // it is 0 when the caller passed none.
                    Intent intent = new Intent(NbDeviceSetActivity.this, NbLockInitActivity.class);
                    intent.putExtra("nbDeviceId",nbDeviceId);
                    startActivity(intent);
                    break;
                case 5://恢复NB锁出厂设置接口-失败
                    result = (String) msg.obj;
                    // Shows the text carried in msg.obj unchanged, unlike the other failure cases,
                    // which show a fixed string.
                    showToastShort(result);
                    break;
                // Code 100 is not sent from this class; it blanks the stored token and userId and
                // commits synchronously before Utils.finishToLogin runs, so the next read of the
                // prefs sees them cleared.
                case 100://清除登录信息并返回登录界面
                    result = (String) msg.obj;
                    showToastShort(result);
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(NbDeviceSetActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nb_device_set);
        ButterKnife.bind(this);
        // initData fills primaryUser and deviceVo, which initViews reads, so this order must hold.
        initData();
        initViews();
    }

    @Override
    public void initViews() {
        // 注册 “返回” 点击事件
        registerBack();
        setBarTitle(getString(R.string.device_detail_set_title));
        //仅主用户显示 layoutPrimaryUser 中的设置项
        if (this.primaryUser == 1) {
            layoutPrimaryUser.setVisibility(View.VISIBLE);
        } else {
            // Reached for 0 and any other value that is not 1, including a missing extra, which
            // getIntExtra turns into 0.
            layoutPrimaryUser.setVisibility(View.GONE);
        }
        // When deviceJson was absent or empty, deviceVo is null and the three labels keep their
        // layout text.
        if (this.deviceVo != null) {
            tvDeviceModel.setText(this.deviceVo.getModel());
            tvSetDeviceName.setText(this.deviceVo.getAlias());
            tvLockId.setText(this.deviceVo.getDeviceNo());
        }
    }

    @Override
    public void initData() {
        //sharedPreferences初始化
        sp = getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        editor = sp.edit();
        String uId = sp.getString("userId", "");
        this.token = sp.getString("token", "");
        if (!TextUtils.isEmpty(uId)) {
            // An empty stored value leaves userId at its default 0, and the share JSON and the
            // requests then carry that 0.
            this.userId = Long.parseLong(uId);
        }
        //gson初始化
        mGson = new GsonBuilder().enableComplexMapKeySerialization().disableHtmlEscaping()
                .disableInnerClassSerialization().serializeNulls().create();
        //获取传递过来的 primaryUser, 1 是，0否
        this.primaryUser = getIntent().getIntExtra("primaryUser", 0);
        //获取传递过来的deviceJson，并将其反序列化成 NbDeviceVo类的实例对象
        String deviceJson = getIntent().getStringExtra("deviceJson");
        // deviceVo is only set for a non-empty JSON string; otherwise it stays null and
        // onViewClicked ignores every click.
        if (deviceJson != null && !"".equals(deviceJson)) {
            this.deviceVo = mGson.fromJson(deviceJson, NbDeviceVo.class);
        }
        // Defaults to 0 when the caller passed no nbDeviceId; only the restore-success case reads
        // it.
        this.nbDeviceId = getIntent().getLongExtra("nbDeviceId",0);
    }

    /**
     * One entry point for the eight clickable views bound here; several ids lead to the same
     * action, with two for rename and three for delete.
     */
    @OnClick({R.id.tv_set_device_name, R.id.layout_set_name, R.id.layout_delete,R.id.layout_user_list, R.id.layout_share,
            R.id.layout_init, R.id.imgbtn_delete, R.id.btn_delete})
    public void onViewClicked(View view) {
        //如果当前存储的 NbDeviceVo 的对象为 null, 则不进行任何的处理
        if (this.deviceVo == null) {
            // Every branch below needs the id or alias from deviceVo, so when no device was parsed
            // all clicks are ignored.
            return;
        }
        switch (view.getId()) {
            case R.id.tv_set_device_name://修改NB锁网络昵称
            case R.id.layout_set_name://修改NB锁网络昵称
                showModifyDeviceInfo();
                break;
            case R.id.layout_user_list://用户列表
                Intent intent1 = new Intent(this, SubUserListActivity.class);
                // The user list gets the deviceVo id and the fixed type string NB_DEVICE.
                intent1.putExtra("deviceId", this.deviceVo.getId());
                intent1.putExtra("deviceType", "NB_DEVICE");
                startActivity(intent1);
                break;
            case R.id.layout_share://分享NB锁
                try {
                    long time = TimeUtil.getTimeBySeconds();
                    String nbLock = "NB_LOCK";
                    // Builds a JSON object with the keys userId, time, deviceType and nbDeviceId;
                    // for userId 12 and device id 34 it carries userId 12, deviceType "NB_LOCK",
                    // nbDeviceId 34 and the value returned by TimeUtil.getTimeBySeconds as time.
                    String shareJsonString = new JSONObject()
                            .put("userId", this.userId)
                            .put("time", time)
                            .put("deviceType", nbLock)
                            .put("nbDeviceId", this.deviceVo.getId()).toString();
                    gotoShareQrActivity(shareJsonString);
                } catch (Exception e) {
                    // If building the JSON throws, the exception is only logged and no share
                    // screen opens.
                    Log.d(TAG, "Exception: " + e.getMessage());
                }

                break;
            case R.id.btn_delete://删除NB锁
            case R.id.imgbtn_delete://删除NB锁
            case R.id.layout_delete://删除NB锁
                deleteNbDevice();
                break;
            case R.id.layout_init:// 恢复NB锁出厂设置
                showDialogInitNbDevice();
                break;

        }

    }

    /**
     * 修改NB锁昵称
     */
    private void showModifyDeviceInfo() {
        // Dismissing the earlier dialog before replacing it keeps a second tap from stacking
        // dialogs.
        if (mSetDialog != null) {
            mSetDialog.dismiss();
            mSetDialog = null;
        }
        // The listener looks up the name field inside this dialog on each click.
        mSetDialog = new DeviceSetDialog(0, deviceVo.getAlias(), NbDeviceSetActivity.this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
            @Override
            public void onClick(View documentV) {
                EditText edtName = (EditText) mSetDialog.findViewById(R.id.dialog_edt_name);
                switch (documentV.getId()) {
                    case R.id.dialog_ok:
                        // A blank or whitespace-only name shows a toast and returns with the
                        // dialog still open, and no request is sent.
                        if (TextUtils.isEmpty(edtName.getText().toString().trim())) {
                            showToastShort(getString(R.string.device_set_txt_enter_right_name));
                            return;
                        }
                        // The old label is saved before the label shows the new name so that case
                        // 1 can restore it. For example, with the label "Front door" and the input
                        // "  Back  ", the label and alertName become "Back", and a failure puts
                        // "Front door" back.
                        shownName = tvSetDeviceName.getText().toString();
                        tvSetDeviceName.setText(edtName.getText().toString().trim());
                        alertName = edtName.getText().toString().trim();
                        //修改NB锁网络昵称
                        try {
                            // The dialog is not closed here; case 0 closes it once the rename
                            // succeeds, and codes 0 and 1 are the handler cases for this request.
                            OkHttpUtils.modifyNbDeviceInfo(NbDeviceSetActivity.this, mHandler, userId, token,
                                    deviceVo.getId(), alertName, 0, 1, TAG);
                        } catch (Exception e) {
                            // A throw while starting the request is turned into a code 1 message,
                            // so it takes the same label rollback path as a server failure.
                            Utils.sendHandlerMsg(mHandler, e.getMessage(), 1);
                        }
                        break;

                    case R.id.dialog_cancel:
                        mSetDialog.dismiss();
                        break;
                }
            }
        });
        // The back key closes the dialog, but taps outside it do not.
        mSetDialog.setCancelable(true);
        mSetDialog.setCanceledOnTouchOutside(false);
        mSetDialog.show();
    }

    /**
     * "删除NB锁"
     */
    private void deleteNbDevice() {
        if (mSetDialog != null) {
            mSetDialog.dismiss();
            mSetDialog = null;
        }
        // Confirm only starts the delete; the dialog closes in case 2 on success and stays open in
        // case 3, so the user can retry or cancel.
        mSetDialog = new DeviceSetDialog(1, "", NbDeviceSetActivity.this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
            @Override
            public void onClick(View documentV) {
                switch (documentV.getId()) {
                    case R.id.dialog_ok:
                        //"删除NB锁"
                        OkHttpUtils.deleteNbDevice(NbDeviceSetActivity.this, mHandler, userId, token,
                                deviceVo.getId(), 2, 3, TAG);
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
     * 恢复NB锁出厂设置
     */
    private void showDialogInitNbDevice() {
        if (mSetDialog != null) {
            mSetDialog.dismiss();
            mSetDialog = null;
        }
        // Unlike rename and delete, this dialog is dismissed as soon as the request starts,
        // without waiting for case 4 or 5.
        mSetDialog = new DeviceSetDialog(16, getString(R.string.nbdevice_set_txt_sure_init), NbDeviceSetActivity.this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
            @Override
            public void onClick(View documentV) {
                switch (documentV.getId()) {
                    case R.id.dialog_ok:
                        try {
                            //"恢复NB锁出厂设置
                            OkHttpUtils.restoreNbDeviceFactoryDefaults(NbDeviceSetActivity.this, mHandler, userId, token,
                                    deviceVo.getId(), 4, 5, TAG);
                        } catch (Exception e) {
                            // If starting the request throws, the error is only logged and the
                            // return leaves the dialog open.
                            Log.e(TAG, "Exception: " + e.getMessage());
                            return;
                        }

                        mSetDialog.dismiss();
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
     * 用户分享NB锁
     *
     * @param shareJson
     */
    private void gotoShareQrActivity(String shareJson) {
        // Hands the share JSON to ShareQrCodeActivity under the shareJson extra.
        Intent intent = new Intent(this, ShareQrCodeActivity.class);
        intent.putExtra("shareJson", shareJson);
        startActivity(intent);
    }
}
