package com.sylator.xhouse.ui.activity;

import android.os.Bundle;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;

/**
 * The scene editor, for a new scene (extra isAdd true, scene_type) or the one in
 * Common.sceneInfo.
 */
public class AddScenesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_scenes);
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        registerBack();
    }

    @Override
    public void initData() {
        setBarTitle(getString(R.string.app_name));
    }
}
