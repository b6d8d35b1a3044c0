/*
 * Lists the timer tasks of one device and lets the user add, change or delete them. initData reads
 * the login token and user id from the "xhouse" preferences, reads the device extras, and sets the
 * gsm flag. That flag picks, throughout, between the GSM and Wi-Fi query, delete, adapter and JSON
 * keys. onResume queries the tasks each time the screen comes back, and mHandler parses the reply
 * into tasks and builds a fresh adapter over that list. Taps, long presses and deletes all look up
 * tasks by row position, so the adapter and tasks must hold the same list.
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
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.WifiDeviceTaskVo;
import com.sylator.xhouse.gsm.GsmTimerListAdapter;
import com.sylator.xhouse.gsm.GsmtCountdownActivity;
import com.sylator.xhouse.ui.adapter.WifiTimerListAdapter;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The timers of a Wi-Fi device or GSM relay (extras deviceId, deviceType, deviceJson): the title
 * button adds one, a tap changes it, a long press deletes it. A remote's timers are set per key
 * (WifiRemoteProTimerActivity), a GSM relay's by GsmtCountdownActivity, the others' by
 * WifiSocketCountdownActivity.
 */
public class WifiDeviceTimerListActivity extends BaseActivity {
    private RecyclerView recycleTimerList;
    private SharedPreferences sp;
    private String token;
    private Long userId;
    private Long deviceId;
    private String deviceType;
    private String deviceJson;
    private boolean gsm;
    /**
     * Replaced as a whole on each successful query; the adapters, the tap handler and the
     * long-press handler index into it by position.
     */
    private List<WifiDeviceTaskVo> tasks = new ArrayList<>();
    private DeviceSetDialog mSetDialog;

    /** 0/1 list, 2/3 deleted, 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The codes match the pairs passed to OkHttpUtils: 0 and 1 from queryTasks, 2 and 3
            // from confirmDelete.
            switch (msg.what) {
                case 0:
                    try {
                        // The reply is a JSON object that holds the list under "gsmDeviceTasks" or
                        // "wifiDeviceTasks", depending on the device kind. A missing key or a bad
                        // body throws into the catch, which leaves the previous tasks and adapter
                        // showing.
                        String list = new JSONObject((String) msg.obj).getString(gsm ? "gsmDeviceTasks" : "wifiDeviceTasks");
                        tasks = new Gson().fromJson(list, new TypeToken<List<WifiDeviceTaskVo>>() {
                        }.getType());
                        // A new adapter is built instead of notifying the old one, because tasks
                        // now refers to a new list that the old adapter does not hold.
                        recycleTimerList.setAdapter(adapter());
                    } catch (Exception e) {
                        showToastShort(getString(R.string.json_parse_error));
                    }
                    break;
                case 2:
                    // mSetDialog was set in confirmDelete before the delete request went out.
                    // Re-querying drops the removed timer from the list.
                    mSetDialog.dismiss();
                    queryTasks();
                    break;
                case 1:
                case 3:
                    showToastShort((String) msg.obj);
                    break;
                case 100:
                    showToastShort((String) msg.obj);
                    // Empty strings make the next initData leave userId null; finishToLogin then
                    // leaves for the login screen.
                    sp.edit().putString("token", "").putString("userId", "").commit();
                    Utils.finishToLogin(WifiDeviceTimerListActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_device_timer_list);
        initData();
        initViews();
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        token = sp.getString("token", "");
        String uid = sp.getString("userId", "");
        if (!"".equals(uid)) {
            userId = Long.parseLong(uid);
        }
        // 0 when the extra is absent.
        deviceId = getIntent().getLongExtra("deviceId", 0);
        deviceType = getIntent().getStringExtra("deviceType");
        deviceJson = getIntent().getStringExtra("deviceJson");
        // Every later choice between GSM and Wi-Fi calls, adapters, JSON keys and edit screens
        // follows this flag.
        gsm = "GSM_CONTROL".equals(deviceType);
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.fan_control_txt_timer));
        getRightBtn().setText(R.string.wifi_add);
        getRightBtn().setVisibility(View.VISIBLE);
        // A null task means a new timer.
        getRightBtn().setOnClickListener(v -> edit(null));
        recycleTimerList = (RecyclerView) findViewById(R.id.recycle_timer_list);
        recycleTimerList.setLayoutManager(new LinearLayoutManager(this));
        // Long presses are set on each row as it attaches, so both adapter kinds get delete
        // without their own code. The position is read from the RecyclerView at press time, so it
        // follows the current list.
        recycleTimerList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnLongClickListener(v -> {
                    confirmDelete(tasks.get(recycleTimerList.getChildAdapterPosition(v)));
                    return true;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than in onCreate reloads the list after the edit screen closes, and
        // it also covers the first showing, since onResume follows onCreate.
        queryTasks();
    }

    /**
     * Both adapters share tasks and the same tap behaviour; only the row adapter class depends on
     * gsm.
     */
    private RecyclerView.Adapter<?> adapter() {
        if (gsm) {
            GsmTimerListAdapter adapter = new GsmTimerListAdapter(this, tasks, deviceType);
            adapter.setOnItemClickListener((view, position) -> edit(tasks.get(position)));
            return adapter;
        }
        WifiTimerListAdapter adapter = new WifiTimerListAdapter(this, tasks, deviceType);
        adapter.setOnItemClickListener((view, position) -> edit(tasks.get(position)));
        return adapter;
    }

