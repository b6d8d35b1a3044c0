/*
 * Connects the GSM mode screen's views to a SetGsmModeActivity and sends their clicks back to it,
 * using ButterKnife's lookup helpers. The constructor finds each required view by id and stores it
 * in the activity's fields. It then attaches debounced click listeners to the right title button
 * and the two row layouts. unbind reverses all of this, and it may run only once, after
 * construction.
 */
package com.sylator.xhouse.gsm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class SetGsmModeActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; unbind sets it to null, and that is how a
   * second unbind is detected.
   */
  private SetGsmModeActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the listener after that field
   * has been set to null; the two row fields below follow the same pattern.
   */
  private View titleBtnRightListenedView;

  private View llDotListenedView;

  private View llOffListenedView;

  @UiThread
  public SetGsmModeActivity_ViewBinding(SetGsmModeActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetGsmModeActivity_ViewBinding(final SetGsmModeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBtnBack = Utils.findRequiredViewAsType(source, R.id.title_btn_back, "field 'titleBtnBack'", ImageButton.class);
    target.titleTvText = Utils.findRequiredViewAsType(source, R.id.title_tv_text, "field 'titleTvText'", TextView.class);
    target.titleImgbtnRight = Utils.findRequiredViewAsType(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    // findRequiredView throws if the id is missing; the description string appears only in that
    // error.
    view = Utils.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
    target.titleBtnRight = Utils.castView(view, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    titleBtnRightListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The title button calls the no-argument onViewClicked, while both rows call the overload
        // that takes the clicked view, so the activity can tell llDot from llOff.
        target.onViewClicked();
      }
    });
    target.imgBtnCamera = Utils.findRequiredViewAsType(source, R.id.img_btn_camera, "field 'imgBtnCamera'", ImageButton.class);
    target.radioDot = Utils.findRequiredViewAsType(source, R.id.radio_dot, "field 'radioDot'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_dot, "field 'llDot' and method 'onViewClicked'");
    target.llDot = Utils.castView(view, R.id.ll_dot, "field 'llDot'", LinearLayout.class);
    llDotListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioLatch = Utils.findRequiredViewAsType(source, R.id.radio_latch, "field 'radioLatch'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_off, "field 'llOff' and method 'onViewClicked'");
    target.llOff = Utils.castView(view, R.id.ll_off, "field 'llOff'", LinearLayout.class);
    llOffListenedView = view;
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
    SetGsmModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBtnBack = null;
    target.titleTvText = null;
    target.titleImgbtnRight = null;
    target.titleBtnRight = null;
    target.imgBtnCamera = null;
    target.radioDot = null;
    target.llDot = null;
    target.radioLatch = null;
    target.llOff = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    titleBtnRightListenedView.setOnClickListener(null);
    titleBtnRightListenedView = null;
    llDotListenedView.setOnClickListener(null);
    llDotListenedView = null;
    llOffListenedView.setOnClickListener(null);
    llOffListenedView = null;
  }
}
