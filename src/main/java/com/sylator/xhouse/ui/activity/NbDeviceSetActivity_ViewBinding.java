/*
 * Connects the fields and click handler of NbDeviceSetActivity to its layout through ButterKnife.
 * The constructor finds each required view under the root, stores eight of them in the activity's
 * fields, and gives eight clickable views a DebouncingOnClickListener that forwards to
 * onViewClicked; three views are both a field and clickable. The clickable views are also kept
 * here so that unbind can detach their listeners and clear the activity's fields, and a second
 * unbind throws.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class NbDeviceSetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; null marks the binding as already released.
   */
  private NbDeviceSetActivity target;

  /**
   * This field and the other view fields below keep a clicked view only so that unbind can remove
   * its listener.
   */
  private View viewTvSetDeviceName;

  private View viewLayoutSetName;

  private View viewLayoutDelete;

  private View viewLayoutUserList;

  private View viewLayoutShare;

  private View viewLayoutInit;

  private View viewImgbtnDelete;

  private View viewBtnDelete;

  @UiThread
  public NbDeviceSetActivity_ViewBinding(NbDeviceSetActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NbDeviceSetActivity_ViewBinding(final NbDeviceSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every id listed here must exist in it.
    view = Utils.findRequiredView(source, R.id.tv_set_device_name, "field 'tvSetDeviceName' and method 'onViewClicked'");
    target.tvSetDeviceName = Utils.castView(view, R.id.tv_set_device_name, "field 'tvSetDeviceName'", TextView.class);
    viewTvSetDeviceName = view;
    // The debouncing listener drops a repeat click that arrives before its re-enable step runs on
    // the main thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_set_name, "field 'layoutSetName' and method 'onViewClicked'");
    target.layoutSetName = Utils.castView(view, R.id.layout_set_name, "field 'layoutSetName'", LinearLayout.class);
    viewLayoutSetName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity only fills in or shows and hides these five views, so they are looked up and
    // cast with no listener.
    target.tvDeviceModel = Utils.findRequiredViewAsType(source, R.id.tv_device_model, "field 'tvDeviceModel'", TextView.class);
    target.layoutDeviceModel = Utils.findRequiredViewAsType(source, R.id.layout_device_model, "field 'layoutDeviceModel'", LinearLayout.class);
    target.tvLockId = Utils.findRequiredViewAsType(source, R.id.tv_lock_id, "field 'tvLockId'", TextView.class);
    target.layoutLockId = Utils.findRequiredViewAsType(source, R.id.layout_lock_id, "field 'layoutLockId'", LinearLayout.class);
    target.layoutPrimaryUser = Utils.findRequiredViewAsType(source, R.id.layout_primary_user, "field 'layoutPrimaryUser'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete' and method 'onViewClicked'");
    target.layoutDelete = Utils.castView(view, R.id.layout_delete, "field 'layoutDelete'", RelativeLayout.class);
    viewLayoutDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next three have no field in the activity; only the listener is attached,
    // and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout_user_list, "method 'onViewClicked'");
    viewLayoutUserList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "method 'onViewClicked'");
    viewLayoutShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_init, "method 'onViewClicked'");
    viewLayoutInit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_delete, "method 'onViewClicked'");
    viewImgbtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    viewBtnDelete = view;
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
    NbDeviceSetActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so the activity must not use them.
    target.tvSetDeviceName = null;
    target.layoutSetName = null;
    target.tvDeviceModel = null;
    target.layoutDeviceModel = null;
    target.tvLockId = null;
    target.layoutLockId = null;
    target.layoutPrimaryUser = null;
    target.layoutDelete = null;

    // Removing the listeners stops late clicks from calling onViewClicked on a released activity.
    viewTvSetDeviceName.setOnClickListener(null);
    viewTvSetDeviceName = null;
    viewLayoutSetName.setOnClickListener(null);
    viewLayoutSetName = null;
    viewLayoutDelete.setOnClickListener(null);
    viewLayoutDelete = null;
    viewLayoutUserList.setOnClickListener(null);
    viewLayoutUserList = null;
    viewLayoutShare.setOnClickListener(null);
    viewLayoutShare = null;
    viewLayoutInit.setOnClickListener(null);
    viewLayoutInit = null;
    viewImgbtnDelete.setOnClickListener(null);
    viewImgbtnDelete = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
  }
}
