/*
 * Holds the icon and name views of one RF device row, looked up once when the row is created, and
 * reports a tap anywhere on the row to the listener the adapter supplies.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * A row of the devices under an RF gateway: icon and alias.
 */
public class RfDeviceListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView imgRfDeviceIcon;
    public TextView tvRfDeviceName;
    private OnItemClickListener mListener;

    public RfDeviceListHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        imgRfDeviceIcon = (ImageView) itemView.findViewById(R.id.img_rf_device_icon);
        tvRfDeviceName = (TextView) itemView.findViewById(R.id.tv_rf_device_name);
        this.mListener = listener;
        // The whole row is the click target, so the holder itself acts as the row's listener.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener must not be null here. The position is read with getLayoutPosition at tap
        // time, so it stays correct after rows move.
        mListener.onItemClick(v, getLayoutPosition());
    }
}
