package com.sylator.xhouse.common.callback;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Lets a grid's tiles be dragged to another place (after a long press): each step goes to the
 * RecycleCallBack's onMove; the dragged holder (a DragHolderCallBack) hears onSelect when it is
 * picked up and onClear when it is dropped.
 */
public class DragItemTouchCallback extends ItemTouchHelper.Callback {
    private final RecycleCallBack callBack;

    public DragItemTouchCallback(RecycleCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        callBack.onMove(from.getAdapterPosition(), to.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder instanceof DragHolderCallBack) {
            ((DragHolderCallBack) viewHolder).onSelect();
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof DragHolderCallBack) {
            ((DragHolderCallBack) viewHolder).onClear();
        }
    }
}
