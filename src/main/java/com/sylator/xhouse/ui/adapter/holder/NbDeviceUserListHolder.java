/*
 * Finds the name and status views once, when the holder is created. A tap on the row reports the
 * row view and its layout position to the listener.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * A user of an NB lock: name and sync state; a tap reports the row.
 */
public class NbDeviceUserListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView tvUserName;
    public TextView tvStatus;
    private OnItemClickListener mListener;

    public NbDeviceUserListHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        tvUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
        tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
        this.mListener = listener;
        // The whole row is the click target; a null listener makes taps do nothing.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.onItemClick(v, getLayoutPosition());
        }
    }
}
