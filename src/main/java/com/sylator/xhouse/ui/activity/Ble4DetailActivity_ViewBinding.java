/*
 * Binds the views of a Ble4DetailActivity layout to the activity's fields through Butter Knife and
 * routes clicks from four views to its onViewClicked(View) method. The constructor fills fourteen
 * target fields, attaches the listeners and keeps the four clickable views privately; unbind()
 * then nulls those fields, detaches the listeners, and may run only once.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class Ble4DetailActivity_ViewBinding implements Unbinder {
  private Ble4DetailActivity target;

  /**
   * Views carrying a click listener, kept so unbind() can detach them; the three img_btn views
   * appear here though the activity has no field for them.
   */
  private View titleImgbtnRightView;
  private View imgBtn1View;
  private View imgBtn2View;
  private View imgBtn3View;

  @UiThread
  public Ble4DetailActivity_ViewBinding(Ble4DetailActivity target) {
    // The decor view lookup requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ble4DetailActivity_ViewBinding(final Ble4DetailActivity target, View source) {
    this.target = target;

    View view;
    // titleImgbtnRight is the only view that both fills a field and gets a listener; a missing id
    // or a view that is not an ImageButton throws here.
    view = Utils.findRequiredView(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight' and method 'onViewClicked'");
    target.titleImgbtnRight = Utils.castView(view, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    titleImgbtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These thirteen views get no listener, so the binding keeps no reference of its own to them
    // and unbind() only nulls the target fields.
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNoTxt = Utils.findRequiredViewAsType(source, R.id.tv_no_txt, "field 'tvNoTxt'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.layoutTopBg = Utils.findRequiredViewAsType(source, R.id.layout_top_bg, "field 'layoutTopBg'", RelativeLayout.class);
    target.layoutControlBluetooth = Utils.findRequiredViewAsType(source, R.id.layout_control_bluetooth, "field 'layoutControlBluetooth'", LinearLayout.class);
    target.recycleOptLog = Utils.findRequiredViewAsType(source, R.id.recycle_opt_log, "field 'recycleOptLog'", RecyclerView.class);
    target.layoutUserList = Utils.findRequiredViewAsType(source, R.id.layout_user_list, "field 'layoutUserList'", LinearLayout.class);
    target.tvBtn1 = Utils.findRequiredViewAsType(source, R.id.tv_btn1, "field 'tvBtn1'", TextView.class);
    target.tvBtn2 = Utils.findRequiredViewAsType(source, R.id.tv_btn2, "field 'tvBtn2'", TextView.class);
    target.tvBtn3 = Utils.findRequiredViewAsType(source, R.id.tv_btn3, "field 'tvBtn3'", TextView.class);
    target.tvBluetoothStatus = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_status, "field 'tvBluetoothStatus'", TextView.class);
    target.layoutBluetoothStatus = Utils.findRequiredViewAsType(source, R.id.layout_bluetooth_status, "field 'layoutBluetoothStatus'", LinearLayout.class);
    // Click-only binding: the view is found and remembered but never cast or stored on the
    // activity, so the handler receives it only as p0.
    view = Utils.findRequiredView(source, R.id.img_btn_1, "method 'onViewClicked'");
    imgBtn1View = view;
    // Shares Butter Knife's debouncing with the other listeners, so a tap arriving before the
    // re-enable step posted by an earlier tap has run is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_2, "method 'onViewClicked'");
    imgBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_3, "method 'onViewClicked'");
    imgBtn3View = view;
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
    Ble4DetailActivity target = this.target;
    // Nulling this.target on the next line makes a second unbind() throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fourteen fields set in the constructor; the img_btn views have no field, so
    // nothing of theirs is cleared on the activity.
    target.titleImgbtnRight = null;
    target.imgStatus = null;
    target.tvName = null;
    target.tvNoTxt = null;
    target.tvNo = null;
    target.layoutTopBg = null;
    target.layoutControlBluetooth = null;
    target.recycleOptLog = null;
    target.layoutUserList = null;
    target.tvBtn1 = null;
    target.tvBtn2 = null;
    target.tvBtn3 = null;
    target.tvBluetoothStatus = null;
    target.layoutBluetoothStatus = null;

    // Detaching each listener releases the activity it captured, and the private reference to the
    // view is dropped after it.
    titleImgbtnRightView.setOnClickListener(null);
    titleImgbtnRightView = null;
    imgBtn1View.setOnClickListener(null);
    imgBtn1View = null;
    imgBtn2View.setOnClickListener(null);
    imgBtn2View = null;
    imgBtn3View.setOnClickListener(null);
    imgBtn3View = null;
  }
}
