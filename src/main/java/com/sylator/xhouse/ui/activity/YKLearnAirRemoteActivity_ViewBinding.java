/*
 * ButterKnife binding for YKLearnAirRemoteActivity. The constructor looks up the finish button and
 * the message view and stores them in the target's fields. It then attaches one shared listener
 * that forwards clicks on both title buttons to onViewClicked. unbind undoes this exactly once,
 * clearing the target's fields and the listeners; a second call throws.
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

/**
 * Binds the air conditioner (and TV) learning screen: the finish button, the learning message and
 * the title's back and finish clicks; the key buttons are made by the screen.
 */
public class YKLearnAirRemoteActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which doubles as the guard against a second unbind.
   */
  private YKLearnAirRemoteActivity target;

  private View viewTitleBtnRight;
  private View viewTitleBtnBack;

  @UiThread
  public YKLearnAirRemoteActivity_ViewBinding(final YKLearnAirRemoteActivity target, View source) {
    this.target = target;

    // One listener serves both title buttons; DebouncingOnClickListener drops clicks that follow
    // too quickly, and onViewClicked tells the buttons apart by id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // findRequiredView throws with the quoted description if the layout lacks this id.
    viewTitleBtnRight = Utils.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
    target.titleBtnRight = Utils.castView(viewTitleBtnRight, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    viewTitleBtnRight.setOnClickListener(click);
    target.tvLearnMsg = Utils.findRequiredViewAsType(source, R.id.tv_learn_msg, "field 'tvLearnMsg'", TextView.class);
    // Back is bound only for its click; the target has no field for it.
    viewTitleBtnBack = Utils.findRequiredView(source, R.id.title_btn_back, "method 'onViewClicked'");
    viewTitleBtnBack.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKLearnAirRemoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBtnRight = null;
    target.tvLearnMsg = null;

    // Listeners are removed so the views stop calling into the released activity.
    viewTitleBtnRight.setOnClickListener(null);
    viewTitleBtnRight = null;
    viewTitleBtnBack.setOnClickListener(null);
    viewTitleBtnBack = null;
  }
}
