/*
 * Wires AddWifiSocketActivity's @BindView fields and @OnClick handler for ButterKnife. The
 * constructor looks up each view by id in the given root and casts it to the field's type. Both
 * the clear and add buttons route to onViewClicked through debouncing listeners. unbind reverses
 * this by nulling the fields and detaching the listeners, and it may run only once per binding.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;
import com.sylator.xhouse.ui.views.RoundProcess;

public class AddWifiSocketActivity_ViewBinding implements Unbinder {
  private AddWifiSocketActivity target;

  private View view2131296746;

  private View view2131296327;

  @UiThread
  public AddWifiSocketActivity_ViewBinding(AddWifiSocketActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWifiSocketActivity_ViewBinding(final AddWifiSocketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is missing or the
    // view has the wrong type.
    target.edtWifiPassword = Utils.findRequiredViewAsType(source, R.id.edt_wifi_password, "field 'edtWifiPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_btn_clear, "field 'imgBtnClear' and method 'onViewClicked'");
    target.imgBtnClear = Utils.castView(view, R.id.img_btn_clear, "field 'imgBtnClear'", ImageButton.class);
    // The clickable view is kept so unbind can remove its listener later.
    view2131296746 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched; onViewClicked adds its own 500 ms guard on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkboxPswOpt = Utils.findRequiredViewAsType(source, R.id.checkbox_psw_opt, "field 'checkboxPswOpt'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.roundProcess = Utils.findRequiredViewAsType(source, R.id.round_process, "field 'roundProcess'", RoundProcess.class);
    target.layoutProcess = Utils.findRequiredViewAsType(source, R.id.layout_process, "field 'layoutProcess'", LinearLayout.class);
    target.tvSsid = Utils.findRequiredViewAsType(source, R.id.tv_ssid, "field 'tvSsid'", TextView.class);
    target.layoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWifiSocketActivity target = this.target;
    // A second call to unbind fails with IllegalStateException because target was already cleared
    // by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtWifiPassword = null;
    target.imgBtnClear = null;
    target.checkboxPswOpt = null;
    target.btnAdd = null;
    target.roundProcess = null;
    target.layoutProcess = null;
    target.tvSsid = null;
    target.layoutBg = null;

    // Removing the listeners stops the anonymous classes from holding the activity after
    // unbinding.
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
  }
}
