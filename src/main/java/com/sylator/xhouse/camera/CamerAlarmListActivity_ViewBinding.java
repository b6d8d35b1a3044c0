/*
 * Fills rvAlarm and titleImgbtnRight in CamerAlarmListActivity and routes the title button's
 * clicks to onViewClicked. unbind clears both fields and the listener.
 */
package com.sylator.xhouse.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class CamerAlarmListActivity_ViewBinding implements Unbinder {
  private CamerAlarmListActivity target;

  private View titleImgbtnRightView;

  @UiThread
  public CamerAlarmListActivity_ViewBinding(CamerAlarmListActivity target) {
    // Uses the window's decor view as the root for id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CamerAlarmListActivity_ViewBinding(final CamerAlarmListActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming rvAlarm if the id is missing or is not a RecyclerView.
    target.rvAlarm = Utils.findRequiredViewAsType(source, R.id.rv_alarm, "field 'rvAlarm'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight' and method 'onViewClicked'");
    target.titleImgbtnRight = Utils.castView(view, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageView.class);
    // Kept so unbind can detach the listener after the activity fields are cleared.
    titleImgbtnRightView = view;
    // Debouncing ignores a quick second tap, so DefensePlanActivity is not started twice.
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
    CamerAlarmListActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlarm = null;
    target.titleImgbtnRight = null;

    titleImgbtnRightView.setOnClickListener(null);
    titleImgbtnRightView = null;
  }
}
