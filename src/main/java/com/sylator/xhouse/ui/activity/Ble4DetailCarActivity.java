/*
 * Drives a three-key remote for one Bluetooth car device: it loads the key set and operation log
 * from the server, or from intent extras when offline, connects over BLE and writes the pressed
 * key's command. Connecting runs inside a 15-second window. Each tick of the window either
 * connects to a known address or rescans until a broadcast reports a device whose name matches.
 * Broadcasts from BLEService, EventBus events and the main-thread handler all read and write the
 * shared flags isConnect, bleIsOpen and firstConnected. Device replies reach mHandler as message
 * 6, where the first two characters choose among ending the attempt, ignoring the reply, deleting
 * the device on the server, or logging the key press and animating the car picture.
 */
package com.sylator.xhouse.ui.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.base.XHouseApplication;
import com.sylator.xhouse.ble.BLEService;
import com.sylator.xhouse.ble.BleSend;
import com.sylator.xhouse.ble.BleSendInit;
import com.sylator.xhouse.ble.BleStatus;
import com.sylator.xhouse.ble.BluetoothController;
import com.sylator.xhouse.ble.ByteConvertUtil;
import com.sylator.xhouse.ble.EntityDevice;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.NetUtil;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.BluetoothControlVo;
import com.sylator.xhouse.entity.RfDeviceKeyVo;
import com.sylator.xhouse.entity.RfRCOperateVo;
import com.sylator.xhouse.ui.adapter.RfDetailOptListAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Methods and fields used here but not declared, such as TAG, showToastShort, setBarTitle and
 * registerBack, are inherited through BaseActivity.
 */
