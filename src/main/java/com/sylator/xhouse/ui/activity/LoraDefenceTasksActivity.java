/*
 * Shows the defence tasks of one device in a swipe-to-refresh list and lets the user add, edit or
 * delete them. The device id and type come from the launching intent, and the token and user id
 * from shared preferences. queryLoraDefenceTaskList sends these through OkHttpUtils, which reports
 * back on mHandler with a message code. The handler parses code 0 into taskList for the adapter,
 * shows toasts for codes 1 and 3, treats code 100 as an expired login, and on code 2 removes the
 * deleted row and queries again. The list is fetched again on every onResume, so changes made in
 * LoraAddDefenceTaskActivity appear when the user returns.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.LoraDefenceVo;
import com.sylator.xhouse.ui.adapter.LoraDefenceTasksAdapter;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;
import com.sylator.xhouse.ui.views.SpaceItemDecoration;
import com.sylator.xhouse.ui.views.SwipeItemLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LoraDefenceTasksActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;
    @BindView(R.id.recycle_tasks)
    RecyclerView recycleTasks;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Read once in initData; userId stays null when no user id is stored, and deviceId is 0 when
     * the intent carries none.
     */
    private String token;
    private Long userId;
    private Long deviceId;
    private String deviceType;

    /**
     * Each successful query replaces this list, and a delete removes one entry in place; it starts
     * empty so the adapter is built with a non-null list.
     */
    private List<LoraDefenceVo> taskList;
    private LoraDefenceTasksAdapter adapter;

    private Gson mGson;
    private SharedPreferences sp;
    SharedPreferences.Editor editor;
    private DeviceSetDialog mSetDialog;

    /**
     * Index of the last clicked row; it stays null until the first click, which is why the
     * delete-success case checks it.
     */
    private Integer selectPosition;

    /**
     * The handler is created on the thread that constructs the activity, so its messages are
     * handled there; the codes come from the calls below: 0 and 1 for the query, 2 and 3 for the
     * delete.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            String responseInfo = null;
            switch (msg.what) {
                case 0:
                    try {
                        responseInfo = (String) msg.obj;

                        // A missing loraDefences key or malformed JSON throws here and falls to
                        // the catch below.
                        JSONObject jsonObject = new JSONObject(responseInfo);
                        //解析任务
                        String taskListJson = jsonObject.getString("loraDefences");

                        // The TypeToken keeps the element type so Gson builds LoraDefenceVo
                        // objects; a JSON null yields a null list, which is replaced by an empty
                        // one.
                        taskList = mGson.fromJson(taskListJson, new TypeToken<List<LoraDefenceVo>>(){}.getType());
                        if(taskList == null){
                            taskList = new ArrayList<>();
                        }

                        if(taskList != null && taskList.size() > 0){
                            if(adapter!=null) {
                                adapter.setDatas(taskList);
                            }
                        }else{
                            //空集合
                            if(adapter!=null && taskList!=null) {
                                // An empty result is still passed on so stale rows disappear. A
                                // null result is treated as empty.
                                adapter.setDatas(taskList);
                            }
                            showToastShort(getString(R.string.lora_tasks_txt_no_plan));
                        }

                        // Stops the spinner only if a swipe started it; an onResume query leaves
                        // it untouched.
                        if(swipeRefreshLayout.isRefreshing()){
                            swipeRefreshLayout.setRefreshing(false);
                        }

                    } catch (Exception e) {
                        // A parse error is sent again with code 1 so it ends in the
                        // request-failure case, which shows the message and stops the spinner; the
                        // return skips super.handleMessage for this message.
                        e.printStackTrace();

                        //解析失败，按错误处理
                        Log.e(LoraDefenceTasksActivity.this.TAG, "Exception: "+ String.valueOf(e.getMessage()));
                        Utils.sendHandlerMsg(mHandler, String.valueOf(e.getMessage()), 1);
                        return;
                    }
                    break;
                case 100:
                    //登录失效
                    responseInfo = (String) msg.obj;
                    showToastShort(responseInfo);

                    Utils.finishToLogin(LoraDefenceTasksActivity.this);
                    break;
                case 1:
                    //请求失败
                    responseInfo = (String) msg.obj;
                    showToastShort(responseInfo);
                    if(swipeRefreshLayout.isRefreshing()){
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    break;
                case 2:
                    //删除任务成功
                    try {
                        // Bounds example: with three tasks, a position of 2 is removed, while a
                        // position of 3 is ignored.
                        if(adapter!=null && taskList != null && selectPosition != null) {
                            if (taskList != null && taskList.size() > selectPosition) {
                                // Passing the element rather than selectPosition matters: with an
                                // Integer argument, remove resolves to remove(Object) and would
                                // search the list for that number instead of removing by index.
                                taskList.remove(taskList.get(selectPosition));
                                adapter.notifyItemRemoved(selectPosition);
                            }
                        }

                        // The confirm dialog stays open while the delete runs and is closed only
                        // here, on success; on code 3 it remains open so the user can retry or
                        // cancel.
                        if(mSetDialog!=null){
                            mSetDialog.dismiss();
                            mSetDialog = null;
                        }
                    }catch (Exception e){
                        return;
                    }

                    showToastShort(getString(R.string.device_set_txt_delete_s));
                    //重新请求
                    queryLoraDefenceTaskList();
                    break;
                case 3:
                    //删除任务失败
                    responseInfo = (String) msg.obj;
                    showToastShort(responseInfo);
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lora_defence_tasks);

        // bind must follow setContentView so the bound ids exist, and initData must run before
        // initViews because the adapter is built from taskList and deviceType.
        ButterKnife.bind(this);

        initData();
        initViews();
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.lora_host_set_defence_plan));

        titleImgbtnRight.setVisibility(View.VISIBLE);
        titleImgbtnRight.setImageResource(R.mipmap.add_scenes);

        recycleTasks.setLayoutManager(new LinearLayoutManager(this));
        recycleTasks.addItemDecoration(new SpaceItemDecoration(0, 20));

        // The adapter starts with the empty list from initData; real rows arrive through setDatas
        // when the first query returns.
        adapter = new LoraDefenceTasksAdapter(LoraDefenceTasksActivity.this, taskList, deviceType);
        recycleTasks.setAdapter(adapter);
        recycleTasks.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Set on every click, though only the delete-success case reads it.
                selectPosition = position;

                // A click on the row's delete area asks for confirmation; any other view opens the
                // edit screen with the task serialized by mGson, plus the device type and id.
                if(view.getId() == R.id.layout_timer_delete){
                    showDialogCon(taskList.get(position));
                }else{
                    String json = mGson.toJson(taskList.get(position), LoraDefenceVo.class);
                    Intent intent = new Intent();
                    intent.setClass(LoraDefenceTasksActivity.this, LoraAddDefenceTaskActivity.class);
                    intent.putExtra("deviceType", deviceType);
                    intent.putExtra("deviceId", deviceId);
                    intent.putExtra("loraDefenceTaskJson", json);
                    startActivity(intent);
                }
            }
        });

        // A pull runs the same query; codes 0 and 1 in the handler clear the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryLoraDefenceTaskList();
            }
        });
    }

    @Override
    public void initData() {
        // An empty stored user id skips parsing and leaves userId null; a stored value that is not
        // a number makes Long.parseLong throw.
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        editor = sp.edit();
        token = sp.getString("token", "");
        String oringUserId = sp.getString("userId", "");
        if(!"".equals(oringUserId)){
            userId = Long.parseLong(oringUserId);
        }
        // serializeNulls keeps null fields in the task JSON sent to the edit screen, and
        // disableHtmlEscaping leaves characters such as < and & unescaped.
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls()
                .create();

        deviceId = getIntent().getLongExtra("deviceId", 0);
        deviceType = getIntent().getStringExtra("deviceType");

        taskList = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs after the first onCreate, so this call is the initial load as well.
        queryLoraDefenceTaskList();
    }

    private void queryLoraDefenceTaskList() {
        // Posting moves the request to a later turn of the handler's message loop instead of
        // starting it inside onResume or the refresh callback.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils.queryLoraDefenceTasks(LoraDefenceTasksActivity.this, token, userId, deviceId, mHandler, 0, 1,
                        TAG);
            }
        });
    }


    /**
     * Opens the same screen as a row click, but without loraDefenceTaskJson.
     */
    @OnClick(R.id.title_imgbtn_right)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.setClass(LoraDefenceTasksActivity.this, LoraAddDefenceTaskActivity.class);
        intent.putExtra("deviceType", deviceType);
        intent.putExtra("deviceId", deviceId);
        startActivity(intent);
    }

    //确认删除布撤防任务
    private void showDialogCon(LoraDefenceVo taskVo){
        // Any earlier dialog is dismissed first, so mSetDialog tracks at most one.
        if(mSetDialog!=null){
            mSetDialog.dismiss();
            mSetDialog = null;
        }
        mSetDialog = new DeviceSetDialog(18, "",
                LoraDefenceTasksActivity.this, 0, 0,
                R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.dialog_cancel:
                        // Cancel dismisses the dialog but leaves mSetDialog set; the next
                        // showDialogCon or onDestroy dismisses it again.
                        mSetDialog.dismiss();
                        break;
                    case R.id.dialog_ok:
                        //调删除任务接口
                        OkHttpUtils.deleteLoraDefenceTask(LoraDefenceTasksActivity.this, token, userId, deviceId,
                                taskVo.getId(), mHandler, 2, 3,
                                TAG);
                        break;
                }
            }
        });
        // The back key closes the dialog, but a touch outside it does not.
        mSetDialog.setCancelable(true);
        mSetDialog.setCanceledOnTouchOutside(false);
        mSetDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The spinner is stopped and the dialog dismissed so neither outlives the activity's
        // window.
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }

        if(mSetDialog!=null){
            mSetDialog.dismiss();
            mSetDialog = null;
        }
    }
}
