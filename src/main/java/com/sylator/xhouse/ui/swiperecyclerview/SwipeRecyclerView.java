/*
 * Wraps a vertical RecyclerView in a pull-to-refresh layout and turns two gestures into listener
 * calls. A pull-down calls onRefresh, and scrolling down until the list can go no further calls
 * onLoadNext. Either call sets a shared loading flag, and only onLoadFinish clears it, so the
 * owner calls onLoadFinish once the data has come.
 */
package com.sylator.xhouse.ui.swiperecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A list that reloads when pulled down and asks for the next page when scrolled to its end.
 */
public class SwipeRecyclerView extends SwipeRefreshLayout {
    private final RecyclerView recyclerView;
    private OnSwipeRecyclerViewListener listener;
    /**
     * Stays true from a refresh or next-page request until onLoadFinish; while it is set, reaching
     * the end of the list asks for nothing.
     */
    private boolean loading;

    public interface OnSwipeRecyclerViewListener {
        void onRefresh();

        void onLoadNext();
    }

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    // This is set for a refresh too, so reaching the end during a reload does not
                    // also ask for the next page.
                    loading = true;
                    listener.onRefresh();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Only a downward scroll (dy above zero) that leaves the list unable to scroll
                // further down counts as reaching the end. With no listener set, nothing is marked
                // as loading.
                if (listener != null && !loading && dy > 0 && !view.canScrollVertically(1)) {
                    loading = true;
                    listener.onLoadNext();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setOnSwipeRecyclerViewListener(OnSwipeRecyclerViewListener listener) {
        this.listener = listener;
    }

    /** The page asked for has come: the refresh spinner stops and the next page may be asked for. */
    public void onLoadFinish() {
        loading = false;
        setRefreshing(false);
    }
}
