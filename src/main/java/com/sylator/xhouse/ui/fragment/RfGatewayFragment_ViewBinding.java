/*
 * Connects RfGatewayFragment's views to its fields and its scan button to onViewClicked;
 * ButterKnife.bind returns this object as the fragment's unbinder. Lookups fail at once if a view
 * id is missing or has the wrong type, and unbind reverses everything.
 */
package com.sylator.xhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class RfGatewayFragment_ViewBinding implements Unbinder {
  private RfGatewayFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View viewBtnScanAdd;

  @UiThread
  public RfGatewayFragment_ViewBinding(final RfGatewayFragment target, View source) {
    this.target = target;

    target.tvGatewayHostAlias = Utils.findRequiredViewAsType(source, R.id.tv_gateway_host_alias, "field 'tvGatewayHostAlias'", TextView.class);
    target.tvGatewayHostNo = Utils.findRequiredViewAsType(source, R.id.tv_gateway_host_no, "field 'tvGatewayHostNo'", TextView.class);
    target.recycleUserList = Utils.findRequiredViewAsType(source, R.id.recycle_user_list, "field 'recycleUserList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_scan_add, "field 'btnScanAdd' and method 'onViewClicked'");
    target.btnScanAdd = Utils.castView(view, R.id.btn_scan_add, "field 'btnScanAdd'", Button.class);
    viewBtnScanAdd = view;
    // The debouncing listener drops repeated clicks that arrive before the first is handled, so a
    // double tap starts one scan.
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
    RfGatewayFragment target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGatewayHostAlias = null;
    target.tvGatewayHostNo = null;
    target.recycleUserList = null;
    target.btnScanAdd = null;

    // Detaches the listener so the button no longer holds a reference to the fragment.
    viewBtnScanAdd.setOnClickListener(null);
    viewBtnScanAdd = null;
  }
}
