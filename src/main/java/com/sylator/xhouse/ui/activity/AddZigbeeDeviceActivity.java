/*
 * Guides the user through adding a Zigbee light or socket for the host whose id arrives as
 * rfHostId, then polls the server until the add succeeds, fails or times out. initData reads the
 * login values and maps the incoming display name to a device type, and initViews uses that type
 * to pick the title, animation and hint. Pressing add sends the request, shows the progress ring
 * and starts a one-second Timer. The add reply supplies an id that drives a status query 3 seconds
 * after each countdown through a CountDownTimer. Every reply and the timeout arrive on mHandler,
 * which shares isStartCycle, id and isAddSucess with onDestroy.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.ui.views.RoundProcess;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * zigbee设备添加
 */
public class AddZigbeeDeviceActivity extends BaseActivity {

    @BindView(R.id.img_device_gif)
    ImageView imgDeviceGif;
    @BindView(R.id.tv_add_msg2)
    TextView tvAddMsg2;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.layout_add)
    LinearLayout layoutAdd;

    @BindView(R.id.round_process)
    RoundProcess roundProcess;
    @BindView(R.id.tv_add_msg_connecting)
    TextView tvAddMsgConnecting;
    @BindView(R.id.tv_add_msg_close)
    TextView tvAddMsgClose;
    @BindView(R.id.layout_process)
    LinearLayout layoutProcess;
    /**
     * Drives the progress ring once a second on its own thread; it is replaced on every add and
     * cancelled on failure or on destroy.
     */
    Timer timer;
    private long userId;
    private Long rfHostId;
    /**
     * Counted down by the Timer task and reset to 30 on each add; it goes negative once the ring
     * passes 100, and that triggers the timeout.
     */
    int secondLeft = 30;
    private String token;
    /**
     * Server id of the pending add, taken from the add reply. It is null until then, and onDestroy
     * only cancels on the server once it is set.
     */
    private Long id;
    /**
     * While true, pending add status (addStatus 2) and failed status requests trigger another
     * query 3 seconds later. The progress timer's timeout sets it to false, each add sets it back.
     */
    private boolean isStartCycle = true;
    //设备类型
    private String deviceType;
    //是否添加成功
    private boolean isAddSucess = false; //一进来默认为false
    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_zigbee_device);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    public void initViews() {
        // Stays "Add" when deviceType matched none of the four names; in that case no animation or
        // hint is set either.
        String title = "Add";
        registerBack();
        //开始循环获取设备是否添加成功
        isStartCycle = true;
        if ("ZIGBEE_ONE_LCP".equals(deviceType)) {
            //一路灯
            title = getString(R.string.guide_txt_title_light);
            Glide.with(this).load(R.drawable.gif_light_zigbee_1)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存动态图片
                    .into(imgDeviceGif);
            tvAddMsg2.setText(R.string.guide_txt_msg_light_zigbee);
        } else if ("ZIGBEE_TWO_LCP".equals(deviceType)) {
            //二路灯
            title = getString(R.string.guide_txt_title_light);
            Glide.with(this).load(R.drawable.gif_light_1s)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存动态图片
                    .into(imgDeviceGif);
            tvAddMsg2.setText(R.string.guide_txt_msg_light_zigbee);
        } else if ("ZIGBEE_THREE_LCP".equals(deviceType)) {
            //三路灯
            title = getString(R.string.guide_txt_title_light);
            Glide.with(this).load(R.drawable.gif_light_zigbee_3)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存动态图片
                    .into(imgDeviceGif);
            tvAddMsg2.setText(R.string.guide_txt_msg_light_zigbee);
        } else if ("ZIGBEE_SS".equals(deviceType)) {
            title = getString(R.string.guide_txt_title_ss);
            Glide.with(this).load(R.drawable.gif_samrt_socket)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存动态图片
                    .into(imgDeviceGif);
            tvAddMsg2.setText(R.string.guide_txt_msg_zigbee_ss);
        }
        setBarTitle(title);
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        String userIdStr = sp.getString("userId", "");
        token = sp.getString("token", "");
        if (!TextUtils.isEmpty(userIdStr)) {
            // userId stays 0 when no id is stored.
            userId = Long.parseLong(userIdStr);
        }
        // Defaults to 0 when the intent carries no rfHostId.
        rfHostId = getIntent().getLongExtra("rfHostId", 0);
        String deviceName = getIntent().getStringExtra("type");
        // The type extra is a localized display name, so it is compared with the string resources;
        // an unknown name leaves deviceType null.
        if (deviceName != null && !"".equals(deviceName)) {
            if (getString(R.string.add_device_txt_light_1_zb).equals(deviceName)) {
                deviceType = "ZIGBEE_ONE_LCP";
            } else if (getString(R.string.add_device_txt_light_2_zb).equals(deviceName)) {
                deviceType = "ZIGBEE_TWO_LCP";
            } else if (getString(R.string.add_device_txt_light_3_zb).equals(deviceName)) {
                deviceType = "ZIGBEE_THREE_LCP";
            } else if (getString(R.string.add_device_txt_ss_zb).equals(deviceName)) {
                deviceType = "ZIGBEE_SS";
            }
        }
    }

    /**
     * 添加按钮点击事件
     */
    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        // Both flags are reset so that a retry after a failure or timeout polls again and is
        // cancelled on the server if the user leaves.
        isAddSucess = false;
        isStartCycle = true;
        layoutProcess.setVisibility(View.VISIBLE);
        //调用接口
        OkHttpUtils.addRfRemoteControl(this, userId,
                token, rfHostId, deviceType, mHandler, 0, 1, TAG);
        //开始转动
        isStartTimer();
    }

    private void getZigBeeDeviceAddStatus() {
        // Codes 2 and 3 reach the handler's status branch and its request-failure branch, and
        // either branch may schedule the next query.
        OkHttpUtils.getZigBeeDeviceAddStatus(this, userId,
                token, id, mHandler,
                2, 3, TAG);
    }


    /**
     * 添加进度计时，每秒更新一次进度，超过30秒判定为添加失败
     */
    public void isStartTimer() {
        // Progress trace: tick n sets secondLeft to 30-n and the ring to (int)(n*3.333…). Tick 1
        // shows 3, tick 15 shows 50 and tick 30 shows 100, while tick 31 yields 103, which stops
        // polling and posts the timeout.
        secondLeft = 30;
        // Cancelling any earlier Timer keeps repeated presses from running two countdowns on the
        // same secondLeft.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                secondLeft--;
                int processNumber = (int) ((30 - secondLeft) * 3.3333333333333335);
                if (processNumber <= 100) {
                    roundProcess.setProgress(processNumber);
                } else {
                    //不用继续轮询
                    isStartCycle = false;
                    // Posting through mHandler moves the failure handling from the Timer thread to
                    // the handler's thread, where case 1 also cancels this Timer.
                    Utils.sendHandlerMsg(mHandler, getString(R.string.ykwificonfig_txt_activity_f), 1);
                }
            }
        }, 1000, 1000);// 设定指定的时间time,此处为1000毫秒后执行
    }

    private CountDownTimer timeCount;

    /**
     * 倒计时3秒后查询添加状态
     */
    private void startTimer() {
        // Any pending countdown is dropped first, so at most one status query is scheduled at a
        // time.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        if (timeCount == null) {
            // Ticks each second, but only onFinish acts, issuing one status query 3 seconds after
            // start.
            timeCount = new CountDownTimer(3000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    getZigBeeDeviceAddStatus();
                }
            }.start();
        } else {
            timeCount.start();
        }
    }

    /**
     * 获取数据结果
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //开启轮询添加状态
                    String resultStr_1 = (String) msg.obj;
                    try {
                        JSONObject obj = new JSONObject(resultStr_1);
                        int returnCode = obj.getInt("returnCode");
                        String returnMsg = obj.getString("returnMsg");
                        id = obj.getLong("id");
                        if (returnCode == 0) {
                            startTimer();
                        }
                    } catch (Exception e) {
                        Log.e(AddZigbeeDeviceActivity.this.TAG, "Exception: " + e.getMessage());
                        Utils.sendHandlerMsg(mHandler, getResources().getString(R.string.json_parse_error), 1);
                        return;
                    }
                    break;
                case 1:
                    //添加不成功
                    String resultStr_2 = (String) msg.obj;
                    showToastShort(resultStr_2);
                    layoutProcess.setVisibility(View.GONE);
                    //按钮变为重试
                    btnAdd.setText(getString(R.string.add_rf_txt_add_again));
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    break;
                case 2:
                    String resultStr_3 = (String) msg.obj;
                    try {
                        JSONObject obj = new JSONObject(resultStr_3);
                        int returnCode = obj.getInt("returnCode");
                        String returnMsg = obj.getString("returnMsg");
                        Integer addStatus = obj.getInt("addStatus");
                        if (addStatus != null) {
                            // 0 is success, 1 is failure and 2 is pending; any other value
                            // schedules nothing, so polling ends.
                            if (addStatus == 0) {
                                //成功,返回主界面
                                isAddSucess = true;
                                showToastShort(getString(R.string.add_rf_txt_add_success));
                                AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                                //退当前界面
                                finish();
                            } else if (addStatus == 1) {
                                //添加失败
                                Utils.sendHandlerMsg(mHandler, getString(R.string.ykwificonfig_txt_activity_f), 1);
                            } else if (addStatus == 2) {
                                //等待添加结果
                                if (isStartCycle) {
                                    // Polling repeats only until the Timer's timeout clears
                                    // isStartCycle.
                                    startTimer();
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e(AddZigbeeDeviceActivity.this.TAG, "Exception: " + e.getMessage());
                        Utils.sendHandlerMsg(mHandler, getResources().getString(R.string.json_parse_error), 1);
                        return;
                    }
                    break;
                case 3:
                    // The status request itself failed; the message is shown and, while polling is
                    // on, the query is retried after 3 seconds.
                    String resultStr_4 = (String) msg.obj;
                    showToastShort(resultStr_4);
                    if (isStartCycle) {
                        startTimer();
                    }
                    break;
                case 100:
                    String errStr = (String) msg.obj;
                    showToastShort(errStr);
                    // Code 100 clears the stored token and userId with a synchronous commit before
                    // leaving for the login screen.
                    SharedPreferences.Editor loginEdit = sp.edit();
                    loginEdit.putString("token", "");
                    loginEdit.putString("userId", "");
                    loginEdit.commit();
                    Utils.finishToLogin(AddZigbeeDeviceActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止
        if (!isAddSucess && id != null) {
            //取消操作
            OkHttpUtils.cancelZigBeeDeviceAdded(AddZigbeeDeviceActivity.this, userId,
                    token, id, mHandler, 4, 5, TAG);
        }
        if (roundProcess != null) {
            roundProcess.cancelAnimate();
        }

        // Both timers are stopped so that neither fires a progress update or a status query after
        // destruction.
        if (timer != null){
            timer.purge();
            timer.cancel();
        }
        if (timeCount != null){
            timeCount.cancel();
            timeCount = null;
        }
    }
}
