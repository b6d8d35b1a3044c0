/*
 * Holds the ButterKnife view binding for SubUserListActivity. The constructor finds
 * recycle_user_list in the source view, which defaults to the window's decor view, and assigns it
 * to the activity.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class SubUserListActivity_ViewBinding implements Unbinder {
  private SubUserListActivity target;

  @UiThread
  public SubUserListActivity_ViewBinding(SubUserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubUserListActivity_ViewBinding(SubUserListActivity target, View source) {
    this.target = target;

    target.recycleUserList = Utils.findRequiredViewAsType(source, R.id.recycle_user_list, "field 'recycleUserList'", RecyclerView.class);
  }

  /**
   * Clears the bound view and forgets the target; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubUserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleUserList = null;
  }
}
