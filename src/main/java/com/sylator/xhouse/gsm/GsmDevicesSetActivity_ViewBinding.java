/*
 * Connects the views of a GsmDevicesSetActivity screen to that activity's fields and click
 * handler, and later undoes the link. The constructor looks up each view by id under a root view
 * and stores it in the matching activity field. For clickable views it attaches a listener that
 * forwards the tapped view to target.onViewClicked(View), so that one method must tell the views
 * apart by their id. Each clickable view is also kept in a private field here, because some of
 * them have no activity field at all. unbind() may run at most once, after the constructor; it
 * nulls the activity fields and detaches every listener.
 */
package com.sylator.xhouse.gsm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class GsmDevicesSetActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null and uses that null to detect a second call.
   */
  private GsmDevicesSetActivity target;

  /**
   * Each field ending in View holds a clickable view so that unbind() can remove its listener. For
   * views that have no activity field, this field is the only reference to the view.
   */
  private View tvSetDeviceNameView;

  private View layoutNameView;

  private View layoutIconSelectView;

  private View layoutSubUserListView;

  private View layoutShareView;

  private View layoutLogView;

  private View rlPhoneWhiteView;

  private View layoutDeviceCheckUpdateView;

  private View layoutUserManualView;

  private View layoutDeleteView;

  private View rlDoorRemainView;

  private View imgNotifySetView;

  private View tvCheckUpdateView;

  private View imgCheckUpdateView;

  private View tvUserManualView;

  private View imgUserManualView;

  private View imgbtnDeleteView;

  private View btnDeleteView;

  private View layoutCloseSwitchView;

  private View layoutModeView;

  private View llPhoneView;

  @UiThread
  public GsmDevicesSetActivity_ViewBinding(GsmDevicesSetActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set. Otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GsmDevicesSetActivity_ViewBinding(final GsmDevicesSetActivity target, View source) {
    this.target = target;

    // Reused for every lookup. After each assignment it is copied to its own field before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws if no view with this id exists under source. The quoted text names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_set_device_name, "field 'tvSetDeviceName' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so the layout element and the field
    // type must agree.
    target.tvSetDeviceName = Utils.castView(view, R.id.tv_set_device_name, "field 'tvSetDeviceName'", TextView.class);
    tvSetDeviceNameView = view;
    // DebouncingOnClickListener ignores further clicks until an earlier one has been handled, so a
    // fast double tap does not run the handler twice. The tapped view p0 is passed on unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_name, "field 'layoutName' and method 'onViewClicked'");
    target.layoutName = Utils.castView(view, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    layoutNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are for display only. findRequiredViewAsType finds and casts in one step and
    // adds no listener, so they have no listener to remove in unbind().
    target.tvDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    target.tvDevicePhone = Utils.findRequiredViewAsType(source, R.id.tv_set_device_phone, "field 'tvDevicePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_icon_select, "field 'layoutIconSelect' and method 'onViewClicked'");
    target.layoutIconSelect = Utils.castView(view, R.id.layout_icon_select, "field 'layoutIconSelect'", LinearLayout.class);
    layoutIconSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sub_user_list, "field 'layoutSubUserList' and method 'onViewClicked'");
    target.layoutSubUserList = Utils.castView(view, R.id.layout_sub_user_list, "field 'layoutSubUserList'", LinearLayout.class);
    layoutSubUserListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onViewClicked'");
    target.layoutShare = Utils.castView(view, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
    layoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_log, "field 'layoutLog' and method 'onViewClicked'");
    target.layoutLog = Utils.castView(view, R.id.layout_log, "field 'layoutLog'", LinearLayout.class);
    layoutLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same find, cast and listener steps, but the field type is RelativeLayout. Changing the
    // element type in the layout means changing the activity field and this class together.
    view = Utils.findRequiredView(source, R.id.rl_phone_white, "field 'rlPhoneWhite' and method 'onViewClicked'");
    target.rlPhoneWhite = Utils.castView(view, R.id.rl_phone_white, "field 'rlPhoneWhite'", RelativeLayout.class);
    rlPhoneWhiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_device_check_update, "field 'layoutDeviceCheckUpdate' and method 'onViewClicked'");
    target.layoutDeviceCheckUpdate = Utils.castView(view, R.id.layout_device_check_update, "field 'layoutDeviceCheckUpdate'", LinearLayout.class);
    layoutDeviceCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user_manual, "field 'layoutUserManual' and method 'onViewClicked'");
    target.layoutUserManual = Utils.castView(view, R.id.layout_user_manual, "field 'layoutUserManual'", LinearLayout.class);
    layoutUserManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete' and method 'onViewClicked'");
    target.layoutDelete = Utils.castView(view, R.id.layout_delete, "field 'layoutDelete'", RelativeLayout.class);
    layoutDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_door_remain, "field 'rlDoorRemain' and method 'onViewClicked'");
    target.rlDoorRemain = Utils.castView(view, R.id.rl_door_remain, "field 'rlDoorRemain'", RelativeLayout.class);
    rlDoorRemainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ImageView is both stored and clickable, so a tap on the image itself reaches
    // onViewClicked with the img_notify_set id.
    view = Utils.findRequiredView(source, R.id.img_notify_set, "field 'imgNotifySet' and method 'onViewClicked'");
    target.imgNotifySet = Utils.castView(view, R.id.img_notify_set, "field 'imgNotifySet'", ImageView.class);
    imgNotifySetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are stored without a listener, so this class routes none of their clicks to
    // onViewClicked.
    target.layoutNotifySet = Utils.findRequiredViewAsType(source, R.id.layout_notify_set, "field 'layoutNotifySet'", LinearLayout.class);
    target.layoutBindCamera = Utils.findRequiredViewAsType(source, R.id.layout_bind_camera, "field 'layoutBindCamera'", LinearLayout.class);
    // From here on, views get a listener but no activity field. The error text therefore names
    // only the method, and the private field is the sole reference to each view.
    view = Utils.findRequiredView(source, R.id.tv_check_update, "method 'onViewClicked'");
    tvCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_check_update, "method 'onViewClicked'");
    imgCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_manual, "method 'onViewClicked'");
    tvUserManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_user_manual, "method 'onViewClicked'");
    imgUserManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_delete above, imgbtn_delete and btn_delete all forward to the same handler. Which one
    // was hit is known only from p0's id.
    view = Utils.findRequiredView(source, R.id.imgbtn_delete, "method 'onViewClicked'");
    imgbtnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_close_switch, "method 'onViewClicked'");
    layoutCloseSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mode, "method 'onViewClicked'");
    layoutModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases what the constructor set up. A second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    GsmDevicesSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step here fails, the binding stays marked as used.
    this.target = null;

    // Nulls every activity field assigned in the constructor, the display-only ones included, so
    // the activity keeps no view references from this binding.
    target.tvSetDeviceName = null;
    target.layoutName = null;
    target.tvDeviceNo = null;
    target.tvDevicePhone = null;
    target.layoutIconSelect = null;
    target.layoutSubUserList = null;
    target.layoutShare = null;
    target.layoutLog = null;
    target.rlPhoneWhite = null;
    target.layoutDeviceCheckUpdate = null;
    target.layoutUserManual = null;
    target.layoutDelete = null;
    target.rlDoorRemain = null;
    target.imgNotifySet = null;
    target.layoutNotifySet = null;
    target.layoutBindCamera = null;

    // Each listener is an anonymous class that holds target. Removing it stops the view from
    // keeping the activity reachable, and then the field is nulled.
    tvSetDeviceNameView.setOnClickListener(null);
    tvSetDeviceNameView = null;
    layoutNameView.setOnClickListener(null);
    layoutNameView = null;
    layoutIconSelectView.setOnClickListener(null);
    layoutIconSelectView = null;
    layoutSubUserListView.setOnClickListener(null);
    layoutSubUserListView = null;
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;
    layoutLogView.setOnClickListener(null);
    layoutLogView = null;
    rlPhoneWhiteView.setOnClickListener(null);
    rlPhoneWhiteView = null;
    layoutDeviceCheckUpdateView.setOnClickListener(null);
    layoutDeviceCheckUpdateView = null;
    layoutUserManualView.setOnClickListener(null);
    layoutUserManualView = null;
    layoutDeleteView.setOnClickListener(null);
    layoutDeleteView = null;
    rlDoorRemainView.setOnClickListener(null);
    rlDoorRemainView = null;
    imgNotifySetView.setOnClickListener(null);
    imgNotifySetView = null;
    // Views with no activity field are released only here, using the same
    // remove-listener-then-null pattern.
    tvCheckUpdateView.setOnClickListener(null);
    tvCheckUpdateView = null;
    imgCheckUpdateView.setOnClickListener(null);
    imgCheckUpdateView = null;
    tvUserManualView.setOnClickListener(null);
    tvUserManualView = null;
    imgUserManualView.setOnClickListener(null);
    imgUserManualView = null;
    imgbtnDeleteView.setOnClickListener(null);
    imgbtnDeleteView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    layoutCloseSwitchView.setOnClickListener(null);
    layoutCloseSwitchView = null;
    layoutModeView.setOnClickListener(null);
    layoutModeView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
  }
}
