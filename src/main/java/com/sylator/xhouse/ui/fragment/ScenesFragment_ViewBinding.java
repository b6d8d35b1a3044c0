/*
 * Binds the scene RecyclerView into ScenesFragment and sends clicks on img_add_scenes to
 * onViewClicked through a DebouncingOnClickListener, which drops rapid repeat clicks. unbind
 * clears the field, detaches the listener and nulls the target, so a second unbind throws
 * IllegalStateException.
 */
package com.sylator.xhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class ScenesFragment_ViewBinding implements Unbinder {
  private ScenesFragment target;

  private View imgAddScenesView;

  @UiThread
  public ScenesFragment_ViewBinding(final ScenesFragment target, View source) {
    this.target = target;

    View view;
    target.recycleScenes = Utils.findRequiredViewAsType(source, R.id.recycle_scenes, "field 'recycleScenes'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_add_scenes, "method 'onViewClicked'");
    // Kept so that unbind can remove the click listener it set.
    imgAddScenesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleScenes = null;

    // Detaching the listener stops late clicks on the old view from reaching the fragment.
    imgAddScenesView.setOnClickListener(null);
    imgAddScenesView = null;
  }
}
