/*
 * Shows the user's RF gateways from the server in a list, lets the user pick one, and on confirm
 * opens the next add-device screen, which is chosen by the "type" extra, and passes it the gateway
 * id. onCreate reads the session token and userId from preferences, initViews prepares the list
 * and the parser, and initData sends the query. The reply comes back through mHandler as message
 * code 0 (JSON body), 1 (error text) or 100 (login expired). The chosen gateway is held in
 * currRfDeviceVo; if nothing was tapped, confirm falls back to the first gateway.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.RfDeviceVo;
import com.sylator.xhouse.ui.adapter.RfHostListAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 射频网关列表
 */
public class RfHostListActivity extends BaseActivity {

    @BindView(R.id.recycle_rf_list)
    RecyclerView recycleRfList;
    @BindView(R.id.btn_add_ok)
    Button btnAddOk;

    /**
     * Session values read from the "xhouse" preferences in onCreate and sent with each request.
     */
    private String token;
    private SharedPreferences sp;
    /**
     * Stays 0 when no userId is stored, because parsing is skipped for an empty value.
     */
    private long userId;
    /**
     * Replaced in initViews by the launching intent's "type" extra, which onViewClicked compares
     * against string resources to pick the next screen.
     */
    private String type = "";
    private Gson mGson;

    private List<RfDeviceVo> devices;
    /**
     * Gateway to forward; set by a tap on the list, or by the first-item fallback in
     * onViewClicked.
     */
    private RfDeviceVo currRfDeviceVo;
    private RfHostListAdapter rfHostListAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rf_host_list);
        // Must follow setContentView so the bound views already exist in the inflated layout.
        ButterKnife.bind(this);
        sp = getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        token = sp.getString("token", "");
        String tmp = sp.getString("userId", "");
        if (!"".equals(tmp)) {
            userId = Long.parseLong(tmp);
        }
        // initViews must run before initData because the reply handler parses with mGson, which is
        // created in initViews.
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.rfhost_list_title));
        registerBack();
        type = getIntent().getStringExtra("type");
        devices = new ArrayList<>();
        recycleRfList.setLayoutManager(new LinearLayoutManager(this));
        // Only fromJson is used in this class.
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls()
                .create();
    }

    @Override
    public void initData() {
        queryRfDevices();
    }

    /**
     * 查询射频网关
     */
    private void queryRfDevices() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            // The request body carries the userId and the fixed device type code RF_GH.
            jsonObject.put("rfDeviceType", "RF_GH");//射频网关
            // mHandler is passed in so that the outcome is posted back as a message and handled
            // below.
            OkHttpUtils.requestPostBodyByJson(userId, token, mHandler, this,
                "host/queryUserRfDevices", 0, 1, jsonObject.toString(), TAG);
        } catch (Exception e) {
            // Failures while building the JSON go through the same code-1 path as request errors,
            // so the user sees a toast.
            Utils.sendHandlerMsg(mHandler, getString(R.string.json_parse_error), 1);
        }
    }

    /**
     * A no-argument Handler uses the looper of the thread that creates the activity, so messages
     * are handled on the UI thread, where views may be touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String result;
            switch (msg.what) {
                //请求成功
                case 0:
                    result = (String) msg.obj;
                    try {
                        JSONObject jsONObject = new JSONObject(result);
                        // A missing "rfDevices" key throws and lands in the catch below, while an
                        // empty value leaves the list and the screen unchanged.
                        String tmpRes = jsONObject.getString("rfDevices");
                        if (tmpRes == null || "".equals(tmpRes)) {
                            break;
                        }
                        // Replaces the list outright; a JSON null gives null, which the check
                        // below skips.
                        devices = mGson.fromJson(tmpRes, new TypeToken<List<RfDeviceVo>>() {
                        }.getType());
                        if (devices != null && devices.size() > 0) {
                            if (recycleRfList != null) {
                                // Each successful reply builds a new adapter, so any earlier
                                // highlight and item listener are replaced.
                                rfHostListAdapter = new RfHostListAdapter(RfHostListActivity.this, devices);
                                recycleRfList.setAdapter(rfHostListAdapter);
                                rfHostListAdapter.notifyDataSetChanged();
                                rfHostListAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // Moves the highlight and records the gateway for the
                                        // confirm button; for example, tapping row 2 highlights it
                                        // and sets currRfDeviceVo to devices.get(2).
                                        rfHostListAdapter.setThisPosition(position);
                                        rfHostListAdapter.notifyDataSetChanged();
                                        currRfDeviceVo = devices.get(position);
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        // A parse error is reposted as code 1 and shown as a toast.
                        Utils.sendHandlerMsg(mHandler, e.getMessage().toString(), 1);
                    }
                    break;
                //请求失败
                case 1:
                    result = (String) msg.obj;
                    showToastShort(result);
                    break;
                //登录失效
                case 100:
                    result = (String) msg.obj;
                    showToastShort(result);
                    // Clears the stored session so the expired token is not reused, then leaves
                    // for the login screen.
                    SharedPreferences.Editor ed = sp.edit();
                    ed.putString("token", "");
                    ed.putString("userId", "");
                    // commit writes synchronously, so the cleared values are stored before the
                    // login screen opens.
                    ed.commit();
                    Utils.finishToLogin(RfHostListActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 跳转去选择射频遥控类型的界面
     */
    private void gotoSelectRFRemoteTypeActivity() {
        Intent intent = new Intent(this, SelectRFRemoteTypeActivity.class);
        // currRfDeviceVo is non-null here because the only caller checks it first.
        intent.putExtra("rfHostId", currRfDeviceVo.getId());
        startActivity(intent);
    }

    @OnClick(R.id.btn_add_ok)
    public void onViewClicked() {
        // With no tap yet, confirm falls back to the first gateway; with three gateways and no
        // tap, devices.get(0) is used.
        if (currRfDeviceVo == null && (devices != null && devices.size() > 0)) {
            currRfDeviceVo = devices.get(0);
        }
        if (currRfDeviceVo != null) {
            // Each branch forwards the gateway id: RF remote and RF learning remote have their own
            // screens, four Zigbee kinds go to AddZigbeeDeviceActivity, and every other type goes
            // to AddRfDeviceActivity.
            if (type.equals(getString(R.string.add_device_txt_rf_remote))) {
                gotoSelectRFRemoteTypeActivity();
            } else if (type.equals(getString(R.string.add_device_txt_rf_learn_remote))) {
                Intent intent = new Intent(this, LearnRfSelectTypeActivity.class);
                intent.putExtra("rfHostId", currRfDeviceVo.getId());
                startActivity(intent);
            } else if (type.equals(getString(R.string.add_device_txt_light_1_zb)) ||
                    type.equals(getString(R.string.add_device_txt_light_2_zb)) ||
                    type.equals(getString(R.string.add_device_txt_light_3_zb)) ||
                    type.equals(getString(R.string.add_device_txt_ss_zb))) {
                gotoAddZigbeeDevice();
            } else {
                gotoAddDeviceGuideActivity();
            }
        } else {
            // Reached only when the list is empty or was never loaded.
            showToastShort(getString(R.string.rfhost_list_txt_select_one));
        }
    }

    /**
     * 添加Zigbee设备
     */
    private void gotoAddZigbeeDevice() {
        Intent intent = new Intent(this, AddZigbeeDeviceActivity.class);
        intent.putExtra("rfHostId", currRfDeviceVo.getId());
        // Forwards type along with the gateway id.
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * 跳转添加设备选择界面
     */
    private void gotoAddDeviceGuideActivity() {
        Intent intent = new Intent(this, AddRfDeviceActivity.class);
        intent.putExtra("rfHostId", currRfDeviceVo.getId());
        // Forwards type along with the gateway id.
        intent.putExtra("type", type);
        startActivity(intent);
    }

}
