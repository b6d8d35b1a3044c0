/*
 * Lets the user tick the devices of a scene and the keys each one should run, grouped under a
 * host, and returns the choice as JSON. initData reads the stored login, the starting hostId and
 * the earlier choice, then queries hosts and devices for that host. mHandler's case 0 fills the
 * host list; if no host was given, it picks the first one, which starts a second query. Otherwise
 * it highlights the host, loads the devices and re-ticks earlier picks with markChosen. Ticks live
 * on the SceneDeviceVo and RfDeviceKeyVo objects in deviceList, which DeviceAdapter edits in
 * place. onViewClicked checks that each ticked device has a key and returns the ticked devices
 * under RESULT_DEVICES.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.RfDeviceKeyVo;
import com.sylator.xhouse.entity.RfGHVo;
import com.sylator.xhouse.entity.SceneDeviceVo;
import com.sylator.xhouse.ui.adapter.HostListAdapter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the devices of a scene and the keys each one runs: first a host (RF gateway or infrared
 * repeater) in the upper list, then the devices under it (and those with no host) with their keys.
 * The title button hands the choice back to the scene editor (extras "hostId", "isTrigger", "devices" as JSON).
 * Extras in: "hostId" (the scene's host), "isTrigger" (picking a linked scene's triggers) and
 * "devices" (the choice so far, JSON).
 */
public class SceneSelectDeviceListActivity extends BaseActivity {
    /**
     * The result code passed to setResult when the choice is handed back.
     */
    public static final int RESULT_DEVICES = 105;
    Button titleBtnRight;
    RecyclerView recycleRfList;
    LinearLayout layoutSelectHost;
    RecyclerView recycleDeviceSelect;
    LinearLayout layoutSelectDevice;

    private final Gson mGson = new Gson();
    private List<RfGHVo> hostList = new ArrayList<>();
    private List<SceneDeviceVo> deviceList = new ArrayList<>();
    /**
     * The earlier choice parsed from the "devices" extra. It never changes here and is only used
     * by markChosen to re-tick each fresh device load.
     */
    private List<SceneDeviceVo> chosen;
    private HostListAdapter hostAdapter;
    private DeviceAdapter deviceAdapter;
    /**
     * Null means no host. A 0 in the extra becomes null, and null goes back out as 0 on return.
     */
    private Long hostId;
    private long userId;
    private String token;
    private SharedPreferences sp;

    /** 0 hosts and devices, 1 failure, 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // A single catch covers malformed JSON, a missing "hosts" or "devices" field
                    // and any failure in the steps that follow.
                    try {
                        JSONObject reply = new JSONObject((String) msg.obj);
                        hostList.clear();
                        List<RfGHVo> hosts = mGson.fromJson(reply.getString("hosts"), new TypeToken<List<RfGHVo>>() {
                        }.getType());
                        hostList.addAll(hosts);
                        layoutSelectHost.setVisibility(hostList.isEmpty() ? View.GONE : View.VISIBLE);
                        // With no host given and at least one host present, the first host is
                        // chosen. selectHost queries again, and this reply's devices are dropped,
                        // so devices load only from the second reply. With no hosts at all, the
                        // devices of this reply are shown as they are.
                        if (hostId == null && !hostList.isEmpty()) {
                            selectHost(0);
                            return;
                        }
                        // Marks the row whose id equals hostId. If none matches, no row is marked
                        // here.
                        for (int i = 0; i < hostList.size(); i++) {
                            if (hostList.get(i).getId().equals(hostId)) {
                                hostAdapter.setThisPosition(i);
                            }
                        }
                        hostAdapter.notifyDataSetChanged();
                        // deviceList is replaced rather than refilled. DeviceAdapter reads the
                        // field on every bind, so it sees the new list after the notify below.
                        deviceList = mGson.fromJson(reply.getString("devices"), new TypeToken<List<SceneDeviceVo>>() {
                        }.getType());
                        // Runs before the notify so the first draw of the new list already shows
                        // the earlier ticks.
                        markChosen();
                        deviceAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        showToastShort(getString(R.string.json_parse_error));
                    }
                    break;
                case 1:
                    showToastShort((String) msg.obj);
                    break;
                case 100:
                    showToastShort((String) msg.obj);
                    // An expired login clears the stored credentials before going to the login
                    // screen.
                    sp.edit().putString("userId", "").putString("token", "").commit();
                    Utils.finishToLogin(SceneSelectDeviceListActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_select_device_list);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(getIntent().getBooleanExtra("isTrigger", false)
                ? R.string.scene_select_txt_triggers : R.string.scene_select_txt_devices));
        titleBtnRight.setVisibility(View.VISIBLE);
        titleBtnRight.setText(getString(R.string.dialog_ok));
        recycleRfList.setLayoutManager(new LinearLayoutManager(this));
        hostAdapter = new HostListAdapter(this, hostList);
        hostAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectHost(position);
            }
        });
        recycleRfList.setAdapter(hostAdapter);
        recycleDeviceSelect.setLayoutManager(new LinearLayoutManager(this));
        deviceAdapter = new DeviceAdapter();
        recycleDeviceSelect.setAdapter(deviceAdapter);
    }

    @Override
    public void initData() {
        // userId stays 0 when none is stored.
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        token = sp.getString("token", "");
        String userIdStr = sp.getString("userId", "");
        if (!"".equals(userIdStr)) {
            userId = Long.parseLong(userIdStr);
        }
        // 0 is the "no host" value both ways, matching the 0 written back in onViewClicked.
        long host = getIntent().getLongExtra("hostId", 0);
        hostId = host == 0 ? null : host;
        String devices = getIntent().getStringExtra("devices");
        chosen = devices == null ? new ArrayList<SceneDeviceVo>()
                : mGson.<List<SceneDeviceVo>>fromJson(devices, new TypeToken<List<SceneDeviceVo>>() {
                }.getType());
        // The success reply arrives as what 0 and the failure message as what 1, which mHandler
        // handles.
        OkHttpUtils.querySceneDevices(this, userId, token, hostId, mHandler, 0, 1, TAG);
    }

    /**
     * Switching host replaces deviceList when its reply arrives. Ticks made since the screen
     * opened are dropped, and only picks from the incoming "devices" extra are restored by
     * markChosen.
     */
    private void selectHost(int position) {
        hostAdapter.setThisPosition(position);
        hostAdapter.notifyDataSetChanged();
        hostId = hostList.get(position).getId();
        OkHttpUtils.querySceneDevices(this, userId, token, hostId, mHandler, 0, 1, TAG);
    }

