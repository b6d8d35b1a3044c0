/*
 * Connects the views of the activity's inflated layout to 27 of its fields, and sends taps on 20
 * of those views to one method, onViewClicked(View), by way of ButterKnife's debouncing listener.
 * The two-argument constructor does all the lookups in one pass and stores every clickable view in
 * its own field here as well. unbind() reverses this: it clears the activity's fields, then
 * removes each stored listener. The binding must be built after the layout is in the window, and
 * unbind may run only once; a second call throws.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class WifiRemoteProTimerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, so a null value means the bindings are
   * already cleared and a second unbind is refused.
   */
  private WifiRemoteProTimerActivity target;

  /**
   * References to the 20 clickable views, kept apart from the activity's fields because unbind
   * nulls those fields first and still needs these views to detach their listeners.
   */
  private View titleBtnRightClick;
  private View tvWeek1Click;
  private View layoutWeek1Click;
  private View tvWeek2Click;
  private View layoutWeek2Click;
  private View tvWeek3Click;
  private View layoutWeek3Click;
  private View tvWeek4Click;
  private View layoutWeek4Click;
  private View tvWeek5Click;
  private View layoutWeek5Click;
  private View tvWeek6Click;
  private View layoutWeek6Click;
  private View tvWeek7Click;
  private View layoutWeek7Click;
  private View layoutSelectWeekClick;
  private View imgOncesClick;
  private View tvOnceClick;
  private View imgRepeatClick;
  private View tvRepeatClick;

  @UiThread
  public WifiRemoteProTimerActivity_ViewBinding(WifiRemoteProTimerActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set; otherwise the first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiRemoteProTimerActivity_ViewBinding(final WifiRemoteProTimerActivity target, View source) {
    // Kept so unbind can reach the activity's fields later; the anonymous listeners below capture
    // the final parameter, not this field.
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes this description if the id is
    // not found under source, so a layout missing any of these ids fails when the binding is
    // built, not later.
    view = Utils.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
    // castView checks that the view really is a Button and throws with the quoted description if
    // the layout declares another type.
    target.titleBtnRight = Utils.castView(view, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    titleBtnRightClick = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first one has finished
    // and the listener has been re-enabled, so onViewClicked does not run twice for one quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls the same handler, so onViewClicked has to tell them apart by
        // clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    // The four radio buttons, both radio groups and the time picker are bound as plain fields with
    // no click listener here; the activity has to attach any change listeners itself.
    target.rbBtn1 = Utils.findRequiredViewAsType(source, R.id.rb_btn1, "field 'rbBtn1'", RadioButton.class);
    target.rbBtn2 = Utils.findRequiredViewAsType(source, R.id.rb_btn2, "field 'rbBtn2'", RadioButton.class);
    target.rbBtn3 = Utils.findRequiredViewAsType(source, R.id.rb_btn3, "field 'rbBtn3'", RadioButton.class);
    target.rbBtn4 = Utils.findRequiredViewAsType(source, R.id.rb_btn4, "field 'rbBtn4'", RadioButton.class);
    target.rgSelectRoute = Utils.findRequiredViewAsType(source, R.id.rg_select_route, "field 'rgSelectRoute'", RadioGroup.class);
    target.rgSelectRoute2 = Utils.findRequiredViewAsType(source, R.id.rg_select_route2, "field 'rgSelectRoute2'", RadioGroup.class);
    target.tpTime = Utils.findRequiredViewAsType(source, R.id.tp_time, "field 'tpTime'", TimePicker.class);
    // Each weekday has two clickable views, the label and its enclosing layout, and both are wired
    // to the same handler. A tap on the label is handled by the label's listener only.
    view = Utils.findRequiredView(source, R.id.tv_week1, "field 'tvWeek1' and method 'onViewClicked'");
    target.tvWeek1 = Utils.castView(view, R.id.tv_week1, "field 'tvWeek1'", TextView.class);
    tvWeek1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same find, cast, store and listen sequence as the label above, with LinearLayout as the
    // expected type.
    view = Utils.findRequiredView(source, R.id.layout_week1, "field 'layoutWeek1' and method 'onViewClicked'");
    target.layoutWeek1 = Utils.castView(view, R.id.layout_week1, "field 'layoutWeek1'", LinearLayout.class);
    layoutWeek1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week2, "field 'tvWeek2' and method 'onViewClicked'");
    target.tvWeek2 = Utils.castView(view, R.id.tv_week2, "field 'tvWeek2'", TextView.class);
    tvWeek2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_week2, "field 'layoutWeek2' and method 'onViewClicked'");
    target.layoutWeek2 = Utils.castView(view, R.id.layout_week2, "field 'layoutWeek2'", LinearLayout.class);
    layoutWeek2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week3, "field 'tvWeek3' and method 'onViewClicked'");
    target.tvWeek3 = Utils.castView(view, R.id.tv_week3, "field 'tvWeek3'", TextView.class);
    tvWeek3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_week3, "field 'layoutWeek3' and method 'onViewClicked'");
    target.layoutWeek3 = Utils.castView(view, R.id.layout_week3, "field 'layoutWeek3'", LinearLayout.class);
    layoutWeek3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week4, "field 'tvWeek4' and method 'onViewClicked'");
    target.tvWeek4 = Utils.castView(view, R.id.tv_week4, "field 'tvWeek4'", TextView.class);
    tvWeek4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_week4, "field 'layoutWeek4' and method 'onViewClicked'");
    target.layoutWeek4 = Utils.castView(view, R.id.layout_week4, "field 'layoutWeek4'", LinearLayout.class);
    layoutWeek4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week5, "field 'tvWeek5' and method 'onViewClicked'");
    target.tvWeek5 = Utils.castView(view, R.id.tv_week5, "field 'tvWeek5'", TextView.class);
    tvWeek5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_week5, "field 'layoutWeek5' and method 'onViewClicked'");
    target.layoutWeek5 = Utils.castView(view, R.id.layout_week5, "field 'layoutWeek5'", LinearLayout.class);
    layoutWeek5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week6, "field 'tvWeek6' and method 'onViewClicked'");
    target.tvWeek6 = Utils.castView(view, R.id.tv_week6, "field 'tvWeek6'", TextView.class);
    tvWeek6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_week6, "field 'layoutWeek6' and method 'onViewClicked'");
    target.layoutWeek6 = Utils.castView(view, R.id.layout_week6, "field 'layoutWeek6'", LinearLayout.class);
    layoutWeek6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week7, "field 'tvWeek7' and method 'onViewClicked'");
    target.tvWeek7 = Utils.castView(view, R.id.tv_week7, "field 'tvWeek7'", TextView.class);
    tvWeek7Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_week7, "field 'layoutWeek7' and method 'onViewClicked'");
    target.layoutWeek7 = Utils.castView(view, R.id.layout_week7, "field 'layoutWeek7'", LinearLayout.class);
    layoutWeek7Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The week-selection row is also clickable and shares the handler with the seven day entries.
    view = Utils.findRequiredView(source, R.id.layout_select_week, "field 'layoutSelectWeek' and method 'onViewClicked'");
    target.layoutSelectWeek = Utils.castView(view, R.id.layout_select_week, "field 'layoutSelectWeek'", LinearLayout.class);
    layoutSelectWeekClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The "once" and "repeat" choices each have an image and a text view, and a tap on either view
    // reaches onViewClicked. The handler sees two different ids for each choice.
    view = Utils.findRequiredView(source, R.id.img_onces, "field 'imgOnces' and method 'onViewClicked'");
    target.imgOnces = Utils.castView(view, R.id.img_onces, "field 'imgOnces'", ImageView.class);
    imgOncesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_once, "field 'tvOnce' and method 'onViewClicked'");
    target.tvOnce = Utils.castView(view, R.id.tv_once, "field 'tvOnce'", TextView.class);
    tvOnceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_repeat, "field 'imgRepeat' and method 'onViewClicked'");
    target.imgRepeat = Utils.castView(view, R.id.img_repeat, "field 'imgRepeat'", ImageView.class);
    imgRepeatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last required lookup; if any earlier lookup threw, the constructor stops there and views
    // bound before the failure keep their listeners.
    view = Utils.findRequiredView(source, R.id.tv_repeat, "field 'tvRepeat' and method 'onViewClicked'");
    target.tvRepeat = Utils.castView(view, R.id.tv_repeat, "field 'tvRepeat'", TextView.class);
    tvRepeatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiRemoteProTimerActivity target = this.target;
    // Reading the field into a local and nulling it first makes a repeated call fail here with a
    // clear message, before any field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these fields gets null, so such code must not
    // run after unbind.
    target.titleBtnRight = null;
    target.rbBtn1 = null;
    target.rbBtn2 = null;
    target.rbBtn3 = null;
    target.rbBtn4 = null;
    target.rgSelectRoute = null;
    target.rgSelectRoute2 = null;
    target.tpTime = null;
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
    target.imgOnces = null;
    target.tvOnce = null;
    target.imgRepeat = null;
    target.tvRepeat = null;

    // Each anonymous listener holds the activity it was created with, so clearing it breaks the
    // reference from the view back to the activity. The view reference is then dropped as well.
    titleBtnRightClick.setOnClickListener(null);
    titleBtnRightClick = null;
    tvWeek1Click.setOnClickListener(null);
    tvWeek1Click = null;
    layoutWeek1Click.setOnClickListener(null);
    layoutWeek1Click = null;
    tvWeek2Click.setOnClickListener(null);
    tvWeek2Click = null;
    layoutWeek2Click.setOnClickListener(null);
    layoutWeek2Click = null;
    tvWeek3Click.setOnClickListener(null);
    tvWeek3Click = null;
    layoutWeek3Click.setOnClickListener(null);
    layoutWeek3Click = null;
    tvWeek4Click.setOnClickListener(null);
    tvWeek4Click = null;
    layoutWeek4Click.setOnClickListener(null);
    layoutWeek4Click = null;
    tvWeek5Click.setOnClickListener(null);
    tvWeek5Click = null;
    layoutWeek5Click.setOnClickListener(null);
    layoutWeek5Click = null;
    tvWeek6Click.setOnClickListener(null);
    tvWeek6Click = null;
    layoutWeek6Click.setOnClickListener(null);
    layoutWeek6Click = null;
    tvWeek7Click.setOnClickListener(null);
    tvWeek7Click = null;
    layoutWeek7Click.setOnClickListener(null);
    layoutWeek7Click = null;
    layoutSelectWeekClick.setOnClickListener(null);
    layoutSelectWeekClick = null;
    imgOncesClick.setOnClickListener(null);
    imgOncesClick = null;
    tvOnceClick.setOnClickListener(null);
    tvOnceClick = null;
    imgRepeatClick.setOnClickListener(null);
    imgRepeatClick = null;
    // The last of the 20 listeners, matching the order in which the constructor attached them; a
    // view stored here but left out of this sequence would keep its listener and its link to the
    // activity.
    tvRepeatClick.setOnClickListener(null);
    tvRepeatClick = null;
  }
}
