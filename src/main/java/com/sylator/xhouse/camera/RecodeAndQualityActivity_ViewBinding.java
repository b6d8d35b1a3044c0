/*
 * Wires the activity's annotated fields and click handler to its layout. The constructor finds
 * each view by id in the source view and assigns it to the target's field. For the seven clickable
 * ids it keeps the view and attaches a listener that forwards to onViewClicked. unbind undoes both
 * steps: it nulls the fields and removes the listeners, and a second call throws.
 */
package com.sylator.xhouse.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class RecodeAndQualityActivity_ViewBinding implements Unbinder {
  private RecodeAndQualityActivity target;
  /**
   * These views are kept only so that unbind can remove the click listeners set on them.
   */
  private View titleBtnRightView;
  private View cbHandModeView;
  private View alarmModeView;
  private View tvAlarmTimeView;
  private View cbTimeModeView;
  private View tvTimerView;
  private View tvTfFormatView;

  @UiThread
  public RecodeAndQualityActivity_ViewBinding(RecodeAndQualityActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecodeAndQualityActivity_ViewBinding(final RecodeAndQualityActivity target, View source)
  {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, and the message names the field,
    // so a layout change that drops a view fails at bind time.
    target.titleBtnBack = Utils.findRequiredViewAsType(source, R.id.title_btn_back,
        "field 'titleBtnBack'", ImageButton.class);
    target.titleTvText = Utils.findRequiredViewAsType(source, R.id.title_tv_text,
        "field 'titleTvText'", TextView.class);
    target.titleImgbtnRight = Utils.findRequiredViewAsType(source, R.id.title_imgbtn_right,
        "field 'titleImgbtnRight'", ImageButton.class);
    // Finding and casting are done in two steps because the untyped view is also needed for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
    target.titleBtnRight = Utils.castView(view, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    titleBtnRightView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on save does not
    // send the settings twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_hand_mode, "field 'cbHandMode' and method 'onViewClicked'");
    target.cbHandMode = Utils.castView(view, R.id.cb_hand_mode, "field 'cbHandMode'", CheckBox.class);
    cbHandModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alarm_mode, "field 'cbAlarmMode' and method 'onViewClicked'");
    target.cbAlarmMode = Utils.castView(view, R.id.alarm_mode, "field 'cbAlarmMode'", CheckBox.class);
    alarmModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alarm_time, "field 'tvAlarmTime' and method 'onViewClicked'");
    target.tvAlarmTime = Utils.castView(view, R.id.tv_alarm_time, "field 'tvAlarmTime'", TextView.class);
    tvAlarmTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cd_time_mode, "field 'cbTimeMode' and method 'onViewClicked'");
    target.cbTimeMode = Utils.castView(view, R.id.cd_time_mode, "field 'cbTimeMode'", CheckBox.class);
    cbTimeModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No listener is set because cbSwitch is only read when saving.
    target.cbSwitch = Utils.findRequiredViewAsType(source, R.id.cb_switch, "field 'cbSwitch'",
        CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_timer, "field 'tvTimer' and method 'onViewClicked'");
    target.tvTimer = Utils.castView(view, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    tvTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views only display values and get no listeners.
    target.tvTf = Utils.findRequiredViewAsType(source, R.id.tv_tf, "field 'tvTf'", TextView.class);
    target.tvTfremainApacity = Utils.findRequiredViewAsType(source, R.id.tv_tfremain_apacity,
        "field 'tvTfremainApacity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tf_format, "field 'tvTfFormat' and method 'onViewClicked'");
    target.tvTfFormat = Utils.castView(view, R.id.tv_tf_format, "field 'tvTfFormat'", TextView.class);
    tvTfFormatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tfFormat = Utils.findRequiredViewAsType(source, R.id.tf_format, "field 'tfFormat'",
        LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecodeAndQualityActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of running again on a detached
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBtnBack = null;
    target.titleTvText = null;
    target.titleImgbtnRight = null;
    target.titleBtnRight = null;
    target.cbHandMode = null;
    target.cbAlarmMode = null;
    target.tvAlarmTime = null;
    target.cbTimeMode = null;
    target.cbSwitch = null;
    target.tvTimer = null;
    target.tvTf = null;
    target.tvTfremainApacity = null;
    target.tvTfFormat = null;
    target.tfFormat = null;

    // Removing the listeners stops the views from holding on to the activity through their
    // anonymous listener classes.
    titleBtnRightView.setOnClickListener(null);
    titleBtnRightView = null;
    cbHandModeView.setOnClickListener(null);
    cbHandModeView = null;
    alarmModeView.setOnClickListener(null);
    alarmModeView = null;
    tvAlarmTimeView.setOnClickListener(null);
    tvAlarmTimeView = null;
    cbTimeModeView.setOnClickListener(null);
    cbTimeModeView = null;
    tvTimerView.setOnClickListener(null);
    tvTimerView = null;
    tvTfFormatView.setOnClickListener(null);
    tvTfFormatView = null;
  }
}