    /** Ticks the devices and keys chosen before. */
    private void markChosen() {
        // Matches devices by id and keys by name, and copies the old key's selection, which may be
        // null. For example, an old key "On" with selection 1 gives the new "On" a 1. A key
        // renamed since then matches nothing and keeps the server's value. Devices are only ever
        // set to selected here, never cleared.
        for (SceneDeviceVo device : deviceList) {
            for (SceneDeviceVo old : chosen) {
                if (old.getDeviceId().equals(device.getDeviceId())) {
                    device.setSelect(true);
                    for (RfDeviceKeyVo key : device.getDeviceKeys()) {
                        for (RfDeviceKeyVo oldKey : old.getDeviceKeys()) {
                            if (oldKey.getName().equals(key.getName())) {
                                key.setSelected(oldKey.getSelected());
                            }
                        }
                    }
                }
            }
        }
    }

    /** Hands the ticked devices back; each needs a key unless it has only one. */
    public void onViewClicked() {
        List<SceneDeviceVo> selected = new ArrayList<>();
        for (SceneDeviceVo device : deviceList) {
            if (device.isSelect()) {
                boolean keyChosen = device.getDeviceKeys().size() == 1;
                for (RfDeviceKeyVo key : device.getDeviceKeys()) {
                    keyChosen |= key.getSelected() != null && key.getSelected() == 1;
                }
                if (!keyChosen) {
                    showToastShort(getString(R.string.scene_select_txt_choose_key) + " " + device.getDeviceAlias());
                    return;
                }
                // Every returned device carries the screen's trigger flag as 1 or 0.
                device.setIsTrigger(getIntent().getBooleanExtra("isTrigger", false) ? 1 : 0);
                selected.add(device);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("hostId", hostId == null ? 0 : hostId);
        intent.putExtra("isTrigger", getIntent().getBooleanExtra("isTrigger", false));
        intent.putExtra("devices", mGson.toJson(selected));
        setResult(RESULT_DEVICES, intent);
        finish();
    }

    /** A device row: its tick box (named by the device) and one tick box per key. */
    private class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_scene_select_device, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final SceneDeviceVo device = deviceList.get(position);
            CheckBox box = (CheckBox) holder.itemView.findViewById(R.id.box_device_select);
            box.setText(device.getDeviceAlias());
            box.setChecked(device.isSelect());
            box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The device object itself holds the tick. The rebind redraws every row from
                    // the objects, so the box always mirrors the model.
                    device.setSelect(!device.isSelect());
                    notifyDataSetChanged();
                }
            });
            LinearLayout keys = (LinearLayout) holder.itemView.findViewById(R.id.layout_keys);
            // Recycled rows still hold the key boxes of their previous device, so they are cleared
            // before the boxes are added again.
            keys.removeAllViews();
            for (final RfDeviceKeyVo key : device.getDeviceKeys()) {
                CheckBox keyBox = new CheckBox(SceneSelectDeviceListActivity.this);
                keyBox.setText(key.getName());
                keyBox.setChecked(key.getSelected() != null && key.getSelected() == 1);
                keyBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null selection counts as off. Ticking a key also ticks its device, but
                        // unticking the last key leaves the device ticked.
                        boolean on = !(key.getSelected() != null && key.getSelected() == 1);
                        key.setSelected(on ? 1 : 0);
                        device.setSelect(device.isSelect() || on);
                        notifyDataSetChanged();
                    }
                });
                keys.addView(keyBox);
            }
        }

        @Override
        public int getItemCount() {
            return deviceList.size();
        }
    }
}
