/*
 * Holds one host row with a selection radio button, host name, host number and status. The row and
 * the radio button share onClick, which forwards the tapped view and the row position to the
 * OnItemClickListener.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * 描述:  主机列表
 */
public class HostListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnItemClickListener mListener;

    public RadioButton radioHost;

    public TextView tvHostName;

    public TextView tvHostNo;

    public TextView tvHostStatus;

    public HostListViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        this.mListener = listener;
        radioHost = (RadioButton) itemView.findViewById(R.id.radio_select_host);
        tvHostName = (TextView) itemView.findViewById(R.id.tv_host_name);
        tvHostNo = (TextView) itemView.findViewById(R.id.tv_host_no);
        tvHostStatus = (TextView) itemView.findViewById(R.id.tv_host_status);
        itemView.setOnClickListener(this);
        // A tap on the radio button checks it through the widget's own behaviour before onClick
        // runs, and v is then the radio button, not the row.
        radioHost.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        mListener.onItemClick(v, getLayoutPosition());
    }
}
