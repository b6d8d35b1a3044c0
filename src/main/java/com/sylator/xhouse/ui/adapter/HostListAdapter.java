/*
 * Binds RfGHVo hosts as radio rows showing alias, host number and status text, and checks only the
 * row whose position equals thisPosition. Each holder gets the click listener when it is created,
 * so setOnItemClickListener must run before the RecyclerView creates holders.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.RfGHVo;
import com.sylator.xhouse.ui.adapter.holder.HostListViewHolder;

import java.util.List;

public class HostListAdapter extends RecyclerView.Adapter<HostListViewHolder> {

    private Context context;

    private OnItemClickListener onItemClickListener;

    private List<RfGHVo> deviceList;
    /**
     * Defaults to 0, so the first row stays checked until setThisPosition is called.
     */
    private int thisPosition;

    public HostListAdapter(Context context, List<RfGHVo> deviceList) {
        this.context = context;
        this.deviceList = deviceList;
    }

    @Override
    public HostListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_select_host, null);
        // Inflating with a null root drops the layout's parameters, so full-width, wrap-height
        // params are added here.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new HostListViewHolder(view, onItemClickListener);
    }


    @Override
    public void onBindViewHolder(HostListViewHolder holder, int position) {
        RfGHVo hostInfo = deviceList.get(position);

        holder.tvHostName.setText(hostInfo.getAlias());
        holder.tvHostNo.setText(hostInfo.getHostNo());
        // A null or 0 status shows offline, 1 shows online, and any other value shows the upgrade
        // text.
        if (hostInfo.getStatus() == null || hostInfo.getStatus() == 0) {
            holder.tvHostStatus.setText(R.string.txt_device_status_off);
        } else {
            if (hostInfo.getStatus() == 1) {
                holder.tvHostStatus.setText(R.string.txt_device_status_online);
            } else {
                holder.tvHostStatus.setText(R.string.home_device_txt_during_upgrade);
            }
        }

        if (position == getthisPosition()) {
            holder.radioHost.setChecked(true);
        } else {
            holder.radioHost.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    public int getthisPosition() {
        return thisPosition;
    }

    /**
     * Only stores the index; the caller must notify the adapter before the checked radio button
     * moves.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
