/*
 * Caches the views of a scene row and sends taps from three of them to one listener. All three
 * report the same position, so the listener tells them apart by the view passed in. The name and
 * device count views take no taps.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * Scene row. Taps on the background, the run button and the on/off switch reach the listener
 * with the tapped view and the row's position.
 */
public class ScenesListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView imgSceneBg;
    public ImageView imgPower;
    public ImageView imgSwitch;
    public TextView tvSceneName;
    public TextView tvDeviceNum;
    private OnItemClickListener mListener;

    public ScenesListViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        imgSceneBg = (ImageView) itemView.findViewById(R.id.img_scene_bg);
        imgPower = (ImageView) itemView.findViewById(R.id.img_power);
        imgSwitch = (ImageView) itemView.findViewById(R.id.img_switch);
        tvSceneName = (TextView) itemView.findViewById(R.id.tv_scene_name);
        tvDeviceNum = (TextView) itemView.findViewById(R.id.tv_device_num);
        this.mListener = listener;
        // Only these three images are click targets; the item view gets no listener, so a tap
        // elsewhere on the row does nothing.
        imgSceneBg.setOnClickListener(this);
        imgPower.setOnClickListener(this);
        imgSwitch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With a null listener, taps are dropped instead of throwing. The position is read at tap
        // time.
        if (mListener != null) {
            mListener.onItemClick(v, getLayoutPosition());
        }
    }
}
