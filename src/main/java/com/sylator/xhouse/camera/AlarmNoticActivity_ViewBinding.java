/*
 * Fills the title and cancel-view fields of AlarmNoticActivity and routes both cancel views'
 * clicks to onViewClicked. unbind clears these fields and listeners.
 */
package com.sylator.xhouse.camera;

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

public class AlarmNoticActivity_ViewBinding implements Unbinder {
  private AlarmNoticActivity target;

  private View tvCancelOneView;
  private View tvCancelAllView;

  @UiThread
  public AlarmNoticActivity_ViewBinding(AlarmNoticActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmNoticActivity_ViewBinding(final AlarmNoticActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view is not the requested class;
    // the quoted text names the field in that error.
    target.titleBtnBack = Utils.findRequiredViewAsType(source, R.id.title_btn_back, "field 'titleBtnBack'", ImageButton.class);
    target.titleTvText = Utils.findRequiredViewAsType(source, R.id.title_tv_text, "field 'titleTvText'", TextView.class);
    target.titleImgbtnRight = Utils.findRequiredViewAsType(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    target.titleBtnRight = Utils.findRequiredViewAsType(source, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    // This view fills a field and also receives a click handler, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_cancel_one, "field 'tvCancelOne' and method 'onViewClicked'");
    target.tvCancelOne = Utils.castView(view, R.id.tv_cancel_one, "field 'tvCancelOne'", TextView.class);
    // Kept separately so unbind can detach the listener after the activity field is cleared.
    tvCancelOneView = view;
    // Debouncing ignores a second tap arriving right after the first, so setRemoteDefence is not
    // sent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_all, "field 'tvCancelAll' and method 'onViewClicked'");
    target.tvCancelAll = Utils.castView(view, R.id.tv_cancel_all, "field 'tvCancelAll'", TextView.class);
    tvCancelAllView = view;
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
    // A local copy lets the activity fields be cleared after this.target is nulled, which makes a
    // repeated unbind throw.
    AlarmNoticActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBtnBack = null;
    target.titleTvText = null;
    target.titleImgbtnRight = null;
    target.titleBtnRight = null;
    target.tvCancelOne = null;
    target.tvCancelAll = null;

    // Detaching the listeners releases the anonymous classes that reference the activity.
    tvCancelOneView.setOnClickListener(null);
    tvCancelOneView = null;
    tvCancelAllView.setOnClickListener(null);
    tvCancelAllView = null;
  }
}
