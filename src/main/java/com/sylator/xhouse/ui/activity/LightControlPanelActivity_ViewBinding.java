/*
 * Binds the light control panel screen's views to an activity. The constructor looks up each
 * required view by id under a root view and stores it in the matching activity field. Fifteen
 * buttons get debouncing click listeners that all forward to the activity's single onViewClicked
 * method. The clickable views are also kept in fields here so that unbind can later detach their
 * listeners. Calling unbind clears both the activity's fields and this object's own, and it may
 * run only once per binding.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

/**
 * Holds the link between one activity instance and its views, from construction until unbind;
 * releasing those references is the caller's job, done by calling unbind.
 */
public class LightControlPanelActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private LightControlPanelActivity target;

  /**
   * Each ClickView field keeps its own reference to a clickable view, because unbind nulls the
   * activity's matching field before it removes listeners and so cannot reach the view through the
   * activity.
   */
  private View titleImgbtnRightClickView;

  private View imgbtnOneOpen1ClickView;

  private View imgbtnOneClose1ClickView;

  private View imgbtnProcessOpenClickView;

  private View imgbtnProcessCloseClickView;

  private View imgbtnTwoOpen1ClickView;

  private View imgbtnTwoClose1ClickView;

  private View imgbtnTwoOpen2ClickView;

  private View imgbtnTwoClose2ClickView;

  private View imgbtnThreeOpen1ClickView;

  private View imgbtnThreeClose1ClickView;

  private View imgbtnThreeOpen2ClickView;

  private View imgbtnThreeClose2ClickView;

  private View imgbtnThreeOpen3ClickView;

  private View imgbtnThreeClose3ClickView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window;
   * the activity's content layout must already be set, or the first required lookup fails.
   */
  @UiThread
  public LightControlPanelActivity_ViewBinding(LightControlPanelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LightControlPanelActivity_ViewBinding(final LightControlPanelActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the failure message; it names both the field and the
    // click method, since this view serves both.
    view = Utils.findRequiredView(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight' and method 'onViewClicked'");
    // castView checks that the view really is an ImageButton before assigning it, so a layout that
    // uses another widget type under this id fails here rather than at first use.
    target.titleImgbtnRight = Utils.castView(view, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    // Stored before the listener is attached so that unbind can remove exactly this listener
    // later.
    titleImgbtnRightClickView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every bound button sends clicks to this same method with the clicked view, so the
        // activity must tell the buttons apart by the view or its id; adding a button here without
        // handling it there makes it do nothing.
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step; it is used for views
    // that get a field but no click handling.
    target.imgLightIcon = Utils.findRequiredViewAsType(source, R.id.img_light_icon, "field 'imgLightIcon'", ImageView.class);
    target.tvLightNameOne = Utils.findRequiredViewAsType(source, R.id.tv_light_name_one, "field 'tvLightNameOne'", TextView.class);
    target.tvLightDeviceNoOne = Utils.findRequiredViewAsType(source, R.id.tv_light_device_no_one, "field 'tvLightDeviceNoOne'", TextView.class);
    target.layoutTopOne = Utils.findRequiredViewAsType(source, R.id.layout_top_one, "field 'layoutTopOne'", RelativeLayout.class);
    target.imgLightTwo1 = Utils.findRequiredViewAsType(source, R.id.img_light_two_1, "field 'imgLightTwo1'", ImageView.class);
    target.imgLightTwo2 = Utils.findRequiredViewAsType(source, R.id.img_light_two_2, "field 'imgLightTwo2'", ImageView.class);
    target.layoutTwo = Utils.findRequiredViewAsType(source, R.id.layout_two, "field 'layoutTwo'", LinearLayout.class);
    target.tvLightNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_light_name_two, "field 'tvLightNameTwo'", TextView.class);
    target.tvLightDeviceNoTwo = Utils.findRequiredViewAsType(source, R.id.tv_light_device_no_two, "field 'tvLightDeviceNoTwo'", TextView.class);
    target.layoutTopTwo = Utils.findRequiredViewAsType(source, R.id.layout_top_two, "field 'layoutTopTwo'", RelativeLayout.class);
    target.imgLightThree1 = Utils.findRequiredViewAsType(source, R.id.img_light_three_1, "field 'imgLightThree1'", ImageView.class);
    target.imgLightThree2 = Utils.findRequiredViewAsType(source, R.id.img_light_three_2, "field 'imgLightThree2'", ImageView.class);
    target.imgLightThree3 = Utils.findRequiredViewAsType(source, R.id.img_light_three_3, "field 'imgLightThree3'", ImageView.class);
    target.layoutThree = Utils.findRequiredViewAsType(source, R.id.layout_three, "field 'layoutThree'", LinearLayout.class);
    target.tvRfDeviceNameThree = Utils.findRequiredViewAsType(source, R.id.tv_rf_device_name_three, "field 'tvRfDeviceNameThree'", TextView.class);
    target.tvRfDeviceNoThree = Utils.findRequiredViewAsType(source, R.id.tv_rf_device_no_three, "field 'tvRfDeviceNoThree'", TextView.class);
    target.layoutTopThree = Utils.findRequiredViewAsType(source, R.id.layout_top_three, "field 'layoutTopThree'", RelativeLayout.class);
    // The open and close buttons for the first group follow the same pattern as the title button:
    // find, cast, remember, then attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.imgbtn_one_open1, "field 'imgbtnOneOpen1' and method 'onViewClicked'");
    target.imgbtnOneOpen1 = Utils.castView(view, R.id.imgbtn_one_open1, "field 'imgbtnOneOpen1'", ImageButton.class);
    imgbtnOneOpen1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_one_close1, "field 'imgbtnOneClose1' and method 'onViewClicked'");
    target.imgbtnOneClose1 = Utils.castView(view, R.id.imgbtn_one_close1, "field 'imgbtnOneClose1'", ImageButton.class);
    imgbtnOneClose1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutControlOne = Utils.findRequiredViewAsType(source, R.id.layout_control_one, "field 'layoutControlOne'", LinearLayout.class);
    // Only the field is bound for the seek bar; no listener is attached here, so any progress
    // handling must be set up by the activity itself.
    target.seekbarDimmingPanel = Utils.findRequiredViewAsType(source, R.id.seekbar_dimming_panel, "field 'seekbarDimmingPanel'", SeekBar.class);
    // The process open and close pair is wired like the other buttons, and its clicks reach the
    // same onViewClicked method.
    view = Utils.findRequiredView(source, R.id.imgbtn_process_open, "field 'imgbtnProcessOpen' and method 'onViewClicked'");
    target.imgbtnProcessOpen = Utils.castView(view, R.id.imgbtn_process_open, "field 'imgbtnProcessOpen'", ImageButton.class);
    imgbtnProcessOpenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_process_close, "field 'imgbtnProcessClose' and method 'onViewClicked'");
    target.imgbtnProcessClose = Utils.castView(view, R.id.imgbtn_process_close, "field 'imgbtnProcessClose'", ImageButton.class);
    imgbtnProcessCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The container for the process controls is bound only as a field, so showing or hiding it is
    // left to the activity.
    target.layoutControlOneProcess = Utils.findRequiredViewAsType(source, R.id.layout_control_one_process, "field 'layoutControlOneProcess'", LinearLayout.class);
    // The second group has two open/close pairs, numbered 1 and 2, each wired separately with its
    // own remembered view.
    view = Utils.findRequiredView(source, R.id.imgbtn_two_open1, "field 'imgbtnTwoOpen1' and method 'onViewClicked'");
    target.imgbtnTwoOpen1 = Utils.castView(view, R.id.imgbtn_two_open1, "field 'imgbtnTwoOpen1'", ImageButton.class);
    imgbtnTwoOpen1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_two_close1, "field 'imgbtnTwoClose1' and method 'onViewClicked'");
    target.imgbtnTwoClose1 = Utils.castView(view, R.id.imgbtn_two_close1, "field 'imgbtnTwoClose1'", ImageButton.class);
    imgbtnTwoClose1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_two_open2, "field 'imgbtnTwoOpen2' and method 'onViewClicked'");
    target.imgbtnTwoOpen2 = Utils.castView(view, R.id.imgbtn_two_open2, "field 'imgbtnTwoOpen2'", ImageButton.class);
    imgbtnTwoOpen2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_two_close2, "field 'imgbtnTwoClose2' and method 'onViewClicked'");
    target.imgbtnTwoClose2 = Utils.castView(view, R.id.imgbtn_two_close2, "field 'imgbtnTwoClose2'", ImageButton.class);
    imgbtnTwoClose2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutControlTwo = Utils.findRequiredViewAsType(source, R.id.layout_control_two, "field 'layoutControlTwo'", LinearLayout.class);
    // The third group has three open/close pairs, numbered 1 to 3; together with the earlier
    // buttons this makes fifteen clickable views, matching the fifteen ClickView fields.
    view = Utils.findRequiredView(source, R.id.imgbtn_three_open1, "field 'imgbtnThreeOpen1' and method 'onViewClicked'");
    target.imgbtnThreeOpen1 = Utils.castView(view, R.id.imgbtn_three_open1, "field 'imgbtnThreeOpen1'", ImageButton.class);
    imgbtnThreeOpen1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_three_close1, "field 'imgbtnThreeClose1' and method 'onViewClicked'");
    target.imgbtnThreeClose1 = Utils.castView(view, R.id.imgbtn_three_close1, "field 'imgbtnThreeClose1'", ImageButton.class);
    imgbtnThreeClose1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_three_open2, "field 'imgbtnThreeOpen2' and method 'onViewClicked'");
    target.imgbtnThreeOpen2 = Utils.castView(view, R.id.imgbtn_three_open2, "field 'imgbtnThreeOpen2'", ImageButton.class);
    imgbtnThreeOpen2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_three_close2, "field 'imgbtnThreeClose2' and method 'onViewClicked'");
    target.imgbtnThreeClose2 = Utils.castView(view, R.id.imgbtn_three_close2, "field 'imgbtnThreeClose2'", ImageButton.class);
    imgbtnThreeClose2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_three_open3, "field 'imgbtnThreeOpen3' and method 'onViewClicked'");
    target.imgbtnThreeOpen3 = Utils.castView(view, R.id.imgbtn_three_open3, "field 'imgbtnThreeOpen3'", ImageButton.class);
    imgbtnThreeOpen3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_three_close3, "field 'imgbtnThreeClose3' and method 'onViewClicked'");
    target.imgbtnThreeClose3 = Utils.castView(view, R.id.imgbtn_three_close3, "field 'imgbtnThreeClose3'", ImageButton.class);
    imgbtnThreeClose3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutControlThree = Utils.findRequiredViewAsType(source, R.id.layout_control_three, "field 'layoutControlThree'", LinearLayout.class);
    // The recycler view is bound only as a field; its adapter and layout manager are not set in
    // this class.
    target.recycleRemoteDetailLog = Utils.findRequiredViewAsType(source, R.id.recycle_remote_detail_log, "field 'recycleRemoteDetailLog'", RecyclerView.class);
    // This is the last lookup; if it fails, every earlier field and listener has already been set
    // on the target.
    target.tvProcessNum = Utils.findRequiredViewAsType(source, R.id.tv_process_num, "field 'tvProcessNum'", TextView.class);
  }

  /**
   * Must run before the activity's views are discarded if the activity outlives them; subclasses
   * overriding it must call this version because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the binding can be marked cleared before any fields are
    // nulled.
    LightControlPanelActivity target = this.target;
    // A second unbind call, or one after a failed reset, finds target null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that even if a later step throws, this binding counts as
    // cleared.
    this.target = null;

    // Nulls every view field the constructor set, so code in the activity that uses these fields
    // after unbind sees null rather than detached views.
    target.titleImgbtnRight = null;
    target.imgLightIcon = null;
    target.tvLightNameOne = null;
    target.tvLightDeviceNoOne = null;
    target.layoutTopOne = null;
    target.imgLightTwo1 = null;
    target.imgLightTwo2 = null;
    target.layoutTwo = null;
    target.tvLightNameTwo = null;
    target.tvLightDeviceNoTwo = null;
    target.layoutTopTwo = null;
    target.imgLightThree1 = null;
    target.imgLightThree2 = null;
    target.imgLightThree3 = null;
    target.layoutThree = null;
    target.tvRfDeviceNameThree = null;
    target.tvRfDeviceNoThree = null;
    target.layoutTopThree = null;
    target.imgbtnOneOpen1 = null;
    target.imgbtnOneClose1 = null;
    target.layoutControlOne = null;
    target.seekbarDimmingPanel = null;
    target.imgbtnProcessOpen = null;
    target.imgbtnProcessClose = null;
    target.layoutControlOneProcess = null;
    target.imgbtnTwoOpen1 = null;
    target.imgbtnTwoClose1 = null;
    target.imgbtnTwoOpen2 = null;
    target.imgbtnTwoClose2 = null;
    target.layoutControlTwo = null;
    target.imgbtnThreeOpen1 = null;
    target.imgbtnThreeClose1 = null;
    target.imgbtnThreeOpen2 = null;
    target.imgbtnThreeClose2 = null;
    target.imgbtnThreeOpen3 = null;
    target.imgbtnThreeClose3 = null;
    target.layoutControlThree = null;
    target.recycleRemoteDetailLog = null;
    target.tvProcessNum = null;

    // Removing the listener matters because each anonymous listener captured the final target
    // parameter, so a listener left on a live view would keep the activity reachable; the field is
    // nulled afterwards as well.
    titleImgbtnRightClickView.setOnClickListener(null);
    titleImgbtnRightClickView = null;
    imgbtnOneOpen1ClickView.setOnClickListener(null);
    imgbtnOneOpen1ClickView = null;
    imgbtnOneClose1ClickView.setOnClickListener(null);
    imgbtnOneClose1ClickView = null;
    imgbtnProcessOpenClickView.setOnClickListener(null);
    imgbtnProcessOpenClickView = null;
    imgbtnProcessCloseClickView.setOnClickListener(null);
    imgbtnProcessCloseClickView = null;
    imgbtnTwoOpen1ClickView.setOnClickListener(null);
    imgbtnTwoOpen1ClickView = null;
    imgbtnTwoClose1ClickView.setOnClickListener(null);
    imgbtnTwoClose1ClickView = null;
    imgbtnTwoOpen2ClickView.setOnClickListener(null);
    imgbtnTwoOpen2ClickView = null;
    imgbtnTwoClose2ClickView.setOnClickListener(null);
    imgbtnTwoClose2ClickView = null;
    imgbtnThreeOpen1ClickView.setOnClickListener(null);
    imgbtnThreeOpen1ClickView = null;
    imgbtnThreeClose1ClickView.setOnClickListener(null);
    imgbtnThreeClose1ClickView = null;
    imgbtnThreeOpen2ClickView.setOnClickListener(null);
    imgbtnThreeOpen2ClickView = null;
    imgbtnThreeClose2ClickView.setOnClickListener(null);
    imgbtnThreeClose2ClickView = null;
    imgbtnThreeOpen3ClickView.setOnClickListener(null);
    imgbtnThreeOpen3ClickView = null;
    imgbtnThreeClose3ClickView.setOnClickListener(null);
    // After this line, none of the listeners, remembered views or activity view fields set by this
    // object refers to a view any more.
    imgbtnThreeClose3ClickView = null;
  }
}
