/*
 * Holds one device row in the space management list used to add or delete devices, with a check
 * box, name, status text, device image and a delete layout. Both the row and the delete layout
 * call onClick, which hands the tapped view and the row position to the OnItemClickListener.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * 描述: 空间管理,添加,删除设备列表
 */
public class GroupDeviceListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public CheckBox checkBox;

    public TextView  tvName;

    public TextView tvIsAdd;

    public ImageView imgDevice;

    public View layoutDeviceDelete;

    private OnItemClickListener mListener;

    public GroupDeviceListViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        this.mListener = listener;
        // The check box gets no listener here. It toggles its own checked state on tap, and those
        // taps do not reach the row's handler.
        checkBox = (CheckBox) itemView.findViewById(R.id.box_device_select);
        tvName = (TextView) itemView.findViewById(R.id.tv_device_name);
        tvIsAdd = (TextView) itemView.findViewById(R.id.tv_device_status);
        imgDevice = (ImageView) itemView.findViewById(R.id.img_device);
        layoutDeviceDelete = itemView.findViewById(R.id.layout_device_delete);
        itemView.setOnClickListener(this);

        layoutDeviceDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        mListener.onItemClick(v, getLayoutPosition());
    }

}
