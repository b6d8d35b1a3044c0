/*
 * Connects the countdown screen's views to a GsmCountdownActivity and clears those links again.
 * Construction looks up each required view under a root view, stores it in the matching field on
 * the activity, and attaches a debouncing click listener to the title button and to the text view
 * and layout of each of the seven week days. Every one of those listeners forwards to the
 * activity's single onViewClicked(View), so that method must tell the sources apart by the view
 * passed in. The binding remembers only the clickable views, so that unbind() can null the
 * activity's fields and then detach those listeners; after that the binding cannot be used again.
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
 * An instance is live from construction until unbind(); views it holds are reachable both from
 * here and from fields on the target activity.
 */
public class GsmCountdownActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind(), which uses null as its marker that the
     * bindings are already cleared.
     */
    private GsmCountdownActivity target;

    /**
     * Each view that received a click listener is kept here, one field per listener, so unbind()
     * can detach exactly those listeners. Views bound without a listener, such as the time picker
     * and radio buttons, are not stored.
     */
    private View view2131297566;
    private View view2131298002;
    private View view2131297276;
    private View view2131298003;
    private View view2131297277;
    private View view2131298004;
    private View view2131297278;
    private View view2131298005;
    private View view2131297279;
    private View view2131298006;
    private View view2131297280;
    private View view2131298007;
    private View view2131297281;
    private View view2131298008;
    private View view2131297282;

    @UiThread
    public GsmCountdownActivity_ViewBinding(GsmCountdownActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be inflated; otherwise the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GsmCountdownActivity_ViewBinding(final GsmCountdownActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException when the id is absent under source, and
        // the description string is what that error message names.
        view = Utils.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
        // castView checks the found view against Button and throws with the field description if
        // the layout declares a different type.
        target.titleBtnRight = Utils.castView(view, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
        view2131297566 = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so a
        // double tap reaches onViewClicked once. The anonymous class captures target, which is why
        // unbind() must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views only need a typed reference and no click handling, so lookup and cast happen
        // in one call and nothing is kept in this binding.
        target.tpTime = Utils.findRequiredViewAsType(source, R.id.tp_time, "field 'tpTime'", TimePicker.class);
        target.radioOpen = Utils.findRequiredViewAsType(source, R.id.radio_open, "field 'radioOpen'", RadioButton.class);
        target.radioClose = Utils.findRequiredViewAsType(source, R.id.radio_close, "field 'radioClose'", RadioButton.class);
        target.groupSelectAction = Utils.findRequiredViewAsType(source, R.id.group_select_action, "field 'groupSelectAction'", RadioGroup.class);
        // Each week day binds two clickable views, its text and its surrounding layout, both
        // routed to onViewClicked. A tap on either one reaches the same handler, so a day's toggle
        // logic there must handle both ids.
        view = Utils.findRequiredView(source, R.id.tv_week1, "field 'tvWeek1' and method 'onViewClicked'");
        target.tvWeek1 = Utils.castView(view, R.id.tv_week1, "field 'tvWeek1'", TextView.class);
        view2131298002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_week1, "field 'layoutWeek1' and method 'onViewClicked'");
        target.layoutWeek1 = Utils.castView(view, R.id.layout_week1, "field 'layoutWeek1'", LinearLayout.class);
        view2131297276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_week2, "field 'tvWeek2' and method 'onViewClicked'");
        target.tvWeek2 = Utils.castView(view, R.id.tv_week2, "field 'tvWeek2'", TextView.class);
        view2131298003 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_week2, "field 'layoutWeek2' and method 'onViewClicked'");
        target.layoutWeek2 = Utils.castView(view, R.id.layout_week2, "field 'layoutWeek2'", LinearLayout.class);
        view2131297277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_week3, "field 'tvWeek3' and method 'onViewClicked'");
        target.tvWeek3 = Utils.castView(view, R.id.tv_week3, "field 'tvWeek3'", TextView.class);
        view2131298004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_week3, "field 'layoutWeek3' and method 'onViewClicked'");
        target.layoutWeek3 = Utils.castView(view, R.id.layout_week3, "field 'layoutWeek3'", LinearLayout.class);
        view2131297278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_week4, "field 'tvWeek4' and method 'onViewClicked'");
        target.tvWeek4 = Utils.castView(view, R.id.tv_week4, "field 'tvWeek4'", TextView.class);
        view2131298005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_week4, "field 'layoutWeek4' and method 'onViewClicked'");
        target.layoutWeek4 = Utils.castView(view, R.id.layout_week4, "field 'layoutWeek4'", LinearLayout.class);
        view2131297279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_week5, "field 'tvWeek5' and method 'onViewClicked'");
        target.tvWeek5 = Utils.castView(view, R.id.tv_week5, "field 'tvWeek5'", TextView.class);
        view2131298006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_week5, "field 'layoutWeek5' and method 'onViewClicked'");
        target.layoutWeek5 = Utils.castView(view, R.id.layout_week5, "field 'layoutWeek5'", LinearLayout.class);
        view2131297280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_week6, "field 'tvWeek6' and method 'onViewClicked'");
        target.tvWeek6 = Utils.castView(view, R.id.tv_week6, "field 'tvWeek6'", TextView.class);
        view2131298007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_week6, "field 'layoutWeek6' and method 'onViewClicked'");
        target.layoutWeek6 = Utils.castView(view, R.id.layout_week6, "field 'layoutWeek6'", LinearLayout.class);
        view2131297281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_week7, "field 'tvWeek7' and method 'onViewClicked'");
        target.tvWeek7 = Utils.castView(view, R.id.tv_week7, "field 'tvWeek7'", TextView.class);
        view2131298008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_week7, "field 'layoutWeek7' and method 'onViewClicked'");
        target.layoutWeek7 = Utils.castView(view, R.id.layout_week7, "field 'layoutWeek7'", LinearLayout.class);
        view2131297282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The containers and cycle radio views are bound without listeners; the activity
        // presumably changes their state or visibility itself.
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
        // The target is copied to a local and the field cleared first, so a second unbind() hits
        // the null check even if clearing below throws.
        GsmCountdownActivity target = this.target;
        // Calling unbind() twice is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field leaves the activity holding no views after unbind, so code in
        // the activity that touches these fields later gets a NullPointerException.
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

        // Detaching each listener drops the view's reference to the anonymous listener and,
        // through it, to the activity. The fifteen pairs match the fifteen listeners set in the
        // constructor one for one.
        view2131297566.setOnClickListener(null);
        view2131297566 = null;
        view2131298002.setOnClickListener(null);
        view2131298002 = null;
        view2131297276.setOnClickListener(null);
        view2131297276 = null;
        view2131298003.setOnClickListener(null);
        view2131298003 = null;
        view2131297277.setOnClickListener(null);
        view2131297277 = null;
        view2131298004.setOnClickListener(null);
        view2131298004 = null;
        view2131297278.setOnClickListener(null);
        view2131297278 = null;
        view2131298005.setOnClickListener(null);
        view2131298005 = null;
        view2131297279.setOnClickListener(null);
        view2131297279 = null;
        view2131298006.setOnClickListener(null);
        view2131298006 = null;
        view2131297280.setOnClickListener(null);
        view2131297280 = null;
        view2131298007.setOnClickListener(null);
        view2131298007 = null;
        view2131297281.setOnClickListener(null);
        view2131297281 = null;
        view2131298008.setOnClickListener(null);
        view2131298008 = null;
        view2131297282.setOnClickListener(null);
        view2131297282 = null;
    }
}
