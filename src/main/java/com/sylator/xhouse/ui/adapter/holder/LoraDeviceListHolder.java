/*
 * Finds the row's views once, when the holder is created, and forwards a tap anywhere on the row
 * to the listener with the row's layout position. Filling in the data is left to the adapter.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * A device of a LoRa host: icon, battery, name and its last action with the time.
 */
public class LoraDeviceListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView imgDevice;

    public TextView tvBatteryStatus;

    public TextView tvDeviceName;

    public TextView tvAction;

    public TextView tvTimes;

    private OnItemClickListener mListener;

    public LoraDeviceListHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        imgDevice = (ImageView) itemView.findViewById(R.id.img_device);
        tvBatteryStatus = (TextView) itemView.findViewById(R.id.tv_battery_status);
        tvDeviceName = (TextView) itemView.findViewById(R.id.tv_device_name);
        tvAction = (TextView) itemView.findViewById(R.id.tv_action);
        tvTimes = (TextView) itemView.findViewById(R.id.tv_times);
        this.mListener = listener;
        // The whole row is the only click target here.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With a null listener, taps do nothing. getLayoutPosition is the position as laid out,
        // which can lag the adapter's data while updates are pending.
        if (mListener != null) {
            mListener.onItemClick(v, getLayoutPosition());
        }
    }
}
