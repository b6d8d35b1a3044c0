/*
 * Looks up the key-setting views of BleRemoteKeySetActivity in the given root view, stores them in
 * the activity's fields, and sends clicks on 25 views to the activity's onViewClicked(View), which
 * must tell them apart by view id. The constructors do all the work at once. unbind is the only
 * undo: it nulls each field and detaches every click listener so the views stop calling into the
 * activity. A missing id or a wrong view type makes the constructor throw, so the layout and this
 * class must change together.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the key rows of BleRemoteKeySetActivity (icons of keys 1 to 3, names and rows of keys 1
 * to 8); each key's row, label and name, and the save button, call onViewClicked.
 */
public class BleRemoteKeySetActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind is detected.
   */
  private BleRemoteKeySetActivity target;

  /**
   * Every view whose click goes to onViewClicked, kept so that unbind can remove exactly those
   * listeners.
   */
  private final List<View> clickViews = new ArrayList<>();

  @UiThread
  public BleRemoteKeySetActivity_ViewBinding(BleRemoteKeySetActivity target) {
    // Binds against the activity's decor view, so every id is searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BleRemoteKeySetActivity_ViewBinding(final BleRemoteKeySetActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click source: it is looked up once, cast for
    // the field, then queued for a click listener.
    View view;
    target.imgSetKey1 = Utils.findRequiredViewAsType(source, R.id.img_set_key1, "field 'imgSetKey1'", ImageView.class);
    target.imgSetKey2 = Utils.findRequiredViewAsType(source, R.id.img_set_key2, "field 'imgSetKey2'", ImageView.class);
    target.imgSetKey3 = Utils.findRequiredViewAsType(source, R.id.img_set_key3, "field 'imgSetKey3'", ImageView.class);
    // findRequiredView throws IllegalStateException when the id is missing, and castView throws
    // when the view is not a TextView; the quoted text only labels that error.
    view = Utils.findRequiredView(source, R.id.tv_set_key1, "field 'tvSetKey1' and method 'onViewClicked'");
    target.tvSetKey1 = Utils.castView(view, R.id.tv_set_key1, "field 'tvSetKey1'", TextView.class);
    clickViews.add(view);
    view = Utils.findRequiredView(source, R.id.tv_set_key2, "field 'tvSetKey2' and method 'onViewClicked'");
    target.tvSetKey2 = Utils.castView(view, R.id.tv_set_key2, "field 'tvSetKey2'", TextView.class);
    clickViews.add(view);
    view = Utils.findRequiredView(source, R.id.tv_set_key3, "field 'tvSetKey3' and method 'onViewClicked'");
    target.tvSetKey3 = Utils.castView(view, R.id.tv_set_key3, "field 'tvSetKey3'", TextView.class);
    clickViews.add(view);
    view = Utils.findRequiredView(source, R.id.tv_set_key4, "field 'tvSetKey4' and method 'onViewClicked'");
    target.tvSetKey4 = Utils.castView(view, R.id.tv_set_key4, "field 'tvSetKey4'", TextView.class);
    clickViews.add(view);
    view = Utils.findRequiredView(source, R.id.tv_set_key5, "field 'tvSetKey5' and method 'onViewClicked'");
    target.tvSetKey5 = Utils.castView(view, R.id.tv_set_key5, "field 'tvSetKey5'", TextView.class);
    clickViews.add(view);
    view = Utils.findRequiredView(source, R.id.tv_set_key6, "field 'tvSetKey6' and method 'onViewClicked'");
    target.tvSetKey6 = Utils.castView(view, R.id.tv_set_key6, "field 'tvSetKey6'", TextView.class);
    clickViews.add(view);
    view = Utils.findRequiredView(source, R.id.tv_set_key7, "field 'tvSetKey7' and method 'onViewClicked'");
    target.tvSetKey7 = Utils.castView(view, R.id.tv_set_key7, "field 'tvSetKey7'", TextView.class);
    clickViews.add(view);
    view = Utils.findRequiredView(source, R.id.tv_set_key8, "field 'tvSetKey8' and method 'onViewClicked'");
    target.tvSetKey8 = Utils.castView(view, R.id.tv_set_key8, "field 'tvSetKey8'", TextView.class);
    clickViews.add(view);
    // The row containers are bound as fields only and get no click listener.
    target.layoutKey1 = Utils.findRequiredViewAsType(source, R.id.layout_key1, "field 'layoutKey1'", LinearLayout.class);
    target.layoutKey2 = Utils.findRequiredViewAsType(source, R.id.layout_key2, "field 'layoutKey2'", LinearLayout.class);
    target.layoutKey3 = Utils.findRequiredViewAsType(source, R.id.layout_key3, "field 'layoutKey3'", LinearLayout.class);
    target.layoutKey4 = Utils.findRequiredViewAsType(source, R.id.layout_key4, "field 'layoutKey4'", LinearLayout.class);
    target.layoutKey5 = Utils.findRequiredViewAsType(source, R.id.layout_key5, "field 'layoutKey5'", LinearLayout.class);
    target.layoutKey6 = Utils.findRequiredViewAsType(source, R.id.layout_key6, "field 'layoutKey6'", LinearLayout.class);
    target.layoutKey7 = Utils.findRequiredViewAsType(source, R.id.layout_key7, "field 'layoutKey7'", LinearLayout.class);
    target.layoutKey8 = Utils.findRequiredViewAsType(source, R.id.layout_key8, "field 'layoutKey8'", LinearLayout.class);
    // These ids are click sources only, with no field: each key's set row and remote label in key
    // order 1 to 8, then the save button. Their order decides nothing, since onViewClicked
    // receives the view itself.
    for (int id : new int[]{R.id.layout_set_rf_key1, R.id.tv_remote_key1, R.id.layout_set_rf_key2, R.id.tv_remote_key2, R.id.layout_set_rf_key3, R.id.tv_remote_key3, R.id.layout_set_rf_key4, R.id.tv_remote_key4, R.id.layout_set_rf_key5, R.id.tv_remote_key5, R.id.layout_set_rf_key6, R.id.tv_remote_key6, R.id.layout_set_rf_key7, R.id.tv_remote_key7, R.id.layout_set_rf_key8, R.id.tv_remote_key8, R.id.btn_save_ok}) {
      clickViews.add(Utils.findRequiredView(source, id, "method 'onViewClicked'"));
    }
    // Listeners are attached only after every lookup has succeeded, so a failed lookup leaves no
    // listener attached.
    for (View clickView : clickViews) {
      // DebouncingOnClickListener drops a click that follows another one too closely, which keeps
      // a double tap from reaching onViewClicked twice.
      clickView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    BleRemoteKeySetActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object lives on.
    target.imgSetKey1 = null;
    target.imgSetKey2 = null;
    target.imgSetKey3 = null;
    target.tvSetKey1 = null;
    target.tvSetKey2 = null;
    target.tvSetKey3 = null;
    target.tvSetKey4 = null;
    target.tvSetKey5 = null;
    target.tvSetKey6 = null;
    target.tvSetKey7 = null;
    target.tvSetKey8 = null;
    target.layoutKey1 = null;
    target.layoutKey2 = null;
    target.layoutKey3 = null;
    target.layoutKey4 = null;
    target.layoutKey5 = null;
    target.layoutKey6 = null;
    target.layoutKey7 = null;
    target.layoutKey8 = null;

    // Removing the listeners breaks each view's link to the activity, which was held by the
    // anonymous listener.
    for (View clickView : clickViews) {
      clickView.setOnClickListener(null);
    }
    // Clearing the list drops the last references this binding has to the views.
    clickViews.clear();
  }
}
