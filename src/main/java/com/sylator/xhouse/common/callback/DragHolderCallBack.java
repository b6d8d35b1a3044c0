/*
 * Two-method callback a draggable holder implements: one call when it becomes selected, one when
 * selection or moving ends.
 */
package com.sylator.xhouse.common.callback;

public interface DragHolderCallBack {

    // 选中状态
    void onSelect();

    // 清除选中或移动状态
    void onClear();
}
