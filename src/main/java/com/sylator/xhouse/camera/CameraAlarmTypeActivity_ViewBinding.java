/*
 * Connects a CameraAlarmTypeActivity to its layout. The constructor looks up twelve views by id
 * and assigns each one to the matching activity field. It gives the motion-detection box, the
 * email row and the buzzer row listeners that all call onViewClicked. unbind nulls the fields and
 * removes those three listeners. It can run only once, because the cleared target makes a second
 * call throw.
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

public class CameraAlarmTypeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the flag the check in unbind reads.
   */
  private CameraAlarmTypeActivity target;

  /**
   * The three clickable views are kept separately from the activity's fields, so unbind can still
   * reach them after it has nulled those fields.
   */
  private View cbMoveMotionDetectionView;

  private View llAlarmEmailView;

  private View llAlarmBuzzerView;

  @UiThread
  public CameraAlarmTypeActivity_ViewBinding(CameraAlarmTypeActivity target) {
    // Passes the decor view as the source, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraAlarmTypeActivity_ViewBinding(final CameraAlarmTypeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBtnBack = Utils.findRequiredViewAsType(source, R.id.title_btn_back, "field 'titleBtnBack'", ImageButton.class);
    target.titleTvText = Utils.findRequiredViewAsType(source, R.id.title_tv_text, "field 'titleTvText'", TextView.class);
    target.titleImgbtnRight = Utils.findRequiredViewAsType(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    target.titleBtnRight = Utils.findRequiredViewAsType(source, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    // The description names both the field and the method, so a missing id reports both needs. The
    // same view then gets its type checked as CheckBox.
    view = Utils.findRequiredView(source, R.id.cb_move_motion_detection, "field 'cbMoveMotionDetection' and method 'onViewClicked'");
    target.cbMoveMotionDetection = Utils.castView(view, R.id.cb_move_motion_detection, "field 'cbMoveMotionDetection'", CheckBox.class);
    cbMoveMotionDetectionView = view;
    // A DebouncingOnClickListener passes the clicked view to the activity. The activity tells the
    // three sources apart by view id, not by which listener fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.cbMoveAlarmPrompt = Utils.findRequiredViewAsType(source, R.id.cb_move_alarm_prompt, "field 'cbMoveAlarmPrompt'", CheckBox.class);
    target.tvAlarmType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_type, "field 'tvAlarmType'", TextView.class);
    target.tvAlarmTime = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time, "field 'tvAlarmTime'", TextView.class);
    target.tvAlarmEmail = Utils.findRequiredViewAsType(source, R.id.tv_alarm_email, "field 'tvAlarmEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_alarm_email, "field 'llAlarmEmail' and method 'onViewClicked'");
    target.llAlarmEmail = Utils.castView(view, R.id.ll_alarm_email, "field 'llAlarmEmail'", LinearLayout.class);
    llAlarmEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeviceBuzzer = Utils.findRequiredViewAsType(source, R.id.tv_device_buzzer, "field 'tvDeviceBuzzer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_alarm_buzzer, "field 'llAlarmBuzzer' and method 'onViewClicked'");
    target.llAlarmBuzzer = Utils.castView(view, R.id.ll_alarm_buzzer, "field 'llAlarmBuzzer'", LinearLayout.class);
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
    CameraAlarmTypeActivity target = this.target;
    // Reading into a local first lets this method null the field and still clear the activity's
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBtnBack = null;
    target.titleTvText = null;
    target.titleImgbtnRight = null;
    target.titleBtnRight = null;
    target.cbMoveMotionDetection = null;
    target.cbMoveAlarmPrompt = null;
    target.tvAlarmType = null;
    target.tvAlarmTime = null;
    target.tvAlarmEmail = null;
    target.llAlarmEmail = null;
    target.tvDeviceBuzzer = null;
    target.llAlarmBuzzer = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that point to the activity.
    cbMoveMotionDetectionView.setOnClickListener(null);
    cbMoveMotionDetectionView = null;
    llAlarmEmailView.setOnClickListener(null);
    llAlarmEmailView = null;
    llAlarmBuzzerView.setOnClickListener(null);
    llAlarmBuzzerView = null;
  }
}
