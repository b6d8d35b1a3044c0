/*
 * Lists a Wi-Fi device's operation log, grouped by day, in a pull-to-refresh list. onCreate reads
 * the device id and type from the intent, builds the list and adapter in initViews, then initData
 * loads the session and sends the request whose reply arrives in mHandler. A success reply is
 * parsed and passed to setData, which groups records per day, sorts the groups and hands them to
 * the adapter. mHandler also shows error text and, on code 100, wipes the stored session and goes
 * to the login screen.
 */
package com.sylator.xhouse.ui.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.TimeUtil;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.OperateLogGroup;
import com.sylator.xhouse.entity.RfDeviceOperateVo;
import com.sylator.xhouse.ui.adapter.ParentInfoAdapter;
import com.sylator.xhouse.ui.swiperecyclerview.SwipeRecyclerView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WifiDeviceOptRecordActivity extends BaseActivity {


    private SharedPreferences sp;
    private String token;
    private Long userId;
    private Long deviceId;
    private String deviceType;
    private Gson mGson;
    @BindView(R.id.swiperefreshlayout)
    SwipeRecyclerView swiperefreshlayout;
    /**
     * Taken from the SwipeRecyclerView, not bound on its own.
     */
    private RecyclerView recyclerView;
    private List<OperateLogGroup> dataList;
    private ParentInfoAdapter adapter;
    private List<RfDeviceOperateVo> rfDeviceOperateVoList;
    private List<RfDeviceOperateVo> allOperateVoList;


    /**
     * Every message first ends the swipe view's loading state, so a refresh spinner stops on
     * success and failure alike.
     */
    @SuppressLint("HandlerLeak")

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            swiperefreshlayout.onLoadFinish();
            switch (msg.what) {
                case 0:
                    try {
                        String json = (String) msg.obj;
                        JSONObject data = new JSONObject(json);
                        // The reply must be a JSON object with a "wifiDeviceOperates" list; if
                        // that field is missing or fails to parse, the error text is resent as
                        // code 1 and shown as a toast.
                        String deviceOperates = data.getString("wifiDeviceOperates");
                        rfDeviceOperateVoList = mGson.fromJson(deviceOperates, new TypeToken<List<RfDeviceOperateVo>>() {
                        }.getType());
                        // An empty or null list calls nothing, so after a refresh the cleared list
                        // stays empty.
                        if (rfDeviceOperateVoList != null && rfDeviceOperateVoList.size() > 0) {
                            setData(rfDeviceOperateVoList);
                        }
                    } catch (Exception e) {
                        Utils.sendHandlerMsg(mHandler, e.getMessage(), 1);
                    }
                    break;
                case 1: {
                    String errorMsg = (String) msg.obj;
                    Toast.makeText(WifiDeviceOptRecordActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    break;
                }
                // Code 100 blanks the stored token and userId, and commit writes them before the
                // screen is closed for login.
                case 100:
                    String errorMsg = (String) msg.obj;
                    Toast.makeText(WifiDeviceOptRecordActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(WifiDeviceOptRecordActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_device_log);
        ButterKnife.bind(this);
        deviceType = getIntent().getStringExtra("deviceType");
        deviceId = getIntent().getLongExtra("deviceId", 0);
        // initViews must come first: initData starts the request, and setData needs adapter and
        // recyclerView to be set.
        initViews();
        initData();
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        token = sp.getString("token", "");
        String uid = sp.getString("userId", "");
        if (!"".equals(uid)) {
            // An empty stored id leaves userId null; a non-numeric one throws here.
            userId = Long.parseLong(uid);
        }
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls().create();
        queryRfDeviceOperateData();
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.operatel_og_txt_title_log));

        dataList = new ArrayList<>();
        swiperefreshlayout = (SwipeRecyclerView) findViewById(R.id.swiperefreshlayout);
        recyclerView = swiperefreshlayout.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swiperefreshlayout.setOnSwipeRecyclerViewListener(new SwipeRecyclerView.OnSwipeRecyclerViewListener() {
            @Override
            public void onRefresh() {
                dataList.clear();
                adapter.notifyDataSetChanged();
                queryRfDeviceOperateData();
            }

            @Override
            public void onLoadNext() {
                swiperefreshlayout.onLoadFinish();
                showToastShort(getString(R.string.opt_log_txt_no_more));
            }

        });

        adapter = new ParentInfoAdapter(this, dataList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Codes 0 and 1 route the reply to the success and error branches of mHandler; an exception
     * while sending becomes a code 1 message.
     */
    private void queryRfDeviceOperateData() {
        try {
            OkHttpUtils.queryWifiDeviceOperates(this, token, userId, deviceId, mHandler, 0, 1, TAG);
        } catch (Exception e) {
            Utils.sendHandlerMsg(mHandler, e.getMessage(), 1);
        }

    }


    /**
     * Groups records by day (getOptMonth and getOptDate). A group's month, date and weekday all come from its first
     * record, and records keep their incoming order within a group.
     */
    public void setData(List<RfDeviceOperateVo> list) {
        allOperateVoList = list;
        List<OperateLogGroup> operateLogGroupList = new ArrayList<>();
        Map<String, List<RfDeviceOperateVo>> indentifyMap = new HashMap<String, List<RfDeviceOperateVo>>();
        for (RfDeviceOperateVo rfDeviceOperateVo : allOperateVoList) {
            List<RfDeviceOperateVo> indentifyList = new ArrayList<RfDeviceOperateVo>();
            // The key joins month and date as text, e.g. month "05" and date "12" give "0512".
            String day = rfDeviceOperateVo.getOptMonth() + rfDeviceOperateVo.getOptDate();
            // A day with no list yet starts a new one; otherwise the record is appended to the
            // existing list, and put stores that same list back.
            if (indentifyMap.get(day) == null || indentifyMap.get(day).size() == 0) {
                indentifyList.add(rfDeviceOperateVo);
            } else {
                indentifyList = indentifyMap.get(day);
                indentifyList.add(rfDeviceOperateVo);
            }
            indentifyMap.put(day, indentifyList);
        }
        // HashMap iteration order is arbitrary, so group order comes only from the sort below, by
        // OperateLogGroup's own ordering.
        for (Map.Entry<String, List<RfDeviceOperateVo>> entry : indentifyMap.entrySet()) {
            OperateLogGroup operateLogGroup = new OperateLogGroup(indentifyMap.get(entry.getKey()).get(0).getOptMonth(),
                    indentifyMap.get(entry.getKey()).get(0).getOptDate(), TimeUtil.getWeek(this, indentifyMap.get(entry.getKey()).get(0).getOperatingTime()), entry.getValue());
            operateLogGroupList.add(operateLogGroup);
        }
        Collections.sort(operateLogGroupList);

        // dataList is replaced, so from here on the refresh listener clears this new list.
        dataList = operateLogGroupList;
        if (dataList != null && adapter != null) {

            // Re-attaching the adapter and then setting its data redraws the list from the new
            // groups; while adapter is still null nothing is shown.
            recyclerView.setAdapter(adapter);

            adapter.setData(dataList);

            adapter.notifyDataSetChanged();
        }


    }

}
