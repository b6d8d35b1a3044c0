/*
 * Finds the socket detail screen's views under a root view and stores them in the activity's
 * fields. The title button and five image buttons all send clicks to one onViewClicked method on
 * the activity. Each clickable view is also kept here so that unbind can remove its listener after
 * clearing the activity's fields. unbind works only once per binder.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class WifiSocketDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what makes a repeated unbind throw.
   */
  private WifiSocketDetailActivity target;

  /**
   * These hold the same objects as the six clickable activity fields. They stay available after
   * unbind nulls those fields, so the listeners can still be removed.
   */
  private View titleImgbtnRightView;
  private View imgbtnPowerView;
  private View imgbtnLocksView;
  private View imgbtnElectricityView;
  private View imgbtnTimerView;
  private View imgbtnCountdownView;

  @UiThread
  public WifiSocketDetailActivity_ViewBinding(WifiSocketDetailActivity target) {
    // The decor view is the search root, so the content view must be set before this runs or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiSocketDetailActivity_ViewBinding(final WifiSocketDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing, and the cast throws if the view is not an
    // ImageButton. Binding therefore fails at once rather than later in the activity.
    view = Utils.findRequiredView(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight' and method 'onViewClicked'");
    target.titleImgbtnRight = Utils.castView(view, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    titleImgbtnRightView = view;
    // The debouncing listener drops repeat clicks until the main thread re-enables it. A rapid
    // double tap on, for example, the power button calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_power, "field 'imgbtnPower' and method 'onViewClicked'");
    target.imgbtnPower = Utils.castView(view, R.id.imgbtn_power, "field 'imgbtnPower'", ImageButton.class);
    imgbtnPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_locks, "field 'imgbtnLocks' and method 'onViewClicked'");
    target.imgbtnLocks = Utils.castView(view, R.id.imgbtn_locks, "field 'imgbtnLocks'", ImageButton.class);
    imgbtnLocksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_electricity, "field 'imgbtnElectricity' and method 'onViewClicked'");
    target.imgbtnElectricity = Utils.castView(view, R.id.imgbtn_electricity, "field 'imgbtnElectricity'", ImageButton.class);
    imgbtnElectricityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_timer, "field 'imgbtnTimer' and method 'onViewClicked'");
    target.imgbtnTimer = Utils.castView(view, R.id.imgbtn_timer, "field 'imgbtnTimer'", ImageButton.class);
    imgbtnTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_countdown, "field 'imgbtnCountdown' and method 'onViewClicked'");
    target.imgbtnCountdown = Utils.castView(view, R.id.imgbtn_countdown, "field 'imgbtnCountdown'", ImageButton.class);
    imgbtnCountdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The status text, timer text and layout are bound without listeners, so the binder keeps no
    // reference to them.
    target.tvSocketStauts = Utils.findRequiredViewAsType(source, R.id.tv_socket_stauts, "field 'tvSocketStauts'", TextView.class);
    target.tvTimerMsg = Utils.findRequiredViewAsType(source, R.id.tv_timer_msg, "field 'tvTimerMsg'", TextView.class);
    target.layoutElectricty = Utils.findRequiredViewAsType(source, R.id.layout_electricty, "field 'layoutElectricty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears the target before touching fields, so a second call throws instead of acting on
    // cleared state.
    WifiSocketDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleImgbtnRight = null;
    target.imgbtnPower = null;
    target.imgbtnLocks = null;
    target.imgbtnElectricity = null;
    target.imgbtnTimer = null;
    target.imgbtnCountdown = null;
    target.tvSocketStauts = null;
    target.tvTimerMsg = null;
    target.layoutElectricty = null;

    // Removing each listener breaks the link from view to activity. The removal goes through the
    // binder's fields, since the activity's fields are already null.
    titleImgbtnRightView.setOnClickListener(null);
    titleImgbtnRightView = null;
    imgbtnPowerView.setOnClickListener(null);
    imgbtnPowerView = null;
    imgbtnLocksView.setOnClickListener(null);
    imgbtnLocksView = null;
    imgbtnElectricityView.setOnClickListener(null);
    imgbtnElectricityView = null;
    imgbtnTimerView.setOnClickListener(null);
    imgbtnTimerView = null;
    imgbtnCountdownView.setOnClickListener(null);
    imgbtnCountdownView = null;
  }
}
