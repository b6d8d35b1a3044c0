/*
 * Binds the activity's @BindView fields to views in its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * looks up each id under the given root, and findRequiredViewAsType throws if a view is missing or
 * has the wrong type. unbind nulls each field and throws on a second call.
 */
package com.sylator.xhouse.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class CamerNetWorkSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private CamerNetWorkSetActivity target;

  @UiThread
  public CamerNetWorkSetActivity_ViewBinding(CamerNetWorkSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CamerNetWorkSetActivity_ViewBinding(CamerNetWorkSetActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message when the lookup fails.
    target.titleBtnBack = Utils.findRequiredViewAsType(source, R.id.title_btn_back, "field 'titleBtnBack'", ImageButton.class);
    target.titleTvText = Utils.findRequiredViewAsType(source, R.id.title_tv_text, "field 'titleTvText'", TextView.class);
    target.titleImgbtnRight = Utils.findRequiredViewAsType(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    target.titleBtnRight = Utils.findRequiredViewAsType(source, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    target.tvWiredNetWork = Utils.findRequiredViewAsType(source, R.id.tv_wired_netWork, "field 'tvWiredNetWork'", TextView.class);
    target.cbWiredNetwork = Utils.findRequiredViewAsType(source, R.id.cb_wired_network, "field 'cbWiredNetwork'", CheckBox.class);
    target.llWiredNetWork = Utils.findRequiredViewAsType(source, R.id.ll_wired_netWork, "field 'llWiredNetWork'", LinearLayout.class);
    target.tvWifiNetWork = Utils.findRequiredViewAsType(source, R.id.tv_wifi_netWork, "field 'tvWifiNetWork'", TextView.class);
    target.cbWifiNewwork = Utils.findRequiredViewAsType(source, R.id.cb_wifi_newwork, "field 'cbWifiNewwork'", CheckBox.class);
    target.llWifiNetWork = Utils.findRequiredViewAsType(source, R.id.ll_wifi_netWork, "field 'llWifiNetWork'", LinearLayout.class);
    target.rvWifiList = Utils.findRequiredViewAsType(source, R.id.rv_wifi_list, "field 'rvWifiList'", RecyclerView.class);
    target.tvConnectWifi = Utils.findRequiredViewAsType(source, R.id.tv_connect_wifi, "field 'tvConnectWifi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CamerNetWorkSetActivity target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBtnBack = null;
    target.titleTvText = null;
    target.titleImgbtnRight = null;
    target.titleBtnRight = null;
    target.tvWiredNetWork = null;
    target.cbWiredNetwork = null;
    target.llWiredNetWork = null;
    target.tvWifiNetWork = null;
    target.cbWifiNewwork = null;
    target.llWifiNetWork = null;
    target.rvWifiList = null;
    target.tvConnectWifi = null;
  }
}
