/*
 * Builds the device catalogue from the device enums plus a few fixed entries, as an ordered map
 * from category title to entries. The category titles fill the left list, and the chosen
 * category's entries fill the right one. initData copies the map into two parallel lists,
 * categories and categoryEntries, so one left position indexes both. showCategory keeps category
 * and shownItems in step, which lets a right-hand tap find its Entry by the same two positions.
 * open maps an entry's type string to its add screen, except LoRa probe sensors, which first need
 * a host that chooseLoraHost fetches.
 */
package com.sylator.xhouse.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.camera.AddGwellSelectWayActivity;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.enums.EnumBluetooth;
import com.sylator.xhouse.common.enums.EnumCamera;
import com.sylator.xhouse.common.enums.EnumDoorLock;
import com.sylator.xhouse.common.enums.EnumGateCurtainAutomation;
import com.sylator.xhouse.common.enums.EnumGateway;
import com.sylator.xhouse.common.enums.EnumIRRemote;
import com.sylator.xhouse.common.enums.EnumLoraSecurity;
import com.sylator.xhouse.common.enums.EnumPowerSwitch;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.DeviceAddItemBean;
import com.sylator.xhouse.entity.DeviceAddLeftListBean;
import com.sylator.xhouse.entity.DeviceInfo;
import com.sylator.xhouse.ui.adapter.DeviceAddItemAdapter;
import com.sylator.xhouse.ui.adapter.DeviceAddLeftAdapter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * The device catalogue, opened by the home tab's add button: device categories on the left, the
 * device types of the chosen category on the right; a type opens its add screen. The search
 * field opens SearchDeviceActivity.
 */
public class AddDeviceActivity extends BaseActivity {
    TextView addTvSearch;

    /** One device type of the catalogue: the type it adds and how it is shown. */
    static class Entry {
        /**
         * The enum constant name or fixed key that open switches on; several entries can share
         * one, such as the two RF_REMOTE entries.
         */
        final String type;
        /**
         * The object the right-hand adapter shows; shownItems holds these same instances.
         */
        final DeviceAddItemBean bean;

        Entry(String type, String name, int pic) {
            this.type = type;
            this.bean = new DeviceAddItemBean(name, pic);
        }
    }

