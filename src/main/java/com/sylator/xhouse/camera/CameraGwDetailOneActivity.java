/*
 * Shows one camera's state and routes to its other screens. initData reads the signed-in user from
 * the xhouse preferences and the camera id from the intent, then asks the server for the camera's
 * record. mHandler takes the reply: it fills cameraInfo, primaryUser, deviceId and the password,
 * stores the password and name, and asks the camera for its arming state. The camera's answers
 * return as broadcasts to mReceiver, which shows the camera online and its arming state. Clicks
 * are ignored until cameraInfo has arrived.
 */
package com.sylator.xhouse.camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.p2p.core.P2PHandler;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.photos.PhotoActivity;
import com.sylator.xhouse.popwindow.PopCameraView;
import com.sylator.xhouse.ui.fragment.HomeDeviceFragment;

import org.json.JSONObject;

import java.io.File;

import util.SharedPreferencesUtils;

/**
 * The camera's own screen, opened from the home tab (extras callId, brand, deviceId) and from a
 * camera alarm notification (callId, brand): its state, live view, arming, alarm settings and
 * the settings hub.
 */
public class CameraGwDetailOneActivity extends BaseActivity {
    /** Broadcast actions of the camera's arming state (SettingListener sends them). */
    public static final String P2P_GETARMINGSTATUS = "com.sylator.xhouse.P2P_GETARMINGSTATUS";
    public static final String P2P_GETARMSTATUE = "com.sylator.xhouse.P2P_GETARMSTATUE";
    @BindView(R.id.title_btn_back)
    ImageButton titleBtnBack;
    @BindView(R.id.title_tv_text)
    TextView titleTvText;
    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;
    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.img_view)
    ImageView imgView;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.img_alarm_set)
    ImageView imgAlarmSet;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.rl_p2pview)
    RelativeLayout rlP2pview;
    @BindView(R.id.img_images)
    ImageView imgImages;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_alarm_statue)
    TextView tv_alarm_statue;
    @BindView(R.id.layout_else)
    LinearLayout layoutElse;
    /**
     * The camera's id from the intent. It is also the preference key of the camera's password and,
     * with "_name" appended, of its alias.
     */
    private String callId;
    private String callPwd;
    private long deviceId;
    private int primaryUser;
    /**
     * Stays -1 until the camera reports its state, and while it is negative, tapping the arming
     * text does nothing. The value 1 means armed.
     */
    private int defenceState = -1;
    private CameraInfoVo cameraInfo;
    private SharedPreferences sp;
    private Long userId;
    private String token;

    /** 0 the camera's record from the server, 1 failure, 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        // msg.obj is the raw JSON reply, and cameraInfo is a JSON string inside it
                        // that Gson parses separately. Any failure here, including a missing
                        // cameraContent, shows the parse-error toast instead.
                        JSONObject reply = new JSONObject((String) msg.obj);
                        cameraInfo = new Gson().fromJson(reply.getString("cameraInfo"), CameraInfoVo.class);
                        primaryUser = reply.optInt("primaryUser");
                        // When the reply lacks deviceId, the intent's value stays; that value is 0
                        // if the intent had none.
                        deviceId = reply.optLong("deviceId", deviceId);
                        callPwd = cameraInfo.getCameraContent().getDevicePwd();
                        setBarTitle(cameraInfo.getAlias());
                        // Kept for the alarm screens and notifications, which know only the camera's id.
                        SharedPreferencesUtils.setParam(CameraGwDetailOneActivity.this, callId, callPwd);
                        SharedPreferencesUtils.setParam(CameraGwDetailOneActivity.this, callId + "_name", cameraInfo.getAlias());
                        // The state request needs the password, so it is sent only once the record
                        // has arrived. Its answer reaches mReceiver as a P2P_GETARMINGSTATUS
                        // broadcast.
                        P2PHandler.getInstance().getDefenceStates(callId, callPwd, 0);
                    } catch (Exception e) {
                        showToastShort(getString(R.string.json_parse_error));
                    }
                    break;
                case 1:
                    showToastShort((String) msg.obj);
                    break;
                case 100:
                    showToastShort((String) msg.obj);
                    // Empties the stored userId and token before leaving for the login screen.
                    // commit writes them at once.
                    sp.edit().putString("userId", "").putString("token", "").commit();
                    Utils.finishToLogin(CameraGwDetailOneActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_gw_detail_one);
        ButterKnife.bind(this);
        // The receiver is registered before initData starts the server request, so it is already
        // listening when the state queries that follow are answered.
        regFilter();
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        registerBack();
        titleImgbtnRight.setImageResource(R.mipmap.icon_set);
        titleImgbtnRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        String storedUserId = sp.getString("userId", "0");
        // An empty stored userId counts as 0, and the default "0" covers a missing key.
        userId = storedUserId.isEmpty() ? 0L : Long.parseLong(storedUserId);
        token = sp.getString("token", "");
        callId = getIntent().getStringExtra("callId");
        deviceId = getIntent().getLongExtra("deviceId", 0);
        // The camera id serves as the title until the server's alias replaces it.
        setBarTitle(callId);
        // The 0 and 1 passed here match mHandler's success and failure cases; 100 is its
        // expired-login case.
        OkHttpUtils.getCameraInfo(this, token, userId, deviceId, callId, getIntent().getStringExtra("brand"), mHandler, 0, 1, TAG);
    }

    public void regFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(P2P_GETARMINGSTATUS);
        filter.addAction(HomeDeviceFragment.P2P_GETARMINGSET);
        registerReceiver(mReceiver, filter);
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (P2P_GETARMINGSTATUS.equals(intent.getAction())) {
                // The camera answered: it is online, armed (1) or not.
                defenceState = intent.getIntExtra("state", 0);
                tvStatus.setText(R.string.txt_device_status_online);
                imgStatus.setImageResource(R.mipmap.dot_yellow);
                tv_alarm_statue.setText(defenceState == 1 ? R.string.camera_alarm_p : R.string.camera_alarm_n);
            } else if (intent.getIntExtra("result", -1) == 0) {
                P2PHandler.getInstance().getDefenceStates(callId, callPwd, 0);
            } else {
                showToastShort(getString(R.string.camera_detail_txt_command_failed_poor_network));
            }
        }
    };

    public void onViewClicked(View view) {
        if (cameraInfo == null) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.title_imgbtn_right:
                intent = new Intent(this, CamerDevicesSetActivity.class);
                intent.putExtra("callID", callId);
                intent.putExtra("callPwd", callPwd);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("deviceType", "CAMERA");
                intent.putExtra("alias", cameraInfo.getAlias());
                intent.putExtra("primaryUser", primaryUser);
                startActivity(intent);
                break;
            case R.id.img_play:
            case R.id.img_view:
                new PopCameraView(this, cameraInfo, account()).showPopupWindow(view);
                break;
            case R.id.img_alarm_set:
                intent = new Intent(this, CamerAlarmSetActivity.class);
                intent.putExtra("callID", callId);
                intent.putExtra("callPwd", callPwd);
                startActivity(intent);
                break;
            case R.id.img_images:
                intent = new Intent(this, PhotoActivity.class);
                // Example: the path is <external storage>/SylatorCameraImgs/<account>, where the
                // account falls back to the camera id when no user is signed in.
                intent.putExtra("imgsPath", Environment.getExternalStorageDirectory().getPath() + File.separator
                        + "SylatorCameraImgs" + File.separator + account());
                startActivity(intent);
                break;
            case R.id.img_record:
                intent = new Intent(this, CameraGwRecordActivity.class);
                intent.putExtra("callID", callId);
                intent.putExtra("callPwd", callPwd);
                startActivity(intent);
                break;
            case R.id.tv_alarm_statue:
                if (defenceState >= 0) {
                    // Toggles the state: when armed (1) it sends 0, and any other known state
                    // sends 1. The screen changes only after the camera answers and the state is
                    // read again.
                    P2PHandler.getInstance().setRemoteDefence(callId, callPwd, defenceState == 1 ? 0 : 1, 0);
                }
                break;
        }
    }

    /** The folder name of the user's photos and videos (PopCameraView saves them there). */
    private String account() {
        return Common.currUser == null ? callId : Common.currUser.getAccount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in onCreate; each registerReceiver needs a matching
        // unregister.
        unregisterReceiver(mReceiver);
    }
}
