/*
 * Attaches a debounced click listener to each of nine ScenesSelectActivity views, three for each
 * scene kind. Every listener forwards the clicked view to onViewClicked(View), which picks the
 * scene type by the view's id. No activity fields are bound, so the binding holds the nine views
 * only so that unbind() can detach their listeners. Each lookup is required, so a layout missing
 * any of the ids makes construction fail.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class ScenesSelectActivity_ViewBinding implements Unbinder {
  /**
   * Only checked and cleared by unbind(); this binding sets no fields on the activity.
   */
  private ScenesSelectActivity target;

  /**
   * Each of the nine View fields holds one clicked view under a numeric name and exists only for
   * unbind().
   */
  private View view2131296702;

  private View view2131296703;

  private View view2131296824;

  private View view2131296825;

  private View view2131297252;

  private View view2131296884;

  private View view2131296885;

  private View view2131297143;

  private View view2131296995;

  @UiThread
  public ScenesSelectActivity_ViewBinding(ScenesSelectActivity target) {
    // Passes the decor view, so the ids are searched over the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenesSelectActivity_ViewBinding(final ScenesSelectActivity target, View source) {
    this.target = target;

    View view;
    // The text "method 'onViewClicked'" only feeds the exception message raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.img_active, "method 'onViewClicked'");
    view2131296702 = view;
    // Every listener passes the view itself, so one method can tell all nine apart by id. The
    // debouncing drops a click that follows another debounced click too closely, so a fast double
    // tap is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_active_right, "method 'onViewClicked'");
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_linkage, "method 'onViewClicked'");
    view2131296824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_linkage_right, "method 'onViewClicked'");
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_timed, "method 'onViewClicked'");
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_timed_right, "method 'onViewClicked'");
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three row layouts are bound after the six images; binding order does not change which
    // switch branch a click reaches.
    view = Utils.findRequiredView(source, R.id.layout_active, "method 'onViewClicked'");
    view2131296995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_linkage, "method 'onViewClicked'");
    view2131297143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_timed, "method 'onViewClicked'");
    view2131297252 = view;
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
    // There are no activity fields to null here, so clearing target serves only as the guard
    // against a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous listener that captured target. The removal order
    // differs from the binding order, but each of the nine views is covered.
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
  }
}
