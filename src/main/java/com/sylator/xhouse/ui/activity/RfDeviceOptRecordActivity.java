/*
 * Shows a paged operation log for one RF device, grouped into one section per date. The device
 * type and id come from the launching intent, and the login token and user id come from shared
 * preferences. Each page is requested by a JSON POST whose answer returns through mHandler.
 * setData then merges that page into allOperateVoList, regroups every record by date and hands the
 * sorted groups to ParentInfoAdapter. Pull-to-refresh restarts at page 1. Loading more raises
 * currPage first and lowers it again when the page is empty or fails, so the next attempt asks for
 * the same page.
 */
package com.sylator.xhouse.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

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

public class RfDeviceOptRecordActivity extends BaseActivity {
    private SharedPreferences sp;
    private String token;
    private Long userId;
    private Gson mGson;
    /**
     * One-based page number. Only the refresh and load-more callbacks raise or reset it, and
     * mHandler lowers it after a page that is empty or fails.
     */
    private int currPage = 1;

    private String rfDeviceType;
    private Long rfDeviceId;

    private List<OperateLogGroup> dataList;   //总数据源
    private SwipeRecyclerView swipeRecyclerView;
    private RecyclerView recyclerView;
    private ParentInfoAdapter adapter;
    private List<RfDeviceOperateVo> rfDeviceOperateVoList;
    /**
     * Chooses how setData treats the next response. When true, the page is appended without
     * duplicates. When false, the page replaces everything.
     */
    private boolean isLoadMore=false;

    /**
     * All records loaded so far, flat and ungrouped. dataList is rebuilt from this list on every
     * response.
     */
    private List<RfDeviceOperateVo> allOperateVoList = new ArrayList<RfDeviceOperateVo>();

