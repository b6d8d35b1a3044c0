/*
 * On every resume it asks the server for the lock's info, and the handler passes the reply to
 * showLock, which parses the device, its users and its pending commands and fills the screen. The
 * device's raw JSON and primaryUser are kept from that reply and handed to the settings screen, so
 * the settings button does nothing until a reply has arrived. users is replaced by each reply's
 * list and given to the adapter, and the tap listener reads the current list by position. The
 * limited-password fragment is added on the first successful reply only.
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
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.TimeUtil;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.NbDeviceCommandVo;
import com.sylator.xhouse.entity.NbDeviceUserVo;
import com.sylator.xhouse.entity.NbDeviceVo;
import com.sylator.xhouse.entity.NbLockSycnOptGroup;
import com.sylator.xhouse.ui.adapter.NbDeviceUserListAdapter;
import com.sylator.xhouse.ui.adapter.NbLockSycnParentInfoAdapter;
import com.sylator.xhouse.ui.fragment.LimitedPasswordFragment;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An NB lock, opened from the home tab (extra nbDeviceId): its users (a tap sets the user's
 * password, "add" adds a user), the commands waiting to reach the lock by day, and the
 * time-limited password; the title button opens the lock's settings.
 */
public class NbLockDetailActivity extends BaseActivity {
    private TextView tvLockId;
    private RecyclerView recycleUsers;
    private RecyclerView recycleCommands;
    /**
     * Kept from initData so the handler can clear the stored login.
     */
    private SharedPreferences sp;
    private Long userId;
    private String token;
    private long nbDeviceId;
    /**
     * The nbDevice member's text as received, passed unparsed to the settings screen; null means
     * no reply has arrived yet.
     */
    private String deviceJson;
    private int primaryUser;
    private NbDeviceVo deviceVo;
    private List<NbDeviceUserVo> users = new ArrayList<>();
    private NbDeviceUserListAdapter userAdapter;
    private NbLockSycnParentInfoAdapter commandAdapter;

