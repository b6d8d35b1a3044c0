/*
 * Caches the delay and gang views of a delay-off row, and reports a tap on the row to the listener
 * with the row's position at the moment of the tap.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * A delay-off row of a Wi-Fi light: the delay and the gang.
 */
public class WifiDelayListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private OnItemClickListener mListener;
    public TextView tvTimes;
    public TextView tvDeviceName;

    public WifiDelayListHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        this.mListener = listener;
        tvTimes = (TextView) itemView.findViewById(R.id.tv_times);
        tvDeviceName = (TextView) itemView.findViewById(R.id.tv_device_name);
        // The row view is the only click target; the two text views take no taps of their own.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A holder made with a null listener simply ignores taps.
        if (mListener != null) {
            mListener.onItemClick(v, getLayoutPosition());
        }
    }
}
