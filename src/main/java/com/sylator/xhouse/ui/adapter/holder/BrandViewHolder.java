/*
 * Holds one brand row. The constructor caches its single text view and makes the whole row report
 * taps, with the row position, to the supplied OnItemClickListener.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * 描述: 品牌列表
 */
public class BrandViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView tvBand;
    private OnItemClickListener mListener;

    public BrandViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        tvBand = (TextView) itemView.findViewById(R.id.tv_band);
        this.mListener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener is called without a null check, so it must be non-null by the time the row
        // is tapped.
        mListener.onItemClick(v, getLayoutPosition());
    }
}
