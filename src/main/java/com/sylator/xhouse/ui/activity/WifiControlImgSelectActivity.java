/*
 * Lets the user pick one of six icons for the current Wi-Fi device and saves the choice. initData
 * reads the stored token and user id and deep-copies the device's icon list through a Gson round
 * trip, and initViews highlights the first entry's icon. Tapping an icon image or its surrounding
 * layout moves the highlight and rewrites the first entry of the copy. The title button sends the
 * copy with mHandler and codes 0 and 1, and mHandler writes the copy back to Common.currWifiDevice
 * only on message 0.
 */
package com.sylator.xhouse.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.WifiDevice;
import com.sylator.xhouse.entity.WifiDeviceIconVo;

import java.util.List;

public class WifiControlImgSelectActivity extends BaseActivity {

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

    private WifiDevice mWifiDevice;
    /**
     * Working copy of the device's icons; only index 0 is ever read or changed here.
     */
    private List<WifiDeviceIconVo> iconVoList;
    private String deviceType;

    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private String token;
    /**
     * Stays null when no user id is stored, and that null is passed as is to the save call.
     */
    private Long userId;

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
        // The same "token" and "userId" keys are blanked by message 100 in mHandler.
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        editor = sp.edit();
        token = sp.getString("token", "");
        String userIdStr = sp.getString("userId", "");
        // Skipping the empty default keeps Long.parseLong from throwing NumberFormatException on
        // "".
        if (!"".equals(userIdStr)) {
            userId = Long.parseLong(userIdStr);
        }

        deviceType = getIntent().getStringExtra("deviceType");
        mWifiDevice = Common.currWifiDevice;
        // This reads from the shared current device, so Common.currWifiDevice must be set before
        // this screen starts. A copy is edited, so the device keeps its icon until a save succeeds.
        iconVoList = new Gson().fromJson(new Gson().toJson(mWifiDevice.getWifiDeviceIcons()),
                new TypeToken<List<WifiDeviceIconVo>>() {
                }.getType());
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.wifilcp_set_txt_icon_select));
        titleBtnRight.setVisibility(View.VISIBLE);
        // With a null or empty list, no slot is highlighted.
        if (iconVoList != null && iconVoList.size() > 0) {
            setIconBg(iconVoList.get(0).getIcon());
        }
    }

    /**
     * Clears all six borders first so at most one is highlighted; for example "WIFI_CONTROL_3"
     * borders only layoutDoor3, and an unrecognised key leaves all six cleared.
     */
    private void setIconBg(String icon) {
        layoutDoor1.setBackgroundResource(0);
        layoutDoor2.setBackgroundResource(0);
        layoutDoor3.setBackgroundResource(0);
        layoutDoor4.setBackgroundResource(0);
        layoutDoor5.setBackgroundResource(0);
        layoutDoor6.setBackgroundResource(0);
        if ("WIFI_CONTROL_1".equals(icon)) {
            layoutDoor1.setBackgroundResource(R.drawable.shape_orange_border);
        } else if ("WIFI_CONTROL_2".equals(icon)) {
            layoutDoor2.setBackgroundResource(R.drawable.shape_orange_border);
        } else if ("WIFI_CONTROL_3".equals(icon)) {
            layoutDoor3.setBackgroundResource(R.drawable.shape_orange_border);
        } else if ("WIFI_CONTROL_4".equals(icon)) {
            layoutDoor4.setBackgroundResource(R.drawable.shape_orange_border);
        } else if ("WIFI_CONTROL_5".equals(icon)) {
            layoutDoor5.setBackgroundResource(R.drawable.shape_orange_border);
        } else if ("WIFI_CONTROL_6".equals(icon)) {
            layoutDoor6.setBackgroundResource(R.drawable.shape_orange_border);
        }
    }

    /**
     * Each slot's image and layout map to the same key, so tapping either one selects that slot.
     */
    @OnClick({R.id.title_btn_right, R.id.img_door1, R.id.layout_door1, R.id.img_door2, R.id.layout_door2,
            R.id.img_door3, R.id.layout_door3, R.id.img_door4, R.id.layout_door4,
            R.id.img_door5, R.id.layout_door5, R.id.img_door6, R.id.layout_door6})
    public void onViewClicked(View view) {
        String icon = null;
        switch (view.getId()) {
            case R.id.img_door1:
            case R.id.layout_door1:
                icon = "WIFI_CONTROL_1";
                break;
            case R.id.img_door2:
            case R.id.layout_door2:
                icon = "WIFI_CONTROL_2";
                break;
            case R.id.img_door3:
            case R.id.layout_door3:
                icon = "WIFI_CONTROL_3";
                break;
            case R.id.img_door4:
            case R.id.layout_door4:
                icon = "WIFI_CONTROL_4";
                break;
            case R.id.img_door5:
            case R.id.layout_door5:
                icon = "WIFI_CONTROL_5";
                break;
            case R.id.img_door6:
            case R.id.layout_door6:
                icon = "WIFI_CONTROL_6";
                break;
            case R.id.title_btn_right:
                // Sends the whole copied list; icon stays null on this path, so the selection
                // block below is skipped.
                OkHttpUtils.modifyWiFiDeviceIcon(WifiControlImgSelectActivity.this,
                        token, userId, mWifiDevice.getId(), iconVoList, mHandler, 0, 1, TAG);
                break;
        }
        // A selection only changes the highlight and entry 0 of the copy; nothing is saved until
        // the title button is pressed.
        if (icon != null && !"".equals(icon) && iconVoList != null && iconVoList.size() > 0) {
            setIconBg(icon);
            iconVoList.get(0).setIcon(icon);
        }
    }

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that created the activity.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Copying back only after success leaves the shared device unchanged when the
                    // save fails or the screen is left.
                    if (Common.currWifiDevice != null && iconVoList != null) {
                        Common.currWifiDevice.setWifiDeviceIcons(iconVoList);
                    }
                    showToastShort(getString(R.string.rf_device_set_txt_alert_s));
                    finish();
                    break;
                case 1:
                    // The cast assumes the sender put a String in msg.obj.
                    String msgStr = (String) msg.obj;
                    showToastShort(msgStr);
                    break;
                case 100:
                    String failure = (String) msg.obj;
                    Toast.makeText(WifiControlImgSelectActivity.this, failure, Toast.LENGTH_SHORT).show();
                    // Blanks the stored credentials before leaving, so the next start has no
                    // token; commit writes them synchronously.
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(WifiControlImgSelectActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

}
