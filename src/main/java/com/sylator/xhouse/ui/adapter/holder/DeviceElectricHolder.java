/*
 * Holds one electricity-meter row showing a month and a total quantity beside a right-hand image.
 * A tap anywhere on the row goes to the OnItemClickListener with the row position.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * 描述:电表
 */
public class DeviceElectricHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnItemClickListener mListener;


    public ImageView imgRight;
    public TextView tvMonth;
    public TextView tvTotal;


    public DeviceElectricHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        this.mListener = listener;

        imgRight = (ImageView) itemView.findViewById(R.id.img_item_right);
        tvMonth = (TextView) itemView.findViewById(R.id.tv_month);
        tvTotal = (TextView) itemView.findViewById(R.id.tv_total_quantity);

        // Only the row is registered, so the image and the texts are display-only and taps on them
        // fall through to the row.
        itemView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        mListener.onItemClick(v, getLayoutPosition());
    }
}
