/*
 * Scans for Bluetooth LE devices, lists them, and adds a chosen one by connecting, sending a
 * challenge command and registering the device from its reply. Scanning goes through
 * BluetoothController after BLEService is started. Found devices, connection events and replies
 * arrive as broadcasts handled by AddReceiver, while BleSend events on EventBus trigger the write
 * of the 0D command. Replies and failures are routed through mHandler by message code, which then
 * rescans, calls OkHttpUtils.addBluetoothControl or finishes the screen. The isAdding flag and the
 * single CountDownTimer in timer are the shared state that keeps one add attempt in flight at a
 * time.
 */
package com.sylator.xhouse.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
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
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.ble.BLEService;
import com.sylator.xhouse.ble.BleSend;
import com.sylator.xhouse.ble.BluetoothController;
import com.sylator.xhouse.ble.ByteConvertUtil;
import com.sylator.xhouse.ble.EntityDevice;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.ui.adapter.BluetoothListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddBle4Activity extends BaseActivity {

    @BindView(R.id.recycle_device)
    RecyclerView recycleDevice;
    private BluetoothListAdapter bluetoothListAdapter;
    private List<EntityDevice> devices;
    private CountDownTimer timer;
    /**
     * True from an add click until the attempt ends; while it is true, further add clicks only
     * show a wait toast. It is reset by scanBle, by the timer's onFinish, by handler codes 0 and
     * 100, and by a code-2 reply that does not start with 0D or 0E.
     */
    private boolean isAdding = false;
    private BluetoothController controller = BluetoothController.getInstance();
    private long userId;
    private String token;
    /**
     * Challenge made for each add command and kept here, because the same value is passed to
     * addBluetoothControl when the reply arrives.
     */
    private String random;
    private String randomSpace;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    /**
     * Address and name of the device being added. They are set when a connection attempt starts
     * and overwritten by the connected broadcast, and are what gets registered.
     */
    private String connectAddress = "", connectName = "";
    private AddReceiver addReceiver;
    private Intent intentService;


    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ble4);
        ButterKnife.bind(this);

        // Token and userId come from the "xhouse" preferences; userId stays 0 when the stored
        // string is empty.
        sp = getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        editor = sp.edit();
        token = sp.getString("token", "");
        String userId_s = sp.getString("userId", "");
        if (!"".equals(userId_s))
            userId = Long.parseLong(userId_s);
        // initViews runs before initData, so the service is started and the receiver registered
        // before the first scan that initData starts.
        initViews();
        initData();
    }

    @Override
    public void initViews () {
        setBarTitle(getString(R.string.add_bluetooth_txt_title));
        registerBack();
        initService();
        registerReceiver();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void initService () {
        intentService = new Intent(AddBle4Activity.this, BLEService.class);
        startService(intentService);
        BluetoothController.getInstance().initBLE();
    }

    private void registerReceiver () {
        addReceiver = new AddReceiver();
        IntentFilter filter = new IntentFilter();

        // AddReceiver handles the four custom actions. ACL_DISCONNECTED is registered but has no
        // branch there, and the ACL_CONNECTED branch is empty.
        filter.addAction("action.update.device.list");
        filter.addAction("action.connected.one.device");
        filter.addAction("action.receive.message");
        filter.addAction("action.stop.connect");
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);

        registerReceiver(addReceiver, filter);

        // EventBus throws when the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData () {
        devices = new ArrayList<>();

        recycleDevice.setLayoutManager(new LinearLayoutManager(this));
        bluetoothListAdapter = new BluetoothListAdapter(this, devices);
        recycleDevice.setAdapter(bluetoothListAdapter);

        // Only the add button inside a row is handled, and any exception thrown while handling the
        // click is swallowed.
        bluetoothListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick (final View view, final int position) {
                try {

                    if (view.getId() == R.id.btn_ble_add) {
                        //添加
                        if (isAdding) {
                            showToastShort(getString(R.string.add_blue_txt_adding_wait));
                            return;
                        } else {
                            isAdding = true;
                            if (controller != null) {
                                // Drops any existing connection before the new attempt starts.
                                controller.stopConnetBLE();
                            }
                            showToastShort(getString(R.string.add_blue_txt_adding_start));
                            // After 100 ms a timer drives the attempt. If the list was emptied in
                            // the meantime, for instance by refresh, nothing happens here and
                            // isAdding stays true until the next scanBle.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run () {
                                    if (devices == null || devices.size() == 0) {
                                        return;
                                    }
                                    cancelTimer();
                                    // A 45 s timer with 15 s ticks: onTick fires at start and then
                                    // about every 15 s, so the device at position is reconnected
                                    // roughly three times. Each tick first stops the previous
                                    // connection and any scan. If no reply cancels the timer
                                    // first, onFinish reports failure through code 3.
                                    timer = new CountDownTimer(45000, 15000) {
                                        @Override
                                        public void onTick (long arg0) {
                                            if (controller != null) {
                                                controller.stopConnetBLE();
                                                controller.stopScanBLE();
                                            }
                                            try {
                                                // position is the row clicked earlier; if the list
                                                // has changed since, get may throw, and code 3
                                                // reports the failure.
                                                BluetoothController.getInstance().connect(devices.get(position));
                                                Log.e("开始连接蓝牙：", System.currentTimeMillis() + "");
                                                // connectStartTime is read when a reply arrives, to
                                                // log the total time taken.
                                                connectStartTime = System.currentTimeMillis();
                                                connectAddress = devices.get(position).getAddress();
                                                connectName = devices.get(position).getName();
                                            } catch (Exception e) {
                                                Utils.sendHandlerMsg(mHandler, "error", 3);
                                            }
                                        }

                                        @Override
                                        public void onFinish () {
                                            isAdding = false;
                                            Utils.sendHandlerMsg(mHandler, "error", 3);
                                        }
                                    }.start();
                                }
                            }, 100);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        // The first scan starts only after the list and adapter exist, because found devices are
        // appended to devices and shown through the adapter.
        scanBle();
    }

    @OnClick(R.id.btn_refresh)
    public void onViewClicked (View view) {
        switch (view.getId()) {
            case R.id.btn_refresh:
                // Clears the list and cancels any pending attempt and connection before
                // rescanning.
                if (devices != null) {
                    devices.clear();
                }
                cancelTimer();
                if (controller != null) {
                    controller.stopConnetBLE();
                }
                scanBle();
                break;
        }
    }

    private void scanBle () {
        // Resetting isAdding here lets every rescan, including those after failures, accept a new
        // add.
        isAdding = false;
        // initBLE returning false means there is no BLE support. If Bluetooth is off, the system
        // enable dialog is shown with request code 10, and scanning waits for onActivityResult or
        // the STATE_ON broadcast.
        if (!BluetoothController.getInstance().initBLE()) {
            showToastShort(getString(R.string.add_device_txt_unable_support_ble));
            return;
        }
        if (!BluetoothController.getInstance().isBleOpen()) {
            showToastShort(getString(R.string.add_device_txt_must_open_ble));
            startActivityForResult(new Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE), 10);
        } else {
            // The scan is restarted on a background thread in RestartScanTask.
            new RestartScanTask().execute();
        }
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only when the enable request returns with data; scanBle then checks again whether
        // Bluetooth is on.
        if (data!=null&&requestCode == 10) {
            scanBle();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread (BleSend bleSend) {
        // Only BleSend events with issend set trigger the add command, which is written 300 ms
        // later on the main thread.
        if (bleSend.issend) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run () {
                    // A fresh random is made for each command and kept in the field, since the
                    // registration call later sends the same value.
                    random = Utils.getRandom8Num();
                    randomSpace = Utils.stringAddSpace(random);
                    Log.d(TAG, "randomSpace: " + randomSpace);
                    String Data = "0D" + randomSpace;
                    if (Data.equals("")) {
                        isAdding = false;
                        showToastShort("No data!");
                        return;
                    }
                    Log.d(TAG, "添加发送命令Data: " + Data);
                    // Each space-separated token of Data is parsed as hex and only the first
                    // resulting byte is kept, giving one byte per token.
                    String[] newStrArrs = Data.split(" ");
                    //记得一个字节一个字节的传输
                    byte[] bytes = new byte[newStrArrs.length];
                    for (int i = 0; i < newStrArrs.length; i++) {
                        bytes[i] = ByteConvertUtil.hexString2Bytes(newStrArrs[i])[0];
                    }
                    // A failed write is reported as code 3, which cancels the timer and rescans.
                    if (!controller.write(bytes)) {
                        mHandler.sendEmptyMessage(3);
                    }
                }
            }, 300);
        }
    }

    /**
     * 动态获取权限，Android 6.0 新特性，一些保护权限，除了要在AndroidManifest中声明权限，还要使用如下代码动态获取
     */
    public void applypermission () {
        // Below Android 6.0 nothing is asked. Otherwise any permission not yet granted makes it
        // request the whole Common.permissionsAll set with request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean neesApply = false;
            for (int i = 0; i < Common.permissionsLocation.length; i++) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Common.permissionsAll[i]) != PackageManager.PERMISSION_GRANTED) {
                    neesApply = true;
                }
            }
            if (neesApply) {
                ActivityCompat.requestPermissions(this, Common.permissionsAll, 1);
                return;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult (int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)//选择了“始终允许”
            {
                Log.d("TAG", permissions[i] + "已授权");
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                // A denied entry runs applypermission again, which asks for the whole set again,
                // unless the user chose not to be asked again.
                applypermission();
            }
        }
    }

    @Override
    protected void onDestroy () {
        // The pending timer, the connection and the scan are stopped first. Then the EventBus
        // subscription, BLEService and the receiver registered in initViews are released.
        isAdding = false;
        cancelTimer();
        if (controller != null) {
            controller.stopConnetBLE();
            controller.stopScanBLE();
        }
        EventBus.getDefault().unregister(this);
        stopService(intentService);
        unregisterReceiver(addReceiver);
        super.onDestroy();
    }

    /**
     * Nulling timer makes repeated calls do nothing. It is called before each new timer, on
     * refresh and destroy, and by handler codes 0 to 3.
     */
    private void cancelTimer () {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Stops any running scan and starts a new one only if Bluetooth is on, off the main thread. It
     * returns no result, and onPostExecute adds nothing.
     */
    private class RestartScanTask extends AsyncTask<Void, Void, String[]> {

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        protected String[] doInBackground (Void... params) {
            BluetoothController.getInstance().stopScanBLE();
            if (BluetoothController.getInstance().isBleOpen()) {
                BluetoothController.getInstance().startScanBLE();
            }
            return null;
        }

        @Override
        protected void onPostExecute (String[] result) {
            super.onPostExecute(result);
        }
    }

    private class AddReceiver extends BroadcastReceiver {

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onReceive (Context context, Intent intent) {

            // Found-device broadcast: the name, address and rssi extras build an EntityDevice
            // marked as found.
            if (intent.getAction().equalsIgnoreCase(
                    "action.update.device.list")) {
                String name = intent.getStringExtra("name");
                String address = intent.getStringExtra("address");
                // rssi is 0 if the extra is missing. It is stored through setRssi.
                int rssi = intent.getIntExtra("rssi", 0x00);
                //验证是否在列表中，如在则不添加
                boolean inflag = false;
                // Rows are deduplicated by address, so repeated scan results for one device leave
                // a single row.
                for (EntityDevice PortentityDevice : devices) {
                    if (PortentityDevice.getAddress().equals(address)) {
                        inflag = true;
                        break;
                    }
                }
                if (!inflag) {
                    EntityDevice bledevice = new EntityDevice();
                    bledevice.dev_name = name;
                    bledevice.isfuond = true;
                    bledevice.setAddress(address);
                    bledevice.setRssi(rssi);
                    devices.add(bledevice);
                    bluetoothListAdapter.notifyDataSetChanged();
                }
            } else if (intent.getAction().equalsIgnoreCase(
                    "action.connected.one.device")) {
                showToastShort(intent.getStringExtra("name") + ":" + getString(R.string.lock_or_bluetooth_txt_connected_succed));
                // A successful connection overwrites the address and name recorded at connect
                // time, so registration uses what this broadcast reports.
                connectAddress = intent.getStringExtra("address");
                connectName = intent.getStringExtra("name");
                Log.e("蓝牙连接", "连接的蓝牙是：" + connectName + "address：" + connectAddress + "==" + System.currentTimeMillis());

            } else if (intent.getAction().equalsIgnoreCase(
                    "action.stop.connect")) {
                Log.e("蓝牙连接", "连接已断开");
                showToastShort(getString(R.string.add_blue_txt_disconnected));

            } else if (intent.getAction().equalsIgnoreCase(
                    "action.receive.message")) {
                // A reply ends the attempt: it is handed to code 2, and the connection is then
                // dropped.
                String message = intent.getStringExtra("message");
                Log.e("接收的数据", "接收数据" + message);
                Log.d(TAG, "总耗时" + (System.currentTimeMillis() - connectStartTime));
                Utils.sendHandlerMsg(mHandler, message, 2);
                if (controller != null) {
                    controller.stopConnetBLE();
                }
            } else if (intent.getAction().equalsIgnoreCase(
                    BluetoothDevice.ACTION_ACL_CONNECTED)) {

            } else if (intent.getAction().equalsIgnoreCase(
                    BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // Turning Bluetooth on restarts scanning; turning it off only shows a toast.
                int blueState = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE);
                if (blueState == BluetoothAdapter.STATE_OFF) {
                    showToastShort(getString(R.string.lock_or_bluetooth_txt_off));
                } else if (blueState == BluetoothAdapter.STATE_ON) {

                    showToastShort(getString(R.string.lock_or_bluetooth_txt_on));
                    scanBle();
                }
            }
        }
    }

    long connectStartTime;
    /**
     * Created during field initialisation on the main thread, so every case below runs there and
     * can touch views and isAdding directly. Codes 2 and 3 are sent from this activity; mHandler
     * is also handed to OkHttpUtils.addBluetoothControl.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage (Message msg) {
            String data = "";
            switch (msg.what) {
                // Code 100 resets isAdding, shows the message text and hands over to
                // Utils.finishToLogin.
                case 100://错误码
                    isAdding = false;
                    data = (String) msg.obj;
                    showToastShort((data));
                    Utils.finishToLogin(AddBle4Activity.this);
                    break;
                // Code 0 means success: it calls finishActivitySaveOne with MainActivity, then
                // finishes this screen.
                case 0://增加成功
                    cancelTimer();
                    data = (String) msg.obj;
                    isAdding = false;
                    showToastShort(getString(R.string.add_rf_txt_add_success));
                    AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                    finish();
                    break;
                // Code 1 shows the message text and restarts scanning.
                case 1://错误码
                    data = (String) msg.obj;
                    try {
                        cancelTimer();
                        showToastShort((data));
                        scanBle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Code 3 is the general failure, sent on a write failure, a connect exception or
                // the timer's end; it rescans.
                case 3:
                    cancelTimer();
                    showToastShort(getString(R.string.ykwificonfig_txt_activity_f));
                    scanBle();
                    break;
                case 2:
                    String receivedData = (String) msg.obj;
                    Log.d(AddBle4Activity.this.TAG, "添加发送返回receivedData: " + receivedData);
                    cancelTimer();
                    // A null message, for example when the extra was missing, is treated as no
                    // matching device and leads to a rescan.
                    if (receivedData != null) {
                        // A reply starting with 0D or 0E, in either case, registers the device,
                        // passing 0 or 1 respectively. Any other non-null reply only allows a new
                        // add.
                        if (receivedData.startsWith("0D") || receivedData.startsWith("0d")) {
                            // The posted call passes the challenge, address and name recorded for
                            // this attempt, along with mHandler and TAG. For example, a reply
                            // "0d…" passes 0.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run () {
                                    OkHttpUtils.addBluetoothControl(AddBle4Activity.this, userId, token, random, null, "BLUETOOTH_CONTROL", connectAddress, connectName, 0, mHandler, 0, 1, AddBle4Activity.this.TAG);
                                }
                            });
                        } else if (receivedData.startsWith("0E") || receivedData.startsWith("0e")) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run () {
                                    OkHttpUtils.addBluetoothControl(AddBle4Activity.this, userId, token, random, null, "BLUETOOTH_CONTROL", connectAddress, connectName, 1, mHandler, 0, 1, AddBle4Activity.this.TAG);
                                }
                            });
                        } else {
                            isAdding = false;
                        }
                    } else {
                        showToastShort(getString(R.string.add_blue_txt_no_xhouse_device));
                        scanBle();
                    }
                    break;
            }
        }
    };
}
