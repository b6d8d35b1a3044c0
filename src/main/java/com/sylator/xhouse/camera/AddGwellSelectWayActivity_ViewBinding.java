/*
 * Connects the four add-method layouts of AddGwellSelectWayActivity to its onClick, and detaches
 * them again in unbind.
 */
package com.sylator.xhouse.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class AddGwellSelectWayActivity_ViewBinding implements Unbinder {
  private AddGwellSelectWayActivity target;

  private View layoutFastNetView;
  private View layoutSmartOnlineView;
  private View layoutWiredAddView;
  private View layoutScanAddView;

  @UiThread
  public AddGwellSelectWayActivity_ViewBinding(AddGwellSelectWayActivity target) {
    // Binds against the whole window's decor view, so every id is looked up across the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGwellSelectWayActivity_ViewBinding(final AddGwellSelectWayActivity target, View source) {
    this.target = target;

    // findRequiredView fails with an error naming the quoted description if the layout lacks this
    // id.
    layoutFastNetView = Utils.findRequiredView(source, R.id.layout_fast_net, "method 'onClick'");
    // DebouncingOnClickListener drops extra clicks that arrive right after one, so one tap starts
    // one screen.
    layoutFastNetView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    layoutSmartOnlineView = Utils.findRequiredView(source, R.id.layout_smart_online, "method 'onClick'");
    layoutSmartOnlineView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    layoutWiredAddView = Utils.findRequiredView(source, R.id.layout_wired_add, "method 'onClick'");
    layoutWiredAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    layoutScanAddView = Utils.findRequiredView(source, R.id.layout_scan_add, "method 'onClick'");
    layoutScanAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes that hold the activity reference.
    layoutFastNetView.setOnClickListener(null);
    layoutFastNetView = null;
    layoutSmartOnlineView.setOnClickListener(null);
    layoutSmartOnlineView = null;
    layoutWiredAddView.setOnClickListener(null);
    layoutWiredAddView = null;
    layoutScanAddView.setOnClickListener(null);
    layoutScanAddView = null;
  }
}