public class Ble4DetailCarActivity extends BaseActivity {

    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;
    @BindView(R.id.img_car)
    ImageView imgCar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_no_txt)
    TextView tvNoTxt;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.layout_control_bluetooth)
    LinearLayout layoutControlBluetooth;
    @BindView(R.id.layout_top_bg)
    RelativeLayout layoutTopBg;
    @BindView(R.id.layout_user_list)
    LinearLayout layoutUserList;
    @BindView(R.id.recycle_opt_log)
    RecyclerView recycleOptLog;
    @BindView(R.id.layout_bluetooth_status)
    LinearLayout layoutBluetoothStatus;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.img_status_circle)
    ImageView imgStatusCircle;
    @BindView(R.id.tv_bluetooth_status)
    TextView tvBluetoothStatus;

    @BindView(R.id.img_btn_1)
    ImageButton imgBtn1;
    @BindView(R.id.img_btn_2)
    ImageButton imgBtn2;
    @BindView(R.id.img_btn_3)
    ImageButton imgBtn3;
    @BindView(R.id.tv_btn1)
    TextView tvBtn1;
    @BindView(R.id.tv_btn2)
    TextView tvBtn2;
    @BindView(R.id.tv_btn3)
    TextView tvBtn3;
    /**
     * The trunk overlay is shown only when changeUI handles a key named "3". The light overlay is
     * switched on and off by Lighthandler.
     */
    @BindView(R.id.car_trunk)
    ImageView carTrunk;
    @BindView(R.id.car_light)
    ImageView carLight;
    /**
     * Holds the device record. It is filled from the server reply in mHandler case 0, or built
     * from intent extras in the offline branch of onResume. Its key list feeds the button labels,
     * the bytes that are sent and changeUI, which all read indexes 0 to 2.
     */
    private BluetoothControlVo bluetoothControl;
    private Gson mGson;
    private String token;
    private Long userId;
    private Long bluetoothDeviceId;
    private List<RfRCOperateVo> operateList;
    private RfDetailOptListAdapter adapter;
    private String deviceType;
    private String deviceAlias;
    /**
     * This is the controller that sendBluetoothData writes through and that stopConnetBLE and the
     * back-key handler stop.
     */
    private BluetoothController controller = BluetoothController.getInstance();
    /**
     * Set true only by the "action.connected.one.device" broadcast. It is cleared by
     * bleStartConnect, the stop and adapter-off broadcasts, BleStatus(false), failure message 100,
     * the background timer and onDestroy. Key sends and reconnect ticks are gated on it.
     */
    private boolean isConnect = false;
    /**
     * Set true when checkIsSupporBle finds the adapter on or a STATE_ON broadcast arrives. Until
     * then every button press only asks the user to enable Bluetooth.
     */
    private boolean bleIsOpen = false;
    /**
     * Starts true, so a BleStatus(false) event that arrives before any successful connection shows
     * the out-of-range dialog. After the first connection, a failure message 7 or onDestroy, such
     * an event only clears isConnect.
     */
    private boolean firstConnected = true;
    private ProgressDialog connectDialog;
    private CountDownTimer connectTimer;
    private MsgDetailReceiver receiver;
    private Intent intentService;
    private AlertDialog dialogDeConnectd;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    /**
     * Started in onStop while the app is in the background and connected. It drops the link after
     * 60 seconds unless cancelled first.
     */
    private CountDownTimer backTimer;
    /**
     * The device's MAC address from the intent. When it is empty, the connect window scans
     * instead, and the first matching scan hit stores its address here.
     */
    private String address;
    private String bleName;


    /**
     * Runs on the main thread and dispatches on msg.what. The values 0/1, 2/3 and 8/9 are the
     * success/failure codes handed to OkHttpUtils calls. Value 6 carries a device reply forwarded
     * by the receiver, 7 means a write or connect failure, and 100 ends the login session.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        // org.json's getString also returns a nested object as its JSON text, so
                        // Gson can parse the field whether the server sends it as a string or as
                        // an object.
                        String message = (String) msg.obj;
                        JSONObject jsonObject = new JSONObject(message);
                        String returnBluetoothControl = jsonObject.getString("bluetoothControl");
                        bluetoothControl = mGson.fromJson(
                                returnBluetoothControl, BluetoothControlVo.class);
                        if (bluetoothControl != null) {
                            tvName.setText(bluetoothControl.getAlias());
                            tvNo.setText(bluetoothControl.getName());
                            setBarTitle(bluetoothControl.getAlias());
                            // Labels and icons are filled only when exactly three keys come back;
                            // otherwise the buttons keep what they showed before. A key name of
                            // "1" to "4" picks that button's icon, and any other name leaves the
                            // icon unchanged.
                            if (bluetoothControl.getBluetoothKeys() != null && bluetoothControl.getBluetoothKeys().size() == 3) {
                                tvBtn1.setText(bluetoothControl.getBluetoothKeys().get(0).getName());
                                tvBtn2.setText(bluetoothControl.getBluetoothKeys().get(1).getName());
                                tvBtn3.setText(bluetoothControl.getBluetoothKeys().get(2).getName());
                                if (TextUtils.equals("1", bluetoothControl.getBluetoothKeys().get(0).getName())) {
                                    imgBtn1.setImageResource(R.mipmap.ble_sock_n);
                                } else if (TextUtils.equals("2", bluetoothControl.getBluetoothKeys().get(0).getName())) {
                                    imgBtn1.setImageResource(R.mipmap.ble_open_n);
                                } else if (TextUtils.equals("3", bluetoothControl.getBluetoothKeys().get(0).getName())) {
                                    imgBtn1.setImageResource(R.mipmap.ble_trunk_n);
                                } else if (TextUtils.equals("4", bluetoothControl.getBluetoothKeys().get(0).getName())) {
                                    imgBtn1.setImageResource(R.mipmap.ble_buzzer_n);
                                }
                                if (TextUtils.equals("1", bluetoothControl.getBluetoothKeys().get(1).getName())) {
                                    imgBtn2.setImageResource(R.mipmap.ble_sock_n);
                                } else if (TextUtils.equals("2", bluetoothControl.getBluetoothKeys().get(1).getName())) {
                                    imgBtn2.setImageResource(R.mipmap.ble_open_n);
                                } else if (TextUtils.equals("3", bluetoothControl.getBluetoothKeys().get(1).getName())) {
                                    imgBtn2.setImageResource(R.mipmap.ble_trunk_n);
                                } else if (TextUtils.equals("4", bluetoothControl.getBluetoothKeys().get(1).getName())) {
                                    imgBtn2.setImageResource(R.mipmap.ble_buzzer_n);
                                }
                                if (TextUtils.equals("1", bluetoothControl.getBluetoothKeys().get(2).getName())) {
                                    imgBtn3.setImageResource(R.mipmap.ble_sock_n);
                                } else if (TextUtils.equals("2", bluetoothControl.getBluetoothKeys().get(2).getName())) {
                                    imgBtn3.setImageResource(R.mipmap.ble_open_n);
                                } else if (TextUtils.equals("3", bluetoothControl.getBluetoothKeys().get(2).getName())) {
                                    imgBtn3.setImageResource(R.mipmap.ble_trunk_n);
                                } else if (TextUtils.equals("4", bluetoothControl.getBluetoothKeys().get(2).getName())) {
                                    imgBtn3.setImageResource(R.mipmap.ble_buzzer_n);
                                }
                            }
                            // The adapter and layout manager are created on the first reply only.
                            // Later replies, for example after each onResume, just swap in the new
                            // list.
                            if (bluetoothControl.getBluetoothOperates() != null) {
                                operateList = bluetoothControl.getBluetoothOperates();
                                if (adapter != null) {
                                    adapter.setDatas(operateList);
                                } else {
                                    adapter = new RfDetailOptListAdapter(Ble4DetailCarActivity.this, operateList);
                                    recycleOptLog.setLayoutManager(new LinearLayoutManager(Ble4DetailCarActivity.this));
                                    recycleOptLog.setAdapter(adapter);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A malformed reply is only printed, so the screen keeps its previous
                        // labels and bluetoothControl keeps its previous value unless Gson had
                        // already replaced it.
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    String msg1 = (String) msg.obj;
                    showToastShort(msg1);
                    // Only the error text matching return_txt_user_unlink_the_device closes the
                    // screen; any other server error is just shown.
                    if (msg1 != null && msg1.equals(getString(R.string.return_txt_user_unlink_the_device))) {
                        finish();
                    }
                    break;
                case 2:
                    try {
                        // Message 2 means the control log was uploaded, so the key animation runs
                        // now. An exception from changeUI is turned into a plain toast through
                        // message 3.
                        showToastShort(getString(R.string.rf_remote_txt_control_msg_s));
                        changeUI();
                    } catch (Exception e) {
                        Utils.sendHandlerMsg(mHandler, e.getMessage(), 3);
                    }
                    break;
                case 3:
                    String msg3 = (String) msg.obj;
                    showToastShort(msg3);
                    break;
                case 6:
                    String receivedData = (String) msg.obj;
                    Log.d(TAG, "发送返回的receivedData: " + receivedData);
                    // Replies are compared by their first two characters, in upper or lower case.
                    // An empty or null reply is dropped.
                    if (receivedData != null && !"".equals(receivedData)) {
                        try {
                            // An "0F" reply ends the connect window and its dialog but leaves
                            // isConnect unchanged.
                            if (receivedData.startsWith("0F") || receivedData.startsWith("0f")) {
                                showToastShort(getString(R.string.bluetooth_txt_device_init_need_add));
                                cancelConnectTimer();
                                if (connectDialog != null) {
                                    connectDialog.dismiss();
                                }
                            } else if (receivedData.startsWith(
                                    "AA") || receivedData.startsWith("aa")) {
                                // AA replies need no handling
                            } else if (receivedData.startsWith("FF") || receivedData.startsWith("ff")) {
                                // An "FF" reply deletes the device on the server when a network is
                                // present, with the result arriving as message 8 or 9. Offline, it
                                // is ignored.
                                if (NetUtil.getNetWorkState(Ble4DetailCarActivity.this) != NetUtil.NETWORK_NONE) {
                                    OkHttpUtils.deleteBluetoothDevice(Ble4DetailCarActivity.this,
                                            userId, token,
                                            bluetoothControl.getId(), mHandler,
                                            8, 9, TAG);
                                }
                            } else {
                                // Any other reply longer than 12 characters has its two characters
                                // at indexes 10 and 11 parsed as a decimal number. For example,
                                // "A1B2C3D4E50201" gives "02", so rout is 2 and the label of
                                // button 2 is logged. A non-digit pair such as "0A" throws and
                                // becomes message 7.
                                if (receivedData.length() > 12) {
                                    // characters 10-12 carry the route of the pressed key
                                    int rout = Integer.parseInt(receivedData.substring(10, 12));
                                    String outName = getBtnTextByRout(rout);
                                    // Online, the animation waits for the upload result (message
                                    // 2). Offline, the animation and success toast run
                                    // immediately.
                                    if (NetUtil.getNetWorkState(Ble4DetailCarActivity.this) != NetUtil.NETWORK_NONE) {
                                        OkHttpUtils.uploadBluetoothControlLog(Ble4DetailCarActivity.this, userId, token,
                                                bluetoothDeviceId, outName, mHandler, 2, 3, TAG);
                                    } else {
                                        changeUI();
                                        showToastShort(getString(R.string.rf_remote_txt_control_msg_s));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while handling the reply is treated like a failed write:
                            // message 7 drops and restarts the connection.
                            Utils.sendHandlerMsg(mHandler, e.getMessage(), 7);
                        }
                    }
                    break;
                case 7:
                    // On failure, the current window is ended and firstConnected is cleared so a
                    // following BleStatus(false) does not pop the out-of-range dialog. The link is
                    // then stopped and a fresh 15-second connect window starts.
                    cancelConnectTimer();
                    if (connectDialog != null) {
                        connectDialog.dismiss();
                    }
                    firstConnected = false;
                    showToastShort(getString(R.string.rf_remote_txt_control_msg_f));
                    tvBluetoothStatus.setText(R.string.lock_or_bluetooth_txt_off);
                    tvStatus.setText(getString(R.string.lock_or_bluetooth_txt_off));
                    stopConnetBLE();
                    bleStartConnect();
                    break;
                case 8:
                    // When the server deletion succeeds, MainActivity.class is handed to
                    // AppManager's finishActivitySaveOne before this screen finishes.
                    showToastShort(getString(R.string.device_set_txt_delete_s));
                    AppManager.getAppManager().finishActivitySaveOne(
                            MainActivity.class);
                    finish();
                    break;
                case 9:
                    showToastShort(getString(R.string.device_set_txt_delete_f));
                    break;
                case 100:
                    // Any message with what 100 ends the connect attempt and clears the stored
                    // token and userId. commit writes them synchronously before the login screen
                    // opens. Being the last case, it needs no break.
                    cancelConnectTimer();
                    if (connectDialog != null) {
                        connectDialog.dismiss();
                    }
                    isConnect = false;
                    String msg100 = (String) msg.obj;
                    Toast.makeText(Ble4DetailCarActivity.this,
                            msg100, Toast.LENGTH_SHORT).show();
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(Ble4DetailCarActivity.this);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Maps 1, 2 or 3 to the trimmed current label of the matching button. Any other value, for
     * example 5, returns "1".
     */
    private String getBtnTextByRout(int rout) {
        String outName = "1";
        switch (rout) {
            case 1:
                outName = tvBtn1.getText().toString().trim();
                break;
            case 2:
                outName = tvBtn2.getText().toString().trim();
                break;
            case 3:
                outName = tvBtn3.getText().toString().trim();
                break;
        }
        return outName;
    }

    /**
     * alias and keyJson come from intent extras and are read only by the offline branch of
     * onResume. There, keyJson is parsed as a JSON list of RfDeviceKeyVo.
     */
    String alias;
    String keyJson;
    String name;


    /**
     * The extras must be read before initViews, which shows deviceAlias. The receiver is
     * registered before applypermission because that call may start the connect window, whose scan
     * hits and connect result arrive as broadcasts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble4_car_detail);
        ButterKnife.bind(this);
        deviceType = getIntent().getStringExtra("deviceType");
        deviceAlias = getIntent().getStringExtra("deviceAlias");
        address = getIntent().getStringExtra("address");
        alias = getIntent().getStringExtra("alias");
        bleName = getIntent().getStringExtra("name");
        keyJson = getIntent().getStringExtra("keyJson");
        initData();
        initViews();
        initService();
        registerReceiver();
        applypermission();

    }

    /**
     * userId stays null when no id is stored, and a non-numeric stored id makes Long.parseLong
     * throw. mGson must exist before onResume runs, because the offline branch parses keyJson with
     * it.
     */
    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        editor = sp.edit();
        token = sp.getString("token", "");
        String userIdStr = sp.getString("userId", "");
        if (!"".equals(userIdStr)) {
            userId = Long.parseLong(userIdStr);
        }
        mGson = new GsonBuilder().enableComplexMapKeySerialization()
                .disableHtmlEscaping().disableInnerClassSerialization()
                .serializeNulls().create();
    }

    /**
     * bluetoothDeviceId defaults to 0 when the extra is missing, and getBluetoothInfo then sends
     * no request. EventBus throws if the same subscriber registers twice, which the isRegistered
     * check avoids.
     */
    @Override
    public void initViews() {
        registerBack();
        titleImgbtnRight.setVisibility(View.VISIBLE);
        titleImgbtnRight.setImageResource(R.mipmap.icon_set);
        tvName.setText(deviceAlias);
        setBarTitle(deviceAlias);
        layoutControlBluetooth.setVisibility(View.VISIBLE);
        layoutTopBg.setBackgroundResource(R.mipmap.detail_bg_bluetooth);
        imgStatus.setImageResource(R.mipmap.detail_bluetooth_open);
        layoutUserList.setVisibility(View.VISIBLE);
        layoutBluetoothStatus.setVisibility(View.VISIBLE);
        bluetoothDeviceId = getIntent().getLongExtra("bluetoothDeviceId", 0L);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Starts BLEService, whose broadcasts MsgDetailReceiver handles, then initialises BLE on the
     * controller singleton.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void initService() {
        intentService = new Intent(this, BLEService.class);
        startService(intentService);
        BluetoothController controller = BluetoothController.getInstance();
        controller.initBLE();
    }

    /**
     * The four custom actions are the scan hit, connected, link stopped and received-data
     * broadcasts that MsgDetailReceiver dispatches on. The system actions report adapter power and
     * ACL changes.
     */
    private void registerReceiver() {
        receiver = new MsgDetailReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.update.device.list");
        filter.addAction("action.connected.one.device");
        filter.addAction("action.receive.message");
        filter.addAction("action.stop.connect");
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        registerReceiver(receiver, filter);

    }

    /**
     * Reuses one progress dialog across attempts and resets isConnect before the window opens. The
     * old timer is cancelled first so only one 15-second window runs at a time.
     */
    private void bleStartConnect() {
        if (connectDialog != null) {
            connectDialog.dismiss();
        } else {
            connectDialog = new ProgressDialog(this);
        }
        isConnect = false;
        connectDialog.setMessage(getString(R.string.lock_or_bluetooth_txt_connecting));
        connectDialog.setIndeterminate(true);
        connectDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        connectDialog.setCancelable(true);
        connectDialog.setCanceledOnTouchOutside(false);
        connectDialog.show();
        // The back key ends the window, scan and link. The listener returns false, so the key
        // still reaches the dialog's default handling.
        connectDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    connectDialog.dismiss();
                    cancelConnectTimer();
                    controller.stopScanBLE();
                    stopConnetBLE();
                    if (connectDialog != null) {
                        connectDialog.dismiss();
                    }
                }
                return false;
            }

        });
        cancelConnectTimer();
        startCountDownConnect();
    }

    private void startCountDownConnect() {
        // Lasts 15000 ms and ticks every 5000 ms. CountDownTimer ticks once at start, so a window
        // makes a connect or scan attempt right away and then about every 5 seconds while
        // isConnect stays false.
        connectTimer = new CountDownTimer(15000, 5000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d(TAG, num + ":时间: " + millisUntilFinished);
                num++;
                // cancelConnectTimer sets the field to null, so a tick that lands after a cancel
                // does nothing.
                if (connectTimer == null) {
                    return;
                }

                if (!isConnect) {
                    // With a known address each tick connects directly. Without one it restarts
                    // the scan, and the receiver connects when a hit's name equals bleName.
                    if (address != null && !"".equals(address)) {
                        Log.d(TAG, "调用了connetStart:-----------01 :" + num);
                        connetStart();
                    } else {
                        new RestartScanTask().execute();
                    }
                }
            }

            @Override
            public void onFinish() {
                // Timeout handling runs only if this window was not cancelled and no connection
                // was reported. The dialog's OK button closes the screen.
                if (connectTimer != null && !isConnect) {
                    showToastShort(getString(R.string.GIZ_SDK_CONNECTION_TIMEOUT));
                    showDeConnectdAlertDialog();
                    BluetoothController.getInstance().stopScanBLE();
                }
            }
        }.start();
    }

    private long connectStartTime;

    /**
     * The connect call runs 300 ms later on the main thread. connectStartTime marks when it ran so the
     * receive log can report the total time to the first message.
     */
    private void connetStart() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The device is described only by the stored address and bleName. If the
                    // connect call throws, message 7 restarts the window.
                    EntityDevice device = new EntityDevice();
                    device.setAddress(address);
                    device.setName(bleName);
                    BluetoothController controller = BluetoothController.getInstance();
                    controller.connect(device);
                    Log.e("开始连接蓝牙：", System.currentTimeMillis() + "");
                    connectStartTime = System.currentTimeMillis();
                } catch (Exception e) {
                    Log.e(TAG, "ble connetStart异常: " + e.getMessage());
                    mHandler.sendEmptyMessage(7);
                }
            }
        }, 300);
    }

    /**
     * Online, with a BLUETOOTH_DEVICE type, the details are refetched and any pending background
     * timer is cancelled. Offline, the settings button is hidden and bluetoothControl is built
     * from the intent extras instead. A null keyJson makes Gson return null, which leaves the
     * buttons untouched.
     */
    @Override
    protected void onResume() {
        if (NetUtil.getNetWorkState(Ble4DetailCarActivity.this) != NetUtil.NETWORK_NONE) {
            if (deviceType != null && deviceType.equals("BLUETOOTH_DEVICE")) {
                getBluetoothInfo();
                cancelInBackTimer();
            }

            titleImgbtnRight.setVisibility(View.VISIBLE);
        } else {
            titleImgbtnRight.setVisibility(View.GONE);
            bluetoothControl = new BluetoothControlVo();
            Type type = new TypeToken<List<RfDeviceKeyVo>>() {
            }.getType();
            List<RfDeviceKeyVo> rfDeviceKeyVos = mGson.fromJson(keyJson, type);
            bluetoothControl.setBluetoothKeys(rfDeviceKeyVos);
            tvName.setText(alias);
            tvNo.setText(bleName);
            setBarTitle(alias);
            bluetoothControl.setAlias(alias);
            bluetoothControl.setName(bleName);
            if (bluetoothControl.getBluetoothKeys() != null && bluetoothControl.getBluetoothKeys().size() == 3) {
                tvBtn1.setText(bluetoothControl.getBluetoothKeys().get(0).getName());
                tvBtn2.setText(bluetoothControl.getBluetoothKeys().get(1).getName());
                tvBtn3.setText(bluetoothControl.getBluetoothKeys().get(2).getName());
                if (TextUtils.equals("1", bluetoothControl.getBluetoothKeys().get(0).getName())) {
                    imgBtn1.setImageResource(R.mipmap.ble_sock_n);
                } else if (TextUtils.equals("2", bluetoothControl.getBluetoothKeys().get(0).getName())) {
                    imgBtn1.setImageResource(R.mipmap.ble_open_n);
                } else if (TextUtils.equals("3", bluetoothControl.getBluetoothKeys().get(0).getName())) {
                    imgBtn1.setImageResource(R.mipmap.ble_trunk_n);
                } else if (TextUtils.equals("4", bluetoothControl.getBluetoothKeys().get(0).getName())) {
                    imgBtn1.setImageResource(R.mipmap.ble_buzzer_n);
                }
                if (TextUtils.equals("1", bluetoothControl.getBluetoothKeys().get(1).getName())) {
                    imgBtn2.setImageResource(R.mipmap.ble_sock_n);
                } else if (TextUtils.equals("2", bluetoothControl.getBluetoothKeys().get(1).getName())) {
                    imgBtn2.setImageResource(R.mipmap.ble_open_n);
                } else if (TextUtils.equals("3", bluetoothControl.getBluetoothKeys().get(1).getName())) {
                    imgBtn2.setImageResource(R.mipmap.ble_trunk_n);
                } else if (TextUtils.equals("4", bluetoothControl.getBluetoothKeys().get(1).getName())) {
                    imgBtn2.setImageResource(R.mipmap.ble_buzzer_n);
                }
                if (TextUtils.equals("1", bluetoothControl.getBluetoothKeys().get(2).getName())) {
                    imgBtn3.setImageResource(R.mipmap.ble_sock_n);
                } else if (TextUtils.equals("2", bluetoothControl.getBluetoothKeys().get(2).getName())) {
                    imgBtn3.setImageResource(R.mipmap.ble_open_n);
                } else if (TextUtils.equals("3", bluetoothControl.getBluetoothKeys().get(2).getName())) {
                    imgBtn3.setImageResource(R.mipmap.ble_trunk_n);
                } else if (TextUtils.equals("4", bluetoothControl.getBluetoothKeys().get(2).getName())) {
                    imgBtn3.setImageResource(R.mipmap.ble_buzzer_n);
                }
            }
            if (bluetoothControl.getBluetoothKeys() != null && bluetoothControl.getBluetoothKeys().size() == 3) {
                tvBtn1.setText(bluetoothControl.getBluetoothKeys().get(0).getName());
                tvBtn2.setText(bluetoothControl.getBluetoothKeys().get(1).getName());
                tvBtn3.setText(bluetoothControl.getBluetoothKeys().get(2).getName());
            }
        }
        super.onResume();
    }

    @OnClick({R.id.title_imgbtn_right, R.id.img_btn_1, R.id.img_btn_2, R.id.img_btn_3})
    public void onViewClicked(View view) {
        // With no known address, a press also opens a connect window, and the checks below still
        // run.
        if (address == null || "".equals(address)) {
            isConnect = false;
            tvBluetoothStatus.setText(getString(R.string.lock_or_bluetooth_txt_off));
            tvStatus.setText(getString(R.string.lock_or_bluetooth_txt_off));
            imgStatusCircle.setImageResource(R.drawable.red_circle);
            bleStartConnect();
        }
        // Without Bluetooth on, a press only requests enabling (request code 10). A STATE_ON
        // broadcast then starts connecting.
        if (!bleIsOpen) {
            showToastShort(getString(R.string.add_device_txt_must_open_ble));
            Intent mBtAdapterIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(mBtAdapterIntent, 10);
            return;
        }
        // While disconnected, presses alternate: the first opens a connect window and sets
        // reconnect to 1, the second only shows a toast and resets it to 0, the third reconnects
        // again. The settings button goes through the same checks, so it opens only while
        // connected.
        if (!isConnect) {
            if (reconnect == 0) {
                bleStartConnect();
                reconnect++;
            } else {
                reconnect = 0;
                showToastShort(getString(R.string.add_bluetooth_disconnected));

            }
            return;
        }

        // Key presses need the key list, and the indexes below also need at least as many keys as
        // the pressed button's position.
        if (bluetoothControl == null || bluetoothControl.getBluetoothKeys() == null ||
                bluetoothControl.getBluetoothKeys().size() == 0) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_btn_1:
                // controlType records which button was pressed so that changeUI, run later when
                // the reply arrives, highlights that button.
                controlType = 0;
                sendBluetoothData(
                        bluetoothControl.getBluetoothKeys().get(0).getKey());

                break;
            case R.id.img_btn_2:
                controlType = 1;
                sendBluetoothData(
                        bluetoothControl.getBluetoothKeys().get(1).getKey());
                break;
            case R.id.img_btn_3:
                controlType = 2;
                sendBluetoothData(
                        bluetoothControl.getBluetoothKeys().get(2).getKey());
                break;
            case R.id.title_imgbtn_right:
                Intent set = new Intent(this, LockOrBluetoothSetActivity.class);
                // The settings screen gets the whole device record as JSON only for the
                // BLUETOOTH_DEVICE type.
                if ("BLUETOOTH_DEVICE".equals(deviceType)) {
                    set.putExtra("bluetooth",
                            mGson.toJson(bluetoothControl));
                }
                set.putExtra("deviceType", deviceType);
                startActivity(set);
                break;
        }
    }

    /**
     * Counts connect-window ticks for the log lines only.
     */
    int num = 0;

    /**
     * The request is posted 200 ms later on mHandler. Its reply arrives as message 0 and its error
     * as message 1. Nothing is sent when bluetoothDeviceId is null or 0.
     */
    private void getBluetoothInfo() {
        if (NetUtil.getNetWorkState(Ble4DetailCarActivity.this) != NetUtil.NETWORK_NONE) {
            Log.e("到这", "daozhe请求");

            if (bluetoothDeviceId != null && bluetoothDeviceId != 0) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        OkHttpUtils.getBluetoothControlInfo(
                                Ble4DetailCarActivity.this, userId,
                                token, bluetoothDeviceId,
                                mHandler, 0,
                                1, TAG);
                    }
                }, 200);
            }
        }
    }

    /**
     * Closes the link first and then stops any scan, so neither can restart a connect by itself.
     */
    private void stopConnetBLE() {
        if (controller != null) {
            controller.stopConnetBLE();
            controller.stopScanBLE();
        }
    }

    /**
     * Stops and restarts the scan off the main thread. A new scan starts only while the adapter is
     * on, and a null result is returned because onPostExecute needs none.
     */
    private class RestartScanTask extends AsyncTask<Void, Void, String[]> {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        protected String[] doInBackground(Void... params) {
            BluetoothController.getInstance().stopScanBLE();
            if (BluetoothController.getInstance().isBleOpen()) {
                Log.d(TAG, "开始扫描 :" + num);
                BluetoothController.getInstance().startScanBLE();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            super.onPostExecute(result);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BleSend bleSend) {
    }


    /**
     * When the service reports initialisation, characters 2 to 13 of the first key are prefixed
     * with "FF" and sent. For example, a key "A0112233445566" becomes "FF112233445566". A
     * non-empty key shorter than 14 characters makes substring throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BleSendInit init) {
        if (init.isInit) {

            String key = bluetoothControl.getBluetoothKeys().get(0).getKey();
            if (key != null && !"".equals(key)) {
                key = key.substring(2, 14);
            }
            sendBluetoothData("FF" + key);
        }
    }

    /**
     * A true status only turns the indicators green; isConnect is set by the connected broadcast
     * instead. A false status clears isConnect and shows the dialog only while firstConnected is
     * still true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BleStatus status) {
        if (status.status) {
            tvBluetoothStatus.setText(R.string.lock_or_bluetooth_txt_on);
            tvStatus.setText(getString(R.string.lock_or_bluetooth_txt_on));
            imgStatusCircle.setImageResource(R.drawable.green_circle);
        } else {
            isConnect = false;
            if (firstConnected) {
                showDeConnectdAlertDialog();
            }
        }
    }

    /**
     * Any dialog already showing is dismissed before a new one is built, so only one is on screen.
     * The dialog cannot be cancelled, and its OK button closes this screen. The dialog is not
     * shown while the activity is finishing, because showing a window on a finishing activity can
     * fail.
     */
    private void showDeConnectdAlertDialog() {
        if (dialogDeConnectd != null && dialogDeConnectd.isShowing()) {
            dialogDeConnectd.dismiss();
            dialogDeConnectd.cancel();
        }
        tvBluetoothStatus.setText(R.string.lock_or_bluetooth_txt_off);
        tvStatus.setText(getString(R.string.lock_or_bluetooth_txt_off));
        imgStatusCircle.setImageResource(R.drawable.red_circle);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.device_set_remind));
        builder.setMessage(R.string.lock_bluetooth_txt_bluetooth_out);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.dialog_ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        finish();
                    }
                });
        if (!isFinishing()) {
            dialogDeConnectd = builder.show();
        }
    }

    /**
     * If initBLE returns false, only a toast is shown. If the adapter is off, enabling is
     * requested and connecting waits for the STATE_ON broadcast. Otherwise bleIsOpen is set and a
     * connect window opens at once.
     */
    private void checkIsSupporBle() {
        boolean initBLE = BluetoothController.getInstance().initBLE();
        if (!initBLE) {
            showToastShort(getString(R.string.add_device_txt_unable_support_ble));
        } else {
            boolean isOpen = BluetoothController.getInstance().isBleOpen();
            if (!isOpen) {
                showToastShort(getString(R.string.add_device_txt_must_open_ble));
                Intent mBtAdapterIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(mBtAdapterIntent, 10);
            } else {
                bleIsOpen = true;
                bleStartConnect();
            }
        }
    }

    /**
     * From Android M on, runtime permissions are checked, and if any is missing the full
     * Common.permissionsAll set is requested with code 1. On older versions they are granted at
     * install, so the BLE check runs directly.
     */
    public void applypermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean permissionMissing = false;
            for (int i = 0; i < Common.permissionsLocation.length; i++) {
                int permissionState = ContextCompat.checkSelfPermission(getApplicationContext(), Common.permissionsAll[i]);
                if (permissionState != PackageManager.PERMISSION_GRANTED) {
                    permissionMissing = true;
                }
            }
            if (permissionMissing) {
                //没有权限   申请权限
                ActivityCompat.requestPermissions(this, Common.permissionsAll, 1);
            } else {
                //已获得所有需要的权限后的操作
                checkIsSupporBle();
            }
        } else {
            checkIsSupporBle();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each granted entry checks the adapter, marks Bluetooth as on and starts a connect
        // window; each call cancels the previous window, so only the last one keeps running. A
        // denied entry asks again unless the user chose not to be asked again.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                //用户赞同了该权限
                Log.d("TAG", permissions[i] + "已授权");
                checkIsSupporBle();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                applypermission();
            }
        }
    }

    /**
     * Any earlier background timer is cancelled first, so at most one runs at a time. A new one
     * starts only when the app as a whole is in the background while connected.
     */
    @Override
    protected void onStop() {
        super.onStop();
        cancelInBackTimer();
        Log.d(TAG, "AppIsRunInBackground: " + XHouseApplication.getInstances().isRunInBackground());
        if (XHouseApplication.getInstances().isRunInBackground() && isConnect) {
            backTimer = new CountDownTimer(1000 * 60, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Both conditions are checked again because the app may have returned or the
                    // link may have dropped during the 60 seconds. The posted BleStatus(false)
                    // also reaches this activity's own subscriber.
                    if (XHouseApplication.getInstances().isRunInBackground() && isConnect) {
                        isConnect = false;
                        tvBluetoothStatus.setText(getString(R.string.lock_or_bluetooth_txt_off));
                        tvStatus.setText(getString(R.string.lock_or_bluetooth_txt_off));
                        imgStatusCircle.setImageResource(R.drawable.red_circle);
                        stopConnetBLE();
                        EventBus.getDefault().post(new BleStatus(false));
                    }
                }
            }.start();
        }
    }

    /**
     * The enable-Bluetooth result is only logged. Connecting resumes through the STATE_ON
     * broadcast instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "resultCode: " + resultCode);
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs only for the BLUETOOTH_DEVICE type. The flags are cleared and both timers
        // cancelled before the link, EventBus registration, service and receiver are released, so
        // no late callback reconnects.
        if (deviceType != null && deviceType.equals("BLUETOOTH_DEVICE")) {
            firstConnected = false;
            isConnect = false;
            bleIsOpen = false;
            cancelConnectTimer();
            cancelInBackTimer();
            if (connectDialog != null) {
                connectDialog.dismiss();
            }
            stopConnetBLE();
            EventBus.getDefault().unregister(this);
            stopService(intentService);
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    /**
     * Dispatches on the broadcast action, compared without regard to case. It runs on the main
     * thread, so it can touch views and the shared flags directly.
     */
    private class MsgDetailReceiver extends BroadcastReceiver {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("action.update.device.list")) {
                String name2 = intent.getStringExtra("name");
                String addressF = intent.getStringExtra("address");
                intent.getIntExtra("rssi", 0);
                // A scan hit is taken only if its name equals bleName, a window is running and no
                // address is known yet. Once the address is stored, later hits are ignored and the
                // scan stops before connecting.
                if (name2.equals(bleName)) {
                    if (connectTimer != null) {
                        if (address == null || "".equals(address)) {
                            address = addressF;
                            BluetoothController.getInstance().stopScanBLE();
                            Log.d(TAG, "发现设备：" + name2 + ":" + addressF);
                            connetStart();
                        }
                    }
                }
            } else if (intent.getAction().equalsIgnoreCase("action.connected.one.device")) {
                // A successful connection is the only place isConnect becomes true. It also clears
                // firstConnected, ends the window and closes both the progress and out-of-range
                // dialogs.
                showToastShort(getString(R.string.lock_or_bluetooth_txt_connected_succed));
                tvBluetoothStatus.setText(R.string.lock_or_bluetooth_txt_on);
                tvStatus.setText(getString(R.string.lock_or_bluetooth_txt_on));
                imgStatusCircle.setImageResource(R.drawable.green_circle);
                firstConnected = false;
                isConnect = true;
                Log.d(TAG, "receivedData: message没有被拦截");
                cancelConnectTimer();
                if (connectDialog != null) {
                    connectDialog.dismiss();
                }
                if (dialogDeConnectd != null && dialogDeConnectd.isShowing()) {
                    dialogDeConnectd.dismiss();
                    dialogDeConnectd.cancel();
                }
                Log.e("蓝牙连接", "配对成功：address：" + address + "==" + System.currentTimeMillis());

            } else if (intent.getAction().equalsIgnoreCase("action.stop.connect")) {
                // A stopped link only updates the flag and indicators; reconnecting waits for the
                // next button press or window.
                Log.e("蓝牙连接", "连接已断开");
                isConnect = false;
                tvBluetoothStatus.setText(R.string.lock_or_bluetooth_txt_off);
                tvStatus.setText(getString(R.string.lock_or_bluetooth_txt_off));
                imgStatusCircle.setImageResource(R.drawable.red_circle);


            } else if (intent.getAction().equalsIgnoreCase("action.receive.message")) {
                // The received text is forwarded as message 6 so that all reply parsing runs
                // through mHandler. The logged time counts from the last connetStart.
                String message = intent.getStringExtra("message");
                Log.e("接收的数据", "接收数据" + message);
                Log.d(TAG, "总耗时" + (System.currentTimeMillis() - connectStartTime));
                Utils.sendHandlerMsg(mHandler, message,
                        6);
            }
            //监听连和断开
            else if (intent.getAction().equalsIgnoreCase(BluetoothDevice.ACTION_ACL_CONNECTED)) {

                Log.d(TAG, "蓝牙状态: ACTION_ACL_CONNECTED");

            } else if (intent.getAction().equalsIgnoreCase(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // Only the final OFF and ON states are handled; the turning-on and turning-off
                // states are ignored. ON opens a fresh connect window.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        showToastShort(getString(R.string.lock_or_bluetooth_txt_off));
                        bleIsOpen = false;
                        isConnect = false;
                        tvBluetoothStatus.setText(getString(R.string.lock_or_bluetooth_txt_off));
                        tvStatus.setText(getString(R.string.lock_or_bluetooth_txt_off));
                        imgStatusCircle.setImageResource(R.drawable.red_circle);
                        stopConnetBLE();
                        break;
                    case BluetoothAdapter.STATE_ON:
                        bleIsOpen = true;
                        bleStartConnect();

                        break;
                }
            }
        }
    }


    /**
     * controlType is the index (0 to 2) of the last pressed key. reconnect is the 0/1 counter that
     * makes disconnected presses alternate between reconnecting and a toast.
     */
    int controlType;
    int reconnect;

    /**
     * The field is set to null after cancelling because tick and finish callbacks check it to tell
     * whether their window is still current.
     */
    private void cancelConnectTimer() {
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
    }

    private void cancelInBackTimer() {
        if (backTimer != null) {
            backTimer.cancel();
            backTimer = null;
        }
    }

    /**
     * The command is split on spaces. Each token goes through ByteConvertUtil.hexString2Bytes and
     * only element 0 of its result is kept, so the array has one byte per token: "A1 B2 C3" gives
     * three bytes. An empty command only shows a toast. A false write result or any exception
     * becomes message 7.
     */
    private void sendBluetoothData(String cmd) {
        if (cmd.equals("")) {
            Toast.makeText(this, "No data!", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.d(TAG, "发送命令Data: " + cmd);
        String[] bts = cmd.split(" ");
        try {
            byte[] sendData = new byte[bts.length];
            for (int i = 0; i < bts.length; i++) {
                byte[] data = ByteConvertUtil.hexString2Bytes(bts[i]);
                sendData[i] = data[0];
            }
            boolean write = controller.write(sendData);
            if (!write) {
                mHandler.sendEmptyMessage(7);
            }
        } catch (Exception e) {
            Log.d(TAG, "error:" + e.getMessage());
            mHandler.sendEmptyMessage(7);
        }
    }

    /**
     * The pressed key, chosen by controlType, gets its "_p" icon and sets the car picture by its
     * name: "2" shows the open-door image, "3" shows the trunk overlay, and other names show the
     * plain car. The other two buttons return to their "_n" icons. Every case indexes all three
     * keys.
     */
    public void changeUI() {
        switch (controlType) {
            case 0:
                if (TextUtils.equals("1", bluetoothControl.getBluetoothKeys().get(0).getName())) {
                    imgBtn1.setImageResource(R.mipmap.ble_sock_p);
                    imgCar.setImageResource(R.mipmap.ble_car);
                    carTrunk.setVisibility(View.GONE);
                } else if (TextUtils.equals("2", bluetoothControl.getBluetoothKeys().get(0).getName())) {
                    imgCar.setImageResource(R.mipmap.ble_open_door);
                    carTrunk.setVisibility(View.GONE);
                    imgBtn1.setImageResource(R.mipmap.ble_open_p);
                } else if (TextUtils.equals("3", bluetoothControl.getBluetoothKeys().get(0).getName())) {
                    imgBtn1.setImageResource(R.mipmap.ble_trunk_p);
                    imgCar.setImageResource(R.mipmap.ble_car);
                    carTrunk.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("4", bluetoothControl.getBluetoothKeys().get(0).getName())) {
                    imgBtn1.setImageResource(R.mipmap.ble_buzzer_p);
                    imgCar.setImageResource(R.mipmap.ble_car);
                    carTrunk.setVisibility(View.GONE);
                }
                if (TextUtils.equals("1", bluetoothControl.getBluetoothKeys().get(1).getName())) {
                    imgBtn2.setImageResource(R.mipmap.ble_sock_n);
                } else if (TextUtils.equals("2", bluetoothControl.getBluetoothKeys().get(1).getName())) {
                    imgBtn2.setImageResource(R.mipmap.ble_open_n);
                } else if (TextUtils.equals("3", bluetoothControl.getBluetoothKeys().get(1).getName())) {
                    imgBtn2.setImageResource(R.mipmap.ble_trunk_n);
                } else if (TextUtils.equals("4", bluetoothControl.getBluetoothKeys().get(1).getName())) {
                    imgBtn2.setImageResource(R.mipmap.ble_buzzer_n);
                }
                if (TextUtils.equals("1", bluetoothControl.getBluetoothKeys().get(2).getName())) {
                    imgBtn3.setImageResource(R.mipmap.ble_sock_n);
                } else if (TextUtils.equals("2", bluetoothControl.getBluetoothKeys().get(2).getName())) {
                    imgBtn3.setImageResource(R.mipmap.ble_open_n);
                } else if (TextUtils.equals("3", bluetoothControl.getBluetoothKeys().get(2).getName())) {
                    imgBtn3.setImageResource(R.mipmap.ble_trunk_n);
                } else if (TextUtils.equals("4", bluetoothControl.getBluetoothKeys().get(2).getName())) {
                    imgBtn3.setImageResource(R.mipmap.ble_buzzer_n);
                }
                break;
            case 1:
                if (TextUtils.equals("1", bluetoothControl.getBluetoothKeys().get(0).getName())) {
                    imgBtn1.setImageResource(R.mipmap.ble_sock_n);
                } else if (TextUtils.equals("2", bluetoothControl.getBluetoothKeys().get(0).getName())) {
                    imgBtn1.setImageResource(R.mipmap.ble_open_n);
                } else if (TextUtils.equals("3", bluetoothControl.getBluetoothKeys().get(0).getName())) {
                    imgBtn1.setImageResource(R.mipmap.ble_trunk_n);
                } else if (TextUtils.equals("4", bluetoothControl.getBluetoothKeys().get(0).getName())) {
                    imgBtn1.setImageResource(R.mipmap.ble_buzzer_n);
                }
                if (TextUtils.equals("1", bluetoothControl.getBluetoothKeys().get(1).getName())) {
                    imgBtn2.setImageResource(R.mipmap.ble_sock_p);
                    imgCar.setImageResource(R.mipmap.ble_car);
                    carTrunk.setVisibility(View.GONE);
                } else if (TextUtils.equals("2", bluetoothControl.getBluetoothKeys().get(1).getName())) {
                    imgCar.setImageResource(R.mipmap.ble_open_door);
                    carTrunk.setVisibility(View.GONE);
                    imgBtn2.setImageResource(R.mipmap.ble_open_p);
                } else if (TextUtils.equals("3", bluetoothControl.getBluetoothKeys().get(1).getName())) {
                    imgBtn2.setImageResource(R.mipmap.ble_trunk_p);
                    imgCar.setImageResource(R.mipmap.ble_car);
                    carTrunk.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("4", bluetoothControl.getBluetoothKeys().get(1).getName())) {
                    imgBtn2.setImageResource(R.mipmap.ble_buzzer_p);
                    imgCar.setImageResource(R.mipmap.ble_car);
                    carTrunk.setVisibility(View.GONE);
                }
                if (TextUtils.equals("1", bluetoothControl.getBluetoothKeys().get(2).getName())) {
                    imgBtn3.setImageResource(R.mipmap.ble_sock_n);
                } else if (TextUtils.equals("2", bluetoothControl.getBluetoothKeys().get(2).getName())) {
                    imgBtn3.setImageResource(R.mipmap.ble_open_n);
                } else if (TextUtils.equals("3", bluetoothControl.getBluetoothKeys().get(2).getName())) {
                    imgBtn3.setImageResource(R.mipmap.ble_trunk_n);
                } else if (TextUtils.equals("4", bluetoothControl.getBluetoothKeys().get(2).getName())) {
                    imgBtn3.setImageResource(R.mipmap.ble_buzzer_n);
                }
                break;
            case 2:
                if (TextUtils.equals("1", bluetoothControl.getBluetoothKeys().get(0).getName())) {
                    imgBtn1.setImageResource(R.mipmap.ble_sock_n);
                } else if (TextUtils.equals("2", bluetoothControl.getBluetoothKeys().get(0).getName())) {
                    imgBtn1.setImageResource(R.mipmap.ble_open_n);
                } else if (TextUtils.equals("3", bluetoothControl.getBluetoothKeys().get(0).getName())) {
                    imgBtn1.setImageResource(R.mipmap.ble_trunk_n);
                } else if (TextUtils.equals("4", bluetoothControl.getBluetoothKeys().get(0).getName())) {
                    imgBtn1.setImageResource(R.mipmap.ble_buzzer_n);
                }
                if (TextUtils.equals("1", bluetoothControl.getBluetoothKeys().get(1).getName())) {
                    imgBtn2.setImageResource(R.mipmap.ble_sock_n);
                } else if (TextUtils.equals("2", bluetoothControl.getBluetoothKeys().get(1).getName())) {
                    imgBtn2.setImageResource(R.mipmap.ble_open_n);
                } else if (TextUtils.equals("3", bluetoothControl.getBluetoothKeys().get(1).getName())) {
                    imgBtn2.setImageResource(R.mipmap.ble_trunk_n);
                } else if (TextUtils.equals("4", bluetoothControl.getBluetoothKeys().get(1).getName())) {
                    imgBtn2.setImageResource(R.mipmap.ble_buzzer_n);
                }
                if (TextUtils.equals("1", bluetoothControl.getBluetoothKeys().get(2).getName())) {
                    imgBtn3.setImageResource(R.mipmap.ble_sock_p);
                    imgCar.setImageResource(R.mipmap.ble_car);
                    carTrunk.setVisibility(View.GONE);
                } else if (TextUtils.equals("2", bluetoothControl.getBluetoothKeys().get(2).getName())) {
                    imgCar.setImageResource(R.mipmap.ble_open_door);
                    carTrunk.setVisibility(View.GONE);
                    imgBtn3.setImageResource(R.mipmap.ble_open_p);
                } else if (TextUtils.equals("3", bluetoothControl.getBluetoothKeys().get(2).getName())) {
                    imgBtn3.setImageResource(R.mipmap.ble_trunk_p);
                    imgCar.setImageResource(R.mipmap.ble_car);
                    carTrunk.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("4", bluetoothControl.getBluetoothKeys().get(2).getName())) {
                    imgBtn3.setImageResource(R.mipmap.ble_buzzer_p);
                    imgCar.setImageResource(R.mipmap.ble_car);
                    carTrunk.setVisibility(View.GONE);
                }
                break;
        }
        // The blink counter and state are reset before the first message, so each key press starts
        // a fresh blink 200 ms later.
        lightnum = 0;
        light_status = false;
        Lighthandler.sendEmptyMessageDelayed(0, 200);

    }

    int lightnum;
    boolean light_status;
    /**
     * Each message raises lightnum and, while it is at most 4, toggles the light overlay and
     * reposts itself 200 ms later. Starting from false, messages 1 to 4 give visible, hidden,
     * visible, hidden. The fifth message stops the chain with the light hidden, about one second
     * after changeUI.
     */
    private Handler Lighthandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            lightnum++;
            if (lightnum <= 4) {
                light_status = !light_status;
                Log.e("light_status", light_status + "");
                if (light_status) {
                    carLight.setVisibility(View.VISIBLE);
                } else {
                    carLight.setVisibility(View.GONE);
                }
                Lighthandler.sendEmptyMessageDelayed(0, 200);
            }
        }
    };

}
