/*
 * Lists devices in a RecyclerView, each row showing the device alias and an icon taken from the
 * device's resource id. Unlike the other adapters in this package that take a listener, it has no
 * click listener, so each holder is built from the view alone.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.DeviceInfo;
import com.sylator.xhouse.ui.adapter.holder.DeviceListHolder;

import java.util.List;

/**
 * 设备的列表
 */

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListHolder> {

    private Context context;
    private List<DeviceInfo> datas;
    private OnItemClickListener onItemClickListener;


    public DeviceListAdapter(Context context, List<DeviceInfo> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public DeviceListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout's size, so the row is set to full width
        // and wrapped height.
        View view = View.inflate(context, R.layout.item_search_result, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new DeviceListHolder(view);
    }

    @Override
    public void onBindViewHolder(DeviceListHolder holder, int position) {
        holder.tvName.setText(datas.get(position).getAlias());
        // getResourceId must return a drawable resource id for the icon to appear.
        holder.imgIcon.setImageResource(datas.get(position).getResourceId());

    }


    @Override
    public int getItemCount() {
        return datas.size();
    }
}
