/*
 * Links GsmSnsUserListActivity's three views to its fields and sends clicks on the right title
 * button to its no-argument onViewClicked(). unbind() reverses this once.
 */
package com.sylator.xhouse.gsm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class GsmSnsUserListActivity_ViewBinding implements Unbinder {
  private GsmSnsUserListActivity target;

  private View titleBtnRightView;

  @UiThread
  public GsmSnsUserListActivity_ViewBinding(GsmSnsUserListActivity target) {
    // The activity's content view must be set before this runs, because a missing id makes the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GsmSnsUserListActivity_ViewBinding(final GsmSnsUserListActivity target, View source) {
    this.target = target;

    View view;
    target.titleImgbtnRight = Utils.findRequiredViewAsType(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    target.recycleGsmSnsList = Utils.findRequiredViewAsType(source, R.id.recycle_gsm_sns_user, "field 'recycleGsmSnsList'", RecyclerView.class);
    // Only title_btn_right gets a listener. The image button and the list are just stored for the
    // activity to use.
    view = Utils.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
    target.titleBtnRight = Utils.castView(view, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    titleBtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, which matches the activity's parameterless handler.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GsmSnsUserListActivity target = this.target;
    // Throws on a second call. Otherwise it clears the fields and the button's listener, so the
    // anonymous listener no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleImgbtnRight = null;
    target.recycleGsmSnsList = null;
    target.titleBtnRight = null;

    titleBtnRightView.setOnClickListener(null);
    titleBtnRightView = null;
  }
}
