/*
 * Binds radio rows from R.layout.item_infrared_repeater_list and checks only the row at
 * thisPosition; the rows carry no data of their own. Each holder gets the listener when it is
 * created, so the listener must be set before holders are made.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickListener;
import com.sylator.xhouse.ui.adapter.holder.InfraredListViewHolder;

public class InfraredListAdapter extends RecyclerView.Adapter<InfraredListViewHolder> {

    private Context context;

    private OnItemClickListener onItemClickListener;

    /**
     * Starts at 0, so the first row stays checked until setThisPosition is called; setting it does
     * not refresh the list.
     */
    private int thisPosition;

    @Override
    public InfraredListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_infrared_repeater_list, null);
        // Full-width, wrap-height params replace the ones dropped by inflating with a null root.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new InfraredListViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(InfraredListViewHolder holder, int position) {
        if (position == getthisPosition()) {
            holder.rbInfrared.setChecked(true);
        } else {
            holder.rbInfrared.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
