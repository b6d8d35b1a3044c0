/*
 * One holder serves three targets: a tap on the row, a long press on the row, and a tap on the
 * delete area. Each passes the touched view and the row's layout position to the listener, so the
 * caller tells the row and the delete area apart by the view. A tap and a long press go to
 * different listener methods.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickAndLongClickListener;

/**
 * One command of an NB lock: time, action, whom it concerns and its sync state; a tap or long
 * tap reports the row, a tap on the delete area reports that view (its tag is the day's group).
 */
public class NbLockSycnChhildViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public TextView tvTime;
    public TextView tvOperete;
    public TextView tvUser;
    public TextView tvStatus;
    public ImageView imgIcon;
    public View viewLineTop;
    public View viewLineBottom;
    public View layoutSycnDelete;
    private OnItemClickAndLongClickListener mListener;

    public NbLockSycnChhildViewHolder(View itemView, OnItemClickAndLongClickListener listener) {
        super(itemView);
        tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        tvOperete = (TextView) itemView.findViewById(R.id.tv_opt);
        tvUser = (TextView) itemView.findViewById(R.id.tv_user);
        tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
        imgIcon = (ImageView) itemView.findViewById(R.id.img_log_icon);
        viewLineTop = itemView.findViewById(R.id.view_line_top);
        viewLineBottom = itemView.findViewById(R.id.view_line_bottom);
        // Kept as a field so the adapter can reach the delete area, for example to set the tag it
        // reads back on a tap.
        layoutSycnDelete = itemView.findViewById(R.id.layout_sycn_delete);
        this.mListener = listener;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        // The delete area shares onClick with the row, so both arrive through onItemClick with the
        // same position.
        layoutSycnDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // A null listener leaves taps with no effect.
            mListener.onItemClick(v, getLayoutPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mListener != null) {
            mListener.onItemLongClick(v, getLayoutPosition());
        }
        // Returning true consumes the long press, so no click follows it, even when no listener is
        // set.
        return true;
    }
}
