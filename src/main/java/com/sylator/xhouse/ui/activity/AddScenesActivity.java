/*
 * Edits one scene in a working copy, scene, and sends it whole to the server on save. A new scene
 * starts from defaults, and an existing one is copied out of Common.sceneInfo with its device
 * lists deep-copied, so editing does not touch Common.sceneInfo's lists. The background, time and
 * device pickers return through onActivityResult, which tells them apart by result code and writes
 * each choice into scene and the views. Save and delete show a progress dialog, and mHandler hides
 * it when the reply arrives.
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
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.SceneDeviceVo;
import com.sylator.xhouse.entity.SceneInfo;
import com.sylator.xhouse.entity.TimingVo;
import com.sylator.xhouse.ui.adapter.SceneAddDeviceListAdapter;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The scene editor, for a new scene (extra isAdd true, scene_type ACTIVE, LINKAGE or TIMING) or
 * the one in Common.sceneInfo, which SceneDetailActivity fills (isAdd false): name, background
 * (GroupImgSelectActivity), time and weekdays of a timed scene, the trigger devices of a linked
 * one, its devices and their keys (SceneSelectDeviceListActivity); share and delete an existing
 * scene; the title button saves.
 */
public class AddScenesActivity extends BaseActivity {
    /**
     * Request codes of the pickers. Replies are sorted by result code instead.
     */
    private static final int PICK_BG = 1;
    private static final int PICK_DEVICES = 2;
    private static final int PICK_TIME = 3;

    private EditText edtSceneName;
    private ImageView imgSceneBg;
    private TextView tvSceneTime;
    private SceneAddDeviceListAdapter deviceAdapter;
    private SceneAddDeviceListAdapter triggerAdapter;
    /**
     * Used for the deep copies of the device lists and for the JSON passed to and from the device
     * picker.
     */
    private final Gson mGson = new Gson();
    /**
     * The working copy that every edit lands in and that save sends.
     */
    private SceneInfo scene;
    private boolean isAdd;
    private long userId;
    private String token;
    private SharedPreferences sp;
    private DeviceSetDialog deleteDialog;

