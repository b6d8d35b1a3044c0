/*
 * Connects the device detail screen's views to a GsmDeviceDetailActivity and clears those links
 * again. Construction looks up each required view under a root view, assigns typed references into
 * the activity's fields, and gives eight clickable views a debouncing listener that forwards to
 * the activity's single onViewClicked(View). Three of those clickable views have no field on the
 * activity, so this binding's own view fields are the only place they are kept. unbind() nulls the
 * activity's fields, then removes all eight listeners, and may be called only once.
 */
package com.sylator.xhouse.gsm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class GsmDeviceDetailActivity_ViewBinding implements Unbinder {
    private GsmDeviceDetailActivity target;

    /**
     * One field per attached click listener, so unbind() can remove each of them; plain display
     * views like the status text are not stored here.
     */
    private View view2131297567;
    private View view2131296765;
    private View view2131296745;
    private View view2131297308;
    private View view2131297310;
    private View view2131296898;
    private View view2131296942;
    private View view2131296903;

    @UiThread
    public GsmDeviceDetailActivity_ViewBinding(GsmDeviceDetailActivity target) {
        // Searches the decor view, so the layout has to be set before this binding is created or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GsmDeviceDetailActivity_ViewBinding(final GsmDeviceDetailActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws an IllegalStateException naming the description if the id is absent,
        // and castView throws if the view is not an ImageButton.
        view = Utils.findRequiredView(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight' and method 'onViewClicked'");
        target.titleImgbtnRight = Utils.castView(view, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
        view2131297567 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_device_icon, "field 'imgDeviceIcon' and method 'onViewClicked'");
        target.imgDeviceIcon = Utils.castView(view, R.id.img_device_icon, "field 'imgDeviceIcon'", ImageView.class);
        view2131296765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These display views are only typed and assigned; they receive no listener and so need
        // nothing undone besides nulling the field.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvCountdownTimes = Utils.findRequiredViewAsType(source, R.id.tv_countdown_times, "field 'tvCountdownTimes'", TextView.class);
        target.tvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'tvRemindTime'", TextView.class);
        target.layoutRemindTime = Utils.findRequiredViewAsType(source, R.id.layout_remind_time, "field 'layoutRemindTime'", LinearLayout.class);
        target.layoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", FrameLayout.class);
        target.fl_top = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'fl_top'", FrameLayout.class);
        target.tvTimingQuantity = Utils.findRequiredViewAsType(source, R.id.tv_timing_quantity, "field 'tvTimingQuantity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_btn_camera, "field 'imgBtnCamera' and method 'onViewClicked'");
        target.imgBtnCamera = Utils.castView(view, R.id.img_btn_camera, "field 'imgBtnCamera'", ImageButton.class);
        view2131296745 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view is needed only for its click handler, so it is not assigned to the activity
        // and is reachable from this binding alone.
        view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
        view2131297308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_send_sns, "method 'onViewClicked'");
        view2131297310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgbtn_control, "method 'onViewClicked'");
        view2131296898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgbtn_timer, "method 'onViewClicked'");
        view2131296942 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgbtn_countdown, "method 'onViewClicked'");
        view2131296903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GsmDeviceDetailActivity target = this.target;
        // A second unbind() throws because the target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleImgbtnRight = null;
        target.imgDeviceIcon = null;
        target.tvStatus = null;
        target.tvCountdownTimes = null;
        target.tvRemindTime = null;
        target.layoutRemindTime = null;
        target.layoutBg = null;
        target.fl_top = null;
        target.tvTimingQuantity = null;
        target.imgBtnCamera = null;

        // Removing each listener breaks the path from these views to the activity that the
        // anonymous listeners capture; the eight pairs match the eight listeners attached during
        // construction.
        view2131297567.setOnClickListener(null);
        view2131297567 = null;
        view2131296765.setOnClickListener(null);
        view2131296765 = null;
        view2131296745.setOnClickListener(null);
        view2131296745 = null;
        view2131297308.setOnClickListener(null);
        view2131297308 = null;
        view2131297310.setOnClickListener(null);
        view2131297310 = null;
        view2131296898.setOnClickListener(null);
        view2131296898 = null;
        view2131296942.setOnClickListener(null);
        view2131296942 = null;
        view2131296903.setOnClickListener(null);
        view2131296903 = null;
    }
}
