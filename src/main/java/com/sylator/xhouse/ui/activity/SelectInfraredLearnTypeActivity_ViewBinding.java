/*
 * Wires SelectInfraredLearnTypeActivity to its layout: the constructor looks up the three option
 * views and the confirm button under a root view, stores them in the activity's fields, and gives
 * each a click listener that forwards to onViewClicked, which then branches on the view id. The
 * binder keeps its own reference to each clicked view so that unbind can detach the listeners and
 * null the activity fields, and unbind works only once per binding.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class SelectInfraredLearnTypeActivity_ViewBinding implements Unbinder {
  private SelectInfraredLearnTypeActivity target;

  private View tvRemoteLearnTvView;

  private View tvRemoteLearnAirView;

  private View tvRemoteLearnFanView;

  private View btnSelectOkView;

  @UiThread
  public SelectInfraredLearnTypeActivity_ViewBinding(SelectInfraredLearnTypeActivity target) {
    // With only the activity given, the window's decor view is the search root, so every id must
    // already exist in the content set by setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectInfraredLearnTypeActivity_ViewBinding(final SelectInfraredLearnTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_remote_learn_tv, "field 'tvRemoteLearnTv' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and fails with the given description
    // otherwise.
    target.tvRemoteLearnTv = Utils.castView(view, R.id.tv_remote_learn_tv, "field 'tvRemoteLearnTv'", TextView.class);
    tvRemoteLearnTvView = view;
    // The debouncing listener ignores extra clicks that arrive right after one is handled, so
    // rapid taps do not run onViewClicked several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remote_learn_air, "field 'tvRemoteLearnAir' and method 'onViewClicked'");
    target.tvRemoteLearnAir = Utils.castView(view, R.id.tv_remote_learn_air, "field 'tvRemoteLearnAir'", TextView.class);
    tvRemoteLearnAirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remote_learn_fan, "field 'tvRemoteLearnFan' and method 'onViewClicked'");
    target.tvRemoteLearnFan = Utils.castView(view, R.id.tv_remote_learn_fan, "field 'tvRemoteLearnFan'", TextView.class);
    tvRemoteLearnFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_ok, "field 'btnSelectOk' and method 'onViewClicked'");
    target.btnSelectOk = Utils.castView(view, R.id.btn_select_ok, "field 'btnSelectOk'", Button.class);
    btnSelectOkView = view;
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
    SelectInfraredLearnTypeActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemoteLearnTv = null;
    target.tvRemoteLearnAir = null;
    target.tvRemoteLearnFan = null;
    target.btnSelectOk = null;

    // Clearing each listener drops the anonymous listener's reference to the activity.
    tvRemoteLearnTvView.setOnClickListener(null);
    tvRemoteLearnTvView = null;
    tvRemoteLearnAirView.setOnClickListener(null);
    tvRemoteLearnAirView = null;
    tvRemoteLearnFanView.setOnClickListener(null);
    tvRemoteLearnFanView = null;
    btnSelectOkView.setOnClickListener(null);
    btnSelectOkView = null;
  }
}
