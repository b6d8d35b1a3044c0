/*
 * Shows four buzzer choices, checks the one matching the incoming type label, and on OK returns
 * the chosen row index as the activity result. It sends nothing to the camera itself. initData
 * builds the labels from string resources before initViews gives them to the adapter.
 */
package com.sylator.xhouse.camera;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the camera's buzzer time (extra intent_type 2): off or one of three lengths, with the
 * current one (extra type, its label) checked; OK returns the row as extra position (0 off).
 */
public class CameraVoideTypeSetActivity extends BaseActivity {
    private TimeZoneChooseAdapter madapter;
    private final List<String> list = new ArrayList<>();
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camer_timezone_set);
        initData();
        initViews();
    }

    @Override
    public void initData() {
        list.add(getString(R.string.wifilcp_detail_txt_off));
        list.add(getString(R.string.wifi_control_remains_txt__min1));
        list.add(getString(R.string.wifi_control_remains_txt__min2));
        list.add(getString(R.string.wifi_control_remains_txt__min3));
        // An unknown or missing type label makes indexOf return -1. The value is clamped to 0, so
        // the off row is checked and list.get in initViews stays in range.
        position = Math.max(0, list.indexOf(getIntent().getStringExtra("type")));
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.camera_txt_buzzer));
        RecyclerView rvType = (RecyclerView) findViewById(R.id.rv_timezone);
        rvType.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the label of the checked row, not its index.
        madapter = new TimeZoneChooseAdapter(this, R.layout.item_timezone, list, list.get(position));
        rvType.setAdapter(madapter);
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
                // The caller reads the extra position: 0 means off, and 1 to 3 are the three
                // lengths in list order. Leaving by back sets no result.
                setResult(RESULT_OK, new Intent().putExtra("position", position));
                finish();
            }
        });
    }
}
