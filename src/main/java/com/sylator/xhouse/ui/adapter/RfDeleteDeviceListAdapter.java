/*
 * Shows RF devices as a list, each row with an icon chosen from the device type and the device
 * alias as its name. The click listener is passed to each holder when it is created.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.common.utils.Utils;
import com.sylator.xhouse.entity.RfDeviceVo;
import com.sylator.xhouse.ui.adapter.holder.RfDeleteDeviceListHolder;

import java.util.List;

public class RfDeleteDeviceListAdapter extends RecyclerView.Adapter<RfDeleteDeviceListHolder> {
    private OnItemClickListener onItemClickListener;
    private Context context;
    private List<RfDeviceVo> datas;

    public RfDeleteDeviceListAdapter(Context context, List<RfDeviceVo> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RfDeleteDeviceListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the row layout's own params
        // and leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rf_delete_device_list, parent, false);
        return new RfDeleteDeviceListHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(RfDeleteDeviceListHolder holder, int position) {
        // getDeviceType() must not be null here, since equals is called on it.
        if (datas.get(position).getDeviceType().equals("RF_GH")) {
        } else {
        }

        // Utils.getGroupImgByType maps the device type string to the image resource shown.
        holder.imgRfDeviceIcon.setImageResource(Utils.getGroupImgByType(datas.get(position).getDeviceType()));
        holder.tvRfDeviceName.setText(datas.get(position).getAlias());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    //点击事件
    public void setOnItemClickListener(OnItemClickListener l) {
        // Holders take the listener at creation, so set it before the list first creates its rows.
        this.onItemClickListener = l;
    }
}
