/*
 * Lets the user pick which kind of scene to create. Each of three rows is made of a layout, an
 * icon and a right-hand image, and all of them go to one click handler. That handler opens
 * AddScenesActivity with the row's scene type and isAdd set to true.
 */
package com.sylator.xhouse.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;

public class ScenesSelectActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenes_select);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.scene_select_txt_title));
        registerBack();
    }

    @Override
    public void initData() {

    }

    /**
     * The nine ids form three groups of three, so a tap anywhere on a row starts the same action;
     * ids not listed here never reach the switch.
     */
    @OnClick({R.id.layout_active, R.id.layout_linkage, R.id.layout_timed, R.id.img_timed, R.id.img_linkage, R.id.img_active, R.id.img_active_right, R.id.img_linkage_right, R.id.img_timed_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_active:
            case R.id.img_active:
            case R.id.img_active_right:
                // The bundle and the target class are handed to BaseActivity's
                // startActivity(Class, Bundle); isAdd is true in every branch, and only scene_type
                // differs.
                Bundle bundle1 = new Bundle();
                bundle1.putString("scene_type", "ACTIVE");
                bundle1.putBoolean("isAdd", true);
                startActivity(AddScenesActivity.class, bundle1);
                break;
            case R.id.layout_linkage:
            case R.id.img_linkage:
            case R.id.img_linkage_right:
                Bundle bundle2 = new Bundle();
                bundle2.putString("scene_type", "LINKAGE");
                bundle2.putBoolean("isAdd", true);
                startActivity(AddScenesActivity.class, bundle2);
                break;
            // The timed row sends "TIMING" as its scene type.
            case R.id.layout_timed:
            case R.id.img_timed:
            case R.id.img_timed_right:
                Bundle bundle3 = new Bundle();
                bundle3.putString("scene_type", "TIMING");
                bundle3.putBoolean("isAdd", true);
                startActivity(AddScenesActivity.class, bundle3);
                break;
        }
    }
}
