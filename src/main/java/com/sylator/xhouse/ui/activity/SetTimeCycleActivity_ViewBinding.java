/*
 * Connects the views of SetTimeCycleActivity's layout to the activity. The constructor looks up
 * the time picker, the seven weekday check boxes and the right title button, and stores them in
 * the activity's fields. It also attaches debounced click listeners that all forward to the
 * activity's single onViewClicked(View) handler, which must tell the source apart by the view it
 * receives. Every view given a listener is also kept in a private field so unbind() can detach it
 * later. unbind() is meant to run once: it clears the activity fields and listeners, and a second
 * call throws IllegalStateException.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class SetTimeCycleActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind() sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private SetTimeCycleActivity target;

  /**
   * Kept only so unbind() can remove the listener; the same view is also handed to the activity as
   * titleBtnRight.
   */
  private View titleBtnRightView;

  /**
   * The day label and its surrounding layout are both clickable. Each has its own field here
   * because unbind() must reach every view a listener was set on.
   */
  private View tvMondayView;

  private View layoutMondayView;

  private View tvTuesdayView;

  private View layoutTuesdayView;

  private View tvWednesdayView;

  private View layoutWednesdayView;

  private View tvThursdayView;

  private View layoutThursdayView;

  private View tvFridayView;

  private View layoutFridayView;

  private View tvSaturdayView;

  private View layoutSaturdayView;

  private View tvSundayView;

  private View layoutSundayView;

  /**
   * Binds against the whole window by using the decor view as the lookup root. The activity's
   * content view must already be set when this runs, or the required lookups fail.
   */
  @UiThread
  public SetTimeCycleActivity_ViewBinding(SetTimeCycleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing from source, naming the field or method from its
   * description string. A layout lacking any of these ids therefore cannot be bound.
   */
  @UiThread
  public SetTimeCycleActivity_ViewBinding(final SetTimeCycleActivity target, View source) {
    this.target = target;

    View view;
    // This view is both the titleBtnRight field and a click source. It is found once with
    // findRequiredView and then cast, instead of being looked up again with
    // findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
    target.titleBtnRight = Utils.castView(view, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    titleBtnRightView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only stored on the activity. No listener is attached to them, so unbind()
    // just clears their fields.
    target.tpTime = Utils.findRequiredViewAsType(source, R.id.tp_time, "field 'tpTime'", TimePicker.class);
    target.boxMonday = Utils.findRequiredViewAsType(source, R.id.box_monday, "field 'boxMonday'", CheckBox.class);
    target.boxTuesday = Utils.findRequiredViewAsType(source, R.id.box_tuesday, "field 'boxTuesday'", CheckBox.class);
    target.boxWednesday = Utils.findRequiredViewAsType(source, R.id.box_wednesday, "field 'boxWednesday'", CheckBox.class);
    target.boxThursday = Utils.findRequiredViewAsType(source, R.id.box_thursday, "field 'boxThursday'", CheckBox.class);
    target.boxFriday = Utils.findRequiredViewAsType(source, R.id.box_friday, "field 'boxFriday'", CheckBox.class);
    target.boxSaturday = Utils.findRequiredViewAsType(source, R.id.box_saturday, "field 'boxSaturday'", CheckBox.class);
    target.boxSunday = Utils.findRequiredViewAsType(source, R.id.box_sunday, "field 'boxSunday'", CheckBox.class);
    // The day labels and day layouts get no activity field; they exist only as click sources. All
    // fourteen share one handler with the title button.
    view = Utils.findRequiredView(source, R.id.tv_monday, "method 'onViewClicked'");
    tvMondayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tapping either a day's label or its row reaches the same handler, which then receives two
    // different view ids for the same day.
    view = Utils.findRequiredView(source, R.id.layout_monday, "method 'onViewClicked'");
    layoutMondayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuesday, "method 'onViewClicked'");
    tvTuesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tuesday, "method 'onViewClicked'");
    layoutTuesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wednesday, "method 'onViewClicked'");
    tvWednesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wednesday, "method 'onViewClicked'");
    layoutWednesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thursday, "method 'onViewClicked'");
    tvThursdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_thursday, "method 'onViewClicked'");
    layoutThursdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friday, "method 'onViewClicked'");
    tvFridayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_friday, "method 'onViewClicked'");
    layoutFridayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saturday, "method 'onViewClicked'");
    tvSaturdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_saturday, "method 'onViewClicked'");
    layoutSaturdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sunday, "method 'onViewClicked'");
    tvSundayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sunday, "method 'onViewClicked'");
    layoutSundayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings so the activity and its views are no longer referenced from here.
   * CallSuper requires any override to call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetTimeCycleActivity target = this.target;
    // target doubles as the bound flag. It is nulled before anything else, so a second call throws
    // here instead of touching the already cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBtnRight = null;
    target.tpTime = null;
    target.boxMonday = null;
    target.boxTuesday = null;
    target.boxWednesday = null;
    target.boxThursday = null;
    target.boxFriday = null;
    target.boxSaturday = null;
    target.boxSunday = null;

    // Each listener is removed before its reference is dropped. Every anonymous listener holds the
    // activity, so it would keep the activity reachable from any view that outlives the binding.
    titleBtnRightView.setOnClickListener(null);
    titleBtnRightView = null;
    tvMondayView.setOnClickListener(null);
    tvMondayView = null;
    layoutMondayView.setOnClickListener(null);
    layoutMondayView = null;
    tvTuesdayView.setOnClickListener(null);
    tvTuesdayView = null;
    layoutTuesdayView.setOnClickListener(null);
    layoutTuesdayView = null;
    tvWednesdayView.setOnClickListener(null);
    tvWednesdayView = null;
    layoutWednesdayView.setOnClickListener(null);
    layoutWednesdayView = null;
    tvThursdayView.setOnClickListener(null);
    tvThursdayView = null;
    layoutThursdayView.setOnClickListener(null);
    layoutThursdayView = null;
    tvFridayView.setOnClickListener(null);
    tvFridayView = null;
    layoutFridayView.setOnClickListener(null);
    layoutFridayView = null;
    tvSaturdayView.setOnClickListener(null);
    tvSaturdayView = null;
    layoutSaturdayView.setOnClickListener(null);
    layoutSaturdayView = null;
    tvSundayView.setOnClickListener(null);
    tvSundayView = null;
    layoutSundayView.setOnClickListener(null);
    layoutSundayView = null;
  }
}
