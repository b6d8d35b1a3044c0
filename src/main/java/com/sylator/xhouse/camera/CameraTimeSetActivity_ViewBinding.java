/*
 * Wires CameraTimeSetActivity's three text fields and two clickable rows from a view tree. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * and fails if a required view is missing or of the wrong type. Both rows forward clicks to the
 * activity's onViewClicked through debouncing listeners. unbind clears the fields and listeners
 * and may run only once.
 */
package com.sylator.xhouse.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

/**
 * Binds CameraTimeSetActivity's views and sends their clicks to its handlers.
 */
public class CameraTimeSetActivity_ViewBinding implements Unbinder {
  private CameraTimeSetActivity target;

  /**
   * These row views are kept only so unbind can detach their listeners.
   */
  private View layoutTimeZoneView;
  private View layoutTimeView;

  @UiThread
  public CameraTimeSetActivity_ViewBinding(CameraTimeSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraTimeSetActivity_ViewBinding(final CameraTimeSetActivity target, View source) {
    this.target = target;

    View view;
    target.titleTvText = Utils.findRequiredViewAsType(source, R.id.title_tv_text, "field 'titleTvText'", TextView.class);
    target.tv_time_zone = Utils.findRequiredViewAsType(source, R.id.tv_time_zone, "field 'tv_time_zone'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Both rows call the same onViewClicked, passing the clicked view.
    view = Utils.findRequiredView(source, R.id.layout_time_zone, "method 'onViewClicked'");
    layoutTimeZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_time, "method 'onViewClicked'");
    layoutTimeView = view;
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
    CameraTimeSetActivity target = this.target;
    // A second unbind throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTvText = null;
    target.tv_time_zone = null;
    target.tv_time = null;

    // Removing the listeners drops the rows' references to the activity, which the anonymous
    // listeners hold through target.
    layoutTimeZoneView.setOnClickListener(null);
    layoutTimeZoneView = null;

    layoutTimeView.setOnClickListener(null);
    layoutTimeView = null;
  }
}
