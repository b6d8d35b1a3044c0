/*
 * A wrap-content popup shows three clickable options, and a tap on any of them reports 1, 2 or 3
 * to the registered OnitemClick callback. The constructor inflates the layout and wires the clicks
 * through init, so setOnItemClick must be called before the user can tap.
 */
package com.sylator.xhouse.camera;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.sylator.xhouse.R;

import java.util.ArrayList;
import java.util.List;

public class VoideModePopWindow extends PopupWindow implements View.OnClickListener {
	int type;
	private ListView mListView;
	private Context mContext;
	List<Integer> rightlist = new ArrayList<>();

	public OnitemClick onitemClick;

	public interface OnitemClick {
		void onitemClick(int type);
	}

	/**
	 * Clears the list first, so repeated calls keep only the latest list rather than appending to
	 * it.
	 */
	public void setlist(List<Integer> list) {
		rightlist.clear();
		rightlist.addAll(list);
	}

	public VoideModePopWindow(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public void setOnItemClick(OnitemClick onitemClick) {
		this.onitemClick = onitemClick;
	}

	private void init() {
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_voide_mode, null);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		view.findViewById(R.id.tv_video_quality1).setOnClickListener(this);
		view.findViewById(R.id.tv_video_quality2).setOnClickListener(this);
		view.findViewById(R.id.tv_video_quality3).setOnClickListener(this);

		// A focusable popup with a non-null transparent background closes on outside touches and
		// on the back key.
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0));
	}

	@Override
	public void onClick(View v) {
		// Maps each option view to its position: tapping tv_video_quality2 sends 2, and any other
		// id does nothing.
		switch (v.getId()) {
			case R.id.tv_video_quality1:
				onitemClick.onitemClick(1);
				break;
			case R.id.tv_video_quality2:
				onitemClick.onitemClick(2);
				break;
			case R.id.tv_video_quality3:
				onitemClick.onitemClick(3);
				break;
		}
	}
}
