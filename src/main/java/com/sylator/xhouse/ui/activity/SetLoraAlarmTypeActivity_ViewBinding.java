/*
 * Connects SetLoraAlarmTypeActivity to its inflated layout. The constructor looks up fifteen views
 * by id. It stores eight of them, the confirm button and seven image buttons, into the activity's
 * fields, and sends every click from all fifteen to target.onClick. Each view is also kept in a
 * private field here so that unbind can detach its listener. unbind clears the activity's fields
 * and every listener and can run only once; a second call throws IllegalStateException.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class SetLoraAlarmTypeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is the check that stops a second unbind.
     */
    private SetLoraAlarmTypeActivity target;

    /**
     * These references exist only so unbind can remove listeners. The seven layout rows have no
     * field in the activity, so this class holds the only reference to them.
     */
    private View titleBtnRightView;
    private View imbT30sView;
    private View imbT1mView;
    private View imbT3mView;
    private View imbT10mView;
    private View imbAlarmView;
    private View imbLightView;
    private View imbHornLightView;
    private View layoutT30sView;
    private View layoutT1mView;
    private View layoutT3mView;
    private View layoutT10mView;
    private View layoutHornView;
    private View layoutLightView;
    private View layoutHornLightView;

    /**
     * Uses the window's decor view as the root, so any id inside the activity's content view can
     * be found.
     */
    @UiThread
    public SetLoraAlarmTypeActivity_ViewBinding(SetLoraAlarmTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetLoraAlarmTypeActivity_ViewBinding(final SetLoraAlarmTypeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException containing the description string when
        // the id is absent from the layout. castView throws when the view is not a Button.
        view = Utils.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onClick'");
        target.titleBtnRight = Utils.castView(view, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
        titleBtnRightView = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // handled its pending work after the previous click. A fast double tap therefore reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, and onClick chooses its case by p0's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imb_t30s, "field 'imbT30s' and method 'onClick'");
        target.imbT30s = Utils.castView(view, R.id.imb_t30s, "field 'imbT30s'", ImageButton.class);
        imbT30sView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imb_t1m, "field 'imbT1m' and method 'onClick'");
        target.imbT1m = Utils.castView(view, R.id.imb_t1m, "field 'imbT1m'", ImageButton.class);
        imbT1mView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imb_t3m, "field 'imbT3m' and method 'onClick'");
        target.imbT3m = Utils.castView(view, R.id.imb_t3m, "field 'imbT3m'", ImageButton.class);
        imbT3mView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imb_t10m, "field 'imbT10m' and method 'onClick'");
        target.imbT10m = Utils.castView(view, R.id.imb_t10m, "field 'imbT10m'", ImageButton.class);
        imbT10mView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The horn view is stored into the activity field named imbAlarm.
        view = Utils.findRequiredView(source, R.id.imb_horn, "field 'imbAlarm' and method 'onClick'");
        target.imbAlarm = Utils.castView(view, R.id.imb_horn, "field 'imbAlarm'", ImageButton.class);
        imbAlarmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imb_light, "field 'imbLight' and method 'onClick'");
        target.imbLight = Utils.castView(view, R.id.imb_light, "field 'imbLight'", ImageButton.class);
        imbLightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imb_horn_light, "field 'imbHornLight' and method 'onClick'");
        target.imbHornLight = Utils.castView(view, R.id.imb_horn_light, "field 'imbHornLight'", ImageButton.class);
        imbHornLightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Layout rows are looked up only to attach the click listener; no activity field receives
        // them.
        view = Utils.findRequiredView(source, R.id.layout_t30s, "method 'onClick'");
        layoutT30sView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_t1m, "method 'onClick'");
        layoutT1mView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_t3m, "method 'onClick'");
        layoutT3mView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_t10m, "method 'onClick'");
        layoutT10mView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_horn, "method 'onClick'");
        layoutHornView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_light, "method 'onClick'");
        layoutLightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_horn_light, "method 'onClick'");
        layoutHornLightView = view;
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
        SetLoraAlarmTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released, so a failure partway through still leaves the
        // binding marked as used.
        this.target = null;

        // Drops the activity's references to the bound views. Only the eight views that have
        // fields are cleared here.
        target.titleBtnRight = null;
        target.imbT30s = null;
        target.imbT1m = null;
        target.imbT3m = null;
        target.imbT10m = null;
        target.imbAlarm = null;
        target.imbLight = null;
        target.imbHornLight = null;

        // Each anonymous listener captures target, so removing the listeners stops the views from
        // keeping the activity reachable. Every one of the fifteen views is detached and then
        // forgotten.
        titleBtnRightView.setOnClickListener(null);
        titleBtnRightView = null;
        imbT30sView.setOnClickListener(null);
        imbT30sView = null;
        imbT1mView.setOnClickListener(null);
        imbT1mView = null;
        imbT3mView.setOnClickListener(null);
        imbT3mView = null;
        imbT10mView.setOnClickListener(null);
        imbT10mView = null;
        imbAlarmView.setOnClickListener(null);
        imbAlarmView = null;
        imbLightView.setOnClickListener(null);
        imbLightView = null;
        imbHornLightView.setOnClickListener(null);
        imbHornLightView = null;
        layoutT30sView.setOnClickListener(null);
        layoutT30sView = null;
        layoutT1mView.setOnClickListener(null);
        layoutT1mView = null;
        layoutT3mView.setOnClickListener(null);
        layoutT3mView = null;
        layoutT10mView.setOnClickListener(null);
        layoutT10mView = null;
        layoutHornView.setOnClickListener(null);
        layoutHornView = null;
        layoutLightView.setOnClickListener(null);
        layoutLightView = null;
        layoutHornLightView.setOnClickListener(null);
        layoutHornLightView = null;
    }
}
