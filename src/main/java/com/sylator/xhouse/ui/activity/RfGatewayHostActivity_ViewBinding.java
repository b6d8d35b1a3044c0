/*
 * Binds the gateway host screen's views to the activity's fields and sends clicks on five of them
 * to its single onViewClicked(View) handler. The constructors look up every view by id under a
 * root view, which defaults to the window's decor view, and throw if any is missing. The binding
 * keeps its own references to the clickable views so that unbind can later detach their listeners,
 * null the activity's fields and release the activity. unbind works once per binding; a second
 * call throws.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class RfGatewayHostActivity_ViewBinding implements Unbinder {
  private RfGatewayHostActivity target;

  /**
   * Kept only so unbind can detach click listeners; the back button and settings views are held
   * here but never assigned to an activity field.
   */
  private View tvTitleGatewayView;
  private View tvTitleDeviceView;
  private View tvTitleInfoView;
  private View imgBtnBackView;
  private View rfHostDetailSetView;

  @UiThread
  public RfGatewayHostActivity_ViewBinding(RfGatewayHostActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RfGatewayHostActivity_ViewBinding(final RfGatewayHostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists, and the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.tv_title_gateway, "field 'tvTitleGateway' and method 'onViewClicked'");
    target.tvTitleGateway = Utils.castView(view, R.id.tv_title_gateway, "field 'tvTitleGateway'", TextView.class);
    tvTitleGatewayView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this handler, so the activity tells them apart by the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_device, "field 'tvTitleDevice' and method 'onViewClicked'");
    target.tvTitleDevice = Utils.castView(view, R.id.tv_title_device, "field 'tvTitleDevice'", TextView.class);
    tvTitleDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_info, "field 'tvTitleInfo' and method 'onViewClicked'");
    target.tvTitleInfo = Utils.castView(view, R.id.tv_title_info, "field 'tvTitleInfo'", TextView.class);
    tvTitleInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound as fields only and get no click listener.
    target.layoutTitleTab = Utils.findRequiredViewAsType(source, R.id.layout_title_tab, "field 'layoutTitleTab'", LinearLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_rf_detail_container, "field 'flContainer'", FrameLayout.class);
    // Bound for its click only; no field on the activity receives this view.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'onViewClicked'");
    imgBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rf_host_detail_set, "method 'onViewClicked'");
    rfHostDetailSetView = view;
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
    RfGatewayHostActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail here instead of nulling
    // the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleGateway = null;
    target.tvTitleDevice = null;
    target.tvTitleInfo = null;
    target.layoutTitleTab = null;
    target.flContainer = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer hold it.
    tvTitleGatewayView.setOnClickListener(null);
    tvTitleGatewayView = null;
    tvTitleDeviceView.setOnClickListener(null);
    tvTitleDeviceView = null;
    tvTitleInfoView.setOnClickListener(null);
    tvTitleInfoView = null;
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
    rfHostDetailSetView.setOnClickListener(null);
    rfHostDetailSetView = null;
  }
}
