/*
 * Binds the activity's views by id and routes their clicks to the activity. The constructor looks
 * up the seventeen clickable views in the source view and casts the four tv_set_key views into the
 * activity's TextView fields. Each view gets a DebouncingOnClickListener that forwards to
 * onViewClicked. Every view is kept in its own field only so that unbind can detach its listener.
 * unbind clears all of them, and calling it twice throws.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class WifiRemoteKeySetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it as the marker that the bindings are already cleared.
   */
  private WifiRemoteKeySetActivity target;

  /**
   * These references exist only so unbind can remove each listener. The views themselves stay
   * owned by the layout.
   */
  private View tvSetKey1View;
  private View tvSetKey2View;
  private View tvSetKey3View;
  private View tvSetKey4View;
  private View tvRemoteKey1View;
  private View layoutSetKey1View;
  private View layoutKey1View;
  private View tvRemoteKey2View;
  private View layoutSetKey2View;
  private View layoutKey2View;
  private View tvRemoteKey3View;
  private View layoutSetKey3View;
  private View layoutKey3View;
  private View tvRemoteKey4View;
  private View layoutSetKey4View;
  private View layoutKey4View;
  private View btnSaveOkView;

  @UiThread
  public WifiRemoteKeySetActivity_ViewBinding(WifiRemoteKeySetActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set, as it is
    // in onCreate where setContentView comes before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiRemoteKeySetActivity_ViewBinding(final WifiRemoteKeySetActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view. The description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_set_key1, "field 'tvSetKey1' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before it is stored in the
    // activity's field, and throws on a mismatch.
    target.tvSetKey1 = Utils.castView(view, R.id.tv_set_key1, "field 'tvSetKey1'", TextView.class);
    tvSetKey1View = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onViewClicked can pick the key index from its id.
        target.onViewClicked(p0);
      }
    });
    // The same lookup, cast and listener steps are repeated for the second key label.
    view = Utils.findRequiredView(source, R.id.tv_set_key2, "field 'tvSetKey2' and method 'onViewClicked'");
    target.tvSetKey2 = Utils.castView(view, R.id.tv_set_key2, "field 'tvSetKey2'", TextView.class);
    tvSetKey2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_key3, "field 'tvSetKey3' and method 'onViewClicked'");
    target.tvSetKey3 = Utils.castView(view, R.id.tv_set_key3, "field 'tvSetKey3'", TextView.class);
    tvSetKey3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_key4, "field 'tvSetKey4' and method 'onViewClicked'");
    target.tvSetKey4 = Utils.castView(view, R.id.tv_set_key4, "field 'tvSetKey4'", TextView.class);
    tvSetKey4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound only for clicks and assigned to no activity field, so the
    // description names the method alone.
    view = Utils.findRequiredView(source, R.id.tv_remote_key1, "method 'onViewClicked'");
    tvRemoteKey1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row's containers forward to the same handler, making the whole row a tap target for key
    // 1.
    view = Utils.findRequiredView(source, R.id.layout_set_key1, "method 'onViewClicked'");
    layoutSetKey1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_key1, "method 'onViewClicked'");
    layoutKey1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same three-view pattern repeats for keys 2, 3 and 4, each wired identically to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_remote_key2, "method 'onViewClicked'");
    tvRemoteKey2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_set_key2, "method 'onViewClicked'");
    layoutSetKey2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_key2, "method 'onViewClicked'");
    layoutKey2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remote_key3, "method 'onViewClicked'");
    tvRemoteKey3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_set_key3, "method 'onViewClicked'");
    layoutSetKey3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_key3, "method 'onViewClicked'");
    layoutKey3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remote_key4, "method 'onViewClicked'");
    tvRemoteKey4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_set_key4, "method 'onViewClicked'");
    layoutSetKey4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_key4, "method 'onViewClicked'");
    layoutKey4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button shares the same dispatcher and is told apart by its id inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_save_ok, "method 'onViewClicked'");
    btnSaveOkView = view;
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
    WifiRemoteKeySetActivity target = this.target;
    // A second unbind fails loudly instead of silently repeating on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so a failure in the later steps still leaves the
    // binding marked as unbound.
    this.target = null;

    // Nulls the activity's view fields so the activity no longer holds its views after unbinding.
    target.tvSetKey1 = null;
    target.tvSetKey2 = null;
    target.tvSetKey3 = null;
    target.tvSetKey4 = null;

    // Removing each listener drops the anonymous listener, and with it its captured target, from
    // the view. Each field is then nulled.
    tvSetKey1View.setOnClickListener(null);
    tvSetKey1View = null;
    tvSetKey2View.setOnClickListener(null);
    tvSetKey2View = null;
    tvSetKey3View.setOnClickListener(null);
    tvSetKey3View = null;
    tvSetKey4View.setOnClickListener(null);
    tvSetKey4View = null;
    tvRemoteKey1View.setOnClickListener(null);
    tvRemoteKey1View = null;
    layoutSetKey1View.setOnClickListener(null);
    layoutSetKey1View = null;
    layoutKey1View.setOnClickListener(null);
    layoutKey1View = null;
    tvRemoteKey2View.setOnClickListener(null);
    tvRemoteKey2View = null;
    layoutSetKey2View.setOnClickListener(null);
    layoutSetKey2View = null;
    layoutKey2View.setOnClickListener(null);
    layoutKey2View = null;
    tvRemoteKey3View.setOnClickListener(null);
    tvRemoteKey3View = null;
    layoutSetKey3View.setOnClickListener(null);
    layoutSetKey3View = null;
    layoutKey3View.setOnClickListener(null);
    layoutKey3View = null;
    tvRemoteKey4View.setOnClickListener(null);
    tvRemoteKey4View = null;
    layoutSetKey4View.setOnClickListener(null);
    layoutSetKey4View = null;
    layoutKey4View.setOnClickListener(null);
    layoutKey4View = null;
    // The save button is released last, following the same pattern as the key views.
    btnSaveOkView.setOnClickListener(null);
    btnSaveOkView = null;
  }
}