    /**
     * Filled by initData in the same order as categoryEntries, so index i of one matches index i
     * of the other.
     */
    private final List<DeviceAddLeftListBean> categories = new ArrayList<>();
    private final List<List<Entry>> categoryEntries = new ArrayList<>();
    /**
     * The list the item adapter was given; showCategory refills it in place so the adapter keeps
     * seeing it.
     */
    private final List<DeviceAddItemBean> shownItems = new ArrayList<>();
    private DeviceAddLeftAdapter leftAdapter;
    private DeviceAddItemAdapter itemAdapter;
    /**
     * Index of the shown category; the item click pairs it with the row position to find the
     * Entry.
     */
    private int category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device);
        ButterKnife.bind(this);
        initViews();
        // After initViews, because showCategory, reached from initData, uses both adapters it
        // creates.
        initData();
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.add_device_title));
        registerBack();
        addTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddDeviceActivity.this, SearchDeviceActivity.class));
            }
        });
        RecyclerView left = (RecyclerView) findViewById(R.id.recycle_left);
        left.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new DeviceAddLeftAdapter(categories);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showCategory(position);
            }
        });
        left.setAdapter(leftAdapter);
        RecyclerView right = (RecyclerView) findViewById(R.id.recycle_right);
        right.setLayoutManager(new LinearLayoutManager(this));
        itemAdapter = new DeviceAddItemAdapter(this, shownItems);
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // pos indexes shownItems, which showCategory built in the order of
                // categoryEntries.get(category), so the same pos finds the Entry and its type.
                Entry entry = categoryEntries.get(category).get(pos);
                // The shown name goes along because the RF and ZigBee entries share a type and
                // only the name tells them apart on the next screen.
                open(AddDeviceActivity.this, entry.type, entry.bean.getName());
            }
        });
        right.setAdapter(itemAdapter);
    }

    @Override
    public void initData() {
        // LinkedHashMap keeps insertion order, so categories show in the order catalogue adds
        // them, gateway first.
        for (Map.Entry<String, List<Entry>> section : catalogue(this).entrySet()) {
            categories.add(new DeviceAddLeftListBean(section.getKey()));
            categoryEntries.add(section.getValue());
        }
        // catalogue always adds at least the gateway section, so position 0 exists.
        showCategory(0);
    }

    private void showCategory(int position) {
        category = position;
        leftAdapter.setSelectPos(position);
        // The whole left list redraws so the selection mark moves.
        leftAdapter.notifyDataSetChanged();
        // Cleared and refilled in place, then notified, so itemAdapter shows the new category.
        shownItems.clear();
        for (Entry entry : categoryEntries.get(position)) {
            shownItems.add(entry.bean);
        }
        itemAdapter.notifyDataSetChanged();
    }

    /** The catalogue by category title, from the device enums. */
    static Map<String, List<Entry>> catalogue(Context c) {
        Map<String, List<Entry>> catalogue = new LinkedHashMap<>();
        List<Entry> list = section(catalogue, c, R.string.add_device_category_gateway);
        for (EnumGateway e : EnumGateway.values()) {
            // The enum constant's name is the type key for open; a constant with no case there is
            // shown but opens nothing when tapped.
            list.add(new Entry(e.name(), c.getString(e.getName()), e.getImg()));
        }
        // Two fixed entries after the enum ones, both typed RF_REMOTE and told apart only by their
        // names.
        list.add(new Entry("RF_REMOTE", c.getString(R.string.add_device_txt_rf_remote), R.mipmap.device_rf_remote));
        list.add(new Entry("RF_REMOTE", c.getString(R.string.add_device_txt_rf_learn_remote), R.mipmap.device_rf_remote));
        list = section(catalogue, c, R.string.add_device_category_switch);
        for (EnumPowerSwitch e : EnumPowerSwitch.values()) {
            list.add(new Entry(e.name(), c.getString(e.getName()), e.getImg()));
        }
        list = section(catalogue, c, R.string.add_device_category_zigbee);
        // All four ZigBee entries share type ZIGBEE and so take the same path in open.
        list.add(new Entry("ZIGBEE", c.getString(R.string.add_device_txt_light_1_zb), R.mipmap.device_light_1));
        list.add(new Entry("ZIGBEE", c.getString(R.string.add_device_txt_light_2_zb), R.mipmap.device_light_2));
        list.add(new Entry("ZIGBEE", c.getString(R.string.add_device_txt_light_3_zb), R.mipmap.device_light_3));
        list.add(new Entry("ZIGBEE", c.getString(R.string.add_device_txt_ss_zb), R.mipmap.device_smart_socket));
        list = section(catalogue, c, R.string.add_device_category_gate_curtain);
        for (EnumGateCurtainAutomation e : EnumGateCurtainAutomation.values()) {
            list.add(new Entry(e.name(), c.getString(e.getName()), e.getImg()));
        }
        list = section(catalogue, c, R.string.add_device_category_lock);
        for (EnumDoorLock e : EnumDoorLock.values()) {
            list.add(new Entry(e.name(), c.getString(e.getName()), e.getImg()));
        }
        list = section(catalogue, c, R.string.add_device_category_bluetooth);
        for (EnumBluetooth e : EnumBluetooth.values()) {
            list.add(new Entry(e.name(), c.getString(e.getName()), e.getImg()));
        }
        list = section(catalogue, c, R.string.add_device_category_infrared);
        for (EnumIRRemote e : EnumIRRemote.values()) {
            list.add(new Entry(e.name(), c.getString(e.getName()), e.getImg()));
        }
        list = section(catalogue, c, R.string.add_device_category_lora);
        for (EnumLoraSecurity e : EnumLoraSecurity.values()) {
            list.add(new Entry(e.name(), c.getString(e.getName()), e.getImg()));
        }
        list = section(catalogue, c, R.string.add_device_category_camera);
        for (EnumCamera e : EnumCamera.values()) {
            list.add(new Entry(e.name(), c.getString(e.getName()), e.getImg()));
        }
        return catalogue;
    }

    private static List<Entry> section(Map<String, List<Entry>> catalogue, Context c, int title) {
        List<Entry> list = new ArrayList<>();
        // The map holds the same list object that is returned, so the caller's later adds land in
        // the catalogue.
        catalogue.put(c.getString(title), list);
        return list;
    }

    /** Opens the add screen of a catalogue type (name: the type's name as shown). */
    static void open(Activity activity, String type, String name) {
        Intent intent;
        switch (type) {
            case "RF_SMART_GATEWAY":
                intent = new Intent(activity, AddRFGatewayActivity.class);
                break;
            case "LORA_HOST":
                // A LoRa host is added directly, with no host to choose.
                intent = new Intent(activity, AddLoraDeviceActivity.class).putExtra("deviceType", type);
                break;
            case "LORA_PROBE_SENSOR":
                // Returns at once; the add screen opens later from the server reply, and only if a
                // host is found.
                chooseLoraHost(activity, type);
                return;
            case "SMART_LOCK":
                intent = new Intent(activity, AddLockActivity.class);
                break;
            case "NB_LOCK":
                intent = new Intent(activity, AddNbLockActivity.class);
                break;
            case "DEVICE_BLUETOOTH":
                intent = new Intent(activity, AddBle4Activity.class);
                break;
            case "INFRARED_HOST":
                intent = new Intent(activity, YKWifiConfigActivity.class);
                break;
            case "INFRARED_AIR":
            case "INFRARED_TV":
            case "INFRARED_FAN":
                // These three types are looked up in EnumIRRemote by name to get the tid extra for
                // the brand list.
                intent = new Intent(activity, BrandListActivity.class).putExtra("tid", EnumIRRemote.valueOf(type).getKeyTid());
                break;
            case "INFRARED_LEARN":
                intent = new Intent(activity, SelectInfraredLearnTypeActivity.class);
                break;
            case "WIFI_SS":
            case "WIFI_SS86":
            case "WIFI_SSUS":
                // The socket types pass their own name as deviceType.
                intent = new Intent(activity, AddWifiSocketActivity.class).putExtra("deviceType", type);
                break;
            case "WIFI_ONE_LCP":
            case "WIFI_TWO_LCP":
            case "WIFI_THREE_LCP":
                intent = new Intent(activity, AddWifiDeviceActivity.class).putExtra("deviceType", type);
                break;
            case "WIFI_SMART_SWITCH":
                // This type opens the first Wi-Fi step with deviceType WIFI_SSMINI rather than its
                // own name.
                intent = new Intent(activity, AddWifiDeviceFirstActivity.class).putExtra("deviceType", "WIFI_SSMINI");
                break;
            case "WIFI_CONTROL":
            case "WIFI_REMOTE_CONTROL":
                intent = new Intent(activity, AddWifiDeviceFirstActivity.class).putExtra("deviceType", type);
                break;
            // Here the extra key is "type" and its value is the shown name, unlike the deviceType
            // extras used elsewhere.
            case "RF_ONE_LCP":
            case "RF_TWO_LCP":
            case "RF_THREE_LCP":
            case "RF_DP":
            case "RF_SS":
            case "RF_CC":
            case "RF_ODC":
            case "RF_SDC":
            case "RF_OW":
            case "RF_SW":
            case "RF_REMOTE":
            case "ZIGBEE":
                // Added under one of the user's RF gateways, chosen there; the item's name says what.
                intent = new Intent(activity, RfHostListActivity.class).putExtra("type", name);
                break;
            case "DEVICE_CAMERA_JW":
                // Both camera types open the same screen and differ only in the deviceType extra,
                // JW or JW_RF.
                intent = new Intent(activity, AddGwellSelectWayActivity.class).putExtra("deviceType", "JW");
                break;
            case "DEVICE_CAMERA_JWRF":
                intent = new Intent(activity, AddGwellSelectWayActivity.class).putExtra("deviceType", "JW_RF");
                break;
            default:
                // Types with no case open nothing and show no message.
                return;
        }
        activity.startActivity(intent);
    }

    /** A LoRa device is added under one of the user's LoRa hosts: the only one, or the one chosen. */
    private static void chooseLoraHost(final Activity activity, final String type) {
        // The same prefs file and keys as the rest of the app; an empty userId goes to the request
        // as null.
        SharedPreferences sp = activity.getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        String userId = sp.getString("userId", "");
        OkHttpUtils.queryUserDevices(activity, "".equals(userId) ? null : Long.valueOf(userId), sp.getString("token", ""),
                new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        // Code 100 opens login and then still shows its text below, because 100 is
                        // not 0.
                        if (msg.what == 100) {
                            Utils.finishToLogin(activity);
                        }
                        // Any code other than 0 is a failure whose text is in msg.obj.
                        if (msg.what != 0) {
                            Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
                            return true;
                        }
                        final List<DeviceInfo> hosts = new ArrayList<>();
                        try {
                            // Reads the devices field of the JSON reply and keeps only LORA_HOST
                            // devices; a parse failure or a missing field shows the parse error
                            // and stops.
                            List<DeviceInfo> devices = new Gson().fromJson(new JSONObject((String) msg.obj).getString("devices"),
                                    new TypeToken<List<DeviceInfo>>() {
                                    }.getType());
                            for (DeviceInfo device : devices) {
                                if ("LORA_HOST".equals(device.getDeviceType())) {
                                    hosts.add(device);
                                }
                            }
                        } catch (Exception e) {
                            Toast.makeText(activity, R.string.json_parse_error, Toast.LENGTH_SHORT).show();
                            return true;
                        }
                        // No host gives only a message, one host opens directly with no dialog,
                        // and more than one gives a list dialog of aliases in reply order.
                        if (hosts.isEmpty()) {
                            Toast.makeText(activity, R.string.add_device_txt_no_lora_host, Toast.LENGTH_SHORT).show();
                        } else if (hosts.size() == 1) {
                            openLoraDevice(activity, type, hosts.get(0));
                        } else {
                            String[] names = new String[hosts.size()];
                            for (int i = 0; i < names.length; i++) {
                                // names[i] and hosts.get(i) stay in step, so the dialog's which
                                // indexes hosts directly.
                                names[i] = hosts.get(i).getAlias();
                            }
                            new AlertDialog.Builder(activity).setTitle(R.string.add_device_txt_lora_host)
                                    .setItems(names, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            openLoraDevice(activity, type, hosts.get(which));
                                        }
                                    }).show();
                        }
                        // true marks the message as handled.
                        return true;
                    }
                }), 0, 1, "AddDeviceActivity");
    }

    private static void openLoraDevice(Activity activity, String type, DeviceInfo host) {
        // longValue unboxes the host id, so it must not be null.
        activity.startActivity(new Intent(activity, AddLoraDeviceActivity.class)
                .putExtra("deviceType", type).putExtra("hostId", host.getId().longValue()));
    }
}
