/*
 * Lays its children side by side in one row and opens the row by scrolling its own content left.
 * The scroll is clamped between closed and the total width of the children after the first.
 * OnSwipeItemTouchListener, added to a RecyclerView, finds the row under the finger on touch-down
 * and closes any row opened earlier. It takes over the gesture once the finger moves sideways
 * beyond the touch slop, then drags the row with the finger. On release it snaps the row fully
 * open or closed at the halfway point.
 */
package com.sylator.xhouse.ui.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose first child is the row itself and whose other children (the delete button)
 * lie to its right: swiping the row to the left shows them.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The first child fills the row's width; the others take what they need, up to that
            // width, so they sit beyond the right edge.
            int childWidth = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            // Heights are left unspecified so each child reports its natural height, and the
            // tallest child sets the row's height.
            child.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child starts where the previous one ends, and every child takes the row's full
            // height.
            child.layout(left, 0, left + child.getMeasuredWidth(), b - t);
            left += child.getMeasuredWidth();
        }
    }

    /** How far the row can be swiped: the width of the views beside it. */
    int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    void swipeTo(int x) {
        // With a 120-wide menu, asking for 150 scrolls to 120 and asking for -10 scrolls to 0.
        scrollTo(Math.max(0, Math.min(x, getMenuWidth())), 0);
    }

    /** Swipes the rows of a RecyclerView: a row follows the finger and stays open or closed. */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        private SwipeItemLayout item;
        private float downX;
        private int startScroll;
        private boolean swiping;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                SwipeItemLayout touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                // Touching another row, or empty space, closes the row that was open before.
                if (item != null && item != touched) {
                    item.swipeTo(0);
                }
                item = touched;
                downX = e.getX();
                // Remembering the scroll at touch-down lets a drag continue from a row that is
                // already open; it is 0 when no row was touched.
                startScroll = item == null ? 0 : item.getScrollX();
                swiping = false;
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && item != null
                    && Math.abs(e.getX() - downX) > touchSlop) {
                swiping = true;
            }
            // Once this returns true, the RecyclerView sends the rest of the gesture to
            // onTouchEvent instead of scrolling the list.
            return swiping;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            // Ignores touches that began outside any swipe row.
            if (item == null) {
                return;
            }
            // A finger moving left makes downX minus its x positive, which opens the row; starting
            // closed, a touch-down at 300 followed by a move to 240 gives 60.
            int x = startScroll + (int) (downX - e.getX());
            if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                item.swipeTo(x);
            } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                // With a 120-wide menu the limit is 60: a row at 61 snaps open, and a row at 60
                // closes.
                item.swipeTo(x > item.getMenuWidth() / 2 ? item.getMenuWidth() : 0);
                swiping = false;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
