/*
 * Lets the user choose one of six relay icons and save it on the server. The relay comes from the
 * deviceJson extra, and showChoice outlines the frame whose GSM_CONTROL_n name matches the first
 * icon entry. Each tap on an image or frame rewrites that entry and redraws the outline. The title
 * button sends the icon list through OkHttpUtils, whose reply comes back on mHandler.
 */
package com.sylator.xhouse.gsm;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.GsmDevice;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Picks one of six icons (GSM_CONTROL_1..6) for a GSM relay (extras deviceId, deviceJson); the
 * title button saves it and closes the screen.
 */
public class GsmControlImgSelectActivity extends BaseActivity {
    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.img_door1)
    ImageView imgDoor1;
    @BindView(R.id.layout_door1)
    LinearLayout layoutDoor1;
    @BindView(R.id.img_door2)
    ImageView imgDoor2;
    @BindView(R.id.layout_door2)
    LinearLayout layoutDoor2;
    @BindView(R.id.img_door3)
    ImageView imgDoor3;
    @BindView(R.id.layout_door3)
    LinearLayout layoutDoor3;
    @BindView(R.id.img_door4)
    ImageView imgDoor4;
    @BindView(R.id.layout_door4)
    LinearLayout layoutDoor4;
    @BindView(R.id.img_door5)
    ImageView imgDoor5;
    @BindView(R.id.layout_door5)
    LinearLayout layoutDoor5;
    @BindView(R.id.img_door6)
    ImageView imgDoor6;
    @BindView(R.id.layout_door6)
    LinearLayout layoutDoor6;

    private SharedPreferences sp;
    private String token;
    private Long userId;
    private GsmDevice gsmDevice;

    /** 0 saved, 1 failure, 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Success shows a saved toast and closes the screen; any other code shows msg.obj as
            // text.
            if (msg.what == 0) {
                showToastShort(getString(R.string.rf_device_set_txt_alert_s));
                finish();
            } else {
                showToastShort((String) msg.obj);
            }
            // This runs after the toast of the else branch, so for 100 the server's text shows
            // first, then the stored token and userId are cleared and the login screen opens.
            if (msg.what == 100) {
                sp.edit().putString("token", "").putString("userId", "").commit();
                Utils.finishToLogin(GsmControlImgSelectActivity.this);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_control_img_select);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        token = sp.getString("token", "");
        String uid = sp.getString("userId", "");
        // An empty stored id leaves userId null instead of reaching parseLong.
        if (!"".equals(uid)) {
            userId = Long.parseLong(uid);
        }
        // The screen needs deviceJson with at least one icon entry, because showChoice and every
        // tap read gsmDevice.gsmDeviceIcons.get(0).
        gsmDevice = new Gson().fromJson(getIntent().getStringExtra("deviceJson"), GsmDevice.class);
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.wifilcp_set_txt_icon_select));
        titleBtnRight.setVisibility(View.VISIBLE);
        showChoice();
    }

    /**
     * A new array is built on each call, in icon order: index i holds the frame for
     * GSM_CONTROL_(i+1).
     */
    private LinearLayout[] frames() {
        return new LinearLayout[]{layoutDoor1, layoutDoor2, layoutDoor3, layoutDoor4, layoutDoor5, layoutDoor6};
    }

    /** Outlines the relay's icon (the first of its icons). */
    private void showChoice() {
        // Only the first icon entry is read and written; any further entries are sent back
        // unchanged.
        String icon = gsmDevice.gsmDeviceIcons.get(0).getIcon();
        for (int i = 0; i < 6; i++) {
            // Example: icon "GSM_CONTROL_3" gives frame index 2 the orange border, and resource 0
            // clears the background of the other five; an icon outside the six leaves all of them
            // clear.
            frames()[i].setBackgroundResource(("GSM_CONTROL_" + (i + 1)).equals(icon) ? R.drawable.shape_orange_border : 0);
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_btn_right) {
            // Sends the whole icon list with the edited first entry; success returns as what 0 and
            // failure as 1.
            OkHttpUtils.modifyGsmDeviceIcon(this, token, userId, gsmDevice.getId(), gsmDevice.gsmDeviceIcons, mHandler, 0, 1, TAG);
            return;
        }
        int[] images = {R.id.img_door1, R.id.img_door2, R.id.img_door3, R.id.img_door4, R.id.img_door5, R.id.img_door6};
        for (int i = 0; i < 6; i++) {
            // A tap on the image matches by id and a tap on the frame matches by view, so either
            // one selects icon i + 1.
            if (view.getId() == images[i] || view == frames()[i]) {
                gsmDevice.gsmDeviceIcons.get(0).setIcon("GSM_CONTROL_" + (i + 1));
            }
        }
        // The choice stays local until the title button is pressed; backing out discards it.
        showChoice();
    }
}
