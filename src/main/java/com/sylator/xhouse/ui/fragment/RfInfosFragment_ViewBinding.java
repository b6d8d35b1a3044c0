/*
 * Binds the RecyclerView with id recycle_info_list into RfInfosFragment and clears it on unbind,
 * which nulls the target first so a second unbind throws IllegalStateException.
 */
package com.sylator.xhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class RfInfosFragment_ViewBinding implements Unbinder {
  private RfInfosFragment target;

  @UiThread
  public RfInfosFragment_ViewBinding(RfInfosFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view is not a RecyclerView, and the message names
    // the field.
    target.recycleInfoList = Utils.findRequiredViewAsType(source, R.id.recycle_info_list, "field 'recycleInfoList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RfInfosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleInfoList = null;
  }
}
