/*
 * Finds the user, command and time views once, when the holder is created, and reports a tap on
 * the row, with its layout position, to the listener.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * A row of a device's operation log: who, what and when.
 */
public class RfDetailOptListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView tvOptUser;
    public TextView tvOptCmd;
    public TextView tvOptTime;
    private OnItemClickListener mListener;

    public RfDetailOptListHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        tvOptUser = (TextView) itemView.findViewById(R.id.tv_opt_user);
        tvOptCmd = (TextView) itemView.findViewById(R.id.tv_opt_cmd);
        tvOptTime = (TextView) itemView.findViewById(R.id.tv_opt_time);
        this.mListener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener is called without a check, so the holder must be created with a non-null
        // one.
        mListener.onItemClick(v, getLayoutPosition());
    }
}
