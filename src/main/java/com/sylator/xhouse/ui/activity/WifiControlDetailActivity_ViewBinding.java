/*
 * Looks up nine views in a WifiControlDetailActivity layout and stores them in the activity's
 * fields. It also attaches debounced click listeners to six views, and each listener forwards to
 * the activity's single onViewClicked handler. Three of those clickable views, the control, timer
 * and countdown buttons, are kept only here and not in the activity, since they need a listener
 * but no field. The constructor does all the binding at once, and unbind undoes it exactly once; a
 * second unbind throws IllegalStateException.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class WifiControlDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private WifiControlDetailActivity target;

  /**
   * The clickable views are remembered here so unbind can detach their listeners, including views
   * the activity has no field for.
   */
  private View titleImgbtnRightView;

  private View imgDeviceIconView;

  private View imgBtnCameraView;

  private View imgbtnControlView;

  private View imgbtnTimerView;

  private View imgbtnCountdownView;

  @UiThread
  public WifiControlDetailActivity_ViewBinding(WifiControlDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiControlDetailActivity_ViewBinding(final WifiControlDetailActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView throws, and the description string
    // names the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight' and method 'onViewClicked'");
    target.titleImgbtnRight = Utils.castView(view, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    titleImgbtnRightView = view;
    // The clicked view is passed on so onViewClicked can tell the six sources apart by id; the
    // debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_device_icon, "field 'imgDeviceIcon' and method 'onViewClicked'");
    target.imgDeviceIcon = Utils.castView(view, R.id.img_device_icon, "field 'imgDeviceIcon'", ImageView.class);
    imgDeviceIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views need no listener, so lookup and cast happen in one call and nothing is
    // kept here for unbind.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCountdownTimes = Utils.findRequiredViewAsType(source, R.id.tv_countdown_times, "field 'tvCountdownTimes'", TextView.class);
    target.tvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'tvRemindTime'", TextView.class);
    target.layoutRemindTime = Utils.findRequiredViewAsType(source, R.id.layout_remind_time, "field 'layoutRemindTime'", LinearLayout.class);
    target.layoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", FrameLayout.class);
    target.tvTimingQuantity = Utils.findRequiredViewAsType(source, R.id.tv_timing_quantity, "field 'tvTimingQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_camera, "field 'imgBtnCamera' and method 'onViewClicked'");
    target.imgBtnCamera = Utils.castView(view, R.id.img_btn_camera, "field 'imgBtnCamera'", ImageButton.class);
    imgBtnCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click: the description mentions just the method, and the activity gets no
    // field for this view.
    view = Utils.findRequiredView(source, R.id.imgbtn_control, "method 'onViewClicked'");
    imgbtnControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_timer, "method 'onViewClicked'");
    imgbtnTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_countdown, "method 'onViewClicked'");
    imgbtnCountdownView = view;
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
    WifiControlDetailActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit the already-nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so if anything below throws, this binding still
    // counts as unbound.
    this.target = null;

    target.titleImgbtnRight = null;
    target.imgDeviceIcon = null;
    target.tvStatus = null;
    target.tvCountdownTimes = null;
    target.tvRemindTime = null;
    target.layoutRemindTime = null;
    target.layoutBg = null;
    target.tvTimingQuantity = null;
    target.imgBtnCamera = null;

    // Removing each listener means the view no longer refers to the activity through the anonymous
    // listener that captured it.
    titleImgbtnRightView.setOnClickListener(null);
    titleImgbtnRightView = null;
    imgDeviceIconView.setOnClickListener(null);
    imgDeviceIconView = null;
    imgBtnCameraView.setOnClickListener(null);
    imgBtnCameraView = null;
    imgbtnControlView.setOnClickListener(null);
    imgbtnControlView = null;
    imgbtnTimerView.setOnClickListener(null);
    imgbtnTimerView = null;
    imgbtnCountdownView.setOnClickListener(null);
    imgbtnCountdownView = null;
  }
}
