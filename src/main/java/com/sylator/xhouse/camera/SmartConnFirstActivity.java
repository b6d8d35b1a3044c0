/*
 * Guides the first step of camera network setup: it reads the phone's connected Wi-Fi, prefills a
 * remembered password and collects the password the camera will be given. onCreate initialises
 * SoundWaveManager and reads the device extras. onResume then refreshes the SSID through
 * getWifiName and currentWifi, and currentWifi's result is the wifiSSID used on click. onClick
 * either forwards everything to SendSoundWaveGuideActivity when intent_type is "scan", or switches
 * from the SSID layout to the dudu layout and, on btn_listen_dudu, starts SmartConnSecondActivity.
 * The password is stored per SSID on each forward so getWifiName can prefill it next time.
 */
package com.sylator.xhouse.camera;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.NetUtil;
import com.jwkj.device.soundwave.SoundWaveManager;
import com.lsemtmf.genersdk.tools.commen.ToastTools;

import java.util.List;

import util.CameraHelpDialog;

/**
 * Camera连接-输入用户名密码
 */
public class SmartConnFirstActivity extends BaseActivity {

    @BindView(R.id.tv_ssid)
    TextView tvSsid;
    @BindView(R.id.edt_wifi_password)
    EditText edtWifiPassword;
    @BindView(R.id.img_btn_clear)
    ImageButton imgBtnClear;
    @BindView(R.id.checkbox_psw_opt)
    CheckBox checkboxPswOpt;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.layout_ssid)
    LinearLayout layoutSsid;
    @BindView(R.id.layout_dudu)
    LinearLayout layoutDudu;
    @BindView(R.id.img_camera_bg)
    ImageView imgCameraBg;

    /**
     * Help dialog shown by showProDialog; it is replaced on each show and dismissed by
     * hindProDialog.
     */
    CameraHelpDialog dialog;
    private String wifiSSID;
    private String wifiPwd;
    /**
     * Screen state shared by onClick and onBackPressed: 1 shows layoutSsid and 2 shows layoutDudu;
     * back on 2 returns to 1, and back on 1 finishes the activity.
     */
    private Integer currentPage = 1; //当前页 为1是第一页，为2是第二也
    /**
     * Preferences file "xhouse", written through NetUtil.setPwdSSID and read by getWifiName to
     * remember a password per SSID.
     */
    private SharedPreferences sp;
    String deviceType,intent_type,visitorUserPwd,deviceId;
    /**
     * Result of SoundWaveManager.init in onCreate; it is only logged.
     */
    boolean isSuccess;
    boolean is5GWifi;
    boolean isWifiEncrypt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_conn_first);
        // Binding must come before the imgCameraBg access below, because the bound fields are null
        // until then.
        ButterKnife.bind(this);
        isSuccess = SoundWaveManager.init(SmartConnFirstActivity.this);
        Log.d(TAG,"声波注册成功了吗 isSuccess=: "+isSuccess);
        deviceType = getIntent().getStringExtra("deviceType");
        intent_type = getIntent().getStringExtra("intent_type");
        visitorUserPwd = getIntent().getStringExtra("visitorUserPwd");
        deviceId = getIntent().getStringExtra("deviceId");
        // "JW_RF" devices get their own background image; any other deviceType gets the default
        // one.
        if(deviceType.equals("JW_RF")){
            imgCameraBg.setImageResource(R.mipmap.gwell_add_rf_bg);
        }else{
            imgCameraBg.setImageResource(R.mipmap.gwell_add_bg);
        }
        // Opened here, before onResume runs getWifiName, which reads the remembered password from
        // it.
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        initData();
        initViews();
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.smart_connfirst_txt_first_get_ready));
        isPasswordShowListener();
    }

    /**
     * 初始化数据
     */
    int type;  //wifi加密类型
    /**
     * Connection details captured by currentWifi and packed into WifiInformation for the scan
     * path: mac comes from getMacAddress and mLocalIp from getIpAddress in Android's int form.
     */
    String mac;
    int mLocalIp;
    /**
     * Encryption sub-code chosen in currentWifi from the matching scan result's capability tokens;
     * it stays 0 unless a match sets it.
     */
    private int subEncryptType;
    @Override
    public void initData() {
        // Asks for the manifest permissions through PermissionsManager; a denial only shows a
        // toast and logs, and the screen keeps running.
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {
            @Override
            public void onGranted() {
                Log.d(TAG, "All permissions have been granted ");
            }

            @Override
            public void onDenied(String permission) {
                Toast.makeText(SmartConnFirstActivity.this, "Permission " + permission + " has been denied", Toast.LENGTH_SHORT).show();
                Log.d(TAG, "Permission " + permission + " has been denied");
            }
        });
        // Then checks the location permissions separately; currentWifi's toasts point the user to
        // them when the SSID or the scan list comes back empty.
        applypermission();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Order matters: currentWifi runs second and overwrites wifiSSID, so its result (or ""
        // when the SSID is unknown) is what onClick uses, while tvSsid shows the value from
        // getWifiName.
        getWifiName();
        currentWifi();
    }

    @OnClick({R.id.btn_next, R.id.img_btn_clear, R.id.tv_no_dudu, R.id.btn_listen_dudu, R.id.title_btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next: //点击进入下一页
                // Trimmed, so a password of only spaces counts as empty in the check below.
                wifiPwd = edtWifiPassword.getText().toString().trim();
                /**
                 * 安防扫描进入
                 */
                if (TextUtils.equals(intent_type, "scan")) {
                    Intent intent = new Intent(SmartConnFirstActivity.this, SendSoundWaveGuideActivity.class);
                    WifiInformation wifiInformation = new WifiInformation(wifiSSID, wifiPwd, type, mLocalIp, mac, subEncryptType);
                    intent.putExtra("wifiSSID", wifiSSID);
                    intent.putExtra("wifiPwd", wifiPwd);
                    intent.putExtra("deviceType", deviceType);
                    intent.putExtra("visitorUserPwd", visitorUserPwd);
                    intent.putExtra("deviceId", deviceId);
                    intent.putExtra("WifiInformation", wifiInformation);
                    startActivity(intent);
                    // Remembers the password under this SSID so getWifiName can prefill it on a
                    // later visit.
                    NetUtil.setPwdSSID(sp, wifiSSID, wifiPwd);
                    return;
                }

                /**
                 * 正常进入
                 */
                if (wifiSSID == null || "".equals(wifiSSID)) {
                    showToastShort(getString(R.string.smart_connfirst_txt_pls_connect_wifi));
                    return;
                }
                if (wifiPwd == null || "".equals(wifiPwd)) {
                    showToastShort(getString(R.string.smart_connfirst_txt_pls_enter_pwd));
                    return;
                }
                // Both values are present, so the screen moves to page 2; wifiPwd stays set for
                // the btn_listen_dudu case.
                currentPage = 2;
                layoutDudu.setVisibility(View.VISIBLE);
                layoutSsid.setVisibility(View.GONE);
                break;
            case R.id.img_btn_clear:
                edtWifiPassword.setText("");
                break;
            case R.id.title_btn_back:
                // Same logic as onBackPressed, so the title back button and the system back key
                // behave alike.
                if (currentPage == 1) {
                    AppManager.getAppManager().finishActivity();
                } else {
                    currentPage = 1;
                    layoutDudu.setVisibility(View.GONE);
                    layoutSsid.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_no_dudu: //点击，没听到嘟嘟?
                showProDialog();
                break;
            case R.id.btn_listen_dudu: //点击，听到嘟嘟
                // Passes the SSID and the password captured at btn_next to
                // SmartConnSecondActivity, then remembers the pair.
                Intent intent = new Intent(SmartConnFirstActivity.this, SmartConnSecondActivity.class);
                intent.putExtra("wifiSSID", wifiSSID);
                intent.putExtra("wifiPwd", wifiPwd);
                intent.putExtra("deviceType", deviceType);
                startActivity(intent);
                NetUtil.setPwdSSID(sp, wifiSSID, wifiPwd);
                break;
            default:
                break;
        }
    }

    /**
     * 获取之前保存的WiFi
     */
    private boolean getWifiName() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            WifiInfo wifiinfo = wifiManager.getConnectionInfo();
            Log.e("SSID", wifiinfo.getSSID());
            wifiSSID = wifiinfo.getSSID();

            // Android reports an SSID wrapped in double quotes when it decodes as UTF-8, so
            // "\"Home\"" becomes Home; an unquoted value is kept as is.
            if ("\"".equals(wifiSSID.substring(0, 1)) && "\"".equals(wifiSSID.substring(wifiSSID.length() - 1, wifiSSID.length()))) {
                wifiSSID = wifiSSID.substring(1, wifiSSID.length() - 1);
            }
            tvSsid.setText(wifiSSID);
            Log.e(TAG, "wifiSSID=" + wifiSSID);
            /**
             * 若用户设置过此键值对，用户选择后自动填充，可修改
             */
            if (wifiSSID == null || "".equals(wifiSSID)) {
                return true;
            }
            String pwd = NetUtil.getPwdBySSID(sp, wifiSSID);
            if (pwd == null || "".equals(pwd)) {
                return true;
            }
            edtWifiPassword.setText(pwd);
        } else {
            showToastShort(getString(R.string.smart_connfirst_txt_pls_connect_wifi));
            return false;
        }
        return true;
    }

    /**
     * 动态申请权限
     */
    public void applypermission() {
        // Runtime permission requests apply only from API 23; earlier versions grant permissions
        // at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //读取位置信息的权限未开启 获得动态权限
            boolean permissionMissing = false;
            // 任一权限未授予时需要申请
            for (int i = 0; i < Common.permissionsLocation.length; i++) {
                int check = ContextCompat.checkSelfPermission(getApplicationContext(), Common.permissionsLocation[i]);
                if (check != PackageManager.PERMISSION_GRANTED) {
                    permissionMissing = true;
                }
            }
            // All location permissions are requested together, with request code 1, if any one of
            // them is missing.
            if (permissionMissing) {
                ActivityCompat.requestPermissions(SmartConnFirstActivity.this, Common.permissionsLocation, 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases what SoundWaveManager.init set up in onCreate, before the activity itself is
        // torn down.
        SoundWaveManager.onDestroy(SmartConnFirstActivity.this);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the help dialog so it is not left on screen once the activity stops.
        hindProDialog();
    }

    /**
     * 监听是否显示密码
     */
    private void isPasswordShowListener() {
        checkboxPswOpt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The text length is saved so the cursor can be put back at the end after the
                // input type changes.
                int pos = edtWifiPassword.getText().length();
                // Checked shows the password as plain text; unchecked masks it again.
                edtWifiPassword.setInputType(isChecked ? (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT) : (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT));
                edtWifiPassword.setSelection(pos);
            }
        });
    }

    /**
     * 监听返回键
     */
    @Override
    public void onBackPressed() {
        if (currentPage == 1) {
            AppManager.getAppManager().finishActivity();
        } else {
            currentPage = 1;
            layoutDudu.setVisibility(View.GONE);
            layoutSsid.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProDialog() {
        // A new dialog is built on every call and replaces the field, so hindProDialog dismisses
        // only the latest one.
        dialog = CameraHelpDialog.createDialog(SmartConnFirstActivity.this);
        dialog.setTitle(getString(R.string.smart_connfirst_txt_not_heard_dudu));
        dialog.setMessage(getString(R.string.smart_connfirst_txt_power_supply), getString(R.string.smart_connfirst_txt_press_and_hold_reset), "", "", "", "");
        dialog.setImages(null, null, R.mipmap.camera_reset_step_img, null, null, null);

        dialog.setBtn(getString(R.string.smart_connfirst_txt_i_get_it), "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a click whose id is btn_left closes the dialog.
                int i = v.getId();
                if (i == R.id.btn_left) {
                    hindProDialog();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void hindProDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 获取当前wifi信息
     *
     */
    public void currentWifi() {
        WifiInfo info = WifiUtils.getInstance().getConnectWifiInfo();
        wifiSSID = info.getSSID();
        mLocalIp = info.getIpAddress();
        mac = info.getMacAddress();
        //去掉头尾的双引号
        if (wifiSSID.charAt(0) == '"'
                && wifiSSID.length() >= 3) {
            wifiSSID = wifiSSID.substring(1, wifiSSID.length() - 1);
        }
        // When one of these values comes back, wifiSSID is cleared and the user is asked to check
        // location permission; the encryption fields keep their previous values.
        if (wifiSSID.equals("<unknown ssid>") || wifiSSID.equals("0x")) {
            wifiSSID = "";
            ToastTools.short_Toast(SmartConnFirstActivity.this, "请确认手机定位权限是否打开");
            return;
        }
        List<ScanResult> lists = WifiUtils.getInstance().getLists();
        // An empty scan list leaves is5GWifi, type and subEncryptType unchanged.
        if (lists == null || lists.size() == 0) {
            Toast.makeText(this, "请打开定位权限", Toast.LENGTH_LONG).show();
            return;
        }
        for (int i = 0; i < lists.size(); i++) {
            ScanResult scanResult = lists.get(i);
            // Every result with the matching SSID is processed, so the last match wins unless the
            // return below ends the loop first.
            if (scanResult.SSID.equals(wifiSSID)) {
                is5GWifi = Util.is5GWifi(scanResult.frequency);
                boolean isSecurity_psk = scanResult.capabilities.contains("WPA-PSK");
                boolean isSecurity_psk2 = scanResult.capabilities.contains("WPA2-PSK");
                boolean isSecurity_eap = scanResult.capabilities.contains("WPA-EAP");
                boolean isSecurity_eap2 = scanResult.capabilities.contains("WPA2-EAP");
                // Example: capabilities "[WPA-PSK-CCMP][WPA2-PSK-CCMP][ESS]" has "WPA" at index 1,
                // so type becomes 2, and both PSK tokens give subEncryptType 9.
                if (scanResult.capabilities.indexOf("WPA") > 0) {
                    type = 2;
                } else if (scanResult.capabilities.indexOf("WEP") > 0) {
                    type = 1;
                } else {
                    type = 0;
                }
                // WEP sets 0 here; WEP carries no PSK or EAP token, so the else branch below then
                // returns with 0 kept.
                if (scanResult.capabilities.contains("WEP")) {
                    subEncryptType = 0;
                }
                if (isSecurity_psk && isSecurity_psk2) { //WPA/WPA2PSK
                    subEncryptType = 9;
                } else if (isSecurity_psk2) { //WPA2PSK
                    subEncryptType = 7;
                } else if (isSecurity_psk) { //WPAPSK
                    subEncryptType = 4;
                } else if (isSecurity_eap && isSecurity_eap2) { //WPA/WPA2EAP
                    subEncryptType = 8;
                } else if (isSecurity_eap2) { //WPA2EAP
                    subEncryptType = 6;
                } else if (isSecurity_eap) { //WPAEAP
                    subEncryptType = 3;
                } else {
                    // Ends the whole method, so any later matching scan results are not examined.
                    return;
                }
            }
        }
    }
}
