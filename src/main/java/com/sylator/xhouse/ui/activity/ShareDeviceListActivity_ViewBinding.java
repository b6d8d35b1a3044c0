/*
 * Binds ShareDeviceListActivity's remote list and OK button from the given root. Debounced OK
 * clicks go to the no-argument onViewClicked(). unbind() clears both fields and the listener, and
 * throws IllegalStateException if called a second time.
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

public class ShareDeviceListActivity_ViewBinding implements Unbinder {
  private ShareDeviceListActivity target;

  /**
   * Held only so unbind() can remove the click listener set on it.
   */
  private View btnSelectOkView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must be set before
   * binding.
   */
  @UiThread
  public ShareDeviceListActivity_ViewBinding(ShareDeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDeviceListActivity_ViewBinding(final ShareDeviceListActivity target, View source) {
    this.target = target;

    View view;
    target.rvRemoteList = Utils.findRequiredViewAsType(source, R.id.rv_remote_list, "field 'rvRemoteList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_ok, "field 'btnSelectOk' and method 'onViewClicked'");
    target.btnSelectOk = Utils.castView(view, R.id.btn_select_ok, "field 'btnSelectOk'", Button.class);
    btnSelectOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDeviceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRemoteList = null;
    target.btnSelectOk = null;

    btnSelectOkView.setOnClickListener(null);
    btnSelectOkView = null;
  }
}
