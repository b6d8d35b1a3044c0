/*
 * Lists groups of lock-sync commands, one row per day, under an optional header view that takes
 * adapter position 0 when set. Each day row shows month, day and weekday and hosts a nested list.
 * That list's child adapter is rebuilt on every bind from the day's entries, with the day's list
 * index passed as its group position. Drag and swipe callbacks edit the backing list directly and
 * then notify, and every position conversion subtracts one while a header is present.
 */
package com.sylator.xhouse.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.callback.OnItemClickAndLongClickListener;
import com.sylator.xhouse.entity.NbLockSycnOptGroup;
import com.sylator.xhouse.ui.adapter.holder.NbLockSycnParentViewHolder;
import com.sylator.xhouse.ui.swiperecyclerview.SimpleItemTouchHelperCallback;
import com.sylator.xhouse.ui.views.SwipeItemLayout;

import java.util.Collections;
import java.util.List;

public class NbLockSycnParentInfoAdapter extends RecyclerView.Adapter<NbLockSycnParentViewHolder> implements SimpleItemTouchHelperCallback.ItemTouchHelperAdapter {


    public static final int TYPE_HEAD = 1;
    public static final int TYPE_NOMAL = 0;
    private Context context;
    private List<NbLockSycnOptGroup> list;
    private OnItemClickAndLongClickListener mOnItemClickListener;
    /**
     * Starts at 0 and is only read by getGroupPosition; nothing in this class writes it.
     */
    private Integer groupPosition=0;


    /**
     * When non-null, position 0 is the header and group i sits at adapter position i + 1.
     */
    private View headerView;


    public NbLockSycnParentInfoAdapter(Context context, List<NbLockSycnOptGroup> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<NbLockSycnOptGroup> list) {
        // Only the reference is replaced and no notify call follows, so the caller has to refresh
        // the view afterwards.
        this.list = list;
    }

    @NonNull
    @Override
    public NbLockSycnParentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The header type reuses the single view given to setHeaderView; every other row inflates
        // the day-group layout.
        if (viewType == TYPE_HEAD && headerView != null) {
            view = headerView;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_log_group_head, parent, false);
        }
        // The holder captures the listener present now; on bind the same field is also handed to
        // each child adapter.
        return new NbLockSycnParentViewHolder(view,mOnItemClickListener);
    }


    @Override
    public void onBindViewHolder(@NonNull NbLockSycnParentViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        // Example: with a header, adapter position 3 reads group index 2; without one it reads
        // index 3.
        int index = headerView == null ? position : position - 1;
        holder.tvMonth.setText(list.get(index).getMonth());
        holder.tvDay.setText(list.get(index).getDay());
        holder.tvWeek.setText(list.get(index).getWeek());




        // Each bind gives the nested list a child adapter of this row's own day; the swipe
        // listener is added once per holder.
        NbLockSycnChildInfoAdapter adapter = new NbLockSycnChildInfoAdapter(context, index, list.get(index).getOperateInfoList());
        //设置子RecycleView的点击事件
        adapter.setOnItemClickListener(mOnItemClickListener);
        if (holder.mRecyclerView.getAdapter() == null) {
            holder.mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(context));
        }
        holder.mRecyclerView.setAdapter(adapter);
    }

    public int getRealPosition(RecyclerView.ViewHolder holder) {
        // Layout position is used, so the result follows the row's current place after moves,
        // minus one for the header.
        int position = holder.getLayoutPosition();
        return headerView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, plus one for the header if present.
        int count = (list == null) ? 0 : list.size();
        if (headerView != null) {
            count++;
        }
        return count;
    }


    //拖拽交换位置
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Both adapter positions are turned into list indices past the header.
        int offset = headerView == null ? 0 : 1;
        Collections.swap(list, fromPosition - offset, toPosition - offset);
        notifyItemMoved(fromPosition, toPosition);
    }

    //滑动删除
    @Override
    public void onItemDismiss(int position) {
        // The list index drops the header offset, but the notification keeps the adapter position,
        // since that is the one the view uses. Example: with a header, dismissing position 2
        // removes list entry 1.
        list.remove(headerView == null ? position : position - 1);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView == null) {
            return TYPE_NOMAL;
        }
        // Only position 0 is the header type, and only while a header view is set.
        if (position == 0) {
            return TYPE_HEAD;
        }
        return TYPE_NOMAL;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Gives the header full width and content height as RecyclerView layout params, then
        // reports an insertion at 0 so every day row shifts down one position.
        this.headerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        notifyItemInserted(0);
    }


    public View getHeaderView() {
        return headerView;
    }


    public void setOnItemClickListener(OnItemClickAndLongClickListener mOnItemClickListener) {
        // Set this before rows are created and bound: holders read the field at creation and child
        // adapters at each bind.
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public Integer getGroupPosition() {
        return this.groupPosition;
    }
}
