/*
 * Connects AddDeviceGuideActivity's view fields and its OK click handler to the views of its
 * layout, and undoes that on unbind. The constructor looks up each view by id and assigns it to
 * the activity; unbind nulls those fields and removes the click listener.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class AddDeviceGuideActivity_ViewBinding implements Unbinder {
  private AddDeviceGuideActivity target;

  private View btnOkView;

  @UiThread
  public AddDeviceGuideActivity_ViewBinding(AddDeviceGuideActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceGuideActivity_ViewBinding(final AddDeviceGuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout mismatch fails at bind time rather than later.
    target.imgGuideAddDeviceTop = Utils.findRequiredViewAsType(source, R.id.img_guide_add_device_top, "field 'imgGuideAddDeviceTop'", ImageView.class);
    target.tvAddRfDeviceStart = Utils.findRequiredViewAsType(source, R.id.tv_add_rf_device_start, "field 'tvAddRfDeviceStart'", TextView.class);
    target.imgGuideAddDeviceBelowThumbnail = Utils.findRequiredViewAsType(source, R.id.img_guide_add_device_below_thumbnail, "field 'imgGuideAddDeviceBelowThumbnail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    // The reference is kept so unbind can remove the listener.
    btnOkView = view;
    // The debouncing listener ignores repeat taps that arrive before the main thread re-enables
    // it, so a quick double tap starts one next screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvAddRfDeviceSucceed = Utils.findRequiredViewAsType(source, R.id.tv_add_rf_device_succeed, "field 'tvAddRfDeviceSucceed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceGuideActivity target = this.target;
    // Calling unbind a second time throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGuideAddDeviceTop = null;
    target.tvAddRfDeviceStart = null;
    target.imgGuideAddDeviceBelowThumbnail = null;
    target.btnOk = null;
    target.tvAddRfDeviceSucceed = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
