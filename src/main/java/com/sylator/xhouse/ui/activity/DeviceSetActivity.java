package com.sylator.xhouse.ui.activity;

import android.widget.RelativeLayout;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.Common;

/**
 * Settings of a matched infrared remote (INFRARED_RC, the one in Common.currDeviceInfo): rename,
 * share, delete, as for a learned remote.
 */
public class DeviceSetActivity extends YKLearnRemoteSetActivity {
    /** The share row is a RelativeLayout here; the other rows are the learned-remote screen's. */
    RelativeLayout deviceSetShareLayout;

    @Override
    protected int contentLayout() {
        return R.layout.activity_device_set;
    }

    @Override
    public void initData() {
        super.initData();
        deviceId = Common.currDeviceInfo.getId();
        mac = Common.currDeviceInfo.getMac();
        alias = Common.currDeviceInfo.getAlias();
    }
}
