/*
 * Binds LearnRfSelectTypeActivity's nine buttons to its fields and routes every one of their
 * clicks to the activity's single onViewClicked, which tells them apart by view id. Each button is
 * found once as a View, cast into the activity field, remembered here, and given a debouncing
 * listener. unbind clears the activity's fields first and then strips the listeners through the
 * remembered views, because the anonymous listeners capture the activity. A binding can be unbound
 * only once; a second call throws.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class LearnRfSelectTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, where the null marks a binding already released.
   */
  private LearnRfSelectTypeActivity target;

  /**
   * Each of these nine View fields mirrors one activity button, so unbind can still reach the view
   * after the activity's field is cleared.
   */
  private View btnKeys1View;

  private View btnKeys2View;

  private View btnKeys3View;

  private View btnKeys4View;

  private View btnKeys5View;

  private View btnKeys6View;

  private View btnKeys7View;

  private View btnKeys8View;

  private View btnNextView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be
   * set.
   */
  @UiThread
  public LearnRfSelectTypeActivity_ViewBinding(LearnRfSelectTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every listener created below captures it.
   */
  @UiThread
  public LearnRfSelectTypeActivity_ViewBinding(final LearnRfSelectTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description appears in the exception if btn_keys_1 is missing or is not a Button,
    // so binding fails at once for a layout that does not match.
    view = Utils.findRequiredView(source, R.id.btn_keys_1, "field 'btnKeys1' and method 'onViewClicked'");
    target.btnKeys1 = Utils.castView(view, R.id.btn_keys_1, "field 'btnKeys1'", Button.class);
    btnKeys1View = view;
    // Debounced clicks pass the clicked view on, and onViewClicked then switches on its id to set
    // keyNum or handle Next.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keys_2, "field 'btnKeys2' and method 'onViewClicked'");
    target.btnKeys2 = Utils.castView(view, R.id.btn_keys_2, "field 'btnKeys2'", Button.class);
    btnKeys2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keys_3, "field 'btnKeys3' and method 'onViewClicked'");
    target.btnKeys3 = Utils.castView(view, R.id.btn_keys_3, "field 'btnKeys3'", Button.class);
    btnKeys3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keys_4, "field 'btnKeys4' and method 'onViewClicked'");
    target.btnKeys4 = Utils.castView(view, R.id.btn_keys_4, "field 'btnKeys4'", Button.class);
    btnKeys4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keys_5, "field 'btnKeys5' and method 'onViewClicked'");
    target.btnKeys5 = Utils.castView(view, R.id.btn_keys_5, "field 'btnKeys5'", Button.class);
    btnKeys5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keys_6, "field 'btnKeys6' and method 'onViewClicked'");
    target.btnKeys6 = Utils.castView(view, R.id.btn_keys_6, "field 'btnKeys6'", Button.class);
    btnKeys6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keys_7, "field 'btnKeys7' and method 'onViewClicked'");
    target.btnKeys7 = Utils.castView(view, R.id.btn_keys_7, "field 'btnKeys7'", Button.class);
    btnKeys7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keys_8, "field 'btnKeys8' and method 'onViewClicked'");
    target.btnKeys8 = Utils.castView(view, R.id.btn_keys_8, "field 'btnKeys8'", Button.class);
    btnKeys8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_next goes through the same handler as the count buttons; its case checks keyNum before
    // leaving the screen.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets target be cleared before the fields. The null check makes a repeated
    // unbind throw instead of running on released views.
    LearnRfSelectTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's own references to the nine bound buttons.
    target.btnKeys1 = null;
    target.btnKeys2 = null;
    target.btnKeys3 = null;
    target.btnKeys4 = null;
    target.btnKeys5 = null;
    target.btnKeys6 = null;
    target.btnKeys7 = null;
    target.btnKeys8 = null;
    target.btnNext = null;

    // Each listener captured the activity, so it is removed through the remembered view before
    // that reference is dropped too.
    btnKeys1View.setOnClickListener(null);
    btnKeys1View = null;
    btnKeys2View.setOnClickListener(null);
    btnKeys2View = null;
    btnKeys3View.setOnClickListener(null);
    btnKeys3View = null;
    btnKeys4View.setOnClickListener(null);
    btnKeys4View = null;
    btnKeys5View.setOnClickListener(null);
    btnKeys5View = null;
    btnKeys6View.setOnClickListener(null);
    btnKeys6View = null;
    btnKeys7View.setOnClickListener(null);
    btnKeys7View = null;
    btnKeys8View.setOnClickListener(null);
    btnKeys8View = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