    private void queryTasks() {
        if (gsm) {
            // "TIMING" limits the query to timers; 0 and 1 are the handler codes for success and
            // failure.
            OkHttpUtils.queryGsmDeviceTasks(this, token, userId, deviceId, "TIMING", mHandler, 0, 1, TAG);
        } else {
            OkHttpUtils.queryWifiDeviceTasks(this, token, userId, deviceId, "TIMING", mHandler, 0, 1, TAG);
        }
    }

    /** Opens the timer screen of the device's type, for a new timer (task null) or to change one. */
    private void edit(WifiDeviceTaskVo task) {
        // A GSM relay is checked first. Of the other types, only WIFI_REMOTE_CONTROL gets the
        // per-key screen, and every other type gets the socket screen.
        Class<?> screen = gsm ? GsmtCountdownActivity.class
                : "WIFI_REMOTE_CONTROL".equals(deviceType) ? WifiRemoteProTimerActivity.class : WifiSocketCountdownActivity.class;
        Intent intent = new Intent(this, screen);
        intent.putExtra("taskType", "TIMING");
        intent.putExtra("deviceType", deviceType);
        intent.putExtra("deviceJson", deviceJson);
        if (task != null) {
            // The task goes as JSON under a key named for the device kind;
            // WifiSocketCountdownActivity reads "wifiDeviceTaskJson" and treats its absence as
            // adding.
            intent.putExtra(gsm ? "gsmDeviceTaskJson" : "wifiDeviceTaskJson", new Gson().toJson(task));
        }
        startActivity(intent);
    }

    private void confirmDelete(WifiDeviceTaskVo task) {
        // Each long press builds a new dialog and overwrites mSetDialog, which mHandler later
        // dismisses on success.
        mSetDialog = new DeviceSetDialog(1, "", this, 0, 0, R.style.DialogTheme, v -> {
            // On OK the dialog stays open until the reply: success (2) dismisses it in mHandler,
            // and failure (3) only shows a toast. Any other button closes it at once.
            if (v.getId() == R.id.dialog_ok) {
                if (gsm) {
                    OkHttpUtils.deleteGsmDeviceTask(this, token, userId, task.getId(), mHandler, 2, 3, TAG);
                } else {
                    OkHttpUtils.deleteWifiDeviceTask(this, token, userId, task.getId(), mHandler, 2, 3, TAG);
                }
            } else {
                mSetDialog.dismiss();
            }
        });
        mSetDialog.show();
    }
}
