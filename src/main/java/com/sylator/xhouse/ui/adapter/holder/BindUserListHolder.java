/*
 * Holds one bound-user row and caches the avatar, name, status text and two sub-layouts. It
 * registers itself as the click handler on the row, the item layout and the delete layout. Every
 * tap lands in onClick, which passes the clicked view and the row position to the
 * OnItemClickListener, so the listener tells an item tap from a delete tap by the view it
 * receives.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.ui.views.CircleImageView;

/**
 * 描述: 绑定用户列表的ViewHolder
 */
public class BindUserListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public CircleImageView circleImageView;
    public TextView tvUserName;
    public TextView tvUserstatus;
    public View layoutUsereItem;
    public View layoutUserDelete;

    private OnItemClickListener mListener;

    public BindUserListHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        circleImageView = (CircleImageView) itemView.findViewById(R.id.circle_img_user_head);
        tvUserName = (TextView) itemView.findViewById(R.id.tv_rf_user_name);
        tvUserstatus = (TextView) itemView.findViewById(R.id.tv_user_status);
        layoutUsereItem = itemView.findViewById(R.id.layout_user_item);
        layoutUserDelete = itemView.findViewById(R.id.layout_user_delete);
        this.mListener = listener;
        itemView.setOnClickListener(this);
        // A clickable child consumes its own taps, so a click inside the item or delete layout
        // arrives with that child as v rather than the whole row.
        layoutUsereItem.setOnClickListener(this);
        layoutUserDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        mListener.onItemClick(v, getLayoutPosition());
    }
}
