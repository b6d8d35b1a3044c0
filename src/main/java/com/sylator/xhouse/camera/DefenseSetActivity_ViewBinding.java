/*
 * Binds DefenseSetActivity's save text, motion row, detection checkbox, sensitivity seek bar, two
 * text fields and four title-bar views. Clicks on the save text, the motion row and the buzzer row
 * go to the activity's onViewClicked through debouncing listeners. The two-argument constructor
 * looks up each id in the given tree and fails at once if one is missing or of the wrong type; the
 * one-argument form searches the window's decor view. unbind nulls every field it set, removes the
 * three listeners, and may be called only once.
 */
package com.sylator.xhouse.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

/**
 * Binds DefenseSetActivity's views and sends their clicks to its handlers.
 */
public class DefenseSetActivity_ViewBinding implements Unbinder {
  private DefenseSetActivity target;

  /**
   * These hold the three clickable views so unbind can remove their listeners. The buzzer row is
   * stored only here, not on the activity.
   */
  private View llAlarmBuzzerView;
  private View llIsMotionView;
  private View tvSaveView;

  @UiThread
  public DefenseSetActivity_ViewBinding(DefenseSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefenseSetActivity_ViewBinding(final DefenseSetActivity target, View source) {
    this.target = target;

    View view;
    // tv_save both fills a field and takes clicks: it is found once, then cast, so the same view
    // serves both.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_is_motion, "field 'llIsMotion' and method 'onViewClicked'");
    target.llIsMotion = Utils.castView(view, R.id.ll_is_motion, "field 'llIsMotion'", LinearLayout.class);
    llIsMotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only assigned to fields; no listener is set on them here.
    target.cbMoveDetection = Utils.findRequiredViewAsType(source, R.id.cb_move_detection, "field 'cbMoveDetection'", CheckBox.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", SeekBar.class);
    target.tvSensition = Utils.findRequiredViewAsType(source, R.id.tv_sensition, "field 'tvSensition'", TextView.class);
    target.tvDeviceBuzzer = Utils.findRequiredViewAsType(source, R.id.tv_device_buzzer, "field 'tvDeviceBuzzer'", TextView.class);
    target.titleBtnBack = Utils.findRequiredViewAsType(source, R.id.title_btn_back, "field 'titleBtnBack'", ImageButton.class);
    target.titleTvText = Utils.findRequiredViewAsType(source, R.id.title_tv_text, "field 'titleTvText'", TextView.class);
    target.titleImgbtnRight = Utils.findRequiredViewAsType(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    target.titleBtnRight = Utils.findRequiredViewAsType(source, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    // The buzzer row gets a click handler but no activity field, so this binding keeps the only
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.ll_alarm_buzzer, "method 'onViewClicked'");
    llAlarmBuzzerView = view;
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
    DefenseSetActivity target = this.target;
    // A second call throws here, before touching the listener views that the first call already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSave = null;
    target.llIsMotion = null;
    target.cbMoveDetection = null;
    target.progressBar2 = null;
    target.tvSensition = null;
    target.tvDeviceBuzzer = null;
    target.titleBtnBack = null;
    target.titleTvText = null;
    target.titleImgbtnRight = null;
    target.titleBtnRight = null;

    // Removing the listeners drops the rows' references to the activity, which the anonymous
    // listeners hold through target.
    llAlarmBuzzerView.setOnClickListener(null);
    llAlarmBuzzerView = null;

    llIsMotionView.setOnClickListener(null);
    llIsMotionView = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
