/*
 * Connects WifiControlRemainsActivity to its layout: for each of ten view ids it finds the view,
 * checks its type, stores it in the activity's matching field and attaches a click listener that
 * calls onViewClicked. The same view references are also kept here, so unbind can later detach
 * every listener and null every field. Construction must happen after the activity's content view
 * is set, because all lookups run against its view tree.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class WifiControlRemainsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value is how a second unbind call is detected.
   */
  private WifiControlRemainsActivity target;

  /**
   * Kept only so unbind can remove the listener; the other nine view fields follow the same
   * pattern.
   */
  private View titleBtnRightView;
  private View imgNoView;
  private View layoutNoView;
  private View imgMin1View;
  private View layoutMin1View;
  private View imgMin5View;
  private View layoutMin5View;
  private View imgMin30View;
  private View layoutMin30View;
  private View imgSwitchView;

  @UiThread
  public WifiControlRemainsActivity_ViewBinding(WifiControlRemainsActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiControlRemainsActivity_ViewBinding(final WifiControlRemainsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
    // castView checks that the view is a Button and fails with the given description otherwise.
    target.titleBtnRight = Utils.castView(view, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    titleBtnRightView = view;
    // The debouncing listener ignores further clicks until a task it posts to the view has run,
    // which limits repeated save requests from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_no, "field 'imgNo' and method 'onViewClicked'");
    // The image and its surrounding layout both route to the same handler, so tapping either one
    // selects the option.
    target.imgNo = Utils.castView(view, R.id.img_no, "field 'imgNo'", ImageView.class);
    imgNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_no, "field 'layoutNo' and method 'onViewClicked'");
    target.layoutNo = Utils.castView(view, R.id.layout_no, "field 'layoutNo'", RelativeLayout.class);
    layoutNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_min1, "field 'imgMin1' and method 'onViewClicked'");
    target.imgMin1 = Utils.castView(view, R.id.img_min1, "field 'imgMin1'", ImageView.class);
    imgMin1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_min1, "field 'layoutMin1' and method 'onViewClicked'");
    target.layoutMin1 = Utils.castView(view, R.id.layout_min1, "field 'layoutMin1'", RelativeLayout.class);
    layoutMin1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_min5, "field 'imgMin5' and method 'onViewClicked'");
    target.imgMin5 = Utils.castView(view, R.id.img_min5, "field 'imgMin5'", ImageView.class);
    imgMin5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_min5, "field 'layoutMin5' and method 'onViewClicked'");
    target.layoutMin5 = Utils.castView(view, R.id.layout_min5, "field 'layoutMin5'", RelativeLayout.class);
    layoutMin5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_min30, "field 'imgMin30' and method 'onViewClicked'");
    target.imgMin30 = Utils.castView(view, R.id.img_min30, "field 'imgMin30'", ImageView.class);
    imgMin30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_min30, "field 'layoutMin30' and method 'onViewClicked'");
    target.layoutMin30 = Utils.castView(view, R.id.layout_min30, "field 'layoutMin30'", RelativeLayout.class);
    layoutMin30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch image is the only toggling view; each tap flips the reminder flag in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_switch, "field 'imgSwitch' and method 'onViewClicked'");
    target.imgSwitch = Utils.castView(view, R.id.img_switch, "field 'imgSwitch'", ImageView.class);
    imgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies and then clears target first, so a repeated call fails with IllegalStateException
    // instead of working on fields that are already null.
    WifiControlRemainsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field in the activity reads null.
    target.titleBtnRight = null;
    target.imgNo = null;
    target.layoutNo = null;
    target.imgMin1 = null;
    target.layoutMin1 = null;
    target.imgMin5 = null;
    target.layoutMin5 = null;
    target.imgMin30 = null;
    target.layoutMin30 = null;
    target.imgSwitch = null;

    // Removing the listeners detaches the anonymous listeners, which hold the activity as target,
    // from the views.
    titleBtnRightView.setOnClickListener(null);
    titleBtnRightView = null;
    imgNoView.setOnClickListener(null);
    imgNoView = null;
    layoutNoView.setOnClickListener(null);
    layoutNoView = null;
    imgMin1View.setOnClickListener(null);
    imgMin1View = null;
    layoutMin1View.setOnClickListener(null);
    layoutMin1View = null;
    imgMin5View.setOnClickListener(null);
    imgMin5View = null;
    layoutMin5View.setOnClickListener(null);
    layoutMin5View = null;
    imgMin30View.setOnClickListener(null);
    imgMin30View = null;
    layoutMin30View.setOnClickListener(null);
    layoutMin30View = null;
    imgSwitchView.setOnClickListener(null);
    imgSwitchView = null;
  }
}
