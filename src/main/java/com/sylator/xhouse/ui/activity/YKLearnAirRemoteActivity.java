/*
 * Gives the fan learning flow the air conditioner's layout, title, device type and default alias,
 * and builds its key buttons at run time instead of from the layout. learnKeyViews asks keyNames
 * for the list, adds one button per name to layout_learn_keys and tags each with its name. This
 * lets keyOf read the key back from any of those buttons. A subclass changes the key set by
 * overriding keyNames alone.
 */
package com.sylator.xhouse.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.enums.EnumCommandAir;

import java.util.ArrayList;
import java.util.List;

/**
 * Learns an air conditioner remote: one button per EnumCommandAir key, learned as on the fan
 * learning screen.
 */
public class YKLearnAirRemoteActivity extends YKLearnFanRemoteActivity {

    @Override
    protected int contentLayout() {
        return R.layout.activity_yklearn_air_remote;
    }

    @Override
    protected int titleRes() {
        return R.string.yklearn_air_txt_air_title;
    }

    @Override
    protected String deviceType() {
        return "INFRARED_LEARN_AIR_CONDITIONING";
    }

    @Override
    protected int aliasRes() {
        return R.string.add_device_txt_air;
    }

    protected List<String> keyNames() {
        List<String> names = new ArrayList<>();
        // Keys follow EnumCommandAir declaration order, which fixes the button order on screen.
        for (EnumCommandAir command : EnumCommandAir.values()) {
            names.add(command.getKeyName());
        }
        return names;
    }

    /** One button per key, labelled and tagged with the key's name. */
    @Override
    protected List<View> learnKeyViews() {
        LinearLayout layoutLearnKeys = (LinearLayout) findViewById(R.id.layout_learn_keys);
        // Each call appends a fresh set of buttons to what the container already holds.
        List<View> keys = new ArrayList<>();
        for (String name : keyNames()) {
            Button key = new Button(this);
            key.setText(name);
            // The tag carries the key name for keyOf, apart from the visible label.
            key.setTag(name);
            layoutLearnKeys.addView(key);
            keys.add(key);
        }
        return keys;
    }

    @Override
    protected String keyOf(View view) {
        // Buttons made by learnKeyViews carry their key name as the tag.
        return (String) view.getTag();
    }
}
