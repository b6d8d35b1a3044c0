/*
 * Looks up the four views of a share-list user row once, when the row is created, so binding can
 * set the photo, name, online status and check state; this holder wires no clicks itself.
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
 * A user row of the share list: photo, name, online status and check box (the adapter sets the
 * clicks).
 */
public class ShareUsertViewHolder extends RecyclerView.ViewHolder {
    public TextView tvUserName;
    public TextView tvUserStatus;
    public ImageView imgUser;
    public CheckBox boxSelectUser;

    public ShareUsertViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        tvUserName = (TextView) itemView.findViewById(R.id.item_share_user_name);
        tvUserStatus = (TextView) itemView.findViewById(R.id.item_share_user_status);
        imgUser = (ImageView) itemView.findViewById(R.id.item_share_user_img);
        // A recycled row keeps whatever check state its last use left on the box, so the box has
        // to be set on every bind to match the data.
        boxSelectUser = (CheckBox) itemView.findViewById(R.id.item_share_user_check);
    }
}
