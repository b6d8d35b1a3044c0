package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * Row of a user that a scene can be shared with: photo, name, online status and a tick box. The
 * adapter sets the row's and the box's clicks.
 */
public class ShareUsertViewHolder extends RecyclerView.ViewHolder {
    public TextView tvUserName;
    public TextView tvUserStatus;
    public ImageView imgUser;
    public CheckBox boxSelectUser;

    public ShareUsertViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        tvUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
        tvUserStatus = (TextView) itemView.findViewById(R.id.tv_user_status);
        imgUser = (ImageView) itemView.findViewById(R.id.img_user);
        boxSelectUser = (CheckBox) itemView.findViewById(R.id.box_select_user);
    }
}
