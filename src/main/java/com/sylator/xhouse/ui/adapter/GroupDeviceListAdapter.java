/*
 * Binds GroupDeviceInfo rows that show an alias and an icon chosen by type. When isSet is false,
 * each row also shows whether the device is already added and a checkbox whose state comes from
 * the static isSelected map, and row and checkbox clicks go to the OnItemClickListener. init sets
 * isSelected to false for every index of the list given at construction. When isSet is true, the
 * added label and the checkbox are hidden.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.GroupDeviceInfo;
import com.sylator.xhouse.ui.adapter.holder.GroupDeviceListViewHolder;

import java.util.HashMap;
import java.util.List;

public class GroupDeviceListAdapter extends RecyclerView.Adapter<GroupDeviceListViewHolder> {

    private OnItemClickListener onItemClickListener;

    private List<GroupDeviceInfo> deviceList;
    // 记录每个条目的选中状态
    public static HashMap<Integer, Boolean> isSelected;
    private Context context;

    private boolean isSet;

    public GroupDeviceListAdapter(Context context, List<GroupDeviceInfo> deviceList, boolean isSet) {
        this.context = context;
        this.deviceList = deviceList;
        this.isSet = isSet;
        init();
    }

    /**
     * setData does not call this, so after a list swap isSelected still holds only the entries
     * made for the earlier list.
     */
    public void init() {
        isSelected = new HashMap<>();
        // 遍历 item 的数量，给每个条目设定一个初始状态  false 不选中
        for (int i = 0; i < deviceList.size(); i++) {
            isSelected.put(i, false);
        }
    }


    @Override
    public GroupDeviceListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout's own parameters, so full-width, wrap-height
        // params are set here before the holder is made.
        View view = View.inflate(context, R.layout.item_group_device_list, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GroupDeviceListViewHolder(view, onItemClickListener);
    }


    @Override
    public void onBindViewHolder(GroupDeviceListViewHolder holder, int position) {
        GroupDeviceInfo deviceInfo = deviceList.get(position);

        holder.tvName.setText(deviceInfo.getAlias());

        // INFRARED_RC rows take their icon from getType instead of from the device type.
        if ("INFRARED_RC".equals(deviceInfo.getDeviceType())) {
            holder.imgDevice.setImageResource(Utils.getGroupImgByType(deviceInfo.getType()));
        } else {
            holder.imgDevice.setImageResource(Utils.getGroupImgByType(deviceInfo.getDeviceType()));
        }

        if (!isSet) {
            if (deviceInfo.getIsAdd() == 1) {
                holder.tvIsAdd.setText(R.string.group_add_txt_already_add);
            } else {
                holder.tvIsAdd.setText(R.string.group_add_txt_not_add);
            }
            // The map value is unboxed for both the checked and the selected state, so each bound
            // position needs an entry in isSelected.
            holder.checkBox.setChecked(isSelected.get(position));
            holder.checkBox.setSelected(isSelected.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            });

            if (onItemClickListener != null) {
                // This handler is attached only if a listener is set at bind time. It refreshes
                // all rows after the listener runs, so any isSelected change the listener made is
                // redrawn.
                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                        notifyDataSetChanged();
                    }
                });
            }
        } else {
            holder.tvIsAdd.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<GroupDeviceInfo> deviceList) {
        this.deviceList = deviceList;
        notifyDataSetChanged();
    }
}
