/*
 * Caches the views of a scene device row, so binding can fill the icon, the name and up to three
 * key labels without searching the layout each time; this holder wires no click handling.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;

/**
 * Row of a scene's device: its icon, name and up to three key labels.
 */
public class SceneAddDeviceListViewHolder extends RecyclerView.ViewHolder {
    public ImageView imgDevice;
    public TextView tvName;
    public TextView tvBtnName;
    public TextView tvBtnName2;
    public TextView tvBtnName3;

    public SceneAddDeviceListViewHolder(View itemView) {
        super(itemView);
        imgDevice = (ImageView) itemView.findViewById(R.id.img_device);
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        // Each key label has its own view, looked up separately; whether each one is shown is left
        // to the code that binds the row.
        tvBtnName = (TextView) itemView.findViewById(R.id.tv_btn_name);
        tvBtnName2 = (TextView) itemView.findViewById(R.id.tv_btn_name2);
        tvBtnName3 = (TextView) itemView.findViewById(R.id.tv_btn_name3);
    }
}
