package com.sylator.xhouse.ui.activity;

import com.sylator.xhouse.R;

/**
 * The third step of the Wi-Fi device setup (after AddWifiDeviceFirstActivity and
 * AddWifiDeviceSecondActivity): the Wi-Fi password, the provisioning and the server add, as
 * AddWifiDeviceActivity does them for the type in "deviceType".
 */
public class AddWifiDeviceThirdActivity extends AddWifiDeviceActivity {

    @Override
    public void initViews() {
        super.initViews();
        if ("WIFI_SSMINI".equals(getIntent().getStringExtra("deviceType"))) {
            setBarTitle(getString(R.string.add_device_txt_wifi_smart));
        }
    }
}
