/*
 * Caches the name, lock and signal views of a scanned network row; the whole row is the tap
 * target, and a tap is forwarded with its current layout position.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

/**
 * Wi-Fi network row: name, lock icon and signal icon. A tap reaches the listener with the row
 * and its position.
 */
public class WifiListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView tvWifiName;
    public ImageView imgWifiType;
    public ImageView imgWifiStrength;
    private OnItemClickListener mListener;

    public WifiListHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        tvWifiName = (TextView) itemView.findViewById(R.id.tv_wifi_name);
        imgWifiType = (ImageView) itemView.findViewById(R.id.img_wifi_type);
        // Lock and signal are separate images, so the encryption icon and the strength icon can be
        // set independently when binding.
        imgWifiStrength = (ImageView) itemView.findViewById(R.id.img_wifi_strength);
        this.mListener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // When no listener was given, taps are dropped instead of throwing.
        if (mListener != null) {
            mListener.onItemClick(v, getLayoutPosition());
        }
    }
}
