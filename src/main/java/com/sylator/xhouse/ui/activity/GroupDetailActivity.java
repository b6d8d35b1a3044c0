/*
 * Shows one group's devices with per-type controls and turns a tapped control into a key code sent
 * through the server. onResume requests the group, and the reply replaces the device list and
 * feeds the adapter. A tap works out a key name from the view id and the device type, then looks
 * up the code in the device's key list. Each successful send requests the group again, so the rows
 * show what the server now reports.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.GroupDeviceInfo;
import com.sylator.xhouse.entity.RfDeviceKeyVo;
import com.sylator.xhouse.ui.adapter.GroupDetailAdapter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One group (extra "groupId"): its background and one row per device with the controls of its
 * type (GroupDetailAdapter). A control sends the device the key of its name from the device's key
 * list; the rows reload after each command, so the last action shown follows the device. The
 * title's set button opens the group's editor.
 */
public class GroupDetailActivity extends BaseActivity {
    ImageView imgGroupBg;
    RecyclerView recycleGroupDetail;
    ImageButton titleImgbtnRight;

    private GroupDetailAdapter mAdapter;
    /**
     * Replaced, not refilled, on each group reply; the click listener reads this field at tap
     * time, so positions match the list last given to the adapter.
     */
    private List<GroupDeviceInfo> deviceList = new ArrayList<>();
    /**
     * 0 when the extra is missing.
     */
    private Long groupId;
    /**
     * Stays 0 when no user id is stored.
     */
    private long userId;
    private String token;
    private SharedPreferences sp;

    /** 0 group and devices, 2 command sent, 1 and 3 failures, 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        JSONObject group = new JSONObject((String) msg.obj);
                        // The server's name and background replace the ones passed in by the
                        // caller, which show only until this reply.
                        setBarTitle(group.getString("name"));
                        imgGroupBg.setImageResource(Utils.getBgImgByImgName(group.optString("background")));
                        // devices is a JSON array of group device entries, each carrying the type,
                        // ids and key list that control uses.
                        deviceList = new Gson().fromJson(group.getString("devices"), new TypeToken<List<GroupDeviceInfo>>() {
                        }.getType());
                        mAdapter.setData(deviceList);
                    } catch (Exception e) {
                        showToastShort(getString(R.string.json_parse_error));
                    }
                    break;
                case 2:
                    // A sent command is followed by a full reload instead of a local update, so
                    // the row shows the last action as the server records it.
                    loadGroup();
                    break;
                case 1:
                case 3:
                    showToastShort((String) msg.obj);
                    break;
                case 100:
                    showToastShort((String) msg.obj);
                    sp.edit().putString("userId", "").putString("token", "").commit();
                    Utils.finishToLogin(GroupDetailActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        ButterKnife.bind(this);
        // initData runs first so that groupId and the credentials are set; the first request comes
        // from onResume, after both.
        initData();
        initViews();
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        token = sp.getString("token", "");
        String userIdStr = sp.getString("userId", "");
        if (!"".equals(userIdStr)) {
            userId = Long.parseLong(userIdStr);
        }
        groupId = getIntent().getLongExtra("groupId", 0);
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getIntent().getStringExtra("groupName"));
        // The caller's name and background show at once, before the server replies.
        imgGroupBg.setImageResource(Utils.getBgImgByImgName(getIntent().getStringExtra("groupBg")));
        titleImgbtnRight.setVisibility(View.VISIBLE);
        titleImgbtnRight.setImageResource(R.mipmap.icon_set);
        recycleGroupDetail.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GroupDetailAdapter(this, deviceList);
        // Set before the first holders are made: they take the listener when created.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                control(view, deviceList.get(position));
            }
        });
        recycleGroupDetail.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume also refreshes the group after the user returns from its editor.
        loadGroup();
    }

    private void loadGroup() {
        OkHttpUtils.getGroupInfo(this, userId, token, groupId, mHandler, 0, 1, TAG);
    }

    /**
     * Opens the editor for this group id; any changes made there show on return through onResume.
     */
    public void onViewClicked() {
        Intent intent = new Intent(this, AddGroupActivity.class);
        intent.putExtra("groupId", groupId);
        startActivity(intent);
    }

