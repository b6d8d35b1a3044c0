/*
 * Holds one Bluetooth device row with an icon, name, status, an add button and an item layout. The
 * row, the item layout and the add button all share this holder's onClick, which reports the
 * tapped view and the row position to the OnItemClickListener. The listener separates an add tap
 * from a plain row tap by the view's id.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * 描述： 蓝牙列表的ViewHolder
 */
public class BluetoothListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView imgIcon;

    public TextView tvName;

    public TextView tvStatus;

    public Button btnBleAdd;

    public View layoutItem;

    private OnItemClickListener mListener;

    public BluetoothListHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        imgIcon = (ImageView) itemView.findViewById(R.id.img_blue);
        tvName = (TextView) itemView.findViewById(R.id.tv_blue_name);
        tvStatus = (TextView) itemView.findViewById(R.id.tv_blue_status);
        // The cast expects btn_ble_add to be a Button, and the later setOnClickListener call also
        // needs it to exist in the layout.
        btnBleAdd = (Button) itemView.findViewById(R.id.btn_ble_add);
        layoutItem = itemView.findViewById(R.id.layout_item);
        this.mListener = listener;
        itemView.setOnClickListener(this);
        layoutItem.setOnClickListener(this);
        btnBleAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        mListener.onItemClick(v, getLayoutPosition());
    }
}
