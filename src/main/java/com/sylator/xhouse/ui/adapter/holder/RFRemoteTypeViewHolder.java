/*
 * Finds the one label of a model cell and reports a tap on the cell, with its layout position, to
 * the listener.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * A cell of the RF remote model grid.
 */
public class RFRemoteTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView tvType;
    private OnItemClickListener mListener;

    public RFRemoteTypeViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        tvType = (TextView) itemView.findViewById(R.id.tv_type);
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
