/*
 * Connects the settings screen's layout to its code: it looks up the views by id, stores them in
 * the activity's fields, and routes clicks on nine views to onViewClicked. Each listener is a
 * DebouncingOnClickListener. The constructor has to run after the layout is set. unbind is the
 * matching teardown: it detaches the listeners and clears both sets of references.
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

public class LockOrBluetoothSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LockOrBluetoothSetActivity target;

  /**
   * These views are kept only so unbind can detach their click listeners.
   */
  private View tvSetRfNameView;
  private View layoutNameView;
  private View layoutShareView;
  private View layoutSetKeysView;
  private View layoutSubUserListView;
  private View imgbtnDeleteView;
  private View btnDeleteView;
  private View layoutDeleteView;
  private View layoutKeyNameView;

  @UiThread
  public LockOrBluetoothSetActivity_ViewBinding(LockOrBluetoothSetActivity target) {
    // The activity's decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockOrBluetoothSetActivity_ViewBinding(final LockOrBluetoothSetActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.tv_set_rf_name, "field 'tvSetRfName' and method 'onViewClicked'");
    target.tvSetRfName = Utils.castView(view, R.id.tv_set_rf_name, "field 'tvSetRfName'", TextView.class);
    tvSetRfNameView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first one's
    // dispatch is over, so a quick double tap opens one dialog.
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
    // tvDeviceNo has no click handler, so it is looked up and cast in one step and no view is kept
    // for unbind.
    target.tvDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onViewClicked'");
    target.layoutShare = Utils.castView(view, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
    layoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_set_keys, "field 'layoutSetKeys' and method 'onViewClicked'");
    target.layoutSetKeys = Utils.castView(view, R.id.layout_set_keys, "field 'layoutSetKeys'", LinearLayout.class);
    layoutSetKeysView = view;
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
    // The four views from here down only forward clicks and fill no field in the activity.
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
    view = Utils.findRequiredView(source, R.id.layout_delete, "method 'onViewClicked'");
    layoutDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_key_name, "method 'onViewClicked'");
    layoutKeyNameView = view;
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
    LockOrBluetoothSetActivity target = this.target;
    // Clearing target first makes any later unbind call hit this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so they stop referring to views once the bindings are
    // cleared.
    target.tvSetRfName = null;
    target.layoutName = null;
    target.tvDeviceNo = null;
    target.layoutShare = null;
    target.layoutSetKeys = null;
    target.layoutSubUserList = null;

    // Each listener refers to target, so it is removed before the view reference is dropped.
    tvSetRfNameView.setOnClickListener(null);
    tvSetRfNameView = null;
    layoutNameView.setOnClickListener(null);
    layoutNameView = null;
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;
    layoutSetKeysView.setOnClickListener(null);
    layoutSetKeysView = null;
    layoutSubUserListView.setOnClickListener(null);
    layoutSubUserListView = null;
    imgbtnDeleteView.setOnClickListener(null);
    imgbtnDeleteView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    layoutDeleteView.setOnClickListener(null);
    layoutDeleteView = null;
    layoutKeyNameView.setOnClickListener(null);
    layoutKeyNameView = null;
  }
}
