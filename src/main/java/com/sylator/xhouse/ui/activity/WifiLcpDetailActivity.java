/*
 * Shows a one- to three-gang Wi-Fi light switch by filling in the hooks of
 * WifiControlDetailActivity: layout, bindViews, initViews, queryDevice and showDevice. bindViews
 * wires the on/off buttons of all three gangs and the links to other screens, and initViews then
 * hides the gangs beyond what the device type has. queryDevice adds a second request for the
 * "DELAY" tasks; that reply goes to delayHandler, which fills the delay list. showDevice paints
 * each gang's icon and on/off text from the device JSON. Gang i uses entry i of each parallel id
 * array.
 */
package com.sylator.xhouse.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylator.xhouse.R;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.WifiDelayTaskVo;
import com.sylator.xhouse.entity.WifiDevice;
import com.sylator.xhouse.ui.adapter.WifiDelayListAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * A Wi-Fi light switch of one to three gangs (WIFI_ONE_LCP, WIFI_TWO_LCP, WIFI_THREE_LCP) opened
 * from the home list: each gang's icon, state and on/off buttons, and the ways to the gangs'
 * icons, the timers and the delayed-off tasks (listed here; a tap changes one).
 */
public class WifiLcpDetailActivity extends WifiControlDetailActivity {
    /**
     * Parallel arrays: index i holds the views, buttons and name of gang i+1, so all of them must
     * keep the same order and a length of three.
     */
    private static final int[] GANGS = {R.id.layout_gang1, R.id.layout_gang2, R.id.layout_gang3};
    private static final int[] ICONS = {R.id.img_gang1, R.id.img_gang2, R.id.img_gang3};
    private static final int[] STATES = {R.id.tv_gang1, R.id.tv_gang2, R.id.tv_gang3};
    private static final int[] ON = {R.id.btn_on1, R.id.btn_on2, R.id.btn_on3};
    private static final int[] OFF = {R.id.btn_off1, R.id.btn_off2, R.id.btn_off3};
    private static final int[] NAMES = {R.string.wifilcp_add_countdown_txt_lcp_1, R.string.wifilcp_add_countdown_txt_lcp_2,
            R.string.wifilcp_add_countdown_txt_lcp_3};
    private RecyclerView recycleDelayList;
    private List<WifiDelayTaskVo> delays;

    /** 0 the delayed-off tasks, 1 failure. */
    private final Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Failure and login-expiry messages go to the inherited mHandler, so they get the same
            // toast and logout handling as the device query.
            if (msg.what == 1 || msg.what == 100) {
                mHandler.handleMessage(msg);
                return;
            }
            try {
                // Only the "wifiDeviceTasks" list of the reply is read; a parse failure leaves the
                // previous list and adapter showing.
                delays = new Gson().fromJson(new JSONObject((String) msg.obj).getString("wifiDeviceTasks"),
                        new TypeToken<List<WifiDelayTaskVo>>() {
                        }.getType());
                WifiDelayListAdapter adapter = new WifiDelayListAdapter(WifiLcpDetailActivity.this, delays);
                // A tap opens the delay screen with that task as JSON under "wifiDelayTask". The
                // lambda reads the delays field when tapped, so it uses the latest list.
                adapter.setOnItemClickListener((view, position) -> startActivity(open(WifiDeviceAddDelayActivity.class)
                        .putExtra("wifiDelayTask", new Gson().toJson(delays.get(position)))));
                recycleDelayList.setAdapter(adapter);
            } catch (Exception e) {
                showToastShort(getString(R.string.json_parse_error));
            }
        }
    };

    @Override
    protected int layout() {
        return R.layout.activity_wifi_lcp_detail;
    }

    @Override
    protected void bindViews() {
        // The cast is fully qualified because ImageButton is not imported.
        titleImgbtnRight = (android.widget.ImageButton) findViewById(R.id.title_imgbtn_right);
        recycleDelayList = (RecyclerView) findViewById(R.id.recycle_delay_list);
        recycleDelayList.setLayoutManager(new LinearLayoutManager(this));
        // Buttons of all three gangs are wired even on one- or two-gang lights; initViews hides
        // the extra rows. For gang 2, the codes asked for are code("2_on") and code("2_off").
        for (int i = 0; i < 3; i++) {
            final String gang = String.valueOf(i + 1);
            findViewById(ON[i]).setOnClickListener(v -> sendCode(code(gang + "_on"), null));
            findViewById(OFF[i]).setOnClickListener(v -> sendCode(code(gang + "_off"), null));
        }
        titleImgbtnRight.setOnClickListener(v -> openWithDevice(WifiControlProSetActivity.class));
        findViewById(R.id.tv_icon_select).setOnClickListener(v -> openWithDevice(WifiLcpImgSelectActivity.class));
        findViewById(R.id.tv_timer).setOnClickListener(v -> openWithDevice(WifiDeviceTimerListActivity.class));
        findViewById(R.id.tv_add_delay).setOnClickListener(v -> openWithDevice(WifiDeviceAddDelayActivity.class));
    }

    @Override
    public void initViews() {
        registerBack();
        // The alias from Common.currDeviceInfo shows until the device is read, and showDevice then
        // replaces it with the alias from the reply.
        setBarTitle(Common.currDeviceInfo.getAlias());
        titleImgbtnRight.setVisibility(View.VISIBLE);
        // Unknown types fall back to one gang. For WIFI_TWO_LCP, gangs is 2, so the loop hides
        // only GANGS[2].
        int gangs = "WIFI_THREE_LCP".equals(deviceType) ? 3 : "WIFI_TWO_LCP".equals(deviceType) ? 2 : 1;
        for (int i = gangs; i < 3; i++) {
            findViewById(GANGS[i]).setVisibility(View.GONE);
        }
    }

    /** Starts a screen of this light once it is read (the icon picker reads Common.currWifiDevice). */
    private void openWithDevice(Class<?> screen) {
        // Until the device query has answered, device is null and these taps do nothing.
        if (device != null) {
            // Common.currWifiDevice is shared static state that the opened screens read. It is
            // rebuilt from deviceJson on every open so that it matches this light.
            Common.currWifiDevice = new Gson().fromJson(deviceJson, WifiDevice.class);
            startActivity(open(screen));
        }
    }

    @Override
    protected void queryDevice() {
        super.queryDevice();
        // The delay list is re-queried with every device query. It uses delayHandler so that its
        // reply skips the device handling.
        OkHttpUtils.queryWifiDeviceTasks(this, token, userId, deviceId, "DELAY", delayHandler, 0, 1, TAG);
    }

    @Override
    protected void showDevice() {
        setBarTitle(device.optString("alias"));
        JSONArray icons = device.optJSONArray("wifiDeviceIcons");
        for (int i = 0; icons != null && i < icons.length(); i++) {
            JSONObject icon = icons.optJSONObject(i);
            // route is 1-based, so route "2" paints ICONS[1]. A route that is not a number, or
            // outside 1 to 3, throws here.
            int gang = Integer.parseInt(icon.optString("route")) - 1;
            ((ImageView) findViewById(ICONS[gang])).setImageResource(Utils.getWifiLcpIconIdByName(icon.optString("icon"), 0));
        }
        for (int i = 0; i < 3; i++) {
            // A gang reads "on" only when the status of "<n>_on" is 1; any other value, hidden
            // gangs included, shows "off".
            String state = getString(status((i + 1) + "_on") == 1 ? R.string.wifi_socket_txt_on : R.string.wifi_socket_txt_off);
            ((TextView) findViewById(STATES[i])).setText(getString(R.string.wifilcp_txt_gang_state, getString(NAMES[i]), state));
        }
    }
}
