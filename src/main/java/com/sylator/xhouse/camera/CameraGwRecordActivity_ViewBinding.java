/*
 * Binds the record list screen's four views into the activity's fields and forwards clicks on the
 * date text to its onClick method. The date view is also kept here so that unbind can remove its
 * listener. unbind nulls the target's fields and throws if it is called a second time.
 */
package com.sylator.xhouse.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class CameraGwRecordActivity_ViewBinding implements Unbinder {
  private CameraGwRecordActivity target;

  private View tvDateView;

  @UiThread
  public CameraGwRecordActivity_ViewBinding(CameraGwRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraGwRecordActivity_ViewBinding(final CameraGwRecordActivity target, View source) {
    this.target = target;

    View view;
    target.titleTvText = Utils.findRequiredViewAsType(source, R.id.title_tv_text, "field \'titleTvText\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field \'tvDate\' and method \'onClick\'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field \'tvDate\'", TextView.class);
    tvDateView = view;
    // Only tv_date gets a listener, so the activity's onClick has to handle just that id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleImgbtnRight = Utils.findRequiredViewAsType(source, R.id.title_imgbtn_right, "field \'titleImgbtnRight\'", ImageButton.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field \'rvRecord\'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraGwRecordActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of reaching
    // views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTvText = null;
    target.tvDate = null;
    target.titleImgbtnRight = null;
    target.rvRecord = null;

    tvDateView.setOnClickListener(null);
    tvDateView = null;
  }
}
