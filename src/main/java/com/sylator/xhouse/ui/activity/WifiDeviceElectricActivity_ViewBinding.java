/*
 * Binds the four views of WifiDeviceElectricActivity to its fields and clears them again. A
 * constructor looks each view up by id under a root view, and unbind nulls the same fields. unbind
 * works only once, since it drops the target before clearing.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class WifiDeviceElectricActivity_ViewBinding implements Unbinder {
  private WifiDeviceElectricActivity target;

  /**
   * Uses the activity window's decor view as the lookup root, so setContentView must already have
   * run.
   */
  @UiThread
  public WifiDeviceElectricActivity_ViewBinding(WifiDeviceElectricActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiDeviceElectricActivity_ViewBinding(WifiDeviceElectricActivity target, View source) {
    this.target = target;

    target.tvTodayQuantity = Utils.findRequiredViewAsType(source, R.id.tv_today_quantity, "field 'tvTodayQuantity'", TextView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    target.tvTotalQuantity = Utils.findRequiredViewAsType(source, R.id.tv_total_quantity, "field 'tvTotalQuantity'", TextView.class);
    target.recycleElectricList = Utils.findRequiredViewAsType(source, R.id.recycle_electric_list, "field 'recycleElectricList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiDeviceElectricActivity target = this.target;
    // A second unbind finds target null and throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTodayQuantity = null;
    target.tvPower = null;
    target.tvTotalQuantity = null;
    target.recycleElectricList = null;
  }
}
