/*
 * Binds the fan learning screen's views into YKLearnFanRemoteActivity. The title back and finish
 * buttons are routed to its onViewClicked through debounced listeners, while the five learnable
 * buttons and the message text are only assigned to fields. The activity attaches its own click
 * listeners to the learnable buttons in initViews, so none are set on them here. unbind nulls the
 * fields and detaches the two title listeners, and throws if called a second time.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class YKLearnFanRemoteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private YKLearnFanRemoteActivity target;

  private View titleBtnRightView;
  private View titleBtnBackView;

  @UiThread
  public YKLearnFanRemoteActivity_ViewBinding(YKLearnFanRemoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKLearnFanRemoteActivity_ViewBinding(final YKLearnFanRemoteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
    target.titleBtnRight = Utils.castView(view, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    titleBtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnShookHead = Utils.findRequiredViewAsType(source, R.id.btn_shook_head, "field 'btnShookHead'", Button.class);
    target.btnWindClass = Utils.findRequiredViewAsType(source, R.id.btn_wind_class, "field 'btnWindClass'", Button.class);
    target.btnTiming = Utils.findRequiredViewAsType(source, R.id.btn_timing, "field 'btnTiming'", Button.class);
    target.imgbtnPower = Utils.findRequiredViewAsType(source, R.id.imgbtn_power, "field 'imgbtnPower'", ImageButton.class);
    target.imgbtnFanSweep = Utils.findRequiredViewAsType(source, R.id.imgbtn_fan_sweep, "field 'imgbtnFanSweep'", ImageButton.class);
    target.tvLearnMsg = Utils.findRequiredViewAsType(source, R.id.tv_learn_msg, "field 'tvLearnMsg'", TextView.class);
    // The back button has no field; only its View is kept so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.title_btn_back, "method 'onViewClicked'");
    titleBtnBackView = view;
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
    YKLearnFanRemoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBtnRight = null;
    target.btnShookHead = null;
    target.btnWindClass = null;
    target.btnTiming = null;
    target.imgbtnPower = null;
    target.imgbtnFanSweep = null;
    target.tvLearnMsg = null;

    // Only the two views that got listeners here need detaching; the learn buttons' listeners
    // belong to the activity.
    titleBtnRightView.setOnClickListener(null);
    titleBtnRightView = null;
    titleBtnBackView.setOnClickListener(null);
    titleBtnBackView = null;
  }
}
