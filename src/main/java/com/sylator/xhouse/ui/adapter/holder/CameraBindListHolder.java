/*
 * Holds one camera row for smart binding, showing a radio button, a device name and a camera
 * number. The row and the radio button both forward taps to the OnItemClickListener with the row
 * position. A tap on the radio button arrives as that button's own view, and the widget's own
 * behaviour checks it before onClick runs.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * 描述: 智能绑定摄像头列表
 */
public class CameraBindListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnItemClickListener mListener;

    public RadioButton radioButton;

    public TextView tvName;

    public TextView tvCameraNo;

    public CameraBindListHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        this.mListener = listener;
        radioButton = (RadioButton) itemView.findViewById(R.id.radio_camera);
        tvName = (TextView) itemView.findViewById(R.id.tv_device_name);
        tvCameraNo = (TextView) itemView.findViewById(R.id.tv_camera_no);
        itemView.setOnClickListener(this);
        radioButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        mListener.onItemClick(v, getLayoutPosition());
    }
}
