/*
 * Binds SceneSelectDeviceListActivity's right title button, two recycler views and two linear
 * layouts. Debounced clicks on the title button go to the activity's no-argument onViewClicked().
 * That button is the only view given a listener, so it is the one view kept here for unbind().
 * unbind() clears the five fields and the listener, and it can run only once.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class SceneSelectDeviceListActivity_ViewBinding implements Unbinder {
  private SceneSelectDeviceListActivity target;

  private View view2131297566;

  @UiThread
  public SceneSelectDeviceListActivity_ViewBinding(SceneSelectDeviceListActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneSelectDeviceListActivity_ViewBinding(final SceneSelectDeviceListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
    target.titleBtnRight = Utils.castView(view, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    view2131297566 = view;
    // Calls onViewClicked() with no argument, so the activity gets no view; this button is the
    // only one wired to that method here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycleRfList = Utils.findRequiredViewAsType(source, R.id.recycle_rf_list, "field 'recycleRfList'", RecyclerView.class);
    target.layoutSelectHost = Utils.findRequiredViewAsType(source, R.id.layout_select_host, "field 'layoutSelectHost'", LinearLayout.class);
    target.recycleDeviceSelect = Utils.findRequiredViewAsType(source, R.id.recycle_device_select, "field 'recycleDeviceSelect'", RecyclerView.class);
    target.layoutSelectDevice = Utils.findRequiredViewAsType(source, R.id.layout_select_device, "field 'layoutSelectDevice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneSelectDeviceListActivity target = this.target;
    // target is nulled first, so a repeated unbind() hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBtnRight = null;
    target.recycleRfList = null;
    target.layoutSelectHost = null;
    target.recycleDeviceSelect = null;
    target.layoutSelectDevice = null;

    // Detaching the listener drops the captured target, so the button no longer reaches the
    // activity.
    view2131297566.setOnClickListener(null);
    view2131297566 = null;
  }
}
