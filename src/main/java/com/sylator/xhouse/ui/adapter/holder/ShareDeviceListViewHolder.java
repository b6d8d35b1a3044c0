package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * A device row of the share list: icon, name and check box (the adapters set the clicks).
 */
public class ShareDeviceListViewHolder extends RecyclerView.ViewHolder {
    public TextView tvRemoteName;
    public CheckBox checkBox;
    public ImageView imgDevice;

    public ShareDeviceListViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        tvRemoteName = (TextView) itemView.findViewById(R.id.item_share_tv_name);
        checkBox = (CheckBox) itemView.findViewById(R.id.item_share_check);
        imgDevice = (ImageView) itemView.findViewById(R.id.item_share_img);
    }
}
