/*
 * Connects SmartConnFirstActivity's annotated fields and click handler to the views of its layout
 * when ButterKnife.bind is called. The constructor looks up each required id under the root view,
 * assigns the typed fields, and gives five views a debounced listener that forwards to
 * target.onClick, which switches on the view id. The clickable views are kept in this object's own
 * fields because three of them have no activity field, and unbind needs them to remove the
 * listeners. unbind may run once; it nulls the activity fields and detaches the listeners.
 */
package com.sylator.xhouse.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class SmartConnFirstActivity_ViewBinding implements Unbinder {
  private SmartConnFirstActivity target;

  private View imgBtnClearView;
  private View btnNextView;
  private View titleBtnBackView;
  private View tvNoDuduView;
  private View btnListenDuduView;

  @UiThread
  public SmartConnFirstActivity_ViewBinding(SmartConnFirstActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartConnFirstActivity_ViewBinding(final SmartConnFirstActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, fails with an exception that names the quoted field
    // description.
    target.tvSsid = Utils.findRequiredViewAsType(source, R.id.tv_ssid, "field 'tvSsid'", TextView.class);
    target.edtWifiPassword = Utils.findRequiredViewAsType(source, R.id.edt_wifi_password, "field 'edtWifiPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_btn_clear, "field 'imgBtnClear' and method 'onClick'");
    target.imgBtnClear = Utils.castView(view, R.id.img_btn_clear, "field 'imgBtnClear'", ImageButton.class);
    imgBtnClearView = view;
    // Ignores further taps until the main thread re-enables clicks after this one, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkboxPswOpt = Utils.findRequiredViewAsType(source, R.id.checkbox_psw_opt, "field 'checkboxPswOpt'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutSsid = Utils.findRequiredViewAsType(source, R.id.layout_ssid, "field 'layoutSsid'", LinearLayout.class);
    target.layoutDudu = Utils.findRequiredViewAsType(source, R.id.layout_dudu, "field 'layoutDudu'", LinearLayout.class);
    target.imgCameraBg = Utils.findRequiredViewAsType(source, R.id.img_camera_bg, "field 'imgCameraBg'", ImageView.class);
    // title_btn_back has no activity field, only a click handler, so the view is held in
    // titleBtnBackView for unbind.
    view = Utils.findRequiredView(source, R.id.title_btn_back, "method 'onClick'");
    titleBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_dudu, "method 'onClick'");
    tvNoDuduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_listen_dudu, "method 'onClick'");
    btnListenDuduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartConnFirstActivity target = this.target;
    // A second unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSsid = null;
    target.edtWifiPassword = null;
    target.imgBtnClear = null;
    target.checkboxPswOpt = null;
    target.btnNext = null;
    target.layoutSsid = null;
    target.layoutDudu = null;
    target.imgCameraBg = null;

    // Removing the listeners stops the views from keeping a reference to the activity through
    // target.
    imgBtnClearView.setOnClickListener(null);
    imgBtnClearView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    titleBtnBackView.setOnClickListener(null);
    titleBtnBackView = null;
    tvNoDuduView.setOnClickListener(null);
    tvNoDuduView = null;
    btnListenDuduView.setOnClickListener(null);
    btnListenDuduView = null;
  }
}
