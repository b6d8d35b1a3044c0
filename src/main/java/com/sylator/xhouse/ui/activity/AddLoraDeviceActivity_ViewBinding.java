/*
 * Connects AddLoraDeviceActivity to its layout. It binds the serial field, the add button and the
 * background image, and sends clicks on both the add and scan buttons to onViewClicked. The add
 * button is looked up once and serves both as the btnRfAdd field and as a click source. unbind may
 * be called only once and releases the fields and the listeners.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class AddLoraDeviceActivity_ViewBinding implements Unbinder {
  private AddLoraDeviceActivity target;

  private View view2131296425;

  private View view2131296426;

  @UiThread
  public AddLoraDeviceActivity_ViewBinding(AddLoraDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLoraDeviceActivity_ViewBinding(final AddLoraDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.edtSerialNumber = Utils.findRequiredViewAsType(source, R.id.edt_serial_number, "field 'edtSerialNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_rf_add, "field 'btnRfAdd' and method 'onViewClicked'");
    // castView throws if the view with this id is not a Button, so a layout change to another
    // widget type fails at bind time rather than later, when the handler sets the button's text.
    target.btnRfAdd = Utils.castView(view, R.id.btn_rf_add, "field 'btnRfAdd'", Button.class);
    view2131296425 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread's current pass
    // ends. A quick double tap therefore cannot start two add requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgBg must be bound before initViews runs, because initViews sets its background according
    // to deviceType.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_rf_scan, "method 'onViewClicked'");
    view2131296426 = view;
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
    AddLoraDeviceActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException. Nulling the target first and then
    // removing both listeners stops the views from keeping the activity reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSerialNumber = null;
    target.btnRfAdd = null;
    target.imgBg = null;

    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
  }
}
