/*
 * Fetches the infrared brand names for the device type passed as tid and lists them. initData
 * sends the request, and the reply arrives on mHandler, which fills the list shared with
 * BrandAdapter. The adapter must exist before the request goes out, which is why onCreate runs
 * initViews first. A tap passes on the same tid together with the tapped name, so the next screen
 * works on the chosen brand of that type.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.ui.adapter.BrandAdapter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The brands of an infrared device type (extra tid int, EnumIRRemote keyTid: 7 air conditioner,
 * 2 TV, 6 fan), from the add-device list; a brand opens RemoteMatchedActivity with tid and
 * brandName.
 */
public class BrandListActivity extends BaseActivity {
    /**
     * The same list object is handed to BrandAdapter, so it is only cleared and refilled, never
     * replaced; a new list would leave the adapter showing the old one.
     */
    private final List<String> brands = new ArrayList<>();
    private BrandAdapter brandAdapter;
    private SharedPreferences sp;
    private int tid;

    /**
     * The reply codes match the ones given to queryInfraredBrands: 0 carries the JSON body and 1
     * an error text, while 100 clears the stored login before going to the login screen.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        // The body must hold a "brands" field that is a JSON array of strings,
                        // which Gson reads back as strings; for example ["a","b"] gives two rows.
                        String list = new JSONObject((String) msg.obj).getString("brands");
                        brands.clear();
                        brands.addAll(new Gson().<List<String>>fromJson(list, new TypeToken<List<String>>() {
                        }.getType()));
                        brandAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        // Any parse failure ends here with a toast.
                        showToastShort(getString(R.string.json_parse_error));
                    }
                    break;
                case 1:
                    showToastShort((String) msg.obj);
                    break;
                case 100:
                    showToastShort((String) msg.obj);
                    // Both saved credentials are blanked before leaving, so the login screen
                    // starts without them.
                    sp.edit().putString("token", "").putString("userId", "").commit();
                    Utils.finishToLogin(BrandListActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_list);
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.brand_list_txt_title));
        RecyclerView recycleBrandList = (RecyclerView) findViewById(R.id.recycle_brand_list);
        recycleBrandList.setLayoutManager(new LinearLayoutManager(this));
        brandAdapter = new BrandAdapter(this, brands);
        brandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes brands directly, which holds as long as the list only changes
                // together with a notifyDataSetChanged call.
                startActivity(new Intent(BrandListActivity.this, RemoteMatchedActivity.class)
                        .putExtra("tid", tid).putExtra("brandName", brands.get(position)));
            }
        });
        recycleBrandList.setAdapter(brandAdapter);
    }

    @Override
    public void initData() {
        // A missing extra gives tid 0, which is still sent to the server.
        tid = getIntent().getIntExtra("tid", 0);
        sp = getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        String userIdStr = sp.getString("userId", "");
        // With no stored user id, null is sent instead of calling parseLong on an empty string.
        Long userId = TextUtils.isEmpty(userIdStr) ? null : Long.parseLong(userIdStr);
        OkHttpUtils.queryInfraredBrands(this, userId, sp.getString("token", ""), tid, mHandler, 0, 1, TAG);
    }
}
