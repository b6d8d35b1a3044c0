package com.sylator.xhouse.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.ui.fragment.OneKeyMatchingFragment;
import com.sylator.xhouse.ui.fragment.SequenceMatchingFragment;

/**
 * Matches an infrared remote of a brand: tabs for one-key and one-by-one matching. Extras: tid
 * int (EnumIRRemote keyTid: 7 air conditioner, 2 TV, 6 fan) and brandName String, read by the
 * fragments from this screen's intent.
 */
public class RemoteMatchedActivity extends BaseActivity implements View.OnClickListener {
    ImageButton titleBtnBack;
    TextView tvSequenceMatching;
    TextView tvOneKeyMatching;
    FrameLayout flContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_matched);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getIntent().getStringExtra("brandName"));
        tvOneKeyMatching.setOnClickListener(this);
        tvSequenceMatching.setOnClickListener(this);
    }

    @Override
    public void initData() {
        onClick(tvOneKeyMatching);
    }

    /** A tab shows its fragment; the shown tab is disabled. */
    @Override
    public void onClick(View v) {
        boolean oneKey = v.getId() == R.id.tv_one_key_matching;
        tvOneKeyMatching.setEnabled(!oneKey);
        tvSequenceMatching.setEnabled(oneKey);
        Fragment fragment = oneKey ? new OneKeyMatchingFragment() : new SequenceMatchingFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_matching_container, fragment).commit();
    }
}
