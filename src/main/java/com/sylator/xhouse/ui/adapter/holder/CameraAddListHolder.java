/*
 * Holds one camera row in the list used to bind a camera, showing the camera number, IP text, a
 * device icon and an add image. Only the row itself is registered for clicks, so a tap on the add
 * image reaches the OnItemClickListener as a tap on the whole row, with the row's position.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * 描述:  监控列表, 用于绑定监控
 */
public class CameraAddListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnItemClickListener mListener;

    public TextView tvCameraNo;

    public TextView tvIp;

    public ImageView imgCameraIcon;

    public ImageView imgAdd;

    public CameraAddListHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        this.mListener = listener;
        tvCameraNo = (TextView) itemView.findViewById(R.id.tv_camera_no);
        tvIp = (TextView) itemView.findViewById(R.id.tv_ip);
        imgCameraIcon = (ImageView) itemView.findViewById(R.id.img_device_info_icon);
        imgAdd = (ImageView) itemView.findViewById(R.id.img_item_right);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        mListener.onItemClick(v, getLayoutPosition());
    }
}
