/*
 * Shows one scene's details, reloading them from the server each time the screen resumes. It fills
 * both the widgets and the shared Common.sceneInfo object. onCreate binds views, then initData
 * reads the intent extras and stored credentials and builds the list adapters; the trigger adapter
 * is built only for LINKAGE scenes. initViews then shows the sections that fit the scene type.
 * Network results arrive as mHandler messages, with what codes chosen by the caller: 0/1 for the
 * scene load and 2/3 for activating the scene. Code 100 clears the session and returns to login.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.SceneDeviceVo;
import com.sylator.xhouse.entity.TimingVo;
import com.sylator.xhouse.ui.adapter.SceneAddDeviceListAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SceneDetailActivity extends BaseActivity {
    @BindView(R.id.img_scene_bg)
    ImageView imgSceneBg;
    @BindView(R.id.tv_scene_name)
    TextView tvSceneName;
    @BindView(R.id.tv_devices)
    TextView tvDevices;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.btn_action)
    Button btnAction;
    @BindView(R.id.layout_active_condition)
    LinearLayout layoutActiveCondition;
    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.recycle_active)
    RecyclerView recycleActive;
    @BindView(R.id.layout_trigger_condition)
    LinearLayout layoutTriggerCondition;
    @BindView(R.id.recycle_trigger)
    RecyclerView recycleTrigger;

    /**
     * The active adapter is always created in initData. The trigger adapter stays null unless the
     * intent's scene_type is LINKAGE, which is why the handler null-checks it.
     */
    private SceneAddDeviceListAdapter sceneActiveAdapter;
    private SceneAddDeviceListAdapter sceneTriggerAdapter;
    /**
     * Taken from the sceneId extra, defaulting to 0 when the extra is missing.
     */
    private Long sceneId;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private String token;
    /**
     * Stays 0 when no user id is stored.
     */
    private long userId;
    /**
     * Read from the scene_type extra. initViews calls sceneType.equals, so the starting intent
     * must carry a non-null value.
     */
    private String sceneType;
    private Gson mGson;
    private List<SceneDeviceVo> saveActiveDeviceList;
    private List<SceneDeviceVo> saveTriggerDeviceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_detail);
        // Binding must happen before initData, which configures recycleActive and recycleTrigger.
        ButterKnife.bind(this);

        // initData runs first because initViews branches on the sceneType it reads.
        initData();
        initViews();
    }


    /**
     * A Handler built with no looper argument uses the current thread's looper. Created as a field
     * on the main thread, it runs handleMessage on the UI thread, so the widgets can be touched
     * directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    try {
                        // msg.obj must be a JSON string. getString, getInt and getLong throw
                        // JSONException for a missing key. For example, a missing "timing" key
                        // aborts at 471, before any widget or sceneInfo field is updated.
                        String data = (String) msg.obj;
                        JSONObject jsonObject = new JSONObject(data);
                        String sceneName = jsonObject.getString("name");
                        String sceneBgName = jsonObject.getString("background");
                        String type = jsonObject.getString("type");
                        Integer deviceCount = jsonObject.getInt("deviceCount");
                        String timing = jsonObject.getString("timing");
                        Long hostId = jsonObject.getLong("hostId");
                        Integer isPrimary = jsonObject.getInt("isPrimary");
                        String triggerDevices = jsonObject.getString("triggerDevices");
                        // Common.sceneInfo is shared state, so the loaded scene stays readable
                        // after this screen.
                        Common.sceneInfo.setName(sceneName);
                        setBarTitle(sceneName);
                        // This default condition text puts the scene name between two resource
                        // strings. For TIMING scenes with a timing string, it is overwritten
                        // below.
                        tvCondition.setText(getString(R.string.scene_detail_txt_main_action) +sceneName+getString(R.string.scene_detail_txt_scene_txt));

                        imgSceneBg.setImageResource(Utils.getBgImgByImgName(sceneBgName));
                        Common.sceneInfo.setBackground(sceneBgName);
                        Common.sceneInfo.setType(type);
                        Common.sceneInfo.setDeviceCount(deviceCount);
                        Common.sceneInfo.setHostId(hostId);
                        Common.sceneInfo.setIsPrimary(isPrimary);
                        Common.sceneInfo.setSceneId(sceneId);
                        tvSceneName.setText(sceneName);
                        tvDevices.setText(deviceCount+"");
                        sceneActiveAdapter.notifyDataSetChanged();

                        // For a TIMING scene with a non-empty timing value, the JSON string is
                        // parsed into a TimingVo. Its times replace the condition text, and
                        // tvWeek, which is shown only here, displays the repeat cycle.
                        if("TIMING".equals(type)){
                            if (timing != null && !"".equals(timing)) {
                                TimingVo timingVo = mGson.fromJson(timing, TimingVo.class);
                                Common.sceneInfo.setTiming(timingVo);
                                tvCondition.setText(timingVo.getTimes());
                                tvWeek.setVisibility(View.VISIBLE);
                                tvWeek.setText(timingVo.getTimingCycle(SceneDetailActivity.this));
                            }
                        }

                        // Branches on the server's type, not the intent's. A LINKAGE response on a
                        // screen opened with another scene_type leaves sceneTriggerAdapter null,
                        // so the list is stored in sceneInfo but not displayed.
                        if("LINKAGE".equals(type)){
                            if (triggerDevices != null && !"".equals(triggerDevices)) {
                                List<SceneDeviceVo> triggerDeviceList = mGson.fromJson(triggerDevices, new TypeToken<List<SceneDeviceVo>>() {
                                }.getType());
                                Common.sceneInfo.setTriggerDevices(triggerDeviceList);
                                if (triggerDeviceList != null && sceneTriggerAdapter != null) {
                                    sceneTriggerAdapter.setData(triggerDeviceList);
                                }
                            }
                        }
                        // Read last, so if sceneDevices is missing, everything above is already
                        // applied and only the device list is left unchanged.
                        String sceneDevices = jsonObject.getString("sceneDevices");
                        List<SceneDeviceVo> sceneList = mGson.fromJson(sceneDevices, new TypeToken<List<SceneDeviceVo>>() {
                        }.getType());
                        Common.sceneInfo.setSceneDevices(sceneList);
                        if (sceneList != null && sceneActiveAdapter != null) {
                            sceneActiveAdapter.setData(sceneList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // This is the failure code of the scene load. The server message is shown as
                // given.
                case 1:
                    try {
                        String message = (String) msg.obj;
                        Toast.makeText(SceneDetailActivity.this, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // This is the success code of the activation request sent from btn_action.
                case 2:
                    showToastShort(getString(R.string.scene_detail_txt_action_s));
                    break;
                // This is the failure code of the activation. If obj is not a String, the
                // ClassCastException falls back to the generic failure text.
                case 3:
                    try {
                        String message = (String) msg.obj;
                        showToastShort(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToastShort(getString(R.string.scene_detail_txt_action_f));
                    }
                    break;
                case 100:
                    // Session no longer valid: clear stored credentials and go back to login
                    String message = (String) msg.obj;
                    showToastShort(message);
                    // commit writes synchronously, so the emptied token and userId are stored
                    // before the login screen starts.
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(SceneDetailActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void initViews() {
        registerBack();
        titleImgbtnRight.setVisibility(View.VISIBLE);
        titleImgbtnRight.setImageResource(R.mipmap.icon_set);

        if(sceneType.equals("LINKAGE")){
            layoutTriggerCondition.setVisibility(View.VISIBLE);
            layoutActiveCondition.setVisibility(View.GONE);
        }else{
            layoutActiveCondition.setVisibility(View.VISIBLE);
            if(sceneType.equals("ACTIVE")){
                btnAction.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initData() {
        sceneId = getIntent().getLongExtra("sceneId", 0);
        sceneType = getIntent().getStringExtra("scene_type");
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        editor = sp.edit();
        token = sp.getString("token", "");
        // The user id is stored as a string. An empty value leaves userId at 0, and a non-numeric
        // one makes parseLong throw NumberFormatException.
        String userId1 = sp.getString("userId", "");
        if (!"".equals(userId1)) {
            userId = Long.parseLong(userId1);
        }

        // These builder options mainly affect serialization. In this class the instance is only
        // used to parse the scene response.
        mGson = new GsonBuilder().enableComplexMapKeySerialization().disableHtmlEscaping()
                .disableInnerClassSerialization().serializeNulls().create();

        // The adapters start with empty lists, and handler case 0 replaces their data through
        // setData once the response arrives.
        saveActiveDeviceList = new ArrayList<>();
        recycleActive.setLayoutManager(new LinearLayoutManager(this));
        sceneActiveAdapter = new SceneAddDeviceListAdapter(this, saveActiveDeviceList);
        recycleActive.setAdapter(sceneActiveAdapter);

        if("LINKAGE".equals(sceneType)) {
            saveTriggerDeviceList = new ArrayList<>();
            recycleTrigger.setLayoutManager(new LinearLayoutManager(this));
            sceneTriggerAdapter = new SceneAddDeviceListAdapter(this, saveTriggerDeviceList);
            recycleTrigger.setAdapter(sceneTriggerAdapter);
        }
    }

    /**
     * Refetches on every resume, not just on creation, so returning from the edit screen shows the
     * saved changes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        OkHttpUtils.getSceneInfo(this, userId, token, sceneId, mHandler, 0, 1,TAG);
    }

    @OnClick({R.id.title_imgbtn_right, R.id.btn_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_imgbtn_right:
                // Opens the scene editor in edit mode (isAdd false) with the same scene type.
                Intent intent = new Intent(this, AddScenesActivity.class);
                intent.putExtra("isAdd", false);
                intent.putExtra("scene_type", sceneType);
                startActivity(intent);
                break;
            case R.id.btn_action:
                // The result comes back through mHandler as what 2 on success or 3 on failure.
                OkHttpUtils.activeSceneControl(this,userId,token,sceneId,mHandler,2 ,3,TAG);
                break;
        }
    }
}