    /**
     * initViews runs before initData, so the adapter exists and mGson is set only after it does,
     * before the first request is sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operate_log);
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        registerBack();

        rfDeviceType = getIntent().getStringExtra("rfDeviceType");
        // A missing id extra becomes 0 and is still sent in the request.
        rfDeviceId = getIntent().getLongExtra("rfDeviceId",0);
        // When the type extra is absent, the list, adapter and refresh listener are never set up.
        // setData's null check on adapter is then what stops responses from touching the list.
        if (rfDeviceType == null)
            return;

        StringBuilder strTitle = new StringBuilder();
        // A type of RF_RC gets a fixed remote-control title. Any other type is named through
        // Utils.getDeviceTypeName.
        strTitle.append(rfDeviceType.equals("RF_RC")?getString(R.string.add_device_txt_rf_remote):Utils.getDeviceTypeName(this, rfDeviceType));
        strTitle.append(getString(R.string.operatel_og_txt_title_log));
        setBarTitle(strTitle.toString());

        dataList = new ArrayList<>();
        swipeRecyclerView = (SwipeRecyclerView) this.findViewById(R.id.swiperefreshlayout);
        recyclerView = swipeRecyclerView.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        swipeRecyclerView.setOnSwipeRecyclerViewListener(new SwipeRecyclerView.OnSwipeRecyclerViewListener() {
            // Sets isLoadMore to false so that setData replaces allOperateVoList with page 1
            // instead of appending to it.
            @Override
            public void onRefresh() {
                isLoadMore=false;
                dataList.clear();
                adapter.notifyDataSetChanged();
                currPage = 1;
                queryRfDeviceOperateData(currPage);
                // This runs right after the request is queued and does not wait for the response,
                // so the loading indicator ends before the data arrives.
                swipeRecyclerView.onLoadFinish();
            }

            @Override
            public void onLoadNext() {
                isLoadMore=true;
                adapter.notifyDataSetChanged();
                // The page number is raised before the request. mHandler lowers it again if the
                // page turns out empty or the call fails.
                currPage++;
                queryRfDeviceOperateData(currPage);
                swipeRecyclerView.onLoadFinish();
            }
        });

        adapter = new ParentInfoAdapter(this,dataList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        sp = this.getSharedPreferences("xhouse", 0);
        token = sp.getString("token", "");
        String strUID = sp.getString("userId", "");
        // userId stays null when no user id is stored. A stored value that is not numeric makes
        // parseLong throw here.
        if(!"".equals(strUID))
            userId =  Long.parseLong(strUID);

        mGson = new GsonBuilder().enableComplexMapKeySerialization().disableHtmlEscaping()
                .disableInnerClassSerialization().serializeNulls().create();

        queryRfDeviceOperateData(currPage);
    }

    /**
     * The parameter hides the field of the same name, which is why mHandler writes
     * RfDeviceOptRecordActivity.this.currPage to change the real page counter.
     */
    private void queryRfDeviceOperateData(int currPage) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNo",currPage);
            jsonObject.put("rfDeviceType",rfDeviceType);
            jsonObject.put("rfDeviceId",rfDeviceId);
            // The two integer arguments 0 and 1 match the success and failure cases in mHandler.
            OkHttpUtils.requestPostBodyByJson(userId, token, mHandler, RfDeviceOptRecordActivity.this, "host/queryRfDeviceOperateData",
                    0, 1, jsonObject.toString(), TAG);
        } catch (Exception e) {
            Utils.sendHandlerMsg(mHandler, e.getMessage(), 1);
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Case 0 carries the response body, case 1 carries an error text, and case 100 ends
            // the session.
            switch (msg.what) {
                case 0:
                    String responseInfo = (String) msg.obj;
                    try {
                        JSONObject object = new JSONObject(responseInfo);
                        String resultData = object.getString("rfDeviceOperates");
                        rfDeviceOperateVoList = mGson.fromJson(resultData,
                                new TypeToken<List<RfDeviceOperateVo>>() {
                                }.getType());
                        // Example: while on page 3, an empty list sets currPage back to 2 and
                        // shows the no-more toast. On page 1 the counter stays put and no toast
                        // appears.
                        if(rfDeviceOperateVoList != null && rfDeviceOperateVoList.size() > 0){
                            setData(rfDeviceOperateVoList);
                        } else {
                            if(RfDeviceOptRecordActivity.this.currPage>1){
                                RfDeviceOptRecordActivity.this.currPage--;
                                showToastShort(getString(R.string.opt_log_txt_no_more));
                            }
                        }

                    } catch (Exception e) {
                        // A response that cannot be parsed also rolls the page back, so the same
                        // page is asked for again.
                        if(RfDeviceOptRecordActivity.this.currPage>1){
                            RfDeviceOptRecordActivity.this.currPage--;
                        }
                        Toast.makeText(RfDeviceOptRecordActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 1:
                   if(RfDeviceOptRecordActivity.this.currPage > 1){
                        RfDeviceOptRecordActivity.this.currPage--;
                    }
                    String responseException = (String) msg.obj;
                    Toast.makeText(RfDeviceOptRecordActivity.this, responseException, Toast.LENGTH_SHORT).show();
                    break;
                case 100:
                    String exceptionInfo = (String) msg.obj;
                    Toast.makeText(RfDeviceOptRecordActivity.this, exceptionInfo, Toast.LENGTH_SHORT).show();
                    // Case 100 erases the stored token and user id before opening the login
                    // screen, so the next start finds no session.
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("token", "");
                    editor.putString("userId","");
                    editor.commit();
                    Utils.finishToLogin(RfDeviceOptRecordActivity.this);
                    break;
                default:
                    break;

            }
            super.handleMessage(msg);
        }
    };

    public void setData(List<RfDeviceOperateVo> operateVos) {
        // Duplicates are found with RfDeviceOperateVo's equals. Example: if the list already holds
        // A and B and the new page brings B and C, the overlap is B and only C is appended, giving
        // A, B, C.
        if (isLoadMore) {
            List<RfDeviceOperateVo> listIntersection = new ArrayList<RfDeviceOperateVo>();    //两者的交集
            listIntersection.addAll(allOperateVoList);
            listIntersection.retainAll(operateVos);

            // 只追加新的记录，已有的记录保留一份
            List<RfDeviceOperateVo> newItems = new ArrayList<RfDeviceOperateVo>(operateVos);
            if (listIntersection != null && listIntersection.size() > 0) {
                newItems.removeAll(listIntersection);
            }
            allOperateVoList.addAll(newItems);
        } else {
            // A refresh keeps the response list itself as the full list, so later pages are added
            // into that same list object.
            allOperateVoList = operateVos;
        }

        OperateLogGroup info = null;
        List<OperateLogGroup> tempList = new ArrayList<>();

        Map<String, List<RfDeviceOperateVo>> map = new HashMap<String, List<RfDeviceOperateVo>>();
        List<RfDeviceOperateVo> infoList = null;
        for (RfDeviceOperateVo operateVo : allOperateVoList) {
            infoList = new ArrayList<RfDeviceOperateVo>();
            // Groups by month and day, so the same day of two months stays apart. Records keep their list order inside each date.
            if (map.get(operateVo.getOptMonthAndDate()) == null || map.get(operateVo.getOptMonthAndDate()).size() == 0) {   //如果map中还没有该日期
                infoList.add(operateVo);
            } else {                           //map中已有该日期
                infoList = map.get(operateVo.getOptMonthAndDate());
                infoList.add(operateVo);
            }
            map.put(operateVo.getOptMonthAndDate(), infoList);
        }
        // The header's month, date and weekday all come from the first record in each group.
        // HashMap order is undefined, which is why the groups are sorted afterwards by
        // OperateLogGroup's own ordering.
        for (Map.Entry<String, List<RfDeviceOperateVo>> groupInfo : map.entrySet()) {
            info = new OperateLogGroup(map.get(groupInfo.getKey()).get(0).getOptMonth(), map.get(groupInfo.getKey()).get(0).getOptDate(), TimeUtil.getWeek(RfDeviceOptRecordActivity.this, map.get(groupInfo.getKey()).get(0).getOperatingTime().longValue()), groupInfo.getValue());
            tempList.add(info);
        }

        Collections.sort(tempList);

        dataList = tempList;

        if(null!=dataList && null!=adapter){
            // The adapter is set on the list again and then given the new group list, because
            // dataList now refers to a new list and not the one the adapter was built with.
            recyclerView.setAdapter(adapter);
            adapter.setData(dataList);
            adapter.notifyDataSetChanged();
        }
   }

}
