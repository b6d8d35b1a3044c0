/*
 * Wires the views in activity_wifi_lcp_img_select to the fields of WifiLcpImgSelectActivity and
 * routes their clicks to onViewClicked. The constructor finds each required view under the given
 * root, casts it to the field type and stores it on the activity. For the save button, the six
 * icon layouts and the six icon images it also attaches a DebouncingOnClickListener that calls
 * onViewClicked. unbind undoes this: it nulls the activity's fields, removes the listeners and
 * drops its own view references, and it works once only.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class WifiLcpImgSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private WifiLcpImgSelectActivity target;

  /**
   * These fields keep each view that got a click listener, including the six icon images that have
   * no activity field, so unbind can detach their listeners.
   */
  private View view2131297566;

  private View view2131297133;

  private View view2131297134;

  private View view2131297135;

  private View view2131297136;

  private View view2131297137;

  private View view2131297138;

  private View view2131296812;

  private View view2131296813;

  private View view2131296814;

  private View view2131296815;

  private View view2131296816;

  private View view2131296817;

  @UiThread
  public WifiLcpImgSelectActivity_ViewBinding(WifiLcpImgSelectActivity target) {
    // Uses the window's decor view as the root, so any view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiLcpImgSelectActivity_ViewBinding(final WifiLcpImgSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
    // castView checks that the found view really is a Button before assigning it.
    target.titleBtnRight = Utils.castView(view, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    view2131297566 = view;
    // The debouncing listener ignores a click that comes straight after another one, so a quick
    // double tap on save runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast in one step, with no listener kept
    // here.
    target.rgSelectRoute = Utils.findRequiredViewAsType(source, R.id.rg_select_route, "field 'rgSelectRoute'", RadioGroup.class);
    target.imgLight1 = Utils.findRequiredViewAsType(source, R.id.img_light1, "field 'imgLight1'", ImageView.class);
    target.imgLight2 = Utils.findRequiredViewAsType(source, R.id.img_light2, "field 'imgLight2'", ImageView.class);
    target.layoutRbLight2 = Utils.findRequiredViewAsType(source, R.id.layout_rb_light2, "field 'layoutRbLight2'", LinearLayout.class);
    target.imgLight3 = Utils.findRequiredViewAsType(source, R.id.img_light3, "field 'imgLight3'", ImageView.class);
    target.layoutRbLight3 = Utils.findRequiredViewAsType(source, R.id.layout_rb_light3, "field 'layoutRbLight3'", LinearLayout.class);
    // The icon layouts are both stored as fields, for setIconBg to outline, and made clickable,
    // for onViewClicked to pick an icon.
    view = Utils.findRequiredView(source, R.id.layout_light1, "field 'layoutLight1' and method 'onViewClicked'");
    target.layoutLight1 = Utils.castView(view, R.id.layout_light1, "field 'layoutLight1'", LinearLayout.class);
    view2131297133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light2, "field 'layoutLight2' and method 'onViewClicked'");
    target.layoutLight2 = Utils.castView(view, R.id.layout_light2, "field 'layoutLight2'", LinearLayout.class);
    view2131297134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light3, "field 'layoutLight3' and method 'onViewClicked'");
    target.layoutLight3 = Utils.castView(view, R.id.layout_light3, "field 'layoutLight3'", LinearLayout.class);
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light4, "field 'layoutLight4' and method 'onViewClicked'");
    target.layoutLight4 = Utils.castView(view, R.id.layout_light4, "field 'layoutLight4'", LinearLayout.class);
    view2131297136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light5, "field 'layoutLight5' and method 'onViewClicked'");
    target.layoutLight5 = Utils.castView(view, R.id.layout_light5, "field 'layoutLight5'", LinearLayout.class);
    view2131297137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_light6, "field 'layoutLight6' and method 'onViewClicked'");
    target.layoutLight6 = Utils.castView(view, R.id.layout_light6, "field 'layoutLight6'", LinearLayout.class);
    view2131297138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons need no listener here, because initViews sets one on their RadioGroup
    // instead.
    target.rbLight1 = Utils.findRequiredViewAsType(source, R.id.rb_light1, "field 'rbLight1'", RadioButton.class);
    target.rbLight2 = Utils.findRequiredViewAsType(source, R.id.rb_light2, "field 'rbLight2'", RadioButton.class);
    target.rbLight3 = Utils.findRequiredViewAsType(source, R.id.rb_light3, "field 'rbLight3'", RadioButton.class);
    // The icon images are clickable only; the activity has no field for them, so they are kept
    // only in this binding.
    view = Utils.findRequiredView(source, R.id.img_light_switch1, "method 'onViewClicked'");
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_light_switch2, "method 'onViewClicked'");
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_light_switch3, "method 'onViewClicked'");
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_light_switch4, "method 'onViewClicked'");
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_light_switch5, "method 'onViewClicked'");
    view2131296816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_light_switch6, "method 'onViewClicked'");
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call throws IllegalStateException instead of running on
   * nulled views.
   */
  @Override
  @CallSuper
  public void unbind() {
    WifiLcpImgSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields frees its hold on the view tree once it is unbound.
    target.titleBtnRight = null;
    target.rgSelectRoute = null;
    target.imgLight1 = null;
    target.imgLight2 = null;
    target.layoutRbLight2 = null;
    target.imgLight3 = null;
    target.layoutRbLight3 = null;
    target.layoutLight1 = null;
    target.layoutLight2 = null;
    target.layoutLight3 = null;
    target.layoutLight4 = null;
    target.layoutLight5 = null;
    target.layoutLight6 = null;
    target.rbLight1 = null;
    target.rbLight2 = null;
    target.rbLight3 = null;

    // Each listener holds the activity through target, so removing it stops the views from keeping
    // the activity alive.
    view2131297566.setOnClickListener(null);
    view2131297566 = null;
    view2131297133.setOnClickListener(null);
    view2131297133 = null;
    view2131297134.setOnClickListener(null);
    view2131297134 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131297136.setOnClickListener(null);
    view2131297136 = null;
    view2131297137.setOnClickListener(null);
    view2131297137 = null;
    view2131297138.setOnClickListener(null);
    view2131297138 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    // The last of the thirteen clickable views; after this the binding keeps no views at all.
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
  }
}
