/*
 * Caches the name text and icon of one device on the device home list. It takes no listener and
 * registers no click handler, so any tap handling must be attached by the code that uses it.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;

/**
 * 描述:  设备首页的设备列表
 */
public class DeviceListHolder extends RecyclerView.ViewHolder {

    public TextView tvName;

    public ImageView imgIcon;


    public DeviceListHolder(View itemView) {
        super(itemView);
        tvName = (TextView) itemView.findViewById(R.id.item_device_tv);
        imgIcon = (ImageView) itemView.findViewById(R.id.item_device_img);
    }
}
