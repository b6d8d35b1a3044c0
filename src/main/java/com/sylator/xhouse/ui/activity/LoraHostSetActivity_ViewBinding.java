/*
 * Connects LoraHostSetActivity's layout to the activity. The constructor looks up each required
 * view under the given root, stores eight of them in the activity's fields and gives seventeen
 * views a click listener that forwards to target.onClick. Each clicked view is also kept in a
 * view... field here so that unbind can detach its listener later. unbind clears the activity's
 * fields and every listener, and may succeed only once per instance.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class LoraHostSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private LoraHostSetActivity target;

  /**
   * Each view... field holds one view that received a click listener, kept only so unbind can
   * remove it; for example, view2131297924 is tv_set_device_name and view2131296848 is img_push.
   */
  private View view2131297924;

  private View view2131297156;

  private View view2131296848;

  private View view2131297172;

  private View view2131297238;

  private View view2131297230;

  private View view2131297270;

  private View view2131297986;

  private View view2131297169;

  private View view2131297146;

  private View view2131296890;

  private View view2131297055;

  private View view2131297028;

  private View view2131296905;

  private View view2131296357;

  private View view2131297681;

  private View view2131296753;

  @UiThread
  public LoraHostSetActivity_ViewBinding(LoraHostSetActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoraHostSetActivity_ViewBinding(final LoraHostSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the field and method named in its message, when an id is
    // missing, so the layout must hold every id below. Views that are both a field and a click
    // target are fetched once, cast with castView and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_set_device_name, "field 'tvSetDeviceName' and method 'onClick'");
    target.tvSetDeviceName = Utils.castView(view, R.id.tv_set_device_name, "field 'tvSetDeviceName'", TextView.class);
    view2131297924 = view;
    // DebouncingOnClickListener ignores further clicks on any such view until the current click
    // has been posted through, which keeps a fast double tap from opening two dialogs or screens.
    // doClick passes the tapped view itself to onClick, whose switch reads its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are fetched and cast in one step and get no listener.
    target.tvDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_push, "field 'imgPush' and method 'onClick'");
    target.imgPush = Utils.castView(view, R.id.img_push, "field 'imgPush'", ImageView.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_push, "field 'layoutPush' and method 'onClick'");
    target.layoutPush = Utils.castView(view, R.id.layout_push, "field 'layoutPush'", LinearLayout.class);
    view2131297172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutPrimary1 = Utils.findRequiredViewAsType(source, R.id.layout_primary1, "field 'layoutPrimary1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_user_manual, "field 'layoutUserManual' and method 'onClick'");
    target.layoutUserManual = Utils.castView(view, R.id.layout_user_manual, "field 'layoutUserManual'", LinearLayout.class);
    view2131297270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_check_update, "field 'layoutCheckUpdate' and method 'onClick'");
    target.layoutCheckUpdate = Utils.castView(view, R.id.layout_check_update, "field 'layoutCheckUpdate'", LinearLayout.class);
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // From here on the views are click targets only; the activity has no field for them, so only
    // this class's view... fields hold them.
    view = Utils.findRequiredView(source, R.id.layout_name, "method 'onClick'");
    view2131297156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sub_user_list, "method 'onClick'");
    view2131297238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "method 'onClick'");
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_protection_plan, "method 'onClick'");
    view2131297169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_log, "method 'onClick'");
    view2131297146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_manual, "method 'onClick'");
    view2131297986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_user_manual, "method 'onClick'");
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_update, "method 'onClick'");
    view2131297681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_check_update, "method 'onClick'");
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_delete, "method 'onClick'");
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_delete, "method 'onClick'");
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoraHostSetActivity target = this.target;
    // A second call throws IllegalStateException instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are null afterwards, so any code that still uses them, such as
    // initViews, would throw NullPointerException.
    target.tvSetDeviceName = null;
    target.tvDeviceNo = null;
    target.imgPush = null;
    target.layoutPush = null;
    target.layoutPrimary1 = null;
    target.layoutUserManual = null;
    target.layoutCheckUpdate = null;
    target.tvVersion = null;

    // Each listener is removed before its field is dropped; the constructor sets every view field,
    // so none is null on the first call.
    view2131297924.setOnClickListener(null);
    view2131297924 = null;
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131297172.setOnClickListener(null);
    view2131297172 = null;
    view2131297238.setOnClickListener(null);
    view2131297238 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
    view2131297986.setOnClickListener(null);
    view2131297986 = null;
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131297681.setOnClickListener(null);
    view2131297681 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
  }
}
