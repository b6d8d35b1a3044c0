/*
 * Connects the views of Ble4DetailCarActivity's layout to the activity's fields and sends taps on
 * four buttons to its onViewClicked method. unbind undoes that work. There are two constructors.
 * One takes only the activity and searches its window's decor view. The other searches a view you
 * pass in. Every lookup is required, so each id must be present in the searched hierarchy. The
 * four clickable views are also kept in fields of this class so that unbind can later detach their
 * listeners.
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

public class Ble4DetailCarActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private Ble4DetailCarActivity target;

  /**
   * This and the next three fields are kept only so that unbind can remove the click listeners.
   * The activity's own fields are cleared separately.
   */
  private View titleImgbtnRightView;

  private View imgBtn1View;

  private View imgBtn2View;

  private View imgBtn3View;

  @UiThread
  public Ble4DetailCarActivity_ViewBinding(Ble4DetailCarActivity target) {
    // The search root is the whole window content, so the bound ids can sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ble4DetailCarActivity_ViewBinding(final Ble4DetailCarActivity target, View source) {
    this.target = target;

    View view;
    // The description text names both the field and the handler, so a missing id produces an error
    // message saying what could not be bound.
    view = Utils.findRequiredView(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight' and method 'onViewClicked'");
    target.titleImgbtnRight = Utils.castView(view, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    titleImgbtnRightView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated taps before forwarding a click.
    // All four clickable views share the same onViewClicked, which tells them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and checked against the expected class in a
    // single step. A view whose class does not match fails here rather than later in the activity.
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.imgStatusCircle = Utils.findRequiredViewAsType(source, R.id.img_status_circle, "field 'imgStatusCircle'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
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
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
    target.carTrunk = Utils.findRequiredViewAsType(source, R.id.car_trunk, "field 'carTrunk'", ImageView.class);
    target.carLight = Utils.findRequiredViewAsType(source, R.id.car_light, "field 'carLight'", ImageView.class);
    // The three image buttons follow the same pattern as the title button: a required lookup, a
    // class-checked cast, a stored reference for unbind, and a debounced listener.
    view = Utils.findRequiredView(source, R.id.img_btn_1, "field 'imgBtn1' and method 'onViewClicked'");
    target.imgBtn1 = Utils.castView(view, R.id.img_btn_1, "field 'imgBtn1'", ImageButton.class);
    imgBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_2, "field 'imgBtn2' and method 'onViewClicked'");
    target.imgBtn2 = Utils.castView(view, R.id.img_btn_2, "field 'imgBtn2'", ImageButton.class);
    imgBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_3, "field 'imgBtn3' and method 'onViewClicked'");
    target.imgBtn3 = Utils.castView(view, R.id.img_btn_3, "field 'imgBtn3'", ImageButton.class);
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
    Ble4DetailCarActivity target = this.target;
    // Unbinding a second time is an error instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    // Nulling the activity's fields stops it from holding references to views after unbinding.
    target.titleImgbtnRight = null;
    target.imgStatus = null;
    target.imgStatusCircle = null;
    target.tvName = null;
    target.tvStatus = null;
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
    target.imgCar = null;
    target.carTrunk = null;
    target.carLight = null;
    target.imgBtn1 = null;
    target.imgBtn2 = null;
    target.imgBtn3 = null;

    // Each anonymous listener holds the activity, so removing the listeners drops those references
    // too.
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
