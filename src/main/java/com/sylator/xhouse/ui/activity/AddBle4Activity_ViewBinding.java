/*
 * Looks up the activity's device RecyclerView and refresh button in a view tree, stores the list
 * in recycleDevice and routes refresh clicks to onViewClicked; unbind undoes both. The
 * one-argument constructor uses the window's decor view as that tree.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class AddBle4Activity_ViewBinding implements Unbinder {
  private AddBle4Activity target;

  private View view2131296424;

  @UiThread
  public AddBle4Activity_ViewBinding(AddBle4Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBle4Activity_ViewBinding(final AddBle4Activity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, with the field or method name in the message.
    target.recycleDevice = Utils.findRequiredViewAsType(source, R.id.recycle_device, "field 'recycleDevice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
    view2131296424 = view;
    // DebouncingOnClickListener ignores a click that comes right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBle4Activity target = this.target;
    // target is nulled below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleDevice = null;

    // The listener is removed so the view no longer calls into the activity.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}
