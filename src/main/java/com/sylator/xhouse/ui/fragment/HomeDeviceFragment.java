/*
 * Fetches the user's devices through OkHttpUtils and receives the answers on mHandler, which maps
 * them to DeviceInfo, sets each tile's icon and refreshes the grid. onAttach stores the activity,
 * and onCreate then reads userId and token from the "xhouse" preferences. A tap on a tile stores
 * the device in Common.currDeviceInfo and starts the screen that matches its device type. A tap on
 * a tile's delete icon asks for confirmation, removes the device and then reloads the list. Drags
 * swap tiles and send the new order, and the list reloads on resume while visible and each time
 * the tab is shown again.
 */
package com.sylator.xhouse.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylator.xhouse.R;
import com.sylator.xhouse.camera.CameraGwDetailOneActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.callback.DragItemTouchCallback;
import com.sylator.xhouse.common.callback.RecycleCallBack;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.DeviceInfo;
import com.sylator.xhouse.ui.activity.AddDeviceActivity;
import com.sylator.xhouse.ui.activity.AirControlActivity;
import com.sylator.xhouse.ui.activity.FanControlActivity;
import com.sylator.xhouse.ui.activity.TvControlActivity;
import com.sylator.xhouse.ui.activity.YKLearnFanDetailActivity;
import com.sylator.xhouse.ui.activity.YKLearnTvDetailActivity;
import com.sylator.xhouse.gsm.GsmDeviceDetailActivity;
import com.sylator.xhouse.ui.activity.WifiControlDetailActivity;
import com.sylator.xhouse.ui.activity.WifiLcpDetailActivity;
import com.sylator.xhouse.ui.activity.WifiSocketDetailActivity;
import com.sylator.xhouse.ui.activity.LoraDeviceSetActivity;
import com.sylator.xhouse.ui.activity.LoraHostDetailActivity;
import com.sylator.xhouse.ui.adapter.DragAdapter;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The home tab: the user's devices from the cloud server as a grid of tiles; a tile opens the
 * device's own screen.
 */
public class HomeDeviceFragment extends Fragment implements RecycleCallBack {
    /** Broadcast action of a camera's arming answer (extra "result"). */
    public static String P2P_GETARMINGSET = "com.sylator.xhouse.P2P_GETARMINGSET";
    private RecyclerView recycleDevices;
    private DragAdapter mAdapter;
    private List<DeviceInfo> deviceList = new ArrayList<>();
    protected AppCompatActivity mActivity;
    private SharedPreferences sp;
    private Long userId;
    private String token;
    private boolean currHidden = false;
    /**
     * Kept in a field so the dialog's own listener can dismiss it; each delete request builds a
     * new dialog.
     */
    private DeviceSetDialog deleteDialog;

