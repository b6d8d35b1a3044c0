/*
 * Finds the action, type, time, icon and trailing image views once, when the holder is created. A
 * tap on the row is reported, with the row's layout position, to the listener.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * A row of an RF gateway's log: action, device type, icon and time.
 */
public class RfDeviceInfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Typed only as a View, so the adapter can change its visibility but not its image.
     */
    public View imgRight;
    public TextView tvOpt;
    public TextView tvOptnType;
    public TextView tvTime;
    public ImageView imgDeviceInfoIcon;
    private OnItemClickListener mListener;

    public RfDeviceInfoHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        imgRight = itemView.findViewById(R.id.img_right);
        tvOpt = (TextView) itemView.findViewById(R.id.tv_opt);
        tvOptnType = (TextView) itemView.findViewById(R.id.tv_optn_type);
        tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        imgDeviceInfoIcon = (ImageView) itemView.findViewById(R.id.img_device_info_icon);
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
