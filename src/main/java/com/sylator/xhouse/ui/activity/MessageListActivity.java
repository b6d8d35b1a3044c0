/*
 * Shows a swipeable list of messages with an empty-state panel, a delete action on each row, a
 * pull-to-refresh gesture and a back button. onCreate reads the saved token and user id from the
 * "xhouse" preferences. It then runs initViews, which builds the list, adapter and listeners, and
 * only after that initData, which fills the shared datas list. The adapter and empty panel must
 * therefore exist before any data is added. The main-thread handler reacts to message codes: 0
 * carries a JSON reply, 1 a text to toast, and 100 a session-ending text that wipes the saved
 * login and opens the login screen.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.MessageEntity;
import com.sylator.xhouse.ui.adapter.MessageListAdapter;
import com.sylator.xhouse.ui.views.SwipeItemLayout;

import java.util.ArrayList;

import org.json.JSONObject;

public class MessageListActivity extends BaseActivity {

    private RecyclerView rvMessage;
    private LinearLayout layoutNoMessage;
    /**
     * The list the adapter draws from; each change to it in this class is followed by a notify
     * call on adapter, so the rows and the empty panel stay in step.
     */
    private ArrayList<MessageEntity> datas;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    /**
     * Stays null when no user id is saved.
     */
    private Long userId;
    private String token;
    private MessageListAdapter adapter;
    //主线程中的Handler
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    String result = (String) msg.obj;
                    // An empty or null reply is ignored without any toast.
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            JSONObject object = new JSONObject(result);
                            "0".equals(object.getString("returnCode"));
                        } catch (Exception e) {
                            Log.e(TAG, "Exception: " + e.getMessage());
                            // A reply that fails to parse is not dropped silently: the exception
                            // text is sent back through this same handler as code 1 and shown as a
                            // toast.
                            Utils.sendHandlerMsg(mHandler, e.getMessage(), 1);
                        }
                    }
                    break;
                }
                case 1: {
                    String resultString = (String) msg.obj;
                    showToastShort(resultString);
                    break;
                }
                case 100: {
                    // session invalid: clear login data and go back to login
                    String spContent = (String) msg.obj;
                    showToastShort(spContent);
                    // Both login keys are reset to empty strings, and commit writes them
                    // synchronously before the login screen opens, so the id check in a later
                    // onCreate finds nothing.
                    SharedPreferences.Editor spEditor = sp.edit();
                    spEditor.putString("token", "");
                    spEditor.putString("userId", "");
                    spEditor.commit();
                    Utils.finishToLogin(MessageListActivity.this);
                    break;
                }
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        sp = getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        editor = sp.edit();
        String id = sp.getString("userId", "");
        token = sp.getString("token", "");
        // Only a non-empty id is parsed; a non-numeric value would make Long.parseLong throw
        // NumberFormatException.
        if (id != null && !"".equals(id)) userId = Long.parseLong(id);

        // initViews must run before initData, because initData writes into datas and calls
        // adapter, and both are created in initViews.
        initViews();

        initData();
    }

    @Override
    public void initViews() {
        ImageButton btnback = (ImageButton) findViewById(R.id.title_btn_back);
        layoutNoMessage = (LinearLayout) findViewById(R.id.layout_no_message);
        setBarTitle(getString(R.string.message_txt_title));
        // The list is created before the adapter so that the adapter is handed this same instance.
        datas = new ArrayList<>();

        rvMessage = (RecyclerView) findViewById(R.id.rv_msg);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        rvMessage.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adapter = new MessageListAdapter(this, datas);
        rvMessage.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Handle item click here
                switch (v.getId()) {
                    case R.id.layout_msg_delete:
                        // 点击删除
                        showToastShort("home_delete_device" + position);
                        // The entry is removed before notifyItemRemoved so the adapter's count
                        // already matches. For example, deleting index 3 of 10 leaves 9 entries
                        // and shifts the later rows up by one.
                        datas.remove(position);
                        adapter.notifyItemRemoved(position);
                        // The empty panel is shown once the last row is deleted, and hidden
                        // otherwise.
                        if (datas == null || datas.size() == 0)
                            layoutNoMessage.setVisibility(View.VISIBLE);
                        else layoutNoMessage.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
        //recycle view item 分割线
        rvMessage.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        //Swipe RefreshLayout
        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_message);
        swipeRefreshLayout.setColorSchemeColors(Color.RED);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh only waits 2000 ms, shows a toast and stops the spinner; the list itself
                // is not reloaded.
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MessageListActivity.this, "刷新了", Toast.LENGTH_SHORT).show();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 2000);
            }
        });
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When MainActivity is still open, finishing returns to it. Otherwise
                // SplashActivity is started first, so leaving this screen reopens the app instead
                // of closing it.
                if (AppManager.getAppManager().isExistActivity(MainActivity.class)) {
                    AppManager.getAppManager().finishActivity(MessageListActivity.this);
                    finish();
                } else {
                    AppManager.getAppManager().finishActivity(MessageListActivity.this);
                    Intent intent = new Intent(MessageListActivity.this, SplashActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // init no message layout
        if (datas == null || datas.size() == 0) layoutNoMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // Builds ten entries locally. Even i (0, 2, 4, 6, 8) gives a "system" entry and odd i a
        // "device" entry, each with the index in its text and 10 as the last argument.
        for (int i = 0; i < 10; i++) {
            if (i % 2 == 0)
                datas.add(new MessageEntity("系统通知", "system", "第" + i + "条目打卡机东方AAA快速开始对你尽快2398圣诞节开发是的", 10l));
            else
                datas.add(new MessageEntity("设备添加通知", "device", "第" + i + "条大街上来看A999JJJJH道具卡", 10l));
        }
        adapter.notifyDataSetChanged();
        // With ten entries, the empty panel ends up GONE.
        layoutNoMessage.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
    }

}
