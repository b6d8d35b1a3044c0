/*
 * Shows an RF remote with up to eight key buttons and sends a key's code when one of them is
 * tapped. onResume redraws the device header and calls queryDeviceInfo. onDeviceInfo stores the
 * received key list and shows one button slot per key, hiding the rest. onViewClicked maps the
 * icon, label and layout of each slot to one key index, and press sends that key's code and name
 * through sendCommand. Until onDeviceInfo has run, keys is empty, so taps on key slots send
 * nothing.
 */
package com.sylator.xhouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.entity.RfDeviceInfo;
import com.sylator.xhouse.entity.RfDeviceKeyVo;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * An RF remote (from the model list, RF_RC, or learned, RF_LRC): one button per key of the
 * remote, each sending its key code through the gateway; below them the remote's log. The remote
 * is Common.currDeviceInfo; its keys come from the server.
 */
public class RfRemoteDetailActivity extends RfBaseActivity {
    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;
    @BindView(R.id.tv_rf_device_name)
    TextView tvRfDeviceName;
    @BindView(R.id.tv_rf_device_no)
    TextView tvRfDeviceNo;
    @BindView(R.id.recycle_remote_detail_log)
    RecyclerView recycleRemoteDetailLog;
    @BindView(R.id.img_remote_detail_bg)
    ImageView imgRemoteDetailBg;
    @BindView(R.id.img_remote_status)
    ImageView imgRemoteStatus;
    @BindView(R.id.layout_remote_info_bg)
    LinearLayout layoutRemoteInfoBg;
    @BindView(R.id.img_key_1)
    ImageView imgKey1;
    @BindView(R.id.tv_key_1)
    TextView tvKey1;
    @BindView(R.id.layout_key_1)
    LinearLayout layoutKey1;
    @BindView(R.id.img_key_2)
    ImageView imgKey2;
    @BindView(R.id.tv_key_2)
    TextView tvKey2;
    @BindView(R.id.layout_key_2)
    LinearLayout layoutKey2;
    @BindView(R.id.img_key_3)
    ImageView imgKey3;
    @BindView(R.id.tv_key_3)
    TextView tvKey3;
    @BindView(R.id.layout_key_3)
    LinearLayout layoutKey3;
    @BindView(R.id.img_key_4)
    ImageView imgKey4;
    @BindView(R.id.tv_key_4)
    TextView tvKey4;
    @BindView(R.id.layout_key_4)
    LinearLayout layoutKey4;
    @BindView(R.id.img_key_5)
    ImageView imgKey5;
    @BindView(R.id.tv_key_5)
    TextView tvKey5;
    @BindView(R.id.layout_key_5)
    LinearLayout layoutKey5;
    @BindView(R.id.img_key_6)
    ImageView imgKey6;
    @BindView(R.id.tv_key_6)
    TextView tvKey6;
    @BindView(R.id.layout_key_6)
    LinearLayout layoutKey6;
    @BindView(R.id.img_key_7)
    ImageView imgKey7;
    @BindView(R.id.tv_key_7)
    TextView tvKey7;
    @BindView(R.id.layout_key_7)
    LinearLayout layoutKey7;
    @BindView(R.id.img_key_8)
    ImageView imgKey8;
    @BindView(R.id.tv_key_8)
    TextView tvKey8;
    @BindView(R.id.layout_key_8)
    LinearLayout layoutKey8;
    @BindView(R.id.layout_keys)
    LinearLayout layoutKeys;
    @BindView(R.id.tv_name_tag)
    TextView tvNameTag;
    @BindView(R.id.tv_model_tag)
    TextView tvModelTag;

    /**
     * Keys in slot order, so slot n sends keys[n]. onDeviceInfo replaces the list and press reads
     * it. It starts empty rather than null, so a tap before the first reply is simply ignored.
     */
    private List<RfDeviceKeyVo> keys = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_rf_remote_detail);
    }

    @Override
    public void initViews() {
        registerBack();
        // The right title button opens the settings for the current device type; onViewClicked
        // routes it to openSettings.
        getRightImgBtn().setImageResource(R.mipmap.icon_set);
    }

    @Override
    public void initData() {
        initLog(recycleRemoteDetailLog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both calls run on every resume, not only on create, so the header and the key list are
        // read again when the user returns from another screen such as settings.
        showDevice(imgRemoteDetailBg, imgRemoteStatus, tvRfDeviceName, tvRfDeviceNo);
        queryDeviceInfo();
    }

    @Override
    protected void onDeviceInfo(RfDeviceInfo info) {
        // A null key list becomes empty, so the loop below and press need no null checks and every
        // slot is hidden.
        keys = info.getRfDeviceKeys() == null ? new ArrayList<RfDeviceKeyVo>() : info.getRfDeviceKeys();
        tvNameTag.setText(info.getAlias());
        tvModelTag.setText(info.getModel());
        // There are only eight slots. A remote with more than eight keys shows its first eight.
        // With three keys, slots 0 to 2 are shown with their names, and slots 3 to 7 are gone with
        // empty labels.
        LinearLayout[] layouts = {layoutKey1, layoutKey2, layoutKey3, layoutKey4, layoutKey5, layoutKey6, layoutKey7, layoutKey8};
        TextView[] names = {tvKey1, tvKey2, tvKey3, tvKey4, tvKey5, tvKey6, tvKey7, tvKey8};
        for (int i = 0; i < layouts.length; i++) {
            layouts[i].setVisibility(i < keys.size() ? View.VISIBLE : View.GONE);
            names[i].setText(i < keys.size() ? keys.get(i).getName() : "");
        }
    }

    /**
     * Each slot has three tap targets (icon, label, layout) that fall through to the same press
     * index, so a tap anywhere in a slot sends the same key.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_imgbtn_right:
                openSettings(Common.currDeviceInfo.getDeviceType());
                break;
            case R.id.img_key_1:
            case R.id.tv_key_1:
            case R.id.layout_key_1:
                press(0);
                break;
            case R.id.img_key_2:
            case R.id.tv_key_2:
            case R.id.layout_key_2:
                press(1);
                break;
            case R.id.img_key_3:
            case R.id.tv_key_3:
            case R.id.layout_key_3:
                press(2);
                break;
            case R.id.img_key_4:
            case R.id.tv_key_4:
            case R.id.layout_key_4:
                press(3);
                break;
            case R.id.img_key_5:
            case R.id.tv_key_5:
            case R.id.layout_key_5:
                press(4);
                break;
            case R.id.img_key_6:
            case R.id.tv_key_6:
            case R.id.layout_key_6:
                press(5);
                break;
            case R.id.img_key_7:
            case R.id.tv_key_7:
            case R.id.layout_key_7:
                press(6);
                break;
            case R.id.img_key_8:
            case R.id.tv_key_8:
            case R.id.layout_key_8:
                press(7);
                break;
            default:
                break;
        }
    }

    /**
     * The index guard drops taps on hidden slots. For example, with three keys, press(5) sends
     * nothing, and so does any press before the key list has arrived.
     */
    private void press(int index) {
        if (index < keys.size()) {
            sendCommand(keys.get(index).getKey(), keys.get(index).getName());
        }
    }
}
