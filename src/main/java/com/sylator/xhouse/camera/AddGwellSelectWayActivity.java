/*
 * Lets the user pick how to add a camera. The smart-online and wired options start their
 * first-step screens and pass on deviceType, and the scan option opens a QR scanner through
 * MyQrManager. Scanned text is parsed into qRcodeScanNetworkMode, and for network modes 0–3 and 5
 * the device is bound through HttpSend.lockDeviceBindMaster. When binding succeeds,
 * randomCreateGuestPwd fills the visitor passwords first, and then goConfigNetwork routes by mode.
 * qRcodeScanNetworkMode, gwellUserId and the visitor passwords are fields shared across these
 * callbacks, so their order matters.
 */
package com.sylator.xhouse.camera;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrConfig;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.ui.views.MyQrManager;
import com.libhttp.entity.LockDeviceBindMasterResult;
import com.libhttp.subscribers.SubscriberListener;
import com.p2p.core.P2PHandler;
import com.p2p.core.P2PSpecial.HttpSend;

public class AddGwellSelectWayActivity extends BaseActivity {

    /**
     * Read from the launching intent and forwarded unchanged to every follow-up screen; null if
     * the extra is absent.
     */
    String deviceType;
    private SharedPreferences.Editor edt;

    /**
     * The most recent parsed scan, written in the scan callback and read later by isBind and
     * goConfigNetwork.
     */
    QRcodeScanNetworkMode qRcodeScanNetworkMode;
    /**
     * Loaded once in onCreate, defaulting to an empty string, and passed to HTTPDecrypt when a
     * guest key arrives.
     */
    String gwellUserId ;
    private SharedPreferences sp;
    /**
     * Plain guest password, either generated or decrypted; mode 5 forwards it to
     * SmartConnFirstActivity.
     */
    private String visitorUserPwd;
    /**
     * Companion value: either the second generated element or the EntryPassword form of
     * visitorUserPwd.
     */
    private String visitorPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_gwell_select_way);
        ButterKnife.bind(this);
        deviceType=  getIntent().getStringExtra("deviceType");
        sp = getSharedPreferences("xhouse",MODE_PRIVATE);
        edt = sp.edit();
        // Must be read before any scan can finish, because randomCreateGuestPwd uses it as the
        // decrypt argument.
        gwellUserId= sp.getString("gwellUserId","");
        initData();
        initViews();
    }

    /**
     * 加载视图
     */
    @Override
    public void initViews() {
        setBarTitle(getString(R.string.camera_select_add_type));
        registerBack();
    }

    /**
     * Click wiring for these four ids comes from the generated
     * AddGwellSelectWayActivity_ViewBinding, which forwards each click here.
     */
    @OnClick({R.id.layout_fast_net, R.id.layout_smart_online, R.id.layout_wired_add,R.id.layout_scan_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_fast_net:
                break;
            case R.id.layout_smart_online:
                Intent intent = new Intent(this, SmartConnFirstActivity.class);
                intent.putExtra("deviceType",deviceType);
                // intent_type "smart" tells SmartConnFirstActivity which entry path was used; the
                // scan path sends "scan" instead.
                intent.putExtra("intent_type","smart");
                startActivity(intent);
                break;
            case R.id.layout_wired_add:
                Intent intent1 = new Intent(this, WiredAddFirstStepActivity.class);
                intent1.putExtra("deviceType",deviceType);
                startActivity(intent1);
                break;
            case R.id.layout_scan_add:
                goScannerZbar();
                break;

        }
    }


    /**
     * Builds the scanner configuration, then starts a scan whose success callback drives the
     * bind-and-configure flow.
     */
    private void goScannerZbar() {
        final MyQrManager qrManager = MyQrManager.getInstance();
//配置
        final QrConfig qrConfig = new QrConfig.Builder()
                .setDesText("")//扫描框下文字
                .setShowDes(false)//是否显示扫描框下面文字
                .setShowLight(true)//显示手电筒按钮
                .setShowTitle(true)//显示Title
                .setShowAlbum(false)//显示从相册选择按钮
                .setCornerColor(Color.WHITE)//设置扫描框颜色
                .setLineColor(Color.YELLOW)//设置扫描线颜色
                .setLineSpeed(2 * 1000)//设置扫描线速度
                .setScanType(1)//设置扫码类型
                .setScanViewType(1)//设置扫描框类型
                .setCustombarcodeformat(25)
                .setPlaySound(true)//是否扫描成功后bi~提示音
                .setNeedCrop(false)//从相册选取二维码图片，设置是否需要剪裁
                .setDingPath(R.raw.qrcode)//设置提示音
                .setIsOnlyCenter(true)//是否只识别框中内容
                .setTitleText(getString(R.string.add_device_txt_scan_qr))//设置Tilte文字
                .setTitleBackgroudColor(Color.parseColor("#ffefeff1"))//设置状态栏颜色
                .setTitleTextColor(Color.BLACK)//设置Title文字颜色
                .setShowZoom(true)//是否需要缩放功能
                .setAutoZoom(false)//是否自动缩放
                .create();

        // init has to run before startScan so the scan uses this configuration.
        qrManager.init(qrConfig);
        qrManager.startScan(this, new MyQrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(ScanResult result) {
                final String content = result.getContent();
                // Empty or null content is ignored and the screen stays open, so the user can pick
                // another option.
                if(null==content||"".equals(content)){
                    return;
                }
                // Replaces any earlier scan result; isBind and goConfigNetwork both read this
                // field.
                qRcodeScanNetworkMode =new QRcodeScanNetworkMode(content);
                if(qRcodeScanNetworkMode.isNetworkModeQRcode()){
                    int networkMode = qRcodeScanNetworkMode.getNetworkMode();
                    // Modes 0–3 and 5 all go to isBind; for example mode 2 binds, and on success
                    // goConfigNetwork calls goAp. Any other mode logs and closes the screen.
                    switch (networkMode) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            isBind();
                            break;
                        case 5:
                            isBind();
                            break;
                        default:
                            Log.d(TAG, "当前二维码内容:" + content);
                            finish();
                    }
                }else{
                    Log.d(TAG, "当前二维码内容:" + content);
                    finish();
                }
                // Also runs after finish(), because finish only schedules the close and does not
                // return from this method.
                Log.e("扫到二维码",content);
            }
        });

    }

    /**
     * Returns silently when there is no parsed scan or its device ID is empty, so no request is
     * sent.
     */
    private void isBind() {
        if(null==qRcodeScanNetworkMode||TextUtils.isEmpty(qRcodeScanNetworkMode.getDeviceID())){
            return;
        }
        // The request is asynchronous; the result arrives in onNext and transport failures arrive
        // in onError.
        HttpSend.getInstance().lockDeviceBindMaster(qRcodeScanNetworkMode.getDeviceID(), new SubscriberListener<LockDeviceBindMasterResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(LockDeviceBindMasterResult result) {
                Log.e("ChooseAddDevice", "result = " + result);
                // Util.isTostCmd results are shown with their own message and skip the error-code
                // switch.
                if (Util.isTostCmd(result)) {
                    Toast.makeText(AddGwellSelectWayActivity.this, Util.GetToastCMDString(result), Toast.LENGTH_LONG).show();
                    return;
                }
                // error_code is compared as a string. Only "0" continues the flow; each known
                // failure code gets its own toast, and any other code gets a generic one.
                switch (result.getError_code()) {
                    case "0":

                        //绑定成功
                        String guestKey = result.getGuestKey();
                        // Must run before goConfigNetwork, because mode 5 puts visitorUserPwd into
                        // the next intent.
                        randomCreateGuestPwd(guestKey);
                        goConfigNetwork();
                        break;
                    case "10902012":
                        Toast.makeText(AddGwellSelectWayActivity.this, "Session失效，请重新登录", Toast.LENGTH_LONG).show();
                        break;
                    case "10905001":
                        Toast.makeText(AddGwellSelectWayActivity.this, "当前设备已被其他用户绑定", Toast.LENGTH_LONG).show();
                        break;
                    case "10905004":
                        Toast.makeText(AddGwellSelectWayActivity.this, "当前设备已被锁定", Toast.LENGTH_LONG).show();
                        break;
                    default:
                        Toast.makeText(AddGwellSelectWayActivity.this, "操作失败", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(String theThrowable, Throwable e) {

                // Any request failure only shows a toast, and the user stays on this screen.
                Toast.makeText(AddGwellSelectWayActivity.this, "配置失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Picks the guest password. With no guest key it generates a random one. Otherwise it decrypts
     * the key with gwellUserId, and falls back to a random password when the result is empty or
     * "0".
     */
    private void randomCreateGuestPwd(String guestKey) {
        if (TextUtils.isEmpty(guestKey)) {
            String[] pwdArray;
            pwdArray = Util.createRandomPassword(1);
            visitorUserPwd = pwdArray[0];
            visitorPwd = pwdArray[1];

        } else {

            String decrypPwd = P2PHandler.getInstance().HTTPDecrypt(gwellUserId, guestKey, 0x80);
            if (TextUtils.isEmpty(decrypPwd) || decrypPwd.equals("0")) {
                String[] pwdArray;
                pwdArray = Util.createRandomPassword(1);
                visitorUserPwd = pwdArray[0];
                visitorPwd = pwdArray[1];
            } else {
                visitorUserPwd = decrypPwd;
                // A decrypted password is kept as is, and its encoded form comes from
                // EntryPassword.
                visitorPwd = P2PHandler.getInstance().EntryPassword(visitorUserPwd);
            }
        }

    }


    /**
     * Repeats isBind's guard because it relies on the same scan state.
     */
    private void goConfigNetwork() {
        if(null==qRcodeScanNetworkMode||TextUtils.isEmpty(qRcodeScanNetworkMode.getDeviceID())){
            return;
        }
        int networkMode = qRcodeScanNetworkMode.getNetworkMode();
        // Modes 0, 1 and 3 log and close, mode 2 calls goAp, and mode 5 opens
        // SmartConnFirstActivity with the device ID, deviceType and guest password.
        switch (networkMode) {
            case 0:
            case 1:
                Log.d(TAG, "smartlink connect");
                finish();
                break;
            case 2:
                Log.d(TAG, "ap add");
                goAp();
                break;
            case 3:
                Log.d(TAG, "simpleconfig connect");
                finish();
                break;
            case 5:
                Log.d(TAG, "qrcode scan add");
                Intent intent = new Intent(this, SmartConnFirstActivity.class);
                intent.putExtra("connectType", 4);
                intent.putExtra("intent_type", "scan");
                intent.putExtra("visitorUserPwd", visitorUserPwd);
                intent.putExtra("deviceId", qRcodeScanNetworkMode.getDeviceID());
                intent.putExtra("deviceType", deviceType);
                startActivity(intent);
                // Closing after startActivity keeps this chooser out of the back stack behind the
                // next step.
                finish();
                break;
            default:
        }
    }

    private void goAp() {

    }

    @Override
    public void initData() {

    }

}