    /** 0 device list, 1 failure, 2 device removed, 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Created on the main thread with the fragment, so these cases can update the adapter
            // and show toasts.
            switch (msg.what) {
                case 0:
                    try {
                        // The "devices" array maps to DeviceInfo. Any parse failure keeps the old
                        // list and shows a toast, because deviceList is reassigned only after
                        // fromJson succeeds.
                        String devices = new JSONObject((String) msg.obj).getString("devices");
                        deviceList = new Gson().fromJson(devices, new TypeToken<List<DeviceInfo>>() {
                        }.getType());
                        // The icon is looked up by device type, except for infrared remotes, which
                        // are looked up by their sub type so they are not all treated alike as
                        // INFRARED_RC.
                        for (DeviceInfo deviceInfo : deviceList) {
                            deviceInfo.setResourceId(Utils.getGroupImgByType(
                                    "INFRARED_RC".equals(deviceInfo.getDeviceType()) ? deviceInfo.getType() : deviceInfo.getDeviceType()));
                        }
                        mAdapter.setData(deviceList);
                        mAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Toast.makeText(mActivity, R.string.json_parse_error, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 1:
                    Toast.makeText(mActivity, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(mActivity, R.string.home_device_txt_deleted, Toast.LENGTH_SHORT).show();
                    // A removed device triggers a fresh load from the server instead of a local
                    // removal, so the grid matches the server's list.
                    getDeviceList();
                    break;
                case 100:
                    Toast.makeText(mActivity, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    // commit writes synchronously, so the cleared userId and token are stored
                    // before finishToLogin runs.
                    sp.edit().putString("userId", "").putString("token", "").commit();
                    Utils.finishToLogin(mActivity);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = mActivity.getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        String userIdStr = sp.getString("userId", "");
        token = sp.getString("token", "");
        // An empty stored id leaves userId null, while a non-numeric one makes parseLong throw.
        if (!"".equals(userIdStr)) {
            userId = Long.parseLong(userIdStr);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_device, container, false);
        recycleDevices = (RecyclerView) view.findViewById(R.id.recycle_devices);
        recycleDevices.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mAdapter = new DragAdapter(this, deviceList, mActivity);
        recycleDevices.setAdapter(mAdapter);
        // The callback is given this fragment, so drags arrive at onMove.
        new ItemTouchHelper(new DragItemTouchCallback(this)).attachToRecyclerView(recycleDevices);
        view.findViewById(R.id.img_add_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, AddDeviceActivity.class));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the load while hidden; onHiddenChanged covers the tab being shown again.
        if (!currHidden) {
            getDeviceList();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        currHidden = hidden;
        if (!hidden) {
            getDeviceList();
        }
    }

    private void getDeviceList() {
        OkHttpUtils.queryUserDevices(mActivity, userId, token, mHandler, 0, 1, "HomeDeviceFragment");
    }

    /** Swaps the dragged tile with its neighbour and saves the new order. */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        if (fromPosition < 0 || toPosition < 0) {
            return;
        }
        Collections.swap(deviceList, fromPosition, toPosition);
        mAdapter.notifyItemMoved(fromPosition, toPosition);
        List<Long> ids = new ArrayList<>();
        for (DeviceInfo deviceInfo : deviceList) {
            ids.add(deviceInfo.getId());
        }
        // Each swap sends the complete id list in its new order, so a drag across three tiles
        // sends three requests.
        OkHttpUtils.sortUserDevices(mActivity, userId, token, ids, mHandler, 3, 1, "HomeDeviceFragment");
    }

    @Override
    public void itemOnClick(int position, View v) {
        if (position < 0 || position >= deviceList.size()) {
            return;
        }
        DeviceInfo deviceInfo = deviceList.get(position);
        // The adapter reports the tapped view: item is the tile and del is its delete icon; any
        // other id does nothing.
        if (v.getId() == R.id.item) {
            // Many of the screens below are started without extras; the device they are opened for
            // is left in this static field.
            Common.currDeviceInfo = deviceInfo;
            openDevice(deviceInfo);
        } else if (v.getId() == R.id.del) {
            confirmDelete(deviceInfo);
        }
    }

    /** In edit mode a tile's delete icon removes the device from the user's list, once confirmed. */
    private void confirmDelete(final DeviceInfo deviceInfo) {
        // Type 1 with empty text shows the stock delete question under the layout's own title. The
        // dialog never dismisses itself, so the listener does it for both buttons.
        deleteDialog = new DeviceSetDialog(1, "", mActivity, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
                if (v.getId() == R.id.dialog_ok) {
                    // Only the OK button sends the delete; success comes back as message 2, which
                    // reloads the list.
                    OkHttpUtils.deleteHomeDevice(mActivity, userId, token, deviceInfo.getId(), mHandler, 2, 1, "HomeDeviceFragment");
                }
            }
        });
        deleteDialog.show();
    }

    /** Opens the device's own screen, by its type. */
    private void openDevice(DeviceInfo deviceInfo) {
        // Switching on a String throws NullPointerException when the device type is null; types
        // not listed fall to default and nothing opens.
        switch (deviceInfo.getDeviceType()) {
            // Wi-Fi devices and GSM relays
            case "WIFI_SS":
            case "WIFI_SS86":
            case "WIFI_SSMINI":
            case "WIFI_SSUS":
                startActivity(new Intent(mActivity, WifiSocketDetailActivity.class));
                break;
            case "WIFI_CONTROL":
            case "WIFI_REMOTE_CONTROL":
                startActivity(new Intent(mActivity, WifiControlDetailActivity.class));
                break;
            case "WIFI_ONE_LCP":
            case "WIFI_TWO_LCP":
            case "WIFI_THREE_LCP":
                startActivity(new Intent(mActivity, WifiLcpDetailActivity.class));
                break;
            case "GSM_CONTROL":
                startActivity(new Intent(mActivity, GsmDeviceDetailActivity.class));
                break;

            // RF gateways and devices
            case "RF_GH":
                startActivity(new android.content.Intent(mActivity, com.sylator.xhouse.ui.activity.RfGatewayHostActivity.class));
                break;
            case "RF_ONE_LCP":
            case "RF_TWO_LCP":
            case "RF_THREE_LCP":
            case "RF_DP":
                // Light panels and dimmers share one screen and are told apart by the deviceType
                // extra.
                startActivity(new android.content.Intent(mActivity, com.sylator.xhouse.ui.activity.LightControlPanelActivity.class)
                        .putExtra("deviceType", deviceInfo.getDeviceType()));
                break;
            case "RF_CC":
            case "RF_OW":
            case "RF_SW":
            case "RF_SDC":
            case "RF_ODC":
            case "RF_SS":
                // These RF device types share one detail screen, again told apart by the
                // deviceType extra.
                startActivity(new android.content.Intent(mActivity, com.sylator.xhouse.ui.activity.RfDeviceDetailActivity.class)
                        .putExtra("deviceType", deviceInfo.getDeviceType()));
                break;
            case "RF_RC":
            case "RF_LRC":
                startActivity(new android.content.Intent(mActivity, com.sylator.xhouse.ui.activity.RfRemoteDetailActivity.class));
                break;

            // Infrared remotes
            case "INFRARED_RC":
                // Sub type "2" opens the TV remote and "6" the fan remote. Any other value, null
                // included, opens the air conditioner remote, because equals is called on the
                // literal. The device is passed along as JSON.
                Class<?> remoteScreen = "2".equals(deviceInfo.getType()) ? TvControlActivity.class
                        : "6".equals(deviceInfo.getType()) ? FanControlActivity.class : AirControlActivity.class;
                startActivity(new Intent(mActivity, remoteScreen).putExtra("deviceInfo", new Gson().toJson(deviceInfo)));
                break;
            case "INFRARED_LEARN_TV":
                startActivity(new Intent(mActivity, YKLearnTvDetailActivity.class));
                break;
            case "INFRARED_LEARN_FAN":
                startActivity(new Intent(mActivity, YKLearnFanDetailActivity.class));
                break;

            // Bluetooth devices, smart locks and NB-IoT locks
            case "BLUETOOTH_DEVICE":
            case "BLUETOOTH_CONTROL":
                // The sub type CAR chooses the car screen. deviceType is always sent as
                // BLUETOOTH_DEVICE, so BLUETOOTH_CONTROL devices open the same way as
                // BLUETOOTH_DEVICE ones.
                android.content.Intent ble = new android.content.Intent(mActivity, "CAR".equals(deviceInfo.getType())
                        ? com.sylator.xhouse.ui.activity.Ble4DetailCarActivity.class : com.sylator.xhouse.ui.activity.Ble4DetailActivity.class);
                ble.putExtra("deviceType", "BLUETOOTH_DEVICE");
                ble.putExtra("deviceAlias", deviceInfo.getAlias());
                ble.putExtra("alias", deviceInfo.getAlias());
                ble.putExtra("address", deviceInfo.getMac());
                // A boxed Long matches putExtra(String, Serializable) before any unboxing is
                // tried, so this id is stored as a Serializable extra, not as a long.
                ble.putExtra("bluetoothDeviceId", deviceInfo.getId());
                startActivity(ble);
                break;
            case "SMART_LOCK":
                // The lock screen takes a SmartLockVo built here from the tile's fields, with the
                // MAC field used as the lock number.
                com.sylator.xhouse.entity.SmartLockVo lock = new com.sylator.xhouse.entity.SmartLockVo();
                lock.setId(deviceInfo.getId());
                lock.setAlias(deviceInfo.getAlias());
                lock.setSmartLockNo(deviceInfo.getMac());
                // Long.equals compares values; a null userId or a different owner gives 0.
                lock.setPrimaryUser(userId != null && userId.equals(deviceInfo.getPrimaryUserId()) ? 1 : 0);
                startActivity(new android.content.Intent(mActivity, com.sylator.xhouse.ui.activity.LockOrBluetoothSetActivity.class)
                        .putExtra("deviceType", "SMART_LOCK").putExtra("lock", lock));
                break;
            case "NB_LOCK":
                startActivity(new android.content.Intent(mActivity, com.sylator.xhouse.ui.activity.NbLockDetailActivity.class)
                        .putExtra("nbDeviceId", deviceInfo.getId()));
                break;

            // LoRa alarm hosts
            case "LORA_HOST":
                // longValue unboxes the id, so a null id throws here, and the screen gets a
                // primitive long extra. The camera and NB lock branches pass the Long itself,
                // which is stored as a Serializable extra.
                startActivity(new Intent(mActivity, LoraHostDetailActivity.class)
                        .putExtra("deviceId", deviceInfo.getId().longValue()).putExtra("alias", deviceInfo.getAlias()));
                break;
            case "LORA_DM":
            case "LORA_BD":
            case "LORA_AH":
            case "LORA_EB":
            case "LORA_IC":
            case "LORA_SA":
                startActivity(new Intent(mActivity, LoraDeviceSetActivity.class)
                        .putExtra("deviceId", deviceInfo.getId().longValue()).putExtra("deviceType", deviceInfo.getDeviceType()));
                break;

            // Cameras
            case "CAMERA":
                Intent camera = new Intent(mActivity, CameraGwDetailOneActivity.class);
                // The camera's MAC field is passed as its call id, together with the fixed brand
                // JW.
                camera.putExtra("callId", deviceInfo.getMac());
                camera.putExtra("brand", "JW");
                camera.putExtra("deviceId", deviceInfo.getId());
                startActivity(camera);
                break;

            default:
                break;
        }
    }
}
