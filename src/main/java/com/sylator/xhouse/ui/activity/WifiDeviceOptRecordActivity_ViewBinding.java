/*
 * Binds the single SwipeRecyclerView of WifiDeviceOptRecordActivity to its field and clears it on
 * unbind.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;
import com.sylator.xhouse.ui.swiperecyclerview.SwipeRecyclerView;

public class WifiDeviceOptRecordActivity_ViewBinding implements Unbinder {
  private WifiDeviceOptRecordActivity target;

  @UiThread
  public WifiDeviceOptRecordActivity_ViewBinding(WifiDeviceOptRecordActivity target) {
    // Takes the window decor view as root, which only holds the layout after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiDeviceOptRecordActivity_ViewBinding(WifiDeviceOptRecordActivity target, View source) {
    this.target = target;

    // Fails at once if the layout lacks this id or the view there is not a SwipeRecyclerView.
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiDeviceOptRecordActivity target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiperefreshlayout = null;
  }
}
