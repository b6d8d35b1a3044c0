/*
 * Connects LoraDeviceSetActivity's layout views to its fields and to its one click handler. The
 * constructor looks up each view by id under the source view and stores fourteen of them in the
 * activity's TextView or LinearLayout fields. It sends clicks on seventeen views to
 * target.onClick(View), which has to branch on the view it is given. The seventeen clicked views
 * are also kept in this object's own fields, so unbind can later remove their listeners. unbind
 * may run once after binding: it clears the activity's fields and the listeners, and a second call
 * throws.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class LoraDeviceSetActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and clicks. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private LoraDeviceSetActivity target;

  /**
   * Each of these seventeen fields holds a view that got a click listener, including five that
   * have no field in the activity. unbind uses them to detach exactly those listeners.
   */
  private View tvSetDeviceNameView;
  private View layoutNameView;
  private View tvAddressView;
  private View layoutAddressView;
  private View layoutSubUserListView;
  private View layoutShareView;
  private View layoutLogView;
  private View layoutBingHostView;
  private View layoutBingAlarmView;
  private View layoutRingView;
  private View layoutUserManualView;
  private View layoutIconSelectView;
  private View tvUserManualView;
  private View imgUserManualView;
  private View imgbtnDeleteView;
  private View btnDeleteView;
  private View layoutDeleteView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise every required lookup fails and throws.
   */
  @UiThread
  public LoraDeviceSetActivity_ViewBinding(LoraDeviceSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoraDeviceSetActivity_ViewBinding(final LoraDeviceSetActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing-view error says which
    // binding failed. The view is kept in the local variable so the same lookup serves the cast,
    // the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_set_device_name, "field 'tvSetDeviceName' and method 'onClick'");
    // castView checks the found view against TextView and throws if the layout uses a different
    // class for this id.
    target.tvSetDeviceName = Utils.castView(view, R.id.tv_set_device_name, "field 'tvSetDeviceName'", TextView.class);
    tvSetDeviceNameView = view;
    // A DebouncingOnClickListener ignores clicks that arrive before the main thread's next loop
    // pass, so a quick double tap runs onClick once. Every listener passes the clicked view, so
    // the activity tells the seventeen sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_name, "field 'layoutName' and method 'onClick'");
    target.layoutName = Utils.castView(view, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    layoutNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views only get fields, with no listener. That is why neither has a field in this
    // class and unbind only nulls them in the activity.
    target.tvDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tvBattery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_address, "field 'layoutAddress' and method 'onClick'");
    target.layoutAddress = Utils.castView(view, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    layoutAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sub_user_list, "field 'layoutSubUserList' and method 'onClick'");
    target.layoutSubUserList = Utils.castView(view, R.id.layout_sub_user_list, "field 'layoutSubUserList'", LinearLayout.class);
    layoutSubUserListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onClick'");
    target.layoutShare = Utils.castView(view, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
    layoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_log, "field 'layoutLog' and method 'onClick'");
    target.layoutLog = Utils.castView(view, R.id.layout_log, "field 'layoutLog'", LinearLayout.class);
    layoutLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bing_host, "field 'layoutBingHost' and method 'onClick'");
    target.layoutBingHost = Utils.castView(view, R.id.layout_bing_host, "field 'layoutBingHost'", LinearLayout.class);
    layoutBingHostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bing_alarm, "field 'layoutBingAlarm' and method 'onClick'");
    target.layoutBingAlarm = Utils.castView(view, R.id.layout_bing_alarm, "field 'layoutBingAlarm'", LinearLayout.class);
    layoutBingAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ring, "field 'layoutRing' and method 'onClick'");
    target.layoutRing = Utils.castView(view, R.id.layout_ring, "field 'layoutRing'", LinearLayout.class);
    layoutRingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user_manual, "field 'layoutUserManual' and method 'onClick'");
    target.layoutUserManual = Utils.castView(view, R.id.layout_user_manual, "field 'layoutUserManual'", LinearLayout.class);
    layoutUserManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_icon_select, "field 'layoutIconSelect' and method 'onClick'");
    target.layoutIconSelect = Utils.castView(view, R.id.layout_icon_select, "field 'layoutIconSelect'", LinearLayout.class);
    layoutIconSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the four bound after it have no activity field; the description mentions only
    // the method. They are reached only through their listener and the field kept here.
    view = Utils.findRequiredView(source, R.id.tv_user_manual, "method 'onClick'");
    tvUserManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_user_manual, "method 'onClick'");
    imgUserManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image button, the button and the layout for delete all route to the same onClick. Any of
    // the three triggers whatever the activity does for its id.
    view = Utils.findRequiredView(source, R.id.imgbtn_delete, "method 'onClick'");
    imgbtnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_delete, "method 'onClick'");
    layoutDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoraDeviceSetActivity target = this.target;
    // The target is read into a local first, so a second call finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's fields for these fourteen views are null, so any of its code
    // that runs later and touches them gets null.
    target.tvSetDeviceName = null;
    target.layoutName = null;
    target.tvDeviceNo = null;
    target.tvBattery = null;
    target.tvAddress = null;
    target.layoutAddress = null;
    target.layoutSubUserList = null;
    target.layoutShare = null;
    target.layoutLog = null;
    target.layoutBingHost = null;
    target.layoutBingAlarm = null;
    target.layoutRing = null;
    target.layoutUserManual = null;
    target.layoutIconSelect = null;

    // Each listener is an anonymous class that captures target. Removing it before dropping the
    // view reference stops the view from keeping the activity reachable through its listener.
    tvSetDeviceNameView.setOnClickListener(null);
    tvSetDeviceNameView = null;
    layoutNameView.setOnClickListener(null);
    layoutNameView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    layoutAddressView.setOnClickListener(null);
    layoutAddressView = null;
    layoutSubUserListView.setOnClickListener(null);
    layoutSubUserListView = null;
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;
    layoutLogView.setOnClickListener(null);
    layoutLogView = null;
    layoutBingHostView.setOnClickListener(null);
    layoutBingHostView = null;
    layoutBingAlarmView.setOnClickListener(null);
    layoutBingAlarmView = null;
    layoutRingView.setOnClickListener(null);
    layoutRingView = null;
    layoutUserManualView.setOnClickListener(null);
    layoutUserManualView = null;
    layoutIconSelectView.setOnClickListener(null);
    layoutIconSelectView = null;
    tvUserManualView.setOnClickListener(null);
    tvUserManualView = null;
    imgUserManualView.setOnClickListener(null);
    imgUserManualView = null;
    imgbtnDeleteView.setOnClickListener(null);
    imgbtnDeleteView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    layoutDeleteView.setOnClickListener(null);
    layoutDeleteView = null;
  }
}
