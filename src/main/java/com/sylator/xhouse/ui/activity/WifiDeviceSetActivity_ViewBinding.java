/*
 * Connects WifiDeviceSetActivity to its layout. The constructor looks up each view by id and
 * stores those the activity declares as fields. For each id that onViewClicked handles, it
 * attaches a DebouncingOnClickListener that forwards the click, so a repeat click arriving before
 * the listeners are re-enabled is ignored. Every clickable view is also kept here so that unbind
 * can detach its listener. unbind nulls both the activity's fields and these references, and can
 * run only once.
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

/**
 * Holds the activity from construction until unbind.
 */
public class WifiDeviceSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private WifiDeviceSetActivity target;

  /**
   * Each of these eleven fields holds one clickable view, kept only so unbind can clear its
   * listener; they are not exposed to the activity.
   */
  private View view2131296357;

  private View view2131296753;

  private View view2131296905;

  private View view2131297055;

  private View view2131297060;

  private View view2131297146;

  private View view2131297156;

  private View view2131297230;

  private View view2131297238;

  private View view2131297681;

  private View view2131297924;

  @UiThread
  public WifiDeviceSetActivity_ViewBinding(WifiDeviceSetActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiDeviceSetActivity_ViewBinding(final WifiDeviceSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the message names the field
    // and method; castView throws likewise when the view has a different type.
    view = Utils.findRequiredView(source, R.id.tv_set_device_name, "field 'tvSetDeviceName' and method 'onViewClicked'");
    target.tvSetDeviceName = Utils.castView(view, R.id.tv_set_device_name, "field 'tvSetDeviceName'", TextView.class);
    view2131297924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_name, "field 'layoutName' and method 'onViewClicked'");
    target.layoutName = Utils.castView(view, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    view2131297156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are fields only; no click handler is attached.
    target.tvDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    target.layoutDeviceNo = Utils.findRequiredViewAsType(source, R.id.layout_device_no, "field 'layoutDeviceNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_sub_user_list, "field 'layoutSubUserList' and method 'onViewClicked'");
    target.layoutSubUserList = Utils.castView(view, R.id.layout_sub_user_list, "field 'layoutSubUserList'", LinearLayout.class);
    view2131297238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_log, "field 'layoutLog' and method 'onViewClicked'");
    target.layoutLog = Utils.castView(view, R.id.layout_log, "field 'layoutLog'", LinearLayout.class);
    view2131297146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onViewClicked'");
    target.layoutShare = Utils.castView(view, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_device_check_update, "field 'layoutDeviceCheckUpdate' and method 'onViewClicked'");
    target.layoutDeviceCheckUpdate = Utils.castView(view, R.id.layout_device_check_update, "field 'layoutDeviceCheckUpdate'", LinearLayout.class);
    view2131297060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete and check-update views have no field in the activity; they are bound only for
    // their clicks, and onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.imgbtn_delete, "method 'onViewClicked'");
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_delete, "method 'onViewClicked'");
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_update, "method 'onViewClicked'");
    view2131297681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_check_update, "method 'onViewClicked'");
    view2131296753 = view;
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
    WifiDeviceSetActivity target = this.target;
    // A second call fails here, before it could touch the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer holds them after unbinding.
    target.tvSetDeviceName = null;
    target.layoutName = null;
    target.tvDeviceNo = null;
    target.layoutDeviceNo = null;
    target.layoutSubUserList = null;
    target.layoutLog = null;
    target.layoutShare = null;
    target.layoutDeviceCheckUpdate = null;

    // Each listener is removed before its reference is dropped, so these views can no longer call
    // into the activity.
    view2131297924.setOnClickListener(null);
    view2131297924 = null;
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
    view2131297238.setOnClickListener(null);
    view2131297238 = null;
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
    view2131297681.setOnClickListener(null);
    view2131297681 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
  }
}