    /** The key that a control of the device's panel stands for. */
    private void control(View view, GroupDeviceInfo device) {
        // type must not be null, since endsWith is called on it; it decides both the four-button
        // key names and whether a class-1 panel is a light.
        String type = device.getDeviceType();
        // Types ending in _LCP prefix the first panel's keys with the channel, giving 1_on and
        // 1_off instead of on and off.
        boolean light = type.endsWith("_LCP");
        // Key names for the four buttons of a class-3 panel, by type; for example, RF_ODC's third
        // button sends single, and any type not listed uses on, off, lock and unlock.
        String[] four;
        if ("RF_SW".equals(type)) {
            four = new String[]{"on", "stop", "off", "lock"};
        } else if ("RF_ODC".equals(type)) {
            four = new String[]{"double", "walker", "single", "warn"};
        } else if ("RF_SDC".equals(type)) {
            four = new String[]{"on", "stop", "off", "walker"};
        } else if ("RF_CC".equals(type) || "RF_OW".equals(type)) {
            four = new String[]{"on", "stop", "off", "all_off"};
        } else {
            four = new String[]{"on", "off", "lock", "unlock"};
        }
        String keyName;
        // The view id names the button; the channel-2 ids of class 1 and class 2 share a key name.
        switch (view.getId()) {
            case R.id.tv_class1_on_1:
                keyName = light ? "1_on" : "on";
                break;
            case R.id.tv_class1_off_1:
                keyName = light ? "1_off" : "off";
                break;
            case R.id.tv_class1_on_2:
            case R.id.tv_class2_on_2:
                keyName = "2_on";
                break;
            case R.id.tv_class1_off_2:
            case R.id.tv_class2_off_2:
                keyName = "2_off";
                break;
            case R.id.tv_class2_on_1:
                keyName = "1_on";
                break;
            case R.id.tv_class2_off_1:
                keyName = "1_off";
                break;
            case R.id.tv_class2_on_3:
                keyName = "3_on";
                break;
            case R.id.tv_class2_off_3:
                keyName = "3_off";
                break;
            case R.id.tv_class3_btn_1:
                keyName = four[0];
                break;
            case R.id.tv_class3_btn_2:
                keyName = four[1];
                break;
            case R.id.tv_class3_btn_3:
                keyName = four[2];
                break;
            case R.id.tv_class3_btn_4:
                keyName = four[3];
                break;
            case R.id.tv_class5_btn1:
                // The one button of class 5 sends unlock for NB_LOCK, on for WIFI_CONTROL and
                // power for any other type.
                keyName = "NB_LOCK".equals(type) ? "unlock" : "WIFI_CONTROL".equals(type) ? "on" : "power";
                break;
            default:
                // The remotes' keys, in their list's order.
                int[] keys = {R.id.tv_class4_btn1, R.id.tv_class4_btn2, R.id.tv_class4_btn3, R.id.tv_class4_btn4,
                        R.id.tv_class4_btn5, R.id.tv_class4_btn6, R.id.tv_class4_btn7, R.id.tv_class4_btn8};
                // A class-4 button takes the name of the key at its own index; for example, the
                // third button with five keys names the key at index 2. A button past the end of
                // the list, or any id not known here, sends nothing.
                keyName = null;
                for (int i = 0; i < keys.length; i++) {
                    if (view.getId() == keys[i] && device.getRfDeviceKeys() != null && i < device.getRfDeviceKeys().size()) {
                        keyName = device.getRfDeviceKeys().get(i).getName();
                    }
                }
                if (keyName == null) {
                    return;
                }
        }
        // The button's text, when it has any, becomes the description stored as the device's last
        // action; otherwise the key name is used.
        String label = view instanceof android.widget.TextView ? ((android.widget.TextView) view).getText().toString() : "";
        String keyCode = null;
        // If names repeat, the last matching key wins; no match leaves keyCode null, which
        // sendRfCode reports with a toast.
        if (device.getRfDeviceKeys() != null) {
            for (RfDeviceKeyVo key : device.getRfDeviceKeys()) {
                if (keyName.equals(key.getName())) {
                    keyCode = key.getKey();
                }
            }
        }
        sendRfCode(device.getId(), device.getHostId(), type, label.isEmpty() ? keyName : label, keyCode);
    }

    /** Sends the device the key with keyCode; desc is shown as the device's last action. */
    public void sendRfCode(Long deviceId, Long hostId, String deviceType, String desc, String keyCode) {
        if (keyCode == null) {
            showToastShort(getString(R.string.group_detail_txt_no_key));
            return;
        }
        // Codes 2 and 3 send the reply to the reload branch and the failure branch of mHandler.
        OkHttpUtils.sendGroupDeviceCode(this, userId, token, deviceId, hostId, deviceType, desc, keyCode, mHandler, 2, 3, TAG);
    }
}
