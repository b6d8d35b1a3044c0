/*
 * Lists devices to pick for sharing; each row has an alias, a type icon and a checkbox. The
 * checked state lives in the static isSelected map, keyed by row index, and init() rebuilds it
 * with every index set to false. Because the map is static, all instances of this class share one
 * map, and each new instance resets it. A checkbox click calls the listener and then rebinds every
 * row, so each box is set again from the map.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.DeviceInfo;
import com.sylator.xhouse.ui.adapter.holder.ShareDeviceListViewHolder;

import java.util.HashMap;
import java.util.List;

public class ShareDeviceListAdapter extends RecyclerView.Adapter<ShareDeviceListViewHolder> {

    private List<DeviceInfo> deviceList;
    private Context context;

    private OnItemClickListener onItemClickListener;

    public ShareDeviceListAdapter(Context context, List<DeviceInfo> deviceList){
        this.context = context;
        this.deviceList = deviceList;

        // Must run after deviceList is assigned, because the loop sizes the map from that list.
        init();
    }

    //初始化每一项item的状态，设为没选状态
    public void init() {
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
        return new ShareDeviceListViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ShareDeviceListViewHolder holder, int position) {

        DeviceInfo deviceInfo = deviceList.get(position);
        holder.tvRemoteName.setText(deviceInfo.getAlias());

        // The map needs an entry for every position. A missing index returns null, which throws
        // when unboxed to boolean, for example if deviceList grows after init().
        holder.checkBox.setChecked(isSelected.get(position));//用存储的值指定checkbox的状态
        holder.checkBox.setSelected(isSelected.get(position));

        holder.imgDevice.setImageResource(Utils.getGroupImgByType(deviceInfo.getType()));

        //为holder中控件注册点击事件
        if(onItemClickListener != null){
            // Click handlers are attached only if a listener was set when the row is bound, and
            // they are created again on each bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's index at click time, which stays correct
                    // after the list shifts.
                    onItemClickListener.onItemClick(holder.itemView,holder.getAdapterPosition());

                }
            });
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView,holder.getAdapterPosition());
                    // The redraw comes after the listener, so any change it makes to isSelected
                    // shows when every row rebinds.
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