    /** 0 saved, 2 deleted, 1 and 3 failures, 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every reply, success or failure, ends the progress dialog shown for save or delete.
            hindProDialog();
            switch (msg.what) {
                case 0:
                    showToastShort(getString(R.string.scene_add_txt_saved));
                    finish();
                    break;
                case 2:
                    showToastShort(getString(R.string.scene_add_txt_deleted));
                    // The scene is gone: its detail screen below closes too.
                    AppManager.getAppManager().finishActivity(SceneDetailActivity.class);
                    finish();
                    break;
                case 1:
                case 3:
                    // Failures show the server's text and keep the editor open for another try.
                    showToastShort((String) msg.obj);
                    break;
                case 100:
                    showToastShort((String) msg.obj);
                    // Blanks the stored login, which initData then reads as no user, before going
                    // to the login screen.
                    sp.edit().putString("userId", "").putString("token", "").commit();
                    Utils.finishToLogin(AddScenesActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_scenes);
        // initData must run first because initViews fills the views from scene and hides rows by
        // its type.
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
        // Without the extra, the screen acts as an add.
        isAdd = getIntent().getBooleanExtra("isAdd", true);
        scene = new SceneInfo();
        // The type always comes from the extra, even when editing, and Common.sceneInfo's type is
        // not copied.
        scene.setType(getIntent().getStringExtra("scene_type"));
        if (isAdd) {
            scene.setBackground("BACKGROUND1");
            scene.setSceneDevices(new ArrayList<SceneDeviceVo>());
            scene.setTriggerDevices(new ArrayList<SceneDeviceVo>());
            // A new timed scene starts at 00:00 on no weekday, as SetTimeCycleActivity does.
            scene.setTiming(new TimingVo("00", "00", "00", "00", "00", "00", "00", "00", "00"));
        } else {
            SceneInfo old = Common.sceneInfo;
            scene.setSceneId(old.getSceneId());
            scene.setName(old.getName());
            scene.setBackground(old.getBackground());
            scene.setHostId(old.getHostId());
            scene.setTiming(old.getTiming());
            scene.setIsPrimary(old.getIsPrimary());
            // The device lists are copied, so edits here never reach the lists in
            // Common.sceneInfo.
            scene.setSceneDevices(copy(old.getSceneDevices()));
            // Common.sceneInfo keeps the triggers of a linked scene seen before: only a linked
            // scene takes them.
            scene.setTriggerDevices(copy("LINKAGE".equals(scene.getType()) ? old.getTriggerDevices() : null));
        }
    }

    /**
     * Makes a deep copy through a JSON round trip, giving new SceneDeviceVo objects with the same
     * fields. A null list comes back as a new empty list.
     */
    private List<SceneDeviceVo> copy(List<SceneDeviceVo> devices) {
        return devices == null ? new ArrayList<SceneDeviceVo>()
                : mGson.<List<SceneDeviceVo>>fromJson(mGson.toJson(devices), new TypeToken<List<SceneDeviceVo>>() {
                }.getType());
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(isAdd ? R.string.scene_add_txt_title_add : R.string.scene_add_txt_title_edit));
        // On this screen the title bar's right button is the save button.
        Button save = getRightBtn();
        save.setVisibility(View.VISIBLE);
        save.setText(getString(R.string.scene_add_txt_save));
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        edtSceneName = (EditText) findViewById(R.id.edt_scene_name);
        edtSceneName.setText(scene.getName());
        imgSceneBg = (ImageView) findViewById(R.id.img_scene_bg);
        imgSceneBg.setImageResource(Utils.getBgImgByImgName(scene.getBackground()));
        tvSceneTime = (TextView) findViewById(R.id.tv_scene_time);
        showTiming();
        boolean timed = "TIMING".equals(scene.getType());
        boolean linked = "LINKAGE".equals(scene.getType());
        // The time row shows only for TIMING and the trigger row only for LINKAGE, so an ACTIVE
        // scene shows neither.
        findViewById(R.id.layout_scene_time).setVisibility(timed ? View.VISIBLE : View.GONE);
        findViewById(R.id.layout_trigger).setVisibility(linked ? View.VISIBLE : View.GONE);
        // Share shows only for a saved scene whose isPrimary is not 0, and a null isPrimary counts
        // as not 0. For example, isAdd false with isPrimary 1 shows the button, while isPrimary 0
        // hides it.
        findViewById(R.id.btn_share).setVisibility(isAdd || Integer.valueOf(0).equals(scene.getIsPrimary()) ? View.GONE : View.VISIBLE);
        findViewById(R.id.btn_delete).setVisibility(isAdd ? View.GONE : View.VISIBLE);

        RecyclerView recycleDevices = (RecyclerView) findViewById(R.id.recycle_devices);
        recycleDevices.setLayoutManager(new LinearLayoutManager(this));
        // The adapters start on scene's lists, and each picker reply gives them the new list
        // through setData.
        deviceAdapter = new SceneAddDeviceListAdapter(this, scene.getSceneDevices());
        recycleDevices.setAdapter(deviceAdapter);
        RecyclerView recycleTrigger = (RecyclerView) findViewById(R.id.recycle_trigger);
        recycleTrigger.setLayoutManager(new LinearLayoutManager(this));
        triggerAdapter = new SceneAddDeviceListAdapter(this, scene.getTriggerDevices());
        recycleTrigger.setAdapter(triggerAdapter);

