/*
 * Lets the user pick one camera time zone and send it. The 24 labels from UTC-11 to UTC12 are
 * built in order, so a label's list index is also the number sent to the camera. The incoming
 * timezone label gives the starting index. Tapping a row updates the index and redraws the list,
 * and OK sends the choice and closes the screen.
 */
package com.sylator.xhouse.camera;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.p2p.core.P2PHandler;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera's time zone: a list from UTC-11 to UTC12 with the current one (extra timezone)
 * checked; OK sends the chosen zone to the camera.
 */
public class CameraTimeZoneSetActivity extends BaseActivity {
    private RecyclerView rvTimezone;
    private TimeZoneChooseAdapter madapter;
    private final List<String> list = new ArrayList<>();
    private String callID;
    private String callPwd;
    private String timezone;
    /**
     * This is -1 when the incoming label is absent or not in the list. OK then closes without
     * sending anything.
     */
    private int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camer_timezone_set);
        callID = getIntent().getStringExtra("callID");
        callPwd = getIntent().getStringExtra("callPwd");
        timezone = getIntent().getStringExtra("timezone");
        // initData must run first because the adapter built in initViews takes the filled list.
        initData();
        initViews();
    }

    @Override
    public void initData() {
        for (int i = -11; i <= 12; i++) {
            // Labels carry no plus sign: 0 gives "UTC0" and 8 gives "UTC8". The incoming extra
            // must match this form to be found.
            list.add("UTC" + i);
        }
        position = list.indexOf(timezone);
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.camera_txt_time_zone));
        rvTimezone = (RecyclerView) findViewById(R.id.rv_timezone);
        rvTimezone.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the incoming label as the initially checked row.
        madapter = new TimeZoneChooseAdapter(this, R.layout.item_timezone, list, timezone);
        rvTimezone.setAdapter(madapter);
        madapter.setOnitemClick(new TimeZoneChooseAdapter.OnitemClick() {
            @Override
            public void onitemClick(int value) {
                position = value;
                madapter.notifyDataSetChanged();
            }
        });
        Button btnOk = getRightBtn();
        btnOk.setText(getString(R.string.dialog_ok));
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: UTC8 sits at index 19, so 19 is sent. With position -1, nothing is sent
                // but the screen still closes.
                if (position >= 0) {
                    // The camera counts zones from UTC-11 as 0.
                    P2PHandler.getInstance().setTimeZone(callID, callPwd, position, 0);
                }
                finish();
            }
        });
    }
}
