/*
 * Connects RfDeviceDetailActivity's view fields to the views in its layout and sends clicks on
 * five buttons to the activity's onViewClicked. The constructor finds each view by id, stores it
 * in the matching field on the target, and attaches a click listener to each of the four control
 * buttons and the title's right button. unbind reverses this: it clears every field and listener
 * and forgets the target. It must run after construction, and at most once, because a second call
 * throws.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class RfDeviceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind uses its null state to detect a second
   * call.
   */
  private RfDeviceDetailActivity target;

  /**
   * Each of the five click views is kept only so unbind can remove its listener. The fields on the
   * target are nulled first and cannot be used for that.
   */
  private View control1ClickView;

  private View control2ClickView;

  private View control3ClickView;

  private View control4ClickView;

  private View titleRightClickView;

  /**
   * Uses the window's decor view as the search root, so every id below must appear somewhere in
   * the activity's content.
   */
  @UiThread
  public RfDeviceDetailActivity_ViewBinding(RfDeviceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RfDeviceDetailActivity_ViewBinding(final RfDeviceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.imgDetailBg = Utils.findRequiredViewAsType(source, R.id.img_detail_bg, "field 'imgDetailBg'", ImageView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvRfDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_rf_device_name, "field 'tvRfDeviceName'", TextView.class);
    target.tvRfDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_rf_device_no, "field 'tvRfDeviceNo'", TextView.class);
    // The view is first found untyped and then cast, because the same View object is needed both
    // for the field and for the listener and unbind references below.
    view = Utils.findRequiredView(source, R.id.imgbtn_control_1, "field 'imgbtnControl1' and method 'onViewClicked'");
    target.imgbtnControl1 = Utils.castView(view, R.id.imgbtn_control_1, "field 'imgbtnControl1'", ImageButton.class);
    control1ClickView = view;
    // The debouncing listener ignores a burst of taps, so a quick double tap reaches onViewClicked
    // once. All five buttons share that single method, which must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvControl1 = Utils.findRequiredViewAsType(source, R.id.tv_control_1, "field 'tvControl1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_control_2, "field 'imgbtnControl2' and method 'onViewClicked'");
    target.imgbtnControl2 = Utils.castView(view, R.id.imgbtn_control_2, "field 'imgbtnControl2'", ImageButton.class);
    control2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvControl2 = Utils.findRequiredViewAsType(source, R.id.tv_control_2, "field 'tvControl2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_control_3, "field 'imgbtnControl3' and method 'onViewClicked'");
    target.imgbtnControl3 = Utils.castView(view, R.id.imgbtn_control_3, "field 'imgbtnControl3'", ImageButton.class);
    control3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvControl3 = Utils.findRequiredViewAsType(source, R.id.tv_control_3, "field 'tvControl3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_control_4, "field 'imgbtnControl4' and method 'onViewClicked'");
    target.imgbtnControl4 = Utils.castView(view, R.id.imgbtn_control_4, "field 'imgbtnControl4'", ImageButton.class);
    control4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvControl4 = Utils.findRequiredViewAsType(source, R.id.tv_control_4, "field 'tvControl4'", TextView.class);
    target.recycleRemoteDetailLog = Utils.findRequiredViewAsType(source, R.id.recycle_remote_detail_log, "field 'recycleRemoteDetailLog'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight' and method 'onViewClicked'");
    target.titleImgbtnRight = Utils.castView(view, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    titleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
    target.tvModels = Utils.findRequiredViewAsType(source, R.id.tv_models, "field 'tvModels'", TextView.class);
    target.layoutDeviceControl = Utils.findRequiredViewAsType(source, R.id.layout_device_control, "field 'layoutDeviceControl'", LinearLayout.class);
    target.layoutDeviceInfo = Utils.findRequiredViewAsType(source, R.id.layout_device_info, "field 'layoutDeviceInfo'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it, because only this method removes the listeners and
   * clears the fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    RfDeviceDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDetailBg = null;
    target.imgStatus = null;
    target.tvRfDeviceName = null;
    target.tvRfDeviceNo = null;
    target.imgbtnControl1 = null;
    target.tvControl1 = null;
    target.imgbtnControl2 = null;
    target.tvControl2 = null;
    target.imgbtnControl3 = null;
    target.tvControl3 = null;
    target.imgbtnControl4 = null;
    target.tvControl4 = null;
    target.recycleRemoteDetailLog = null;
    target.titleImgbtnRight = null;
    target.tvNames = null;
    target.tvModels = null;
    target.layoutDeviceControl = null;
    target.layoutDeviceInfo = null;

    // Removing the listeners matters because each anonymous listener holds the activity, so a view
    // that outlives the binding would otherwise keep the activity reachable.
    control1ClickView.setOnClickListener(null);
    control1ClickView = null;
    control2ClickView.setOnClickListener(null);
    control2ClickView = null;
    control3ClickView.setOnClickListener(null);
    control3ClickView = null;
    control4ClickView.setOnClickListener(null);
    control4ClickView = null;
    titleRightClickView.setOnClickListener(null);
    titleRightClickView = null;
  }
}
