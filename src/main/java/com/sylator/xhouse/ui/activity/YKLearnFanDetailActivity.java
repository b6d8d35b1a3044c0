package com.sylator.xhouse.ui.activity;

import android.widget.Button;
import android.widget.ImageButton;

import com.sylator.xhouse.R;

/**
 * A learned fan remote (INFRARED_LEARN_FAN): as the learned TV remote, with the fan's keys.
 */
public class YKLearnFanDetailActivity extends YKLearnTvDetailActivity {
    Button btnShookHead;
    Button btnWindClass;
    Button btnTiming;
    ImageButton imgbtnPower;
    ImageButton imgbtnFanSweep;

    @Override
    protected int contentLayout() {
        return R.layout.activity_yklearn_fan_detail;
    }

    @Override
    protected String keyOf(int viewId) {
        return YKLearnFanRemoteActivity.fanKeyOf(viewId);
    }
}
