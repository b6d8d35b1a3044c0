/*
 * Single shared manager for scanning, connecting to and exchanging data with one BLE device.
 * initBLE must run first, since it sets the adapter that scanning, connecting and isBleOpen read.
 * Scan results, connections and incoming notifications become Handler messages with what codes 2,
 * 3 and 4, sent to the handler given to setServiceHandler. Service readiness and repeated
 * disconnects go out on EventBus as BleSend and BleStatus. A connection runs from connect through
 * onConnectionStateChange to service discovery, where findService stores characteristics in static
 * fields that both write methods use.
 */
package com.sylator.xhouse.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.sylator.xhouse.base.XHouseApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class BluetoothController {

    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    private static BluetoothController instance;
    private ArrayList<EntityDevice> list=new ArrayList<>();
    private BluetoothAdapter bleAdapter;
    private Handler serviceHandler;
    /**
     * Saved by connect for the what 3 message and for reconnect attempts.
     */
    private String deviceAddress;
    private String deviceName;
    /**
     * Counts disconnects of an established link modulo 2; reaching 2 posts BleStatus(false) and
     * resets it.
     */
    private int count=0;

    private BluetoothController() {

    }

    public static BluetoothController getInstance() {
        if (instance == null) {
            instance = new BluetoothController();
        }
        return instance;
    }


    /**
     * Forwards only devices whose name starts with XHOUSE, and only once a handler is set; all
     * other results are dropped. Each match becomes a what 2 message with the RSSI in arg1.
     */
    BluetoothAdapter.LeScanCallback bleScanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {

            if(device.getName()!=null)
            {
                if (device.getName().startsWith("XHOUSE")){
                    if (null != serviceHandler) {
                        final String deviceName = device.getName();
                        if (deviceName != null && !deviceName.isEmpty()) {
                            Message m = new Message();
                            m.what = 2;
                            m.obj = device;
                            m.arg1 = rssi;
                            serviceHandler.sendMessage(m);
                        }
                    }
                }
            }
        }
    };


    /**
     * 初始化
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public boolean initBLE() {
        // 检验BLE硬件
        boolean hasBluetoothLE = XHouseApplication.getInstances().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        // Returns false when the hardware lacks BLE, without touching bleAdapter.
        if (!hasBluetoothLE) {
            Log.d("蓝牙","初始化initBLE: FEATURE_BLUETOOTH_LE");
            return false;
        }
        BluetoothManager bleManager = (BluetoothManager) XHouseApplication.getInstances().getSystemService(Context.BLUETOOTH_SERVICE);
        bleAdapter = bleManager.getAdapter();

        // Methods that read bleAdapter need this to have returned true first.
        if (bleAdapter == null) {
            return false;
        }
        return true;
    }

    public void setServiceHandler(Handler h) {
        serviceHandler = h;
    }

    /**
     * 开始扫描
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void startScanBLE() {
        // Results arrive through bleScanCallback, and stopScanBLE must pass that same object to
        // end the scan.
        bleAdapter.startLeScan(bleScanCallback);
    }

    /**
     * 停止扫描
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void stopScanBLE() {
        bleAdapter.stopLeScan(bleScanCallback);
    }

    /**
     * 断开设备
     */

    @RequiresApi(api = (Build.VERSION_CODES.JELLY_BEAN_MR2))
    public void stopConnetBLE() {
        // Only requests the disconnect; the close happens in onConnectionStateChange once
        // STATE_DISCONNECTED arrives.
        if (null != bleGatt) {
            bleGatt.disconnect();

        }
    }

    public boolean isBleOpen() {
        return bleAdapter.isEnabled();
    }


    /**
     * True only after a successful connection since the last connect call. It decides whether a
     * disconnect is a lost link or a failed attempt to retry.
     */
    boolean isconned;
    /**
     * 连接一个设备
     * @param device
     */
    @RequiresApi(api = (Build.VERSION_CODES.JELLY_BEAN_MR2))
    public void connect(final EntityDevice device) {
        // Resetting these first makes the callback treat the next disconnect as a failed attempt
        // with a fresh retry budget.
        isconned=false;
        connectAttempts=0;
        deviceAddress=device.getAddress();
        deviceName=device.dev_name;
        BluetoothDevice dev = bleAdapter.getRemoteDevice(device.getAddress());
        // The old connection is told to disconnect before bleGatt is replaced, so its later
        // disconnect callback no longer matches bleGatt and is dropped.
        if (null != bleGatt) {
            bleGatt.disconnect();
        }
        // From Android M the transport is passed explicitly; autoConnect false asks for a direct
        // connection attempt.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            bleGatt = dev.connectGatt(XHouseApplication.getInstances(), false, bleGattCallback, BluetoothDevice.TRANSPORT_AUTO);
        }else {
            bleGatt = dev.connectGatt(XHouseApplication.getInstances(), false, bleGattCallback);
        }

    }


    /**
     * The current connection. Being static, it is shared with the static characteristic fields,
     * and the callback compares against it to drop stale events.
     */
    static BluetoothGatt bleGatt;
    /**
     * Retries since the last connect or success. With the limit of 4 below, a failing device gets
     * the first try plus three retries.
     */
    int connectAttempts=0;
    /**
     * BLE连接时的操作
     */
    public BluetoothGattCallback bleGattCallback = new BluetoothGattCallback() {

        /**
         * GATT客户端连接服务状态变化回调
         */

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newStatus) {
            Log.d("蓝牙","oldStatus: "+status + ";newStatus:" + newStatus);

            // Every disconnected GATT is closed here, whether current or stale, releasing its
            // client resources.
            if(newStatus == BluetoothProfile.STATE_DISCONNECTED){
                if(null != gatt){
                    gatt.close();
                }
                // A late callback of a connection that connect() has replaced leaves the new one.
                if (gatt != bleGatt) {
                    return;
                }
            }

            // On success, scanning stops, the retry budget resets, the handler gets what 3 with
            // the saved address and name, and discovery starts, which leads to
            // onServicesDiscovered.
            if (status == BluetoothGatt.GATT_SUCCESS && newStatus == BluetoothProfile.STATE_CONNECTED) {
                isconned=true;
                stopScanBLE();
                connectAttempts=0;
                //向主界面发送消息已连接上某一个设备
                Message m = new Message();
                m.what = 3;
                Bundle b = new Bundle();
                b.putString("address", deviceAddress);
                b.putString("name", deviceName);
                m.obj = b;
                // There is no null check here, so setServiceHandler must have been called before a
                // connection completes.
                serviceHandler.sendMessage(m);
                gatt.discoverServices();
            } else if (newStatus == BluetoothGatt.STATE_DISCONNECTED && isconned) {
                stopConnetBLE();
                Log.i("蓝牙", "Disconnected from GATT server.");
                if (count<1){
                    count++;
                }else {
                    count=0;
                    EventBus.getDefault().post(new BleStatus(false));
                }
            } else {
                // Any other state, such as a failed attempt or a non-success status, ends in a
                // disconnect request.
                stopConnetBLE();
                if(newStatus == BluetoothProfile.STATE_DISCONNECTED && !isconned){
                    // The device failed before ever connecting. Attempts 1, 2 and 3 reconnect to
                    // deviceAddress, and the fourth failure only logs.
                    connectAttempts++;
                    if(connectAttempts < 4){
                        BluetoothDevice dev = bleAdapter.getRemoteDevice(deviceAddress);
                        if (null != bleGatt) {
                            bleGatt.disconnect();
                        }
                        bleGatt = dev.connectGatt(XHouseApplication.getInstances(), false, bleGattCallback);
                    }
                    Log.e("onConnectionStateChange","onConnectionStateChange: 连接失败");
                    return;
                }

            }

        }



        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            // The services go to findService whatever the status, and the status is only logged.
            List<BluetoothGattService> list = gatt.getServices();
            findService(list, gatt);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d("蓝牙","onServicesDiscovered:GATT_SUCCESS ");
            } else {
                Log.d("蓝牙","onServicesDiscovered: "+status);
            }
        }

        /**
         * 读数据
         */
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                // Each notification value goes to the handler as what 4, converted with
                // ByteConvertUtil.bytes2HexString. Nothing is sent when no handler is set.
                final byte[] message=characteristic.getValue();
                if (serviceHandler!=null){
                    Message msg = new Message();
                    msg.what = 4;
                    msg.obj = ByteConvertUtil.bytes2HexString(message);
                    serviceHandler.sendMessage(msg);
                }

        }

        /**
         * 写数据
         */
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            characteristic.getValue();
            // Reports the outcome of a write queued by write(), which is only logged with a
            // timestamp.
            if(status == BluetoothGatt.GATT_SUCCESS){
                Log.e("写入成功", "paramAnonymousInt:" + status+"="+System.currentTimeMillis());
            }
            else{
                Log.e("写入失败", "paramAnonymousInt:" + status+"="+System.currentTimeMillis());
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        }

        // 读取RSSI的回调
        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {

        }

        // 可靠写入完成的回调
        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {

        }
    };


    /**
     * The characteristic with UUID suffix fff1, set by findService; notifications come from it and
     * write(String) targets it.
     */
    static BluetoothGattCharacteristic bleGattCharacteristic;
    /**
     * The first characteristic of the matched service, which write(byte[]) targets.
     */
    static BluetoothGattCharacteristic bleGattCharacteristic_write;
    /**
     * 收发数据
     * @param value
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public boolean write(byte[] value) {

     if (bleGattCharacteristic_write == null) {
     return false;
     }
     if (bleGatt == null) {
     return false;
     }
     bleGattCharacteristic_write.getService();
     bleGatt.getServices();

     // writeCharacteristic only reports whether the write was queued; the device's outcome arrives
     // later in onCharacteristicWrite.
     bleGattCharacteristic_write.setValue(value);
     boolean isok=bleGatt.writeCharacteristic(bleGattCharacteristic_write);//怎么判断写入是否成，要用写入方法的返回值
        Log.e("写入结果", isok+"");
        return isok;
    }

    /**
     * 获得写类型特征
     * @param value
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public boolean write(String value) {
        // Writes to the notify characteristic, not the one write(byte[]) uses, and returns whether
        // the write was queued.
        if (bleGattCharacteristic == null) {
            return false;
        }
        if (bleGatt == null) {
            return false;
        }

        bleGattCharacteristic.setValue(value);//将要发送的数据存入特征中（一个服务对应一个特征）
        return bleGatt.writeCharacteristic(bleGattCharacteristic);
    }


    /**
     * 查找服务设置Characteristic
     * @param gattServices
     * @param bleGatt
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void findService(List<BluetoothGattService> gattServices, BluetoothGatt bleGatt) {
        // Only the first service whose UUID matches this string, ignoring case, is used; the loop
        // breaks after it.
        for (BluetoothGattService gattService : gattServices) {
            String serviceUUID = gattService.getUuid().toString();
            Log.e("蓝牙uuid", serviceUUID);
            if (!serviceUUID.equalsIgnoreCase("0000fff0-0000-1000-8000-00805f9b34fb"))
                continue;
            List<BluetoothGattCharacteristic> chars = gattService.getCharacteristics();
            Iterator<BluetoothGattCharacteristic> iterator = chars.iterator();

            // The write target is the first characteristic listed in that service, whatever its
            // UUID.
            bleGattCharacteristic_write = chars.get(0);
            bleGattCharacteristic_write.getUuid();
            Log.e("bleGate", ""+bleGattCharacteristic_write.getUuid().toString());
            // If several characteristics carry the fff1 UUID, the last one wins.
            while (iterator.hasNext()) {
                BluetoothGattCharacteristic characteristic = iterator.next();
                String uuidChars = characteristic.getUuid().toString();
                if (uuidChars.equalsIgnoreCase("0000fff1-0000-1000-8000-00805f9b34fb")) {
                    bleGattCharacteristic = characteristic;
                }
            }
            UUID serviceUUID1 = gattService.getUuid();
            UUID characteristic1 = bleGattCharacteristic.getUuid();
            // BleSend(true) is posted after this call whatever it returns.
            enableNotification(bleGatt, serviceUUID1, characteristic1);
            EventBus.getDefault().post(new BleSend(true));
            break;

        }

    }


    /**
     * 注册通知
     * @param bleGatt
     * @param serviceUUID
     * @param characteristic2
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public boolean enableNotification(BluetoothGatt bleGatt, UUID serviceUUID, UUID characteristic2) {
        BluetoothGattService servcieL = bleGatt.getService(serviceUUID);
        Log.e("serviceUUID", serviceUUID.toString());
        Log.e("service", servcieL.toString());
        // 通过UUID获取可通知的Characteristic
        if (servcieL == null) {
            return false;
        }

        BluetoothGattCharacteristic ch2 = findNotifyCharacteristic(servcieL, characteristic2);

        if (ch2 == null) {
            return false;
        }
        // Enabling locally only routes notifications to this client; the descriptor writes below
        // ask the device to send them.
        boolean success = bleGatt.setCharacteristicNotification(ch2, true);

        if (success) {
            // Each descriptor gets the notify value if the characteristic supports notify,
            // otherwise the indicate value, so notify wins when both are present.
            for (BluetoothGattDescriptor dp : ch2.getDescriptors()) {
                if (dp != null) {
                    if ((ch2.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        dp.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    } else if ((ch2.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                        dp.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    }
                    BluetoothController.bleGatt.writeDescriptor(dp);
                }
            }
        }
        // Reflects setCharacteristicNotification alone; descriptor write outcomes come through
        // onDescriptorWrite.
        return success;
    }

    /**
     * 获得可通知的ch
     * @param service
     * @param uuid
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private BluetoothGattCharacteristic findNotifyCharacteristic(BluetoothGattService service, UUID uuid) {
        // Two passes over the service's characteristics. The first returns a notify-capable one
        // with the given UUID, the second an indicate-capable one, and null is returned if neither
        // matches.
        BluetoothGattCharacteristic characteristic;
        // Check for Notify first
        List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
        Iterator<BluetoothGattCharacteristic> iterator = characteristics.iterator();

        while ((iterator.hasNext())) {
            characteristic = iterator.next();

            if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                if (uuid.equals(characteristic.getUuid())) {
                    return characteristic;
                }
            }
        }
        // If there wasn't Notify Characteristic, check for Indicate
        iterator = characteristics.iterator();
        while ((iterator.hasNext())) {
            characteristic = iterator.next();

            // Check for Indicate
            if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                if (uuid.equals(characteristic.getUuid())) {
                    return characteristic;
                }
            }
        }
        return null;
    }
}
