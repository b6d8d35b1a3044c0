/*
 * Connects the month-total text, month label and line chart of WifiDeviceMonthElectricActivity to
 * its fields, and disconnects them on unbind.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;
import com.sylator.xhouse.ui.views.lines.LineChartNew;

public class WifiDeviceMonthElectricActivity_ViewBinding implements Unbinder {
  private WifiDeviceMonthElectricActivity target;

  /**
   * Searches from the window's decor view, so the layout must be set before this runs.
   */
  @UiThread
  public WifiDeviceMonthElectricActivity_ViewBinding(WifiDeviceMonthElectricActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiDeviceMonthElectricActivity_ViewBinding(WifiDeviceMonthElectricActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here instead of
    // leaving a null field.
    target.tvMonthQuantity = Utils.findRequiredViewAsType(source, R.id.tv_month_quantity, "field 'tvMonthQuantity'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChartNew.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiDeviceMonthElectricActivity target = this.target;
    // Clearing target before the fields makes every later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthQuantity = null;
    target.tvMonth = null;
    target.lineChart = null;
  }
}
