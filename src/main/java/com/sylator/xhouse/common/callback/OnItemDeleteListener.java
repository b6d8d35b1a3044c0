package com.sylator.xhouse.common.callback;

/**
 * 删除或标记接口<br>
 */
public interface OnItemDeleteListener {
	/**
	 * 删除{@code pos}
	 * 
	 * @param pos
	 */
	void onDeleteClick(int pos);

	/**
	 * 标记
	 * 
	 * @param pos
	 */
	void onSignClick(int pos);
}
