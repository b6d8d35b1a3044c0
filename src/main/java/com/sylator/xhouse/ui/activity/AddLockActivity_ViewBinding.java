/*
 * Connects AddLockActivity to its layout. It finds the serial EditText and sends clicks on both
 * the scan and add buttons to onViewClicked, which tells them apart by view id. Each button is
 * kept in a field so unbind can detach its listener. The one-argument constructor uses the
 * window's decor view as the lookup root, so the content view must already be set.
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

public class AddLockActivity_ViewBinding implements Unbinder {
  private AddLockActivity target;

  private View view2131296327;

  private View view2131296431;

  @UiThread
  public AddLockActivity_ViewBinding(AddLockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLockActivity_ViewBinding(final AddLockActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
    // EditText, so a broken layout fails at bind time.
    target.edtSerialNumber = Utils.findRequiredViewAsType(source, R.id.edt_serial_number, "field 'edtSerialNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onViewClicked'");
    view2131296431 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished its
    // current pass. A fast double tap therefore triggers onViewClicked only once.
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
    AddLockActivity target = this.target;
    // A second unbind throws. Clearing the fields and removing the listeners means the views no
    // longer hold a reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSerialNumber = null;

    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
  }
}
