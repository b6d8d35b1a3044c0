/*
 * Looks up the fan detail screen's views in a root view, assigns them to the activity's fields and
 * wires six of them to the activity's onViewClicked. It keeps its own references to those six
 * views so unbind can detach their listeners later. The one-argument constructor uses the
 * activity's window decor view as the root, so it must run after the activity's content view is
 * set. unbind clears every field it assigned and may run only once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class YKLearnFanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private YKLearnFanDetailActivity target;

  /**
   * Held apart from the activity's typed fields so the listeners can still be removed in unbind
   * after those fields are nulled.
   */
  private View titleImgbtnRightView;
  private View btnShookHeadView;
  private View btnWindClassView;
  private View btnTimingView;
  private View imgbtnPowerView;
  private View imgbtnFanSweepView;

  /**
   * Binds against the whole window, so any id in the activity's layout can be found.
   */
  @UiThread
  public YKLearnFanDetailActivity_ViewBinding(YKLearnFanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKLearnFanDetailActivity_ViewBinding(final YKLearnFanDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field and method in that error; castView fails the same way if the view is not an
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight' and method 'onViewClicked'");
    target.titleImgbtnRight = Utils.castView(view, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    titleImgbtnRightView = view;
    // The debounced listener ignores further clicks on debounced views until the main thread has
    // handled the current one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shook_head, "field 'btnShookHead' and method 'onViewClicked'");
    target.btnShookHead = Utils.castView(view, R.id.btn_shook_head, "field 'btnShookHead'", Button.class);
    btnShookHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wind_class, "field 'btnWindClass' and method 'onViewClicked'");
    target.btnWindClass = Utils.castView(view, R.id.btn_wind_class, "field 'btnWindClass'", Button.class);
    btnWindClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_timing, "field 'btnTiming' and method 'onViewClicked'");
    target.btnTiming = Utils.castView(view, R.id.btn_timing, "field 'btnTiming'", Button.class);
    btnTimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_power, "field 'imgbtnPower' and method 'onViewClicked'");
    target.imgbtnPower = Utils.castView(view, R.id.imgbtn_power, "field 'imgbtnPower'", ImageButton.class);
    imgbtnPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_fan_sweep, "field 'imgbtnFanSweep' and method 'onViewClicked'");
    target.imgbtnFanSweep = Utils.castView(view, R.id.imgbtn_fan_sweep, "field 'imgbtnFanSweep'", ImageButton.class);
    imgbtnFanSweepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutMsg gets a field but no listener, so no View is stored for it to clean up in unbind.
    target.layoutMsg = Utils.findRequiredViewAsType(source, R.id.layout_msg, "field 'layoutMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKLearnFanDetailActivity target = this.target;
    // Calling unbind twice is a usage error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; then the listeners are removed from the kept views
    // so those views no longer hold the activity.
    target.titleImgbtnRight = null;
    target.btnShookHead = null;
    target.btnWindClass = null;
    target.btnTiming = null;
    target.imgbtnPower = null;
    target.imgbtnFanSweep = null;
    target.layoutMsg = null;

    titleImgbtnRightView.setOnClickListener(null);
    titleImgbtnRightView = null;
    btnShookHeadView.setOnClickListener(null);
    btnShookHeadView = null;
    btnWindClassView.setOnClickListener(null);
    btnWindClassView = null;
    btnTimingView.setOnClickListener(null);
    btnTimingView = null;
    imgbtnPowerView.setOnClickListener(null);
    imgbtnPowerView = null;
    imgbtnFanSweepView.setOnClickListener(null);
    imgbtnFanSweepView = null;
  }
}
