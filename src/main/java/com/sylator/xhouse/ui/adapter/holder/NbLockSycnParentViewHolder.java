/*
 * Finds a day row's month, day and weekday views and sets up a nested RecyclerView for that day's
 * commands. The holder only prepares the inner list; the adapter supplies its content. The
 * listener passed to the constructor is not stored by this holder.
 */
package com.sylator.xhouse.ui.adapter.holder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickAndLongClickListener;

/**
 * A day of an NB lock's commands: month, day, weekday and the day's commands in a nested list.
 */
public class NbLockSycnParentViewHolder extends RecyclerView.ViewHolder {
    public TextView tvMonth;
    public TextView tvDay;
    public TextView tvWeek;
    public RecyclerView mRecyclerView;

    public NbLockSycnParentViewHolder(View itemView, OnItemClickAndLongClickListener listener) {
        super(itemView);
        tvMonth = (TextView) itemView.findViewById(R.id.tv_month);
        tvDay = (TextView) itemView.findViewById(R.id.tv_day);
        tvWeek = (TextView) itemView.findViewById(R.id.tv_week);
        mRecyclerView = (RecyclerView) itemView.findViewById(R.id.menu_info_recyclerview);
        // The vertical LinearLayoutManager is set once, at creation, so a recycled row keeps it.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // With nested scrolling off, the inner list does not take part in scrolling with its
        // parent, and scrolling is left to the outer list.
        mRecyclerView.setNestedScrollingEnabled(false);
    }
}
