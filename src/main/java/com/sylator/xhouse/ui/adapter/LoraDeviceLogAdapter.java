/*
 * Lists LoRa operation log entries. Each row shows the place, the creation time text and the
 * action of one LoraOperateLogVo. setData replaces the list and redraws all rows; a null argument
 * leaves the current list in place.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.entity.LoraOperateLogVo;
import com.sylator.xhouse.ui.adapter.holder.LoraDeviceLogHolder;

import java.util.List;

public class LoraDeviceLogAdapter extends RecyclerView.Adapter<LoraDeviceLogHolder> {

    private Context context;
    private List<LoraOperateLogVo> deviceList;

    public LoraDeviceLogAdapter(Context context, List<LoraOperateLogVo> deviceList) {
        this.context = context;
        this.deviceList = deviceList;
    }

    @Override
    public LoraDeviceLogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed here, so the row's full width and content height are set explicitly.
        View view = View.inflate(context, R.layout.item_lora_logs, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // This holder gets no click listener, so the rows are display only.
        LoraDeviceLogHolder holder = new LoraDeviceLogHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(LoraDeviceLogHolder holder, int position) {
        LoraOperateLogVo vo = deviceList.get(position);
        // Each field is written when it is non-null, otherwise its text is cleared.
        if (vo.getPlace() != null) {
            holder.tvAddress.setText(vo.getPlace());
        } else {
            holder.tvAddress.setText("");
        }
        if (vo.getCreateTimeByMonth() != null) {
            holder.tvTime.setText(vo.getCreateTimeByMonth());
        } else {
            holder.tvTime.setText("");
        }
        if (vo.getAction() != null) {
            holder.tvStatus.setText(vo.getAction());
        } else {
            holder.tvStatus.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    public void setData(List<LoraOperateLogVo> deviceList) {
        // A null list is ignored: the old list stays and no redraw is requested, so getItemCount
        // keeps a list to measure.
        if (deviceList != null) {
            this.deviceList = deviceList;
            notifyDataSetChanged();
        }
    }
}
