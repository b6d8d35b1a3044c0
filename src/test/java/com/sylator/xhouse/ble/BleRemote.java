package com.sylator.xhouse.ble;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for a Bluetooth remote (hardware), driven through Robolectric's Bluetooth shadows. It
 * offers service fff0 with a write characteristic first and the notify characteristic fff1 (with
 * its CCCD), accepts the phone's connection, and answers the frame the app wrote last:
 * "0D c1 c2 c3 c4" pairs with that code (answer 0D, or 0E when it was paired already); a key frame
 * "cmd c1..c4 route ..." with its code is acknowledged by echoing it; "FF c1..c4" unpairs and
 * answers FF. A frame with another code gets no answer.
 */
public class BleRemote {
    static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public final String address;
    /** The pairing code, 8 hex digits; null when not paired. */
    public String code;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic notify;
    private byte[] answered;

    public BleRemote(String address, String name, String code) {
        this.address = address;
        this.code = code;
        freshProcess();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
    }

    /**
     * The Bluetooth link and the event bus start empty, as in a new app process: the screens of
     * earlier tests are never destroyed, so their link and subscriptions would stay.
     */
    private static void freshProcess() {
        try {
            if (BluetoothController.bleGatt != null) {
                BluetoothController.bleGatt.close();
                BluetoothController.bleGatt = null;
            }
            java.lang.reflect.Field instance = BluetoothController.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the service that a screen started, as Android does after startService. */
    public static void runStartedService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(BLEService.class, intent).create().startCommand(0, 1);
    }

    private void accept(BluetoothGatt newGatt) {
        gatt = newGatt;
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(notify);
        new Handler(Looper.getMainLooper()).post(() -> shadowOf(gatt).notifyConnection(address));
    }

    /** Answers the frame that the app wrote last, once; returns that frame in hex (null if none). */
    public String answer() {
        byte[] frame = gatt == null ? null : shadowOf(gatt).getLatestWrittenBytes();
        if (frame == null || frame == answered) {
            return null;
        }
        answered = frame;
        String hex = ByteConvertUtil.bytes2HexString(frame);
        String frameCode = hex.length() >= 10 ? hex.substring(2, 10) : "";
        if (hex.startsWith("0D")) {
            notify((code == null ? "0D" : "0E") + frameCode);
            code = frameCode;
        } else if (frameCode.equals(code)) {
            if (hex.startsWith("FF")) {
                code = null;
            }
            notify(hex);
        }
        return hex;
    }

    /** Sends a notification of the given hex bytes. */
    public void notify(String hex) {
        notify.setValue(ByteConvertUtil.hexString2Bytes(hex));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
    }
}
