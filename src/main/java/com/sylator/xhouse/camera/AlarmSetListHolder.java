/*
 * Row holder that reports a click on the whole item view to an OnItemClickListener, together with
 * the row's layout position.
 */
package com.sylator.xhouse.camera;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sylator.xhouse.common.callback.OnItemClickListener;

public class AlarmSetListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
private OnItemClickListener mListener;
    public AlarmSetListHolder(View view,OnItemClickListener listener) {
        super(view);
        mListener = listener;
        // With no listener, no click handler is attached, so onClick never runs with a null
        // mListener.
        if (listener != null) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // getLayoutPosition gives the row index as currently laid out.
        mListener.onItemClick(view,getLayoutPosition());
    }
}
