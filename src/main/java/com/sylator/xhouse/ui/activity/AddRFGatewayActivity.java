/*
 * Lets the user add an RF gateway host to their account, from a typed serial number or from a
 * scanned QR code. Both paths end in addRfGatewayHost, which posts a JSON body with the stored
 * userId and token, and mHandler handles the reply. What 0 closes the screen after a success
 * toast, what 1 shows the failure, and what 100 clears the saved credentials and goes to login.
 * isAddByID records which path sent the latest request, so that only a failed manual add relabels
 * the add button.
 */
package com.sylator.xhouse.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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

import org.json.JSONObject;

public class AddRFGatewayActivity extends BaseActivity {

    @BindView(R.id.edt_serial_number)
    EditText edtSerialNumber;
    @BindView(R.id.btn_rf_add)
    Button btnRfAdd;
    private int REQUEST_CODE = 0x0001;
    private int RESULT_OK = 0xa1;
    private Long userId;
    private String token;
    private SharedPreferences sp;

    /**
     * True after a manual add and set back to false once the scanner starts; only the failure case
     * reads it.
     */
    private boolean isAddByID = false;

    /**
     * Built during field initialisation with no Looper given, so it runs on the main thread's
     * Looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showToastShort(getString(R.string.add_rf_txt_add_success));

                    AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                    finish();
                    break;
                case 1:
                    String resultMsg = (String) msg.obj;
                    // A local JSON failure becomes the generic add-failed toast; any other text is
                    // shown as it came.
                    if (resultMsg.equals(getString(R.string.json_parse_error)))
                        showToastShort(getString(R.string.add_rf_txt_add_fail));
                    else
                        showToastShort(resultMsg);
                    // Only a manual attempt relabels the button as add-again; a failed scan leaves
                    // the label unchanged.
                    if (isAddByID)
                        btnRfAdd.setText(R.string.add_rf_txt_add_again);
                    break;
                case 100:
                    String errMsg = (String) msg.obj;
                    showToastShort(errMsg);
                    // Credentials are blanked, not removed, and committed synchronously before the
                    // login screen opens.
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(AddRFGatewayActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_rf_gateway);
        ButterKnife.bind(this);
        initViews();
        initData();
    }


    @Override
    public void initViews() {

        setBarTitle(getString(R.string.add_rf_txt_title));

        registerBack();

    }

    @Override
    public void initData() {

        sp = this.getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        token = sp.getString("token", "");

        // With nothing stored, userId stays null and the JSON body leaves out its key.
        String userIdStr = sp.getString("userId", "");
        if (!"".equals(userIdStr))
            userId = Long.parseLong(userIdStr);
    }


    @OnClick({R.id.btn_rf_add, R.id.btn_rf_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_rf_add:
                String rfHostNo = edtSerialNumber.getText().toString().trim();
                // Whitespace-only input trims to empty, gets the empty-serial toast and sends
                // nothing.
                if (rfHostNo == null || "".equals(rfHostNo)) {
                    showToastShort(getString(R.string.add_rf_txt_seria_number_unnull));
                    return;
                }
                //序列号手动输入添加
                isAddByID = true;
                addRfGatewayHost(rfHostNo);
                break;
            case R.id.btn_rf_scan:
                //检查权限
                if (ContextCompat.checkSelfPermission(AddRFGatewayActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AddRFGatewayActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x22);
                } else {
                    if (ContextCompat.checkSelfPermission(AddRFGatewayActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(AddRFGatewayActivity.this, new String[]{Manifest.permission.CAMERA}, 0x23);
                    } else {
                        if (Utils.isCameraCanUse()) {
                            // startScan returns before any code is read, so the flag is already
                            // false by the time a scan result sends a request.
                            goScannerZbar();
                            isAddByID = false;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Posts the body to host/addRfGatewayHost, passing 0 and 1 as the success and failure codes
     * mHandler handles. JSONObject.put removes the key when the value is null, so a null userId
     * drops "userId" from the body but is still passed to requestPostBodyByJson.
     */
    private void addRfGatewayHost(String rfHostNo) {
        JSONObject json = new JSONObject();
        try {
            json.put("saasCode", "JUJIANG");
            json.put("userId", userId);
            json.put("rfHostNo", rfHostNo);
            json.put("language", Utils.getAppLanguage());
            OkHttpUtils.requestPostBodyByJson(userId, token, mHandler, AddRFGatewayActivity.this, "host/addRfGatewayHost", 0, 1, json.toString(), TAG);
        } catch (Exception e) {
            Utils.sendHandlerMsg(mHandler, getString(R.string.json_parse_error), 1);
        }
    }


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
        MyQrManager.getInstance().init(qrConfig).startScan(AddRFGatewayActivity.this, new MyQrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(ScanResult result) {
                String scanResult = result.getContent();

                try {
                    //扫码结果
                    Log.d(TAG, "scanResult: " + scanResult);
                    if (scanResult != null && !"".equals(scanResult)) {
                        // Only text that starts with the gateway prefix is accepted; anything else
                        // shows the scan-fail toast.
                        if (scanResult.startsWith("giigleaddhost")) {
                            // The serial is the last slash-separated segment. For prefix/abc/H01
                            // that is H01, and because split drops trailing empty strings,
                            // prefix/H01/ also gives H01. Text with no slash is sent whole.
                            String[] datas = scanResult.split("/");
                            if (datas.length > 0) {
                                String rfHostNo = datas[datas.length - 1];
                                addRfGatewayHost(rfHostNo);
                            } else {
                                showToastShort(getString(R.string.add_rf_txt_add_fail));
                            }
                        } else {
                            showToastShort(getString(R.string.device_set_txt_scan_fail));
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the callback ends in the generic add-failed toast.
                    e.printStackTrace();
                    showToastShort(getString(R.string.add_rf_txt_add_fail));
                }
            }
        });
    }


}
