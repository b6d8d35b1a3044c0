/*
 * Connects GroupDetailActivity's fields to views in its layout and wires the right title button to
 * onViewClicked, then undoes all of it in unbind. Each view is looked up by id, failing with an
 * error naming the field if it is missing or of the wrong type, and the clicked view is kept so
 * unbind can remove its listener.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailActivity target;

  private View titleImgbtnRightView;

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    target.imgGroupBg = Utils.findRequiredViewAsType(source, R.id.img_group_bg, "field 'imgGroupBg'", ImageView.class);
    target.recycleGroupDetail = Utils.findRequiredViewAsType(source, R.id.recycle_group_detail, "field 'recycleGroupDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight' and method 'onViewClicked'");
    target.titleImgbtnRight = Utils.castView(view, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    titleImgbtnRightView = view;
    // DebouncingOnClickListener ignores a tap that follows another too closely, so one quick
    // double tap runs onViewClicked once.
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
    GroupDetailActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGroupBg = null;
    target.recycleGroupDetail = null;
    target.titleImgbtnRight = null;

    titleImgbtnRightView.setOnClickListener(null);
    titleImgbtnRightView = null;
  }
}
