/*
 * Binds scheduled arm and disarm tasks to the rows of a RecyclerView, one LoraDefenceVo per row.
 * Each row shows the task's times, its cycle text built with the context, and an arming or
 * disarming label. setDatas swaps the list and redraws every row. The click listener is handed to
 * each holder when the holder is created, so setOnItemClickListener has to run before the list
 * first lays out if rows are to report clicks.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.entity.LoraDefenceVo;
import com.sylator.xhouse.ui.adapter.holder.LoraDefenceTasksHolder;

import java.util.List;

public class LoraDefenceTasksAdapter extends RecyclerView.Adapter<LoraDefenceTasksHolder>{

    private Context context;
    private List<LoraDefenceVo> datas;
    private OnItemClickListener onItemClickListener;
    /**
     * Position stored by setThisPosition for callers. It is 0 until set, and binding does not read
     * it, so changing it redraws nothing.
     */
    private int thisPosition;
    private String deviceType;

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public LoraDefenceTasksAdapter(Context context, List<LoraDefenceVo> datas, String deviceType) {
        this.context = context;
        this.datas = datas;
        this.deviceType = deviceType;
    }

    @Override
    public LoraDefenceTasksHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lora_defence_tasks, parent, false);
        // The holder keeps whatever listener is set at this moment. A later setOnItemClickListener
        // does not reach holders that already exist.
        return new LoraDefenceTasksHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(LoraDefenceTasksHolder holder, int position) {
        LoraDefenceVo vo = datas.get(position);

        String times = vo.getTimingTime().getTimes();
        String timingCycle = vo.getTimingTime().getTimingCycle(context);

        // A null part is written as empty text so that a recycled row never keeps the previous
        // task's value.
        if (times != null) {
            holder.tvTimes.setText(times);
        } else {
            holder.tvTimes.setText("");
        }

        if (timingCycle != null) {
            holder.tvWeeks.setText(timingCycle);
        } else {
            holder.tvWeeks.setText("");
        }

        //如果为布防
        if ("01".equals(vo.getDefenceType())) {
            holder.tvAction.setText(R.string.txt_device_arming);
        } else {
            holder.tvAction.setText(R.string.txt_device_disarm);
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDatas(List<LoraDefenceVo> 
    datas) {
        this.datas = datas;
        // The new list is held by reference, and every row is rebound from it.
        notifyDataSetChanged();
    }
}
