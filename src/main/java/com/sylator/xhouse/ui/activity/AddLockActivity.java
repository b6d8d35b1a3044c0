/*
 * Lets a signed-in user register a smart lock by typing its serial number or by scanning a QR
 * code, then reports the server's answer. initData loads the stored token and user id. Both
 * buttons go through onViewClicked, and each input path posts an OkHttpUtils.addSmartLock call on
 * mHandler. The same handler receives the result messages: 0 closes the screen, 1 shows the
 * failure text, and 100 wipes the stored login and returns to the login screen. Scanning starts
 * only once both storage and camera permissions are granted.
 */
package com.sylator.xhouse.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrConfig;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.ui.views.MyQrManager;

public class AddLockActivity extends BaseActivity {
    @BindView(R.id.edt_serial_number)
    EditText edtSerialNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_lock);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.add_lock_txt_title));
        registerBack();

        // Returning true for a hardware Enter key marks the event as handled, so the editor's
        // default action is skipped. Soft-keyboard actions usually arrive with a null KeyEvent and
        // fall through to false, which keeps their default handling.
        edtSerialNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if(keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER){
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Session values are read once in initData. token falls back to "" when nothing is stored, and
     * userId stays null when no user id string is stored.
     */
    private SharedPreferences sp;
    private String token;
    private Long userId;

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse",Context.MODE_PRIVATE);
        token = sp.getString("token", "");
        String userStr = sp.getString("userId", "");
        if (!"".equals(userStr)) {
            // parseLong throws NumberFormatException if the stored value is not a whole number. An
            // empty string is filtered out by the check above, so it never reaches this call.
            userId = Long.parseLong(userStr);
        }
    }

    @OnClick({R.id.btn_add,R.id.btn_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                String seriaNumber = edtSerialNumber.getText().toString().trim();
                // Because the text is trimmed first, input made only of spaces counts as empty and
                // shows the "serial number required" toast.
                if (seriaNumber == null || "".equals(seriaNumber)) {
                    showToastShort(getString(R.string.add_rf_txt_seria_number_unnull));
                    return;
                }
                // The request is posted to mHandler, so it runs on the handler's looper after this
                // click returns. It sends type "LOCKNO" with the typed serial and an empty QR
                // string. The trailing 0 and 1 are the same values mHandler switches on for
                // success and failure.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        OkHttpUtils.addSmartLock(AddLockActivity.this,userId,token,"LOCKNO", seriaNumber, "",mHandler,0,1,TAG);
                    }
                });
                break;
            case R.id.btn_scan:
                // Permissions are requested one at a time: storage first with request code 34,
                // then camera with request code 35. On a tap that issues a request, this method
                // does not start the scanner.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, 34);
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 35);
                    } else {
                        // Even with both permissions granted, the scanner opens only when
                        // Utils.isCameraCanUse returns true; otherwise the tap does nothing.
                        if (Utils.isCameraCanUse()){
                            goScannerZbar();
                        }
                    }
                }
                break;
        }
    }

    private void goScannerZbar() {
        QrConfig qrConfig = new QrConfig.Builder()
                .setDesText("")//扫描框下文字
                .setShowDes(false)//是否显示扫描框下面文字
                .setShowLight(true)//显示手电筒按钮
                .setShowTitle(true)//显示Title
                .setShowAlbum(false)//显示从相册选择按钮
                .setCornerColor(Color.WHITE)//设置扫描框颜色
                .setLineColor(Color.YELLOW)//设置扫描线颜色
                .setLineSpeed(2000)//设置扫描线速度
                .setScanType(1)//设置扫码类型
                .setScanViewType(1)//设置扫描框类型
                .setCustombarcodeformat(25)//设置自定义条码格式
                .setPlaySound(true)//是否扫描成功后bi~的声音
                .setNeedCrop(false)//从相册选择二维码之后再次截取二维码
                .setDingPath(R.raw.qrcode)//设置提示音
                .setIsOnlyCenter(true)
                .setTitleText(getString(R.string.add_device_txt_scan_qr))//设置Tilte文字
                .setTitleBackgroudColor(Color.parseColor("#ffefeff1"))//设置状态栏颜色
                .setTitleTextColor(Color.BLACK)//设置Title文字颜色
                .setShowZoom(true)//是否支持缩放
                .setAutoZoom(false)//是否自动缩放
                .create();
        MyQrManager.getInstance().init(qrConfig).startScan(this, new MyQrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(final ScanResult result) {
                try {
                    String scanResult = result.getContent();
                    Log.d(TAG, "scanResult: " + scanResult);
                    // Null or empty content is ignored without any message. Content that starts
                    // with "giigleaddlock" is sent, and any other content shows the scan-failed
                    // toast.
                    if (scanResult != null && !"".equals(scanResult)) {
                        if (scanResult.startsWith("giigleaddlock")) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The whole scanned string, prefix included, is sent as the QR
                                    // value with type "QRCODE" and an empty serial. For example,
                                    // "giigleaddlockXYZ" is passed unchanged.
                                    OkHttpUtils.addSmartLock(AddLockActivity.this,userId,token,"QRCODE", "", scanResult,mHandler,0,1,TAG);
                                }
                            });
                        } else {
                            showToastShort(getString(R.string.device_set_txt_scan_fail));
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while reading the result or posting the request ends in
                    // the generic add-fail toast.
                    e.printStackTrace();
                    showToastShort(getString(R.string.add_rf_txt_add_fail));
                }
            }
        });

    }
    private int REQUEST_CODE = 1;
    private int RESULT_OK = 161;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Receives the results of both kinds of add request. It is created while the activity is
     * constructed, so it binds to that thread's looper, and handleMessage runs there along with
     * the Runnables posted to it.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showToastShort(getString(R.string.add_rf_txt_add_success));
                    // On success, calls AppManager's finishActivitySaveOne with MainActivity.class
                    // and then closes this screen as well.
                    AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                    finish();
                    break;
                case 100:
                    String errorStr = (String) msg.obj;
                    showToastShort(errorStr);
                    // commit writes synchronously, so the token and userId are empty before
                    // Utils.finishToLogin runs. Later reads of these keys then get the empty
                    // default.
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(AddLockActivity.this);
                    break;
                case 1:
                    String addFailResultStr = (String) msg.obj;
                    // The message text is compared by value with the json_parse_error string
                    // resource. On a match the user sees the generic add-fail toast; otherwise the
                    // server's text is shown unchanged.
                    if (addFailResultStr.equals(getString(R.string.json_parse_error))) {
                        showToastShort(getString(R.string.add_rf_txt_add_fail));
                    } else {
                        showToastShort(addFailResultStr);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
