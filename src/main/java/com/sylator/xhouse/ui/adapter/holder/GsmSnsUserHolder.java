/*
 * Holds one row of the users to notify, with a user name, a phone and a choice image. The whole
 * row is the only registered click target, and a tap reports the row and its position to the
 * OnItemClickListener.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * 描述:通知到用户
 */
public class GsmSnsUserHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView tv_user;
    public TextView tv_phone;
    public ImageView img_choose;
    private OnItemClickListener mListener;

    public GsmSnsUserHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        tv_user = (TextView) itemView.findViewById(R.id.tv_user);
        tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
        // The choice image is not made clickable here, so taps on it count as taps on the row.
        img_choose = (ImageView) itemView.findViewById(R.id.img_choose);
        this.mListener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        mListener.onItemClick(v, getLayoutPosition());
    }
}
