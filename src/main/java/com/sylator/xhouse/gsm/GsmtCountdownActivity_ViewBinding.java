/*
 * Wires the views of a week-based timing screen to fields of GsmtCountdownActivity and sends their
 * clicks to its onViewClicked(View). The constructor looks up each view by id under a root view,
 * casts it to the field's type and stores it on the activity. Fifteen clickable views (the title
 * button and seven text/layout pairs) also get a debouncing click listener, and each is kept in a
 * matching *ClickView field so unbind can detach it. Construct the binding once, after the layout
 * is in place, and call unbind at most once, because a second call throws.
 */
package com.sylator.xhouse.gsm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

/**
 * Holds the bound activity until unbind; the *ClickView fields exist only so unbind can reach the
 * views whose listeners it must clear.
 */
public class GsmtCountdownActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to detect that bindings were
   * already cleared.
   */
  private GsmtCountdownActivity target;

  /**
   * Same view as target.titleBtnRight, kept here so unbind can detach its listener after the
   * activity's field has been nulled.
   */
  private View titleBtnRightClickView;

  /**
   * Each day has two entries, the day's TextView and its LinearLayout, and both lead to the same
   * handler.
   */
  private View tvWeek1ClickView;

  private View layoutWeek1ClickView;

  private View tvWeek2ClickView;

  private View layoutWeek2ClickView;

  private View tvWeek3ClickView;

  private View layoutWeek3ClickView;

  private View tvWeek4ClickView;

  private View layoutWeek4ClickView;

  private View tvWeek5ClickView;

  private View layoutWeek5ClickView;

  private View tvWeek6ClickView;

  private View layoutWeek6ClickView;

  private View tvWeek7ClickView;

  private View layoutWeek7ClickView;

  /**
   * Searches the activity's decor view, so setContentView must already have run; otherwise the
   * required lookups below throw.
   */
  @UiThread
  public GsmtCountdownActivity_ViewBinding(GsmtCountdownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must be present under source, and the first one missing or of the wrong type aborts
   * the constructor with an exception, leaving later fields unset.
   */
  @UiThread
  public GsmtCountdownActivity_ViewBinding(final GsmtCountdownActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler so that Butter Knife's error
    // message for a missing view says what needed it.
    view = Utils.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
    // castView checks that the found view is a Button and throws otherwise, rather than failing
    // later with a ClassCastException.
    target.titleBtnRight = Utils.castView(view, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    titleBtnRightClickView = view;
    // Butter Knife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap on the confirm button reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fifteen listeners call the same onViewClicked(View) and pass the clicked view, so
        // the activity must branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only located and stored, so they need no *ClickView field
    // and unbind only nulls them.
    target.tpTime = Utils.findRequiredViewAsType(source, R.id.tp_time, "field 'tpTime'", TimePicker.class);
    target.radioOpen = Utils.findRequiredViewAsType(source, R.id.radio_open, "field 'radioOpen'", RadioButton.class);
    target.radioClose = Utils.findRequiredViewAsType(source, R.id.radio_close, "field 'radioClose'", RadioButton.class);
    target.groupSelectAction = Utils.findRequiredViewAsType(source, R.id.group_select_action, "field 'groupSelectAction'", RadioGroup.class);
    // The day's text is clickable on its own, in addition to its enclosing layout, so a tap lands
    // in the handler whichever of the two receives it.
    view = Utils.findRequiredView(source, R.id.tv_week1, "field 'tvWeek1' and method 'onViewClicked'");
    target.tvWeek1 = Utils.castView(view, R.id.tv_week1, "field 'tvWeek1'", TextView.class);
    tvWeek1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout around day 1 is bound with the same pattern; days 2 to 7 below repeat it with
    // their own ids.
    view = Utils.findRequiredView(source, R.id.layout_week1, "field 'layoutWeek1' and method 'onViewClicked'");
    target.layoutWeek1 = Utils.castView(view, R.id.layout_week1, "field 'layoutWeek1'", LinearLayout.class);
    layoutWeek1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week2, "field 'tvWeek2' and method 'onViewClicked'");
    target.tvWeek2 = Utils.castView(view, R.id.tv_week2, "field 'tvWeek2'", TextView.class);
    tvWeek2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_week2, "field 'layoutWeek2' and method 'onViewClicked'");
    target.layoutWeek2 = Utils.castView(view, R.id.layout_week2, "field 'layoutWeek2'", LinearLayout.class);
    layoutWeek2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week3, "field 'tvWeek3' and method 'onViewClicked'");
    target.tvWeek3 = Utils.castView(view, R.id.tv_week3, "field 'tvWeek3'", TextView.class);
    tvWeek3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_week3, "field 'layoutWeek3' and method 'onViewClicked'");
    target.layoutWeek3 = Utils.castView(view, R.id.layout_week3, "field 'layoutWeek3'", LinearLayout.class);
    layoutWeek3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week4, "field 'tvWeek4' and method 'onViewClicked'");
    target.tvWeek4 = Utils.castView(view, R.id.tv_week4, "field 'tvWeek4'", TextView.class);
    tvWeek4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_week4, "field 'layoutWeek4' and method 'onViewClicked'");
    target.layoutWeek4 = Utils.castView(view, R.id.layout_week4, "field 'layoutWeek4'", LinearLayout.class);
    layoutWeek4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week5, "field 'tvWeek5' and method 'onViewClicked'");
    target.tvWeek5 = Utils.castView(view, R.id.tv_week5, "field 'tvWeek5'", TextView.class);
    tvWeek5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_week5, "field 'layoutWeek5' and method 'onViewClicked'");
    target.layoutWeek5 = Utils.castView(view, R.id.layout_week5, "field 'layoutWeek5'", LinearLayout.class);
    layoutWeek5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week6, "field 'tvWeek6' and method 'onViewClicked'");
    target.tvWeek6 = Utils.castView(view, R.id.tv_week6, "field 'tvWeek6'", TextView.class);
    tvWeek6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_week6, "field 'layoutWeek6' and method 'onViewClicked'");
    target.layoutWeek6 = Utils.castView(view, R.id.layout_week6, "field 'layoutWeek6'", LinearLayout.class);
    layoutWeek6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week7, "field 'tvWeek7' and method 'onViewClicked'");
    target.tvWeek7 = Utils.castView(view, R.id.tv_week7, "field 'tvWeek7'", TextView.class);
    tvWeek7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the fifteen click bindings; each one overwrites the shared local view after saving
    // it to its own *ClickView field.
    view = Utils.findRequiredView(source, R.id.layout_week7, "field 'layoutWeek7' and method 'onViewClicked'");
    target.layoutWeek7 = Utils.castView(view, R.id.layout_week7, "field 'layoutWeek7'", LinearLayout.class);
    layoutWeek7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining containers and radio controls are plain field bindings with no listeners.
    target.layoutSelectWeek = Utils.findRequiredViewAsType(source, R.id.layout_select_week, "field 'layoutSelectWeek'", LinearLayout.class);
    target.radioOnces = Utils.findRequiredViewAsType(source, R.id.radio_onces, "field 'radioOnces'", RadioButton.class);
    target.radioRepeat = Utils.findRequiredViewAsType(source, R.id.radio_repeat, "field 'radioRepeat'", RadioButton.class);
    target.groupSelectCycle = Utils.findRequiredViewAsType(source, R.id.group_select_cycle, "field 'groupSelectCycle'", RadioGroup.class);
    target.layoutSelectCycle = Utils.findRequiredViewAsType(source, R.id.layout_select_cycle, "field 'layoutSelectCycle'", LinearLayout.class);
    target.layoutDeviceAction = Utils.findRequiredViewAsType(source, R.id.layout_device_action, "field 'layoutDeviceAction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GsmtCountdownActivity target = this.target;
    // A second unbind, or one after the first failed partway, stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first means the check above trips on every later call.
    this.target = null;

    // Clearing every bound field stops the activity from holding references to views from the old
    // layout.
    target.titleBtnRight = null;
    target.tpTime = null;
    target.radioOpen = null;
    target.radioClose = null;
    target.groupSelectAction = null;
    target.tvWeek1 = null;
    target.layoutWeek1 = null;
    target.tvWeek2 = null;
    target.layoutWeek2 = null;
    target.tvWeek3 = null;
    target.layoutWeek3 = null;
    target.tvWeek4 = null;
    target.layoutWeek4 = null;
    target.tvWeek5 = null;
    target.layoutWeek5 = null;
    target.tvWeek6 = null;
    target.layoutWeek6 = null;
    target.tvWeek7 = null;
    target.layoutWeek7 = null;
    target.layoutSelectWeek = null;
    target.radioOnces = null;
    target.radioRepeat = null;
    target.groupSelectCycle = null;
    target.layoutSelectCycle = null;
    target.layoutDeviceAction = null;

    // Each anonymous listener captures the activity, so removing it stops clicks from reaching the
    // activity and lets the activity be released; the saved view is then dropped as well.
    titleBtnRightClickView.setOnClickListener(null);
    titleBtnRightClickView = null;
    tvWeek1ClickView.setOnClickListener(null);
    tvWeek1ClickView = null;
    layoutWeek1ClickView.setOnClickListener(null);
    layoutWeek1ClickView = null;
    tvWeek2ClickView.setOnClickListener(null);
    tvWeek2ClickView = null;
    layoutWeek2ClickView.setOnClickListener(null);
    layoutWeek2ClickView = null;
    tvWeek3ClickView.setOnClickListener(null);
    tvWeek3ClickView = null;
    layoutWeek3ClickView.setOnClickListener(null);
    layoutWeek3ClickView = null;
    tvWeek4ClickView.setOnClickListener(null);
    tvWeek4ClickView = null;
    layoutWeek4ClickView.setOnClickListener(null);
    layoutWeek4ClickView = null;
    tvWeek5ClickView.setOnClickListener(null);
    tvWeek5ClickView = null;
    layoutWeek5ClickView.setOnClickListener(null);
    layoutWeek5ClickView = null;
    tvWeek6ClickView.setOnClickListener(null);
    tvWeek6ClickView = null;
    layoutWeek6ClickView.setOnClickListener(null);
    layoutWeek6ClickView = null;
    tvWeek7ClickView.setOnClickListener(null);
    tvWeek7ClickView = null;
    layoutWeek7ClickView.setOnClickListener(null);
    layoutWeek7ClickView = null;
  }
}
