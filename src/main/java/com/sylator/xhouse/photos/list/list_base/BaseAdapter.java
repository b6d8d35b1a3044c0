/*
 * Generic RecyclerView adapter over a list of T, with one row layout for every item. Creating a
 * row inflates layoutId into a BaseHolder. Binding passes the item at that position to the
 * subclass's convert, or to changeItemDate when a partial-update payload arrives. The constructor
 * keeps the caller's list reference, so getDate and removeData work on that same list.
 */
package com.sylator.xhouse.photos.list.list_base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder> {
    /**
     * The constructor replaces this empty list with its argument, so passing null leaves mList
     * null and getItemCount fails.
     */
    private List<T> mList = new ArrayList<>();
    private int layoutId;

    protected abstract void convert(BaseHolder helper, T baseChatMessageBean, int position);

    protected abstract void changeItemDate(BaseHolder helper, T baseChatMessageBean, Object payload, int position);

    public BaseAdapter(int layoutId, List<T> dates) {
        this.layoutId = layoutId;
        this.mList = dates;
    }

    public List<T> getDate() {
        return mList;
    }

    /**
     * Only pos at or beyond size is ignored; a negative pos reaches List.remove, which throws.
     * After removal the positions from pos onward are rebound: removing index 2 from 5 items
     * notifies range start 2, count 4.
     */
    public void removeData(int pos) {
        if (!mList.isEmpty() && pos < mList.size()) {
            mList.remove(pos);
            notifyItemRemoved(pos);
            notifyItemRangeChanged(pos, mList.size());
        }
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder helper, int position) {
        convert(helper, mList.get(position), position);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind through convert; otherwise only the first
        // payload goes to changeItemDate and any later ones are dropped.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Object payload = payloads.get(0);
            changeItemDate(holder, mList.get(position), payload, position);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void onItemLongClick(View v, int position);
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
