/*
 * Looks up the device settings screen's views under a root view and stores them in the activity's
 * fields, failing if any required view is missing. The name, share and delete layouts also get
 * debounced click listeners that call target.onViewClicked. unbind clears every field and listener
 * and drops the target. It is meant to be called once: a second call throws.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class DeviceSetActivity_ViewBinding implements Unbinder {
    private DeviceSetActivity target;

    /**
     * Each clickable view is kept in its own field so that unbind can detach its listener after
     * the activity's fields are nulled.
     */
    private View view2131296555;
    private View view2131296557;
    private View view2131296554;

    @UiThread
    public DeviceSetActivity_ViewBinding(DeviceSetActivity target) {
        // Searches the window's decor view, so the activity must already have set its content view
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceSetActivity_ViewBinding(final DeviceSetActivity target, View source) {
        this.target = target;

        target.deviceSetNameTv = Utils.findRequiredViewAsType(source, R.id.device_set_name_tv, "field 'deviceSetNameTv'", TextView.class);
        // The view is fetched once as a plain View, kept for the listener and cast for the field;
        // the quoted description appears in the exception if the id is missing.
        view2131296555 = Utils.findRequiredView(source, R.id.device_set_name_layout, "field 'deviceSetNameLayout' and method 'onViewClicked'");
        target.deviceSetNameLayout = Utils.castView(view2131296555, R.id.device_set_name_layout, "field 'deviceSetNameLayout'", LinearLayout.class);
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so onViewClicked runs once per quick double tap.
        view2131296555.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296557 = Utils.findRequiredView(source, R.id.device_set_share_layout, "field 'deviceSetShareLayout' and method 'onViewClicked'");
        target.deviceSetShareLayout = Utils.castView(view2131296557, R.id.device_set_share_layout, "field 'deviceSetShareLayout'", RelativeLayout.class);
        view2131296557.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.deviceSetBindTv = Utils.findRequiredViewAsType(source, R.id.device_set_bind_tv, "field 'deviceSetBindTv'", TextView.class);
        // The bind layout is stored but gets no listener, so taps on it do not reach
        // onViewClicked.
        target.deviceSetBindLayout = Utils.findRequiredViewAsType(source, R.id.device_set_bind_layout, "field 'deviceSetBindLayout'", LinearLayout.class);
        view2131296554 = Utils.findRequiredView(source, R.id.device_set_delete_layout, "field 'deviceSetDeleteLayout' and method 'onViewClicked'");
        target.deviceSetDeleteLayout = Utils.castView(view2131296554, R.id.device_set_delete_layout, "field 'deviceSetDeleteLayout'", RelativeLayout.class);
        view2131296554.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTxtName = Utils.findRequiredViewAsType(source, R.id.tv_txt_name, "field 'tvTxtName'", TextView.class);
        target.tvTxtBand = Utils.findRequiredViewAsType(source, R.id.tv_txt_band, "field 'tvTxtBand'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceSetActivity target = this.target;
        // Guard against a second unbind: target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any repeat call hits the guard above.
        this.target = null;

        target.deviceSetNameTv = null;
        target.deviceSetNameLayout = null;
        target.deviceSetShareLayout = null;
        target.deviceSetBindTv = null;
        target.deviceSetBindLayout = null;
        target.deviceSetDeleteLayout = null;
        target.tvTxtName = null;
        target.tvTxtBand = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, and through
        // them the activity, reachable.
        view2131296555.setOnClickListener(null);
        view2131296555 = null;
        view2131296557.setOnClickListener(null);
        view2131296557 = null;
        view2131296554.setOnClickListener(null);
        view2131296554 = null;
    }
}
