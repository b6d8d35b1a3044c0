/*
 * Wires the first add-device screen's views and click handler into the fields of
 * AddWifiDeviceFirstActivity, and unbind undoes that wiring. The constructor fills the activity's
 * image and text fields and sends the next button's clicks to the activity's onClick. After that,
 * unbind must run exactly once, which detaches the target.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class AddWifiDeviceFirstActivity_ViewBinding implements Unbinder {
  private AddWifiDeviceFirstActivity target;

  private View firstNextView;

  @UiThread
  public AddWifiDeviceFirstActivity_ViewBinding(AddWifiDeviceFirstActivity target) {
    // Uses the window's decor view as the root, so every bound id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWifiDeviceFirstActivity_ViewBinding(final AddWifiDeviceFirstActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgFirstBg = Utils.findRequiredViewAsType(source, R.id.img_first_bg, "field 'imgFirstBg'", ImageView.class);
    target.tvFirstMsg = Utils.findRequiredViewAsType(source, R.id.tv_first_msg, "field 'tvFirstMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_first_next, "method 'onClick'");
    firstNextView = view;
    // ButterKnife's debouncing listener ignores a click that comes before the previous one has
    // finished on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWifiDeviceFirstActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFirstBg = null;
    target.tvFirstMsg = null;

    // Removing the listener lets the anonymous listener, which holds the activity, be garbage
    // collected along with it.
    firstNextView.setOnClickListener(null);
    firstNextView = null;
  }
}
