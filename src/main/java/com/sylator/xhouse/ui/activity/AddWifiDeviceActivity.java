/*
 * Sends the phone's current Wi-Fi SSID and password to a device through an Esptouch broadcast,
 * then registers that device with the server. Pressing add starts a 60-tick progress Timer and an
 * EsptouchAsyncTask. The task's onPostExecute posts message 0 on success or 1 on failure to
 * mHandler. Message 0 runs addWifiDevice, whose 2-second CountDownTimer sends the server request,
 * and the server answers through the same handler with 2 for success or 3 for failure. A "160022"
 * failure is retried until the Timer sets addTimeOut, and onBackPressed and onDestroy cancel the
 * same shared timers and task.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.NetUtil;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.ui.views.RoundProcess;
import com.sylator.xhouse.wifi.EspWifiSimple;
import com.sylator.xhouse.wifi.EsptouchTask;
import com.sylator.xhouse.wifi.IEsptouchListener;
import com.sylator.xhouse.wifi.IEsptouchResult;
import com.sylator.xhouse.wifi.IEsptouchTask;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AddWifiDeviceActivity extends BaseActivity {

    @BindView(R.id.edt_wifi_password)
    EditText edtWifiPassword;
    @BindView(R.id.img_btn_clear)
    ImageButton imgBtnClear;
    @BindView(R.id.checkbox_psw_opt)
    CheckBox checkboxPswOpt;
    @BindView(R.id.btn_add)
    Button btnAdd;
    /**
     * Two-second delay before the server call. addWifiDevice creates it once and restarts it on
     * later calls until a handler path cancels it and sets it to null.
     */
    private CountDownTimer timeCount;
    /**
     * Progress ticker started by isStartTimer. Its TimerTask runs on the Timer's own thread, not
     * the UI thread.
     */
    Timer timer;
    /**
     * Ticks remaining. isStartTimer resets it to 60 and each one-second tick decrements it.
     */
    int secondLeft = 60;
    @BindView(R.id.round_process)
    RoundProcess roundProcess;
    @BindView(R.id.layout_process)
    LinearLayout layoutProcess;
    @BindView(R.id.tv_ssid)
    TextView tvSsid;
    @BindView(R.id.layout_bg)
    LinearLayout layoutBg;
    @BindView(R.id.tv_msg1)
    TextView tvMsg1;
    @BindView(R.id.tv_msg2)
    TextView tvMsg2;
    /**
     * The "xhouse" preferences, holding the token, the userId and saved SSID passwords.
     */
    private SharedPreferences sp;
    private EspWifiSimple mWifiAdmin;
    private String token;
    private long userId;
    private SharedPreferences.Editor editor;
    /**
     * BSSID of the access point at the moment add was pressed. It goes both to the Esptouch task
     * and to the server registration.
     */
    private String wifiConnectedBssid;
    /**
     * Result kept from a successful Esptouch run. addWifiDevice's countdown only calls the server
     * when this is non-null.
     */
    private IEsptouchResult mIEsptouchResult;
    private EsptouchAsyncTask esptouchAsyncTask;
    private String deviceType;
    /**
     * Set by the Timer once progress passes 100, and by onBackPressed. While it is true, a
     * "160022" failure is no longer retried.
     */
    private boolean addTimeOut = false;
    /**
     * Static, so the 500 ms double-press guard also spans new instances of this activity.
     */
    private static long lastClickTime;

    /**
     * Dispatches on msg.what: 0 starts registration, 1 is a configuration failure, 2 is
     * registration success, 3 is registration failure, and 100 signs out. The no-argument Handler
     * binds to the looper of the thread that constructs the activity.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            String resultString;
            switch (msg.what) {
                case 0://添加设备
                    addWifiDevice();
                    break;
                case 1://添加配置信息失败
                    resultString = (String) msg.obj;
                    showToastShort(resultString);
                    if (timeCount != null) {
                        timeCount.cancel();
                        timeCount = null;
                    }
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    // Hides the progress and relabels the button so the user can try again.
                    layoutProcess.setVisibility(View.GONE);
                    btnAdd.setText(getString(R.string.add_rf_txt_add_again));
                    break;
                case 2://添加成功
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (timeCount != null) {
                        timeCount.cancel();
                        timeCount = null;
                    }
                    layoutProcess.setVisibility(View.GONE);
                    resultString = (String) msg.obj;
                    showToastShort(getString(R.string.add_rf_txt_add_success));
                    String wifiSsid = tvSsid.getText().toString();
                    String wifiPsw = edtWifiPassword.getText().toString();
                    // Saves the SSID/password pair through NetUtil so initData and onResume can
                    // prefill it on a later visit.
                    NetUtil.setPwdSSID(sp, wifiSsid, wifiPsw);
                    AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                    finish();
                    break;
                case 3://添加失败
                    resultString = (String) msg.obj;
                    // A "160022" reply while addTimeOut is false calls addWifiDevice again, which
                    // restarts the 2-second delay and the server call. Any other reply, or a reply
                    // after the timeout, ends the attempt and cleans up.
                    if ("160022".equals(resultString) && !addTimeOut) {
                        if (addTimeOut) {
                            if (timeCount != null) {
                                timeCount.cancel();
                                timeCount = null;
                            }
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            return;
                        } else {
                            addWifiDevice();
                            break;
                        }
                    } else {
                        if (timeCount != null) {
                            timeCount.cancel();
                            timeCount = null;
                        }
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        showToastShort(resultString);
                        layoutProcess.setVisibility(View.GONE);
                        btnAdd.setText(getString(R.string.add_rf_txt_add_again));
                        addTimeOut = false;
                    }
                    break;
                case 100:// 错误码100
                    String error_code_100 = (String) msg.obj;
                    showToastShort(error_code_100);
                    // Blanks the token and userId so the login screen starts signed out.
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(AddWifiDeviceActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * 自动下一步
     */
    private void addWifiDevice() {
        Log.e("重复", "到这");

        try {
            // The countdown is built on the first call only. Later calls, including "160022"
            // retries, call start() on the same instance.
            if (timeCount == null) {
                // 2000 ms in total with 1000 ms ticks. Only onFinish does work, so this acts
                // purely as a 2-second delay.
                timeCount = new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        // The server call sends the BSSID captured at press time; the result's own
                        // BSSID is only logged. The reply comes back as handler message 2 or 3.
                        if (mIEsptouchResult != null) {
                            String resultMac = mIEsptouchResult.getBssid();
                            Log.d(TAG, "wifiConnectedBssid: " + wifiConnectedBssid);
                            Log.d(TAG, "mIEsptouchResult.getBssid: " + resultMac);
                            Log.d(TAG, "wifiSsid: " + tvSsid.getText().toString());
                            OkHttpUtils.addWifiDevice(AddWifiDeviceActivity.this, userId, token, deviceType, wifiConnectedBssid, mHandler, 2, 3, TAG);
                        } else {
                            // No Esptouch result is held, so message 1 reports a configuration
                            // failure.
                            Utils.sendHandlerMsg(mHandler, getString(R.string.ykwificonfig_txt_activity_f), 1);
                        }
                    }
                };
                timeCount.start();
            } else {
                timeCount.start();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_wifi_device);
        ButterKnife.bind(this);
        mWifiAdmin = new EspWifiSimple(this);
        // Read before initViews, because initViews chooses the title and texts from it.
        deviceType = getIntent().getStringExtra("deviceType");
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        registerBack();
        // Picks the title, and for the two control types also the background and hint texts. Other
        // types keep the layout's defaults.
        if ("WIFI_ONE_LCP".equals(deviceType)) {
            setBarTitle(getString(R.string.add_device_txt_light_control_wifi1));
        } else if ("WIFI_TWO_LCP".equals(deviceType)) {
            setBarTitle(getString(R.string.add_device_txt_light_control_wifi2));
        } else if ("WIFI_THREE_LCP".equals(deviceType)) {
            setBarTitle(getString(R.string.add_device_txt_light_control_wifi3));
        } else if ("WIFI_CONTROL".equals(deviceType)) {
            setBarTitle(getString(R.string.add_wifi_control_txt_title_garate));
            layoutBg.setBackgroundResource(R.mipmap.wifi_control_add_bg);
            tvMsg1.setText(R.string.wifi_control_add_txt_press_s1_5s);
            tvMsg2.setText(R.string.wifi_control_add_txt_press_s1_10s);
        } else if ("WIFI_REMOTE_CONTROL".equals(deviceType)) {
            setBarTitle(getString(R.string.add_wifi_control_txt_title_wifi_pro));
            layoutBg.setBackgroundResource(R.mipmap.wifi_remote_add_bg);
            tvMsg1.setText(R.string.wifi_control_add_txt_press_s1_5s);
            tvMsg2.setText(R.string.wifi_control_add_txt_press_s1_10s);
        }
        isPasswordShowListener();
    }

    @Override
    public void initData() {
        // The same "xhouse" store that handler case 100 clears.
        sp = getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        editor = sp.edit();
        String uId = sp.getString("userId", "");
        token = sp.getString("token", "");
        // userId keeps its default of 0 when no id is stored.
        if (!TextUtils.isEmpty(uId)) {
            userId = Long.parseLong(uId);
        }
        // Prefills the password saved for whatever SSID the view already shows.
        String wifiSsid = tvSsid.getText().toString();
        if (wifiSsid != null && !"".equals(wifiSsid)) {
            String wifipwd = NetUtil.getPwdBySSID(sp, wifiSsid);
            if (wifipwd != null && !"".equals(wifipwd)) {
                edtWifiPassword.setText(wifipwd);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so returning from system Wi-Fi settings refreshes the SSID.
        // Null means no connection and clears the view.
        String wifiSsid = mWifiAdmin.getWifiConnectedSsid();
        if (wifiSsid != null) {
            tvSsid.setText(wifiSsid);
            if (wifiSsid != null && !"".equals(wifiSsid)) {
                String wifipwd = NetUtil.getPwdBySSID(sp, wifiSsid);
                if (wifipwd != null && !"".equals(wifipwd)) {
                    edtWifiPassword.setText(wifipwd);
                }
            }
        } else {
            tvSsid.setText("");
        }
        // Add is enabled only when the SSID is non-empty.
        boolean check_wifi = TextUtils.isEmpty(wifiSsid);
        btnAdd.setEnabled(!check_wifi);
    }

    @OnClick({R.id.img_btn_clear, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_btn_clear:
                edtWifiPassword.setText("");
                break;
            case R.id.btn_add:
                String wifiSsid = tvSsid.getText().toString();
                String wifiPsw = edtWifiPassword.getText().toString();
                if (wifiSsid == null || "".equals(wifiSsid)) {
                    showToastShort(getString(R.string.single_psw_txt_account_no_empty));
                    return;
                }
                if (wifiPsw == null || "".equals(wifiPsw)) {
                    showToastShort(getString(R.string.password_can_not_empty_txt));
                    return;
                }
                // Rejects a press within 500 ms of the last accepted one. For example, presses at
                // 1000 ms and 1300 ms differ by 300 ms, which is under 500, so the second is
                // refused.
                if (System.currentTimeMillis() - lastClickTime < 500) {
                    showToastShort(getString(R.string.return_error_no_opt_often_frequently));
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // Clears any earlier timeout and starts the progress Timer before the task, so the
                // 60-second cap covers the whole attempt.
                addTimeOut = false;
                isStartTimer();
                wifiConnectedBssid = mWifiAdmin.getWifiConnectedBssid();
                // Stores the password keyed by the SSID itself in the same preferences.
                editor.putString(wifiSsid, wifiPsw);
                editor.commit();
                esptouchAsyncTask = new EsptouchAsyncTask();
                // Arguments are the SSID, the BSSID, the password and the expected result count
                // "1". doInBackground reads them by position.
                esptouchAsyncTask.execute(wifiSsid, wifiConnectedBssid, wifiPsw, "1");
                break;
        }
    }

    public void isStartTimer() {
        layoutProcess.setVisibility(View.VISIBLE);
        secondLeft = 60;
        // Cancels any earlier Timer so only one ticker drives the progress.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // First run after 1000 ms, then every 1000 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                secondLeft--;
                // Maps elapsed ticks to 0–100 at about 1.667 per tick. After 30 ticks secondLeft
                // is 30, giving (int)(30*1.667)=50. Tick 60 gives 100, which is still shown. Tick
                // 61 gives 101 and triggers the timeout.
                int time = (int) ((60 - secondLeft) * 1.66666666666666666667);
                if (time <= 100) {
                    roundProcess.setProgress(time);
                } else {
                    // Later ticks keep sending message 3 until the handler's ending path cancels
                    // this Timer.
                    addTimeOut = true;
                    if (esptouchAsyncTask != null)
                        esptouchAsyncTask.cancel(true);
                    Utils.sendHandlerMsg(mHandler, getString(R.string.ykwificonfig_txt_activity_f), 3);
                }
            }
        }, 1000, 1000);
    }

    /**
     * 异步task
     */
    private class EsptouchAsyncTask extends AsyncTask<String, Void, List<IEsptouchResult>> {

        /**
         * Held while the Esptouch task is built from the string parameters.
         */
        private final Object mLock = new Object();
        private IEsptouchTask mEsptouchTask;

        @Override
        protected void onPreExecute() {
            Log.d(TAG, "onPreExecute: EsptouchAsyncTask");
        }

        @Override
        protected List<IEsptouchResult> doInBackground(String... params) {
            int taskResultCount = -1;
            synchronized (mLock) {
                // Converts the SSID through EspWifiSimple before it is handed to the Esptouch
                // task.
                String apSsid = mWifiAdmin.getWifiConnectedSsidAscii(params[0]);
                String apBssid = params[1];
                String apPassword = params[2];
                String taskResultCountStr = params[3];
                taskResultCount = Integer.parseInt(taskResultCountStr);
                mEsptouchTask = new EsptouchTask(apSsid, apBssid, apPassword, AddWifiDeviceActivity.this);
                mEsptouchTask.setEsptouchListener(myListener);
            }
            try {
                // Blocks until the Esptouch task returns its results. Any exception becomes null,
                // which onPostExecute reports as a failure.
                return mEsptouchTask.executeForResults(taskResultCount);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<IEsptouchResult> result) {
            // Runs on the UI thread after doInBackground. Each failure branch reports through
            // handler message 1.
            if (result != null) {
                IEsptouchResult firstResult = result.get(0);
                // check whether the task is cancelled and no results received
                if (!firstResult.isCancelled()) {
                    if (firstResult.isSuc()) {

                        StringBuilder sb = new StringBuilder();
                        int count = 0;
                        // max results to be displayed, if it is more than maxDisplayCount,
                        // just show the count of redundant ones
                        final int maxDisplayCount = 5;
                        for (IEsptouchResult resultInList : result) {
                            // firstResult ends as the last result visited, at most the fifth. That
                            // result is the one kept for registration; with the expected count of
                            // 1 it is the only one.
                            firstResult = resultInList;
                            sb.append("Esptouch success, bssid = "
                                    + firstResult.getBssid()
                                    + ",InetAddress = "
                                    + firstResult.getInetAddress()
                                    .getHostAddress() + "\n");
                            count++;
                            if (count >= maxDisplayCount) {
                                break;
                            }
                        }
                        if (count < result.size()) {
                            sb.append("\nthere's " + (result.size() - count)
                                    + " more result(s) without showing\n");
                        }

                        if (firstResult != null) {
                            Log.d(TAG, "onPostExecute: " + sb.toString());
                            mIEsptouchResult = firstResult;
                            // Message 0 makes the handler call addWifiDevice.
                            Utils.sendHandlerMsg(mHandler, getString(R.string.ykwifi_config_txt_msg_s), 0);
                        } else {
                            Utils.sendHandlerMsg(mHandler, getString(R.string.add_wifi_txt_config_fail_data_null), 1);
                        }
                    } else {
                        // An unsuccessful run is reported only while the Timer still exists, that
                        // is, while no handler path, back press or destroy has already ended the
                        // attempt.
                        if (timer != null) {
                            Utils.sendHandlerMsg(mHandler, getString(R.string.add_wifi_txt_config_fail_need_init), 1);
                        }
                    }
                }
            } else {
                Utils.sendHandlerMsg(mHandler, getString(R.string.add_wifi_txt_config_fail_need_init), 1);
            }
        }
    }


    /**
     * Only logs each result as it arrives. The result used for registration comes from
     * onPostExecute.
     */
    private IEsptouchListener myListener = new IEsptouchListener() {

        @Override
        public void onEsptouchResultAdded(final IEsptouchResult result) {
            if (result != null) {
                Log.d(TAG, "mIEsptouchResult: " + result.getBssid() + ":" + result.getInetAddress());
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the progress animation, then cancels the task and both timers so no further ticks
        // or results arrive.
        if (roundProcess != null) {
            roundProcess.cancelAnimate();
        }
        if (esptouchAsyncTask != null) {
            esptouchAsyncTask.cancel(true);
            esptouchAsyncTask = null;
        }
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        addTimeOut = false;
    }

    private void isPasswordShowListener() {
        checkboxPswOpt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The length is taken before the input type changes, then used to put the cursor
                // back at the end of the text.
                int password_wifi_len = edtWifiPassword.getText().length();
                //记录状态
                edtWifiPassword.setInputType(b ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                edtWifiPassword.setSelection(password_wifi_len);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancels both timers and the task, and resets the screen to its "add again" state.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (esptouchAsyncTask != null) {
            esptouchAsyncTask.cancel(true);
            esptouchAsyncTask = null;
        }
        mIEsptouchResult = null;
        layoutProcess.setVisibility(View.GONE);
        btnAdd.setText(getString(R.string.add_rf_txt_add_again));
        addTimeOut = true; //终止配网
    }
}
