/*
 * Shows the latest command sent to one NB lock and whether that command has synced. initData reads
 * the stored login and asks the server for the lock given by the nbDeviceId extra. The reply comes
 * back to mHandler, which takes the last entry of nbDeviceCommands and shows its action, plus a
 * sync text chosen from its status. Code 1 shows the failure text; code 100 clears the stored
 * login and returns to the login screen.
 */
package com.sylator.xhouse.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * After a factory reset of an NB lock (extra nbDeviceId): what happens next, and the sync state
 * of the reset command, the lock's latest command.
 */
public class NbLockInitActivity extends BaseActivity {
    private TextView tvCommand;
    private TextView tvStatus;
    private SharedPreferences sp;

    /** 0 the lock's info, 1 failure, 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        JSONArray commands = new JSONObject((String) msg.obj).getJSONArray("nbDeviceCommands");
                        // The last entry is taken as the latest command; an empty list throws here
                        // and, like any malformed reply, ends in the parse-error toast.
                        JSONObject last = commands.getJSONObject(commands.length() - 1);
                        tvCommand.setText(last.getString("action"));
                        int status = last.getInt("status");
                        // Status 0 shows synced, 2 synchronizing and 3 sync failure; any other
                        // value, for example 1, shows not synchronized.
                        tvStatus.setText(status == 0 ? R.string.nblock_sycn_txt_synced : status == 2 ? R.string.nblock_sycn_txt_synchronizing
                                : status == 3 ? R.string.nbdevice_sycn_boot_txt_sycn_fail : R.string.nblock_sycn_txt_not_synchroized);
                    } catch (Exception e) {
                        showToastShort(getString(R.string.json_parse_error));
                    }
                    break;
                case 1:
                    showToastShort((String) msg.obj);
                    break;
                case 100:
                    showToastShort((String) msg.obj);
                    // commit writes the cleared login synchronously, so it is stored before the
                    // login screen opens.
                    sp.edit().putString("token", "").putString("userId", "").commit();
                    Utils.finishToLogin(NbLockInitActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nb_lock_init);
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.nblock_init_txt_title));
        tvCommand = (TextView) findViewById(R.id.tv_command);
        tvStatus = (TextView) findViewById(R.id.tv_status);
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        String userIdStr = sp.getString("userId", "");
        // An empty stored userId is sent as null rather than parsed, since parsing an empty string
        // would throw.
        Long userId = "".equals(userIdStr) ? null : Long.parseLong(userIdStr);
        OkHttpUtils.getNbDeviceInfo(this, mHandler, userId, sp.getString("token", ""),
                getIntent().getLongExtra("nbDeviceId", 0), 0, 1, TAG);
    }
}
