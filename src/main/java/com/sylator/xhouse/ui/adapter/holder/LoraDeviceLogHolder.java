/*
 * Only caches the three text views of a log row, found once at creation. It sets no click
 * handling, so its rows only display.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sylator.xhouse.R;

/**
 * An entry of a LoRa host's log: place, time and action.
 */
public class LoraDeviceLogHolder extends RecyclerView.ViewHolder {

    public TextView tvAddress;

    public TextView tvTime;

    public TextView tvStatus;

    public LoraDeviceLogHolder(View itemView) {
        super(itemView);
        tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
        tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
    }
}
