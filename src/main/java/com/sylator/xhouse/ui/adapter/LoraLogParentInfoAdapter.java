/*
 * Shows log groups, one per day with month, day and week text. Each row holds a nested
 * RecyclerView filled by a LoraLogChildInfoAdapter for that group's entries. An optional header
 * view may take adapter position 0; when it is set, each data index is the adapter position minus
 * one, and binding, counting, moving and removing all apply that offset. Moves and dismissals
 * arrive through the ItemTouchHelperAdapter interface; they edit the backing list in place and
 * then notify the exact positions. Clicks and long presses go to the OnItemClickListener interface
 * declared at the end of this class.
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
import com.sylator.xhouse.entity.LoraLogOperateLogGroup;
import com.sylator.xhouse.ui.swiperecyclerview.SimpleItemTouchHelperCallback;

import java.util.Collections;
import java.util.List;

/**
 * @Description:日志适配器
 */
public class LoraLogParentInfoAdapter extends RecyclerView.Adapter<LoraLogParentInfoAdapter.ViewHolder> implements SimpleItemTouchHelperCallback.ItemTouchHelperAdapter {
    public static final int TYPE_HEAD = 1;//头部显示
    public static final int TYPE_NOMAL = 0;//正常显示
    private List<LoraLogOperateLogGroup> list;
    private Context context;
    /**
     * A single header instance. When it is non-null, every data row moves down by one position.
     */
    private View headerView;//head view
    private OnItemClickListener mOnItemClickListener;//点击监听

    public LoraLogParentInfoAdapter(Context context, List<LoraLogOperateLogGroup> list) {
        this.context = context;
        this.list = list;
    }


    /**
     * Replaces the list without notifying, so the caller must call a notify method for the rows to
     * change.
     */
    public void setData(List<LoraLogOperateLogGroup> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;
        // The header type reuses the one headerView, and every other case inflates a fresh group
        // row. With no header, getItemViewType never returns TYPE_HEAD.
        if (viewType == TYPE_HEAD && headerView != null) {
            view = headerView;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_log_group_head, parent, false);
        }

        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //判断当前是header
        if (getItemViewType(position) == TYPE_HEAD) {
            // The header has no group data to bind.
            return;
        }

        // With a header, adapter position 3 reads list index 2; without one, it reads index 3.
        final int index = null == headerView ? position : position - 1;
        holder.tvMonth.setText(list.get(index).getMonth());
        holder.tvDay.setText(list.get(index).getDay());
        holder.tvWeek.setText(list.get(index).getWeek());
        // A recycled holder gets this group's entries, not those of the group it showed before.
        holder.mRecyclerView.setAdapter(new LoraLogChildInfoAdapter(context, index, list.get(index).getOperateInfoList()));

        // Clicks are wired only if a listener was set before binding. The position is read when
        // the row is tapped.
        if (mOnItemClickListener != null) {
            holder.layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });

            // 长按事件监听
            holder.layoutItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickListener.onItemLongClick(v, holder.getAdapterPosition());
                    // Returning true consumes the long press, so no plain click follows it.
                    return true;
                }
            });
        }
    }

    /**
     * 因为增加了header view,所以viewholder的位置顺序可能不等于数据在dataSet的顺序
     * 如果数据集是一个变化的，最好获取一个viewHolder的时候获取对应的数据位置
     * 因为item加了添加删除、交换位置、而getAdapterPosition、getLayoutPosition都会改变
     *
     * @param viewHolder
     * @return
     */
    public int getRealPosition(RecyclerView.ViewHolder viewHolder) {
        // Uses the layout position, which reflects the last completed layout, while the click
        // handlers report the adapter position.
        int position = viewHolder.getLayoutPosition();
        return null == headerView ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // The header counts as one extra row and a null list counts as zero, so a header alone
        // gives a count of 1.
        int headViewSize = null == headerView ? 0 : 1;
        return ((null == list ? 0 : list.size()) + headViewSize);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swap and remove convert the adapter positions to list indices past the header.
        int offset = null == headerView ? 0 : 1;
        // Example with a header: dragging from position 1 to 3 swaps list indices 0 and 2, then
        // notifies adapter positions 1 and 3.
        Collections.swap(list, fromPosition - offset, toPosition - offset);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        // With a header, dismissing position 2 removes list index 1, and position 2 is then
        // notified as removed.
        list.remove(null == headerView ? position : position - 1);
        notifyItemRemoved(position);
    }


    @Override
    public int getItemViewType(int position) {
        if (null == headerView) {
            return TYPE_NOMAL;
        } else if (position == 0) {
            return TYPE_HEAD;
        }
        return TYPE_NOMAL;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // The header is used directly as a row view, so it needs RecyclerView layout params of
        // full width and content height.
        headerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        // One row is inserted at 0, matching the rise of getItemCount by one when the first header
        // is set.
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * Not static, so each holder keeps a reference to its adapter instance.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mRecyclerView;
        private TextView tvMonth;
        private TextView tvDay;
        private TextView tvWeek;
        private View layoutItem;

        public ViewHolder(View view) {
            super(view);
            tvMonth = (TextView) view.findViewById(R.id.tv_month);
            tvDay = (TextView) view.findViewById(R.id.tv_day);
            tvWeek = (TextView) view.findViewById(R.id.tv_week);
            layoutItem = view.findViewById(R.id.layout_item);
            mRecyclerView = (RecyclerView) view.findViewById(R.id.menu_info_recyclerview);
            // A separate manager is built for each holder because a LayoutManager can be attached
            // to only one RecyclerView.
            LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
            mRecyclerView.setLayoutManager(manager);
            // Nested scrolling is off, so the outer list handles scrolling instead of the child
            // list.
            mRecyclerView.setNestedScrollingEnabled(false);
        }
    }

    /**
     * 设置点击监听器
     *
     * @param mOnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Reports the tapped or long-pressed group row with its current adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
