/*
 * Shows stored user accounts in a popup window, one row per user with its account text and a
 * delete button. A delete removes the user through the DAO helper first, then from the list, then
 * redraws the rows. The list is the one the caller passed in, so the caller sees each removal too.
 * When the last account is removed, the popup is dismissed.
 */
package com.sylator.xhouse.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.db.utils.UserDaoUtil;
import com.sylator.xhouse.entity.User;

import java.util.List;

public class AccountPopAdapter extends BaseAdapter {

	/**
	 * Backing list shared with the caller; getCount, getItem and the delete handler all read or
	 * change it directly.
	 */
	private List<User> users;
	private UserDaoUtil userDaoUtil;
	private PopupWindow popupWindow;

	public AccountPopAdapter(List<User> users, PopupWindow popupWindow, UserDaoUtil userDaoUtil) {
		super();
		this.users = users;
		this.popupWindow = popupWindow;
		this.userDaoUtil = userDaoUtil;
	}

	@Override
	public int getCount() {
		return users.size();
	}

	@Override
	public Object getItem(int arg0) {
		return users.get(arg0);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// Rows are recycled: a new view is inflated only when the list view has none to reuse, and
		// otherwise the reused row's text and click listener are replaced below.
		if (convertView == null) {
			convertView = View.inflate(parent.getContext(), R.layout.item_account_list, null);
		}
		TextView textView = (TextView) convertView.findViewById(R.id.item_tv_count);
		textView.setText(users.get(position).getAccount());

		convertView.findViewById(R.id.item_imgbtn_delete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				userDaoUtil.deleteUser(users.get(position));
				// 删除适配器中的值
				users.remove(position);
				// 获取最新数据展示UI
				notifyDataSetChanged();
				if (users.size() == 0) {
					popupWindow.dismiss();
				}

			}
		});

		return convertView;
	}

}
