/*
 * Finds the icon, name and delete area of a device row. Both the row and the delete area report to
 * the same listener, passing the view that was tapped and the row's layout position.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * A swipe row of a user's RF devices; its delete area reaches the listener with that view.
 */
public class RfDeleteDeviceListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView imgRfDeviceIcon;
    public TextView tvRfDeviceName;
    public View layoutDeviceDelete;
    private OnItemClickListener mListener;

    public RfDeleteDeviceListHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        imgRfDeviceIcon = (ImageView) itemView.findViewById(R.id.img_rf_device_icon);
        tvRfDeviceName = (TextView) itemView.findViewById(R.id.tv_rf_device_name);
        layoutDeviceDelete = itemView.findViewById(R.id.layout_device_delete);
        // Both the delete area and the row go to onClick, so the caller must tell them apart by
        // the view's id.
        layoutDeviceDelete.setOnClickListener(this);
        this.mListener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener is called without a check, so the holder must be created with a non-null
        // one.
        mListener.onItemClick(v, getLayoutPosition());
    }
}
