/*
 * Binds the power layout of OneKeyMatchingFragment and forwards its debounced clicks to the
 * fragment; unbind clears the field and the listener and may be called only once.
 */
package com.sylator.xhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class OneKeyMatchingFragment_ViewBinding implements Unbinder {
  private OneKeyMatchingFragment target;

  private View view2131297165;

  @UiThread
  public OneKeyMatchingFragment_ViewBinding(final OneKeyMatchingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_power, "field 'layoutPower' and method 'onViewClicked'");
    target.layoutPower = Utils.castView(view, R.id.layout_power, "field 'layoutPower'", LinearLayout.class);
    view2131297165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, because the fragment's handler takes no view.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeyMatchingFragment target = this.target;
    // The null check rejects a second unbind, since this.target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPower = null;

    view2131297165.setOnClickListener(null);
    view2131297165 = null;
  }
}
