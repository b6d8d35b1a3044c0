/*
 * Wires SceneDetailActivity's views to its fields by looking each one up under the given root and
 * casting it. Clicks on the right title button and on the action button both go to the activity's
 * onViewClicked(View), which must tell them apart by the view it receives. The binding keeps the
 * activity and both clickable views so that unbind() can later detach the listeners and clear
 * every bound field. Each lookup is required, so the layout has to be in place before
 * construction.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class SceneDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() is detected.
   */
  private SceneDetailActivity target;

  /**
   * Kept only so unbind() can remove the click listener set on this view; the field below serves
   * the action button the same way.
   */
  private View view2131297567;

  private View view2131296326;

  @UiThread
  public SceneDetailActivity_ViewBinding(SceneDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneDetailActivity_ViewBinding(final SceneDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such view, and the description text goes into the exception
    // message. The same view is then cast into the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight' and method 'onViewClicked'");
    target.titleImgbtnRight = Utils.castView(view, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    view2131297567 = view;
    // The debouncing listener drops a click that follows another debounced click too closely, so a
    // double tap does not run onViewClicked twice. The anonymous listener captures target, which
    // keeps the activity reachable from the view until unbind() removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSceneBg = Utils.findRequiredViewAsType(source, R.id.img_scene_bg, "field 'imgSceneBg'", ImageView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.layoutActiveCondition = Utils.findRequiredViewAsType(source, R.id.layout_active_condition, "field 'layoutActiveCondition'", LinearLayout.class);
    target.recycleTrigger = Utils.findRequiredViewAsType(source, R.id.recycle_trigger, "field 'recycleTrigger'", RecyclerView.class);
    target.layoutTriggerCondition = Utils.findRequiredViewAsType(source, R.id.layout_trigger_condition, "field 'layoutTriggerCondition'", LinearLayout.class);
    target.recycleActive = Utils.findRequiredViewAsType(source, R.id.recycle_active, "field 'recycleActive'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onViewClicked'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
    view2131296326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvSceneName = Utils.findRequiredViewAsType(source, R.id.tv_scene_name, "field 'tvSceneName'", TextView.class);
    target.tvDevices = Utils.findRequiredViewAsType(source, R.id.tv_devices, "field 'tvDevices'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneDetailActivity target = this.target;
    // Bindings can be cleared only once; a second call fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding on to views of a layout that is being
    // torn down.
    target.titleImgbtnRight = null;
    target.imgSceneBg = null;
    target.tvCondition = null;
    target.layoutActiveCondition = null;
    target.recycleTrigger = null;
    target.layoutTriggerCondition = null;
    target.recycleActive = null;
    target.btnAction = null;
    target.tvWeek = null;
    target.tvSceneName = null;
    target.tvDevices = null;

    // Removing the listener breaks the path from the view back to the activity through the
    // listener's captured target.
    view2131297567.setOnClickListener(null);
    view2131297567 = null;
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
  }
}
