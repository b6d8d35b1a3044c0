/*
 * Connects AddRFGatewayActivity to its layout. The serial field and the add button are stored on
 * the activity, and both buttons send their clicks to onViewClicked. unbind clears those fields
 * and listeners, and may run only once.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class AddRFGatewayActivity_ViewBinding implements Unbinder {
  private AddRFGatewayActivity target;

  /**
   * Kept so that unbind can detach the listener; the same view is also stored in btnRfAdd.
   */
  private View view2131296425;

  private View view2131296426;

  @UiThread
  public AddRFGatewayActivity_ViewBinding(AddRFGatewayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRFGatewayActivity_ViewBinding(final AddRFGatewayActivity target, View source) {
    this.target = target;

    View view;
    target.edtSerialNumber = Utils.findRequiredViewAsType(source, R.id.edt_serial_number, "field 'edtSerialNumber'", EditText.class);
    // One lookup serves both the btnRfAdd field and its listener, and castView then throws if the
    // view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_rf_add, "field 'btnRfAdd' and method 'onViewClicked'");
    target.btnRfAdd = Utils.castView(view, R.id.btn_rf_add, "field 'btnRfAdd'", Button.class);
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rf_scan, "method 'onViewClicked'");
    view2131296426 = view;
    // Debouncing ignores a quick second click, since the activity keeps no busy flag of its own.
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
    AddRFGatewayActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSerialNumber = null;
    target.btnRfAdd = null;

    // Listeners are removed before the references are dropped, so the buttons no longer point back
    // at the activity.
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
  }
}
