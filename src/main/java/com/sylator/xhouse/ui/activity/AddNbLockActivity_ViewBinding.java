/*
 * Connects AddNbLockActivity to its layout. The constructor finds the serial-number field and
 * gives the scan and add buttons click listeners that both call onViewClicked. unbind undoes this
 * and may run only once.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class AddNbLockActivity_ViewBinding implements Unbinder {
  private AddNbLockActivity target;

  /**
   * Kept so that unbind can detach the scan button's listener later.
   */
  private View view2131296431;

  private View view2131296327;

  @UiThread
  public AddNbLockActivity_ViewBinding(AddNbLockActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNbLockActivity_ViewBinding(final AddNbLockActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not an EditText; the quoted text names the field in that
    // error.
    target.edtSerialNumber = Utils.findRequiredViewAsType(source, R.id.edt_serial_number, "field 'edtSerialNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onViewClicked'");
    view2131296431 = view;
    // The debouncing listener ignores a rapid repeat click, on top of the activity's own isLinking
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    view2131296327 = view;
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
    AddNbLockActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSerialNumber = null;

    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
  }
}
