/*
 * Binds WiredAddThirdStepActivity's views by id. There are two display fields, two fields that are
 * also clickable, a checkbox, and the next button, which gets a click handler but no field. All
 * three click handlers pass the clicked view to target.onClick, so that method must tell them
 * apart by view id. The clickable views are also kept in this binding's own fields, so unbind can
 * detach their listeners after clearing the activity's fields.
 */
package com.sylator.xhouse.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class WiredAddThirdStepActivity_ViewBinding implements Unbinder {
  private WiredAddThirdStepActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View imgBtnClearView;

  private View tvPwdSearchFailView;

  private View btnNextView;

  @UiThread
  public WiredAddThirdStepActivity_ViewBinding(WiredAddThirdStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WiredAddThirdStepActivity_ViewBinding(final WiredAddThirdStepActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    target.edtDevicePwd = Utils.findRequiredViewAsType(source, R.id.edt_device_pwd, "field 'edtDevicePwd'", EditText.class);
    // The lookup is split into findRequiredView and then castView, so the raw view can be stored
    // and given a listener while the field still receives it as an ImageButton.
    view = Utils.findRequiredView(source, R.id.img_btn_clear, "field 'imgBtnClear' and method 'onClick'");
    target.imgBtnClear = Utils.castView(view, R.id.img_btn_clear, "field 'imgBtnClear'", ImageButton.class);
    imgBtnClearView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable task runs on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkboxPswOpt = Utils.findRequiredViewAsType(source, R.id.checkbox_psw_opt, "field 'checkboxPswOpt'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_pwd_search_fail, "field 'tvPwdSearchFail' and method 'onClick'");
    target.tvPwdSearchFail = Utils.castView(view, R.id.tv_pwd_search_fail, "field 'tvPwdSearchFail'", TextView.class);
    tvPwdSearchFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field receives this view; the activity only handles its clicks.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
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
    WiredAddThirdStepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceNo = null;
    target.edtDevicePwd = null;
    target.imgBtnClear = null;
    target.checkboxPswOpt = null;
    target.tvPwdSearchFail = null;

    // The listeners are removed so these views stop holding listeners that reference the activity.
    imgBtnClearView.setOnClickListener(null);
    imgBtnClearView = null;
    tvPwdSearchFailView.setOnClickListener(null);
    tvPwdSearchFailView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
