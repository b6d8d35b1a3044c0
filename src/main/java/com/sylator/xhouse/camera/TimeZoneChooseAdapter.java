/*
 * Shows a list of time zone names, with a check mark on the one equal to the current timezone.
 * convert binds each row's text and image; tapping the row's content area records that name as the
 * new selection and reports the position through the OnitemClick callback.
 */
package com.sylator.xhouse.camera;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.sylator.xhouse.R;
import com.sylator.xhouse.photos.list.list_base.BaseAdapter;
import com.sylator.xhouse.photos.list.list_base.BaseHolder;

import java.util.List;

public class TimeZoneChooseAdapter extends BaseAdapter {
	 /**
	  * The same list passed to BaseAdapter; the row text and the clicked value are both read from
	  * it by position.
	  */
	 List<String>mlist;
	String timezone;
	public OnitemClick onitemClick;
	
	public interface OnitemClick {
		void onitemClick(int position);
	}
	
	Context context;
	public TimeZoneChooseAdapter(Context context, int layout_id, List mdata, String timezone) {
		super(layout_id, mdata);
		this.mlist = mdata;
		this.timezone = timezone;
	}
	
	@Override
	protected void changeItemDate(BaseHolder holder, Object ments, Object o, int position) {
	
	}

	@Override
	protected void convert(BaseHolder holder, Object comment, final int position) {
		holder.setText(R.id.tv_timezone, mlist.get(position));
		// TextUtils.equals treats two nulls as equal, and a null against any text as different.
		if (TextUtils.equals(timezone, mlist.get(position))) {
			holder.setImageResource(R.id.img_choose, R.mipmap.checkbox_check);
		} else {
			holder.setImageResource(R.id.img_choose, R.mipmap.checkbox_default);
		}
		holder.setOnClickListener(R.id.ll_content, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the stored name changes; the check images update when rows are bound again.
				// setOnitemClick must have been called first, since the callback is invoked
				// without a null check.
				timezone = mlist.get(position);
				onitemClick.onitemClick(position);
			}
		});
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		
	}
	
	public void setOnitemClick(OnitemClick onitemClick) {
		this.onitemClick = onitemClick;
	}
}