    /** 0 the lock's info, 1 failure, 100 login expired. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        showLock(new JSONObject((String) msg.obj));
                    } catch (Exception e) {
                        showToastShort(getString(R.string.json_parse_error));
                    }
                    break;
                case 1:
                    String error = (String) msg.obj;
                    showToastShort(error);
                    // Closes the screen only when the failure text equals the
                    // return_txt_user_unlink_the_device string; other failures just show a toast.
                    if (getString(R.string.return_txt_user_unlink_the_device).equals(error)) {
                        finish();
                    }
                    break;
                case 100:
                    showToastShort((String) msg.obj);
                    // Clears the stored token and user id before leaving for the login screen.
                    sp.edit().putString("token", "").putString("userId", "").commit();
                    Utils.finishToLogin(NbLockDetailActivity.this);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nb_lock_detail);
        initData();
        initViews();
    }

    @Override
    public void initData() {
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        token = sp.getString("token", "");
        String userIdStr = sp.getString("userId", "");
        if (!"".equals(userIdStr)) {
            userId = Long.parseLong(userIdStr);
        }
        nbDeviceId = getIntent().getLongExtra("nbDeviceId", 0);
    }

    @Override
    public void initViews() {
        registerBack();
        tvLockId = (TextView) findViewById(R.id.tv_lock_id);
        recycleUsers = (RecyclerView) findViewById(R.id.recycle_users);
        recycleUsers.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new NbDeviceUserListAdapter(this, users);
        userAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(NbLockDetailActivity.this, NbDeviceSetPswActivity.class);
                intent.putExtra("nbDeviceId", nbDeviceId);
                // users is read at tap time, so the tap follows the list from the latest reply.
                intent.putExtra("nbUserId", users.get(pos).getId());
                intent.putExtra("password", users.get(pos).getPassword());
                startActivity(intent);
            }
        });
        recycleUsers.setAdapter(userAdapter);
        recycleCommands = (RecyclerView) findViewById(R.id.recycle_commands);
        recycleCommands.setLayoutManager(new LinearLayoutManager(this));
        commandAdapter = new NbLockSycnParentInfoAdapter(this, new ArrayList<NbLockSycnOptGroup>());
        recycleCommands.setAdapter(commandAdapter);
        getRightImgBtn().setImageResource(R.mipmap.icon_set);
        getRightImgBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceJson == null) {
                    return;
                }
                Intent intent = new Intent(NbLockDetailActivity.this, NbDeviceSetActivity.class);
                intent.putExtra("primaryUser", primaryUser);
                intent.putExtra("deviceJson", deviceJson);
                intent.putExtra("nbDeviceId", nbDeviceId);
                startActivity(intent);
            }
        });
        findViewById(R.id.btn_add_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NbLockDetailActivity.this, NbDeviceAddUserActivity.class)
                        .putExtra("nbDeviceId", nbDeviceId));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each return, so users, passwords and commands changed in the screens opened
        // from here show up.
        OkHttpUtils.getNbDeviceInfo(this, mHandler, userId, token, nbDeviceId, 0, 1, TAG);
    }

    private void showLock(JSONObject reply) throws Exception {
        Gson gson = new Gson();
        deviceJson = reply.getString("nbDevice");
        deviceVo = gson.fromJson(deviceJson, NbDeviceVo.class);
        // optInt gives 0 when primaryUser is missing, so the rest of the reply still loads.
        primaryUser = reply.optInt("primaryUser");
        setBarTitle(deviceVo.getAlias());
        tvLockId.setText(deviceVo.getDeviceNo());
        // The field is replaced, not filled in place, and then given to the adapter, so the tap
        // listener and the adapter use the same list.
        users = gson.fromJson(reply.getString("nbDeviceUsers"), new TypeToken<List<NbDeviceUserVo>>() {
        }.getType());
        userAdapter.setDatas(users);
        List<NbDeviceCommandVo> commands = gson.fromJson(reply.getString("nbDeviceCommands"),
                new TypeToken<List<NbDeviceCommandVo>>() {
                }.getType());
        commandAdapter.setData(groupByDay(commands));
        commandAdapter.notifyDataSetChanged();
        // The check skips adding when the container already holds a fragment, so reloads on resume
        // do not stack copies, and the fragment keeps the device number from the first reply.
        // commitAllowingStateLoss lets the add go through even when the reply arrives after the
        // activity's state was saved.
        if (getSupportFragmentManager().findFragmentById(R.id.layout_limited_password) == null) {
            LimitedPasswordFragment fragment = new LimitedPasswordFragment();
            Bundle args = new Bundle();
            args.putLong("nbDeviceId", nbDeviceId);
            args.putString("deviceNo", deviceVo.getDeviceNo());
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.layout_limited_password, fragment).commitAllowingStateLoss();
        }
    }

    /** The commands by day, newest day first, newest command first within a day. */
    private List<NbLockSycnOptGroup> groupByDay(List<NbDeviceCommandVo> commands) {
        Map<String, NbLockSycnOptGroup> days = new LinkedHashMap<>();
        // Walks the reply backwards, so each day's list holds its commands in reverse reply order;
        // for example, a, b, c on one day become c, b, a.
        for (int i = commands.size() - 1; i >= 0; i--) {
            NbDeviceCommandVo command = commands.get(i);
            String key = command.getOptMonth() + command.getOptDate();
            // A new day's group takes its weekday from the first command seen for that day, which
            // is that day's last in reply order.
            if (!days.containsKey(key)) {
                days.put(key, new NbLockSycnOptGroup(command.getOptMonth(), command.getOptDate(),
                        TimeUtil.getWeek(this, command.getCreateTime()), new ArrayList<NbDeviceCommandVo>()));
            }
            days.get(key).getOperateInfoList().add(command);
        }
        List<NbLockSycnOptGroup> groups = new ArrayList<>(days.values());
        // The order of the days comes from the groups' natural ordering, not from the order in
        // which they were inserted.
        Collections.sort(groups);
        return groups;
    }
}
