/*
 * Listener told about both ordinary and long clicks on a list item, each time with the clicked
 * view and its position.
 */
package com.sylator.xhouse.common.callback;

import android.view.View;

public interface OnItemClickAndLongClickListener {
	void onItemClick(View view, int pos);
	void onItemLongClick(View view, int pos);
}
