/*
 * Shows the electricity figures for the device stored in Common.currWifiDevice. Each onResume
 * posts a query through OkHttpUtils, and the result comes back to mHandler. Code 0 carries JSON
 * with power, today's and total quantity as text and a "quantities" list, which is shown in the
 * RecyclerView. Tapping a list item opens WifiDeviceMonthElectricActivity for that entry. Code 1
 * shows the message text, and code 100 clears the stored session and returns to login.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.QuantityVo;
import com.sylator.xhouse.entity.WifiDevice;
import com.sylator.xhouse.ui.adapter.DeviceElectricAdapter;
import com.sylator.xhouse.ui.views.SpaceItemDecoration;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONObject;

public class WifiDeviceElectricActivity extends BaseActivity {

    @BindView(R.id.tv_today_quantity)
    TextView tvTodayQuantity;
    @BindView(R.id.tv_power)
    TextView tvPower;
    @BindView(R.id.tv_total_quantity)
    TextView tvTotalQuantity;
    @BindView(R.id.recycle_electric_list)
    RecyclerView recycleElectricList;
    private List<QuantityVo> quantityList;
    private Gson mGson;
    private WifiDevice wifiDevice;

    private DeviceElectricAdapter adapter;

    private String token;
    private Long userId;

    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    /**
     * Handles code 0 as a successful query, code 1 as an error message and code 100 as an expired
     * session.
     */
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        String bodyStr = (String) msg.obj;
                        // JSONObject.getString throws when a key is missing, which lands in the
                        // catch and shows the json_parse_error toast instead of updating the
                        // screen.
                        JSONObject jsonObject = new JSONObject(bodyStr);
                        String power = jsonObject.getString("power");
                        String todayQuantity = jsonObject.getString("todayQuantity");
                        String totalQuantity = jsonObject.getString("totalQuantity");
                        String quantities = jsonObject.getString("quantities");

                        tvTodayQuantity.setText(todayQuantity);
                        tvPower.setText(power);
                        tvTotalQuantity.setText(totalQuantity);

                        // The TypeToken keeps the generic element type, so Gson builds QuantityVo
                        // objects rather than maps.
                        List<QuantityVo> parsed = mGson.fromJson(quantities, new TypeToken<List<QuantityVo>>() {
                        }.getType());
                        // A null or empty list keeps the adapter from the previous response, so
                        // the old rows stay visible.
                        if (null != parsed && parsed.size() > 0) {
                            quantityList = parsed;
                            // Each non-empty response builds a new adapter and click listener over
                            // the new list.
                            adapter = new DeviceElectricAdapter(WifiDeviceElectricActivity.this, quantityList);
                            recycleElectricList.setAdapter(adapter);

                            //item click listener
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // Passes the device id and the tapped entry's time, month and
                                    // total quantity to the month screen.
                                    Intent intent = new Intent(WifiDeviceElectricActivity.this, WifiDeviceMonthElectricActivity.class);
                                    intent.putExtra("wifiDeviceId", wifiDevice.getId());
                                    intent.putExtra("time", quantityList.get(position).getTime());
                                    intent.putExtra("month", quantityList.get(position).getOptMonth());
                                    intent.putExtra("totalQuantity", quantityList.get(position).getTotalQuantity());
                                    startActivity(intent);
                                }
                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "handleMessage: " + e.getMessage().toString());
                        showToastShort(getString(R.string.json_parse_error));
                        // Returning here skips the super.handleMessage call at the end of the
                        // method.
                        return;
                    }
                    break;

                case 1:
                    try {
                        String bodyStr = (String) msg.obj;
                        Toast.makeText(WifiDeviceElectricActivity.this, bodyStr, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "Exception: " + e.getMessage().toString());
                        return;
                    }
                    break;


                case 100:
                    String bodyStr20 = (String) msg.obj;
                    showToastShort(bodyStr20);
                    // This local editor shadows the field editor created in initData.
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(WifiDeviceElectricActivity.this);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_device_electric);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        editor = sp.edit();
        token = sp.getString("token", "");
        String userIdStr = sp.getString("userId", "");
        if (!"".equals(userIdStr)) {
            userId = Long.parseLong(userIdStr);
        }
        // Reads the shared static current device, which must be set before this screen opens; its
        // id is used for the query and for item clicks.
        wifiDevice = Common.currWifiDevice;
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls()
                .create();

    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.device_control_txt_electricity));

        recycleElectricList.setLayoutManager(new LinearLayoutManager(this));
        recycleElectricList.addItemDecoration(new SpaceItemDecoration(0,20));

    }

    @Override
    protected void onResume() {
        // Querying on every resume refreshes the figures after returning from the month screen.
        super.onResume();
        queryWifiDeviceElectric();
    }

    private void queryWifiDeviceElectric() {
        try {
            // Posting to mHandler runs the request on a later main-thread turn, after onResume has
            // returned.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    OkHttpUtils.queryWifiDeviceElectric(WifiDeviceElectricActivity.this,
                            token, userId, wifiDevice.getId(), mHandler, 0, 1, TAG);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "queryWifiDeviceElectric: " + e.getMessage());
        }
    }


}
