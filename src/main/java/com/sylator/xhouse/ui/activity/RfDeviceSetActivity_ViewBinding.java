/*
 * Looks up the views of an RfDeviceSetActivity layout by id, casts them to their widget types and
 * stores them in the activity's fields, and attaches a debounced click listener to 24 of them that
 * forwards each tap to the activity's one onViewClicked(View) handler. The constructor does all
 * the binding at once and keeps a private reference to every view that got a listener. unbind()
 * reverses this: it nulls the activity's fields and detaches the listeners. It may run only once
 * after the constructor, because a second call finds target already null and throws
 * IllegalStateException.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class RfDeviceSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind() clears it to null, and that
   * null is how a repeated unbind() is detected.
   */
  private RfDeviceSetActivity target;

  /**
   * Each of these fields keeps the raw view that received a click listener, apart from the typed
   * activity field, so unbind() can still clear the listener after the activity's reference is
   * nulled. imgCheckUpdateView, tvScanView and imgScanView have no activity field at all, so these
   * fields are the only references to them.
   */
  private View tvDeviceNameView;
  private View tvSetRfNameView;
  private View layoutSetRfNameView;
  private View tvLookDeviceNoView;
  private View tvSetRfNoView;
  private View layoutLookDeviceNoView;
  private View tvRfDeviceKeyNameView;
  private View layoutRfDeviceKeyNameView;
  private View tvRfShareView;
  private View layoutRfDeviceShareView;
  private View imgbtnDeleteRfDeviceView;
  private View btnDeleteRfDeviceView;
  private View layoutDeleteRfDeviceView;
  private View tvChangePrimaryUserView;
  private View layoutChangePrimaryUserView;
  private View tvRfCheckUpdateeView;
  private View layoutRfDeviceCheckUpdateView;
  private View tvRfAddGuideView;
  private View imgRfAddGuideView;
  private View layoutRfDeviceAddGuideView;
  private View layoutScanView;
  private View imgCheckUpdateView;
  private View tvScanView;
  private View imgScanView;

  /**
   * Binds against the window's decor view, so each id is searched across the whole activity
   * content. setContentView must already have run, or every required lookup below fails.
   */
  @UiThread
  public RfDeviceSetActivity_ViewBinding(RfDeviceSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RfDeviceSetActivity_ViewBinding(final RfDeviceSetActivity target, View source) {
    this.target = target;

    // view is reused for each block. A block finds the required view, casts it into the activity
    // field, remembers it in the matching private field and sets a listener that calls
    // target.onViewClicked.
    View view;
    // The quoted string is used only in the error message: findRequiredView throws
    // IllegalStateException if the id is absent from source. castView throws if the view found is
    // not the requested class, for example if tv_device_name stopped being a TextView in the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_device_name, "field 'tvDeviceName' and method 'onViewClicked'");
    target.tvDeviceName = Utils.castView(view, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    tvDeviceNameView = view;
    // DebouncingOnClickListener accepts a click only if its shared enabled flag is set. It then
    // clears the flag and posts a task to set it again. A second tap on any debounced view before
    // that task runs is dropped, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through because all of these listeners call the same method.
        // Its id is the only thing that tells the handler which view was tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_rf_name, "field 'tvSetRfName' and method 'onViewClicked'");
    target.tvSetRfName = Utils.castView(view, R.id.tv_set_rf_name, "field 'tvSetRfName'", TextView.class);
    tvSetRfNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Row layouts get their own listener as well as the text views. A tap on either one reaches
    // onViewClicked, each with a different id.
    view = Utils.findRequiredView(source, R.id.layout_set_rf_name, "field 'layoutSetRfName' and method 'onViewClicked'");
    target.layoutSetRfName = Utils.castView(view, R.id.layout_set_rf_name, "field 'layoutSetRfName'", LinearLayout.class);
    layoutSetRfNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_device_no, "field 'tvLookDeviceNo' and method 'onViewClicked'");
    target.tvLookDeviceNo = Utils.castView(view, R.id.tv_look_device_no, "field 'tvLookDeviceNo'", TextView.class);
    tvLookDeviceNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_rf_no, "field 'tvSetRfNo' and method 'onViewClicked'");
    target.tvSetRfNo = Utils.castView(view, R.id.tv_set_rf_no, "field 'tvSetRfNo'", TextView.class);
    tvSetRfNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_look_device_no, "field 'layoutLookDeviceNo' and method 'onViewClicked'");
    target.layoutLookDeviceNo = Utils.castView(view, R.id.layout_look_device_no, "field 'layoutLookDeviceNo'", LinearLayout.class);
    layoutLookDeviceNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rf_device_key_name, "field 'tvRfDeviceKeyName' and method 'onViewClicked'");
    target.tvRfDeviceKeyName = Utils.castView(view, R.id.tv_rf_device_key_name, "field 'tvRfDeviceKeyName'", TextView.class);
    tvRfDeviceKeyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rf_device_key_name, "field 'layoutRfDeviceKeyName' and method 'onViewClicked'");
    // This row is cast to RelativeLayout, unlike the LinearLayout rows above. The activity field
    // type and the layout must agree, or castView throws.
    target.layoutRfDeviceKeyName = Utils.castView(view, R.id.layout_rf_device_key_name, "field 'layoutRfDeviceKeyName'", RelativeLayout.class);
    layoutRfDeviceKeyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Separator views like this are bound as plain View, with no cast and no listener. They get no
    // private field because there is nothing to detach later.
    target.viewLineRemoteKeys = Utils.findRequiredView(source, R.id.view_line_remote_keys, "field 'viewLineRemoteKeys'");
    view = Utils.findRequiredView(source, R.id.tv_rf_share, "field 'tvRfShare' and method 'onViewClicked'");
    target.tvRfShare = Utils.castView(view, R.id.tv_rf_share, "field 'tvRfShare'", TextView.class);
    tvRfShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rf_device_share, "field 'layoutRfDeviceShare' and method 'onViewClicked'");
    target.layoutRfDeviceShare = Utils.castView(view, R.id.layout_rf_device_share, "field 'layoutRfDeviceShare'", RelativeLayout.class);
    layoutRfDeviceShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_delete_rf_device, "field 'imgbtnDeleteRfDevice' and method 'onViewClicked'");
    target.imgbtnDeleteRfDevice = Utils.castView(view, R.id.imgbtn_delete_rf_device, "field 'imgbtnDeleteRfDevice'", ImageButton.class);
    imgbtnDeleteRfDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_rf_device, "field 'btnDeleteRfDevice' and method 'onViewClicked'");
    target.btnDeleteRfDevice = Utils.castView(view, R.id.btn_delete_rf_device, "field 'btnDeleteRfDevice'", Button.class);
    btnDeleteRfDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_delete_rf_device, "field 'layoutDeleteRfDevice' and method 'onViewClicked'");
    target.layoutDeleteRfDevice = Utils.castView(view, R.id.layout_delete_rf_device, "field 'layoutDeleteRfDevice'", RelativeLayout.class);
    layoutDeleteRfDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step for fields without a click
    // handler. The lookup still throws if the id is missing.
    target.tvBindHostName = Utils.findRequiredViewAsType(source, R.id.tv_bind_host_name, "field 'tvBindHostName'", TextView.class);
    target.viewLineBindRf = Utils.findRequiredView(source, R.id.view_line_bind_rf, "field 'viewLineBindRf'");
    target.layoutBindRf = Utils.findRequiredViewAsType(source, R.id.layout_bind_rf, "field 'layoutBindRf'", LinearLayout.class);
    target.viewLineChangePrimaryUser = Utils.findRequiredView(source, R.id.view_line_change_primary_user, "field 'viewLineChangePrimaryUser'");
    view = Utils.findRequiredView(source, R.id.tv_change_primary_user, "field 'tvChangePrimaryUser' and method 'onViewClicked'");
    target.tvChangePrimaryUser = Utils.castView(view, R.id.tv_change_primary_user, "field 'tvChangePrimaryUser'", TextView.class);
    tvChangePrimaryUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_change_primary_user, "field 'layoutChangePrimaryUser' and method 'onViewClicked'");
    target.layoutChangePrimaryUser = Utils.castView(view, R.id.layout_change_primary_user, "field 'layoutChangePrimaryUser'", RelativeLayout.class);
    layoutChangePrimaryUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewLineCheckUpdate = Utils.findRequiredView(source, R.id.view_line_check_update, "field 'viewLineCheckUpdate'");
    // The id tv_rf_check_updatee and the field tvRfCheckUpdatee must match the layout and the
    // activity exactly as spelled here.
    view = Utils.findRequiredView(source, R.id.tv_rf_check_updatee, "field 'tvRfCheckUpdatee' and method 'onViewClicked'");
    target.tvRfCheckUpdatee = Utils.castView(view, R.id.tv_rf_check_updatee, "field 'tvRfCheckUpdatee'", TextView.class);
    tvRfCheckUpdateeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rf_device_check_update, "field 'layoutRfDeviceCheckUpdate' and method 'onViewClicked'");
    target.layoutRfDeviceCheckUpdate = Utils.castView(view, R.id.layout_rf_device_check_update, "field 'layoutRfDeviceCheckUpdate'", RelativeLayout.class);
    layoutRfDeviceCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewLineGuide = Utils.findRequiredView(source, R.id.view_line_guide, "field 'viewLineGuide'");
    view = Utils.findRequiredView(source, R.id.tv_rf_add_guide, "field 'tvRfAddGuide' and method 'onViewClicked'");
    target.tvRfAddGuide = Utils.castView(view, R.id.tv_rf_add_guide, "field 'tvRfAddGuide'", TextView.class);
    tvRfAddGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rf_add_guide, "field 'imgRfAddGuide' and method 'onViewClicked'");
    target.imgRfAddGuide = Utils.castView(view, R.id.img_rf_add_guide, "field 'imgRfAddGuide'", ImageView.class);
    imgRfAddGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rf_device_add_guide, "field 'layoutRfDeviceAddGuide' and method 'onViewClicked'");
    target.layoutRfDeviceAddGuide = Utils.castView(view, R.id.layout_rf_device_add_guide, "field 'layoutRfDeviceAddGuide'", RelativeLayout.class);
    layoutRfDeviceAddGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_scan, "field 'layoutScan' and method 'onViewClicked'");
    target.layoutScan = Utils.castView(view, R.id.layout_scan, "field 'layoutScan'", LinearLayout.class);
    layoutScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_check_update, tv_scan and img_scan are bound only for clicks. The description names just
    // the method, no activity field is assigned, and the view lives only in its private field.
    view = Utils.findRequiredView(source, R.id.img_check_update, "method 'onViewClicked'");
    imgCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onViewClicked'");
    imgScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and this.target is nulled before any work. A second call then
    // hits the null check and throws instead of clearing views again.
    RfDeviceSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each activity field bound in the constructor is set back to null, so the activity holds no
    // view references afterwards. Activity code that reads these fields after unbinding gets null.
    target.tvDeviceName = null;
    target.tvSetRfName = null;
    target.layoutSetRfName = null;
    target.tvLookDeviceNo = null;
    target.tvSetRfNo = null;
    target.layoutLookDeviceNo = null;
    target.tvRfDeviceKeyName = null;
    target.layoutRfDeviceKeyName = null;
    target.viewLineRemoteKeys = null;
    target.tvRfShare = null;
    target.layoutRfDeviceShare = null;
    target.imgbtnDeleteRfDevice = null;
    target.btnDeleteRfDevice = null;
    target.layoutDeleteRfDevice = null;
    target.tvBindHostName = null;
    target.viewLineBindRf = null;
    target.layoutBindRf = null;
    target.viewLineChangePrimaryUser = null;
    target.tvChangePrimaryUser = null;
    target.layoutChangePrimaryUser = null;
    target.viewLineCheckUpdate = null;
    target.tvRfCheckUpdatee = null;
    target.layoutRfDeviceCheckUpdate = null;
    target.viewLineGuide = null;
    target.tvRfAddGuide = null;
    target.imgRfAddGuide = null;
    target.layoutRfDeviceAddGuide = null;
    target.layoutScan = null;

    // Listeners are cleared before each reference is dropped. Every anonymous listener captures
    // the final target, so a view that outlived this binding would otherwise keep the activity
    // reachable.
    tvDeviceNameView.setOnClickListener(null);
    tvDeviceNameView = null;
    tvSetRfNameView.setOnClickListener(null);
    tvSetRfNameView = null;
    layoutSetRfNameView.setOnClickListener(null);
    layoutSetRfNameView = null;
    tvLookDeviceNoView.setOnClickListener(null);
    tvLookDeviceNoView = null;
    tvSetRfNoView.setOnClickListener(null);
    tvSetRfNoView = null;
    layoutLookDeviceNoView.setOnClickListener(null);
    layoutLookDeviceNoView = null;
    tvRfDeviceKeyNameView.setOnClickListener(null);
    tvRfDeviceKeyNameView = null;
    layoutRfDeviceKeyNameView.setOnClickListener(null);
    layoutRfDeviceKeyNameView = null;
    tvRfShareView.setOnClickListener(null);
    tvRfShareView = null;
    layoutRfDeviceShareView.setOnClickListener(null);
    layoutRfDeviceShareView = null;
    imgbtnDeleteRfDeviceView.setOnClickListener(null);
    imgbtnDeleteRfDeviceView = null;
    btnDeleteRfDeviceView.setOnClickListener(null);
    btnDeleteRfDeviceView = null;
    layoutDeleteRfDeviceView.setOnClickListener(null);
    layoutDeleteRfDeviceView = null;
    tvChangePrimaryUserView.setOnClickListener(null);
    tvChangePrimaryUserView = null;
    layoutChangePrimaryUserView.setOnClickListener(null);
    layoutChangePrimaryUserView = null;
    tvRfCheckUpdateeView.setOnClickListener(null);
    tvRfCheckUpdateeView = null;
    layoutRfDeviceCheckUpdateView.setOnClickListener(null);
    layoutRfDeviceCheckUpdateView = null;
    tvRfAddGuideView.setOnClickListener(null);
    tvRfAddGuideView = null;
    imgRfAddGuideView.setOnClickListener(null);
    imgRfAddGuideView = null;
    layoutRfDeviceAddGuideView.setOnClickListener(null);
    layoutRfDeviceAddGuideView = null;
    layoutScanView.setOnClickListener(null);
    layoutScanView = null;
    // These three views have no activity field, so this is the only place their listeners are
    // removed.
    imgCheckUpdateView.setOnClickListener(null);
    imgCheckUpdateView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;
    imgScanView.setOnClickListener(null);
    imgScanView = null;
  }
}
