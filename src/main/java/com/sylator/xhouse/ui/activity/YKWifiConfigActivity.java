/*
 * Sends the phone's current Wi-Fi name and a typed password to a nearby device, then registers the
 * device that answers with the server. Pressing the add button runs startConfigAirlink, which
 * checks the input, shows the progress ring, posts message 1 to start a 60-second timer and runs
 * the Esptouch task on a background thread. A successful answer stores its BSSID in hostMac and
 * posts message 4 two seconds later; mHandler then posts the activation request, whose reply
 * returns as message 6 or 7. Message 7 retries while secondLeft stays above zero, and the timer
 * overrunning ends the run as message 3. The token and userId read in initData go into every
 * request.
 */
package com.sylator.xhouse.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.MultiLanguageUtil;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.PhoneMsgUtil;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.ui.views.RoundProcess;
import com.sylator.xhouse.wifi.EspWifiSimple;
import com.sylator.xhouse.wifi.EsptouchTask;
import com.sylator.xhouse.wifi.IEsptouchResult;
import com.sylator.xhouse.wifi.IEsptouchTask;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class YKWifiConfigActivity extends BaseActivity {

    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;

    @BindView(R.id.tv_wifi_name)
    TextView tvWifiName;
    @BindView(R.id.edt_wifi_password)
    EditText edtWifiPassword;
    @BindView(R.id.img_btn_clear)
    ImageButton imgBtnClear;
    @BindView(R.id.checkbox_psw_opt)
    CheckBox checkBoxPswOpt;
    @BindView(R.id.btn_wifi_add)
    Button btnWifiAdd;
    @BindView(R.id.layout_passwrod)
    RelativeLayout layoutPasswrod;
    @BindView(R.id.round_process)
    RoundProcess roundProcess;
    @BindView(R.id.layout_process)
    RelativeLayout layoutProcess;

    private String workSSID;    //当前已连接的wifi热点
    private SharedPreferences sp;
    /**
     * Stays null when no user id is stored, since parsing is skipped for an empty string.
     */
    private Long userId;
    private String token;

    /**
     * A new Timer is made for each run by isStartTimer; stopConfig and onDestroy cancel it.
     */
    Timer timer;
    /**
     * Counts down once per timer tick and also gates the activation retries in message 7;
     * onDestroy sets it to 0.
     */
    int secondLeft = 60;
    /** The BSSID of the host that answered the provisioning. */
    private String hostMac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ykwifi_config);
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.add_device_txt_infrared));
        registerBack();

        titleImgbtnRight.setVisibility(View.VISIBLE);
        titleImgbtnRight.setImageResource(R.mipmap.icon_help);

        //设置输入框的值不可见
        isPasswordShowListener();

        // The SSID shown here is read back from tvWifiName when provisioning starts, so it is the
        // name sent to the device.
        workSSID = PhoneMsgUtil.getCurentWifiSSID(YKWifiConfigActivity.this);
        tvWifiName.setText(workSSID);
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        // Both values default to an empty string when the user has never logged in.
        token = sp.getString("token", "");//用户登录凭证
        String user_id = sp.getString("userId", "");
        if (!"".equals(user_id)) {
            // Long.parseLong throws NumberFormatException if the stored id is not a whole number.
            userId = Long.parseLong(user_id);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the ring animation stops here; the timer is cancelled by stopConfig or onDestroy.
        if (roundProcess != null)
            roundProcess.cancelAnimate();
    }

    @OnClick({R.id.img_btn_clear, R.id.btn_wifi_add, R.id.title_imgbtn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_btn_clear:
                //清空按钮
                edtWifiPassword.setText("");
                break;
            case R.id.btn_wifi_add:
                startConfigAirlink();
                break;
            case R.id.title_imgbtn_right:
                //帮助和使用说明
                Bundle bundle = new Bundle();
                bundle.putString("web_title", getString(R.string.mycenter_txt_use_and_help));
                // Picks the Chinese or English help page from the app's chosen language, not the
                // system locale.
                if (MultiLanguageUtil.getInstance().getLanguageType() == MultiLanguageUtil.LANGUAGE_CHINESE) {
                    //zh-zh
                    bundle.putString("web_url", getString(R.string.help_server_url) + "application/example/help-list-zh.html");
                } else {
                    //en-en
                    bundle.putString("web_url", getString(R.string.help_server_url) + "application/example/help-list-en.html");
                }
                Intent intent = new Intent(YKWifiConfigActivity.this, WebViewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

        }
    }

    private void isPasswordShowListener() {
        //设置输入框的值不可见
        checkBoxPswOpt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
                // The length is taken before the input type changes so the cursor can be put back
                // at the end of the text afterwards.
                int position = edtWifiPassword.getText().length();
                if (isCheck) {
                    //显示为普通的文本
                    edtWifiPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //以密码的形式显示
                    edtWifiPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                edtWifiPassword.setSelection(position);
            }
        });
    }


    /**
     * 配网方法
     * 配网步骤：1、根据名称+密码判断是否合法
     * 2、匹配合法则开始配网
     */
    @SuppressLint("StringFormatMatches")
    private void startConfigAirlink() {
        // The password is not trimmed, so leading or trailing spaces are sent as typed; only the
        // Wi-Fi name is trimmed.
        String psw = edtWifiPassword.getText().toString();
        String wifiName = tvWifiName.getText().toString().trim();
        if (wifiName == null || "".equals(wifiName)) {
            this.showToastShort(getString(R.string.single_psw_txt_account_no_empty));
            return;
        }

        if (psw == null || "".equals(psw)) {
            this.showToastShort(getString(R.string.password_can_not_empty_txt));
            return;
        }
        //开始配网
        layoutPasswrod.setVisibility(View.GONE);
        layoutProcess.setVisibility(View.VISIBLE);

        // Disabled so a second run cannot start while one is active; stopConfig enables it again.
        btnWifiAdd.setEnabled(false);
        // The timer is started through the handler, so it begins on the main thread before the
        // background task runs.
        mHandler.sendEmptyMessage(1);
        final EspWifiSimple wifi = new EspWifiSimple(this);
        // The task gets the SSID bytes for the shown name, the BSSID of the connected access
        // point, and the password.
        final IEsptouchTask task = new EsptouchTask(wifi.getWifiConnectedSsidAscii(wifiName), wifi.getWifiConnectedBssid(), psw, this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The host that answers is activated on the server (4) 2 s later, once it may have
                // joined the router; without an answer the ring runs out (3).
                IEsptouchResult result = task.executeForResults(1).get(0);
                // On a failed result nothing is posted, so the run ends only when the timer passes
                // 60 seconds.
                if (result.isSuc()) {
                    // Kept in a field so message 7 can resend the same BSSID on each retry.
                    hostMac = result.getBssid();
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(4, hostMac), 2000);
                }
            }
        }).start();
    }

    /**
     * isCancel is true after a successful activation, which keeps the button label; a failure
     * relabels the button as "add again".
     */
    protected void stopConfig(boolean isCancel, String msg) {
        if (roundProcess != null)
            roundProcess.cancelAnimate();
        if (timer != null) {
            timer.purge();
            timer.cancel();
        }
        btnWifiAdd.setEnabled(true);
        if (!isCancel) {
            btnWifiAdd.setText(getString(R.string.add_rf_txt_add_again));
        }
    }

    /**
     * Ticks start one second after scheduling, then repeat each second. On tick k, secondLeft is
     * 60 - k and progress is k * 100 / 60 truncated: tick 30 gives 50, tick 60 gives 100, and tick
     * 61 gives 101, which posts failure message 3 instead of a progress value.
     */
    public void isStartTimer() {
        secondLeft = 60;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                secondLeft -= 1;
                int progress = (int) ((60 - secondLeft) * (100 / 60.0));
                if (progress <= 100)
                    roundProcess.setProgress(progress);
                else
                    Utils.sendHandlerMsg(mHandler, getString(R.string.ykwifi_config_txt_f_restart), 3);
            }
        }, 1000, 1000);
    }

    /**
     * Message codes: 1 starts the timer, 3 ends with a failure, 4 activates the host (obj: its
     * BSSID), 5 shows a message, 6 the host is activated, 7 reports activation failure (retried
     * while the host is not online yet), 100 means the login expired.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    //模拟进度
                    isStartTimer();
                    break;
                case 3:
                    // The failure text is shown, the timer is stopped and the password form is
                    // restored so the user can try again.
                    Toast.makeText(YKWifiConfigActivity.this, (String) msg.obj, Toast.LENGTH_LONG).show();
                    stopConfig(false, (String) msg.obj);
                    layoutPasswrod.setVisibility(View.VISIBLE);
                    layoutProcess.setVisibility(View.GONE);
                    break;
                //绑定配网成功的红外主机
                case 4:
                    JSONObject infraredHostJson = new JSONObject();
                    try {
                        // The device name sent to the server is the current user's name.
                        infraredHostJson.put("gName", Common.currUser.getName());//设置设备的名称「任意字符」
                        infraredHostJson.put("ykAppId", "YOUR_YK_APP_ID");
                        infraredHostJson.put("mac", msg.obj);
                        // Passes 6 and 7 as the handler codes for the server's success and failure
                        // replies, handled below.
                        OkHttpUtils.requestPostBodyByJson(userId, token, mHandler, YKWifiConfigActivity.this,
                                "infrared/activateInfraredHostUser", 6, 7, infraredHostJson.toString(), YKWifiConfigActivity.this.TAG);//用户激活红外设备
                    } catch (Exception e) {
                        // A failure while building the JSON goes down the same path as a rejected
                        // request.
                        Utils.sendHandlerMsg(mHandler, e.getMessage(), 7);
                    }
                    break;
                //显示提示信息并停止进度动画
                case 5:
                    String msgStr = (String) msg.obj;
                    showToastShort(msgStr);
                    if (roundProcess != null)
                        roundProcess.cancelAnimate();
                    break;
                //红外主机已激活
                case 6:
                    // Passing true keeps the button label, since the screen closes right after.
                    stopConfig(true, null);
                    showToastShort(getString(R.string.add_rf_txt_add_success));
                    AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                    finish();
                    break;
                //添加红外主机用户失败
                case 7:
                    // "160022": the host is not online yet; asked again 2 s later until the ring ends.
                    if ("160022".equals(msg.obj) && secondLeft > 0) {
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(4, hostMac), 2000);
                        break;
                    }
                    // Any other failure ends the attempt with a toast and a stopped animation.
                    showToastShort(getString(R.string.ykwificonfig_txt_activity_f));
                    if (roundProcess != null)
                        roundProcess.cancelAnimate();
                    break;
                //登录失效，清除凭证并返回登录界面
                case 100:
                    String json = (String) msg.obj;
                    showToastShort(json);
                    // Both credentials are blanked, so initData reads them as absent on the next
                    // visit.
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    // commit writes synchronously, so the credentials are cleared before the login
                    // screen opens.
                    editor.commit();
                    Utils.finishToLogin(YKWifiConfigActivity.this);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Zeroing this stops any message 7 retry still queued on the handler from posting again.
        secondLeft = 0;
    }
}
