package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * A timed arm/disarm task: time, weekdays and action. The row and its swipe-delete area
 * (layout_timer_delete) report to one listener; the caller tells them apart by the view's id.
 */
public class LoraDefenceTasksHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView tvTimes;

    public TextView tvWeeks;

    public TextView tvAction;

    private OnItemClickListener mListener;

    public LoraDefenceTasksHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        tvTimes = (TextView) itemView.findViewById(R.id.tv_times);
        tvWeeks = (TextView) itemView.findViewById(R.id.tv_weeks);
        tvAction = (TextView) itemView.findViewById(R.id.tv_action);
        this.mListener = listener;
        itemView.findViewById(R.id.layout_item).setOnClickListener(this);
        itemView.findViewById(R.id.layout_timer_delete).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.onItemClick(v, getLayoutPosition());
        }
    }
}
