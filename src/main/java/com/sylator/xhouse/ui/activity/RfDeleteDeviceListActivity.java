/*
 * Lists the RF devices and remote controls under the current RF host for one user, and deletes any
 * of them after a confirmation. onCreate reads the saved session and childUserId, then getRfDevice
 * posts the query. Every network reply or error comes back to mHandler as a message whose what
 * code names the request and its outcome. Tapping a row's delete area stores selectPosition and
 * opens a confirm dialog. Its OK button sends one of three delete requests, and their success
 * messages remove the row at selectPosition from both the list and the adapter.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.DeviceInfo;
import com.sylator.xhouse.entity.RfDeviceVo;
import com.sylator.xhouse.ui.adapter.RfDeleteDeviceListAdapter;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;
import com.sylator.xhouse.ui.views.SwipeItemLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONObject;

/**
 * rf删除设备
 */

public class RfDeleteDeviceListActivity extends BaseActivity {

    private RecyclerView mRecyclerView;//recyclerView
    private DeviceSetDialog mSetDialog;//删除设备对话框
    /**
     * Stays null when no userId is saved. It goes with every request as the caller and is compared
     * with childUserId to choose the delete kind.
     */
    private Long userId;
    private String token;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    /**
     * Defaults to 0 when the intent carries no childUserId extra.
     */
    private Long childUserId;//绑定到的设备的用户id
    /**
     * Taken from Common.currDeviceInfo at creation; its id is sent as rfHostId in the query and in
     * the host-scoped deletes.
     */
    private DeviceInfo deviceInfo;//绑定到的设备信息
    private List<RfDeviceVo> rfDeviceVoList;
    private RfDeleteDeviceListAdapter mAdapter;
    private Gson mGson;
    /**
     * Row last tapped for deletion. The success cases remove this index, so it must still point at
     * the same row when the reply arrives.
     */
    private Integer selectPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rf_delete_device_list);
        // The "xhouse" preferences hold userId as a string together with token, and message 100
        // blanks both.
        sp = this.getSharedPreferences("xhouse", Context.MODE_PRIVATE);
        editor = sp.edit();
        String uId = sp.getString("userId", "");
        token = sp.getString("token", "");
        if (uId != null && !"".equals(uId)) {
            userId = Long.parseLong(uId);
        }
        mGson = new GsonBuilder().enableComplexMapKeySerialization().disableHtmlEscaping().disableInnerClassSerialization().serializeNulls().create();
        childUserId = getIntent().getLongExtra("childUserId",0);
        deviceInfo = Common.currDeviceInfo;
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.rf_delete_txt_title));
        registerBack();
        mRecyclerView = (RecyclerView) findViewById(R.id.recycle_rf_device_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void initData() {
        getRfDevice();
    }

    /**
     * 获取设备rf下面的设备
     */
    private void getRfDevice() {
        JSONObject data = new JSONObject();
        try {
            data.put("userId", childUserId);
            data.put("rfHostId", deviceInfo.getId());
            data.put("rfDeviceType", "RF_DEVICE");
            // The codes 0 and 1 are the what values the handler reads as this query's result text
            // and its error.
            OkHttpUtils.requestPostBodyByJson(userId, token, mHandler, this, "host/queryUserRfDevices", 0, 1, data.toString(), TAG);
        } catch (Exception e) {
            // A failure while building the JSON is shown the same way as a request failure,
            // through what 1.
            Utils.sendHandlerMsg(mHandler, e.getMessage(), 1);
        }
    }

    /**
     * 删除rf设备
     */
    private void deleteRfDevice(RfDeviceVo data){
        JSONObject param = new JSONObject();
        try {
            // Deletes the device itself, using the logged-in userId. It shares reply codes 4 and 5
            // with deleteRfRemoteControl.
            param.put("rfDeviceId",data.getId());
            param.put("userId",userId);
            OkHttpUtils.requestPostBodyByJson(userId, token, mHandler, this, "host/deleteRfDevice", 4, 5, param.toString(), TAG);
        }catch (Exception e){
            Utils.sendHandlerMsg(mHandler, e.getMessage(), 5);
        }
    }

    /**
     * 删除绑定的用户rf设备
     */
    private void deleteUserRfDevice(RfDeviceVo data){
        JSONObject param = new JSONObject();
        try {
            // Unlike deleteRfDevice, this scopes the request to childUserId and the host, sends
            // the device type, and replies on codes 2 and 3.
            param.put("userId",childUserId);
            param.put("rfDeviceId",data.getId());
            param.put("rfHostId",deviceInfo.getId());
            param.put("rfDeviceType",data.getDeviceType());
            OkHttpUtils.requestPostBodyByJson(userId, token, mHandler, this, "host/deleteUserRfDevice", 2, 3, param.toString(), TAG);
        }catch (Exception e){
            Utils.sendHandlerMsg(mHandler, e.getMessage(), 3);
        }
    }

    /**
     * 删除rf遥控
     */
    private void deleteRfRemoteControl(RfDeviceVo data){
        JSONObject param = new JSONObject();
        try {
            param.put("rfHostId",deviceInfo.getId());
            // A remote control is identified by rfRCId together with the host id.
            param.put("rfRCId",data.getId());
            param.put("userId",userId);
            OkHttpUtils.requestPostBodyByJson(userId, token, mHandler, this, "host/deleteRfRemoteControl", 4, 5, param.toString(), TAG);
        }catch (Exception e){
            Utils.sendHandlerMsg(mHandler, e.getMessage(), 5);
        }
    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100://登录失效
                    String str_100 = (String) msg.obj;
                    Toast.makeText(RfDeleteDeviceListActivity.this, str_100, Toast.LENGTH_SHORT).show();
                    // Blanks the saved token and userId before returning to login. commit writes
                    // synchronously, so the cleared session is stored before the screen leaves.
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("token", "");
                    editor.putString("userId", "");
                    editor.commit();//更新
                    Utils.finishToLogin(RfDeleteDeviceListActivity.this);
                    break;
                case 0://获取rf设备
                    String str = (String) msg.obj;
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        // Throws when the reply has no rfDevices field. The catch turns that into
                        // an error toast through what 1.
                        String devices = jsonObject.getString("rfDevices");
                        //解析
                        rfDeviceVoList = mGson.fromJson(devices, new TypeToken<List<RfDeviceVo>>() {
                        }.getType());
                        // A null or empty list installs no adapter, so mAdapter stays null and
                        // both delete success cases skip the list update.
                        if (rfDeviceVoList != null && rfDeviceVoList.size() > 0) {
                            mAdapter = new RfDeleteDeviceListAdapter(RfDeleteDeviceListActivity.this, rfDeviceVoList);
                            mRecyclerView.setAdapter(mAdapter);
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    selectPosition = position;
                                    if (view.getId() == R.id.layout_device_delete) {//删除
                                        // Equal ids mean the list belongs to the logged-in user,
                                        // so type 0 deletes the item itself. Otherwise type 1 only
                                        // removes it from the child user. With no saved userId,
                                        // equals(null) is false and type 1 is chosen.
                                        if(childUserId.equals(userId)){
                                            showDialogCon(0,rfDeviceVoList.get(position));
                                        }else{
                                            showDialogCon(1,rfDeviceVoList.get(position));
                                        }
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        Utils.sendHandlerMsg(mHandler, e.getMessage(), 1);
                    }
                    break;
                case 1://error
                    String str_1 = (String) msg.obj;
                    Toast.makeText(RfDeleteDeviceListActivity.this, str_1, Toast.LENGTH_SHORT).show();
                    break;
                case 2://删除用户rf设备
                    if (mAdapter != null) {
                        // Removes the object found at selectPosition. With rows A, B, C and
                        // selectPosition 1, B is removed and row 1 animates out.
                        rfDeviceVoList.remove(rfDeviceVoList.get(selectPosition));
                        mAdapter.notifyItemRemoved(selectPosition);

                    }
                    if (mSetDialog != null) {
                        mSetDialog.dismiss();
                        mSetDialog = null;
                    }
                    showToastShort(getString(R.string.device_set_txt_delete_s));
                    // Removing the last remaining row closes the screen.
                    if(rfDeviceVoList.size() == 0){
                        finish();
                    }
                    break;
                case 3://error
                    String str_3 = (String) msg.obj;
                    Toast.makeText(RfDeleteDeviceListActivity.this, str_3, Toast.LENGTH_SHORT).show();
                    break;
                case 4://删除成功
                    if (mAdapter != null) {
                        // intValue forces the index-based remove(int), not remove(Object) with the
                        // boxed Integer, which would match no element.
                        rfDeviceVoList.remove(selectPosition.intValue());
                        mAdapter.notifyItemRemoved(selectPosition);
                        // A full refresh follows the removal so that rows after it are rebound at
                        // their shifted positions.
                        mAdapter.notifyDataSetChanged();
                    }
                    if (mSetDialog != null) {
                        mSetDialog.dismiss();
                        mSetDialog = null;
                    }
                    showToastShort(getString(R.string.device_set_txt_delete_s));
                    break;
                case 5:
                    String str_5 = (String) msg.obj;
                    Toast.makeText(RfDeleteDeviceListActivity.this, str_5, Toast.LENGTH_SHORT).show();
                    break;
            }
            super.handleMessage(msg);
        }
    };


    private void showDialogCon(final int type,final RfDeviceVo rfDeviceVo) {
        // Only one confirm dialog exists at a time, and any earlier one is dismissed first.
        if (mSetDialog != null) {
            mSetDialog.dismiss();
            mSetDialog = null;
        }
        mSetDialog = new DeviceSetDialog(7, "", this, 0, 0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
            @Override
            public void onClick(android.view.View v) {
                switch (v.getId()) {
                    case R.id.dialog_cancel:
                        // Cancel only dismisses; mSetDialog stays set until the next showDialogCon
                        // or a success case clears it.
                        mSetDialog.dismiss();
                        break;
                    case R.id.dialog_ok:
                        // OK sends the request but leaves the dialog open. Success case 2 or 4
                        // dismisses it, while a failure only shows a toast and the dialog stays
                        // up.
                        if(type == 0){
                            // RF_RC marks a remote control, which has its own delete request;
                            // every other type goes to deleteRfDevice.
                            if(rfDeviceVo.getDeviceType().equals("RF_RC")){
                                deleteRfRemoteControl(rfDeviceVo);
                            }else{
                                deleteRfDevice(rfDeviceVo);
                            }
                        }else{
                            deleteUserRfDevice(rfDeviceVo);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mSetDialog.setCancelable(true);
        // The back key can dismiss the dialog, but touches outside it cannot.
        mSetDialog.setCanceledOnTouchOutside(false);
        mSetDialog.show();
    }
}
