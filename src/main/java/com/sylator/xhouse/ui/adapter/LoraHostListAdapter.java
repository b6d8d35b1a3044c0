/*
 * Lists LoRa hosts with a name, a host number and a radio button; the single checked row is the
 * one whose position equals thisPosition. setThisPosition only stores the value, so the caller
 * must notify the adapter for the check mark to move. Clicks reach the listener handed to each
 * holder when it is created.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.LoraHostVo;
import com.sylator.xhouse.ui.adapter.holder.LoraHostListHolder;

import java.util.List;

public class LoraHostListAdapter extends RecyclerView.Adapter<LoraHostListHolder> {

    private Context context;
    private List<LoraHostVo> deviceList;
    private OnItemClickListener onItemClickListener;
    /**
     * Starts at 0, so the first row shows as checked until another position is stored. A value
     * outside the list, such as -1, leaves every row unchecked.
     */
    private int thisPosition;

    public LoraHostListAdapter(Context context, List<LoraHostVo> deviceList) {
        this.context = context;
        this.deviceList = deviceList;
    }

    @Override
    public LoraHostListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_lora_host_list, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        LoraHostListHolder holder = new LoraHostListHolder(view, onItemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(LoraHostListHolder holder, int position) {
        LoraHostVo vo = deviceList.get(position);
        holder.tvName.setText(vo.getAlias());
        holder.tvDeviceNo.setText(vo.getHostNo());
        // Both branches set the state, so a recycled holder drops the check it had for its old
        // position.
        if (position == getthisPosition()) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
