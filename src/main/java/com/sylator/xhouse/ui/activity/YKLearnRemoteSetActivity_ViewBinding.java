/*
 * Binds the settings activity's nine views by id into its fields and routes a click on each of
 * them to onViewClicked. The constructor looks the views up in a fixed order and keeps each one in
 * a private field of its own, so that unbind can still remove the listeners after it has set the
 * activity's fields to null. After unbind the binding is cleared, and a second call throws.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class YKLearnRemoteSetActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it also serves as the check that catches a second unbind.
   */
  private YKLearnRemoteSetActivity target;

  /**
   * Kept apart from the activity's fields so that unbind can still reach each view to remove its
   * listener.
   */
  private View tvTxtNameView;
  private View deviceSetNameTvView;
  private View deviceSetNameLayoutView;
  private View imgShareView;
  private View deviceSetShareLayoutView;
  private View tvTxtBandView;
  private View deviceSetBindTvView;
  private View deviceSetBindLayoutView;
  private View deviceSetDeleteLayoutView;

  /**
   * Searches the whole window through the decor view, so the layout must already be set; onCreate
   * does this by calling setContentView before binding.
   */
  @UiThread
  public YKLearnRemoteSetActivity_ViewBinding(YKLearnRemoteSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKLearnRemoteSetActivity_ViewBinding(final YKLearnRemoteSetActivity target, View source) {
    this.target = target;

    // Each id below goes through the same steps: find the view, failing with the quoted
    // description if it is absent; cast it to the field's type; remember it; attach a click
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_txt_name, "field 'tvTxtName' and method 'onViewClicked'");
    target.tvTxtName = Utils.castView(view, R.id.tv_txt_name, "field 'tvTxtName'", TextView.class);
    tvTxtNameView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_set_name_tv, "field 'deviceSetNameTv' and method 'onViewClicked'");
    target.deviceSetNameTv = Utils.castView(view, R.id.device_set_name_tv, "field 'deviceSetNameTv'", TextView.class);
    deviceSetNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_set_name_layout, "field 'deviceSetNameLayout' and method 'onViewClicked'");
    target.deviceSetNameLayout = Utils.castView(view, R.id.device_set_name_layout, "field 'deviceSetNameLayout'", LinearLayout.class);
    deviceSetNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share icon and the share row both lead to the same share case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_set_share_layout, "field 'deviceSetShareLayout' and method 'onViewClicked'");
    target.deviceSetShareLayout = Utils.castView(view, R.id.device_set_share_layout, "field 'deviceSetShareLayout'", LinearLayout.class);
    deviceSetShareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // onViewClicked has no case for tv_txt_band, so a click on it does nothing.
    view = Utils.findRequiredView(source, R.id.tv_txt_band, "field 'tvTxtBand' and method 'onViewClicked'");
    target.tvTxtBand = Utils.castView(view, R.id.tv_txt_band, "field 'tvTxtBand'", TextView.class);
    tvTxtBandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_set_bind_tv, "field 'deviceSetBindTv' and method 'onViewClicked'");
    target.deviceSetBindTv = Utils.castView(view, R.id.device_set_bind_tv, "field 'deviceSetBindTv'", TextView.class);
    deviceSetBindTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_set_bind_layout, "field 'deviceSetBindLayout' and method 'onViewClicked'");
    target.deviceSetBindLayout = Utils.castView(view, R.id.device_set_bind_layout, "field 'deviceSetBindLayout'", LinearLayout.class);
    deviceSetBindLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete row is the only RelativeLayout; if the layout used another type, the cast would
    // fail here and name the field in its message.
    view = Utils.findRequiredView(source, R.id.device_set_delete_layout, "field 'deviceSetDeleteLayout' and method 'onViewClicked'");
    target.deviceSetDeleteLayout = Utils.castView(view, R.id.device_set_delete_layout, "field 'deviceSetDeleteLayout'", RelativeLayout.class);
    deviceSetDeleteLayoutView = view;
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
    // Read into a local first, so the null check and the field clearing both use the same
    // reference.
    YKLearnRemoteSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws instead of repeating the work.
    this.target = null;

    // From here on the activity's view fields are null, and code that uses them after unbind would
    // throw NullPointerException.
    target.tvTxtName = null;
    target.deviceSetNameTv = null;
    target.deviceSetNameLayout = null;
    target.imgShare = null;
    target.deviceSetShareLayout = null;
    target.tvTxtBand = null;
    target.deviceSetBindTv = null;
    target.deviceSetBindLayout = null;
    target.deviceSetDeleteLayout = null;

    // Removing the listeners stops a late click from calling into the activity after unbinding.
    tvTxtNameView.setOnClickListener(null);
    tvTxtNameView = null;
    deviceSetNameTvView.setOnClickListener(null);
    deviceSetNameTvView = null;
    deviceSetNameLayoutView.setOnClickListener(null);
    deviceSetNameLayoutView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    deviceSetShareLayoutView.setOnClickListener(null);
    deviceSetShareLayoutView = null;
    tvTxtBandView.setOnClickListener(null);
    tvTxtBandView = null;
    deviceSetBindTvView.setOnClickListener(null);
    deviceSetBindTvView = null;
    deviceSetBindLayoutView.setOnClickListener(null);
    deviceSetBindLayoutView = null;
    deviceSetDeleteLayoutView.setOnClickListener(null);
    deviceSetDeleteLayoutView = null;
  }
}
