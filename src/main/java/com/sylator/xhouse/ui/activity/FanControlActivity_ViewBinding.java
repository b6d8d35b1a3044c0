/*
 * Looks up the fan screen's six controls under a root view, casts each into its FanControlActivity
 * field and gives each a debounced listener that calls target.onViewClicked. So every control
 * reaches that single method, which sorts clicks by view id. unbind nulls the fields, detaches the
 * listeners and drops the target, and throws if called again.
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

public class FanControlActivity_ViewBinding implements Unbinder {
    private FanControlActivity target;

    /**
     * One field per clickable control, kept so unbind can remove its listener; the listener set on
     * each is a distinct anonymous instance.
     */
    private View view2131296439;
    private View view2131296463;
    private View view2131296448;
    private View view2131296922;
    private View view2131296911;
    private View view2131296440;

    @UiThread
    public FanControlActivity_ViewBinding(FanControlActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FanControlActivity_ViewBinding(final FanControlActivity target, View source) {
        this.target = target;

        // One local variable is reused for each lookup, then copied into that control's field
        // before the next lookup overwrites it.
        View view;
        // If the id is missing from the layout, the lookup throws, and the quoted text names the
        // field and method in the message.
        view = Utils.findRequiredView(source, R.id.btn_shook_head, "field 'btnShookHead' and method 'onViewClicked'");
        target.btnShookHead = Utils.castView(view, R.id.btn_shook_head, "field 'btnShookHead'", Button.class);
        view2131296439 = view;
        // Debounced, so a rapid second tap is dropped until the first click has been delivered.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wind_class, "field 'btnWindClass' and method 'onViewClicked'");
        target.btnWindClass = Utils.castView(view, R.id.btn_wind_class, "field 'btnWindClass'", Button.class);
        view2131296463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_timing, "field 'btnTiming' and method 'onViewClicked'");
        target.btnTiming = Utils.castView(view, R.id.btn_timing, "field 'btnTiming'", Button.class);
        view2131296448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The power button is bound like the others; the special case that lets it work while the
        // fan is off is in onViewClicked.
        view = Utils.findRequiredView(source, R.id.imgbtn_power, "field 'imgbtnPower' and method 'onViewClicked'");
        target.imgbtnPower = Utils.castView(view, R.id.imgbtn_power, "field 'imgbtnPower'", ImageButton.class);
        view2131296922 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgbtn_fan_sweep, "field 'imgbtnFanSweep' and method 'onViewClicked'");
        target.imgbtnFanSweep = Utils.castView(view, R.id.imgbtn_fan_sweep, "field 'imgbtnFanSweep'", ImageButton.class);
        view2131296911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sound_off, "field 'btnSoundOff' and method 'onViewClicked'");
        target.btnSoundOff = Utils.castView(view, R.id.btn_sound_off, "field 'btnSoundOff'", Button.class);
        view2131296440 = view;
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
        FanControlActivity target = this.target;
        // A second unbind throws because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnShookHead = null;
        target.btnWindClass = null;
        target.btnTiming = null;
        target.imgbtnPower = null;
        target.imgbtnFanSweep = null;
        target.btnSoundOff = null;

        // Detaching each listener breaks the view-to-activity reference held by the anonymous
        // listener; the view fields are then nulled too.
        view2131296439.setOnClickListener(null);
        view2131296439 = null;
        view2131296463.setOnClickListener(null);
        view2131296463 = null;
        view2131296448.setOnClickListener(null);
        view2131296448 = null;
        view2131296922.setOnClickListener(null);
        view2131296922 = null;
        view2131296911.setOnClickListener(null);
        view2131296911 = null;
        view2131296440.setOnClickListener(null);
        view2131296440 = null;
    }
}
