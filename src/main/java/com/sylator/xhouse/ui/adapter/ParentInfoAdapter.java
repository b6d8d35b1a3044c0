/*
 * Lists operate-log groups, one row per day, under an optional header view that takes adapter
 * position 0. Each bind sets month, day and weekday and gives the row's nested list a new
 * ChildInfoAdapter for that group's entries. When a listener is set, the bind also wires click and
 * long-click on the row's item layout. Drag and swipe callbacks from the item touch helper swap or
 * remove entries in the backing list and then notify with adapter positions. Positions used on the
 * list or reported to the caller are shifted by one while a header exists.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.entity.OperateLogGroup;
import com.sylator.xhouse.ui.swiperecyclerview.SimpleItemTouchHelperCallback;

import java.util.Collections;
import java.util.List;

public class ParentInfoAdapter extends RecyclerView.Adapter<ParentInfoAdapter.ViewHolder> implements SimpleItemTouchHelperCallback.ItemTouchHelperAdapter {


    public static final int TYPE_HEAD = 1;
    public static final int TYPE_NOMAL = 0;
    private Context context;
    private List<OperateLogGroup> list;
    private OnItemClickListener mOnItemClickListener;


    /**
     * When set, adapter position 0 shows this view and group i appears at adapter position i + 1.
     */
    private View headerView;


    public ParentInfoAdapter(Context context, List<OperateLogGroup> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<OperateLogGroup> list){
        // Only the reference changes and no notify call follows, so the caller must refresh the
        // view.
        this.list=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The header type reuses the supplied view as the row itself; every other row inflates the
        // day-group layout.
        if (viewType == TYPE_HEAD && headerView != null) {
            view = headerView;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_log_group_head, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        // Example: with a header, position 1 binds group 0; without one, position 1 binds group 1.
        int realPosition = headerView == null ? position : position - 1;
        holder.tvMonth.setText(list.get(realPosition).getMonth());
        holder.tvDay.setText(list.get(realPosition).getDay());
        holder.tvWeek.setText(list.get(realPosition).getWeek());

        // A child adapter for the bound group is set on every bind.
        holder.mRecyclerView.setAdapter(new ChildInfoAdapter(context, realPosition, list.get(realPosition).getOperateInfoList()));



        //日组各个子类item 的click监听
        if (mOnItemClickListener != null) {
            // Listeners are attached only if a listener was set before this bind. Both callbacks
            // report the holder's current list index.
            holder.layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, getRealPosition(holder));
                }
            });

            holder.layoutItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickListener.onItemLongClick(v, getRealPosition(holder));
                    // Returning true marks the long press as consumed, so no ordinary click
                    // follows it.
                    return true;
                }
            });

        }

    }

    public int getRealPosition(RecyclerView.ViewHolder holder) {
        // Layout position reflects moves already laid out, so this stays correct after a drag; one
        // is subtracted for the header.
        int position = holder.getLayoutPosition();
        return headerView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, and the header adds one.
        int count = (list == null) ? 0 : list.size();
        if (headerView != null) {
            count++;
        }
        return count;
    }


    //拖拽交换位置
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The swap is applied to the list before the view is notified, so the next bind sees the
        // new order. Both adapter positions are turned into list indices past the header.
        int offset = headerView == null ? 0 : 1;
        Collections.swap(list, fromPosition - offset, toPosition - offset);
        notifyItemMoved(fromPosition, toPosition);
    }

    //滑动删除
    @Override
    public void onItemDismiss(int position) {
        // Removal uses the header-adjusted list index while the notification keeps the adapter
        // position. Example: with a header, swiping adapter position 2 removes list entry 1 and
        // reports position 2 removed.
        list.remove(headerView == null ? position : position - 1);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header every row is a day group; with one, only position 0 is the header type.
        if (headerView == null) {
            return TYPE_NOMAL;
        }
        if (position == 0) {
            return TYPE_HEAD;
        }
        return TYPE_NOMAL;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // The header gets full width and content height, then an insertion at 0 is reported so the
        // day rows move down one position.
        this.headerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return headerView;
    }


    /**
     * Holds one day row's text views, the clickable item layout and the nested list; the list gets
     * its vertical LinearLayoutManager once, at creation.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mRecyclerView;
        private TextView tvMonth, tvDay, tvWeek;
        private View layoutItem;

        public ViewHolder(View view) {
            super(view);
            tvMonth = (TextView) view.findViewById(R.id.tv_month);
            tvDay = (TextView) view.findViewById(R.id.tv_day);
            tvWeek = (TextView) view.findViewById(R.id.tv_week);
            layoutItem = view.findViewById(R.id.layout_item);
            mRecyclerView = (RecyclerView) view.findViewById(R.id.menu_info_recyclerview);
            LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
            mRecyclerView.setLayoutManager(manager);
            // With nested scrolling off, the inner list does not join the outer list's nested
            // scroll handling.
            mRecyclerView.setNestedScrollingEnabled(false);
        }
    }


    /**
     * Callback for taps on a day row; the position it receives already has the header subtracted.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        // Set this before rows are bound, because onBindViewHolder attaches click handlers only
        // when this field is non-null at bind time.
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
