/*
 * Edits one group of devices and sends it to the server. On opening it fetches every device the
 * user can put in a group, each flagged isAdd, and, for an existing group, its name, icon and
 * background. allDevices is the single record of membership: showGroupDevices rebuilds
 * groupDevices, the list that is shown and saved, from the isAdd flags after each load, row delete
 * or pane close. The device pane keeps its ticks in the adapter's static isSelected map, keyed by
 * position, and they reach allDevices only when the pane is closed with save. Server replies
 * arrive as messages to mHandler, and each request has its own success and failure codes.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.GroupDeviceInfo;
import com.sylator.xhouse.ui.adapter.GroupDeviceListAdapter;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The group editor, for a new group or the one of extra "groupId": its name (rename dialog), icon
 * and background (GroupImgSelectActivity, results 101 and 102), its devices (the list below, a
 * row's delete takes a device out; the device pane ticks which of the user's devices belong), and
 * delete. The title button saves.
 */
public class AddGroupActivity extends BaseActivity {
    Button titleBtnRight;
    TextView tvGroupName;
    ImageView imgGroupIcon;
    ImageView imgIconRight;
    ImageView imgGroupBg;
    TextView tvSelectDevices;
    RecyclerView recycleSetList;
    LinearLayout layoutSet;
    RecyclerView recycleDeviceSelect;
    LinearLayout layoutDeviceSelect;
    LinearLayout layoutDeleteGroup;

    /**
     * Null for a new group. It is set from the "groupId" extra and passed as is to the device
     * query and to the save.
     */
    private Long groupId;
    /**
     * Image names. A new group keeps these defaults, and an existing one takes the server's values
     * in message 4.
     */
    private String icon = "LIVINGROOM";
    private String background = "BACKGROUND1";
    /** Every device a group can hold, isAdd 1 while it is in this group. */
    private List<GroupDeviceInfo> allDevices = new ArrayList<>();
    /**
     * Holds the devices of allDevices with isAdd 1, in the same order and as the same objects, so
     * a flag changed through one list shows in the other. showGroupDevices rebuilds it rather than
     * editing it.
     */
    private List<GroupDeviceInfo> groupDevices = new ArrayList<>();
    private GroupDeviceListAdapter setAdapter;
    private GroupDeviceListAdapter selectAdapter;
    /**
     * The dialog opened last, kept so that its listener can read the name field and dismiss it.
     */
    private DeviceSetDialog dialog;
    private long userId;
    private String token;
    private SharedPreferences sp;

