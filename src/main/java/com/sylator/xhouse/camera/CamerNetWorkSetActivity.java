/*
 * Lets the user switch a camera between wired and Wi-Fi networking and join a Wi-Fi network from a
 * scanned list. Requests go out through P2PHandler, and the replies come back as broadcasts on the
 * four action strings. onCreate registers the receiver first. initData then asks for the settings
 * and wires the two checkboxes, and initViews asks for the Wi-Fi list. Replies update the
 * checkboxes, the connected-network label and the list, and close the loading and setting dialogs.
 * The fields opt, selectPosition and selectSsid carry the user's last choice from the click
 * handlers to the confirm dialogs and the receiver.
 */
package com.sylator.xhouse.camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.ui.adapter.WifiListAdapter;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;
import com.sylator.xhouse.ui.dialog.LoadingDialog;
import com.p2p.core.P2PHandler;

public class CamerNetWorkSetActivity extends BaseActivity {
    @BindView(R.id.tv_wired_netWork)
    TextView tvWiredNetWork;
    @BindView(R.id.cb_wired_network)
    CheckBox cbWiredNetwork;
    @BindView(R.id.ll_wired_netWork)
    LinearLayout llWiredNetWork;
    @BindView(R.id.tv_wifi_netWork)
    TextView tvWifiNetWork;
    @BindView(R.id.cb_wifi_newwork)
    CheckBox cbWifiNewwork;
    @BindView(R.id.ll_wifi_netWork)
    LinearLayout llWifiNetWork;
    @BindView(R.id.rv_wifi_list)
    RecyclerView rvWifiList;


    @BindView(R.id.tv_connect_wifi)
    TextView tvConnectWifi;
    @BindView(R.id.title_btn_back)
    ImageButton titleBtnBack;
    @BindView(R.id.title_tv_text)
    TextView titleTvText;
    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;
    @BindView(R.id.title_btn_right)
    Button titleBtnRight;

    private WifiListAdapter adapter;
    /**
     * These strings are both the filter actions in regFilter and the values compared in mReceiver,
     * so a reply is only handled if its sender uses exactly the same string.
     */
    public static String P2P_GET_WIFI_RESULT = "com.sylator.net.get.wifi.result";  //获取wifi集合
    public static String P2P_SET_WIFI_RESULT = "com.sylator.net.set.wifi.result";  //设置wifi集合
    public static String P2P_NET_TYPE = "com.sylator.net.type";  //获取有线无线集合
    public static String P2P_SET_NET_TYPE = "com.sylator.set.net.type";  //设置有线无线集合
    /**
     * Index into the latest names array of the network the camera reports as current; it falls
     * back to 0 when a reply has no currentId extra.
     */
    private int currentId = 0;
    /**
     * Keeps its previous value when a reply has no count extra; here it is only logged.
     */
    private int count = 0;


    /**
     * Every P2PHandler request in this class is sent with this id and password pair.
     */
    String callID;
    String callPwd;
    private Long deviceId;

    private LoadingDialog loadingDialog;

