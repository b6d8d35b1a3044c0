/*
 * Shows one Wi-Fi device's electricity per date for a month as a line chart. onCreate reads the
 * saved session and the intent extras, fills the header from the month and total passed in, then
 * starts a request whose reply comes back to mHandler. The handler turns a success reply into
 * ChartEntity points and animates the chart, or shows the error text as a toast.
 */
package com.sylator.xhouse.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.entity.QuantityVo;
import com.sylator.xhouse.ui.views.lines.ChartEntity;
import com.sylator.xhouse.ui.views.lines.LineChartNew;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WifiDeviceMonthElectricActivity extends BaseActivity {
    @BindView(R.id.tv_month_quantity)
    TextView tvMonthQuantity;
    @BindView(R.id.line_chart)
    LineChartNew lineChart;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    private List<QuantityVo> quantityList;
    /**
     * Points handed to the chart; cleared and rebuilt on each success reply.
     */
    private List<ChartEntity> datas;
    private SharedPreferences sp;
    private Long userId;
    private Gson mGson;
    private String token;
    private Long wifiDeviceId;
    private Long time;
    private SharedPreferences.Editor editor;
    private String totalQuantity;
    private String month;

    /**
     * what 0 carries the reply JSON string and what 1 an error string, matching the two codes
     * passed with the request below.
     */
    @SuppressLint("HandlerLeak")

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        String json = (String) msg.obj;
                        // The reply must be a JSON object whose "quantities" value, read as a
                        // string, is the JSON list; a missing field throws and falls to the catch.
                        JSONObject data = new JSONObject(json);
                        String quantities = data.getString("quantities");
                        quantityList = mGson.fromJson(quantities, new TypeToken<List<QuantityVo>>() {
                        }.getType());
                        datas.clear();
                        if (quantityList != null && quantityList.size() > 0) {
                            for (int i = 0; i < quantityList.size(); i++) {
                                QuantityVo quantityVo = quantityList.get(i);
                                String stringVoltage = quantityVo.getTotalQuantity();
                                float intVoltage = 0;
                                // Null or empty totals plot as 0; otherwise the text is parsed,
                                // e.g. "3.5" gives 3.5f, and a non-numeric value throws and aborts
                                // the whole chart update.
                                if (stringVoltage != null && !"".equals(stringVoltage)) {

                                    intVoltage = Float.parseFloat(quantityList.get(i).getTotalQuantity());
                                }
                                Long dateTime = quantityList.get(i).getTime();
                                // The x label comes from each record's own time via
                                // getOptMonthAndDate.
                                datas.add(new ChartEntity(quantityVo.getOptMonthAndDate(dateTime), intVoltage));
                            }
                            // Only reached with at least one point; an empty or null list leaves
                            // the chart showing what it had, even though datas was just cleared.
                            lineChart.setData(datas, false);
                            lineChart.startAnimation(2000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "handleMessage: " + e.getMessage().toString());
                        // Any failure is shown to the user as a generic parse message, not the
                        // exception text.
                        showToastShort(getString(R.string.json_parse_error));
                    }

                    break;
                case 1:
                    try {
                        String errorMsg = (String) msg.obj;
                        Toast.makeText(WifiDeviceMonthElectricActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "Exception: " + e.getMessage().toString());
                    }

                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_device_month_electric);
        ButterKnife.bind(this);
        // initData goes first: initViews writes month and totalQuantity into the title and header,
        // and the query needs token, userId, wifiDeviceId and time.
        initData();
        initViews();
        queryWifiDeviceMonthElectric();
    }


    @Override
    public void initViews() {
        registerBack();
        setBarTitle(month + getString(R.string.wifi_deivice_txt_month) + getString(R.string.device_control_txt_electricity));
        tvMonth.setText(month);
        tvMonthQuantity.setText(totalQuantity);
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        editor = sp.edit();
        token = sp.getString("token", "");
        String uid = sp.getString("userId", "");
        if (!"".equals(uid)) {
            // With no stored id, userId stays null and is passed to the request as is.
            userId = Long.parseLong(uid);
        }
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls().create();
        Intent intent = getIntent();
        // Missing extras give 0 for the id and time and null for month and totalQuantity; a null
        // month shows as "null" in the title.
        wifiDeviceId = intent.getLongExtra("wifiDeviceId", 0);
        time = intent.getLongExtra("time", 0);
        month=intent.getStringExtra("month");
        totalQuantity = intent.getStringExtra("totalQuantity");
        datas = new ArrayList<>();

    }

    /**
     * Passes mHandler with codes 0 and 1 so the reply lands in the matching handler branch.
     */
    private void queryWifiDeviceMonthElectric() {
        OkHttpUtils.queryWifiDeviceMonthElectric(this, token, userId, wifiDeviceId, time, mHandler,
                0, 1, TAG);
    }
}
