/*
 * Lets the user pick, for each of up to three routes of a Wi-Fi device, one of six LIGHT_SWITCH
 * icons, then saves the choices to the server. initData reads the login token and user id from the
 * "xhouse" preferences and loads the icons of Common.currWifiDevice into maps, keyed by route.
 * initViews then shows one, two or three route buttons, depending on the deviceType extra.
 * Changing the radio button sets currRoute, and clicking an icon edits that route's entry. The
 * title button posts every entry through OkHttpUtils.modifyWiFiDeviceIcon, which gets mHandler
 * with the reply codes 0 and 1.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class WifiLcpImgSelectActivity extends BaseActivity {
    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.rg_select_route)
    RadioGroup rgSelectRoute;
    @BindView(R.id.img_light1)
    ImageView imgLight1;
    @BindView(R.id.img_light2)
    ImageView imgLight2;
    @BindView(R.id.layout_rb_light2)
    LinearLayout layoutRbLight2;
    @BindView(R.id.img_light3)
    ImageView imgLight3;
    @BindView(R.id.layout_rb_light3)
    LinearLayout layoutRbLight3;
    @BindView(R.id.layout_light1)
    LinearLayout layoutLight1;
    @BindView(R.id.layout_light2)
    LinearLayout layoutLight2;
    @BindView(R.id.layout_light3)
    LinearLayout layoutLight3;
    @BindView(R.id.layout_light4)
    LinearLayout layoutLight4;
    @BindView(R.id.layout_light5)
    LinearLayout layoutLight5;
    @BindView(R.id.layout_light6)
    LinearLayout layoutLight6;
    @BindView(R.id.rb_light1)
    RadioButton rbLight1;
    @BindView(R.id.rb_light2)
    RadioButton rbLight2;
    @BindView(R.id.rb_light3)
    RadioButton rbLight3;

    private String deviceType;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private String token;
    private Long userId;

    /**
     * Route code "01", "02" or "03" that icon clicks apply to; it starts on the first route and
     * changes only through the radio listener.
     */
    private String currRoute = "01";
    /**
     * Keyed by route and filled only in initData. A later icon with the same route replaces an
     * earlier one. The values are copies of the device's icons, which onViewClicked edits with
     * setIcon; the device takes them when the save succeeds.
     */
    private HashMap<String, WifiDeviceIconVo> maps;
    /**
     * Same reference as Common.currWifiDevice at initData time; only its id and icon list are read
     * here.
     */
    private WifiDevice mWifiDevice;

    /**
     * Receives the result of the save request: 0 for success, 1 for failure with a message in obj,
     * and 100 for a forced logout.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //返回成功
                    if (Common.currWifiDevice != null) {
                        // The edited copies reach the shared device only here, so leaving the
                        // screen without a successful save keeps its old icons.
                        Common.currWifiDevice.setWifiDeviceIcons(new ArrayList<WifiDeviceIconVo>(maps.values()));
                    }
                    showToastShort(getString(R.string.rf_device_set_txt_alert_s));
                    finish();
                    break;
                case 1:
                    //失败
                    String failJson = (String) msg.obj;
                    showToastShort(failJson);
                    break;
                case 100:
                    //退出帐号
                    String resultJson = (String) msg.obj;
                    Toast.makeText(WifiLcpImgSelectActivity.this, resultJson, Toast.LENGTH_SHORT).show();
                    // Blanking token and userId means a later initData finds no stored userId and
                    // leaves userId null.
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(WifiLcpImgSelectActivity.this);
                    break;
            }
            // Every message, handled or not, also goes on to the base Handler.
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_lcp_img_select);
        ButterKnife.bind(this);
        // The order matters because initViews calls setIconBg, which reads maps; with maps still
        // null nothing would be highlighted.
        initData();
        initViews();
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        editor = sp.edit();
        token = sp.getString("token", "");
        String userIdlog = sp.getString("userId", "");
        // Skipping an empty id avoids Long.parseLong(""), which throws NumberFormatException, and
        // leaves userId null.
        if (!"".equals(userIdlog)) {
            userId = Long.parseLong(userIdlog);
        }


        maps = new HashMap<>();
        deviceType = getIntent().getStringExtra("deviceType");

        // Needs Common.currWifiDevice to be set already, since its icon list is read at once.
        mWifiDevice = Common.currWifiDevice;
        // Writing the list to JSON and parsing it back gives new WifiDeviceIconVo objects, so
        // setIcon never touches the device's own list.
        List<WifiDeviceIconVo> icons = new Gson().fromJson(new Gson().toJson(mWifiDevice.getWifiDeviceIcons()),
                new TypeToken<List<WifiDeviceIconVo>>() {
                }.getType());
        if (icons != null && icons.size() > 0) {
            for (int i = 0; i < icons.size(); i++) {
                WifiDeviceIconVo iconVo = icons.get(i);
                maps.put(iconVo.getRoute(), iconVo);
                // Each route's image is drawn as it loads, before any route is selected.
                setRbImg(iconVo.getRoute(), iconVo.getIcon());
            }
        }
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.wifilcp_set_txt_icon_select));
        titleBtnRight.setVisibility(View.VISIBLE);

        // Unused route buttons are INVISIBLE rather than GONE, so they keep their space; any other
        // deviceType leaves the layout as inflated.
        if ("WIFI_ONE_LCP".equals(deviceType)) {
            layoutRbLight2.setVisibility(View.INVISIBLE);
            layoutRbLight3.setVisibility(View.INVISIBLE);
            rbLight2.setVisibility(View.INVISIBLE);
            rbLight3.setVisibility(View.INVISIBLE);
        } else if ("WIFI_TWO_LCP".equals(deviceType)) {
            layoutRbLight2.setVisibility(View.VISIBLE);
            layoutRbLight3.setVisibility(View.INVISIBLE);
            rbLight2.setVisibility(View.VISIBLE);
            rbLight3.setVisibility(View.INVISIBLE);
        } else if ("WIFI_THREE_LCP".equals(deviceType)) {
            layoutRbLight2.setVisibility(View.VISIBLE);
            layoutRbLight3.setVisibility(View.VISIBLE);
            rbLight2.setVisibility(View.VISIBLE);
            rbLight3.setVisibility(View.VISIBLE);
        }
        // Maps the checked button id to its route code and redraws the highlight for that route;
        // an unknown id keeps the previous route.
        rgSelectRoute.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_light1:
                        currRoute = "01";
                        break;
                    case R.id.rb_light2:
                        currRoute = "02";
                        break;
                    case R.id.rb_light3:
                        currRoute = "03";
                        break;
                }
                setIconBg(currRoute);
            }
        });

        setIconBg(currRoute);

    }

    /**
     * Reads the route's current icon name, clears all six outlines and outlines only the matching
     * cell. For example, route "02" with "LIGHT_SWITCH_4" outlines layoutLight4 and sets imgLight2
     * to that icon. The route must have an entry in maps; with maps empty nothing changes.
     */
    private void setIconBg(String getCurrRoute) {
        if (maps != null && maps.size() > 0) {
            WifiDeviceIconVo currIconVo = maps.get(getCurrRoute);
            String currIconName = currIconVo.getIcon();
            // Clearing all six first keeps at most one cell outlined; an icon name outside the six
            // leaves none outlined.
            layoutLight1.setBackgroundResource(0);
            layoutLight2.setBackgroundResource(0);
            layoutLight3.setBackgroundResource(0);
            layoutLight4.setBackgroundResource(0);
            layoutLight5.setBackgroundResource(0);
            layoutLight6.setBackgroundResource(0);

            if ("LIGHT_SWITCH_1".equals(currIconName)) {
                layoutLight1.setBackgroundResource(R.drawable.shape_orange_border);
            } else if ("LIGHT_SWITCH_2".equals(currIconName)) {
                layoutLight2.setBackgroundResource(R.drawable.shape_orange_border);
            } else if ("LIGHT_SWITCH_3".equals(currIconName)) {
                layoutLight3.setBackgroundResource(R.drawable.shape_orange_border);
            } else if ("LIGHT_SWITCH_4".equals(currIconName)) {
                layoutLight4.setBackgroundResource(R.drawable.shape_orange_border);
            } else if ("LIGHT_SWITCH_5".equals(currIconName)) {
                layoutLight5.setBackgroundResource(R.drawable.shape_orange_border);
            } else if ("LIGHT_SWITCH_6".equals(currIconName)) {
                layoutLight6.setBackgroundResource(R.drawable.shape_orange_border);
            }
            // Refreshes the image for the route as well, so the route button shows the icon that
            // is now selected.
            setRbImg(getCurrRoute, currIconName);
        }
    }

    /**
     * Sets the image for route "01", "02" or "03" from the resource that
     * Utils.getWifiLcpIconIdByName returns for the name; any other route code is ignored.
     */
    private void setRbImg(String getCurrRoute, String currIconName) {
        if ("01".equals(getCurrRoute)) {
            imgLight1.setImageResource(Utils.getWifiLcpIconIdByName(currIconName, 0));
        } else if ("02".equals(getCurrRoute)) {
            imgLight2.setImageResource(Utils.getWifiLcpIconIdByName(currIconName, 0));
        } else if ("03".equals(getCurrRoute)) {
            imgLight3.setImageResource(Utils.getWifiLcpIconIdByName(currIconName, 0));
        }
    }

    @OnClick({R.id.title_btn_right, R.id.img_light_switch1, R.id.layout_light1, R.id.img_light_switch2, R.id.layout_light2, R.id.img_light_switch3, R.id.layout_light3, R.id.img_light_switch4, R.id.layout_light4, R.id.img_light_switch5, R.id.layout_light5, R.id.img_light_switch6, R.id.layout_light6})
    public void onViewClicked(View view) {
        // With no icons loaded, both icon clicks and saving do nothing.
        if (maps == null || maps.size() < 1) {
            return;
        }
        String currIconName = "";
        switch (view.getId()) {
            case R.id.title_btn_right:
                // Sends the entry for every route, changed or not, as one list for the device id.
                Collection collections = maps.values();
                List<WifiDeviceIconVo> collectionList = new ArrayList<WifiDeviceIconVo>(collections);
                if (collectionList != null && collectionList.size() > 0) {
                    OkHttpUtils.modifyWiFiDeviceIcon(this, token, userId, mWifiDevice.getId(), collectionList, mHandler, 0, 1, TAG);
                }
                break;
            // Each cell's image and its surrounding layout share a case, so tapping either one
            // picks the same icon.
            case R.id.img_light_switch1:
            case R.id.layout_light1:
                currIconName = "LIGHT_SWITCH_1";
                break;
            case R.id.img_light_switch2:
            case R.id.layout_light2:
                currIconName = "LIGHT_SWITCH_2";
                break;
            case R.id.img_light_switch3:
            case R.id.layout_light3:
                currIconName = "LIGHT_SWITCH_3";
                break;
            case R.id.img_light_switch4:
            case R.id.layout_light4:
                currIconName = "LIGHT_SWITCH_4";
                break;
            case R.id.img_light_switch5:
            case R.id.layout_light5:
                currIconName = "LIGHT_SWITCH_5";
                break;
            case R.id.img_light_switch6:
            case R.id.layout_light6:
                currIconName = "LIGHT_SWITCH_6";
                break;
        }
        // The save button leaves currIconName empty, so it skips the edit below.
        if (currIconName != null && !"".equals(currIconName)) {
            // Changes only the copy for the selected route; the server sees it only after the
            // title button is pressed.
            WifiDeviceIconVo currIconVo = maps.get(currRoute);
            currIconVo.setIcon(currIconName);

            //设置界面显示
            setIconBg(currRoute);


        }
    }
}
