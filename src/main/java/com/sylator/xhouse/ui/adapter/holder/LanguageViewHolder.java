/*
 * Holds one language row with its name text and check image. A tap anywhere on the row goes to the
 * OnItemClickListener with the row itself and its layout position.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;

public class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView tvLanguage;

    public ImageView imgIsCheck;

    private OnItemClickListener mListener;

    public LanguageViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        tvLanguage = (TextView) itemView.findViewById(R.id.item_language_tv);
        // The holder never changes the check image itself; it only exposes the image for binding.
        imgIsCheck  = (ImageView) itemView.findViewById(R.id.item_language_img_ischeck);
        this.mListener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        mListener.onItemClick(v, getLayoutPosition());
    }
}
