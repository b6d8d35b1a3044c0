/*
 * Attaches and detaches DefensePlanActivity's tpTime field: the constructors look up R.id.tp_time
 * in a view tree and assign it to the field, and unbind sets it back to null.
 */
package com.sylator.xhouse.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class DefensePlanActivity_ViewBinding implements Unbinder {
  private DefensePlanActivity target;

  @UiThread
  public DefensePlanActivity_ViewBinding(DefensePlanActivity target) {
    // With no source view given, the lookup runs against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefensePlanActivity_ViewBinding(DefensePlanActivity target, View source) {
    this.target = target;

    target.tpTime = Utils.findRequiredViewAsType(source, R.id.tp_time, "field 'tpTime'", TimePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefensePlanActivity target = this.target;
    // unbind may be called only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tpTime = null;
  }
}
