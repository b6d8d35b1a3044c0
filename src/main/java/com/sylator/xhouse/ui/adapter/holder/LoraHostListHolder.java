/*
 * Finds the name, number and radio button once, when the holder is created. A tap on the row
 * reaches the listener with the row view and its layout position, and the caller decides what that
 * selection means.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * A row of the LoRa host list and of the horn list: name, number and a radio button.
 */
public class LoraHostListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView tvName;

    public TextView tvDeviceNo;

    public RadioButton radioButton;

    private OnItemClickListener mListener;

    public LoraHostListHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvDeviceNo = (TextView) itemView.findViewById(R.id.tv_device_no);
        radioButton = (RadioButton) itemView.findViewById(R.id.radio_button);
        this.mListener = listener;
        // Only the row view gets a listener; the radio button gets none of its own here.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A null listener leaves taps with no effect.
        if (mListener != null) {
            mListener.onItemClick(v, getLayoutPosition());
        }
    }
}
