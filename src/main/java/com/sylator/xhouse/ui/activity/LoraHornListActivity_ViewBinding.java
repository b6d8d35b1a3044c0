/*
 * Connects LoraHornListActivity's title button and RecyclerView to its fields. Clicks on the
 * button reach the activity's no-argument onClick through a debouncing listener. unbind may run
 * once: it nulls both fields, detaches the listener and throws if called again.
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

public class LoraHornListActivity_ViewBinding implements Unbinder {
  private LoraHornListActivity target;

  private View titleBtnRightView;

  @UiThread
  public LoraHornListActivity_ViewBinding(LoraHornListActivity target) {
    // Looks the views up under the window's decor view, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoraHornListActivity_ViewBinding(final LoraHornListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onClick'");
    target.titleBtnRight = Utils.castView(view, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    titleBtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, since the activity's onClick has no parameter.
        target.onClick();
      }
    });
    // The list view gets a field only, with no listener, so unbind only has to null it.
    target.recycleHosts = Utils.findRequiredViewAsType(source, R.id.recycle_hosts, "field 'recycleHosts'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoraHornListActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBtnRight = null;
    target.recycleHosts = null;

    // The anonymous listener captures target, so removing it keeps the button from holding the
    // activity after unbind.
    titleBtnRightView.setOnClickListener(null);
    titleBtnRightView = null;
  }
}
