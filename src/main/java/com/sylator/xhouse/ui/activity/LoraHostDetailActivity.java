/*
 * On every resume it fetches the host, its devices and its operate logs in one request. The
 * handler parses the three parts from that reply, sets the title from the host's alias and refills
 * both lists. deviceList is shared with the device adapter, so it is cleared and refilled in
 * place, and item taps read it by position. hostVo stays null until the first reply, and the
 * settings button does nothing before then.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.LoraDeviceVo;
import com.sylator.xhouse.entity.LoraHostVo;
import com.sylator.xhouse.entity.LoraOperateLogVo;
import com.sylator.xhouse.ui.adapter.LoraDeviceListAdapter;
import com.sylator.xhouse.ui.adapter.LoraDeviceLogAdapter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A LoRa alarm host (extra deviceId): its devices and its latest events. A device opens its
 * settings; the title button opens the host's settings.
 */
public class LoraHostDetailActivity extends BaseActivity {
    private String token;
    private Long userId;
    private long deviceId;
    private LoraHostVo hostVo;
    /**
     * Handed to the device adapter once in initViews, so it must be changed in place for the
     * adapter to see the change.
     */
    private List<LoraDeviceVo> deviceList = new ArrayList<>();
    private LoraDeviceListAdapter deviceAdapter;
    private LoraDeviceLogAdapter logAdapter;
    private Gson mGson = new Gson();

    /** 0 the host, its devices and events; 1 failure; 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        // A missing member throws where it is read, leaving the steps before it
                        // applied; for example, a reply without loraDevices leaves the list
                        // cleared and the adapter not yet notified.
                        JSONObject reply = new JSONObject((String) msg.obj);
                        hostVo = mGson.fromJson(reply.getString("loraHost"), LoraHostVo.class);
                        setBarTitle(hostVo.getAlias());
                        deviceList.clear();
                        deviceList.addAll((List<LoraDeviceVo>) mGson.fromJson(reply.getString("loraDevices"),
                                new TypeToken<List<LoraDeviceVo>>() {
                                }.getType()));
                        deviceAdapter.notifyDataSetChanged();
                        // The log adapter gets a fresh list on each reply.
                        logAdapter.setData((List<LoraOperateLogVo>) mGson.fromJson(reply.getString("loraOperateLogs"),
                                new TypeToken<List<LoraOperateLogVo>>() {
                                }.getType()));
                    } catch (Exception e) {
                        showToastShort(getString(R.string.json_parse_error));
                    }
                    break;
                case 1:
                    showToastShort((String) msg.obj);
                    break;
                case 100:
                    showToastShort((String) msg.obj);
                    // Clears the stored token and user id before leaving for the login screen.
                    getSharedPreferences("xhouse", MODE_PRIVATE).edit().putString("token", "").putString("userId", "").commit();
                    Utils.finishToLogin(LoraHostDetailActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lora_host_detail);
        initData();
        initViews();
    }

    @Override
    public void initData() {
        SharedPreferences sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        token = sp.getString("token", "");
        String uid = sp.getString("userId", "");
        if (!"".equals(uid)) {
            userId = Long.parseLong(uid);
        }
        deviceId = getIntent().getLongExtra("deviceId", 0);
    }

    @Override
    public void initViews() {
        registerBack();
        // The alias passed by the opener shows until the reply sets the host's own alias.
        setBarTitle(getIntent().getStringExtra("alias"));
        getRightImgBtn().setImageResource(R.mipmap.icon_set);
        getRightImgBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHostSet();
            }
        });
        RecyclerView recycleDevices = (RecyclerView) findViewById(R.id.recycle_devices);
        recycleDevices.setLayoutManager(new LinearLayoutManager(this));
        deviceAdapter = new LoraDeviceListAdapter(this, deviceList);
        deviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(LoraHostDetailActivity.this, LoraDeviceSetActivity.class);
                // The tapped device's id and type go to its settings screen, which picks its rows
                // by type.
                intent.putExtra("deviceId", deviceList.get(pos).getId().longValue());
                intent.putExtra("deviceType", deviceList.get(pos).getType());
                startActivity(intent);
            }
        });
        recycleDevices.setAdapter(deviceAdapter);
        findViewById(R.id.btn_add_lora_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add screen starts on the probe-sensor type, with this host's id as hostId.
                startActivity(new Intent(LoraHostDetailActivity.this, AddLoraDeviceActivity.class)
                        .putExtra("deviceType", "LORA_PROBE_SENSOR").putExtra("hostId", deviceId));
            }
        });
        RecyclerView recycleLogs = (RecyclerView) findViewById(R.id.recycle_logs);
        recycleLogs.setLayoutManager(new LinearLayoutManager(this));
        logAdapter = new LoraDeviceLogAdapter(this, new ArrayList<LoraOperateLogVo>());
        recycleLogs.setAdapter(logAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up devices added, changed or deleted in the screens
        // opened from here.
        OkHttpUtils.queryLoraHostDetail(this, token, userId, deviceId, mHandler, 0, 1, TAG);
    }

    private void openHostSet() {
        if (hostVo == null) {
            return;
        }
        Intent intent = new Intent(this, LoraHostSetActivity.class);
        intent.putExtra("alias", hostVo.getAlias());
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceType", "LORA_HOST");
        intent.putExtra("version", hostVo.getVersion());
        intent.putExtra("model", hostVo.getModel());
        // primaryUser and isPush are unboxed and passed as ints.
        intent.putExtra("primaryUser", hostVo.getPrimaryUser().intValue());
        intent.putExtra("isPush", hostVo.getIsPush().intValue());
        startActivity(intent);
    }
}
