/*
 * ButterKnife binding for WiredAddFirstStepActivity: the constructor finds btn_next, stores it in
 * the activity's btnNext, and routes its debounced clicks to the activity's onClick. unbind undoes
 * both steps, using btnNextView to detach the listener after the activity's field is cleared.
 */
package com.sylator.xhouse.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class WiredAddFirstStepActivity_ViewBinding implements Unbinder {
	private WiredAddFirstStepActivity target;

	private View btnNextView;

	@UiThread
	public WiredAddFirstStepActivity_ViewBinding(WiredAddFirstStepActivity target) {
		// Searches from the window's decor view, so the activity's content view must already be
		// set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public WiredAddFirstStepActivity_ViewBinding(final WiredAddFirstStepActivity target, View source) {
		this.target = target;

		View view;
		// Throws if btn_next is missing, and the description names the field and the method in the
		// error.
		view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
		target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
		btnNextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		WiredAddFirstStepActivity target = this.target;
		// A second unbind call fails here because the first call set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.btnNext = null;

		btnNextView.setOnClickListener(null);
		btnNextView = null;
	}
}
