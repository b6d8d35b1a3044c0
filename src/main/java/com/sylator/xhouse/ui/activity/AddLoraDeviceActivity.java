/*
 * Adds either a LoRa host or a device under a host, chosen by the "deviceType" extra, from a typed
 * serial number or a scanned QR code. initData must run before initViews, because the title, the
 * background and the hostId lookup all depend on deviceType. Both input paths set isAddByID and
 * then call addLoraHost or addLoraDevice, which choose the request form. Results come back to
 * mHandler, which reads isAddByID again to relabel the add button after a failed manual add.
 */
package com.sylator.xhouse.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.widget.ImageView;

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

public class AddLoraDeviceActivity extends BaseActivity {
    @BindView(R.id.edt_serial_number)
    EditText edtSerialNumber;

    @BindView(R.id.btn_rf_add)
    Button btnRfAdd;

    @BindView(R.id.img_bg)
    ImageView imgBg;

    private SharedPreferences sp;
    private String token;
    private Long userId;
    /**
     * Read from the "hostId" extra only for non-host types, defaulting to 0 when the extra is
     * absent. For LORA_HOST it stays null, and addLoraHost does not use it.
     */
    private Long hostId;
    /**
     * Only the exact value "LORA_HOST" selects the host path. Any other value, including null when
     * the extra is missing, is treated as a device under a host.
     */
    private String deviceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_lora_device);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    public void initViews() {
        registerBack();
        if ("LORA_HOST".equals(deviceType)) {
            setBarTitle(getString(R.string.add_device_txt_lora_host));
            imgBg.setBackgroundResource(R.mipmap.detail_bg_lora_host);
        } else {
            setBarTitle(getString(R.string.add_device_title_lora_device));
            imgBg.setBackgroundResource(R.mipmap.detail_bg_lora_ir_sensor);
            hostId = getIntent().getLongExtra("hostId", 0L);
        }
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        token = sp.getString("token", "");
        // An empty stored string leaves userId null. A non-numeric string makes parseLong throw
        // NumberFormatException.
        String userStr = sp.getString("userId", "");
        if (!"".equals(userStr)) {
            userId = Long.parseLong(userStr);
        }
        deviceType = getIntent().getStringExtra("deviceType");
    }

    @OnClick({R.id.btn_rf_add, R.id.btn_rf_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_rf_add:
                String seriaNumber = edtSerialNumber.getText().toString().trim();
                if (seriaNumber == null || "".equals(seriaNumber)) {
                    showToastShort(getString(R.string.add_rf_txt_seria_number_unnull));
                    return;
                }
                // Must be set before the add call, because addLoraHost and addLoraDevice branch on
                // it and mHandler reads it again on failure.
                isAddByID = true;
                if ("LORA_HOST".equals(deviceType)) {
                    addLoraHost(seriaNumber);
                } else {
                    addLoraDevice(seriaNumber);
                }

                break;
            case R.id.btn_rf_scan:
                // Same sequence as the lock screen: storage is requested with code 34, then camera
                // with code 35, and the scanner opens only when both are granted and
                // Utils.isCameraCanUse returns true.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, 34);
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 35);
                    } else {
                        if (Utils.isCameraCanUse()) {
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
            public void onScanSuccess(ScanResult result) {
                String scanResult = result.getContent();
                try {
                    Log.d(TAG, "scanResult: " + scanResult);
                    // Unlike typed input, scanned content is not checked for any prefix. Every
                    // non-empty result is sent as a QR code, and an empty or null result does
                    // nothing.
                    if (scanResult != null && !"".equals(scanResult)) {
                        isAddByID = false;
                        if ("LORA_HOST".equals(deviceType)) {
                            addLoraHost(scanResult);
                        } else {
                            addLoraDevice(scanResult);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToastShort(getString(R.string.add_rf_txt_add_fail));
                }

            }
        });
    }

    /**
     * Shared by the click path, the scan callback and mHandler. It holds the path that started the
     * most recent request, so a scan after a failed typed add sets it back to false.
     */
    private boolean isAddByID = false;

    private void addLoraHost(String seriaNumber) {
        if (isAddByID) {
            // For typed input "A1B2" this sends serial "A1B2", type "DEVICENO" and an empty QR
            // string. A scan sends an empty serial, "QRCODE" and the scanned content instead.
            OkHttpUtils.addLoraHost(this, token, userId, seriaNumber, "DEVICENO", "", mHandler, 0, 1, TAG);
        } else {
            OkHttpUtils.addLoraHost(this, token, userId, "", "QRCODE", seriaNumber, mHandler, 0, 1, TAG);
        }
    }

    private void addLoraDevice(String seriaNumber) {
        if (isAddByID) {
            // Same two forms as addLoraHost, plus hostId, which is 0 when the "hostId" extra was
            // missing.
            OkHttpUtils.addLoraDevice(this, token, userId, hostId, seriaNumber, "DEVICENO", "", mHandler, 0, 1, TAG);
        } else {
            OkHttpUtils.addLoraDevice(this, token, userId, hostId, "", "QRCODE", seriaNumber, mHandler, 0, 1, TAG);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:

                    showToastShort(getString(R.string.add_rf_txt_add_success));
                    AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                    finish();
                    break;
                case 100:
                    // Shows the message and goes to login. Unlike the lock screen, this handler
                    // leaves the stored token and userId unchanged.
                    String errorStr = (String) msg.obj;
                    showToastShort(errorStr);

                    Utils.finishToLogin(AddLoraDeviceActivity.this);
                    break;
                case 1:
                    String addFailResultStr = (String) msg.obj;
                    if (addFailResultStr.equals(getString(R.string.json_parse_error))) {
                        showToastShort(getString(R.string.add_rf_txt_add_fail));
                    } else {
                        // For non-host types only, a server text equal to
                        // rf_return_code_contact_unexit is replaced by the "device not supported"
                        // message. Host adds show that text unchanged.
                        if (!"LORA_HOST".equals(deviceType) && getString(R.string.rf_return_code_contact_unexit).equals(addFailResultStr)) {
                            showToastShort(getString(R.string.add_lora_device_txt_no_surpport_the_device));
                        } else {
                            showToastShort(addFailResultStr);
                        }

                    }
                    // After a failed typed add the button reads "add again". A failed scan leaves
                    // the label as it is.
                    if (isAddByID) {
                        btnRfAdd.setText(R.string.add_rf_txt_add_again);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };


}
