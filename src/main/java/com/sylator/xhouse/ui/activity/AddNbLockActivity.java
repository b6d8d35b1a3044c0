/*
 * Lets the user add a lock to their account, either from a typed serial number or from a scanned
 * QR code. initData reads the token and userId from the "xhouse" preferences, and both input paths
 * pass them to OkHttpUtils.addNbDevice together with mHandler. mHandler then acts on the reply:
 * what 0 shows a success toast and closes the screen, what 1 shows a failure text, and what 100
 * wipes the saved credentials and goes to login. isLinking is set on a button tap and cleared by
 * the handler or by any path that sends nothing, so taps made while a manual add is pending are
 * ignored.
 */
package com.sylator.xhouse.ui.activity;

import android.Manifest;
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

public class AddNbLockActivity extends BaseActivity {

    @BindView(R.id.edt_serial_number)
    EditText edtSerialNumber;
    private int REQUEST_CODE = 0x0001;
    private int RESULT_OK = 0xa1;
    /**
     * Stays null when no userId is stored; in that case null is what gets passed to addNbDevice.
     */
    private Long userId;
    private String token;
    private SharedPreferences sp;



    /**
     * While true, onViewClicked returns at once, so a second tap on Add cannot send another
     * request before the handler has seen a reply.
     */
    private boolean isLinking = false;

    /**
     * Built during field initialisation with no Looper given, so it is bound to the main thread's
     * Looper and its toasts, finish() and login redirect run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any message ends the pending request, so the flag is cleared before the case is
            // picked; even an unknown what value re-enables the buttons.
            isLinking = false;
            switch (msg.what) {
                case 0:
                    showToastShort(getString(R.string.add_rf_txt_add_success));

                    // AppManager is told to keep MainActivity; finish() then closes this screen as
                    // well.
                    AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                    finish();
                    break;
                case 1:
                    String resultMsg = (String) msg.obj;
                    // json_parse_error marks a local JSON failure and is replaced by the generic
                    // add-failed toast; any other text is shown as it came.
                    if (resultMsg.equals(getString(R.string.json_parse_error)))
                        showToastShort(getString(R.string.add_rf_txt_add_fail));
                    else
                        showToastShort(resultMsg);
                    break;
                case 100:
                    String errMsg = (String) msg.obj;
                    showToastShort(errMsg);
                    // Credentials are blanked rather than removed and written with commit(), which
                    // is synchronous, so a later read of these keys finds empty strings.
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(AddNbLockActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind looks up its views, and initViews and
        // initData rely on that binding.
        setContentView(R.layout.activity_add_nblock);
        ButterKnife.bind(this);
        initViews();
        initData();
    }


    @Override
    public void initViews() {

        setBarTitle(getString(R.string.add_nblock_txt_title));

        registerBack();

        edtSerialNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // An Enter key event is reported as handled, so nothing more happens on Enter; IME
                // actions without a key event return false and get default handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void initData() {

        sp = this.getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        token = sp.getString("token", "");

        String userIdStr = sp.getString("userId", "");
        if (!"".equals(userIdStr))
            userId = Long.parseLong(userIdStr);
    }


    @OnClick({R.id.btn_scan, R.id.btn_add})
    public void onViewClicked(View view) {

        if (isLinking) {
            return;
        }
        isLinking = true;

        switch (view.getId()) {
            case R.id.btn_scan:
                // No request is sent here: a scanned code sends it later, so the busy flag is
                // cleared now.
                isLinking = false;
                //检查权限
                if (ContextCompat.checkSelfPermission(AddNbLockActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AddNbLockActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x22);
                } else {
                    if (ContextCompat.checkSelfPermission(AddNbLockActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(AddNbLockActivity.this, new String[]{Manifest.permission.CAMERA}, 0x23);
                    } else {
                        if (Utils.isCameraCanUse()) {
                            goScannerZbar();
                        }
                    }
                }

                break;
            case R.id.btn_add:
                // trim() turns whitespace-only input into an empty string, which gets the
                // empty-serial toast and sends nothing.
                String rfHostNo = edtSerialNumber.getText().toString().trim();
                if (rfHostNo == null || "".equals(rfHostNo)) {
                    isLinking = false;
                    showToastShort(getString(R.string.add_rf_txt_seria_number_unnull));
                    return;
                }
                //序列号手动输入添加
                OkHttpUtils.addNbDevice(AddNbLockActivity.this, userId, token, "LOCKNO", rfHostNo, "", mHandler, 0, 1, TAG);
                break;
        }
    }


    /**
     * Configures the scanner with a title, a beep, torch and zoom controls, no album picker and
     * centre-only decoding. The result comes back later through onScanSuccess, not through
     * onActivityResult.
     */
    private void goScannerZbar() {
        QrConfig qrConfig = new QrConfig.Builder()
                .setDesText("")
                .setShowDes(false)
                .setShowLight(true)
                .setShowTitle(true)
                .setShowAlbum(false)
                .setCornerColor(Color.WHITE)
                .setLineColor(Color.YELLOW)
                .setLineSpeed(2000)
                .setScanType(1)
                .setScanViewType(1)
                .setCustombarcodeformat(25)
                .setPlaySound(true)
                .setDingPath(R.raw.qrcode)
                .setIsOnlyCenter(true)
                .setTitleText(getString(R.string.add_device_txt_scan_qr))
                .setTitleBackgroudColor(0xffefeff1)
                .setTitleTextColor(Color.BLACK)
                .setShowZoom(true)
                .setAutoZoom(false)
                .setNeedCrop(false)
                .create();
        MyQrManager.getInstance().init(qrConfig).startScan(AddNbLockActivity.this, new MyQrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(ScanResult result) {
                String scanResult = result.getContent();

                try {
                    //扫码结果
                    Log.d(TAG, "scanResult: " + scanResult);
                    // A null or empty result is dropped without a toast.
                    if (scanResult != null && !"".equals(scanResult)) {
                        // Only codes starting with "giigleaddnblock" are accepted. Any other
                        // content shows the scan-fail toast.
                        if (scanResult.startsWith("giigleaddnblock")) {
                            // Scan path: the whole scanned text goes in as the QR value with an
                            // empty serial, the reverse of the manual call.
                            OkHttpUtils.addNbDevice(AddNbLockActivity.this, userId, token, "QRCODE", "", scanResult, mHandler, 0, 1, TAG);
                        } else {
                            showToastShort(getString(R.string.device_set_txt_scan_fail));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToastShort(getString(R.string.add_rf_txt_add_fail));
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


}
