/*
 * Binds the RF host list screen's RecyclerView and confirm button to the activity's fields and
 * routes clicks on the button to its no-argument onViewClicked. unbind nulls those fields, removes
 * the listener and releases the activity; a second call throws.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class RfHostListActivity_ViewBinding implements Unbinder {
  private RfHostListActivity target;

  /**
   * Kept only so unbind can remove the button's listener.
   */
  private View btnAddOkView;

  @UiThread
  public RfHostListActivity_ViewBinding(RfHostListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RfHostListActivity_ViewBinding(final RfHostListActivity target, View source) {
    this.target = target;

    View view;
    target.recycleRfList = Utils.findRequiredViewAsType(source, R.id.recycle_rf_list, "field 'recycleRfList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_ok, "field 'btnAddOk' and method 'onViewClicked'");
    target.btnAddOk = Utils.castView(view, R.id.btn_add_ok, "field 'btnAddOk'", Button.class);
    btnAddOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RfHostListActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleRfList = null;
    target.btnAddOk = null;

    btnAddOkView.setOnClickListener(null);
    btnAddOkView = null;
  }
}
