/*
 * Scroll listener for a list laid out by a LinearLayoutManager. It calls onLoadMore once when the
 * last visible row nears the end, then stays quiet until setLoadMore(false) clears the loading
 * flag.
 */
package com.sylator.xhouse.photos.list.list_base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class OnScrollListener extends RecyclerView.OnScrollListener {
    private boolean isLoading;
    private int VISIBLE_THRESHOLD = 3;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = linearLayoutManager.getItemCount();
        int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

        // With 20 items, last visible 17 gives 20 < 20, false; last visible 18 gives 20 < 21,
        // true. An empty list reports -1, so 0 < 2 and it fires too.
        if (!isLoading && totalItemCount < (lastVisibleItem + VISIBLE_THRESHOLD)) {
            onLoadMore(recyclerView, dx, dy);
            // The flag is set after onLoadMore returns, so a setLoadMore(false) call made inside
            // onLoadMore is overwritten; clear it when loading finishes.
            isLoading = true;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    public void setLoadMore(boolean loadMore) {
        isLoading = loadMore;
    }

    public void onLoadMore(RecyclerView recyclerView, int dx, int dy) {

    }
}
