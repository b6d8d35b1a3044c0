/*
 * Fills the activity's annotated view fields from the views under a source view and routes clicks
 * on the add button to onViewClicked; unbind reverses both steps.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;
import com.sylator.xhouse.ui.views.RoundProcess;

public class AddZigbeeDeviceActivity_ViewBinding implements Unbinder {
  private AddZigbeeDeviceActivity target;

  private View btnAddView;

  @UiThread
  public AddZigbeeDeviceActivity_ViewBinding(AddZigbeeDeviceActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddZigbeeDeviceActivity_ViewBinding(final AddZigbeeDeviceActivity target, View source) {
    this.target = target;

    target.imgDeviceGif = Utils.findRequiredViewAsType(source, R.id.img_device_gif, "field 'imgDeviceGif'", ImageView.class);
    target.tvAddMsg2 = Utils.findRequiredViewAsType(source, R.id.tv_add_msg2, "field 'tvAddMsg2'", TextView.class);
    View view;
    // The button view is kept in btnAddView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'layoutAdd'", LinearLayout.class);
    target.roundProcess = Utils.findRequiredViewAsType(source, R.id.round_process, "field 'roundProcess'", RoundProcess.class);
    target.tvAddMsgConnecting = Utils.findRequiredViewAsType(source, R.id.tv_add_msg_connecting, "field 'tvAddMsgConnecting'", TextView.class);
    target.tvAddMsgClose = Utils.findRequiredViewAsType(source, R.id.tv_add_msg_close, "field 'tvAddMsgClose'", TextView.class);
    target.layoutProcess = Utils.findRequiredViewAsType(source, R.id.layout_process, "field 'layoutProcess'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddZigbeeDeviceActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDeviceGif = null;
    target.tvAddMsg2 = null;
    target.btnAdd = null;
    target.layoutAdd = null;
    target.roundProcess = null;
    target.tvAddMsgConnecting = null;
    target.tvAddMsgClose = null;
    target.layoutProcess = null;

    // Detaching the listener and nulling the fields stops this binding from keeping the activity's
    // views reachable.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