    /** 0 devices, 4 group, 2 saved, 6 deleted, odd failures, 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 0:
                        // Replaces the whole list with the reply's "devices" array, so
                        // groupDevices has to be rebuilt from it next.
                        allDevices = new Gson().fromJson(new JSONObject((String) msg.obj).getString("devices"),
                                new TypeToken<List<GroupDeviceInfo>>() {
                                }.getType());
                        showGroupDevices();
                        break;
                    case 4:
                        JSONObject group = new JSONObject((String) msg.obj);
                        tvGroupName.setText(group.getString("name"));
                        icon = group.getString("icon");
                        background = group.getString("background");
                        // Repaints with the group's own images, replacing the defaults that
                        // initViews showed.
                        showImages();
                        break;
                    case 2:
                        showToastShort(getString(R.string.group_add_txt_saved));
                        finish();
                        break;
                    case 6:
                        showToastShort(getString(R.string.group_add_txt_deleted));
                        // Also closes any open GroupDetailActivity, so going back does not land on
                        // the deleted group's screen.
                        AppManager.getAppManager().finishActivity(GroupDetailActivity.class);
                        finish();
                        break;
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                        // Failure codes carry the text to show in obj and leave the screen as it
                        // is.
                        showToastShort((String) msg.obj);
                        break;
                    case 100:
                        showToastShort((String) msg.obj);
                        // Blanks the stored login, which initData then reads as no user, before
                        // going to the login screen.
                        sp.edit().putString("userId", "").putString("token", "").commit();
                        Utils.finishToLogin(AddGroupActivity.this);
                        break;
                }
            } catch (Exception e) {
                // A reply to 0 or 4 that is not the expected JSON gets only this toast, and the
                // lists and images stay as they were.
                showToastShort(getString(R.string.json_parse_error));
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_group);
        ButterKnife.bind(this);
        // initData must run first because initViews reads groupId for the title and for the delete
        // row.
        initData();
        initViews();
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        token = sp.getString("token", "");
        String userIdStr = sp.getString("userId", "");
        // An empty stored id leaves userId at 0.
        if (!"".equals(userIdStr)) {
            userId = Long.parseLong(userIdStr);
        }
        long id = getIntent().getLongExtra("groupId", 0);
        // A missing extra reads as 0, which is taken to mean a new group.
        groupId = id == 0 ? null : id;
        // The device list is fetched in both cases, with a null groupId for a new group. Only an
        // existing group has details to fetch.
        OkHttpUtils.queryGroupDevices(this, userId, token, groupId, mHandler, 0, 1, TAG);
        if (groupId != null) {
            OkHttpUtils.getGroupInfo(this, userId, token, groupId, mHandler, 4, 5, TAG);
        }
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(groupId == null ? R.string.group_add_txt_title_add : R.string.group_add_txt_title_edit));
        titleBtnRight.setVisibility(View.VISIBLE);
        titleBtnRight.setText(getString(R.string.scene_add_txt_save));
        // Only an existing group can be deleted.
        layoutDeleteGroup.setVisibility(groupId == null ? View.GONE : View.VISIBLE);
        // The editor starts on the settings pane, and the device pane replaces it only while it is
        // open.
        layoutDeviceSelect.setVisibility(View.GONE);
        showImages();
        recycleSetList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on the still empty list, and showGroupDevices later hands it each new
        // list through setData.
        setAdapter = new GroupDeviceListAdapter(this, groupDevices, true);
        setAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the row's delete area acts, and a click elsewhere on the row does nothing.
                if (view.getId() == R.id.layout_device_delete) {
                    // groupDevices holds the same objects as allDevices, so this also clears the
                    // flag in allDevices, and the rebuild then drops the row. With three devices
                    // in the group, deleting row 1 leaves two rows and the count shows 2.
                    groupDevices.get(position).setIsAdd(0);
                    showGroupDevices();
                }
            }
        });
        recycleSetList.setAdapter(setAdapter);
        recycleDeviceSelect.setLayoutManager(new LinearLayoutManager(this));
    }

    private void showImages() {
        // Utils maps the icon and background names to drawables. This runs at start, after the
        // group loads and after each image pick.
        imgGroupIcon.setImageResource(Utils.getImgByName(icon));
        imgGroupBg.setImageResource(Utils.getBgImgByImgName(background));
    }

    /**
     * Filters allDevices in order, keeping those with isAdd 1, and shows the size of the result in
     * the device row.
     */
    private void showGroupDevices() {
        groupDevices = new ArrayList<>();
        for (GroupDeviceInfo device : allDevices) {
            if (device.getIsAdd() == 1) {
                groupDevices.add(device);
            }
        }
        setAdapter.setData(groupDevices);
        tvSelectDevices.setText(String.valueOf(groupDevices.size()));
    }

