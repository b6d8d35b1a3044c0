/*
 * Connects a LimitedPasswordFragment to its inflated layout. The constructor looks up each
 * required view under the root, stores it in the fragment's fields, and attaches click listeners
 * that forward to the fragment's onViewClicked methods. Each view that gets a listener is also
 * kept in a private field, so unbind can remove exactly those listeners after it clears the
 * fragment's view fields. unbind works once per binding; a second call throws because the target
 * reference is already null.
 */
package com.sylator.xhouse.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class LimitedPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  private LimitedPasswordFragment target;

  private View view2131297233;

  private View view2131297082;

  private View viewSource;

  private View view2131297748;

  private View view2131296399;

  @UiThread
  public LimitedPasswordFragment_ViewBinding(final LimitedPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.tvLockId = Utils.findRequiredViewAsType(source, R.id.tv_lock_id, "field 'tvLockId'", TextView.class);
    target.edtAdminPsw = Utils.findRequiredViewAsType(source, R.id.edt_admin_psw, "field 'edtAdminPsw'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.tvPsw = Utils.findRequiredViewAsType(source, R.id.tv_psw, "field 'tvPsw'", TextView.class);
    // findRequiredView throws an exception naming the quoted field and method when the id is
    // missing under source, so a layout without this row fails at bind time instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.layout_star_time, "field 'layoutStarTime' and method 'onViewClicked'");
    target.layoutStarTime = Utils.castView(view, R.id.layout_star_time, "field 'layoutStarTime'", RelativeLayout.class);
    view2131297233 = view;
    // DebouncingOnClickListener ignores a repeat tap that lands before its reset runs on the main
    // thread, so a quick double tap reaches the fragment once; the clicked view is passed on so
    // the fragment can tell the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_finish_time, "field 'layoutFinishTime' and method 'onViewClicked'");
    target.layoutFinishTime = Utils.castView(view, R.id.layout_finish_time, "field 'layoutFinishTime'", RelativeLayout.class);
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root view itself is clickable too, and unlike the other views it calls the no-argument
    // onViewClicked, so the fragment needs both overloads.
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The copy and make-password views get listeners but no fragment field, so only the private
    // fields here keep hold of them.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    view2131297748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_psw, "method 'onViewClicked'");
    view2131296399 = view;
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
    LimitedPasswordFragment target = this.target;
    // Clearing this.target right after the check makes any later call fail here instead of
    // reaching the released views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLockId = null;
    target.edtAdminPsw = null;
    target.tvStartTime = null;
    target.tvFinishTime = null;
    target.tvPsw = null;
    target.layoutStarTime = null;
    target.layoutFinishTime = null;

    view2131297233.setOnClickListener(null);
    view2131297233 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
    view2131297748.setOnClickListener(null);
    view2131297748 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
  }
}
