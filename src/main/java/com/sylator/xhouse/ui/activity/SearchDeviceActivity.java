/*
 * Flattens every section of AddDeviceActivity.catalogue into one entry list once, then refilters
 * that list after each edit of the search box. Matching entries go into results, and their names
 * go into the list adapter in the same order. A tapped row's position therefore indexes results
 * directly, and AddDeviceActivity.open receives that entry's type and name.
 */
package com.sylator.xhouse.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;

/**
 * Searches the device catalogue of AddDeviceActivity: the types whose names contain the typed
 * text; a result opens its add screen.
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
        // Built once in initData; the catalogue is not read again while typing, so every search
        // runs over this snapshot.
        final List<AddDeviceActivity.Entry> entries = new ArrayList<>();
        for (List<AddDeviceActivity.Entry> section : AddDeviceActivity.catalogue(this).values()) {
            entries.addAll(section);
        }
        // Kept parallel to adapter, so row i in the list view is results.get(i).
        final List<AddDeviceActivity.Entry> results = new ArrayList<>();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        searchResultLv.setAdapter(adapter);
        searchResultLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AddDeviceActivity.Entry entry = results.get(position);
                AddDeviceActivity.open(SearchDeviceActivity.this, entry.type, entry.bean.getName());
            }
        });
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed and lowercased so that matching ignores case and outer spaces; for
                // example, " LAMP " finds a name "Desk lamp". toLowerCase() uses the default
                // locale.
                String text = s.toString().trim().toLowerCase();
                // Both lists are emptied together before refilling so they always have the same
                // size.
                results.clear();
                adapter.clear();
                for (AddDeviceActivity.Entry entry : entries) {
                    // Empty text yields an empty list rather than the whole catalogue.
                    if (!text.isEmpty() && entry.bean.getName().toLowerCase().contains(text)) {
                        results.add(entry);
                        adapter.add(entry.bean.getName());
                    }
                }
            }
        });
    }
}
