/*
 * Connects CamerDevicesSetActivity to its inflated layout. The constructor looks up each required
 * view by ID, fills the six view fields the activity declares, and gives each of the sixteen click
 * targets a debounced listener that forwards to onViewClicked. Each clicked view is also kept in a
 * private field so unbind can remove its listener. unbind clears the activity's fields and these
 * references, and it may run only once per binding.
 */
package com.sylator.xhouse.camera;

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
 * Each instance serves one activity; it is created by ButterKnife.bind and undone by unbind.
 */
public class CamerDevicesSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  private CamerDevicesSetActivity target;

  /**
   * These references exist only so unbind can detach the listeners it installed.
   */
  private View viewSetDeviceName;
  private View viewUpdateVersion;
  private View viewName;
  private View viewConnectComputer;
  private View viewSubAlarm;
  private View viewSubTimesetting;
  private View viewShare;
  private View viewCameraSet;
  private View viewSubUserList;
  private View viewTitleBack;
  private View viewSubNetwork;
  private View viewDeleteLayout;
  private View viewDeleteBtn;
  private View viewRecodeQuality;
  private View viewImgSound;
  private View viewWhiteLight;

  @UiThread
  public CamerDevicesSetActivity_ViewBinding(CamerDevicesSetActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CamerDevicesSetActivity_ViewBinding(final CamerDevicesSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_set_device_name, "field 'tvSetDeviceName' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before it is assigned to the field.
    target.tvSetDeviceName = Utils.castView(view, R.id.tv_set_device_name, "field 'tvSetDeviceName'", TextView.class);
    viewSetDeviceName = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners. A
    // second tap on any bound view is ignored until the flag is reset on the next main-thread
    // post, so a double tap cannot open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are displayed but not clicked, so lookup and cast happen in one step with no
    // listener.
    target.tvDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tvDeviceId'", TextView.class);
    target.tvDeviceVersion = Utils.findRequiredViewAsType(source, R.id.tv_device_version, "field 'tvDeviceVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update_version, "field 'tvUpdateVersion' and method 'onViewClicked'");
    target.tvUpdateVersion = Utils.castView(view, R.id.tv_update_version, "field 'tvUpdateVersion'", TextView.class);
    viewUpdateVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_name, "field 'layoutName' and method 'onViewClicked'");
    target.layoutName = Utils.castView(view, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    viewName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_device_connect_computer, "field 'layoutDeviceConnectComputer' and method 'onViewClicked'");
    target.layoutDeviceConnectComputer = Utils.castView(view, R.id.layout_device_connect_computer, "field 'layoutDeviceConnectComputer'", LinearLayout.class);
    viewConnectComputer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only targets: the activity has no field for them, so only the listener and the private
    // reference are kept.
    view = Utils.findRequiredView(source, R.id.layout_sub_alarm, "method 'onViewClicked'");
    viewSubAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sub_timesetting, "method 'onViewClicked'");
    viewSubTimesetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_camera_set, "method 'onViewClicked'");
    viewCameraSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sub_user_list, "method 'onViewClicked'");
    viewSubUserList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_btn_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sub_newwork, "method 'onViewClicked'");
    viewSubNetwork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_delete, "method 'onViewClicked'");
    viewDeleteLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    viewDeleteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_recode_quality, "method 'onViewClicked'");
    viewRecodeQuality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_img_sound, "method 'onViewClicked'");
    viewImgSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The white-light target gets a listener like the rest, even though its branch in
    // onViewClicked takes no action.
    view = Utils.findRequiredView(source, R.id.layout_whihte_light, "method 'onViewClicked'");
    viewWhiteLight = view;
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
    CamerDevicesSetActivity target = this.target;
    // Calling unbind twice throws instead of failing later on null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views after unbinding.
    target.tvSetDeviceName = null;
    target.tvDeviceId = null;
    target.tvDeviceVersion = null;
    target.tvUpdateVersion = null;
    target.layoutName = null;
    target.layoutDeviceConnectComputer = null;

    // Each listener is removed before the reference is dropped, so the view can no longer forward
    // clicks to the activity.
    viewSetDeviceName.setOnClickListener(null);
    viewSetDeviceName = null;
    viewUpdateVersion.setOnClickListener(null);
    viewUpdateVersion = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewConnectComputer.setOnClickListener(null);
    viewConnectComputer = null;
    viewSubAlarm.setOnClickListener(null);
    viewSubAlarm = null;
    viewSubTimesetting.setOnClickListener(null);
    viewSubTimesetting = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCameraSet.setOnClickListener(null);
    viewCameraSet = null;
    viewSubUserList.setOnClickListener(null);
    viewSubUserList = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewSubNetwork.setOnClickListener(null);
    viewSubNetwork = null;
    viewDeleteLayout.setOnClickListener(null);
    viewDeleteLayout = null;
    viewDeleteBtn.setOnClickListener(null);
    viewDeleteBtn = null;
    viewRecodeQuality.setOnClickListener(null);
    viewRecodeQuality = null;
    viewImgSound.setOnClickListener(null);
    viewImgSound = null;
    viewWhiteLight.setOnClickListener(null);
    viewWhiteLight = null;
  }
}
