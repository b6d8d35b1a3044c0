/*
 * Asks the server for the open device's current and latest firmware, shows both with the release
 * notes, and offers the update only when the latest one is newer. Both requests report to
 * mHandler, and a successful update triggers a fresh info request so the shown versions follow the
 * device. The update button is disabled while an update request is out and enabled again on a
 * failure reply. The autoUpdate flag is used once: the first info reply that offers an update
 * starts it without a tap.
 */
package com.sylator.xhouse.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.UpgradeVersionInfoVo;

import org.json.JSONObject;

import util.StringUtils;

/**
 * The firmware of the open device (Common.currDeviceInfo, extra deviceType): its version, the
 * latest one, and the update. With extra autoUpdate the update starts at once.
 */
public class FirmwareUpdatesActivity extends BaseActivity {
    private TextView tvCurrentVersion;
    private TextView tvLatestVersion;
    private TextView tvUpdateContent;
    private Button btnUpdate;
    private SharedPreferences sp;
    /**
     * Parsed from the stored user id, with "0" as the default when none is stored.
     */
    private Long userId;
    private String token;
    private String deviceType;
    private boolean autoUpdate;

    /** 0 version info, 2 updated, 1 and 3 failures, 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        UpgradeVersionInfoVo info = new Gson().fromJson(new JSONObject((String) msg.obj)
                                .getString("upgradeVersionInfo"), UpgradeVersionInfoVo.class);
                        showVersion(info);
                    } catch (Exception e) {
                        showToastShort(getString(R.string.json_parse_error));
                    }
                    break;
                case 2:
                    showToastShort(getString(R.string.firmvare_update_txt_update_s));
                    // Reloading after success refreshes both versions; if the device now reports
                    // the latest one, showVersion hides the button.
                    getUpgradeInfo();
                    break;
                case 1:
                // Both failure codes enable the button again, so a failed update can be tried
                // again.
                case 3:
                    btnUpdate.setEnabled(true);
                    showToastShort((String) msg.obj);
                    break;
                case 100:
                    showToastShort((String) msg.obj);
                    sp.edit().putString("userId", "").putString("token", "").commit();
                    Utils.finishToLogin(FirmwareUpdatesActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firmware_updates);
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.firmvare_update_txt_alarm_title));
        tvCurrentVersion = (TextView) findViewById(R.id.tv_current_version);
        tvLatestVersion = (TextView) findViewById(R.id.tv_latest_version);
        tvUpdateContent = (TextView) findViewById(R.id.tv_update_content);
        btnUpdate = (Button) findViewById(R.id.btn_update);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update();
            }
        });
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        userId = Long.parseLong(sp.getString("userId", "0"));
        token = sp.getString("token", "");
        deviceType = getIntent().getStringExtra("deviceType");
        autoUpdate = getIntent().getBooleanExtra("autoUpdate", false);
        getUpgradeInfo();
    }

    private void getUpgradeInfo() {
        // Codes 0 and 1 send the reply to the info branches of mHandler; the device id is read
        // fresh from Common.currDeviceInfo on each call.
        OkHttpUtils.getDeviceUpgradeInfo(this, userId, token, Common.currDeviceInfo.getId(), deviceType, mHandler, 0, 1, TAG);
    }

    private void showVersion(UpgradeVersionInfoVo info) {
        tvCurrentVersion.setText(getString(R.string.firmvare_update_txt_current_ver) + info.getCurrentVersion());
        tvLatestVersion.setText(getString(R.string.firmvare_update_txt_ver_code) + info.getLatestVersion());
        // A missing description shows as empty text, through checkStringIsEmpty with "" as the
        // fallback.
        tvUpdateContent.setText(Utils.checkStringIsEmpty(info.getDescription(), ""));
        // The answer of StringUtils.isUpdataVersion alone drives the button's visibility, its
        // enabled state and the automatic start.
        boolean hasNew = StringUtils.isUpdataVersion(info.getCurrentVersion(), info.getLatestVersion());
        btnUpdate.setVisibility(hasNew ? View.VISIBLE : View.GONE);
        btnUpdate.setEnabled(hasNew);
        if (hasNew && autoUpdate) {
            // Cleared before starting, so the info reload that follows a successful update cannot
            // start a second update.
            autoUpdate = false;
            update();
        }
    }

    private void update() {
        // Stays disabled until a reply comes: case 3 enables it again, and after case 2 the reload
        // lets showVersion decide.
        btnUpdate.setEnabled(false);
        // Codes 2 and 3 keep update replies apart from info replies in mHandler.
        OkHttpUtils.upgradeDevice(this, userId, token, Common.currDeviceInfo.getId(), deviceType, mHandler, 2, 3, TAG);
    }
}
