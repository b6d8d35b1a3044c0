/*
 * Binds the thirteen views that GsmControlImgSelectActivity needs: one title button, six image
 * views and six linear layouts, each looked up by id under a root view and stored in the
 * activity's fields. Every bound view gets a debouncing click listener that passes the clicked
 * view to target.onViewClicked, so the activity tells the clicks apart by view id. The constructor
 * must run before any of those fields are used. unbind reverses the work once: it nulls the
 * activity's fields and detaches every listener through the private copies of the views kept here,
 * and a second call throws.
 */
package com.sylator.xhouse.gsm;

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

public class GsmControlImgSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null is how unbind detects that the
   * binding was already released.
   */
  private GsmControlImgSelectActivity target;

  /**
   * Each *ClickView field holds the same view that was stored in the target, so unbind can still
   * reach it to remove its listener after the target's own field has been set to null.
   */
  private View titleBtnRightClickView;

  private View imgDoor1ClickView;

  private View layoutDoor1ClickView;

  private View imgDoor2ClickView;

  private View layoutDoor2ClickView;

  private View imgDoor3ClickView;

  private View layoutDoor3ClickView;

  private View imgDoor4ClickView;

  private View layoutDoor4ClickView;

  private View imgDoor5ClickView;

  private View layoutDoor5ClickView;

  private View imgDoor6ClickView;

  private View layoutDoor6ClickView;

  /**
   * Uses the activity window's decor view as the search root, so the activity's layout must
   * already be set; otherwise the required lookups below fail.
   */
  @UiThread
  public GsmControlImgSelectActivity_ViewBinding(GsmControlImgSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches under the given source view, so every id bound here must exist somewhere in that
   * hierarchy.
   */
  @UiThread
  public GsmControlImgSelectActivity_ViewBinding(final GsmControlImgSelectActivity target,
      View source) {
    this.target = target;

    // Reused for all thirteen lookups; each id follows the same steps: find it, cast it into the
    // target field, remember it for unbind, then attach the listener.
    View view;
    // findRequiredView throws an IllegalStateException that carries this description when the id
    // is absent under source, and castView fails when the view is not a Button, so a layout
    // mismatch surfaces here rather than as a later null.
    view = Utils.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
    target.titleBtnRight = Utils.castView(view, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    titleBtnRightClickView = view;
    // The debouncing listener drops a repeated click that arrives before the main thread has
    // processed the previous one, so fast double taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each door has an image and a surrounding layout bound as a pair, and both forward to the
    // same handler, so tapping either the icon or its row reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_door1, "field 'imgDoor1' and method 'onViewClicked'");
    target.imgDoor1 = Utils.castView(view, R.id.img_door1, "field 'imgDoor1'", ImageView.class);
    imgDoor1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_door1, "field 'layoutDoor1' and method 'onViewClicked'");
    target.layoutDoor1 = Utils.castView(view, R.id.layout_door1, "field 'layoutDoor1'", LinearLayout.class);
    layoutDoor1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_door2, "field 'imgDoor2' and method 'onViewClicked'");
    target.imgDoor2 = Utils.castView(view, R.id.img_door2, "field 'imgDoor2'", ImageView.class);
    imgDoor2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_door2, "field 'layoutDoor2' and method 'onViewClicked'");
    target.layoutDoor2 = Utils.castView(view, R.id.layout_door2, "field 'layoutDoor2'", LinearLayout.class);
    layoutDoor2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_door3, "field 'imgDoor3' and method 'onViewClicked'");
    target.imgDoor3 = Utils.castView(view, R.id.img_door3, "field 'imgDoor3'", ImageView.class);
    imgDoor3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_door3, "field 'layoutDoor3' and method 'onViewClicked'");
    target.layoutDoor3 = Utils.castView(view, R.id.layout_door3, "field 'layoutDoor3'", LinearLayout.class);
    layoutDoor3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_door4, "field 'imgDoor4' and method 'onViewClicked'");
    target.imgDoor4 = Utils.castView(view, R.id.img_door4, "field 'imgDoor4'", ImageView.class);
    imgDoor4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_door4, "field 'layoutDoor4' and method 'onViewClicked'");
    target.layoutDoor4 = Utils.castView(view, R.id.layout_door4, "field 'layoutDoor4'", LinearLayout.class);
    layoutDoor4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_door5, "field 'imgDoor5' and method 'onViewClicked'");
    target.imgDoor5 = Utils.castView(view, R.id.img_door5, "field 'imgDoor5'", ImageView.class);
    imgDoor5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_door5, "field 'layoutDoor5' and method 'onViewClicked'");
    target.layoutDoor5 = Utils.castView(view, R.id.layout_door5, "field 'layoutDoor5'", LinearLayout.class);
    layoutDoor5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_door6, "field 'imgDoor6' and method 'onViewClicked'");
    target.imgDoor6 = Utils.castView(view, R.id.img_door6, "field 'imgDoor6'", ImageView.class);
    imgDoor6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_door6, "field 'layoutDoor6' and method 'onViewClicked'");
    target.layoutDoor6 = Utils.castView(view, R.id.layout_door6, "field 'layoutDoor6'", LinearLayout.class);
    layoutDoor6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding; it must be called at most once, because the second call finds target
   * null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    GsmControlImgSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that a repeated unbind is detected even if a later step
    // throws.
    this.target = null;

    // Drops the activity's references to the bound views so they no longer point into the view
    // hierarchy after unbinding.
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

    // The anonymous listeners capture the final target parameter, so removing them breaks the path
    // from each view back to the activity; the stored copies are needed because the target fields
    // are already null.
    titleBtnRightClickView.setOnClickListener(null);
    titleBtnRightClickView = null;
    imgDoor1ClickView.setOnClickListener(null);
    imgDoor1ClickView = null;
    layoutDoor1ClickView.setOnClickListener(null);
    layoutDoor1ClickView = null;
    imgDoor2ClickView.setOnClickListener(null);
    imgDoor2ClickView = null;
    layoutDoor2ClickView.setOnClickListener(null);
    layoutDoor2ClickView = null;
    imgDoor3ClickView.setOnClickListener(null);
    imgDoor3ClickView = null;
    layoutDoor3ClickView.setOnClickListener(null);
    layoutDoor3ClickView = null;
    imgDoor4ClickView.setOnClickListener(null);
    imgDoor4ClickView = null;
    layoutDoor4ClickView.setOnClickListener(null);
    layoutDoor4ClickView = null;
    imgDoor5ClickView.setOnClickListener(null);
    imgDoor5ClickView = null;
    layoutDoor5ClickView.setOnClickListener(null);
    layoutDoor5ClickView = null;
    imgDoor6ClickView.setOnClickListener(null);
    imgDoor6ClickView = null;
    layoutDoor6ClickView.setOnClickListener(null);
    layoutDoor6ClickView = null;
  }
}
