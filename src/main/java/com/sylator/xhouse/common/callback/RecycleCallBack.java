/*
 * Callback for a list with drag reordering, reporting a move between two positions and clicks on
 * an item.
 */
package com.sylator.xhouse.common.callback;

import android.view.View;

public interface RecycleCallBack {
    // 拖动原位置理交换
    void onMove(int fromPosition, int toPosition);

    // 点击Item
    void itemOnClick(int position, View v);

}
