/*
 * Attaches a MyCenterFragment to its layout. The constructor resolves every required view under
 * the root, assigns it to the matching fragment field with a type check, and gives eight of those
 * views a debounced click listener. Every listener calls the same onViewClicked(View), so the
 * fragment has to branch on the clicked view's id. The eight listened views are also held
 * privately, which lets unbind remove their listeners after it has emptied the fragment's fields;
 * unbind works once and throws on a second call.
 */
package com.sylator.xhouse.ui.fragment;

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
import com.sylator.xhouse.ui.views.CircleImageView;

public class MyCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses its null state to reject
   * repeat calls.
   */
  private MyCenterFragment target;

  /**
   * Each of these eight fields matches one view that gets a listener below, in the same order, and
   * is kept only so unbind can remove that listener.
   */
  private View view2131296484;

  private View view2131296486;

  private View view2131296483;

  private View view2131296485;

  private View view2131297988;

  private View view2131296398;

  private View view2131296918;

  private View view2131296487;

  @UiThread
  public MyCenterFragment_ViewBinding(final MyCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the id and checks the class, so a layout that uses another
    // widget type for this id fails at bind time with the quoted field name in the message.
    target.imgUserHeader = Utils.findRequiredViewAsType(source, R.id.img_center_user_header, "field 'imgUserHeader'", CircleImageView.class);
    target.layoutAreaSelect = Utils.findRequiredViewAsType(source, R.id.layout_area_select, "field 'layoutAreaSelect'", LinearLayout.class);
    target.centerTvCurrentArea = Utils.findRequiredViewAsType(source, R.id.center_tv_current_area, "field 'centerTvCurrentArea'", TextView.class);
    target.imgLanguage = Utils.findRequiredViewAsType(source, R.id.center_img_language, "field 'imgLanguage'", ImageView.class);
    // castView is used here instead of findRequiredViewAsType because the looked-up view is needed
    // twice: once as the typed fragment field and once, untyped, as the holder of the listener.
    view = Utils.findRequiredView(source, R.id.center_layout_area, "field 'centerLayoutArea' and method 'onViewClicked'");
    target.centerLayoutArea = Utils.castView(view, R.id.center_layout_area, "field 'centerLayoutArea'", RelativeLayout.class);
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_layout_language, "field 'centerLayoutLanguage' and method 'onViewClicked'");
    target.centerLayoutLanguage = Utils.castView(view, R.id.center_layout_language, "field 'centerLayoutLanguage'", RelativeLayout.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_layout_about, "field 'centerLayoutAbout' and method 'onViewClicked'");
    target.centerLayoutAbout = Utils.castView(view, R.id.center_layout_about, "field 'centerLayoutAbout'", RelativeLayout.class);
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_layout_help, "field 'centerLayoutHelp' and method 'onViewClicked'");
    target.centerLayoutHelp = Utils.castView(view, R.id.center_layout_help, "field 'centerLayoutHelp'", RelativeLayout.class);
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nickname text is both shown and clickable, so it is the one TextView field that also
    // sends taps into onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_user_nick_name, "field 'tvNickName' and method 'onViewClicked'");
    target.tvNickName = Utils.castView(view, R.id.tv_user_nick_name, "field 'tvNickName'", TextView.class);
    view2131297988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The device count is bound between the logout button and the message button but gets no
    // listener, so unbind has nothing to remove for it.
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_msg, "field 'imgbtnMsg' and method 'onViewClicked'");
    target.imgbtnMsg = Utils.castView(view, R.id.imgbtn_msg, "field 'imgbtnMsg'", ImageButton.class);
    view2131296918 = view;
    // The debounced listener ignores a repeat tap that lands before its reset is posted back on
    // the main thread, so a quick double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_layout_update, "field 'centerLayoutUpdate' and method 'onViewClicked'");
    target.centerLayoutUpdate = Utils.castView(view, R.id.center_layout_update, "field 'centerLayoutUpdate'", RelativeLayout.class);
    view2131296487 = view;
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
    MyCenterFragment target = this.target;
    // Nulling this.target right after the check means a second unbind fails here instead of
    // calling setOnClickListener on view fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserHeader = null;
    target.layoutAreaSelect = null;
    target.centerTvCurrentArea = null;
    target.imgLanguage = null;
    target.centerLayoutArea = null;
    target.centerLayoutLanguage = null;
    target.centerLayoutAbout = null;
    target.centerLayoutHelp = null;
    target.tvNickName = null;
    target.btnLogout = null;
    target.tvDeviceNum = null;
    target.imgbtnMsg = null;
    target.centerLayoutUpdate = null;

    // Listeners are removed only after all thirteen fragment fields are cleared; the eight
    // removals match the eight registrations in the constructor.
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131297988.setOnClickListener(null);
    view2131297988 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
  }
}
