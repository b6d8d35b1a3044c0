/*
 * Binds the RecyclerView field of RfDeviceListFragment to its required layout view; unbind clears
 * that field and throws if the binding was already released.
 */
package com.sylator.xhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class RfDeviceListFragment_ViewBinding implements Unbinder {
  private RfDeviceListFragment target;

  @UiThread
  public RfDeviceListFragment_ViewBinding(RfDeviceListFragment target, View source) {
    this.target = target;

    target.recycleRfRemote = Utils.findRequiredViewAsType(source, R.id.recycle_rf_remote, "field 'recycleRfRemote'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RfDeviceListFragment target = this.target;
    // this.target is nulled right after the check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleRfRemote = null;
  }
}
