package com.sylator.xhouse.photos.list.list_base;

import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ChildScrollUp implements SwipeRefreshLayout.OnChildScrollUpCallback {

    public ChildScrollUp(RecyclerView rlv) {
        this.rlv = rlv;
    }

    private RecyclerView rlv;

    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
        // With no RecyclerView, refresh is allowed. Otherwise it needs a LinearLayoutManager and
        // reports "can scroll" unless item 0 is fully visible. An empty list gives -1 and allows
        // refresh.
        if (rlv == null) return false;
        int firstCompletelyItem = ((LinearLayoutManager) rlv.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

        return firstCompletelyItem != 0 && rlv.getLayoutManager().getItemCount() > 0;
    }
}
