/*
 * Same sharing row as the device version, but the rows are filled from RfDeviceVo items using
 * their alias and device type. Selection is read from this class's own static isSelected map. That
 * map is separate from the one in ShareDeviceListAdapter, but every instance of this class shares
 * it. Building a new adapter calls init() and clears every selection. A checkbox click reports the
 * row's current position to the listener and then rebinds all rows from the map.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.RfDeviceVo;
import com.sylator.xhouse.ui.adapter.holder.ShareDeviceListViewHolder;

import java.util.HashMap;
import java.util.List;

public class ShareRfListAdapter extends RecyclerView.Adapter<ShareDeviceListViewHolder> {

    private List<RfDeviceVo> deviceList;
    private Context context;

    private OnItemClickListener onItemClickListener;

    public ShareRfListAdapter(Context context, List<RfDeviceVo> deviceList){
        this.context = context;
        this.deviceList = deviceList;

        // deviceList must already be set, because init() sizes the map from it.
        init();
    }

    //初始化每一项item的状态，设为没选状态
    public void init() {
        // A fresh map replaces the one any earlier instance of this class was using.
        isSelected = new HashMap<Integer, Boolean>();
        //使用hashMap键值对的方式存储每个item
        for (int i = 0; i < deviceList.size(); i++) {
            isSelected.put(i, false);
        }
    }

    @Override
    public ShareDeviceListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_share_remote_list,null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ShareDeviceListViewHolder(view,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ShareDeviceListViewHolder holder, int position) {

        RfDeviceVo rfDeviceVo = deviceList.get(position);
        holder.tvRemoteName.setText(rfDeviceVo.getAlias());

        // Reading a position with no map entry gives null, and unboxing it throws. Entries exist
        // only for indexes 0 to size-1 as of the last init().
        holder.checkBox.setChecked(isSelected.get(position));//用存储的值指定checkbox的状态
        holder.checkBox.setSelected(isSelected.get(position));

        // The icon of the RF device's type.
        holder.imgDevice.setImageResource(Utils.getGroupImgByType(rfDeviceVo.getDeviceType()));

        //为holder中控件注册点击事件
        if(onItemClickListener != null){
            // With no listener set at bind time, the row and the box get no click handlers from
            // this adapter.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the whole row view, not the checkbox, together with the holder's
                    // current position.
                    onItemClickListener.onItemClick(holder.itemView,holder.getAdapterPosition());

                }
            });
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView,holder.getAdapterPosition());
                    // Rebinds all rows so each checkbox picks up any state the listener changed in
                    // isSelected.
                    notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 加入一个用于装checkBox选择状态值得集合
     */
    public static HashMap<Integer, Boolean> isSelected;
}
