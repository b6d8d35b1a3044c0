/*
 * Builds the country list once from a string-array resource, shows it through AreaAdapter, and
 * finishes with the tapped country as the result. initViews creates the adapter over the same list
 * that initData then fills, so initData must run second.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.AreaInfo;
import com.sylator.xhouse.ui.adapter.AreaAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The country list of phone accounts: each row shows a country and its calling code; a tap
 * returns "countryName" and "countryNumber" (RESULT_OK) to the caller.
 */
public class CountryActivity extends BaseActivity {
    private final List<AreaInfo> countries = new ArrayList<>();
    private AreaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.register_txt_select_region));
        registerBack();
        RecyclerView rvCountry = (RecyclerView) findViewById(R.id.rv_country);
        rvCountry.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AreaAdapter(this, countries);
        // No row is marked before a tap; the tapped position is set and redrawn just before the
        // screen closes.
        adapter.setThisPosition(-1);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.setThisPosition(position);
                adapter.notifyDataSetChanged();
                Intent data = new Intent();
                // The name comes from the first part of the entry and the calling code from the
                // second, which is stored as the area info's remark.
                data.putExtra("countryName", countries.get(position).getCountryArea());
                data.putExtra("countryNumber", countries.get(position).getRemark());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        rvCountry.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Each entry is "name|calling code".
        for (String country : getResources().getStringArray(R.array.account_countries)) {
            // split takes a regex, so the bar is escaped, because a bare | would match the empty
            // string. An entry without a bar has no parts[1] and throws.
            String[] parts = country.split("\\|");
            countries.add(new AreaInfo(parts[0], parts[1]));
        }
        adapter.notifyDataSetChanged();
    }
}
