/*
 * Connects eighteen views in an activity's layout to that activity's fields and sends every click
 * on them to a single handler. The constructor looks up each view under a root view, casts it to
 * the field's type, stores it in the activity and in a private field here, then attaches a click
 * listener that calls target.onViewClicked. unbind undoes all of it: it nulls the activity's
 * fields, removes each listener and drops the private references. An instance holds the activity
 * from construction until unbind. A second call to unbind throws.
 */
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
 * Binds the views and click listeners of one BleControlImgSelectActivity instance, and releases
 * them through the Unbinder contract.
 */
public class BleControlImgSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private BleControlImgSelectActivity target;

  /**
   * Each private View field keeps the view that received a listener. unbind can then remove the
   * listener after the matching activity field has already been nulled.
   */
  private View view2131297566;

  private View view2131297097;

  private View view2131296731;

  private View view2131297098;

  private View view2131296732;

  private View view2131297099;

  private View view2131296733;

  private View view2131297100;

  private View view2131296737;

  private View view2131296734;

  private View view2131297109;

  private View view2131296791;

  private View view2131296735;

  private View view2131297110;

  private View view2131296738;

  private View view2131296736;

  private View view2131297111;

  private View view2131296730;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found. It only works once the content has been set. If a listed view is missing, the lookup
   * fails and construction throws.
   */
  @UiThread
  public BleControlImgSelectActivity_ViewBinding(BleControlImgSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is made under source, so source must contain all eighteen views or
   * construction stops at the first one missing.
   */
  @UiThread
  public BleControlImgSelectActivity_ViewBinding(final BleControlImgSelectActivity target,
      View source) {
    this.target = target;

    // Reused for each lookup in turn. Only the private fields keep the individual views.
    View view;
    // The description text is only used in the error message if this view is absent.
    view = Utils.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
    // castView fails if the found view is not a Button, so a layout that changes the widget type
    // breaks binding here rather than at a later use.
    target.titleBtnRight = Utils.castView(view, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    // Stored before the listener is attached, so every view with a listener has a matching
    // reference for unbind to clear.
    view2131297566 = view;
    // A DebouncingOnClickListener drops a click that comes in before its re-enable post has run on
    // the main thread. This guards the handler against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eighteen listeners call this same method with the clicked view. onViewClicked must
        // therefore tell the sources apart, for example by view id.
        target.onViewClicked(clickedView);
      }
    });
    // The same lookup, cast, store and listen steps repeat for each icon row, with the field typed
    // as LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_icon1, "field 'layoutIcon1' and method 'onViewClicked'");
    target.layoutIcon1 = Utils.castView(view, R.id.layout_icon1, "field 'layoutIcon1'", LinearLayout.class);
    view2131297097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ImageView targets follow the same pattern, and the cast checks for ImageView.
    view = Utils.findRequiredView(source, R.id.img_ble2, "field 'imgBle2' and method 'onViewClicked'");
    target.imgBle2 = Utils.castView(view, R.id.img_ble2, "field 'imgBle2'", ImageView.class);
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_icon2, "field 'layoutIcon2' and method 'onViewClicked'");
    target.layoutIcon2 = Utils.castView(view, R.id.layout_icon2, "field 'layoutIcon2'", LinearLayout.class);
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ble3, "field 'imgBle3' and method 'onViewClicked'");
    target.imgBle3 = Utils.castView(view, R.id.img_ble3, "field 'imgBle3'", ImageView.class);
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_icon3, "field 'layoutIcon3' and method 'onViewClicked'");
    target.layoutIcon3 = Utils.castView(view, R.id.layout_icon3, "field 'layoutIcon3'", LinearLayout.class);
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ble4, "field 'imgBle4' and method 'onViewClicked'");
    target.imgBle4 = Utils.castView(view, R.id.img_ble4, "field 'imgBle4'", ImageView.class);
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_icon4, "field 'layoutIcon4' and method 'onViewClicked'");
    target.layoutIcon4 = Utils.castView(view, R.id.layout_icon4, "field 'layoutIcon4'", LinearLayout.class);
    view2131297100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The key section starts here. Its images, choose markers and rows are each bound separately,
    // so a click on an inner image is handled as a click on that image, not on its row.
    view = Utils.findRequiredView(source, R.id.img_ble_key1, "field 'imgBleKey1' and method 'onViewClicked'");
    target.imgBleKey1 = Utils.castView(view, R.id.img_ble_key1, "field 'imgBleKey1'", ImageView.class);
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ble_choose1, "field 'imgBleChoose1' and method 'onViewClicked'");
    target.imgBleChoose1 = Utils.castView(view, R.id.img_ble_choose1, "field 'imgBleChoose1'", ImageView.class);
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_key1, "field 'layoutKey1' and method 'onViewClicked'");
    target.layoutKey1 = Utils.castView(view, R.id.layout_key1, "field 'layoutKey1'", LinearLayout.class);
    view2131297109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This lookup uses img_key2 and fills imgKey2, unlike the img_ble_key ids used for the first
    // and third keys. The layout must define it under this exact id.
    view = Utils.findRequiredView(source, R.id.img_key2, "field 'imgKey2' and method 'onViewClicked'");
    target.imgKey2 = Utils.castView(view, R.id.img_key2, "field 'imgKey2'", ImageView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ble_choose2, "field 'imgBleChoose2' and method 'onViewClicked'");
    target.imgBleChoose2 = Utils.castView(view, R.id.img_ble_choose2, "field 'imgBleChoose2'", ImageView.class);
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_key2, "field 'layoutKey2' and method 'onViewClicked'");
    target.layoutKey2 = Utils.castView(view, R.id.layout_key2, "field 'layoutKey2'", LinearLayout.class);
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ble_key3, "field 'imgBleKey3' and method 'onViewClicked'");
    target.imgBleKey3 = Utils.castView(view, R.id.img_ble_key3, "field 'imgBleKey3'", ImageView.class);
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ble_choose3, "field 'imgBleChoose3' and method 'onViewClicked'");
    target.imgBleChoose3 = Utils.castView(view, R.id.img_ble_choose3, "field 'imgBleChoose3'", ImageView.class);
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_key3, "field 'layoutKey3' and method 'onViewClicked'");
    target.layoutKey3 = Utils.castView(view, R.id.layout_key3, "field 'layoutKey3'", LinearLayout.class);
    view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // imgBle1 is bound last. Lookups run in this order, so a missing view near the end is reported
    // only after all the earlier ones were found.
    view = Utils.findRequiredView(source, R.id.img_ble1, "field 'imgBle1' and method 'onViewClicked'");
    target.imgBle1 = Utils.castView(view, R.id.img_ble1, "field 'imgBle1'", ImageView.class);
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BleControlImgSelectActivity target = this.target;
    // A second unbind hits this check because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so this instance no longer holds the activity even though the
    // local copy is still used below.
    this.target = null;

    // After this, any activity code that touches these fields gets null. Callers should unbind
    // only when the views are no longer needed.
    target.titleBtnRight = null;
    target.layoutIcon1 = null;
    target.imgBle2 = null;
    target.layoutIcon2 = null;
    target.imgBle3 = null;
    target.layoutIcon3 = null;
    target.imgBle4 = null;
    target.layoutIcon4 = null;
    target.imgBleKey1 = null;
    target.imgBleChoose1 = null;
    target.layoutKey1 = null;
    target.imgKey2 = null;
    target.imgBleChoose2 = null;
    target.layoutKey2 = null;
    target.imgBleKey3 = null;
    target.imgBleChoose3 = null;
    target.layoutKey3 = null;
    target.imgBle1 = null;

    // Each anonymous listener captured target, so removing the listeners breaks the link from the
    // views back to the activity. This is in addition to nulling the fields.
    view2131297566.setOnClickListener(null);
    // Dropping the reference lets the view be collected along with its hierarchy once nothing else
    // holds it.
    view2131297566 = null;
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
    // The listeners are removed in the same order they were added, one pair of lines per view, so
    // a newly bound view needs both a line here and a field above.
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
  }
}
