/*
 * Connects an AirControlActivity to views in its layout. The constructor looks up fourteen views
 * by resource id and stores each in a field of the activity. It attaches a debouncing click
 * listener to nine of them, and every one of those listeners forwards the click to the activity's
 * onViewClicked. The nine clickable views are also kept in this object's own fields so that unbind
 * can detach their listeners later. Construct this object before calling unbind, and call unbind
 * only once: it clears target and throws on a second call.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class AirControlActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private AirControlActivity target;

  /**
   * Keeps each clickable view apart from the activity's fields, so unbind can still remove its
   * listener after it has nulled the activity's references.
   */
  private View btnModeClickView;
  private View btnWspeedClickView;
  private View btnTbspeedClickView;
  private View tvLrwsppedClickView;
  private View btnTimeStartClickView;
  private View btnTimeEndClickView;
  private View imgBtnPowerClickView;
  private View imgBtnTempAddClickView;
  private View imgBtnTempRdcClickView;

  @UiThread
  public AirControlActivity_ViewBinding(AirControlActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole window
    // content. The layout must already be on the window, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirControlActivity_ViewBinding(final AirControlActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is first found as a plain View so the same instance
    // can be cast into the activity field, remembered in this binder, and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.imgVolume = Utils.findRequiredViewAsType(source, R.id.img_volume, "field 'imgVolume'", ImageView.class);
    target.imgSweepRl = Utils.findRequiredViewAsType(source, R.id.img_sweep_rl, "field 'imgSweepRl'", ImageView.class);
    target.imgSweepUd = Utils.findRequiredViewAsType(source, R.id.img_sweep_ud, "field 'imgSweepUd'", ImageView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_mode, "field 'btnMode' and method 'onViewClicked'");
    target.btnMode = Utils.castView(view, R.id.btn_mode, "field 'btnMode'", TextView.class);
    btnModeClickView = view;
    // DebouncingOnClickListener disables itself on a click and posts a re-enable to the view. A
    // second tap before that post runs is ignored, so a rapid double tap reaches onViewClicked
    // once. The enabled flag is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nine listeners call the same method, so the activity must tell the views apart by
        // clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wspeed, "field 'btnWspeed' and method 'onViewClicked'");
    target.btnWspeed = Utils.castView(view, R.id.btn_wspeed, "field 'btnWspeed'", TextView.class);
    btnWspeedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tbspeed, "field 'btnTbspeed' and method 'onViewClicked'");
    target.btnTbspeed = Utils.castView(view, R.id.btn_tbspeed, "field 'btnTbspeed'", TextView.class);
    btnTbspeedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lrwspped, "field 'tvLrwspped' and method 'onViewClicked'");
    target.tvLrwspped = Utils.castView(view, R.id.tv_lrwspped, "field 'tvLrwspped'", TextView.class);
    tvLrwsppedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time_start, "field 'btnTimeStart' and method 'onViewClicked'");
    // The time buttons are cast to Button and the three image buttons to ImageButton, not
    // TextView. If the layout uses a different widget class for these ids, castView throws.
    target.btnTimeStart = Utils.castView(view, R.id.btn_time_start, "field 'btnTimeStart'", Button.class);
    btnTimeStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time_end, "field 'btnTimeEnd' and method 'onViewClicked'");
    target.btnTimeEnd = Utils.castView(view, R.id.btn_time_end, "field 'btnTimeEnd'", Button.class);
    btnTimeEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_power, "field 'imgBtnPower' and method 'onViewClicked'");
    target.imgBtnPower = Utils.castView(view, R.id.imgbtn_power, "field 'imgBtnPower'", ImageButton.class);
    imgBtnPowerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_temp_add, "field 'imgBtnTempAdd' and method 'onViewClicked'");
    target.imgBtnTempAdd = Utils.castView(view, R.id.imgbtn_temp_add, "field 'imgBtnTempAdd'", ImageButton.class);
    imgBtnTempAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_temp_rdc, "field 'imgBtnTempRdc' and method 'onViewClicked'");
    target.imgBtnTempRdc = Utils.castView(view, R.id.imgbtn_temp_rdc, "field 'imgBtnTempRdc'", ImageButton.class);
    imgBtnTempRdcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AirControlActivity target = this.target;
    // Stops a second unbind, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binder no longer refers to the activity.
    this.target = null;

    // Nulls the activity's view references so they no longer point into the view hierarchy once it
    // is unbound.
    target.imgVolume = null;
    target.imgSweepRl = null;
    target.imgSweepUd = null;
    target.tvTemp = null;
    target.tvMode = null;
    target.btnMode = null;
    target.btnWspeed = null;
    target.btnTbspeed = null;
    target.tvLrwspped = null;
    target.btnTimeStart = null;
    target.btnTimeEnd = null;
    target.imgBtnPower = null;
    target.imgBtnTempAdd = null;
    target.imgBtnTempRdc = null;

    // Removing each listener drops the anonymous listener's captured target, which would otherwise
    // keep the activity reachable through the view.
    btnModeClickView.setOnClickListener(null);
    btnModeClickView = null;
    btnWspeedClickView.setOnClickListener(null);
    btnWspeedClickView = null;
    btnTbspeedClickView.setOnClickListener(null);
    btnTbspeedClickView = null;
    tvLrwsppedClickView.setOnClickListener(null);
    tvLrwsppedClickView = null;
    btnTimeStartClickView.setOnClickListener(null);
    btnTimeStartClickView = null;
    btnTimeEndClickView.setOnClickListener(null);
    btnTimeEndClickView = null;
    imgBtnPowerClickView.setOnClickListener(null);
    imgBtnPowerClickView = null;
    imgBtnTempAddClickView.setOnClickListener(null);
    imgBtnTempAddClickView = null;
    imgBtnTempRdcClickView.setOnClickListener(null);
    imgBtnTempRdcClickView = null;
  }
}
