/*
 * Lists a camera's recordings for one day in a three-column grid and lets the user switch days
 * from a calendar popup. Requests go out through P2PHandler with a day's start and end. The list
 * comes back later as a RECORDFILES broadcast, which receiver turns into error toasts or passes to
 * updateAdapter. items is shared with the adapter and the calendar popup, so it is cleared and
 * appended in place and the adapter is notified after each change. count and firstLoad carry the
 * numbering across broadcasts until a new day is chosen.
 */
package com.sylator.xhouse.camera;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.photos.RecordListAdapter;
import com.sylator.xhouse.photos.calendar.PopRecordCalendar;
import com.lsemtmf.genersdk.tools.commen.ToastTools;
import com.p2p.core.P2PHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.DateFormateUtil;

public class CameraGwRecordActivity extends BaseActivity {
    @BindView(R.id.title_tv_text)
    TextView titleTvText;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    public static final String RECORDFILES = "com.yoosee.RECORDFILES";
    public List<RecordFile> items = new ArrayList<>();
    RecordListAdapter madapter;
    private String deviceId;
    private String devicePwd;
    /**
     * Index of the last RecordFile added; the next file gets count + 1.
     */
    private int count = 0;
    private boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_gw_record);
        ButterKnife.bind(this);
        initViews();
        regFilter();
        initData();
    }

    @Override
    public void initViews() {
        setBarTitle(getResources().getString(R.string.camera_all_recode));
        deviceId = getIntent().getStringExtra("callID");
        devicePwd = getIntent().getStringExtra("callPwd");
        // The password from the intent is converted once here, and the converted value is what the
        // adapter and every getRecordFiles call receive.
        devicePwd = P2PHandler.getInstance().EntryPassword(devicePwd);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvRecord.setLayoutManager(gridLayoutManager);
        madapter = new RecordListAdapter(this, R.layout.item_record, items, deviceId, devicePwd);
        rvRecord.setAdapter(madapter);
    }

    @Override
    public void initData() {
        long curTime = System.currentTimeMillis();
        Date curDate = new Date(System.currentTimeMillis());
        // Midnight is found by formatting today as a date, appending 00:00 and parsing it back.
        // The first request therefore covers the span from the start of today up to the current
        // moment.
        String currentDate = DateFormateUtil.getFormatDateString(curDate, "yyyy-MM-dd") + " 00:00";
        long curTime0 = DateFormateUtil.getStringToDate(currentDate, "yyyy-MM-dd hh:mm");
        tvDate.setText(DateFormateUtil.getFormatDateString(curDate, "yyyy-MM-dd"));
        Date dayStart = new Date(curTime0);
        // This dialog is hidden by the receiver on any broadcast it gets, whatever the result.
        showProDialog();
        P2PHandler.getInstance().getRecordFiles(deviceId, devicePwd, dayStart, curDate, 0);
    }

    private void regFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(RECORDFILES);
        registerReceiver(receiver, filter);
    }

    @OnClick({R.id.tv_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                final PopRecordCalendar popRecordCalendar = new PopRecordCalendar(this, items);
                popRecordCalendar.showPopupWindow(titleTvText);
                popRecordCalendar.setonItemClick(new PopRecordCalendar.OnItemClick() {
                    @Override
                    public void SetOnitemClick(String date) {
                        // items is cleared and the adapter notified before the request goes out,
                        // so the old day's files disappear even if no reply arrives.
                        items.clear();
                        madapter.notifyDataSetChanged();
                        // The new day's list starts over, with its first file.
                        firstLoad = true;
                        count = 0;
                        Log.e("date", "选择date");
                        // The chosen day is bounded by its 00:00 and 24:00 strings, both parsed
                        // with the same pattern that initData uses.
                        long curTime24 = DateFormateUtil.getStringToDate(date + " 24:00", "yyyy-MM-dd hh:mm");
                        long curTime0 = DateFormateUtil.getStringToDate(date + " 00:00", "yyyy-MM-dd hh:mm");
                        Date dayStart = new Date(curTime0);
                        Date dayEnd = new Date(curTime24);
                        tvDate.setText(date);
                        P2PHandler.getInstance().getRecordFiles(deviceId, devicePwd, dayStart, dayEnd, 0);
                        popRecordCalendar.dismiss();
                    }
                });
                break;
        }
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(RECORDFILES)) {
                Log.e("daozhe", "录像类表");
                // A missing result extra counts as 1, the only value that leads to the names being
                // read.
                int re = intent.getIntExtra("result", 1);
                if (re == 1) {
                    String[] names = (String[]) intent.getCharSequenceArrayExtra("recordList");
                    Log.e("names", names.toString() + ";" + names.length);
                    // option1 is 0xFF when absent. The no-card toast is shown for one specific
                    // value, and the names are still processed after it.
                    byte option1 = intent.getByteExtra("option1",(byte)0xFF);
                    if(option1==0x52){
                        showToastShort(getString(R.string.camera_redord_txt_no_card));
                    }
                    // An empty reply toasts no-recordings only while the list is also empty, so an
                    // empty follow-up after earlier files leaves the list as it is.
                    if (names.length > 0) {
                        updateAdapter(names);
                    } else if (items.size() == 0) {
                        ToastTools.short_Toast(CameraGwRecordActivity.this, getResources().getString(R.string.camera_record_norecord));
                    }
                } else if (9996 == re) {
                    showToastShort(getString(R.string.camera_detail_txt_insufficient_permissions));
                    Log.e(TAG, "权限不足：result: " + re);
                } else if (9999 == re) {
                    showToastShort(getString(R.string.camera_add_txt_pwd_error));
                    Log.e(TAG, "密码错误：result: " + re);
                } else if (9998 == re) {
                    showToastShort(getString(R.string.camera_detail_txt_command_failed_poor_network));
                    Log.e(TAG, "指令发送失败—>大多是网络不佳：result: " + re);
                }
            }
            // Runs for every broadcast this receiver gets, error results included, so the dialog
            // from initData does not stay up after a reply.
            hindProDialog();
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
            super.handleMessage(msg);
        }
    };

    /**
     * Reads each name at fixed character positions. date is the 10 characters at indexes 6 to 15
     * and time the 8 at 17 to 24. duration is set only for names longer than 32 characters and
     * runs from index 32 up to, but not including, the last character.
     */
    private void updateAdapter(String[] names) {
        try {

            // names[0] is added only for a day's first batch, and the loop always starts at index
            // 1, so a later batch's first name is not added. For example, a first batch of three
            // names yields indexes 0, 1 and 2, and a second batch of three adds its second and
            // third names as 3 and 4.
            if (firstLoad) {
                RecordFile item = new RecordFile(count, names[0]);
                item.date = names[0].substring(6, 16);
                item.time = names[0].substring(17, 25);
                Log.e("路径111", "" + names[0]);
                if (names[0].length() > 32) {
                    item.duration = names[0].substring(32, names[0].length() - 1);
                }
                items.add(item);
                firstLoad = false;
            }
            for (int i = 1; i < names.length; i++) {
                RecordFile recordFile = new RecordFile(++count, names[i]);
                recordFile.date = names[i].substring(6, 16);
                recordFile.time = names[i].substring(17, 25);
                Log.e("路径", "" + names[i]);
                Log.e("路径", "" + names[i].length());
                if (names[i].length() > 32) {
                    recordFile.duration = names[i].substring(32, names[i].length() - 1);
                }
                items.add(recordFile);
            }
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
        if (items.size() == 0) {
            ToastTools.short_Toast(this, getResources().getString(R.string.camera_record_norecord));
        }
        hindProDialog();
        madapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances registerReceiver from onCreate, so no reply reaches this activity after it is
        // destroyed.
        unregisterReceiver(receiver);
    }
}
