/*
 * Binds the image, text and next button of AddWifiDeviceSecondActivity to its fields and sends the
 * button's clicks to its onClick; unbind reverses this. The next button is both stored in a field
 * and given the click listener, so one lookup of the view serves both.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class AddWifiDeviceSecondActivity_ViewBinding implements Unbinder {
  private AddWifiDeviceSecondActivity target;

  private View secondNextView;

  @UiThread
  public AddWifiDeviceSecondActivity_ViewBinding(AddWifiDeviceSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWifiDeviceSecondActivity_ViewBinding(final AddWifiDeviceSecondActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgSecondBg = Utils.findRequiredViewAsType(source, R.id.img_second_bg, "field 'imgSecondBg'", ImageView.class);
    target.tvSecondMsg = Utils.findRequiredViewAsType(source, R.id.tv_second_msg, "field 'tvSecondMsg'", TextView.class);
    // The description names both uses, so if the id is missing, the error says that both the field
    // and the click method need it.
    view = Utils.findRequiredView(source, R.id.btn_second_next, "field 'btnSecondNext' and method 'onClick'");
    // castView checks that the view already found is a Button, instead of looking it up again.
    target.btnSecondNext = Utils.castView(view, R.id.btn_second_next, "field 'btnSecondNext'", Button.class);
    secondNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWifiDeviceSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSecondBg = null;
    target.tvSecondMsg = null;
    // Setting the fields to null drops the activity's references to views of the layout it no
    // longer shows.
    target.btnSecondNext = null;

    secondNextView.setOnClickListener(null);
    secondNextView = null;
  }
}
