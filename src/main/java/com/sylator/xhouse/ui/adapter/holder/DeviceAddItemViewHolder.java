/*
 * Holds one row of the device-add or device-category list. It caches the row's text and image and
 * forwards any tap on the row, with the row position, to the OnItemClickListener.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * 描述: 设备添加列表 (一般用于设备添加,设备分类列表)
 */
public class DeviceAddItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    public TextView tv;

    public ImageView imageView;

    private OnItemClickListener mListener;

    public DeviceAddItemViewHolder(View itemView,OnItemClickListener listener) {
        super(itemView);
        tv = (TextView) itemView.findViewById(R.id.item_device_tv_content);
        imageView = (ImageView) itemView.findViewById(R.id.item_device_img);
        this.mListener = listener;
        itemView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // No child view is registered, so the view passed on is always the row itself.
        mListener.onItemClick(v, getLayoutPosition());
    }
}
