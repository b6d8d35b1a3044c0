/*
 * Connects TvControlActivity's layout to its annotated fields and its title-button click. The
 * constructor looks up each required id under a root view, casts the view to the field's type and
 * assigns it into the activity; a missing view or a wrong type throws during construction. Only
 * title_imgbtn_right receives a listener, which forwards to onViewClicked. unbind reverses this:
 * it clears target first so a second call throws, nulls every field, then detaches the listener.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class TvControlActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind. A null value here is how unbind detects a
   * repeated call.
   */
  private TvControlActivity target;

  /**
   * Kept separately because unbind nulls target.titleImgbtnRight before detaching the listener,
   * and still needs a reference to reach that view.
   */
  private View boundTitleImgbtnRightView;

  @UiThread
  public TvControlActivity_ViewBinding(TvControlActivity target) {
    // Uses the window's decor view as the search root, so it must be called after setContentView,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TvControlActivity_ViewBinding(final TvControlActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws an IllegalStateException; the description
    // string only names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight' and method 'onViewClicked'");
    // If the layout declares a view that is not an ImageButton under this id, castView throws
    // instead of returning.
    target.titleImgbtnRight = Utils.castView(view, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    boundTitleImgbtnRightView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself after
    // a previous click, so a rapid double tap starts DeviceSetActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast. The views from here on are only
    // stored and get no listener in this class.
    target.imgbtnTvPower = Utils.findRequiredViewAsType(source, R.id.imgbtn_tv_power, "field 'imgbtnTvPower'", ImageButton.class);
    target.imgbtnTvInput = Utils.findRequiredViewAsType(source, R.id.imgbtn_tv_input, "field 'imgbtnTvInput'", ImageButton.class);
    target.imgbtnTvHome = Utils.findRequiredViewAsType(source, R.id.imgbtn_tv_home, "field 'imgbtnTvHome'", ImageButton.class);
    target.btnTvChAdd = Utils.findRequiredViewAsType(source, R.id.btn_tv_ch_add, "field 'btnTvChAdd'", Button.class);
    target.btnTvChRdc = Utils.findRequiredViewAsType(source, R.id.btn_tv_ch_rdc, "field 'btnTvChRdc'", Button.class);
    target.imgbtnSoundOff = Utils.findRequiredViewAsType(source, R.id.imgbtn_sound_off, "field 'imgbtnSoundOff'", ImageButton.class);
    target.btnTvVolAdd = Utils.findRequiredViewAsType(source, R.id.btn_tv_vol_add, "field 'btnTvVolAdd'", Button.class);
    target.btnTvVolRdc = Utils.findRequiredViewAsType(source, R.id.btn_tv_vol_rdc, "field 'btnTvVolRdc'", Button.class);
    target.imgbtnTvMenu = Utils.findRequiredViewAsType(source, R.id.imgbtn_tv_menu, "field 'imgbtnTvMenu'", ImageButton.class);
    target.btnTvLeft = Utils.findRequiredViewAsType(source, R.id.btn_tv_left, "field 'btnTvLeft'", Button.class);
    target.btnTvUp = Utils.findRequiredViewAsType(source, R.id.btn_tv_up, "field 'btnTvUp'", Button.class);
    target.imgbtnTvOk = Utils.findRequiredViewAsType(source, R.id.imgbtn_tv_ok, "field 'imgbtnTvOk'", ImageButton.class);
    target.btnTvDown = Utils.findRequiredViewAsType(source, R.id.btn_tv_down, "field 'btnTvDown'", Button.class);
    target.btnTvRight = Utils.findRequiredViewAsType(source, R.id.btn_tv_right, "field 'btnTvRight'", Button.class);
    target.imgbtnTvBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_tv_back, "field 'imgbtnTvBack'", ImageButton.class);
    target.btnCh1 = Utils.findRequiredViewAsType(source, R.id.btn_ch_1, "field 'btnCh1'", Button.class);
    target.btnCh2 = Utils.findRequiredViewAsType(source, R.id.btn_ch_2, "field 'btnCh2'", Button.class);
    target.btnCh3 = Utils.findRequiredViewAsType(source, R.id.btn_ch_3, "field 'btnCh3'", Button.class);
    target.btnCh4 = Utils.findRequiredViewAsType(source, R.id.btn_ch_4, "field 'btnCh4'", Button.class);
    target.btnCh5 = Utils.findRequiredViewAsType(source, R.id.btn_ch_5, "field 'btnCh5'", Button.class);
    target.btnCh6 = Utils.findRequiredViewAsType(source, R.id.btn_ch_6, "field 'btnCh6'", Button.class);
    target.btnCh7 = Utils.findRequiredViewAsType(source, R.id.btn_ch_7, "field 'btnCh7'", Button.class);
    target.btnCh8 = Utils.findRequiredViewAsType(source, R.id.btn_ch_8, "field 'btnCh8'", Button.class);
    target.btnCh9 = Utils.findRequiredViewAsType(source, R.id.btn_ch_9, "field 'btnCh9'", Button.class);
    target.btnCh = Utils.findRequiredViewAsType(source, R.id.btn_ch, "field 'btnCh'", Button.class);
    target.btnCh0 = Utils.findRequiredViewAsType(source, R.id.btn_ch_0, "field 'btnCh0'", Button.class);
    target.btnTvMsg = Utils.findRequiredViewAsType(source, R.id.btn_tv_msg, "field 'btnTvMsg'", Button.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TvControlActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call sees the bindings as gone.
    this.target = null;

    target.titleImgbtnRight = null;
    target.imgbtnTvPower = null;
    target.imgbtnTvInput = null;
    target.imgbtnTvHome = null;
    target.btnTvChAdd = null;
    target.btnTvChRdc = null;
    target.imgbtnSoundOff = null;
    target.btnTvVolAdd = null;
    target.btnTvVolRdc = null;
    target.imgbtnTvMenu = null;
    target.btnTvLeft = null;
    target.btnTvUp = null;
    target.imgbtnTvOk = null;
    target.btnTvDown = null;
    target.btnTvRight = null;
    target.imgbtnTvBack = null;
    target.btnCh1 = null;
    target.btnCh2 = null;
    target.btnCh3 = null;
    target.btnCh4 = null;
    target.btnCh5 = null;
    target.btnCh6 = null;
    target.btnCh7 = null;
    target.btnCh8 = null;
    target.btnCh9 = null;
    target.btnCh = null;
    target.btnCh0 = null;
    target.btnTvMsg = null;
    target.tvExit = null;

    // The anonymous listener captures target, so detaching it stops the view from keeping the
    // activity reachable.
    boundTitleImgbtnRightView.setOnClickListener(null);
    boundTitleImgbtnRightView = null;
  }
}
