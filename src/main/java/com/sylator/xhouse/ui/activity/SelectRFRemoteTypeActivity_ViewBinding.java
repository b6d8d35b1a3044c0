/*
 * Binds SelectRFRemoteTypeActivity's grid and OK button from a root view and routes OK clicks to
 * the activity's no-argument onViewClicked. Only the button needs a stored view, since the grid
 * gets no listener; unbind nulls both activity fields, detaches the button's listener, and may run
 * only once.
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

public class SelectRFRemoteTypeActivity_ViewBinding implements Unbinder {
  private SelectRFRemoteTypeActivity target;

  private View btnSelectRemoteTypeOkView;

  @UiThread
  public SelectRFRemoteTypeActivity_ViewBinding(SelectRFRemoteTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRFRemoteTypeActivity_ViewBinding(final SelectRFRemoteTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and type-checks the grid, failing if the id is missing or
    // the view is not a RecyclerView.
    target.recycleRfRemoteTypes = Utils.findRequiredViewAsType(source, R.id.recycle_rf_remote_types, "field 'recycleRfRemoteTypes'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_remote_type_ok, "field 'btnSelectRemoteTypeOk' and method 'onViewClicked'");
    target.btnSelectRemoteTypeOk = Utils.castView(view, R.id.btn_select_remote_type_ok, "field 'btnSelectRemoteTypeOk'", Button.class);
    btnSelectRemoteTypeOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRFRemoteTypeActivity target = this.target;
    // Throws on a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleRfRemoteTypes = null;
    target.btnSelectRemoteTypeOk = null;

    btnSelectRemoteTypeOkView.setOnClickListener(null);
    btnSelectRemoteTypeOkView = null;
  }
}
