/*
 * Shows the users bound to one device, identified by the deviceId and deviceType extras, and lets
 * one of them be removed. initData reads the saved credentials, builds mGson and queries the list.
 * Handler case 0 fills the RecyclerView. Tapping a row's delete area opens a confirm dialog that
 * sends the delete request, and a successful delete (case 2) removes the row, closes the dialog
 * and queries the list again.
 */
package com.sylator.xhouse.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.BindUserVo;
import com.sylator.xhouse.ui.adapter.BindUserListAdapter;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;
import com.sylator.xhouse.ui.views.SwipeItemLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONObject;

/**
 * 描述：二级用户list
 */

public class SubUserListActivity extends BaseActivity {

    /**
     * Assigned by SubUserListActivity_ViewBinding through ButterKnife.bind, so the field cannot be
     * private.
     */
    @BindView(R.id.recycle_user_list)
    RecyclerView recycleUserList;

    //我们的数据源
    private List<BindUserVo> bindUserVoList;
    private BindUserListAdapter adapter;
    //存储设置和获取用户信息的
    private SharedPreferences sp;
    /**
     * Used only by the expired-login case to clear the saved token and userId.
     */
    SharedPreferences.Editor editor;
    private Long userId;
    private String token;
    /**
     * Is 0 when the intent carries no deviceId.
     */
    private Long deviceId;
    private String deviceType;
    private Gson mGson;
    /**
     * Holds the row last clicked; it is null until the first click and is read by case 2 to remove
     * that row.
     */
    private Integer selectUserPosition;
    private DeviceSetDialog mSetDialog;

    /**
     * Message codes match the requests: 0/1 for the list query, 2/3 for the delete, and 100 for an
     * expired login.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: // 查询用户列表
                    String rspBody = (String) msg.obj;
                    try {
                        JSONObject jsonObject = new JSONObject(rspBody);
                        // getString throws when "deviceUsers" is missing, and the catch then shows
                        // a parse-error toast.
                        String storage = jsonObject.getString("deviceUsers");
                        bindUserVoList = mGson.fromJson(storage, new TypeToken<List<BindUserVo>>() {
                        }.getType());
                        if (bindUserVoList != null && bindUserVoList.size() > 0) {
                            //实例化适配器
                            adapter = new BindUserListAdapter(SubUserListActivity.this, bindUserVoList);
                            //给RecyclerView设置适配器
                            recycleUserList.setAdapter(adapter);
                            recycleUserList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(SubUserListActivity.this));
                            //设置item点击事件
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int pos) {
                                    selectUserPosition = pos;
                                    if (v.getId() == R.id.layout_user_delete) {
                                        showDialogCon(bindUserVoList.get(pos));
                                    } else if (v.getId() == R.id.layout_user_item && (userId == bindUserVoList.get(pos).getId() || userId.equals(bindUserVoList.get(pos).getId()))) {

                                    }
                                }
                            });
                        } else {
                            // Also happens after the last bound user is deleted, because case 2
                            // queries the list again and gets an empty result.
                            showToastShort(getString(R.string.sub_user_txt_need_first_add_user));
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "Exception: " + e.getMessage().toString());
                        showToastShort(getString(R.string.json_parse_error));
                    }
                    break;
                case 1: // 失败提示信息
                    String sh_msg = (String) msg.obj;
                    showToastShort(sh_msg);
                    break;

                case 2: // 删除该用户成功
                    if (adapter != null && bindUserVoList != null && selectUserPosition != null) {
                        // Removes the clicked entry and animates its removal; the list is then
                        // fetched from the server again below.
                        bindUserVoList.remove(bindUserVoList.get(selectUserPosition));
                        adapter.notifyItemRemoved(selectUserPosition);
                    }
                    // The confirm dialog stays open until the delete succeeds; a failure (case 3)
                    // only shows a toast.
                    if (mSetDialog != null) {
                        mSetDialog.dismiss();
                        mSetDialog = null;
                    }
                    showToastShort(getString(R.string.device_set_txt_delete_s));
                    // Replaces the local list with the server's copy.
                    getUserList();
                    break;
                case 3: // 删除该用户失败
                    String msg1 = (String) msg.obj;
                    showToastShort(msg1);
                    break;
                case 100://登录失效
                    String bad_request = (String) msg.obj;
                    showToastShort(bad_request);
                    // Clears the saved credentials before sending the user to login.
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();
                    Utils.finishToLogin(SubUserListActivity.this);//返回失败直接推至登录
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_user_list);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.fragment_rf_txt_user_list));

        /**
         * RecyclerView这里需要我们指定布局管理
         * 默认提供了3种布局管理，这里选择了最常用的LinearLayoutManager（线性布局）
         *      LinearLayoutManager
         *      StaggeredGridLayoutManager（瀑布）
         *      GridLayoutManager（网格）
         */
        recycleUserList.setLayoutManager(new LinearLayoutManager(this));
        //添加分割线
        recycleUserList.addItemDecoration(new DividerItemDecoration(SubUserListActivity.this,
                DividerItemDecoration.VERTICAL));
    }

    @Override
    public void initData() {
        deviceId = getIntent().getLongExtra("deviceId", 0);
        deviceType = getIntent().getStringExtra("deviceType");
        //用于存储用户信息:用户Id、token等
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        editor = sp.edit();
        token = sp.getString("token", "");
        String str_user_id = sp.getString("userId", "");
        // userId stays null when no id is saved.
        if (!"".equals(str_user_id))
            userId = Long.parseLong(str_user_id);
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()//支持复杂的Map
                .disableHtmlEscaping()       //不转义HTML
                .disableInnerClassSerialization() //禁止内部类的序列化
                .serializeNulls()
                .create();
        // Must come after mGson is built, because the reply handler parses with it.
        getUserList();
    }

    private void getUserList() {
        OkHttpUtils.queryDeviceUserList(SubUserListActivity.this, userId, token,
                deviceId, deviceType, mHandler, 0, 1, TAG);
    }

    private void showDialogCon(BindUserVo bindUserVo) {
        if (mSetDialog != null) {
            mSetDialog.dismiss();
            mSetDialog = null;
        }
        mSetDialog = new DeviceSetDialog(13, "", this,
                0, 0, R.style.DialogTheme,
                new DeviceSetDialog.DialogListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.dialog_ok:
                                // OK does not dismiss the dialog itself; case 2 closes it when the
                                // delete succeeds.
                                OkHttpUtils.deleteUserDevice(SubUserListActivity.this, userId, token,
                                        bindUserVo.getId(), deviceId, deviceType,
                                        mHandler, 2, 3, TAG);
                                break;
                            case R.id.dialog_cancel:
                                mSetDialog.dismiss();
                                break;
                        }
                    }
                });
        mSetDialog.setCancelable(true);
        mSetDialog.setCanceledOnTouchOutside(false);
        mSetDialog.show();
    }
}
