/*
 * Binds the views of YKWifiConfigActivity, as ButterKnife.bind does, and routes clicks on three of
 * them to onViewClicked. The constructor finds each view by id, casts it to its field type and
 * stores it on the target. Each clickable view is also kept here, so unbind can remove its
 * listener after clearing the target's fields.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;
import com.sylator.xhouse.ui.views.RoundProcess;

public class YKWifiConfigActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind call finds it null and throws.
   */
  private YKWifiConfigActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the target's fields
   * are cleared.
   */
  private View imgBtnClearView;
  private View btnWifiAddView;
  private View titleImgbtnRightView;

  @UiThread
  public YKWifiConfigActivity_ViewBinding(YKWifiConfigActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKWifiConfigActivity_ViewBinding(final YKWifiConfigActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.tvWifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tvWifiName'", TextView.class);
    target.edtWifiPassword = Utils.findRequiredViewAsType(source, R.id.edt_wifi_password, "field 'edtWifiPassword'", EditText.class);
    // Clickable views are looked up first and cast separately, because the plain view is also
    // needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.img_btn_clear, "field 'imgBtnClear' and method 'onViewClicked'");
    target.imgBtnClear = Utils.castView(view, R.id.img_btn_clear, "field 'imgBtnClear'", ImageButton.class);
    imgBtnClearView = view;
    // DebouncingOnClickListener drops a click that comes while the previous one is still being
    // handled, so a double tap does not start provisioning twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBoxPswOpt = Utils.findRequiredViewAsType(source, R.id.checkbox_psw_opt, "field 'checkBoxPswOpt'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_wifi_add, "field 'btnWifiAdd' and method 'onViewClicked'");
    target.btnWifiAdd = Utils.castView(view, R.id.btn_wifi_add, "field 'btnWifiAdd'", Button.class);
    btnWifiAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutPasswrod = Utils.findRequiredViewAsType(source, R.id.layout_passwrod, "field 'layoutPasswrod'", RelativeLayout.class);
    target.roundProcess = Utils.findRequiredViewAsType(source, R.id.round_process, "field 'roundProcess'", RoundProcess.class);
    target.layoutProcess = Utils.findRequiredViewAsType(source, R.id.layout_process, "field 'layoutProcess'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight' and method 'onViewClicked'");
    target.titleImgbtnRight = Utils.castView(view, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    titleImgbtnRightView = view;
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
    YKWifiConfigActivity target = this.target;
    // A second call to unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWifiName = null;
    target.edtWifiPassword = null;
    target.imgBtnClear = null;
    target.checkBoxPswOpt = null;
    target.btnWifiAdd = null;
    target.layoutPasswrod = null;
    target.roundProcess = null;
    target.layoutProcess = null;
    target.titleImgbtnRight = null;

    // Removing the listeners lets the views drop their references to the activity.
    imgBtnClearView.setOnClickListener(null);
    imgBtnClearView = null;
    btnWifiAddView.setOnClickListener(null);
    btnWifiAddView = null;
    titleImgbtnRightView.setOnClickListener(null);
    titleImgbtnRightView = null;
  }
}
