/*
 * Holds the name, number and radio button views of one RF gateway row, and forwards a tap on the
 * row to the adapter's listener together with the row's current position.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * A row of the RF gateway list: alias, number and the radio button of the choice.
 */
public class RfHostListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView tvProductName;
    public TextView tvDeviceNo;
    public RadioButton radioButton;
    private OnItemClickListener mListener;

    public RfHostListHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        tvProductName = (TextView) itemView.findViewById(R.id.tv_product_name);
        tvDeviceNo = (TextView) itemView.findViewById(R.id.tv_device_no);
        // No listener is set on the radio button here; only the row view itself reports taps, so
        // the adapter decides which row shows as checked.
        radioButton = (RadioButton) itemView.findViewById(R.id.radio_rf_host);
        this.mListener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener must be non-null. The position is taken at the moment of the tap, so a row
        // that has moved reports its new place.
        mListener.onItemClick(v, getLayoutPosition());
    }
}
