/*
 * Wires the views of a GsmControlRemainsActivity layout to that activity and undoes the wiring
 * later. The constructor looks up each view by id in a source view, stores most of them in the
 * activity's fields, and routes every click except on tv_device_no to the activity's single
 * onViewClicked handler. Each clickable view is also kept here, so that unbind can detach its
 * listener. unbind must run at most once, after construction; it clears the activity's fields and
 * the listeners.
 */
package com.sylator.xhouse.gsm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class GsmControlRemainsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what makes a second unbind call
   * fail.
   */
  private GsmControlRemainsActivity target;

  /**
   * Each of these holds a clickable view only so that unbind can remove its listener;
   * layoutUserSnsView has no matching activity field.
   */
  private View titleBtnRightView;
  private View imgNoView;
  private View layoutNoView;
  private View imgMin1View;
  private View layoutMin1View;
  private View imgMin5View;
  private View layoutMin5View;
  private View imgMin30View;
  private View layoutMin30View;
  private View imgSwitchView;
  private View layoutUserSnsView;

  @UiThread
  public GsmControlRemainsActivity_ViewBinding(GsmControlRemainsActivity target) {
    // Falls back to the window's decor view, so ids are searched in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GsmControlRemainsActivity_ViewBinding(final GsmControlRemainsActivity target,
      View source) {
    // target is final so the anonymous listeners below can capture it; those listeners keep the
    // activity reachable from its views until unbind removes them.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string is used in that message.
    view = Utils.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
    // castView fails if the found view is not a Button, so the layout's widget type must match the
    // field type.
    target.titleBtnRight = Utils.castView(view, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    titleBtnRightView = view;
    // DebouncingOnClickListener drops a rapid repeat click before it reaches doClick. Every
    // listener here forwards the clicked view, so onViewClicked must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_no, "field 'imgNo' and method 'onViewClicked'");
    target.imgNo = Utils.castView(view, R.id.img_no, "field 'imgNo'", ImageView.class);
    imgNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_no, "field 'layoutNo' and method 'onViewClicked'");
    target.layoutNo = Utils.castView(view, R.id.layout_no, "field 'layoutNo'", RelativeLayout.class);
    layoutNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_min1, "field 'imgMin1' and method 'onViewClicked'");
    target.imgMin1 = Utils.castView(view, R.id.img_min1, "field 'imgMin1'", ImageView.class);
    imgMin1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_min1, "field 'layoutMin1' and method 'onViewClicked'");
    target.layoutMin1 = Utils.castView(view, R.id.layout_min1, "field 'layoutMin1'", RelativeLayout.class);
    layoutMin1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_min5, "field 'imgMin5' and method 'onViewClicked'");
    target.imgMin5 = Utils.castView(view, R.id.img_min5, "field 'imgMin5'", ImageView.class);
    imgMin5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_min5, "field 'layoutMin5' and method 'onViewClicked'");
    target.layoutMin5 = Utils.castView(view, R.id.layout_min5, "field 'layoutMin5'", RelativeLayout.class);
    layoutMin5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_min30, "field 'imgMin30' and method 'onViewClicked'");
    target.imgMin30 = Utils.castView(view, R.id.img_min30, "field 'imgMin30'", ImageView.class);
    imgMin30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_min30, "field 'layoutMin30' and method 'onViewClicked'");
    target.layoutMin30 = Utils.castView(view, R.id.layout_min30, "field 'layoutMin30'", RelativeLayout.class);
    layoutMin30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_switch, "field 'imgSwitch' and method 'onViewClicked'");
    target.imgSwitch = Utils.castView(view, R.id.img_switch, "field 'imgSwitch'", ImageView.class);
    imgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_device_no is only stored in the activity and gets no click listener, so unbind does not
    // keep a separate reference to it.
    target.tvDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    // layout_user_sns is clickable but is not stored in any activity field; its description
    // therefore names only the method.
    view = Utils.findRequiredView(source, R.id.layout_user_sns, "method 'onViewClicked'");
    layoutUserSnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because the field is cleared on the next lines, before the activity's
    // view fields are nulled.
    GsmControlRemainsActivity target = this.target;
    // A second call to unbind ends here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding views after unbinding; any later access
    // to them from the activity will see null.
    target.titleBtnRight = null;
    target.imgNo = null;
    target.layoutNo = null;
    target.imgMin1 = null;
    target.layoutMin1 = null;
    target.imgMin5 = null;
    target.layoutMin5 = null;
    target.imgMin30 = null;
    target.layoutMin30 = null;
    target.imgSwitch = null;
    target.tvDeviceNo = null;

    // Removing each listener drops the captured reference to the activity. Clearing the view
    // reference afterward lets the view tree go without this object holding it.
    titleBtnRightView.setOnClickListener(null);
    titleBtnRightView = null;
    imgNoView.setOnClickListener(null);
    imgNoView = null;
    layoutNoView.setOnClickListener(null);
    layoutNoView = null;
    imgMin1View.setOnClickListener(null);
    imgMin1View = null;
    layoutMin1View.setOnClickListener(null);
    layoutMin1View = null;
    imgMin5View.setOnClickListener(null);
    imgMin5View = null;
    layoutMin5View.setOnClickListener(null);
    layoutMin5View = null;
    imgMin30View.setOnClickListener(null);
    imgMin30View = null;
    layoutMin30View.setOnClickListener(null);
    layoutMin30View = null;
    imgSwitchView.setOnClickListener(null);
    imgSwitchView = null;
    // layout_user_sns is detached here too, even though it has no activity field to null.
    layoutUserSnsView.setOnClickListener(null);
    layoutUserSnsView = null;
  }
}
