/*
 * Does the same view wiring for SmartConnSecondActivity: it fills that activity's five view fields
 * from the layout and routes clicks on btn_send, title_btn_back and tv_listen_fail to its onClick.
 * The clicked views are kept here so unbind can clear their listeners; unbind also nulls the
 * fields and may be called only once.
 */
package com.sylator.xhouse.camera;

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

public class SmartConnSecondActivity_ViewBinding implements Unbinder {
  private SmartConnSecondActivity target;

  private View btnSendView;
  private View titleBtnBackView;
  private View tvListenFailView;

  @UiThread
  public SmartConnSecondActivity_ViewBinding(SmartConnSecondActivity target) {
    // The root is the window's decor view, which requires the activity's content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartConnSecondActivity_ViewBinding(final SmartConnSecondActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted description, when the id is absent or the view has
    // another type.
    target.layoutSendDudu = Utils.findRequiredViewAsType(source, R.id.layout_send_dudu, "field 'layoutSendDudu'", LinearLayout.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.layoutProcess = Utils.findRequiredViewAsType(source, R.id.layout_process, "field 'layoutProcess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgCameraBg = Utils.findRequiredViewAsType(source, R.id.img_camera_bg, "field 'imgCameraBg'", ImageView.class);
    // title_btn_back and tv_listen_fail are bound only for clicks, with no activity field.
    view = Utils.findRequiredView(source, R.id.title_btn_back, "method 'onClick'");
    titleBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_listen_fail, "method 'onClick'");
    tvListenFailView = view;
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
    SmartConnSecondActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSendDudu = null;
    target.tvSecond = null;
    target.layoutProcess = null;
    target.btnSend = null;
    target.imgCameraBg = null;

    // Detaching the listeners drops the references from these views to the activity.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    titleBtnBackView.setOnClickListener(null);
    titleBtnBackView = null;
    tvListenFailView.setOnClickListener(null);
    tvListenFailView = null;
  }
}