    /** The device pane: every device, ticked when it is in the group. */
    private void openDevicePane() {
        // Builds a fresh adapter on each open, over every device rather than only the group's.
        selectAdapter = new GroupDeviceListAdapter(this, allDevices, false);
        // isSelected is static and keyed by position, so it is reseeded from the isAdd flags on
        // every open. Ticks from a pane closed without saving do not carry over.
        for (int i = 0; i < allDevices.size(); i++) {
            GroupDeviceListAdapter.isSelected.put(i, allDevices.get(i).getIsAdd() == 1);
        }
        selectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggles only the tick, and allDevices stays unchanged until the pane is closed
                // with save.
                GroupDeviceListAdapter.isSelected.put(position, !GroupDeviceListAdapter.isSelected.get(position));
                selectAdapter.notifyDataSetChanged();
            }
        });
        recycleDeviceSelect.setAdapter(selectAdapter);
        layoutSet.setVisibility(View.GONE);
        layoutDeviceSelect.setVisibility(View.VISIBLE);
    }

    /**
     * With keep true, each tick is copied back into isAdd at the same position and the group list
     * is rebuilt. With keep false, the ticks are dropped. For example, ticks at 0 and 2 of four
     * devices give isAdd 1,0,1,0 and a count of 2.
     */
    private void closeDevicePane(boolean keep) {
        if (keep) {
            for (int i = 0; i < allDevices.size(); i++) {
                allDevices.get(i).setIsAdd(GroupDeviceListAdapter.isSelected.get(i) ? 1 : 0);
            }
            showGroupDevices();
        }
        layoutDeviceSelect.setVisibility(View.GONE);
        layoutSet.setVisibility(View.VISIBLE);
    }

    private void pickImage(String imgType) {
        Intent intent = new Intent(this, GroupImgSelectActivity.class);
        intent.putExtra("imgType", imgType);
        // Both pickers use request code 1, and the reply's result code tells an icon from a
        // background.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick changes nothing.
        if (data == null || data.getStringExtra("selectImg") == null) {
            return;
        }
        // Result 101 carries an icon and 102 a background. Any other code that has an image still
        // repaints, but neither name changes.
        if (resultCode == 101) {
            icon = data.getStringExtra("selectImg");
        } else if (resultCode == 102) {
            background = data.getStringExtra("selectImg");
        }
        showImages();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each action is bound to several views, so a tap on the text, the arrow or the whole
            // row does the same thing.
            case R.id.tv_group_name:
            case R.id.img_name_right:
            case R.id.layout_group_name:
                // The dialog opens prefilled with the current name. On OK the trimmed entry
                // replaces it on screen, and it is sent only by the title button's save.
                dialog = new DeviceSetDialog(0, tvGroupName.getText().toString(), this, 0, 0, R.style.DialogTheme,
                        new DeviceSetDialog.DialogListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.dialog_ok) {
                                    tvGroupName.setText(((EditText) dialog.findViewById(R.id.dialog_edt_name)).getText().toString().trim());
                                }
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                break;
            case R.id.img_group_icon:
            case R.id.img_icon_right:
            case R.id.layout_group_icon:
                pickImage("GROUP_ICON");
                break;
            case R.id.img_group_bg:
            case R.id.img_bg_right:
            case R.id.layout_group_bg:
                pickImage("GROUP_BG");
                break;
            case R.id.tv_select_devices:
            case R.id.tv_select_txt_devices:
            case R.id.img_select_device:
            case R.id.layout_select_device:
                openDevicePane();
                break;
            // These save and back buttons belong to the device pane, not to the screen.
            case R.id.btn_save:
                closeDevicePane(true);
                break;
            case R.id.img_btn_back:
                closeDevicePane(false);
                break;
            case R.id.layout_delete_group:
            case R.id.imgbtn_delete_group:
            case R.id.btn_delete_group:
                dialog = new DeviceSetDialog(1, "", this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed first in every case, and only OK sends the
                        // delete, whose reply arrives as 6 or 7.
                        dialog.dismiss();
                        if (v.getId() == R.id.dialog_ok) {
                            OkHttpUtils.deleteGroup(AddGroupActivity.this, userId, token, groupId, mHandler, 6, 7, TAG);
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.title_btn_right:
                String name = tvGroupName.getText().toString().trim();
                // A blank or spaces-only name stops the save with a toast.
                if (name.isEmpty()) {
                    showToastShort(getString(R.string.group_add_txt_name_empty));
                    return;
                }
                // Only the ids of the devices now listed are sent, taken from groupDevices after
                // any row deletes and pane saves.
                List<Long> deviceIds = new ArrayList<>();
                for (GroupDeviceInfo device : groupDevices) {
                    deviceIds.add(device.getId());
                }
                // groupId is null for a new group, and the reply arrives as 2 or 3.
                OkHttpUtils.saveGroup(this, userId, token, groupId, name, icon, background, deviceIds, mHandler, 2, 3, TAG);
                break;
        }
    }
}
