/*
 * Shows the photos and videos under a folder as a timeline of date groups, with filters by date
 * and by device and a multi-select mode for deleting files. The folder path arrives as the
 * "imgsPath" intent extra, and every reload calls AppUtil.getImagePathFromSD with the current
 * device and date filters. Each reload refills the static mlist in place, so the adapter and
 * PhotoDetailActivity read the same list. Each item's ischoose field carries the selection state:
 * 0 outside selection mode, 1 shown but not chosen, 2 chosen. A long press enters that mode, and
 * the back button or a finished delete leaves it.
 */
package com.sylator.xhouse.photos;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.photos.calendar.PopCalendar;
import com.sylator.xhouse.photos.calendar.PopChoseDevice;
import com.sylator.xhouse.photos.permission.PermissionCheck;
import com.sylator.xhouse.photos.permission.PhotoList;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PhotoActivity extends BaseActivity implements View.OnClickListener {
    RecyclerView rc_view;
    PhotoListAdapter adapter;
    LinearLayout ll_bottom,ll_date,ll_device;
    TextView tv_choose_all,tv_device;
    ImageView title_btn_back;
    DeviceSetDialog mSetDialog;
    TextView tv_date;
    /**
     * Root folder from the launching intent; every AppUtil.getImagePathFromSD call scans it.
     */
    String filepath;
    /**
     * True while selection mode is on; it decides whether a tap toggles an item or opens the
     * detail screen.
     */
    boolean ischoose;
    /**
     * Keyed and valued by item id, so each device id appears once however many files share it.
     */
    HashMap<String,String> hash_device_id=new HashMap<>();
    /**
     * Entries for the device popup: index 0 is the "all devices" label and later entries are
     * device ids, so a popup position maps straight to an index here.
     */
    List<String> list_device_id=new ArrayList<>();
    /**
     * Static so PhotoDetailActivity can read it through getPhoto_list; it is only cleared and
     * refilled, never replaced, so the adapter's reference stays valid.
     */
    private static List<PhotoBean> mlist = new ArrayList<>();
    /**
     * Current filters, kept so that picking a date keeps the chosen device and picking a device
     * keeps the chosen date; the empty value is what gets passed when no device or date is chosen.
     */
    String device_id="",date="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        PermissionCheck.checkStoragePermission(this);
        rc_view=(RecyclerView)findViewById(R.id.rc_view);
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        ll_date=(LinearLayout)findViewById(R.id.ll_date);
        ll_date.setOnClickListener(this);
        title_btn_back=(ImageView)findViewById(R.id.title_btn_back);
        title_btn_back.setOnClickListener(this);
        ll_device=(LinearLayout)findViewById(R.id.ll_device);
        ll_bottom=(LinearLayout)findViewById(R.id.ll_bottom);
        tv_choose_all=(TextView)findViewById(R.id.tv_choose_all);
        tv_device=(TextView)findViewById(R.id.tv_device);
        tv_date=(TextView)findViewById(R.id.tv_date);
        ll_bottom.setOnClickListener(this);
        tv_choose_all.setOnClickListener(this);
        ll_device.setOnClickListener(this);
        list_device_id.add(getString(R.string.camera_all_device));
        filepath=getIntent().getStringExtra("imgsPath");
        Log.e("filepath",filepath.toString());
        // The adapter is given mlist itself, so notifyDataSetChanged after changing mlist is
        // enough to redraw.
        adapter=new PhotoListAdapter(this,R.layout.item_photo,mlist);
        rc_view.setAdapter(adapter);
        Log.e("mlist",mlist.toString());
        adapter.setonItemClick(new PhotoListAdapter.OnItemClick() {
            @Override
            public void SetOnitemClick(int position, int pos) {
                // In selection mode a tap flips the item between 2 and 1; any other value becomes
                // 2.
                if(ischoose){
                   if(mlist.get(position).path_list.get(pos).ischoose==2){
                       mlist.get(position).path_list.get(pos).ischoose=1;
                   }else{
                       mlist.get(position).path_list.get(pos).ischoose=2;

                   }
                    adapter.notifyDataSetChanged();

                }else{
                    // Outside selection mode the tap opens the detail screen, which finds the item
                    // in the shared static list by group index and index within the group.
                    PhotoList photo_list=new PhotoList();
                    photo_list.list=mlist;
                    Intent intent=new Intent(PhotoActivity.this,PhotoDetailActivity.class);
                    intent.putExtra("position",position);
                    intent.putExtra("item_pos",pos);
                    startActivity(intent);
                }
            }
        });

        adapter.setOnLongItemClick(new PhotoListAdapter.OnLongItemClick() {
            @Override
            public void OnLongItemClick(int position, int pos) {
                 // Entering selection mode marks every item 1, so all of them show as selectable
                 // and none as chosen, the pressed one included.
                 ischoose=true;
                for (int i = 0; i <mlist.size(); i++) {
                    for (int j = 0; j <mlist.get(i).path_list.size(); j++) {
                        mlist.get(i).path_list.get(j).ischoose=1;
                    }
                }
                ll_bottom.setVisibility(View.VISIBLE);
                tv_choose_all.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();

            }
        });
        initData();
    }

    /**
     * Returns the shared list itself, which PhotoDetailActivity flattens into pages.
     */
    public static List<PhotoBean> getPhoto_list(){
           return mlist;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // After a 200 ms delay on this thread, loads every group with no device or date filter and
        // then collects the device ids for the device popup.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if(AppUtil.getImagePathFromSD(PhotoActivity.this,filepath,"","")!=null){
                    mlist.clear();
                    mlist.addAll(AppUtil.getImagePathFromSD(PhotoActivity.this,filepath,"",""));

                    // Adds each item's id to the map, so duplicate ids collapse to one key.
                    for (int i = 0; i <mlist.size(); i++) {
                        for (int j = 0; j <mlist.get(i).path_list.size(); j++) {
                            hash_device_id.put(mlist.get(i).path_list.get(j).id,mlist.get(i).path_list.get(j).id);
                        }
                    }
                    // Ids are appended after the "all devices" label, in the map's iteration order
                    // rather than sorted.
                    for (Map.Entry<String, String> entry : hash_device_id.entrySet()) {
                        list_device_id.add(entry.getKey());
                    }
                }

                adapter.notifyDataSetChanged();
            }
        }, 200);

    }

    @Override
    public void onClick(View v) {
        // Dispatches the taps on the back button, the date bar, the delete bar, the device bar and
        // the choose-all text.
        switch (v.getId()){
            case R.id.title_btn_back:
                // Back first leaves selection mode and resets every item to 0; it closes the
                // screen only when selection mode is already off.
                if(ischoose){
                    ischoose=false;
                    for (int i = 0; i <mlist.size(); i++) {
                        for (int j = 0; j <mlist.get(i).path_list.size(); j++) {
                            mlist.get(i).path_list.get(j).ischoose=0;
                        }
                    }

                    adapter.notifyDataSetChanged();
                    ll_bottom.setVisibility(View.GONE);
                    tv_choose_all.setVisibility(View.GONE);

                }else {
                    finish();
                }
                break;
            case R.id.ll_date:
                // Loads the unfiltered list into a separate list before the calendar is built, so
                // the calendar is handed every group rather than the filtered ones.
                List<PhotoBean> all_list=new ArrayList<>(mlist);
                if(AppUtil.getImagePathFromSD(PhotoActivity.this,filepath,"","")!=null){
                    all_list.clear();
                    all_list.addAll(AppUtil.getImagePathFromSD(PhotoActivity.this,filepath,"",""));
                }
                PopCalendar popCalendar=new PopCalendar(this,all_list);
                popCalendar.showPopupWindow(ll_date);
                popCalendar.setonItemClick(new PopCalendar.OnItemClick() {
                    @Override
                    public void SetOnitemClick(String item_date) {
                        // Stored before the reload so a later device choice keeps this date
                        // filter.
                        date=item_date;
                        // Combines the picked date with the current device filter; the list and
                        // label change only if a result comes back.
                        if(AppUtil.getImagePathFromSD(PhotoActivity.this,filepath,device_id,item_date)!=null){
                            mlist.clear();
                            Log.e("device_id",device_id);
                            mlist.addAll(AppUtil.getImagePathFromSD(PhotoActivity.this,filepath,device_id,item_date));
                            tv_date.setText(item_date);
                        }
                        adapter.notifyDataSetChanged();
                        popCalendar.dismiss();
                    }
                });
                popCalendar.setonCancleClick(new PopCalendar.OnCancleClick() {
                    @Override
                    public void SetOnCancleClick() {
                        // Clearing the calendar drops the date filter but keeps the device filter.
                        date="";
                        if(AppUtil.getImagePathFromSD(PhotoActivity.this,filepath,device_id,date)!=null){
                            mlist.clear();
                            Log.e("device_id",device_id);
                            mlist.addAll(AppUtil.getImagePathFromSD(PhotoActivity.this,filepath,device_id,date));
                            tv_date.setText(getResources().getString(R.string.camera_nolintdate));

                        }
                        adapter.notifyDataSetChanged();
                        popCalendar.dismiss();
                    }
                });


                break;
            case R.id.ll_bottom:
                //删除
                mSetDialog = new DeviceSetDialog(20,"",this,0,0, R.style.DialogTheme, new DeviceSetDialog.DialogListener() {
                    @Override
                    public void onClick(View view) {

                        EditText edt_name = (EditText) mSetDialog.findViewById(R.id.dialog_edt_name);
                        switch (view.getId()) {
                            case R.id.dialog_cancel:
                                mSetDialog.dismiss();
                                break;
                            case R.id.dialog_ok:
                                // Confirming deletes each chosen file from storage and removes its
                                // item, drops groups left empty, and resets the remaining items to
                                // 0.
                                ischoose=false;
                                for (int i = 0; i <mlist.size(); i++) {
                                    // An Iterator is used so items can be removed while the list
                                    // is walked, which a for-each loop would reject with
                                    // ConcurrentModificationException.
                                    Iterator<PathBean> iter = mlist.get(i).path_list.iterator();
                                    while (iter.hasNext()) {
                                        PathBean s = iter.next();
                                        if (s.ischoose==2) {
                                            File file=new File(s.path);
                                            file.delete();
                                            iter.remove();
                                        }
                                    }
                                }
                                // Groups whose items were all deleted are removed so no empty date
                                // row is drawn.
                                Iterator<PhotoBean> iter_date = mlist.iterator();
                                while (iter_date.hasNext()) {
                                    PhotoBean s = iter_date.next();
                                    if (s.path_list == null || s.path_list.size() == 0) {
                                        iter_date.remove();
                                    }
                                }
                                for (int i = 0; i <mlist.size(); i++) {
                                    for (int j = 0; j <mlist.get(i).path_list.size(); j++) {
                                        mlist.get(i).path_list.get(j).ischoose=0;
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                ll_bottom.setVisibility(View.GONE);
                                tv_choose_all.setVisibility(View.GONE);
                                mSetDialog.dismiss();
                                break;
                        }
                    }
                });
                mSetDialog.setCancelable(true);
                mSetDialog.setCanceledOnTouchOutside(false);
                mSetDialog.show();

                break;
            case R.id.ll_device:
                //选择设备
                PopChoseDevice popdevice=new PopChoseDevice(this,list_device_id);
                popdevice.showPopupWindow(ll_device);
                popdevice.setonItemClick(new PopChoseDevice.OnItemClick() {
                    @Override
                    public void SetOnitemClick(int pos) {
                        popdevice.dismiss();
                        // Position 0 is the "all devices" entry, so the device filter is cleared
                        // and only the date filter applies.
                        if(pos==0){
                            device_id="";
                            if(AppUtil.getImagePathFromSD(PhotoActivity.this,filepath,"",date)!=null){
                                tv_device.setText(list_device_id.get(pos));
                                mlist.clear();
                                mlist.addAll(AppUtil.getImagePathFromSD(PhotoActivity.this,filepath,"",date));
                            }
                        }else {
                            // Any other position names a device id, which becomes the filter and
                            // is combined with the current date.
                            device_id=list_device_id.get(pos);
                            if(AppUtil.getImagePathFromSD(PhotoActivity.this,filepath,list_device_id.get(pos),date)!=null){
                                tv_device.setText(list_device_id.get(pos));
                                mlist.clear();
                                mlist.addAll(AppUtil.getImagePathFromSD(PhotoActivity.this,filepath,list_device_id.get(pos),date));
                            }
                        }
                        adapter.notifyDataSetChanged();

                    }
                });

                break;
            case R.id.tv_choose_all:
                if(ischoose){
                    //全选
                    int select=0;
                    for (int i = 0; i <mlist.size(); i++) {
                        for (int j = 0; j <mlist.get(i).path_list.size(); j++) {
                            if(mlist.get(i).path_list.get(j).ischoose==1){
                                select++;
                                break;
                            }
                        }
                    }
                    if(select>0){
                        for (int i = 0; i <mlist.size(); i++) {
                            for (int j = 0; j <mlist.get(i).path_list.size(); j++) {
                                mlist.get(i).path_list.get(j).ischoose=2;

                            }
                        }
                    }else {
                        for (int i = 0; i <mlist.size(); i++) {
                            for (int j = 0; j <mlist.get(i).path_list.size(); j++) {
                                mlist.get(i).path_list.get(j).ischoose=1;

                            }
                        }
                    }

                    adapter.notifyDataSetChanged();
                }

                break;
        }
    }


}
