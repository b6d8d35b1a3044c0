/*
 * Binds one area row of a RecyclerView. The constructor caches the area text, the remark text and
 * the check image from the row layout. A tap anywhere on the row goes to the supplied
 * OnItemClickListener with the tapped view and the row's position.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

public class AreaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView tvArea;

    public TextView tvRemark;

    public ImageView imgIsCheck;

    private OnItemClickListener mListener;

    public AreaViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        tvArea = (TextView) itemView.findViewById(R.id.item_area_tv);
        tvRemark = (TextView) itemView.findViewById(R.id.item_area_remark);
        imgIsCheck  = (ImageView) itemView.findViewById(R.id.item_area_img_ischeck);
        this.mListener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Uses the layout position, which can lag behind the adapter's data while updates are
        // pending.
        mListener.onItemClick(v, getLayoutPosition());
    }
}
