/*
 * Screen for pairing a Wi-Fi socket: the user confirms the phone's current SSID and enters its
 * password, the password is broadcast to the device over Esptouch in a background AsyncTask, and
 * the device is then registered with the server. Every outcome is funnelled into mHandler by
 * message code, so all UI changes after the task starts happen in one place. A one-second Timer
 * drives the progress ring and cancels the task after about 61 seconds. A two-second
 * CountDownTimer in addWifiDevice delays each server call and is reused for retries.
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

public class AddWifiSocketActivity extends BaseActivity {
    @BindView(R.id.edt_wifi_password)
    EditText edtWifiPassword;
    @BindView(R.id.checkbox_psw_opt)
    CheckBox checkboxPswOpt;
    @BindView(R.id.layout_process)
    LinearLayout layoutProcess;
    @BindView(R.id.round_process)
    RoundProcess roundProcess;
    @BindView(R.id.layout_bg)
    LinearLayout layoutBg;
    @BindView(R.id.tv_ssid)
    TextView tvSsid;
    @BindView(R.id.img_btn_clear)
    ImageButton imgBtnClear;
    @BindView(R.id.btn_add)
    Button btnAdd;
    /**
     * Static, so the 500 ms double-tap guard also spans a recreated instance of this activity.
     */
    private static long lastClickTime;
    Timer timer;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private String token;
    private long userId;
    /**
     * Seconds remaining in the pairing window; isStartTimer resets it to 60 before each attempt.
     */
    int secondLeft = 60;
    /**
     * Set only by the timer once progress passes 100; stops the "160022" retry loop in message 3
     * from running after the window has closed.
     */
    private boolean addTimeOut = false;
    /**
     * BSSID of the router the phone is on, captured at click time; it is what gets sent to the
     * server, not the device's own BSSID.
     */
    private String wifiConnectedBssid;
    private EspWifiSimple mWifiAdmin;
    /**
     * Last successful Esptouch result; addWifiDevice proceeds to the server only when it is
     * non-null.
     */
    private IEsptouchResult mIEsptouchResult;
    private EsptouchAsyncTask mEsptouchAsyncTask;
    private CountDownTimer timeCount;
    private String deviceType;
    private Long rfHostId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_wifi_socket);
        ButterKnife.bind(this);
        mWifiAdmin = new EspWifiSimple(this);
        deviceType = getIntent().getStringExtra("deviceType");
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        registerBack();
        // Each known type sets its own title, and two of them also set a background; any other
        // deviceType keeps the layout's defaults.
        if ("WIFI_SS".equals(deviceType)) {
            setBarTitle(getString(R.string.add_device_txt_wifi_socket));
        } else if ("WIFI_SS86".equals(deviceType)) {
            setBarTitle(getString(R.string.wifi_socket_txt_title));
            layoutBg.setBackgroundResource(R.mipmap.detail_bg_wifi_wall_socket86);
        } else if ("WIFI_SSUS".equals(deviceType)) {
            setBarTitle(getString(R.string.add_device_txt_wifi_socket_us));
            layoutBg.setBackgroundResource(R.mipmap.detail_bg_wifi_wall_socket_us);
        }
        isPasswordShowListener();
    }

    @Override
    public void initData() {
        sp = this.getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        editor = sp.edit();
        // userId is stored as a string; it is parsed only when non-empty, otherwise the field
        // stays 0.
        String userId1 = sp.getString("userId", "");
        token = sp.getString("token", "");
        if (!TextUtils.isEmpty(userId1))
            userId = Long.parseLong(userId1);
        // onResume has not run yet, so tvSsid still holds the layout's text here; the real SSID
        // and its saved password are filled in again in onResume.
        String wifiSsid = tvSsid.getText().toString();
        if (wifiSsid != null && !"".equals(wifiSsid)) {
            String pwd = NetUtil.getPwdBySSID(sp, wifiSsid);
            if (pwd != null && !"".equals(pwd))
                edtWifiPassword.setText(pwd);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The SSID is re-read on every resume so a network change made in system settings is
        // picked up; with no SSID the add button is disabled.
        String wifiSsid = mWifiAdmin.getWifiConnectedSsid();
        if (wifiSsid != null) {
            tvSsid.setText(wifiSsid);
            if (wifiSsid != null && !"".equals(wifiSsid)) {
                String pwd = NetUtil.getPwdBySSID(sp, wifiSsid);
                if (pwd != null && !"".equals(pwd))
                    edtWifiPassword.setText(pwd);
            }
        } else {
            tvSsid.setText("");
        }
        boolean canEnable = TextUtils.isEmpty(wifiSsid);
        btnAdd.setEnabled(!canEnable);
    }

    @OnClick({R.id.img_btn_clear, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_btn_clear:
                edtWifiPassword.setText("");
                break;
            case R.id.btn_add:
                String wifiSsid = tvSsid.getText().toString();
                String strPsw = edtWifiPassword.getText().toString();
                if (wifiSsid == null || "".equals(wifiSsid)) {
                    showToastShort(getString(R.string.single_psw_txt_account_no_empty));
                    return;
                } else if (strPsw == null || "".equals(strPsw)) {
                    showToastShort(getString(R.string.password_can_not_empty_txt));
                    return;
                } else {
                    // Taps less than 500 ms apart are rejected before any state changes, so a
                    // second task is not started on top of the first.
                    if (System.currentTimeMillis() - lastClickTime < 500) {
                        showToastShort(getString(R.string.return_error_no_opt_often_frequently));
                        return;
                    }
                    lastClickTime = System.currentTimeMillis();
                    addTimeOut = false;
                    wifiConnectedBssid = mWifiAdmin.getWifiConnectedBssid();
                    // The password is saved under the SSID itself as the key, before pairing is
                    // known to succeed; message 2 saves it again through NetUtil.setPwdSSID.
                    editor.putString(wifiSsid, strPsw);
                    editor.commit();
                    mEsptouchAsyncTask = new EsptouchAsyncTask();
                    // The parameters are positional, as doInBackground reads them: SSID, BSSID,
                    // password, and the number of devices to wait for ("1").
                    mEsptouchAsyncTask.execute(wifiSsid, wifiConnectedBssid, strPsw, "1");
                }
                break;
        }
    }

    /**
     * Runs one Esptouch broadcast off the UI thread and turns its results into handler messages 0
     * (configured) or 1 (failed).
     */
    private class EsptouchAsyncTask extends AsyncTask<String, Void, List<IEsptouchResult>> {
        private final Object mLock = new Object();
        private IEsptouchTask mEsptouchTask;

        @Override
        protected List<IEsptouchResult> doInBackground(String... params) {
            int taskResultCount = -1;
            // Building the task under mLock means the mEsptouchTask field is fully set up before
            // executeForResults reads it.
            synchronized (mLock) {
                String apSsid = params[0];
                String apBssid = params[1];
                String apPassword = params[2];
                String taskResultCountStr = params[3];
                // The SSID shown to the user is converted by getWifiConnectedSsidAscii before
                // being broadcast.
                apSsid = mWifiAdmin.getWifiConnectedSsidAscii(apSsid);
                taskResultCount = Integer.parseInt(taskResultCountStr);
                mEsptouchTask = new EsptouchTask(apSsid, apBssid, apPassword, AddWifiSocketActivity.this);
                mEsptouchTask.setEsptouchListener(myListener);
            }
            List<IEsptouchResult> resultList = null;
            try {
                resultList = mEsptouchTask.executeForResults(taskResultCount);
            } catch (Exception e) {
                // a failed task is reported as a null result
            }
            return resultList;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the progress overlay and the timeout
            // clock start together.
            isStartTimer();
        }

        @Override
        protected void onPostExecute(List<IEsptouchResult> result) {
            if (result != null) {
                IEsptouchResult firstResult = result.get(0);
                // A cancelled first result (timeout or onDestroy) sends no message at all; the
                // timer path has already reported the timeout.
                if (!firstResult.isCancelled()) {
                    if (firstResult.isSuc()) {
                        StringBuilder sb = new StringBuilder();
                        int count = 0;
                        int maxDisplayCount = 5;
                        IEsptouchResult resultInfo = null;
                        // Only the first five results are logged; for example, with 7 results sb
                        // gets 5 lines plus "there's 2 more result(s)". The last one logged
                        // becomes mIEsptouchResult.
                        for (IEsptouchResult resultInList : result) {
                            resultInfo = resultInList;
                            sb.append("Esptouch success, bssid = "
                                    + resultInfo.getBssid()
                                    + ",InetAddress = "
                                    + resultInfo.getInetAddress().getHostAddress()
                                    + "\n");
                            count++;
                            if (count >= maxDisplayCount) {
                                break;
                            }
                        }
                        if (count < result.size()) {
                            sb.append("\nthere's " + (result.size() - count)
                                    + " more result(s) without showing\n");
                        }
                        if (resultInfo != null) {
                            Log.d(TAG, "onPostExecute: " + sb.toString());
                            mIEsptouchResult = resultInfo;
                            Utils.sendHandlerMsg(mHandler, getString(R.string.ykwifi_config_txt_msg_s), 0);
                        } else {
                            Utils.sendHandlerMsg(mHandler, getString(R.string.add_wifi_txt_config_fail_data_null), 1);
                        }
                    } else {
                        Utils.sendHandlerMsg(mHandler, getString(R.string.add_wifi_txt_config_fail_need_init), 1);
                    }
                }
            } else {
                Utils.sendHandlerMsg(mHandler, getString(R.string.add_wifi_txt_config_fail_need_init), 1);
            }
        }
    }

    /**
     * the listener implement IEsptouchListener, once task excute, it will be
     * called
     */
    private IEsptouchListener myListener = new IEsptouchListener() {

        // Only logs each device as it is found; the outcome is handled in onPostExecute.
        @Override
        public void onEsptouchResultAdded(final IEsptouchResult result) {
            if (result != null) {
                Log.d(TAG, "mIEsptouchResult: " + result.getBssid() + ":" + result.getInetAddress());
            }
        }
    };

    /**
     * Message codes: 0 device configured, go register it; 1 configuration failed; 2 server add
     * succeeded; 3 server add failed or timed out; 100 session rejected. Codes 2 and 3 are the
     * ones passed to OkHttpUtils.addWifiDevice.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String info;
            switch (msg.what) {
                case 0:
                    addWifiDevice();
                    break;
                case 100:
                    String error = (String) msg.obj;
                    showToastShort(error);
                    // Clearing token and userId before finishToLogin means the next launch does
                    // not reuse the rejected session.
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(AddWifiSocketActivity.this);
                    break;
                case 2://添加成功
                    // Both timers are stopped first so a late tick cannot post a timeout message
                    // after success.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (timeCount != null) {
                        timeCount.cancel();
                        timeCount = null;
                    }
                    layoutProcess.setVisibility(View.GONE);
                    info = (String) msg.obj;
                    showToastShort(getString(R.string.add_rf_txt_add_success));
                    String wifiSsid = tvSsid.getText().toString().trim();
                    String strPsw = edtWifiPassword.getText().toString();
                    NetUtil.setPwdSSID(sp, wifiSsid, strPsw);
                    // MainActivity.class is passed to AppManager.finishActivitySaveOne, then this
                    // activity finishes itself.
                    AppManager.getAppManager().finishActivitySaveOne(MainActivity.class);
                    finish();

                    break;
                case 3:
                    info = (String) msg.obj;
                    // Server reply "160022" is retried by calling addWifiDevice again, which waits
                    // another 2 seconds before the next request; this repeats until another reply
                    // arrives or the timeout sets addTimeOut.
                    if ("160022".equals(info) && !addTimeOut) {
                        addWifiDevice();
                        break;
                    }
                    addTimeOut = false;
                    if (timeCount != null) {
                        timeCount.cancel();
                        timeCount = null;
                    }
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    showToastShort(info);
                    layoutProcess.setVisibility(View.GONE);
                    // The button text changes to "add again"; a new tap restarts the whole
                    // Esptouch flow.
                    btnAdd.setText(getString(R.string.add_rf_txt_add_again));
                    break;
                case 1:
                    info = (String) msg.obj;
                    showToastShort(info);
                    if (timeCount != null) {
                        timeCount.cancel();
                        timeCount = null;
                    }
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    layoutProcess.setVisibility(View.GONE);
                    btnAdd.setText(getString(R.string.add_rf_txt_add_again));
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Shows the progress overlay and restarts the one-second clock, cancelling any earlier Timer
     * so two never run at once.
     */
    public void isStartTimer() {
        layoutProcess.setVisibility(View.VISIBLE);
        secondLeft = 60;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread. progress = (60 - secondLeft) * 100 / 60: after
                // the 1st tick it is (int)1.67 = 1, after the 60th it is 100, and on the 61st it
                // becomes 101, which triggers the timeout.
                secondLeft--;
                double curLeft = (60 - secondLeft);
                double cura = 100 / 60.0;
                int curProgress = (int) (curLeft * cura);
                if (curProgress <= 100)
                    roundProcess.setProgress(curProgress);
                else {
                    // Set before cancelling, so a "160022" reply arriving afterwards is not
                    // retried.
                    addTimeOut = true;
                    if (mEsptouchAsyncTask != null)
                        mEsptouchAsyncTask.cancel(true);
                    Utils.sendHandlerMsg(mHandler,
                            getString(R.string.ykwificonfig_txt_activity_f),
                            3);
                }
            }
        }, 1000, 1000);
    }

    /**
     * Each server call happens 2 seconds after it is requested; the CountDownTimer is created once
     * and restarted on later calls, so retries reuse it.
     */
    private void addWifiDevice() {
        try {
            if (timeCount == null) {
                timeCount = new CountDownTimer(2 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        if (mIEsptouchResult != null) {
                            String bssid = mIEsptouchResult.getBssid();
                            Log.d(TAG, "wifiConnectedBssid: " + wifiConnectedBssid);
                            Log.d(TAG, "mIEsptouchResult.getBssid: " + bssid);
                            Log.d(TAG, "wifiSsid: " + tvSsid.getText().toString());
                            // Registers the device with the server using the router BSSID saved at
                            // click time; the reply comes back to mHandler as message 2 on success
                            // or 3 on failure.
                            OkHttpUtils.addWifiDevice(AddWifiSocketActivity.this,
                                    userId,
                                    token,
                                    deviceType,
                                    wifiConnectedBssid,
                                    mHandler, 2, 3, TAG);
                        } else {
                            // Reached when no successful Esptouch result was recorded, so the
                            // server is never called.
                            Utils.sendHandlerMsg(mHandler,
                                    getString(R.string.ykwificonfig_txt_activity_f), 1);
                        }
                    }
                }.start();
            } else
                timeCount.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Everything that can still call back is stopped here (progress animation, both timers,
        // the Esptouch task), so nothing posts to this activity after it is gone.
        if (roundProcess != null)
            roundProcess.cancelAnimate();
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        if (mEsptouchAsyncTask != null) {
            mEsptouchAsyncTask.cancel(true);
            mEsptouchAsyncTask = null;
        }
        addTimeOut = false;
    }


    private void isPasswordShowListener() {
        checkboxPswOpt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // Changing the input type moves the cursor, so the text length is saved first and
                // restored to keep the caret at the end.
                int pos = edtWifiPassword.getText().length();
                if (isCheck)
                    edtWifiPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                else
                    edtWifiPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                edtWifiPassword.setSelection(pos);
            }
        });
    }
}
