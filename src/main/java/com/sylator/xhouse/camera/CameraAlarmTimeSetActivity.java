/*
 * Lets the user pick an alarm recording length of 1, 2 or 3 minutes and returns the choice to the
 * caller. The incoming "time" extra decides which row is marked and sets the starting position. A
 * tap stores the adapter's reported value in position. The title-bar OK button returns position +
 * 1 as the "time" extra with RESULT_OK and finishes.
 */
package com.sylator.xhouse.camera;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择录像时间保存
 */
public class CameraAlarmTimeSetActivity extends BaseActivity {
    @BindView(R.id.title_btn_right)
    TextView title_btn_right;
    @BindView(R.id.title_tv_text)
    TextView titleTvText;
    @BindView(R.id.rv_timezone)
    RecyclerView rvTimezone;
    TimeZoneChooseAdapter madapter;
    List<String> list = new ArrayList<>();
    String callID;
    String callPwd;
    public static String P2P_TIMEZONE = "com.sylator.timezone";
    public static String P2P_TIMEACCEPT = "com.sylator.time_accept";
    int time;
    int position;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int event_action = msg.what;
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camer_timezone_set);
        ButterKnife.bind(this);
        callID = getIntent().getStringExtra("callID");
        callPwd = getIntent().getStringExtra("callPwd");
        // With no extra, the default of 1 selects the first row, position 0.
        time = getIntent().getIntExtra("time", 1);
        initData();
        initViews();
    }

    @Override
    public void initData() {
        // Builds three labels, the numbers 1 to 3 each followed by the minutes string, so row i -
        // 1 stands for i minutes.
        for (int i = 1; i < 4; i++) {
            list.add(i + getResources().getString(R.string.single_psw_txt_min));
        }
    }

    @Override
    public void initViews() {
        titleTvText.setText(getResources().getString(R.string.camera_alarm_record));
        title_btn_right.setText(getResources().getString(R.string.dialog_ok));
        title_btn_right.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvTimezone.setLayoutManager(manager);
        // The adapter gets the label text of the current time to mark its row; for example, time 2
        // marks the second label.
        madapter = new TimeZoneChooseAdapter(this, R.layout.item_timezone, list, time + getResources().getString(R.string.single_psw_txt_min));
        // The preselected row is what OK returns until another row is tapped.
        position = time - 1;
        rvTimezone.setAdapter(madapter);
        madapter.setOnitemClick(new TimeZoneChooseAdapter.OnitemClick() {
            @Override
            public void onitemClick(int value) {
                // OK adds 1 to this value, so it is treated as a 0-based row index.
                position = value;
                madapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.title_btn_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_right:
                Intent intent = new Intent();
                // For example, tapping the second row gives position 1 and returns time 2. An
                // incoming time of 5 with no tap returns 5 even though no row matches it.
                intent.putExtra("time", position + 1);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
