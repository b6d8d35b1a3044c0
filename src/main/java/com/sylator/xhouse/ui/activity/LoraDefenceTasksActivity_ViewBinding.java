/*
 * Wires the activity's title-bar right button, task list and pull-to-refresh layout into its
 * fields, and sends debounced clicks on the button to onViewClicked. The two-argument constructor
 * does every lookup under the given root view. unbind clears the fields and the button's listener,
 * and a second call throws.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class LoraDefenceTasksActivity_ViewBinding implements Unbinder {
  private LoraDefenceTasksActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View titleImgbtnRightView;

  @UiThread
  public LoraDefenceTasksActivity_ViewBinding(LoraDefenceTasksActivity target) {
    // The window's decor view is the root, so any id in the activity's layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoraDefenceTasksActivity_ViewBinding(final LoraDefenceTasksActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView throw, and the description names both the field and
    // the method bound to it.
    view = Utils.findRequiredView(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight' and method 'onViewClicked'");
    target.titleImgbtnRight = Utils.castView(view, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    titleImgbtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycleTasks = Utils.findRequiredViewAsType(source, R.id.recycle_tasks, "field 'recycleTasks'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoraDefenceTasksActivity target = this.target;
    // A null target means unbind already ran, so bindings are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleImgbtnRight = null;
    target.recycleTasks = null;
    target.swipeRefreshLayout = null;

    titleImgbtnRightView.setOnClickListener(null);
    titleImgbtnRightView = null;
  }
}
