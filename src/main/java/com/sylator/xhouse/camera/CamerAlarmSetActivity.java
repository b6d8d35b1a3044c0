/*
 * Shows the camera alarm settings menu and passes the camera's callID and callPwd on to each of
 * three sub-screens. onCreate reads both values from the starting intent, binds views, then runs
 * initViews and initData. The alarm-type row gets its click listener directly in initViews. The
 * defence-plan and defense-set rows go through the @OnClick method onViewClicked. Each sub-screen
 * receives both values under the same keys this screen was launched with.
 */
package com.sylator.xhouse.camera;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;

public class CamerAlarmSetActivity extends BaseActivity {

    @BindView(R.id.title_tv_text)
    TextView titleTvText;
    /**
     * No message type is handled here, so any message sent to this handler only reaches the
     * default handling.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
            super.handleMessage(msg);
        }
    };
    String callID;
    String callPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camer_alarm_set);
        ButterKnife.bind(this);
        // The extras are read before initViews so both fields are set before any row can be
        // tapped; a missing extra leaves the field null, and that null is passed on to the
        // sub-screen.
        callID=getIntent().getStringExtra("callID");
        callPwd=getIntent().getStringExtra("callPwd");
        initViews();
        initData();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        titleTvText.setText(getResources().getString(R.string.camera_alarm_set));
        // The alarm type screen belongs to this hub's alarm settings.
        findViewById(R.id.layout_alarm_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CamerAlarmSetActivity.this, CameraAlarmTypeActivity.class)
                        .putExtra("callID", callID).putExtra("callPwd", callPwd));
            }
        });
    }

    @OnClick({R.id.layout_defence_plan, R.id.layout_defense_set})
    public void onViewClicked(View view) {
        Intent intent=null;
        switch (view.getId()) {
            case R.id.layout_defence_plan:
                intent=new Intent(CamerAlarmSetActivity.this,CamerAlarmListActivity.class);
                intent.putExtra("callID",callID);
                intent.putExtra("callPwd",callPwd);
                startActivity(intent);
                break;
            case R.id.layout_defense_set:
                intent=new Intent(CamerAlarmSetActivity.this,DefenseSetActivity.class);
                intent.putExtra("callID",callID);
                intent.putExtra("callPwd",callPwd);
                startActivity(intent);
                break;
        }
    }


}
