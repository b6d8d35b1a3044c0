/*
 * Gives every row the same offsets, whatever its position: the horizontal value on both sides, the
 * bottom value below, and nothing above.
 */
package com.sylator.xhouse.ui.views;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Space around each row of a list: left and right, and below.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int bottom;

    public SpaceItemDecoration(int horizontal, int bottom) {
        this.horizontal = horizontal;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With (16, 8), each row is inset 16 on the left and right and followed by an 8 gap; even
        // the first row gets no space on top.
        outRect.set(horizontal, 0, horizontal, bottom);
    }
}
