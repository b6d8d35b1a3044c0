/*
 * Reuses the air conditioner learning screen, with its layout and run-time key buttons. It
 * replaces only the title, the INFRARED_LEARN_TV type, the default alias and the set of keys.
 */
package com.sylator.xhouse.ui.activity;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.enums.EnumCommandTv;

import java.util.ArrayList;
import java.util.List;

/**
 * Learns a TV remote: one button per EnumCommandTv key.
 */
public class YKLearnTvRemoteActivity extends YKLearnAirRemoteActivity {

    @Override
    protected int titleRes() {
        return R.string.yklearn_tv_txt_tv_title;
    }

    @Override
    protected String deviceType() {
        return "INFRARED_LEARN_TV";
    }

    @Override
    protected int aliasRes() {
        return R.string.add_device_txt_tv;
    }

    @Override
    protected List<String> keyNames() {
        List<String> names = new ArrayList<>();
        for (EnumCommandTv command : EnumCommandTv.values()) {
            names.add(command.getKeyName());
        }
        return names;
    }
}
