/*
 * Caches the four text views of a timer row (time, weekdays, action, and the gang or key it acts
 * on), and forwards a tap on the row to the listener with the row's position.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * A timer row of a Wi-Fi or GSM device: time, weekdays, action and the gang or key it acts on.
 */
public class WifiTimerListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private OnItemClickListener mListener;
    public TextView tvTimes;
    public TextView tvWeeks;
    public TextView tvAction;
    public TextView tvDeviceName;

    public WifiTimerListHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        this.mListener = listener;
        tvTimes = (TextView) itemView.findViewById(R.id.tv_times);
        tvWeeks = (TextView) itemView.findViewById(R.id.tv_weeks);
        tvAction = (TextView) itemView.findViewById(R.id.tv_action);
        tvDeviceName = (TextView) itemView.findViewById(R.id.tv_device_name);
        // The row view is the only click target; the four text views take no taps of their own.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored when no listener was given. getLayoutPosition is read at tap time, so
        // rows that have moved report their new place.
        if (mListener != null) {
            mListener.onItemClick(v, getLayoutPosition());
        }
    }
}
