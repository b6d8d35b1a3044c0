/*
 * Each query sends the current page number, with a Handler, through OkHttpUtils. The handler
 * merges each page into allLogs and regroups the whole list by day for the adapter. currPage is
 * shared by the swipe listener, which resets or bumps it before query, and the handler, which
 * clears allLogs on page 1 and steps the page back when a page fails or comes back empty.
 */
package com.sylator.xhouse.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.TimeUtil;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.LoraLogOperateLogGroup;
import com.sylator.xhouse.entity.LoraOperateLogVo;
import com.sylator.xhouse.ui.adapter.LoraLogParentInfoAdapter;
import com.sylator.xhouse.ui.swiperecyclerview.SwipeRecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The events of a LoRa host or device (extras deviceId, deviceType), page by page, one section
 * per day, newest first. Pulling down reloads; scrolling to the end loads the next page.
 */
public class LoraDeviceOptRecordActivity extends BaseActivity {
    private String token;
    private Long userId;
    private long deviceId;
    private String deviceType;
    /** Pages start at 1; a failed or empty page steps back, so the next load asks for it again. */
    private int currPage = 1;
    private SwipeRecyclerView swipeRecyclerView;
    private LoraLogParentInfoAdapter adapter;
    private List<LoraOperateLogVo> allLogs = new ArrayList<>();
    private Gson mGson = new Gson();

    /** 0 a page, 1 failure, 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        // Gson turns the text of the reply's loraOperateLogs member into the page;
                        // a missing member or bad JSON jumps to the catch below.
                        List<LoraOperateLogVo> page = mGson.fromJson(new JSONObject((String) msg.obj).getString("loraOperateLogs"),
                                new TypeToken<List<LoraOperateLogVo>>() {
                                }.getType());
                        // Page 1 is a fresh load, from opening or pulling down, so earlier pages
                        // are dropped before the new entries are added.
                        if (currPage == 1) {
                            allLogs.clear();
                        }
                        // Example: at page 3 an empty reply sets currPage back to 2, so the next
                        // scroll to the end asks for page 3 again. An empty first page just shows
                        // an empty list, with no toast.
                        if (page.isEmpty() && currPage > 1) {
                            currPage--;
                            showToastShort(getString(R.string.opt_log_txt_no_more));
                        }
                        allLogs.addAll(page);
                        setData();
                    } catch (Exception e) {
                        // A reply that cannot be parsed counts as a failed page; currPage never
                        // goes below 1.
                        if (currPage > 1) {
                            currPage--;
                        }
                        showToastShort(getString(R.string.json_parse_error));
                    }
                    break;
                case 1:
                    if (currPage > 1) {
                        currPage--;
                    }
                    showToastShort((String) msg.obj);
                    break;
                case 100:
                    showToastShort((String) msg.obj);
                    // Clears the stored token and user id before leaving, so the login screen
                    // starts without the expired session.
                    getSharedPreferences("xhouse", MODE_PRIVATE).edit().putString("token", "").putString("userId", "").commit();
                    Utils.finishToLogin(LoraDeviceOptRecordActivity.this);
                    break;
            }
            // Runs after every message code, failures included, so the swipe view always stops its
            // refresh or load-more state.
            swipeRecyclerView.onLoadFinish();
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operate_log);
        initData();
        initViews();
        query();
    }

    @Override
    public void initData() {
        SharedPreferences sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        token = sp.getString("token", "");
        String uid = sp.getString("userId", "");
        // userId stays null when no id is stored; parseLong throws on a stored value that is not a
        // number.
        if (!"".equals(uid)) {
            userId = Long.parseLong(uid);
        }
        // A missing deviceId extra gives 0.
        deviceId = getIntent().getLongExtra("deviceId", 0);
        deviceType = getIntent().getStringExtra("deviceType");
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.operatel_og_txt_title_log));
        swipeRecyclerView = (SwipeRecyclerView) findViewById(R.id.swiperefreshlayout);
        swipeRecyclerView.setOnSwipeRecyclerViewListener(new SwipeRecyclerView.OnSwipeRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // Pull-down starts again from the first page, and the handler then clears the old
                // entries.
                currPage = 1;
                query();
            }

            @Override
            public void onLoadNext() {
                // The page is bumped before the request, and the handler steps it back if the page
                // fails or is empty.
                currPage++;
                query();
            }
        });
        // Starts with no groups; setData hands it the grouped days after each reply.
        adapter = new LoraLogParentInfoAdapter(this, new ArrayList<LoraLogOperateLogGroup>());
        swipeRecyclerView.getRecyclerView().setAdapter(adapter);
    }

    private void query() {
        // 0 and 1 are the success and failure codes the handler switches on.
        OkHttpUtils.queryLoraOperateLogs(this, token, userId, deviceId, deviceType, currPage, mHandler, 0, 1, TAG);
    }

    /** Groups the events loaded so far by day. */
    private void setData() {
        Map<String, List<LoraOperateLogVo>> days = new LinkedHashMap<>();
        for (LoraOperateLogVo log : allLogs) {
            // The key is the month text followed by the date text. LinkedHashMap keeps the days in
            // the order they first appear in allLogs.
            String day = log.getOptMonth() + log.getOptDate();
            if (!days.containsKey(day)) {
                days.put(day, new ArrayList<LoraOperateLogVo>());
            }
            days.get(day).add(log);
        }
        List<LoraLogOperateLogGroup> groups = new ArrayList<>();
        for (List<LoraOperateLogVo> logs : days.values()) {
            // Each day's list has at least one entry, so the group takes its month, date and
            // weekday from its first entry.
            LoraOperateLogVo first = logs.get(0);
            groups.add(new LoraLogOperateLogGroup(first.getOptMonth(), first.getOptDate(),
                    TimeUtil.getWeek(this, first.getCreateTime()), logs));
        }
        // The order of the days comes from the groups' natural ordering, not from the order in
        // which they were inserted.
        Collections.sort(groups);
        adapter.setData(groups);
        adapter.notifyDataSetChanged();
    }
}
