/*
 * Connects RfRemoteKeySetActivity's view fields and click handling to an inflated layout, and
 * later undoes that connection. The constructor looks up every view by id under one root view. It
 * assigns eight TextView and eight LinearLayout fields on the activity. It attaches a click
 * listener to twenty-five views, and every listener forwards to the activity's single
 * onViewClicked method. Each clicked view is also kept in a private field so that unbind can
 * detach its listener and drop the references. unbind must run at most once after construction.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class RfRemoteKeySetActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, held until unbind. A null here is how unbind detects that bindings were
   * already cleared.
   */
  private RfRemoteKeySetActivity target;

  /**
   * Each view field below holds one view that received a click listener, kept only so unbind can
   * remove that listener. There is one field per listener, twenty-five in all, and the names are
   * used as they stand.
   */
  private View view2131297926;

  private View view2131297927;

  private View view2131297928;

  private View view2131297929;

  private View view2131297930;

  private View view2131297931;

  private View view2131297932;

  private View view2131297933;

  /**
   * From here on, several stored views belong to the tv_remote_key, layout_set_rf_key and
   * btn_save_ok ids. They get a listener but no field on the activity.
   */
  private View view2131297882;

  private View view2131297220;

  private View view2131297883;

  private View view2131297221;

  private View view2131297884;

  private View view2131297222;

  private View view2131297885;

  private View view2131297223;

  /**
   * Holds the btn_save_ok view. Its clicks go to the same onViewClicked as the key rows.
   */
  private View view2131296430;

  private View view2131297886;

  private View view2131297224;

  private View view2131297887;

  private View view2131297225;

  private View view2131297888;

  private View view2131297226;

  private View view2131297889;

  private View view2131297227;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity. It must
   * be called after the activity's content view is set, or the required lookups fail.
   */
  @UiThread
  public RfRemoteKeySetActivity_ViewBinding(RfRemoteKeySetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RfRemoteKeySetActivity_ViewBinding(final RfRemoteKeySetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source. The
    // description string names the field and method in that error, so the layout must contain all
    // thirty-three ids used here.
    view = Utils.findRequiredView(source, R.id.tv_set_key1, "field 'tvSetKey1' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so changing the widget type in the
    // layout breaks binding at startup.
    target.tvSetKey1 = Utils.castView(view, R.id.tv_set_key1, "field 'tvSetKey1'", TextView.class);
    // Remembered here because unbind needs the exact view that owns this listener.
    view2131297926 = view;
    // A DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled. A quick double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the clicked view. The
        // activity must tell the twenty-five sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_key2, "field 'tvSetKey2' and method 'onViewClicked'");
    target.tvSetKey2 = Utils.castView(view, R.id.tv_set_key2, "field 'tvSetKey2'", TextView.class);
    view2131297927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_key3, "field 'tvSetKey3' and method 'onViewClicked'");
    target.tvSetKey3 = Utils.castView(view, R.id.tv_set_key3, "field 'tvSetKey3'", TextView.class);
    view2131297928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_key4, "field 'tvSetKey4' and method 'onViewClicked'");
    target.tvSetKey4 = Utils.castView(view, R.id.tv_set_key4, "field 'tvSetKey4'", TextView.class);
    view2131297929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout rows are bound as fields only, with no listener. Nothing is stored for them here,
    // and unbind only nulls the activity fields.
    target.layoutKey1 = Utils.findRequiredViewAsType(source, R.id.layout_key1, "field 'layoutKey1'", LinearLayout.class);
    target.layoutKey2 = Utils.findRequiredViewAsType(source, R.id.layout_key2, "field 'layoutKey2'", LinearLayout.class);
    target.layoutKey3 = Utils.findRequiredViewAsType(source, R.id.layout_key3, "field 'layoutKey3'", LinearLayout.class);
    target.layoutKey4 = Utils.findRequiredViewAsType(source, R.id.layout_key4, "field 'layoutKey4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_set_key5, "field 'tvSetKey5' and method 'onViewClicked'");
    target.tvSetKey5 = Utils.castView(view, R.id.tv_set_key5, "field 'tvSetKey5'", TextView.class);
    view2131297930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutKey5 = Utils.findRequiredViewAsType(source, R.id.layout_key5, "field 'layoutKey5'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_set_key6, "field 'tvSetKey6' and method 'onViewClicked'");
    target.tvSetKey6 = Utils.castView(view, R.id.tv_set_key6, "field 'tvSetKey6'", TextView.class);
    view2131297931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutKey6 = Utils.findRequiredViewAsType(source, R.id.layout_key6, "field 'layoutKey6'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_set_key7, "field 'tvSetKey7' and method 'onViewClicked'");
    target.tvSetKey7 = Utils.castView(view, R.id.tv_set_key7, "field 'tvSetKey7'", TextView.class);
    view2131297932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutKey7 = Utils.findRequiredViewAsType(source, R.id.layout_key7, "field 'layoutKey7'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_set_key8, "field 'tvSetKey8' and method 'onViewClicked'");
    target.tvSetKey8 = Utils.castView(view, R.id.tv_set_key8, "field 'tvSetKey8'", TextView.class);
    view2131297933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutKey8 = Utils.findRequiredViewAsType(source, R.id.layout_key8, "field 'layoutKey8'", LinearLayout.class);
    // The view is bound for its click only. The activity gets no field for it, which is why the
    // description mentions just the method.
    view = Utils.findRequiredView(source, R.id.tv_remote_key1, "method 'onViewClicked'");
    view2131297882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each layout_set_rf_key row is clickable on its own, separate from its tv_remote_key label,
    // and both route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_set_rf_key1, "method 'onViewClicked'");
    view2131297220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remote_key2, "method 'onViewClicked'");
    view2131297883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_set_rf_key2, "method 'onViewClicked'");
    view2131297221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remote_key3, "method 'onViewClicked'");
    view2131297884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_set_rf_key3, "method 'onViewClicked'");
    view2131297222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remote_key4, "method 'onViewClicked'");
    view2131297885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_set_rf_key4, "method 'onViewClicked'");
    view2131297223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button is bound in the middle of the key sequence. Order does not matter for
    // behaviour, because each lookup is independent.
    view = Utils.findRequiredView(source, R.id.btn_save_ok, "method 'onViewClicked'");
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remote_key5, "method 'onViewClicked'");
    view2131297886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_set_rf_key5, "method 'onViewClicked'");
    view2131297224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remote_key6, "method 'onViewClicked'");
    view2131297887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_set_rf_key6, "method 'onViewClicked'");
    view2131297225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remote_key7, "method 'onViewClicked'");
    view2131297888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_set_rf_key7, "method 'onViewClicked'");
    view2131297226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remote_key8, "method 'onViewClicked'");
    view2131297889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the twenty-five listeners. If binding reaches here, every required id
    // was found and cast.
    view = Utils.findRequiredView(source, R.id.layout_set_rf_key8, "method 'onViewClicked'");
    view2131297227 = view;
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
    RfRemoteKeySetActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing, so the binding no longer references the activity once
    // unbind starts.
    this.target = null;

    // Drops the activity's references to the bound views so they are not used after unbind. Any
    // later access to these fields sees null.
    target.tvSetKey1 = null;
    target.tvSetKey2 = null;
    target.tvSetKey3 = null;
    target.tvSetKey4 = null;
    target.layoutKey1 = null;
    target.layoutKey2 = null;
    target.layoutKey3 = null;
    target.layoutKey4 = null;
    target.tvSetKey5 = null;
    target.layoutKey5 = null;
    target.tvSetKey6 = null;
    target.layoutKey6 = null;
    target.tvSetKey7 = null;
    target.layoutKey7 = null;
    target.tvSetKey8 = null;
    target.layoutKey8 = null;

    // Removes each listener from the view it was set on, then drops the stored view. After this,
    // taps on these views no longer reach onViewClicked.
    view2131297926.setOnClickListener(null);
    view2131297926 = null;
    view2131297927.setOnClickListener(null);
    view2131297927 = null;
    view2131297928.setOnClickListener(null);
    view2131297928 = null;
    view2131297929.setOnClickListener(null);
    view2131297929 = null;
    view2131297930.setOnClickListener(null);
    view2131297930 = null;
    view2131297931.setOnClickListener(null);
    view2131297931 = null;
    view2131297932.setOnClickListener(null);
    view2131297932 = null;
    view2131297933.setOnClickListener(null);
    view2131297933 = null;
    view2131297882.setOnClickListener(null);
    view2131297882 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
    view2131297883.setOnClickListener(null);
    view2131297883 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
    view2131297884.setOnClickListener(null);
    view2131297884 = null;
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
    view2131297885.setOnClickListener(null);
    view2131297885 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
    view2131297224.setOnClickListener(null);
    view2131297224 = null;
    view2131297887.setOnClickListener(null);
    view2131297887 = null;
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
    view2131297888.setOnClickListener(null);
    view2131297888 = null;
    view2131297226.setOnClickListener(null);
    view2131297226 = null;
    view2131297889.setOnClickListener(null);
    view2131297889 = null;
    view2131297227.setOnClickListener(null);
    // Every one of the twenty-five stored views is now cleared, matching the twenty-five set in
    // the constructor.
    view2131297227 = null;
  }
}
