/*
 * Reads the device through OkHttpUtils on every resume and shows its name, number, place and
 * battery. Each edit, delete or host change is another request, and its reply comes back to the
 * shared Handler under its own message code. A successful edit or host change dismisses the open
 * dialog, shows a toast and reads the device again, so the screen shows the server's copy.
 * deviceVo gates onClick: until the first reply arrives, taps do nothing. Only one DeviceSetDialog
 * is held in mSetDialog; opening another dismisses the old one first.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.MultiLanguageUtil;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.TimeUtil;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.LoraDeviceVo;
import com.sylator.xhouse.entity.LoraHostVo;
import com.sylator.xhouse.ui.adapter.LoraHostListAdapter;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;

import org.json.JSONObject;

import java.util.List;

/**
 * Settings of a LoRa device under a host (extras deviceId, deviceType): name, place, host,
 * sirens it sets off, a siren's alarm mode, log, users, share, manual and delete.
 */
public class LoraDeviceSetActivity extends BaseActivity {

    @BindView(R.id.tv_set_device_name)
    TextView tvSetDeviceName;
    @BindView(R.id.layout_name)
    LinearLayout layoutName;
    @BindView(R.id.tv_device_no)
    TextView tvDeviceNo;
    @BindView(R.id.tv_battery)
    TextView tvBattery;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.layout_sub_user_list)
    LinearLayout layoutSubUserList;
    @BindView(R.id.layout_share)
    LinearLayout layoutShare;
    @BindView(R.id.layout_log)
    LinearLayout layoutLog;
    @BindView(R.id.layout_bing_host)
    LinearLayout layoutBingHost;
    @BindView(R.id.layout_bing_alarm)
    LinearLayout layoutBingAlarm;
    @BindView(R.id.layout_ring)
    LinearLayout layoutRing;
    @BindView(R.id.layout_user_manual)
    LinearLayout layoutUserManual;
    @BindView(R.id.layout_icon_select)
    LinearLayout layoutIconSelect;

    private String token;
    private Long userId;
    private long deviceId;
    private String deviceType;
    /**
     * Null until the first device reply; onClick, editName and showHostPicker all read it.
     */
    private LoraDeviceVo deviceVo;
    /**
     * Filled by reply 6 just before showHostPicker runs; the picker's OK button reads it again.
     */
    private List<LoraHostVo> hostList;
    /**
     * The open input or confirm dialog; its listeners use it to read the typed text and to dismiss
     * it.
     */
    private DeviceSetDialog mSetDialog;
    private Gson mGson = new Gson();

    /**
     * 0/1 device read, 2/3 name or place changed, 4/5 deleted, 6/1 the user's hosts, 7/3 host
     * changed, 100 login expired.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any parse failure, including a missing member, ends in the same parse-error toast.
            try {
                switch (msg.what) {
                    case 0:
                        deviceVo = mGson.fromJson(new JSONObject((String) msg.obj).getString("loraDevice"), LoraDeviceVo.class);
                        showDevice();
                        break;
                    case 2:
                    // A host change shares the success path of a name or place change: close the
                    // dialog, show a toast, read the device again.
                    case 7:
                        if (mSetDialog != null) {
                            mSetDialog.dismiss();
                        }
                        showToastShort(getString(R.string.rf_device_set_txt_alert_s));
                        queryDevice();
                        break;
                    // Failure code 3 is shared by name, place and host changes; the dialog stays
                    // open so the user can retry.
                    case 3:
                        showToastShort(getString(R.string.device_set_txt_modify_f));
                        break;
                    case 4:
                        showToastShort(getString(R.string.device_set_txt_delete_s));
                        if (mSetDialog != null) {
                            mSetDialog.dismiss();
                        }
                        // The device is gone, so the screen closes instead of reading it again.
                        finish();
                        break;
                    case 5:
                        showToastShort(getString(R.string.device_set_txt_delete_f));
                        break;
                    case 6:
                        hostList = mGson.fromJson(new JSONObject((String) msg.obj).getString("loraHosts"),
                                new TypeToken<List<LoraHostVo>>() {
                                }.getType());
                        showHostPicker();
                        break;
                    // Failures of the device read and of the host list both arrive here, with the
                    // server's message.
                    case 1:
                        showToastShort((String) msg.obj);
                        break;
                    case 100:
                        showToastShort((String) msg.obj);
                        Utils.finishToLogin(LoraDeviceSetActivity.this);
                        break;
                }
            } catch (Exception e) {
                showToastShort(getString(R.string.json_parse_error));
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lora_device_set);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    public void initData() {
        SharedPreferences sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        token = sp.getString("token", "");
        String uid = sp.getString("userId", "");
        if (!"".equals(uid)) {
            userId = Long.parseLong(uid);
        }
        deviceId = getIntent().getLongExtra("deviceId", 0);
        deviceType = getIntent().getStringExtra("deviceType");
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.device_detail_set_title));
        // A siren has an alarm mode; the other devices set sirens off.
        boolean isHorn = "LORA_AH".equals(deviceType);
        // LORA_AH alone shows the alarm-mode row; every other type shows the row for choosing
        // sirens.
        layoutRing.setVisibility(isHorn ? View.VISIBLE : View.GONE);
        layoutBingAlarm.setVisibility(isHorn ? View.GONE : View.VISIBLE);
        // LoRa devices have no icons to choose from.
        layoutIconSelect.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the device on each return, so changes made in the screens opened from here show
        // up.
        queryDevice();
    }

    private void queryDevice() {
        OkHttpUtils.queryLoraDeviceInfo(this, token, userId, deviceId, mHandler, 0, 1, TAG);
    }

    private void showDevice() {
        tvSetDeviceName.setText(deviceVo.getAlias());
        tvDeviceNo.setText(deviceVo.getDeviceNo());
        tvAddress.setText(deviceVo.getPlace());
        // A missing battery value is shown as low, the same as LOW; any other value reads as
        // normal.
        tvBattery.setText(deviceVo.getBattery() == null || "LOW".equals(deviceVo.getBattery())
                ? R.string.lora_host_detail_txt_battery_low : R.string.lora_host_detail_txt_battery_normal);
    }

    @OnClick({R.id.tv_set_device_name, R.id.layout_name, R.id.tv_address, R.id.layout_address, R.id.layout_sub_user_list,
            R.id.layout_share, R.id.layout_log, R.id.layout_bing_host, R.id.layout_bing_alarm, R.id.layout_ring,
            R.id.layout_user_manual, R.id.layout_icon_select, R.id.tv_user_manual, R.id.img_user_manual,
            R.id.imgbtn_delete, R.id.btn_delete, R.id.layout_delete})
    public void onClick(View view) {
        // Taps before the first reply are ignored, because most cases read deviceVo.
        if (deviceVo == null) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_set_device_name:
            case R.id.layout_name:
                editName(false);
                break;
            case R.id.tv_address:
            case R.id.layout_address:
                editName(true);
                break;
            case R.id.layout_sub_user_list:
                intent = new Intent(this, SubUserListActivity.class);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("deviceType", deviceType);
                startActivity(intent);
                break;
            case R.id.layout_share:
                // JSONObject.put declares JSONException, which is caught below and reported with
                // the parse-error toast.
                try {
                    JSONObject json = new JSONObject();
                    json.put("userId", userId);
                    // The payload carries the user, the current time in seconds, the device and
                    // its host, and the app language; the QR screen receives it as text.
                    json.put("time", TimeUtil.getTimeBySeconds());
                    json.put("deviceType", deviceType);
                    json.put("loraHostId", deviceVo.getLoraHostId());
                    json.put("loraDeviceId", deviceId);
                    json.put("language", Utils.getAppLanguage());
                    intent = new Intent(this, ShareQrCodeActivity.class);
                    intent.putExtra("shareJson", json.toString());
                    intent.putExtra("deviceType", deviceType);
                    startActivity(intent);
                } catch (Exception e) {
                    showToastShort(getString(R.string.json_parse_error));
                }
                break;
            case R.id.layout_log:
                intent = new Intent(this, LoraDeviceOptRecordActivity.class);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("deviceType", deviceType);
                startActivity(intent);
                break;
            case R.id.layout_bing_host:
                // Fetches the user's hosts first; reply 6 then opens the picker.
                OkHttpUtils.queryLoraHosts(this, token, userId, mHandler, 6, 1, TAG);
                break;
            case R.id.layout_bing_alarm:
                intent = new Intent(this, LoraHornListActivity.class);
                // The host id is unboxed to a primitive long for the extra.
                intent.putExtra("loraHostId", deviceVo.getLoraHostId().longValue());
                intent.putExtra("loraDeviceId", deviceId);
                startActivity(intent);
                break;
            case R.id.layout_ring:
                intent = new Intent(this, SetLoraAlarmTypeActivity.class);
                intent.putExtra("deviceId", deviceId);
                // Read as a LoraAlarmTypeVo: only alarmType and alarmTime are taken.
                intent.putExtra("loraAlarmType", mGson.toJson(deviceVo));
                startActivity(intent);
                break;
            case R.id.layout_user_manual:
            case R.id.tv_user_manual:
            case R.id.img_user_manual:
                Bundle bundle = new Bundle();
                bundle.putString("web_title", getString(R.string.wifilcp_set_txt_user_manual));
                // The manual page follows the app language: Chinese gets the zh page, any other
                // language the en page.
                bundle.putString("web_url", getString(R.string.help_server_url) + "application/app/"
                        + (MultiLanguageUtil.getInstance().getLanguageType() == MultiLanguageUtil.LANGUAGE_CHINESE ? "help-list-zh.html" : "help-list-en.html"));
                startActivity(WebViewActivity.class, bundle);
                break;
            case R.id.imgbtn_delete:
            case R.id.btn_delete:
            case R.id.layout_delete:
                // Type 1 is the confirm dialog with no text; OK sends the delete, whose reply 4
                // closes this screen.
                showDialog(1, "", new DeviceSetDialog.DialogListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.dialog_ok) {
                            OkHttpUtils.deleteLoraDevice(LoraDeviceSetActivity.this, token, userId, deviceId, mHandler, 4, 5, TAG);
                        } else {
                            // Any other button in the dialog only closes it.
                            mSetDialog.dismiss();
                        }
                    }
                });
                break;
        }
    }

    /** Edits the name, or with isPlace the place, and sends both. */
    private void editName(final boolean isPlace) {
        // Type 0 is the input dialog, prefilled with the current name or place.
        showDialog(0, isPlace ? deviceVo.getPlace() : deviceVo.getAlias(), new DeviceSetDialog.DialogListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() != R.id.dialog_ok) {
                    mSetDialog.dismiss();
                    return;
                }
                // Leading and trailing spaces are dropped; an empty result keeps the dialog open
                // and shows a toast.
                String text = ((EditText) mSetDialog.findViewById(R.id.dialog_edt_name)).getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    showToastShort(getString(R.string.device_set_txt_enter_right_name));
                    return;
                }
                // Name and place are always sent together, so the one not being edited comes from
                // deviceVo. For example, editing the place to Hall sends the current alias and
                // Hall.
                OkHttpUtils.modifyLoraDevice(LoraDeviceSetActivity.this, token, userId, deviceId, deviceType,
                        isPlace ? deviceVo.getAlias() : text, isPlace ? text : deviceVo.getPlace(), "", mHandler, 2, 3, TAG);
            }
        });
    }

    private void showDialog(int type, String text, DeviceSetDialog.DialogListener listener) {
        if (mSetDialog != null) {
            mSetDialog.dismiss();
        }
        // Any earlier dialog was dismissed above, so mSetDialog always refers to the one now
        // showing.
        mSetDialog = new DeviceSetDialog(type, text, this, 0, 0, R.style.DialogTheme, listener);
        mSetDialog.setCancelable(true);
        // Back closes it, but a tap outside does not.
        mSetDialog.setCanceledOnTouchOutside(false);
        mSetDialog.show();
    }

    /** The user's hosts, the device's own checked; OK moves the device to the checked one. */
    private void showHostPicker() {
        final LoraHostListAdapter adapter = new LoraHostListAdapter(this, hostList);
        // Marks the device's current host as checked; if no id matches, the adapter keeps its own
        // default position.
        for (int i = 0; i < hostList.size(); i++) {
            if (hostList.get(i).getId().equals(deviceVo.getLoraHostId())) {
                adapter.setThisPosition(i);
            }
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // A tap only moves the check mark; nothing is sent until OK.
                adapter.setThisPosition(pos);
                adapter.notifyDataSetChanged();
            }
        });
        // A list built in code serves as the dialog's body, one row per host.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setId(R.id.recycle_hosts);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        new AlertDialog.Builder(this)
                .setTitle(R.string.lora_device_set_txt_bind_host)
                .setView(recyclerView)
                .setNegativeButton(R.string.dialog_cancel, null)
                .setPositiveButton(R.string.dialog_ok, (dialog, which) -> {
                    // With no hosts there is nothing to pick, so OK just closes. Otherwise the
                    // checked host's id is sent, and reply 7 reloads the device.
                    if (!hostList.isEmpty()) {
                        OkHttpUtils.bindLoraHost(this, token, userId, deviceId, hostList.get(adapter.getthisPosition()).getId(), mHandler, 7, 3, TAG);
                    }
                })
                .show();
    }
}