        // One listener passes every clickable row below to onViewClicked.
        View.OnClickListener clicks = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        for (int id : new int[]{R.id.layout_scene_bg, R.id.layout_scene_time, R.id.layout_add_trigger,
                R.id.layout_add_device, R.id.btn_share, R.id.btn_delete}) {
            findViewById(id).setOnClickListener(clicks);
        }
    }

    private void showTiming() {
        TimingVo timing = scene.getTiming();
        // A scene without timing shows blank; otherwise the time is followed by the weekday text.
        tvSceneTime.setText(timing == null ? "" : timing.getTimes() + " " + timing.getTimingCycle(this));
    }

    private void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.layout_scene_bg:
                Intent bg = new Intent(this, GroupImgSelectActivity.class);
                // This is the same picker used for group backgrounds, and it answers with result
                // 102.
                bg.putExtra("imgType", "GROUP_BG");
                startActivityForResult(bg, PICK_BG);
                break;
            case R.id.layout_scene_time:
                Intent time = new Intent(this, SetTimeCycleActivity.class);
                // The picker starts from the current time and weekdays, and answers with result
                // 104 and a new TimingVo.
                time.putExtra("time", scene.getTiming());
                startActivityForResult(time, PICK_TIME);
                break;
            case R.id.layout_add_trigger:
                pickDevices(true, scene.getTriggerDevices());
                break;
            case R.id.layout_add_device:
                pickDevices(false, scene.getSceneDevices());
                break;
            case R.id.btn_share:
                startActivity(new Intent(this, SceneShareActivity.class));
                break;
            case R.id.btn_delete:
                deleteDialog = new DeviceSetDialog(1, "", this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed in every case, and only OK sends the delete,
                        // whose reply arrives as 2 or 3.
                        deleteDialog.dismiss();
                        if (view.getId() == R.id.dialog_ok) {
                            showProDialog();
                            OkHttpUtils.deleteScene(AddScenesActivity.this, userId, token, scene.getSceneId(), mHandler, 2, 3, TAG);
                        }
                    }
                });
                deleteDialog.show();
                break;
        }
    }

    /**
     * One picker serves both lists. isTrigger goes to it and comes back in the result to say which
     * list the reply replaces. A scene without a host sends hostId 0, and the current choices go
     * along as JSON so the picker can start from them.
     */
    private void pickDevices(boolean trigger, List<SceneDeviceVo> chosen) {
        Intent intent = new Intent(this, SceneSelectDeviceListActivity.class);
        intent.putExtra("isTrigger", trigger);
        intent.putExtra("hostId", scene.getHostId() == null ? 0 : scene.getHostId());
        intent.putExtra("devices", mGson.toJson(chosen));
        startActivityForResult(intent, PICK_DEVICES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data and changes nothing.
        if (data == null) {
            return;
        }
        if (resultCode == 102 && data.getStringExtra("selectImg") != null) {
            scene.setBackground(data.getStringExtra("selectImg"));
            imgSceneBg.setImageResource(Utils.getBgImgByImgName(scene.getBackground()));
        } else if (resultCode == 104) {
            scene.setTiming((TimingVo) data.getSerializableExtra("time"));
            showTiming();
        } else if (resultCode == SceneSelectDeviceListActivity.RESULT_DEVICES) {
            // Either device picker sets the scene's host, and the host is 0 if the reply has none.
            scene.setHostId(data.getLongExtra("hostId", 0));
            List<SceneDeviceVo> devices = mGson.fromJson(data.getStringExtra("devices"), new TypeToken<List<SceneDeviceVo>>() {
            }.getType());
            // The chosen list is replaced, not merged, with the picker's full result.
            if (data.getBooleanExtra("isTrigger", false)) {
                scene.setTriggerDevices(devices);
                triggerAdapter.setData(devices);
            } else {
                scene.setSceneDevices(devices);
                deviceAdapter.setData(devices);
            }
        }
    }

    /**
     * Checks a blank name first and then an empty device list, and either one stops the save with
     * a toast. A linked scene may still have no triggers.
     */
    private void save() {
        String name = edtSceneName.getText().toString().trim();
        if (name.isEmpty()) {
            showToastShort(getString(R.string.scene_add_txt_name_empty));
            return;
        }
        if (scene.getSceneDevices().isEmpty()) {
            showToastShort(getString(R.string.scene_add_txt_no_devices));
            return;
        }
        // The name is written into scene only here, so until save the text field is its only
        // source.
        scene.setName(name);
        showProDialog();
        OkHttpUtils.saveScene(this, userId, token, scene, mHandler, 0, 1, TAG);
    }
}
