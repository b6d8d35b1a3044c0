/*
 * Connects NbDeviceAddUserActivity's name field and OK button to their views, and clears those
 * links again on unbind.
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

public class NbDeviceAddUserActivity_ViewBinding implements Unbinder {
  private NbDeviceAddUserActivity target;

  private View view2131296404;

  @UiThread
  public NbDeviceAddUserActivity_ViewBinding(NbDeviceAddUserActivity target) {
    // With no source view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NbDeviceAddUserActivity_ViewBinding(final NbDeviceAddUserActivity target, View source) {
    this.target = target;

    View view;
    // A lookup throws when the id is missing, and the quoted text names the field or method in
    // that error.
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131296404 = view;
    // DebouncingOnClickListener drops a rapid repeat click, so one tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NbDeviceAddUserActivity target = this.target;
    // A second unbind throws because target is already null. Nulling target, the field and the
    // listener drops the references back to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUserName = null;

    view2131296404.setOnClickListener(null);
    view2131296404 = null;
  }
}
