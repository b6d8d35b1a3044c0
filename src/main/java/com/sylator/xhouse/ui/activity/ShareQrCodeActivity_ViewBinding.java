/*
 * Looks up ShareQrCodeActivity's QR image and its two message views in the given root and stores
 * them in the activity's fields. No listeners are set, so unbind() only nulls those fields; it
 * throws IllegalStateException on a second call.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class ShareQrCodeActivity_ViewBinding implements Unbinder {
  private ShareQrCodeActivity target;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public ShareQrCodeActivity_ViewBinding(ShareQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareQrCodeActivity_ViewBinding(ShareQrCodeActivity target, View source) {
    this.target = target;

    target.imgQr = Utils.findRequiredViewAsType(source, R.id.img_qr, "field 'imgQr'", ImageView.class);
    target.tvShowMessage = Utils.findRequiredViewAsType(source, R.id.tv_show_message, "field 'tvShowMessage'", TextView.class);
    target.tvShowMessageWithInfrared = Utils.findRequiredViewAsType(source, R.id.tv_show_message_with_infrared, "field 'tvShowMessageWithInfrared'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgQr = null;
    target.tvShowMessage = null;
    target.tvShowMessageWithInfrared = null;
  }
}
