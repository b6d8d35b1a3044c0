/*
 * Lets the user pick which remotes of the current host to share, then builds a JSON description of
 * the selection and opens ShareQrCodeActivity with it. onCreate reads the stored user id,
 * configures Gson, takes the host from Common.currDeviceInfo and then runs initViews and initData.
 * initData parses the list passed in the intent as either infrared remotes or RF devices,
 * depending on the deviceType extra, and fills the matching adapter. Item taps toggle the
 * adapter's class-level isSelected map and mirror the change into a selection list. The OK button
 * turns that list into a ShareHost or ShareRfDevices object and serialises it.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.TimeUtil;
import com.sylator.xhouse.entity.DeviceInfo;
import com.sylator.xhouse.entity.RfDeviceVo;
import com.sylator.xhouse.entity.RfShareDeviceVo;
import com.sylator.xhouse.entity.ShareHost;
import com.sylator.xhouse.entity.ShareRfDevices;
import com.sylator.xhouse.ui.adapter.ShareDeviceListAdapter;
import com.sylator.xhouse.ui.adapter.ShareRfListAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ShareDeviceListActivity extends BaseActivity {
    @BindView(R.id.rv_remote_list)
    RecyclerView rvRemoteList;
    @BindView(R.id.btn_select_ok)
    Button btnSelectOk;
    private ShareDeviceListAdapter shareDeviceListAdapter;
    private ShareRfListAdapter shareRfListAdapter;
    private SharedPreferences sp;
    /**
     * Remotes parsed from the intent when deviceType is INFRARED_RC. Their list positions match
     * adapter positions, which the tap handler relies on.
     */
    private ArrayList<DeviceInfo> deviceInfos;
    private String deviceType;
    private Gson mGson;
    /**
     * Infrared remotes currently selected, in tap order; onViewClicked reads only their ids.
     */
    private ArrayList<DeviceInfo> selectDatas;
    /**
     * Selected RF devices, used instead of selectDatas when deviceType is anything other than
     * INFRARED_RC.
     */
    private ArrayList<RfDeviceVo> selectRfDatas;
    /**
     * Host whose id, and for infrared also its MAC, goes into the share payload.
     */
    private DeviceInfo deviceInfo;
    /**
     * Stays 0 when no user id is stored. Both payloads built below set their own user id of 0
     * regardless of this value.
     */
    private long userId;
    private ArrayList<RfDeviceVo> rfInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_device_list);
        ButterKnife.bind(this);
        // The user id is stored as a string under "userId"; an empty value leaves userId at 0.
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        String userIdString = sp.getString("userId", "");
        if (!TextUtils.isEmpty(userIdString)) {
            userId = Long.parseLong(userIdString);
        }
        // serializeNulls writes null fields as explicit nulls in the share JSON.
        // disableHtmlEscaping keeps characters such as '<' or '=' literal in the QR payload.
        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                .disableInnerClassSerialization()
                .serializeNulls()
                .create();
        // initData and both generate methods need this host, so it is read before they run.
        deviceInfo = Common.currDeviceInfo;
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        setBarTitle(getString(R.string.share_txt_share_remote));
        registerBack();
        rvRemoteList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // The lists are created fresh, so onViewClicked sees empty selections when nothing was
        // passed or tapped.
        deviceInfos = new ArrayList<>();
        rfInfos = new ArrayList<>();
        selectDatas = new ArrayList<>();
        selectRfDatas = new ArrayList<>();
        Intent intent = getIntent();
        deviceType = intent.getStringExtra("deviceType");
        // This key must match the sending side's extra name exactly as written here.
        String remote = intent.getStringExtra("deivcesJson");
        // Without a list extra, neither adapter is set and the list stays empty. The OK button
        // still builds a payload, with an empty selection.
        if (remote != null && !"".equals(remote)) {
            // Only the exact value INFRARED_RC selects the infrared path; every other type is
            // treated as RF.
            if (deviceType.equals("INFRARED_RC")) {
                // The TypeToken keeps the generic List<DeviceInfo> type, so Gson builds DeviceInfo
                // elements rather than maps.
                deviceInfos = mGson.fromJson(remote, new TypeToken<List<DeviceInfo>>() {
                }.getType());
                shareDeviceListAdapter = new ShareDeviceListAdapter(this, deviceInfos);
                rvRemoteList.setAdapter(shareDeviceListAdapter);
                if (shareDeviceListAdapter != null) {
                    shareDeviceListAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Selection state lives in the adapter's isSelected map, keyed by
                            // position. This handler flips it, redraws only that row and keeps
                            // selectDatas in step. For example, tapping position 2 twice adds
                            // deviceInfos.get(2), then removes that same object and leaves the map
                            // entry false.
                            boolean selected = ShareDeviceListAdapter.isSelected.get(position);
                            if (!selected) {
                                ShareDeviceListAdapter.isSelected.put(position, true);
                                shareDeviceListAdapter.notifyItemChanged(position);
                                selectDatas.add(deviceInfos.get(position));
                            } else {
                                ShareDeviceListAdapter.isSelected.put(position, false);
                                shareDeviceListAdapter.notifyItemChanged(position);
                                selectDatas.remove(deviceInfos.get(position));
                            }
                        }
                    });
                }
            } else {
                rfInfos = mGson.fromJson(remote, new TypeToken<List<RfDeviceVo>>() {
                }.getType());
                shareRfListAdapter = new ShareRfListAdapter(this, rfInfos);
                rvRemoteList.setAdapter(shareRfListAdapter);
                if (shareRfListAdapter != null) {
                    shareRfListAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Same toggle as the infrared list, applied to the RF adapter's map
                            // and to selectRfDatas.
                            boolean selected = ShareRfListAdapter.isSelected.get(position);
                            if (!selected) {
                                ShareRfListAdapter.isSelected.put(position, true);
                                shareRfListAdapter.notifyItemChanged(position);
                                selectRfDatas.add(rfInfos.get(position));
                            } else {
                                ShareRfListAdapter.isSelected.put(position, false);
                                shareRfListAdapter.notifyItemChanged(position);
                                selectRfDatas.remove(rfInfos.get(position));
                            }
                        }
                    });
                }
            }
        }
    }

    @OnClick(R.id.btn_select_ok)
    public void onViewClicked() {
        ArrayList<Long> remote = new ArrayList<>();
        ArrayList<RfShareDeviceVo> shareRf = new ArrayList<>();
        // For infrared, only the remote ids are shared. For RF, each id is paired with that
        // device's own type.
        if (deviceType.equals("INFRARED_RC")) {
            for (int i = 0; i < selectDatas.size(); i++) {
                remote.add(selectDatas.get(i).getId());
            }
            generateQr(remote);
        }else {
            for (int i = 0; i < selectRfDatas.size(); i++) {
                remote.add(selectRfDatas.get(i).getId());
                shareRf.add(new RfShareDeviceVo(selectRfDatas.get(i).getId(), selectRfDatas.get(i).getDeviceType()));
            }
            generateQrByRf(shareRf);
        }
    }

    /**
     * Builds the RF payload from the host id, the selected id and type pairs, user id 0 and the
     * current time in seconds as a string. It then serialises the payload and opens the QR screen.
     * Any exception, such as a null host, is only logged, and the QR screen then does not open.
     */
    private void generateQrByRf(ArrayList<RfShareDeviceVo> shareRf) {
        try {
            ShareRfDevices shareRfDevices = new ShareRfDevices();
            shareRfDevices.setDeviceType("RF_GH");
            shareRfDevices.setRfHostId(deviceInfo.getId());
            shareRfDevices.setRfShareDevices(shareRf);
            shareRfDevices.setUserId(0L);
            shareRfDevices.setTime(String.valueOf(TimeUtil.getTimeBySeconds()));
            String shareJson = mGson.toJson(shareRfDevices);
            if (shareJson != null && !"".equals(shareJson)) {
                gotoShareQrActivity(shareJson);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Infrared variant of the payload. Unlike the RF payload, it also carries the host's MAC and
     * passes the time value directly rather than as a string. Exceptions are likewise only logged.
     */
    private void generateQr(ArrayList<Long> remote) {
        try {
            ShareHost shareHost = new ShareHost();
            shareHost.setDeviceType("INFRARED_GH");
            shareHost.setUserId(0L);
            shareHost.setMac(deviceInfo.getMac());
            shareHost.setHostId(deviceInfo.getId());
            shareHost.setControlIds(remote);
            shareHost.setTime(TimeUtil.getTimeBySeconds());
            String shareJson = mGson.toJson(shareHost);
            if (shareJson != null && !"".equals(shareJson)) {
                gotoShareQrActivity(shareJson);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * ShareQrCodeActivity reads the payload back under the same "shareJson" key and renders it as
     * the QR code.
     */
    private void gotoShareQrActivity(String shareJson) {
        Intent intent = new Intent(ShareDeviceListActivity.this, ShareQrCodeActivity.class);
        intent.putExtra("shareJson", shareJson);
        startActivity(intent);
    }
}
