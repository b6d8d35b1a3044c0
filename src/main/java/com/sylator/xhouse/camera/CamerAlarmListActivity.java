/*
 * Alarm settings list screen. Its RecyclerView uses AlarmListAdapter over mlist with dividers and
 * swipe-to-reveal touch handling. The title's right button opens DefensePlanActivity.
 */
package com.sylator.xhouse.camera;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.ui.views.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

public class CamerAlarmListActivity extends BaseActivity {

    @BindView(R.id.rv_alarm)
    RecyclerView rvAlarm;
    @BindView(R.id.title_imgbtn_right)
    ImageView titleImgbtnRight;
    /**
     * Backing list shared by reference with the adapter, so changes to it show up once the adapter
     * is notified.
     */
    List<String> mlist = new ArrayList<>();
    AlarmListAdapter adapter;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            int what = msg.what;
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camer_alarm_list);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    /**
     * 加载视图
     */
    @Override
    public void initViews() {
        // Three empty entries give the list three rows.
        mlist.add("");
        mlist.add("");
        mlist.add("");
        setBarTitle(getResources().getString(R.string.camera_alarm_set));
        titleImgbtnRight.setImageResource(R.mipmap.add_child_device);
        titleImgbtnRight.setVisibility(View.VISIBLE);
        rvAlarm.setLayoutManager(new LinearLayoutManager(this));
        rvAlarm.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        // The adapter receives mlist itself, so both work on the same list.
        adapter = new AlarmListAdapter(this, mlist);


        rvAlarm.setAdapter(adapter);

        // SwipeItemLayout's touch listener handles swipe gestures on the rows.
        rvAlarm.addOnItemTouchListener(new SwipeItemLayout.
                OnSwipeItemTouchListener(CamerAlarmListActivity.this));
        // Set after setAdapter, but before the first layout pass creates holders, so each holder
        // gets this listener.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {




            }
        });
    }

    @OnClick(R.id.title_imgbtn_right)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.title_imgbtn_right:
            // The right title button, shown with the add icon in initViews, opens
            // DefensePlanActivity.
            startActivity(new Intent(this,DefensePlanActivity.class));
                break;
        }

    }
    /**
     * 加载数据
     */
    @Override
    public void initData() {

    }
}