    private DeviceSetDialog mSetDialog;
    /**
     * Row to highlight in the list; it comes from currentId on list replies and from the tapped
     * row on clicks.
     */
    private int selectPosition = 0;
    /**
     * Pending action: 0 switches to wired, 1 switches to Wi-Fi and 2 joins the network picked from
     * the list. The confirm dialog reads it when OK is pressed, and the set-Wi-Fi reply branch
     * reads it too.
     */
    private int opt = 0;
    private String selectSsid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camer_network_set);
        ButterKnife.bind(this);
        callID = getIntent().getStringExtra("callID");
        callPwd = getIntent().getStringExtra("callPwd");
        // The receiver is registered before initData and initViews send their requests, so their
        // replies have somewhere to arrive.
        regFilter();
        initData();
        initViews();
    }

    @Override
    public void initData() {
        callID = getIntent().getStringExtra("callID");
        callPwd = getIntent().getStringExtra("callPwd");
        deviceId = getIntent().getLongExtra("deviceId", 0);
        // The P2P_NET_TYPE branch of mReceiver sets the checkboxes, so they stay unset until that
        // broadcast arrives.
        P2PHandler.getInstance().getNpcSettings(callID, callPwd, 0);
        /**********其它类型设置**********/
        cbWiredNetwork.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only a change to checked acts. Unchecking the other box fires its listener with
                // false, so the two listeners do not loop. setChecked calls in mReceiver also fire
                // this when they change the state, and the dialog opened then is cancelled at the
                // end of the same onReceive call.
                if (b) {
                    cbWifiNewwork.setChecked(false);
                    opt = 0;
                    // For opt 0 and 1 the name and type arguments are not used by the dialog's OK
                    // path, which calls setNetType instead.
                    showRemindSet("", opt);
                }
            }
        });
        cbWifiNewwork.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbWiredNetwork.setChecked(false);
                    opt = 1;
                    showRemindSet("", opt);
                }
            }
        });
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.wifi_set_txt_title));
        rvWifiList.setLayoutManager(new LinearLayoutManager(this));
        // The list arrives later through the P2P_GET_WIFI_RESULT branch of mReceiver.
        P2PHandler.getInstance().getWifiList(callID, callPwd, 0);
    }


    /**
     * One receiver serves all four actions and is unregistered in onDestroy.
     */
    public void regFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(P2P_GET_WIFI_RESULT);
        intentFilter.addAction(P2P_SET_WIFI_RESULT);
        intentFilter.addAction(P2P_NET_TYPE);
        intentFilter.addAction(P2P_SET_NET_TYPE);
        registerReceiver(mReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(P2P_NET_TYPE)) {
                int type = intent.getIntExtra("type", 0);
                // Type 0 checks the wired box; any other value checks the Wi-Fi box.
                if (type == 0) {
                    cbWiredNetwork.setChecked(true);
                    cbWifiNewwork.setChecked(false);
                } else {
                    cbWiredNetwork.setChecked(false);
                    cbWifiNewwork.setChecked(true);
                }
            } else if (intent.getAction().equals(P2P_GET_WIFI_RESULT)) {
                currentId = intent.getIntExtra("currentId", 0);
                count = intent.getIntExtra("count", count);
                int[] json_types = intent.getIntArrayExtra("types");  //判断是否需要密码
                int[] json_strengths = intent.getIntArrayExtra("strengths");
                String[] json_names = intent.getStringArrayExtra("names");
                Log.e(TAG, "网络 currentId: " + currentId);
                Log.e(TAG, "网络 count: " + count);
                // Copied so that the adapter built in showWifiList highlights the camera's current
                // network.
                selectPosition = currentId;
                try {
                    // Needs an entry at currentId. For example, currentId 3 with three names shows
                    // neither the label nor the list, and only logs.
                    if (json_names != null && json_names.length > currentId) {
                        tvConnectWifi.setText(json_names[currentId]);
                        showWifiList(json_names, json_types, json_strengths);
                    } else {
                        Log.e(TAG, "onReceive: 周围没有wifi");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "onReceive: " + e.getMessage());
                    return;
                }
            } else if (intent.getAction().equals(P2P_SET_WIFI_RESULT)) {
                currentId = intent.getIntExtra("currentId", 0);
                count = intent.getIntExtra("count", count);
                final int[] json_types = intent.getIntArrayExtra("types");
                final int[] json_strengths = intent.getIntArrayExtra("strengths");
                final String[] json_names = intent.getStringArrayExtra("names");
                Log.e(TAG, "网络- currentId: " + currentId);
                Log.e(TAG, "onReceive: 周围没有wifi-");
                try {
                    // Looser than the get branch: the list is shown whenever any names arrive. The
                    // label changes only if currentId is in range, so currentId 5 with three names
                    // refreshes the list and keeps the old label.
                    if (json_names != null && json_names.length > 0) {

                        if (currentId < json_names.length) {
                            tvConnectWifi.setText(json_names[currentId]);
                        }
                        showWifiList(json_names, json_types, json_strengths);
                    } else {
                        // An empty reply after a join from the list (opt 2) shows the chosen SSID
                        // and asks for the list again 300 ms later. That answer is handled by the
                        // get branch.
                        if (opt == 2) {
                            if (selectSsid != null && !"".equals(selectSsid)) {
                                tvConnectWifi.setText(selectSsid);
                            }
                            // A Handler created without arguments uses the current thread's
                            // looper, here the main thread where registerReceiver callbacks run by
                            // default.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    P2PHandler.getInstance().getWifiList(callID, callPwd, 0);
                                }
                            }, 300);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "onReceive: " + e.getMessage());
                }
            } else if (intent.getAction().equals(P2P_SET_NET_TYPE)) {
                // A result of 0 counts as success, and a missing extra also reads as 0.
                boolean ret = intent.getIntExtra("result", 0) == 0;
                if (ret) {
                    showToastShort(getString(R.string.lora_host_txt_set_defence_success));
                    // Asks for the settings again so that the P2P_NET_TYPE reply syncs the
                    // checkboxes with the camera.
                    P2PHandler.getInstance().getNpcSettings(callID, callPwd, 0);
                } else {
                    showToastShort(getString(R.string.rf_return_code_long_link_cmd_fail));
                }
            }
            // Every action ends here: the loading dialog is closed and any open setting dialog is
            // cancelled. The exception is the get-list branch when it throws, which returns early
            // and leaves both open.
            closeLoadingDialog();
            if (mSetDialog != null) {
                mSetDialog.cancel();
                mSetDialog = null;
            }
        }
    };

    /**
     * A new adapter is built for every result that carries names. Its click listener reads names
     * and types from that result.
     */
    private void showWifiList(final String[] names, final int[] types, int[] strengths) {
        // The listener below captures this call's names and types arrays, so a tap always indexes
        // the list currently shown.
        adapter = new WifiListAdapter(CamerNetWorkSetActivity.this, names, types, strengths);
        rvWifiList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The highlight is set before notifyDataSetChanged so the redraw shows the new
                // row.
                adapter.setThisPosition(position);
                adapter.notifyDataSetChanged();
                selectPosition = position;
                opt = 2;
                selectSsid = names[position];

                // A blank or whitespace-only SSID gets a toast instead of the confirm dialog.
                if (selectSsid == null || "".equals(selectSsid.trim())) {
                    showToastShort(getString(R.string.camera_net_txt_wifi_no_use));
                } else {
                    // The type value for the tapped row is carried through the dialogs to setWifi.
                    showRemindSet(selectSsid, types[selectPosition]);
                }
            }
        });
        adapter.setThisPosition(selectPosition);
    }

    /**
     * Cancels any existing setting dialog first, so only one is referenced by mSetDialog at a
     * time. wifiName and type are captured when the dialog is built, but opt is read only when OK
     * is pressed.
     */
    private void showRemindSet(String wifiName, int type) {
        if (mSetDialog != null) {
            mSetDialog.cancel();
            mSetDialog = null;
        }
        mSetDialog = new DeviceSetDialog(3, getString(R.string.camera_net_set_txt_opt_alarm), this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.dialog_cancel:
                        // Dismissed but not cleared; the reference stays until the next dialog or
                        // broadcast cancels and nulls it.
                        mSetDialog.dismiss();
                        break;
                    case R.id.dialog_ok:
                        if (opt == 0) {
                            P2PHandler.getInstance().setNetType(callID, callPwd, 0, 0);
                            showLoadingDailog();
                        } else if (opt == 1) {
                            P2PHandler.getInstance().setNetType(callID, callPwd, 1, 0);
                            showLoadingDailog();
                        } else if (opt == 2) {
                            // Replaces this confirm dialog with the password dialog for the chosen
                            // network.
                            showSetWifi(wifiName, type);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mSetDialog.setCancelable(true);
        mSetDialog.setCanceledOnTouchOutside(false);
        mSetDialog.show();
    }

    private void showSetWifi(String wifiName, int type) {
        if (mSetDialog != null) {
            mSetDialog.cancel();
            mSetDialog = null;
        }
        mSetDialog = new DeviceSetDialog(19, wifiName, this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
            @Override
            public void onClick(View view) {
                // The field is looked up on every click, from whichever dialog mSetDialog holds at
                // that moment.
                EditText edCode = (EditText) mSetDialog.findViewById(R.id.dialog_edt_name);
                switch (view.getId()) {
                    case R.id.dialog_cancel:
                        mSetDialog.dismiss();
                        break;
                    case R.id.dialog_ok:
                        // The password is trimmed, and an empty result keeps the dialog open with
                        // a toast.
                        if (TextUtils.isEmpty(edCode.getText().toString().trim())) {
                            showToastShort(getString(R.string.pls_enter_wifi_pwd));
                            return;
                        }
                        // The loading dialog stays up until the next handled broadcast reaches
                        // closeLoadingDialog.
                        P2PHandler.getInstance().setWifi(callID, callPwd, type, wifiName, edCode.getText().toString().trim(), 0);
                        showLoadingDailog();
                        break;
                    default:
                        break;
                }
            }
        });
        mSetDialog.setCancelable(true);
        mSetDialog.setCanceledOnTouchOutside(false);
        mSetDialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    private void closeLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * One LoadingDialog is created lazily and reused for every request.
     */
    private void showLoadingDailog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, getString(R.string.camera_net_set_txt_net_conneting));
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

}
