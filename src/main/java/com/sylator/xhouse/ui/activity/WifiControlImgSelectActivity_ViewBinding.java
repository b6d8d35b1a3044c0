package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

/**
 * Binds thirteen views of WifiControlImgSelectActivity: the title button plus an image and a
 * layout for each of six icon slots. Each view is stored in its activity field and gets a
 * debounced listener that forwards to onViewClicked. A slot's image and layout therefore both
 * reach the same handler, which maps them to the same icon key. The constructor binds everything
 * in one pass, and unbind clears the thirteen activity fields, then detaches and forgets the
 * thirteen listener views, throwing IllegalStateException if called a second time.
 */
public class WifiControlImgSelectActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; a null value marks this binding as already unbound.
   */
  private WifiControlImgSelectActivity target;

  /**
   * Each view is remembered here only so unbind can remove its listener after the activity fields
   * are cleared.
   */
  private View titleBtnRightView;

  private View imgDoor1View;

  private View layoutDoor1View;

  private View imgDoor2View;

  private View layoutDoor2View;

  private View imgDoor3View;

  private View layoutDoor3View;

  private View imgDoor4View;

  private View layoutDoor4View;

  private View imgDoor5View;

  private View layoutDoor5View;

  private View imgDoor6View;

  private View layoutDoor6View;

  @UiThread
  public WifiControlImgSelectActivity_ViewBinding(WifiControlImgSelectActivity target) {
    // Searches from the window's decor view, so setContentView must run first, as the activity's
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiControlImgSelectActivity_ViewBinding(final WifiControlImgSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw; the description names both the field and the
    // handler method that required it.
    view = Utils.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
    // castView throws with the same description if the layout holds a different view type under
    // this id.
    target.titleBtnRight = Utils.castView(view, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    titleBtnRightView = view;
    // The title button triggers the save request in onViewClicked, and the debouncing listener
    // drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Slot 1's image; its layout below also forwards to onViewClicked, and both map to
    // "WIFI_CONTROL_1".
    view = Utils.findRequiredView(source, R.id.img_door1, "field 'imgDoor1' and method 'onViewClicked'");
    target.imgDoor1 = Utils.castView(view, R.id.img_door1, "field 'imgDoor1'", ImageView.class);
    imgDoor1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binding the layout as well as the image lets a tap anywhere in the slot's area select it.
    view = Utils.findRequiredView(source, R.id.layout_door1, "field 'layoutDoor1' and method 'onViewClicked'");
    target.layoutDoor1 = Utils.castView(view, R.id.layout_door1, "field 'layoutDoor1'", LinearLayout.class);
    layoutDoor1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Slots 2 to 6 repeat the same image-then-layout pattern, each pair sharing one icon key in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_door2, "field 'imgDoor2' and method 'onViewClicked'");
    target.imgDoor2 = Utils.castView(view, R.id.img_door2, "field 'imgDoor2'", ImageView.class);
    imgDoor2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_door2, "field 'layoutDoor2' and method 'onViewClicked'");
    target.layoutDoor2 = Utils.castView(view, R.id.layout_door2, "field 'layoutDoor2'", LinearLayout.class);
    layoutDoor2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every listener here forwards the clicked view, and onViewClicked tells the sources apart by
    // id alone.
    view = Utils.findRequiredView(source, R.id.img_door3, "field 'imgDoor3' and method 'onViewClicked'");
    target.imgDoor3 = Utils.castView(view, R.id.img_door3, "field 'imgDoor3'", ImageView.class);
    imgDoor3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_door3, "field 'layoutDoor3' and method 'onViewClicked'");
    target.layoutDoor3 = Utils.castView(view, R.id.layout_door3, "field 'layoutDoor3'", LinearLayout.class);
    layoutDoor3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_door4, "field 'imgDoor4' and method 'onViewClicked'");
    target.imgDoor4 = Utils.castView(view, R.id.img_door4, "field 'imgDoor4'", ImageView.class);
    imgDoor4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_door4, "field 'layoutDoor4' and method 'onViewClicked'");
    target.layoutDoor4 = Utils.castView(view, R.id.layout_door4, "field 'layoutDoor4'", LinearLayout.class);
    layoutDoor4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If a slot were dropped from the layout, this lookup would throw during binding, not at click
    // time.
    view = Utils.findRequiredView(source, R.id.img_door5, "field 'imgDoor5' and method 'onViewClicked'");
    target.imgDoor5 = Utils.castView(view, R.id.img_door5, "field 'imgDoor5'", ImageView.class);
    imgDoor5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_door5, "field 'layoutDoor5' and method 'onViewClicked'");
    target.layoutDoor5 = Utils.castView(view, R.id.layout_door5, "field 'layoutDoor5'", LinearLayout.class);
    layoutDoor5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_door6, "field 'imgDoor6' and method 'onViewClicked'");
    target.imgDoor6 = Utils.castView(view, R.id.img_door6, "field 'imgDoor6'", ImageView.class);
    imgDoor6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; if any earlier lookup had thrown, the fields after it would stay null.
    view = Utils.findRequiredView(source, R.id.layout_door6, "field 'layoutDoor6' and method 'onViewClicked'");
    target.layoutDoor6 = Utils.castView(view, R.id.layout_door6, "field 'layoutDoor6'", LinearLayout.class);
    layoutDoor6View = view;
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
    // Local copy lets this.target be cleared first, so a repeated unbind is caught by the null
    // check.
    WifiControlImgSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields stops later code in the activity from touching views after
    // unbinding.
    target.titleBtnRight = null;
    target.imgDoor1 = null;
    target.layoutDoor1 = null;
    target.imgDoor2 = null;
    target.layoutDoor2 = null;
    target.imgDoor3 = null;
    target.layoutDoor3 = null;
    target.imgDoor4 = null;
    target.layoutDoor4 = null;
    target.imgDoor5 = null;
    target.layoutDoor5 = null;
    target.imgDoor6 = null;
    target.layoutDoor6 = null;

    // Removing each listener means the view no longer refers to the activity through the listener
    // that captured it.
    titleBtnRightView.setOnClickListener(null);
    titleBtnRightView = null;
    imgDoor1View.setOnClickListener(null);
    imgDoor1View = null;
    layoutDoor1View.setOnClickListener(null);
    layoutDoor1View = null;
    imgDoor2View.setOnClickListener(null);
    imgDoor2View = null;
    layoutDoor2View.setOnClickListener(null);
    layoutDoor2View = null;
    imgDoor3View.setOnClickListener(null);
    imgDoor3View = null;
    layoutDoor3View.setOnClickListener(null);
    layoutDoor3View = null;
    imgDoor4View.setOnClickListener(null);
    imgDoor4View = null;
    layoutDoor4View.setOnClickListener(null);
    layoutDoor4View = null;
    imgDoor5View.setOnClickListener(null);
    imgDoor5View = null;
    layoutDoor5View.setOnClickListener(null);
    layoutDoor5View = null;
    // Slot 6 is detached last; the order matches the binding order, and each reference is cleared
    // after its listener is removed.
    imgDoor6View.setOnClickListener(null);
    imgDoor6View = null;
    layoutDoor6View.setOnClickListener(null);
    layoutDoor6View = null;
  }
}
