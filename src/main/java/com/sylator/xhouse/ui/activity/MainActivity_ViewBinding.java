/*
 * Ties MainActivity's view fields and tab click handling to the inflated layout. The constructor
 * finds each view by id, casts it and stores it in the activity's field, then attaches a
 * debouncing listener that forwards to onViewClicked. Each view with a listener is also kept in a
 * private field so that unbind can detach it. The one-argument constructor takes the window's
 * decor view as the root, so the content view must be set before binding, and unbind may run only
 * once.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MainActivity target;

  /**
   * Twelve views get a listener; each is kept here so unbind can clear its listener even when
   * MainActivity has no field for it.
   */
  private View imgHomeView;
  private View tvHomeView;
  private View layoutHomeView;
  private View imgCenterView;
  private View tvCenterView;
  private View imgGroupView;
  private View tvGroupView;
  private View imgScenesView;
  private View tvScenesView;
  private View layoutGroupView;
  private View layoutCenterView;
  private View layoutScenesView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks views up under the decor view, so setContentView must already have run or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing from the layout or the view is not a
    // FrameLayout.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // Looked up and cast in two steps because the same view is needed both for the field and for
    // the click listener.
    view = Utils.findRequiredView(source, R.id.img_home, "field 'imgHome' and method 'onViewClicked'");
    target.imgHome = Utils.castView(view, R.id.img_home, "field 'imgHome'", ImageView.class);
    imgHomeView = view;
    // The debouncing listener filters fast repeat taps before doClick runs, so a double tap does
    // not switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same method, which tells the tabs apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_home, "field 'layoutHome' and method 'onViewClicked'");
    target.layoutHome = Utils.castView(view, R.id.layout_home, "field 'layoutHome'", LinearLayout.class);
    layoutHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_center, "field 'imgCenter' and method 'onViewClicked'");
    target.imgCenter = Utils.castView(view, R.id.img_center, "field 'imgCenter'", ImageView.class);
    imgCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_center, "field 'tvCenter' and method 'onViewClicked'");
    target.tvCenter = Utils.castView(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    tvCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_group, "field 'imgGroup' and method 'onViewClicked'");
    target.imgGroup = Utils.castView(view, R.id.img_group, "field 'imgGroup'", ImageView.class);
    imgGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onViewClicked'");
    target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", TextView.class);
    tvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scenes, "field 'imgScenes' and method 'onViewClicked'");
    target.imgScenes = Utils.castView(view, R.id.img_scenes, "field 'imgScenes'", ImageView.class);
    imgScenesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scenes, "field 'tvScenes' and method 'onViewClicked'");
    target.tvScenes = Utils.castView(view, R.id.tv_scenes, "field 'tvScenes'", TextView.class);
    tvScenesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_group, layout_center and layout_scenes have no field in MainActivity. Only the click listener is
    // attached, and the view is kept so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.layout_group, "method 'onViewClicked'");
    layoutGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_center, "method 'onViewClicked'");
    layoutCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_scenes, "method 'onViewClicked'");
    layoutScenesView = view;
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
    MainActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the ten views with fields in MainActivity are cleared here; the three tab layouts
    // without fields are cleared through their private fields below.
    target.flContainer = null;
    target.imgHome = null;
    target.tvHome = null;
    target.layoutHome = null;
    target.imgCenter = null;
    target.tvCenter = null;
    target.imgGroup = null;
    target.tvGroup = null;
    target.imgScenes = null;
    target.tvScenes = null;

    // Removing each listener drops the anonymous class's reference to the activity, and the view
    // fields are cleared after it.
    imgHomeView.setOnClickListener(null);
    imgHomeView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    layoutHomeView.setOnClickListener(null);
    layoutHomeView = null;
    imgCenterView.setOnClickListener(null);
    imgCenterView = null;
    tvCenterView.setOnClickListener(null);
    tvCenterView = null;
    imgGroupView.setOnClickListener(null);
    imgGroupView = null;
    tvGroupView.setOnClickListener(null);
    tvGroupView = null;
    imgScenesView.setOnClickListener(null);
    imgScenesView = null;
    tvScenesView.setOnClickListener(null);
    tvScenesView = null;
    layoutGroupView.setOnClickListener(null);
    layoutGroupView = null;
    layoutCenterView.setOnClickListener(null);
    layoutCenterView = null;
    layoutScenesView.setOnClickListener(null);
    layoutScenesView = null;
  }
}
