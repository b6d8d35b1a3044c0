/*
 * Android service that relays Bluetooth events from the BluetoothController singleton to the rest
 * of the app as broadcast intents. onStart fetches the controller and installs the handler, so
 * messages reach this service only after it has been started. Each message's what code picks an
 * action: 1 stops scanning, 2 reports a scanned device, 3 a connection, 4 a received value, and 5
 * a stopped connection. The handler is built with the no-argument constructor, so it runs on the
 * looper of the thread that creates the service.
 */
package com.sylator.xhouse.ble;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.RequiresApi;

public class BLEService extends Service {
    /**
     * Set in onStart. Case 1 dereferences it, so that message must come after onStart.
     */
    BluetoothController bleCtrl;
    Handler handler = new Handler() {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    bleCtrl.stopScanBLE();
                    break;
                // obj is the BluetoothDevice and arg1 its RSSI, as the controller's scan callback
                // fills them. The XHOUSE name prefix is checked again before name, address and
                // rssi are broadcast.
                case 2:

                    BluetoothDevice device = (BluetoothDevice) msg.obj;

                    final String deviceName = device.getName();
                    if (deviceName != null && deviceName.startsWith("XHOUSE")) {
                        Intent intent = new Intent("action.update.device.list");
                        intent.putExtra("name", device.getName());
                        intent.putExtra("address", device.getAddress());
                        intent.putExtra("rssi", msg.arg1);
                        sendBroadcast(intent);
                    }

                    break;
                case 3:
                    // The controller's Bundle is copied into a fresh one holding only address and
                    // name.
                    Bundle b = (Bundle) msg.obj;
                    String address = b.getString("address");
                    String name = b.getString("name");
                    Bundle b1 = new Bundle();
                    b1.putString("address", address);
                    b1.putString("name", name);
                    Intent blceCnnIntent = new Intent("action.connected.one.device");
                    blceCnnIntent.putExtras(b1);
                    sendBroadcast(blceCnnIntent);
                    break;
                case 4:
                    // The value was already converted to a hex string by the controller and is
                    // forwarded under the extra "message".
                    String str = (String) msg.obj;
                    Intent messageIntent = new Intent("action.receive.message");
                    messageIntent.putExtra("message", str);
                    sendBroadcast(messageIntent);
                    break;
                case 5:
                    // Carries no extras and only announces that the connection stopped.
                    Intent intent1 = new Intent("action.stop.connect");
                    sendBroadcast(intent1);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onStart(Intent intent, int startId) {
        // Runs on every start, so repeated starts reinstall the same handler on the singleton.
        bleCtrl = BluetoothController.getInstance();
        bleCtrl.setServiceHandler(handler);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service works only when started.
        return null;
    }
}
