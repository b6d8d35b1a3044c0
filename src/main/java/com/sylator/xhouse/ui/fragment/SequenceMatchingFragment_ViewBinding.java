/*
 * Connects SequenceMatchingFragment's view fields to the views of a given layout and sends taps on
 * the up, ok and down buttons to the fragment's onViewClicked(View) through one shared debouncing
 * listener. The three button views are kept here so that unbind can detach the listener. unbind
 * clears every field it set, so it may run only once.
 */
package com.sylator.xhouse.ui.fragment;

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

/**
 * Binds the sequence-matching views; the up, ok and down buttons call onViewClicked(View).
 */
public class SequenceMatchingFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private SequenceMatchingFragment target;

  private View viewBtnUpOpt;
  private View viewBtnOk;
  private View viewBtnDownOpt;

  @UiThread
  public SequenceMatchingFragment_ViewBinding(final SequenceMatchingFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view is of
    // another type.
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.imgMatching = Utils.findRequiredViewAsType(source, R.id.img_matching, "field 'imgMatching'", ImageView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvDeviceTypeName = Utils.findRequiredViewAsType(source, R.id.tv_device_type_name, "field 'tvDeviceTypeName'", TextView.class);
    target.tvCurrentPositon = Utils.findRequiredViewAsType(source, R.id.tv_current_positon, "field 'tvCurrentPositon'", TextView.class);
    target.tvCurrentTotal = Utils.findRequiredViewAsType(source, R.id.tv_current_total, "field 'tvCurrentTotal'", TextView.class);
    target.tvDeviceType2 = Utils.findRequiredViewAsType(source, R.id.tv_device_type2, "field 'tvDeviceType2'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    // One listener serves all three buttons. Debouncing drops rapid repeat taps, and the fragment
    // tells the buttons apart by view id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // The raw view is kept for unbind, then cast to Button for the field.
    viewBtnUpOpt = Utils.findRequiredView(source, R.id.btn_up_opt, "field 'btnUpOpt' and method 'onViewClicked'");
    target.btnUpOpt = Utils.castView(viewBtnUpOpt, R.id.btn_up_opt, "field 'btnUpOpt'", Button.class);
    viewBtnUpOpt.setOnClickListener(click);
    viewBtnOk = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(viewBtnOk, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk.setOnClickListener(click);
    viewBtnDownOpt = Utils.findRequiredView(source, R.id.btn_down_opt, "field 'btnDownOpt' and method 'onViewClicked'");
    target.btnDownOpt = Utils.castView(viewBtnDownOpt, R.id.btn_down_opt, "field 'btnDownOpt'", Button.class);
    viewBtnDownOpt.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    SequenceMatchingFragment target = this.target;
    // A second call throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLine = null;
    target.imgMatching = null;
    target.tvDeviceType = null;
    target.tvDeviceTypeName = null;
    target.tvCurrentPositon = null;
    target.tvCurrentTotal = null;
    target.tvDeviceType2 = null;
    target.tvDeviceName = null;
    target.btnUpOpt = null;
    target.btnOk = null;
    target.btnDownOpt = null;

    // Removing the listeners stops taps from reaching the fragment after unbinding.
    viewBtnUpOpt.setOnClickListener(null);
    viewBtnUpOpt = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnDownOpt.setOnClickListener(null);
    viewBtnDownOpt = null;
  }
}
