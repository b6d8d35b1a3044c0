/*
 * Adds one kind of RF device to a gateway. The title and picture follow the "type" extra, a
 * display name that is matched against NAMES to find the type code sent to the server. The add
 * button sends that code together with rfHostId. onMessage parses the reply into
 * Common.currDeviceInfo, and the screen then hands over to the setup guide.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylator.xhouse.R;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.DeviceInfo;

import org.json.JSONObject;

/**
 * Adds an RF device under the gateway "rfHostId": "type" is the add list's name of the device
 * (light panel, dimmer, curtain, window, door, socket). Add has the gateway pair it; the new
 * device becomes Common.currDeviceInfo and its guide (AddDeviceGuideActivity) opens.
 */
public class AddRfDeviceActivity extends RfBaseActivity {
    private ImageView imgRfDeviceType;
    private TextView tvRfDeviceType;

    /**
     * Success code of the add request; failures come back as MSG_FAIL.
     */
    private static final int MSG_ADD_OK = 0;
    /**
     * NAMES and TYPES run in parallel: the name at index i goes with the type at index i, so both
     * arrays must keep the same length and order. Index 3, the dimming panel, gives "RF_DP".
     */
    private static final int[] NAMES = {R.string.add_device_txt_light_control_1, R.string.add_device_txt_light_control_2,
            R.string.add_device_txt_light_control_3, R.string.add_device_txt_dimming_panel, R.string.add_device_txt_smart_socket,
            R.string.add_device_txt_curtain, R.string.add_device_txt_door_flat_open, R.string.add_device_txt_door_panning,
            R.string.add_device_txt_window_flat_open, R.string.add_device_txt_window_panning};
    private static final String[] TYPES = {"RF_ONE_LCP", "RF_TWO_LCP", "RF_THREE_LCP", "RF_DP", "RF_SS",
            "RF_CC", "RF_ODC", "RF_SDC", "RF_OW", "RF_SW"};

    private long rfHostId;
    private String deviceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_rf_device);
        imgRfDeviceType = (ImageView) findViewById(R.id.img_rf_device_type);
        tvRfDeviceType = (TextView) findViewById(R.id.tv_rf_device_type);
        loadLogin();
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        registerBack();
        String type = getIntent().getStringExtra("type");
        setBarTitle(type);
        // Matches on the shown text, so the extra must equal one of these strings in the current
        // language exactly. If nothing matches, deviceType stays null.
        for (int i = 0; i < NAMES.length; i++) {
            if (getString(NAMES[i]).equals(type)) {
                deviceType = TYPES[i];
            }
        }
        tvRfDeviceType.setText(type);
        imgRfDeviceType.setImageResource(Utils.getGroupImgByType(deviceType));
    }

    @Override
    public void initData() {
        // Reads 0 when the extra is missing.
        rfHostId = getIntent().getLongExtra("rfHostId", 0);
        findViewById(R.id.btn_add_rf_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deviceType is read at click time, after initViews has resolved it from the type
                // name.
                OkHttpUtils.addRfDevice(AddRfDeviceActivity.this, userId, token, rfHostId, deviceType, mHandler, MSG_ADD_OK, MSG_FAIL, TAG);
            }
        });
    }

    @Override
    protected boolean onMessage(Message msg) {
        // Returns false for any code other than MSG_ADD_OK, leaving that message unhandled here.
        if (msg.what != MSG_ADD_OK) {
            return false;
        }
        try {
            String device = new JSONObject((String) msg.obj).getString("rfDevice");
            Common.currDeviceInfo = new Gson().fromJson(device, DeviceInfo.class);
        } catch (Exception e) {
            // A reply without a readable "rfDevice" keeps the user on this screen with a toast,
            // and the message still counts as handled.
            showToastShort(getString(R.string.json_parse_error));
            return true;
        }
        // The guide receives the gateway and the type. finish makes back from the guide skip this
        // screen.
        Intent intent = new Intent(this, AddDeviceGuideActivity.class);
        intent.putExtra("rfHostId", rfHostId);
        intent.putExtra("deviceType", deviceType);
        startActivity(intent);
        finish();
        return true;
    }
}
