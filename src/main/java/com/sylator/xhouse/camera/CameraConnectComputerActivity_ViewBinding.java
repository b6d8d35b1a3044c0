/*
 * Connects a CameraConnectComputerActivity to its layout. The constructor stores the title text,
 * password field, save button and connect box in the activity's fields. It sends clicks on the
 * save button, the connect box and the change-password view to onViewClicked. The change-password
 * view is found only for its click and is never stored in a field. unbind clears the fields and
 * the three listeners, and it throws if it runs a second time.
 */
package com.sylator.xhouse.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class CameraConnectComputerActivity_ViewBinding implements Unbinder {
  private CameraConnectComputerActivity target;

  private View btnSaveView;

  private View cbConnectView;

  /**
   * This reference is the only one that reaches the change-password view, since the activity has
   * no field for it. Without it, unbind could not remove that listener.
   */
  private View changePwdView;

  @UiThread
  public CameraConnectComputerActivity_ViewBinding(CameraConnectComputerActivity target) {
    // Uses the window's decor view as the source, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraConnectComputerActivity_ViewBinding(final CameraConnectComputerActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTvText = Utils.findRequiredViewAsType(source, R.id.title_tv_text, "field 'titleTvText'", TextView.class);
    target.etChangepwd = Utils.findRequiredViewAsType(source, R.id.et_changepwd, "field 'etChangepwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_connect, "field 'cbConnect' and method 'onViewClicked'");
    target.cbConnect = Utils.castView(view, R.id.cb_connect, "field 'cbConnect'", CheckBox.class);
    cbConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because this id is needed just for its click handler.
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "method 'onViewClicked'");
    changePwdView = view;
    // Like the other two listeners, this one goes to onViewClicked, where the activity checks the
    // view id to choose the tv_change_pwd branch.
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
    CameraConnectComputerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target here makes any second unbind throw at the check above.
    this.target = null;

    target.titleTvText = null;
    target.etChangepwd = null;
    target.btnSave = null;
    target.cbConnect = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    cbConnectView.setOnClickListener(null);
    cbConnectView = null;
    // Removing the listener means this view no longer refers to the activity once unbind returns.
    changePwdView.setOnClickListener(null);
    changePwdView = null;
  }
}
