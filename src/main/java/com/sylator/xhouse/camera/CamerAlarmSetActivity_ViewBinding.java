/*
 * Connects CamerAlarmSetActivity to its layout: it finds the title text view and hooks the two
 * rows whose taps go to onViewClicked, and unbind undoes all of it. The single-argument
 * constructor searches from the activity's decor view.
 */
package com.sylator.xhouse.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class CamerAlarmSetActivity_ViewBinding implements Unbinder {
  private CamerAlarmSetActivity target;

  private View view2131297053;

  private View view2131297054;

  @UiThread
  public CamerAlarmSetActivity_ViewBinding(CamerAlarmSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CamerAlarmSetActivity_ViewBinding(final CamerAlarmSetActivity target, View source) {
    this.target = target;

    View view;
    target.titleTvText = Utils.findRequiredViewAsType(source, R.id.title_tv_text, "field 'titleTvText'", TextView.class);
    // findRequiredView throws if the id is absent from the layout, so the layout must contain both
    // rows; each view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.layout_defence_plan, "method 'onViewClicked'");
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_defense_set, "method 'onViewClicked'");
    view2131297054 = view;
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
    CamerAlarmSetActivity target = this.target;
    // The first unbind nulls target, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTvText = null;

    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
  }
}
