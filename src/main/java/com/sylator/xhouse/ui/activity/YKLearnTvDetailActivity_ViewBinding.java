/*
 * Binds the views of a TV remote-control screen layout to fields of YKLearnTvDetailActivity and
 * routes clicks on 29 of them to the activity's single onViewClicked method. The constructor finds
 * each view by resource id under a root view and casts it to the declared widget type. It then
 * writes it into the activity field, keeps the raw view in a field of its own and attaches a
 * debouncing click listener. One more view, layoutMsg, is bound without a listener. unbind
 * reverses all of this once: it clears the activity fields, removes every listener and drops the
 * kept views, and a second call throws IllegalStateException.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

/**
 * Holds the activity and one View reference per clickable widget from construction until unbind.
 * The activity reference doubles as the bound flag: it is non-null only while the bindings are
 * live.
 */
public class YKLearnTvDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set first in the constructor and cleared first in unbind; null means the bindings are already
   * cleared, which unbind checks before it does anything else.
   */
  private YKLearnTvDetailActivity target;

  /**
   * Each ...ClickView field keeps the exact View that got a listener, apart from the activity's
   * typed field, because unbind nulls the activity fields before it detaches listeners and still
   * needs these references to do so.
   */
  private View titleImgbtnRightClickView;

  private View imgbtnTvPowerClickView;

  private View imgbtnTvInputClickView;

  private View imgbtnTvHomeClickView;

  private View btnTvChAddClickView;

  private View btnTvChRdcClickView;

  private View imgbtnSoundOffClickView;

  private View tvExitClickView;

  private View btnTvVolAddClickView;

  private View btnTvVolRdcClickView;

  private View imgbtnTvMenuClickView;

  private View btnTvLeftClickView;

  private View btnTvUpClickView;

  private View imgbtnTvOkClickView;

  private View btnTvDownClickView;

  private View btnTvRightClickView;

  private View imgbtnTvBackClickView;

  private View btnCh1ClickView;

  private View btnCh2ClickView;

  private View btnCh3ClickView;

  private View btnCh4ClickView;

  private View btnCh5ClickView;

  private View btnCh6ClickView;

  private View btnCh7ClickView;

  private View btnCh8ClickView;

  private View btnCh9ClickView;

  private View btnChInputClickView;

  private View btnCh0ClickView;

  private View btnTvMsgClickView;

  @UiThread
  public YKLearnTvDetailActivity_ViewBinding(YKLearnTvDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YKLearnTvDetailActivity_ViewBinding(final YKLearnTvDetailActivity target, View source) {
    this.target = target;

    // view is reused for every lookup; by the end of each block its value has already been copied
    // into the matching ...ClickView field, so overwriting it loses nothing.
    View view;
    // findRequiredView throws if no view with this id exists under source; the description string
    // only feeds that error message, naming the field and the click method that expected the view.
    view = Utils.findRequiredView(source, R.id.title_imgbtn_right, "field 'titleImgbtnRight' and method 'onViewClicked'");
    // castView checks the found view against ImageButton and throws with the field description if
    // the layout declares another widget class, so changing this widget to a plain Button in the
    // layout fails here rather than later.
    target.titleImgbtnRight = Utils.castView(view, R.id.title_imgbtn_right, "field 'titleImgbtnRight'", ImageButton.class);
    titleImgbtnRightClickView = view;
    // DebouncingOnClickListener calls doClick for a click, then ignores further clicks until a
    // reset posted back to the main thread runs, so two taps within one frame reach onViewClicked
    // once. Every listener in this constructor forwards to that same method, so the activity has
    // to tell the buttons apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // clicked is the view this listener was set on; target is the final constructor parameter
        // captured by this anonymous class, which is why unbind detaches every listener.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_tv_power, "field 'imgbtnTvPower' and method 'onViewClicked'");
    target.imgbtnTvPower = Utils.castView(view, R.id.imgbtn_tv_power, "field 'imgbtnTvPower'", ImageButton.class);
    imgbtnTvPowerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_tv_input, "field 'imgbtnTvInput' and method 'onViewClicked'");
    target.imgbtnTvInput = Utils.castView(view, R.id.imgbtn_tv_input, "field 'imgbtnTvInput'", ImageButton.class);
    imgbtnTvInputClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_tv_home, "field 'imgbtnTvHome' and method 'onViewClicked'");
    target.imgbtnTvHome = Utils.castView(view, R.id.imgbtn_tv_home, "field 'imgbtnTvHome'", ImageButton.class);
    imgbtnTvHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_ch_add, "field 'btnTvChAdd' and method 'onViewClicked'");
    target.btnTvChAdd = Utils.castView(view, R.id.btn_tv_ch_add, "field 'btnTvChAdd'", ImageButton.class);
    btnTvChAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_ch_rdc, "field 'btnTvChRdc' and method 'onViewClicked'");
    target.btnTvChRdc = Utils.castView(view, R.id.btn_tv_ch_rdc, "field 'btnTvChRdc'", ImageButton.class);
    btnTvChRdcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_sound_off, "field 'imgbtnSoundOff' and method 'onViewClicked'");
    target.imgbtnSoundOff = Utils.castView(view, R.id.imgbtn_sound_off, "field 'imgbtnSoundOff'", ImageButton.class);
    imgbtnSoundOffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    // tvExit is the one clickable view cast to TextView rather than a button; any View subclass
    // accepts a click listener, so the pattern is otherwise the same.
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_vol_add, "field 'btnTvVolAdd' and method 'onViewClicked'");
    target.btnTvVolAdd = Utils.castView(view, R.id.btn_tv_vol_add, "field 'btnTvVolAdd'", ImageButton.class);
    btnTvVolAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_vol_rdc, "field 'btnTvVolRdc' and method 'onViewClicked'");
    target.btnTvVolRdc = Utils.castView(view, R.id.btn_tv_vol_rdc, "field 'btnTvVolRdc'", ImageButton.class);
    btnTvVolRdcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_tv_menu, "field 'imgbtnTvMenu' and method 'onViewClicked'");
    target.imgbtnTvMenu = Utils.castView(view, R.id.imgbtn_tv_menu, "field 'imgbtnTvMenu'", ImageButton.class);
    imgbtnTvMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_left, "field 'btnTvLeft' and method 'onViewClicked'");
    target.btnTvLeft = Utils.castView(view, R.id.btn_tv_left, "field 'btnTvLeft'", ImageButton.class);
    btnTvLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_up, "field 'btnTvUp' and method 'onViewClicked'");
    target.btnTvUp = Utils.castView(view, R.id.btn_tv_up, "field 'btnTvUp'", ImageButton.class);
    btnTvUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_tv_ok, "field 'imgbtnTvOk' and method 'onViewClicked'");
    target.imgbtnTvOk = Utils.castView(view, R.id.imgbtn_tv_ok, "field 'imgbtnTvOk'", ImageButton.class);
    imgbtnTvOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_down, "field 'btnTvDown' and method 'onViewClicked'");
    target.btnTvDown = Utils.castView(view, R.id.btn_tv_down, "field 'btnTvDown'", ImageButton.class);
    btnTvDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tv_right, "field 'btnTvRight' and method 'onViewClicked'");
    target.btnTvRight = Utils.castView(view, R.id.btn_tv_right, "field 'btnTvRight'", ImageButton.class);
    btnTvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_tv_back, "field 'imgbtnTvBack' and method 'onViewClicked'");
    target.imgbtnTvBack = Utils.castView(view, R.id.imgbtn_tv_back, "field 'imgbtnTvBack'", ImageButton.class);
    imgbtnTvBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ch1, "field 'btnCh1' and method 'onViewClicked'");
    // From btnCh1 through btnTvMsg the twelve views are cast to Button, not ImageButton; a layout
    // that swaps the widget class for any of them makes castView throw.
    target.btnCh1 = Utils.castView(view, R.id.btn_ch1, "field 'btnCh1'", Button.class);
    btnCh1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ch2, "field 'btnCh2' and method 'onViewClicked'");
    target.btnCh2 = Utils.castView(view, R.id.btn_ch2, "field 'btnCh2'", Button.class);
    btnCh2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ch3, "field 'btnCh3' and method 'onViewClicked'");
    target.btnCh3 = Utils.castView(view, R.id.btn_ch3, "field 'btnCh3'", Button.class);
    btnCh3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ch4, "field 'btnCh4' and method 'onViewClicked'");
    target.btnCh4 = Utils.castView(view, R.id.btn_ch4, "field 'btnCh4'", Button.class);
    btnCh4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ch5, "field 'btnCh5' and method 'onViewClicked'");
    target.btnCh5 = Utils.castView(view, R.id.btn_ch5, "field 'btnCh5'", Button.class);
    btnCh5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ch6, "field 'btnCh6' and method 'onViewClicked'");
    target.btnCh6 = Utils.castView(view, R.id.btn_ch6, "field 'btnCh6'", Button.class);
    btnCh6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ch7, "field 'btnCh7' and method 'onViewClicked'");
    target.btnCh7 = Utils.castView(view, R.id.btn_ch7, "field 'btnCh7'", Button.class);
    btnCh7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ch8, "field 'btnCh8' and method 'onViewClicked'");
    target.btnCh8 = Utils.castView(view, R.id.btn_ch8, "field 'btnCh8'", Button.class);
    btnCh8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ch9, "field 'btnCh9' and method 'onViewClicked'");
    target.btnCh9 = Utils.castView(view, R.id.btn_ch9, "field 'btnCh9'", Button.class);
    btnCh9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btnChInput sits between btnCh9 and btnCh0 in lookup order, matching the field order; the
    // order only decides which missing view is reported first when several are absent.
    view = Utils.findRequiredView(source, R.id.btn_ch_input, "field 'btnChInput' and method 'onViewClicked'");
    target.btnChInput = Utils.castView(view, R.id.btn_ch_input, "field 'btnChInput'", Button.class);
    btnChInputClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ch0, "field 'btnCh0' and method 'onViewClicked'");
    target.btnCh0 = Utils.castView(view, R.id.btn_ch0, "field 'btnCh0'", Button.class);
    btnCh0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btnTvMsg is the last view that gets a listener; it shares onViewClicked with all the others.
    view = Utils.findRequiredView(source, R.id.btn_tv_msg, "field 'btnTvMsg' and method 'onViewClicked'");
    target.btnTvMsg = Utils.castView(view, R.id.btn_tv_msg, "field 'btnTvMsg'", Button.class);
    btnTvMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // layoutMsg is looked up and cast in one call and gets no listener, so it has no ...ClickView
    // field and unbind only nulls it on the activity.
    target.layoutMsg = Utils.findRequiredViewAsType(source, R.id.layout_msg, "field 'layoutMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YKLearnTvDetailActivity target = this.target;
    // this.target is cleared before any other step, so even if a later step fails the binding is
    // already marked cleared and a retry throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the typed fields releases the activity's view references; activity code that reads
    // them after unbind gets null.
    target.titleImgbtnRight = null;
    target.imgbtnTvPower = null;
    target.imgbtnTvInput = null;
    target.imgbtnTvHome = null;
    target.btnTvChAdd = null;
    target.btnTvChRdc = null;
    target.imgbtnSoundOff = null;
    target.tvExit = null;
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
    target.btnChInput = null;
    target.btnCh0 = null;
    target.btnTvMsg = null;
    // layoutMsg is cleared only here, since it has no listener to remove below.
    target.layoutMsg = null;

    // Removing each listener drops the anonymous listener, and with it the captured activity
    // reference, from views that may still be held elsewhere; this uses the ...ClickView fields
    // because the activity fields were nulled above.
    titleImgbtnRightClickView.setOnClickListener(null);
    titleImgbtnRightClickView = null;
    imgbtnTvPowerClickView.setOnClickListener(null);
    imgbtnTvPowerClickView = null;
    imgbtnTvInputClickView.setOnClickListener(null);
    imgbtnTvInputClickView = null;
    imgbtnTvHomeClickView.setOnClickListener(null);
    imgbtnTvHomeClickView = null;
    btnTvChAddClickView.setOnClickListener(null);
    btnTvChAddClickView = null;
    btnTvChRdcClickView.setOnClickListener(null);
    btnTvChRdcClickView = null;
    imgbtnSoundOffClickView.setOnClickListener(null);
    imgbtnSoundOffClickView = null;
    tvExitClickView.setOnClickListener(null);
    tvExitClickView = null;
    btnTvVolAddClickView.setOnClickListener(null);
    btnTvVolAddClickView = null;
    btnTvVolRdcClickView.setOnClickListener(null);
    btnTvVolRdcClickView = null;
    imgbtnTvMenuClickView.setOnClickListener(null);
    imgbtnTvMenuClickView = null;
    btnTvLeftClickView.setOnClickListener(null);
    btnTvLeftClickView = null;
    btnTvUpClickView.setOnClickListener(null);
    btnTvUpClickView = null;
    imgbtnTvOkClickView.setOnClickListener(null);
    imgbtnTvOkClickView = null;
    btnTvDownClickView.setOnClickListener(null);
    btnTvDownClickView = null;
    btnTvRightClickView.setOnClickListener(null);
    btnTvRightClickView = null;
    imgbtnTvBackClickView.setOnClickListener(null);
    imgbtnTvBackClickView = null;
    btnCh1ClickView.setOnClickListener(null);
    btnCh1ClickView = null;
    btnCh2ClickView.setOnClickListener(null);
    btnCh2ClickView = null;
    btnCh3ClickView.setOnClickListener(null);
    btnCh3ClickView = null;
    btnCh4ClickView.setOnClickListener(null);
    btnCh4ClickView = null;
    btnCh5ClickView.setOnClickListener(null);
    btnCh5ClickView = null;
    btnCh6ClickView.setOnClickListener(null);
    btnCh6ClickView = null;
    btnCh7ClickView.setOnClickListener(null);
    btnCh7ClickView = null;
    btnCh8ClickView.setOnClickListener(null);
    btnCh8ClickView = null;
    btnCh9ClickView.setOnClickListener(null);
    btnCh9ClickView = null;
    btnChInputClickView.setOnClickListener(null);
    btnChInputClickView = null;
    btnCh0ClickView.setOnClickListener(null);
    btnCh0ClickView = null;
    // btnTvMsg is the last listener removed; after this no field of this object refers to the
    // activity or its views.
    btnTvMsgClickView.setOnClickListener(null);
    btnTvMsgClickView = null;
  }
}
