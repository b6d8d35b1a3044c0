/*
 * Holds one infrared device row with a radio button, product name, MAC address and a light-switch
 * button. The row and the radio button forward taps, with the row position, to the
 * OnItemClickListener.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * 描述: 红外设备列表
 */
public class InfraredListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    public RadioButton rbInfrared;

    public TextView tvProductName;

    public TextView tvMacAddress;

    public Button btnLightSwitch;

    private OnItemClickListener mListener;

    public InfraredListViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        this.mListener = listener;
        rbInfrared = (RadioButton) itemView.findViewById(R.id.radiobtn_infrared);
        tvProductName = (TextView) itemView.findViewById(R.id.tv_product_name);
        tvMacAddress = (TextView) itemView.findViewById(R.id.tv_mac_address);
        // btnLightSwitch gets no listener from this holder. As a Button it still takes its own
        // taps, so those taps do not reach the row.
        btnLightSwitch = (Button) itemView.findViewById(R.id.btn_light_switch);
        itemView.setOnClickListener(this);
        rbInfrared.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        mListener.onItemClick(v, getLayoutPosition());
    }

}
