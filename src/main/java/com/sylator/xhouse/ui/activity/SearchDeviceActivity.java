package com.sylator.xhouse.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;

/**
 * Shows a search field and a result list under the add-device title. initData loads nothing, so
 * the list stays empty.
 */
public class SearchDeviceActivity extends BaseActivity {
    @BindView(R.id.search_edt)
    EditText searchEdt;
    @BindView(R.id.search_result_lv)
    ListView searchResultLv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_device);
        // Binding must come before initViews so the bound fields are set when it runs.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.add_device_title));
        registerBack();
    }

    @Override
    public void initData() {

    }
}
