/*
 * Connects RfRemoteDetailActivity's view fields to the views in its layout and sends taps on 25 of
 * them to the activity. Construction looks up each of the 34 views by id under a root view and
 * casts it into the matching activity field. For clickable views it also keeps the view in a field
 * here and installs a listener that calls target.onViewClicked with the tapped view. unbind
 * reverses both halves: it nulls the activity's fields, then detaches and drops every stored
 * listener view. Only one successful unbind is allowed per instance.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

/**
 * Holds the bound activity only between construction and unbind; a null target marks the bindings
 * as cleared.
 */
public class RfRemoteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind throw.
   */
  private RfRemoteDetailActivity target;

  /**
   * Each of the 25 fields named view followed by digits keeps one clickable view so unbind can
   * take its listener off again. Views that only display data get no such field.
   */
  private View view2131297567;

  private View view2131296792;

  private View view2131297812;

  private View view2131297117;

  private View view2131296796;

  private View view2131297816;

  private View view2131297121;

  private View view2131296793;

  private View view2131297813;

  private View view2131297118;

  private View view2131296797;

  private View view2131297817;

  private View view2131297122;

  private View view2131296794;

  private View view2131297814;

  private View view2131297119;

  private View view2131296798;

  private View view2131297818;

  private View view2131297123;

  private View view2131296795;

  private View view2131297815;

  private View view2131297120;

  private View view2131296799;

  private View view2131297819;

  private View view2131297124;

  /**
   * Uses the window's decor view as the lookup root, so every id below must be reachable from the
   * activity's whole window. The layout must already be inflated when this runs, or the required
   * lookups fail.
   */
  @UiThread
  public RfRemoteDetailActivity_ViewBinding(RfRemoteDetailActivity target) {
    // Delegates to the two-argument constructor, so both entry points share one binding path.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds target against any root view. target is final because every anonymous click listener
   * below captures it, so each listener keeps the activity reachable until unbind detaches it.
   */
  @UiThread
  public RfRemoteDetailActivity_ViewBinding(final RfRemoteDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the quoted text only names the
    // field and method in that error. The local view is reused for each clickable binding, so its
    // cast, storage and listener must all be done before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight' and method 'onViewClicked'");
    // castView checks the found view against the declared type and fails here on a mismatch,
    // rather than at first use in the activity.
    target.titleImgbtnRight = Utils.castView(view, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    // Stored only so unbind can remove this listener later; the activity's field already holds the
    // same view.
    view2131297567 = view;
    // The debouncing base class drops a click that arrives before an earlier click's re-enable
    // step has run on the main thread, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All 25 listeners call this same method with the tapped view, so onViewClicked must tell
        // the buttons apart from that argument alone.
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views are found and cast in one call and get no listener. Nothing for them is
    // kept here, and unbind only has to null the activity field.
    target.tvRfDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_rf_device_name, "field 'tvRfDeviceName'", TextView.class);
    target.tvRfDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_rf_device_no, "field 'tvRfDeviceNo'", TextView.class);
    // The RecyclerView is only located here; nothing in this class sets an adapter or layout
    // manager on it.
    target.recycleRemoteDetailLog = Utils.findRequiredViewAsType(source, R.id.recycle_remote_detail_log, "field 'recycleRemoteDetailLog'", RecyclerView.class);
    target.imgRemoteDetailBg = Utils.findRequiredViewAsType(source, R.id.img_remote_detail_bg, "field 'imgRemoteDetailBg'", ImageView.class);
    target.imgRemoteStatus = Utils.findRequiredViewAsType(source, R.id.img_remote_status, "field 'imgRemoteStatus'", ImageView.class);
    target.layoutRemoteInfoBg = Utils.findRequiredViewAsType(source, R.id.layout_remote_info_bg, "field 'layoutRemoteInfoBg'", LinearLayout.class);
    // Each of the eight keys binds three views, the image, the label and the container. All three
    // share the same handler, so a tap on any part of a key reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_key_1, "field 'imgKey1' and method 'onViewClicked'");
    target.imgKey1 = Utils.castView(view, R.id.img_key_1, "field 'imgKey1'", ImageView.class);
    view2131296792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_1, "field 'tvKey1' and method 'onViewClicked'");
    target.tvKey1 = Utils.castView(view, R.id.tv_key_1, "field 'tvKey1'", TextView.class);
    view2131297812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_key_1, "field 'layoutKey1' and method 'onViewClicked'");
    target.layoutKey1 = Utils.castView(view, R.id.layout_key_1, "field 'layoutKey1'", LinearLayout.class);
    view2131297117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Keys are bound in the order 1, 5, 2, 6, 3, 7, 4, 8. Each binding stands alone, so this
    // sequence only decides which missing or mistyped view is reported first.
    view = Utils.findRequiredView(source, R.id.img_key_5, "field 'imgKey5' and method 'onViewClicked'");
    target.imgKey5 = Utils.castView(view, R.id.img_key_5, "field 'imgKey5'", ImageView.class);
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_5, "field 'tvKey5' and method 'onViewClicked'");
    target.tvKey5 = Utils.castView(view, R.id.tv_key_5, "field 'tvKey5'", TextView.class);
    view2131297816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_key_5, "field 'layoutKey5' and method 'onViewClicked'");
    target.layoutKey5 = Utils.castView(view, R.id.layout_key_5, "field 'layoutKey5'", LinearLayout.class);
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same three-part pattern for key 2: lookup, cast into the activity field, keep the view here,
    // attach the shared handler.
    view = Utils.findRequiredView(source, R.id.img_key_2, "field 'imgKey2' and method 'onViewClicked'");
    target.imgKey2 = Utils.castView(view, R.id.img_key_2, "field 'imgKey2'", ImageView.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_2, "field 'tvKey2' and method 'onViewClicked'");
    target.tvKey2 = Utils.castView(view, R.id.tv_key_2, "field 'tvKey2'", TextView.class);
    view2131297813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_key_2, "field 'layoutKey2' and method 'onViewClicked'");
    target.layoutKey2 = Utils.castView(view, R.id.layout_key_2, "field 'layoutKey2'", LinearLayout.class);
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_key_6, "field 'imgKey6' and method 'onViewClicked'");
    target.imgKey6 = Utils.castView(view, R.id.img_key_6, "field 'imgKey6'", ImageView.class);
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_6, "field 'tvKey6' and method 'onViewClicked'");
    target.tvKey6 = Utils.castView(view, R.id.tv_key_6, "field 'tvKey6'", TextView.class);
    view2131297817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_key_6, "field 'layoutKey6' and method 'onViewClicked'");
    target.layoutKey6 = Utils.castView(view, R.id.layout_key_6, "field 'layoutKey6'", LinearLayout.class);
    view2131297122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_key_3, "field 'imgKey3' and method 'onViewClicked'");
    target.imgKey3 = Utils.castView(view, R.id.img_key_3, "field 'imgKey3'", ImageView.class);
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_3, "field 'tvKey3' and method 'onViewClicked'");
    target.tvKey3 = Utils.castView(view, R.id.tv_key_3, "field 'tvKey3'", TextView.class);
    view2131297814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_key_3, "field 'layoutKey3' and method 'onViewClicked'");
    target.layoutKey3 = Utils.castView(view, R.id.layout_key_3, "field 'layoutKey3'", LinearLayout.class);
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Key 7 follows the identical pattern. Adding a key means repeating all four steps, adding a
    // new stored field, and clearing both in unbind.
    view = Utils.findRequiredView(source, R.id.img_key_7, "field 'imgKey7' and method 'onViewClicked'");
    target.imgKey7 = Utils.castView(view, R.id.img_key_7, "field 'imgKey7'", ImageView.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_7, "field 'tvKey7' and method 'onViewClicked'");
    target.tvKey7 = Utils.castView(view, R.id.tv_key_7, "field 'tvKey7'", TextView.class);
    view2131297818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_key_7, "field 'layoutKey7' and method 'onViewClicked'");
    target.layoutKey7 = Utils.castView(view, R.id.layout_key_7, "field 'layoutKey7'", LinearLayout.class);
    view2131297123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_key_4, "field 'imgKey4' and method 'onViewClicked'");
    target.imgKey4 = Utils.castView(view, R.id.img_key_4, "field 'imgKey4'", ImageView.class);
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_4, "field 'tvKey4' and method 'onViewClicked'");
    target.tvKey4 = Utils.castView(view, R.id.tv_key_4, "field 'tvKey4'", TextView.class);
    view2131297815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_key_4, "field 'layoutKey4' and method 'onViewClicked'");
    target.layoutKey4 = Utils.castView(view, R.id.layout_key_4, "field 'layoutKey4'", LinearLayout.class);
    view2131297120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_key_8, "field 'imgKey8' and method 'onViewClicked'");
    target.imgKey8 = Utils.castView(view, R.id.img_key_8, "field 'imgKey8'", ImageView.class);
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_8, "field 'tvKey8' and method 'onViewClicked'");
    target.tvKey8 = Utils.castView(view, R.id.tv_key_8, "field 'tvKey8'", TextView.class);
    view2131297819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_key_8, "field 'layoutKey8' and method 'onViewClicked'");
    target.layoutKey8 = Utils.castView(view, R.id.layout_key_8, "field 'layoutKey8'", LinearLayout.class);
    view2131297124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These last three views carry no listener, so, like the display-only views above, they have
    // no stored field here.
    target.layoutKeys = Utils.findRequiredViewAsType(source, R.id.layout_keys, "field 'layoutKeys'", LinearLayout.class);
    target.tvNameTag = Utils.findRequiredViewAsType(source, R.id.tv_name_tag, "field 'tvNameTag'", TextView.class);
    target.tvModelTag = Utils.findRequiredViewAsType(source, R.id.tv_model_tag, "field 'tvModelTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method keep using the activity after the field is cleared.
    RfRemoteDetailActivity target = this.target;
    // A null field means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other step marks this binding as spent, even if a later step
    // throws.
    this.target = null;

    // Nulls all 34 activity fields set in the constructor, so the activity no longer holds these
    // views after unbind and any later access sees null.
    target.titleImgbtnRight = null;
    target.tvRfDeviceName = null;
    target.tvRfDeviceNo = null;
    target.recycleRemoteDetailLog = null;
    target.imgRemoteDetailBg = null;
    target.imgRemoteStatus = null;
    target.layoutRemoteInfoBg = null;
    target.imgKey1 = null;
    target.tvKey1 = null;
    target.layoutKey1 = null;
    target.imgKey5 = null;
    target.tvKey5 = null;
    target.layoutKey5 = null;
    target.imgKey2 = null;
    target.tvKey2 = null;
    target.layoutKey2 = null;
    target.imgKey6 = null;
    target.tvKey6 = null;
    target.layoutKey6 = null;
    target.imgKey3 = null;
    target.tvKey3 = null;
    target.layoutKey3 = null;
    target.imgKey7 = null;
    target.tvKey7 = null;
    target.layoutKey7 = null;
    target.imgKey4 = null;
    target.tvKey4 = null;
    target.layoutKey4 = null;
    target.imgKey8 = null;
    target.tvKey8 = null;
    target.layoutKey8 = null;
    target.layoutKeys = null;
    target.tvNameTag = null;
    target.tvModelTag = null;

    // Removing each listener breaks the chain from view to listener to activity built in the
    // constructor, then drops the stored view. The pairs run in the same order the constructor
    // bound them.
    view2131297567.setOnClickListener(null);
    view2131297567 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131297812.setOnClickListener(null);
    view2131297812 = null;
    view2131297117.setOnClickListener(null);
    view2131297117 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131297816.setOnClickListener(null);
    view2131297816 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131297813.setOnClickListener(null);
    view2131297813 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
    view2131297817.setOnClickListener(null);
    view2131297817 = null;
    view2131297122.setOnClickListener(null);
    view2131297122 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131297814.setOnClickListener(null);
    view2131297814 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131297818.setOnClickListener(null);
    view2131297818 = null;
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
    // Key 4's three views are released here, matching the order of their binding.
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131297815.setOnClickListener(null);
    view2131297815 = null;
    view2131297120.setOnClickListener(null);
    view2131297120 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131297819.setOnClickListener(null);
    view2131297819 = null;
    // This is the last of the 25 pairs. Every view stored with a listener in the constructor needs
    // its pair here, or that view keeps a listener that still reaches the activity.
    view2131297124.setOnClickListener(null);
    view2131297124 = null;
  }
}
