/*
 * Single-method listener told which view, at which position, was clicked.
 */
package com.sylator.xhouse.common.callback;

import android.view.View;

public interface OnItemClickListener {
	void onItemClick(View view, int pos);
}
