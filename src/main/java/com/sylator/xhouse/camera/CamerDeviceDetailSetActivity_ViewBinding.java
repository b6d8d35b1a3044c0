/*
 * Wires CamerDeviceDetailSetActivity to its layout: it assigns all eight @BindView fields and
 * attaches a listener that forwards clicks to onViewClicked on the three rows the activity
 * handles. unbind nulls every field and detaches those listeners, so the views no longer refer
 * back to the activity.
 */
package com.sylator.xhouse.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class CamerDeviceDetailSetActivity_ViewBinding implements Unbinder {
  private CamerDeviceDetailSetActivity target;

  private View view2131297184;

  private View view2131297103;

  private View view2131297283;

  @UiThread
  public CamerDeviceDetailSetActivity_ViewBinding(CamerDeviceDetailSetActivity target) {
    // The decor view is the window's root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CamerDeviceDetailSetActivity_ViewBinding(final CamerDeviceDetailSetActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTvText = Utils.findRequiredViewAsType(source, R.id.title_tv_text, "field 'titleTvText'", TextView.class);
    target.titleBtnBack = Utils.findRequiredViewAsType(source, R.id.title_btn_back, "field 'titleBtnBack'", ImageButton.class);
    target.titleImgbtnRight = Utils.findRequiredViewAsType(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    target.titleBtnRight = Utils.findRequiredViewAsType(source, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    // Each clickable row is both a field and a click source: findRequiredView fetches the plain
    // View, castView checks that it is a LinearLayout and throws if not, and the raw view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.layout_recode_quality, "field 'layoutRecodeQuality' and method 'onViewClicked'");
    target.layoutRecodeQuality = Utils.castView(view, R.id.layout_recode_quality, "field 'layoutRecodeQuality'", LinearLayout.class);
    view2131297184 = view;
    // DebouncingOnClickListener ignores a repeat click until the main thread has run the re-enable
    // it posts after each click, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tvDeviceId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_img_sound, "field 'layoutImgSound' and method 'onViewClicked'");
    target.layoutImgSound = Utils.castView(view, R.id.layout_img_sound, "field 'layoutImgSound'", LinearLayout.class);
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_whihte_light, "field 'layoutWhihteLight' and method 'onViewClicked'");
    target.layoutWhihteLight = Utils.castView(view, R.id.layout_whihte_light, "field 'layoutWhihteLight'", LinearLayout.class);
    view2131297283 = view;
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
    CamerDeviceDetailSetActivity target = this.target;
    // The first unbind clears target below, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTvText = null;
    target.titleBtnBack = null;
    target.titleImgbtnRight = null;
    target.titleBtnRight = null;
    target.layoutRecodeQuality = null;
    target.tvDeviceId = null;
    target.layoutImgSound = null;
    target.layoutWhihteLight = null;

    // Each anonymous listener holds the activity, so leaving it attached would keep the activity
    // reachable from its views.
    view2131297184.setOnClickListener(null);
    view2131297184 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;
    view2131297283.setOnClickListener(null);
    view2131297283 = null;
  }
}
