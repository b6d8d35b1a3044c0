/*
 * Looks up the six views that WiredAddSecondStepActivity declares with BindView and assigns them
 * to its fields; unbind sets those fields back to null. The one-argument constructor uses the
 * activity's window decor view as the root, while the two-argument one searches any root view it
 * is given. A binding can be unbound only once.
 */
package com.sylator.xhouse.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class WiredAddSecondStepActivity_ViewBinding implements Unbinder {
  private WiredAddSecondStepActivity target;

  @UiThread
  public WiredAddSecondStepActivity_ViewBinding(WiredAddSecondStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WiredAddSecondStepActivity_ViewBinding(WiredAddSecondStepActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the stated class.
    // The quoted text names the field in that error.
    target.titleBtnBack = Utils.findRequiredViewAsType(source, R.id.title_btn_back, "field 'titleBtnBack'", ImageButton.class);
    target.titleTvText = Utils.findRequiredViewAsType(source, R.id.title_tv_text, "field 'titleTvText'", TextView.class);
    target.titleImgbtnRight = Utils.findRequiredViewAsType(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    target.titleBtnRight = Utils.findRequiredViewAsType(source, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    target.recyclerAp = Utils.findRequiredViewAsType(source, R.id.recycler_ap, "field 'recyclerAp'", RecyclerView.class);
    target.tvNoFind = Utils.findRequiredViewAsType(source, R.id.tv_no_find, "field 'tvNoFind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WiredAddSecondStepActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBtnBack = null;
    target.titleTvText = null;
    target.titleImgbtnRight = null;
    target.titleBtnRight = null;
    target.recyclerAp = null;
    target.tvNoFind = null;
  }
}
