/*
 * Looks the four views up under the given root, stores them in the activity's fields and sends
 * debounced btn_ok clicks to onViewClicked. unbind undoes this, and only once.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

/**
 * Binds the two password fields, their show-password boxes and the btn_ok click to the activity.
 */
public class NbDeviceSetPswActivity_ViewBinding implements Unbinder {
  private NbDeviceSetPswActivity target;

  /**
   * The OK button, kept so unbind can remove its click listener.
   */
  private View view2131296404;

  @UiThread
  public NbDeviceSetPswActivity_ViewBinding(NbDeviceSetPswActivity target) {
    // The window's decor view is the root, so any id in the activity's layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NbDeviceSetPswActivity_ViewBinding(final NbDeviceSetPswActivity target, View source) {
    this.target = target;

    View view;
    target.edtSetPsw = Utils.findRequiredViewAsType(source, R.id.edt_set_psw, "field 'edtSetPsw'", EditText.class);
    target.checkboxPsw = Utils.findRequiredViewAsType(source, R.id.checkbox_psw, "field 'checkboxPsw'", CheckBox.class);
    target.edtSurePsw = Utils.findRequiredViewAsType(source, R.id.edt_sure_psw, "field 'edtSurePsw'", EditText.class);
    target.checkboxPswSure = Utils.findRequiredViewAsType(source, R.id.checkbox_psw_sure, "field 'checkboxPswSure'", CheckBox.class);
    // Only the click is bound; the button itself is not stored in any field of the activity.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131296404 = view;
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
    NbDeviceSetPswActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSetPsw = null;
    target.checkboxPsw = null;
    target.edtSurePsw = null;
    target.checkboxPswSure = null;

    view2131296404.setOnClickListener(null);
    view2131296404 = null;
  }
}
