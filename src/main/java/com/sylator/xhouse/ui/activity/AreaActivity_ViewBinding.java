/*
 * Binds the views of an AreaActivity layout to the activity's fields and wires click handling
 * through Butter Knife. For each of eight regions it looks up a text view, an image view and a
 * relative layout by resource id and stores them on the target. The text view and the layout of
 * each region both forward clicks to the single target.onViewClicked(View) method, while the image
 * view gets no listener. The sixteen clickable views are also kept in private fields so that
 * unbind() can detach their listeners after nulling the target's view fields, and unbind() may run
 * only once.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class AreaActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind(); while it is null, a further
   * unbind() throws, so this field doubles as the bound/unbound flag.
   */
  private AreaActivity target;

  /**
   * One reference per view that received a click listener, a text view and a layout for each
   * region; image views are absent because nothing is attached to them, and unbind() uses these
   * fields to remove the listeners.
   */
  private View tvAreaSoutheastAsiaView;
  private View layoutAreaSoutheastAsiaView;
  private View tvAreaChinaView;
  private View layoutAreaChinaView;
  private View tvAreaAsiaView;
  private View layoutAreaAsiaView;
  private View tvAreaAfricaView;
  private View layoutAreaAfricaView;
  private View tvAreaEuropView;
  private View layoutAreaEuropView;
  private View tvAreaSouthAmericaView;
  private View layoutAreaSouthAmericaView;
  private View tvAreaNorthAmericaView;
  private View layoutAreaNorthAmericaView;
  private View tvAreaOceaniaView;
  private View layoutAreaOceaniaView;

  /**
   * Binds against the window's decor view, which contains the content view, so the activity must
   * already have set its content view or the required lookups below throw.
   */
  @UiThread
  public AreaActivity_ViewBinding(AreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is missing, and
   * castView throws when the found view is not the expected class, so a layout without
   * tv_area_china fails here instead of leaving a null field.
   */
  @UiThread
  public AreaActivity_ViewBinding(final AreaActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found, cast into the target field, remembered in the
    // matching private field, then given a listener.
    View view;
    // The description string only feeds the error message when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_area_southeast_asia, "field 'tvAreaSoutheastAsia' and method 'onViewClicked'");
    target.tvAreaSoutheastAsia = Utils.castView(view, R.id.tv_area_southeast_asia, "field 'tvAreaSoutheastAsia'", TextView.class);
    tvAreaSoutheastAsiaView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives before the re-enable
    // step posted by an earlier click from any such listener has run, so two quick taps on
    // different region views call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the one handler receives which of the sixteen
        // views fired; the anonymous listener captures the final target parameter and keeps the
        // activity reachable until unbind() removes it.
        target.onViewClicked(p0);
      }
    });
    // Image views are only assigned, with no listener and no private reference.
    target.imgAreaSoutheastAsia = Utils.findRequiredViewAsType(source, R.id.img_area_southeast_asia, "field 'imgAreaSoutheastAsia'", ImageView.class);
    // The region's layout shares the handler with its text view, so a tap on either calls
    // onViewClicked with p0 set to the view actually tapped.
    view = Utils.findRequiredView(source, R.id.layout_area_southeast_asia, "field 'layoutAreaSoutheastAsia' and method 'onViewClicked'");
    target.layoutAreaSoutheastAsia = Utils.castView(view, R.id.layout_area_southeast_asia, "field 'layoutAreaSoutheastAsia'", RelativeLayout.class);
    layoutAreaSoutheastAsiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern repeats for the remaining regions, each in the order text view, image view,
    // layout; the blocks differ only in ids and field names.
    view = Utils.findRequiredView(source, R.id.tv_area_china, "field 'tvAreaChina' and method 'onViewClicked'");
    target.tvAreaChina = Utils.castView(view, R.id.tv_area_china, "field 'tvAreaChina'", TextView.class);
    tvAreaChinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgAreaChina = Utils.findRequiredViewAsType(source, R.id.img_area_china, "field 'imgAreaChina'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_area_china, "field 'layoutAreaChina' and method 'onViewClicked'");
    target.layoutAreaChina = Utils.castView(view, R.id.layout_area_china, "field 'layoutAreaChina'", RelativeLayout.class);
    layoutAreaChinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_asia, "field 'tvAreaAsia' and method 'onViewClicked'");
    target.tvAreaAsia = Utils.castView(view, R.id.tv_area_asia, "field 'tvAreaAsia'", TextView.class);
    tvAreaAsiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgAreaAsia = Utils.findRequiredViewAsType(source, R.id.img_area_asia, "field 'imgAreaAsia'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_area_asia, "field 'layoutAreaAsia' and method 'onViewClicked'");
    target.layoutAreaAsia = Utils.castView(view, R.id.layout_area_asia, "field 'layoutAreaAsia'", RelativeLayout.class);
    layoutAreaAsiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_africa, "field 'tvAreaAfrica' and method 'onViewClicked'");
    target.tvAreaAfrica = Utils.castView(view, R.id.tv_area_africa, "field 'tvAreaAfrica'", TextView.class);
    tvAreaAfricaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgAreaAfrica = Utils.findRequiredViewAsType(source, R.id.img_area_africa, "field 'imgAreaAfrica'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_area_africa, "field 'layoutAreaAfrica' and method 'onViewClicked'");
    target.layoutAreaAfrica = Utils.castView(view, R.id.layout_area_africa, "field 'layoutAreaAfrica'", RelativeLayout.class);
    layoutAreaAfricaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_europ, "field 'tvAreaEurop' and method 'onViewClicked'");
    target.tvAreaEurop = Utils.castView(view, R.id.tv_area_europ, "field 'tvAreaEurop'", TextView.class);
    tvAreaEuropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgAreaEurop = Utils.findRequiredViewAsType(source, R.id.img_area_europ, "field 'imgAreaEurop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_area_europ, "field 'layoutAreaEurop' and method 'onViewClicked'");
    target.layoutAreaEurop = Utils.castView(view, R.id.layout_area_europ, "field 'layoutAreaEurop'", RelativeLayout.class);
    layoutAreaEuropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_south_america, "field 'tvAreaSouthAmerica' and method 'onViewClicked'");
    target.tvAreaSouthAmerica = Utils.castView(view, R.id.tv_area_south_america, "field 'tvAreaSouthAmerica'", TextView.class);
    tvAreaSouthAmericaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgAreaSouthAmerica = Utils.findRequiredViewAsType(source, R.id.img_area_south_america, "field 'imgAreaSouthAmerica'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_area_south_america, "field 'layoutAreaSouthAmerica' and method 'onViewClicked'");
    target.layoutAreaSouthAmerica = Utils.castView(view, R.id.layout_area_south_america, "field 'layoutAreaSouthAmerica'", RelativeLayout.class);
    layoutAreaSouthAmericaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_north_america, "field 'tvAreaNorthAmerica' and method 'onViewClicked'");
    target.tvAreaNorthAmerica = Utils.castView(view, R.id.tv_area_north_america, "field 'tvAreaNorthAmerica'", TextView.class);
    tvAreaNorthAmericaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgAreaNorthAmerica = Utils.findRequiredViewAsType(source, R.id.img_area_north_america, "field 'imgAreaNorthAmerica'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_area_north_america, "field 'layoutAreaNorthAmerica' and method 'onViewClicked'");
    target.layoutAreaNorthAmerica = Utils.castView(view, R.id.layout_area_north_america, "field 'layoutAreaNorthAmerica'", RelativeLayout.class);
    layoutAreaNorthAmericaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_oceania, "field 'tvAreaOceania' and method 'onViewClicked'");
    target.tvAreaOceania = Utils.castView(view, R.id.tv_area_oceania, "field 'tvAreaOceania'", TextView.class);
    tvAreaOceaniaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last region; once this line passes, all 24 target fields are non-null, otherwise the
    // constructor has already thrown.
    target.imgAreaOceania = Utils.findRequiredViewAsType(source, R.id.img_area_oceania, "field 'imgAreaOceania'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_area_oceania, "field 'layoutAreaOceania' and method 'onViewClicked'");
    target.layoutAreaOceania = Utils.castView(view, R.id.layout_area_oceania, "field 'layoutAreaOceania'", RelativeLayout.class);
    layoutAreaOceaniaView = view;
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
    // Copied into a local so the field can be nulled first while the activity's views stay
    // reachable below.
    AreaActivity target = this.target;
    // Because this.target is nulled on the next line, a second call to unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 24 view fields on the activity so it no longer holds views of the bound layout;
    // later access from the activity meets null.
    target.tvAreaSoutheastAsia = null;
    target.imgAreaSoutheastAsia = null;
    target.layoutAreaSoutheastAsia = null;
    target.tvAreaChina = null;
    target.imgAreaChina = null;
    target.layoutAreaChina = null;
    target.tvAreaAsia = null;
    target.imgAreaAsia = null;
    target.layoutAreaAsia = null;
    target.tvAreaAfrica = null;
    target.imgAreaAfrica = null;
    target.layoutAreaAfrica = null;
    target.tvAreaEurop = null;
    target.imgAreaEurop = null;
    target.layoutAreaEurop = null;
    target.tvAreaSouthAmerica = null;
    target.imgAreaSouthAmerica = null;
    target.layoutAreaSouthAmerica = null;
    target.tvAreaNorthAmerica = null;
    target.imgAreaNorthAmerica = null;
    target.layoutAreaNorthAmerica = null;
    target.tvAreaOceania = null;
    target.imgAreaOceania = null;
    target.layoutAreaOceania = null;

    // Removing each listener breaks the view-to-listener-to-activity chain the constructor built,
    // and nulling the private field stops this binding from holding the view; this relies on the
    // constructor having completed, since it set every one of these fields.
    tvAreaSoutheastAsiaView.setOnClickListener(null);
    tvAreaSoutheastAsiaView = null;
    layoutAreaSoutheastAsiaView.setOnClickListener(null);
    layoutAreaSoutheastAsiaView = null;
    tvAreaChinaView.setOnClickListener(null);
    tvAreaChinaView = null;
    layoutAreaChinaView.setOnClickListener(null);
    layoutAreaChinaView = null;
    tvAreaAsiaView.setOnClickListener(null);
    tvAreaAsiaView = null;
    layoutAreaAsiaView.setOnClickListener(null);
    layoutAreaAsiaView = null;
    tvAreaAfricaView.setOnClickListener(null);
    tvAreaAfricaView = null;
    layoutAreaAfricaView.setOnClickListener(null);
    layoutAreaAfricaView = null;
    tvAreaEuropView.setOnClickListener(null);
    tvAreaEuropView = null;
    layoutAreaEuropView.setOnClickListener(null);
    layoutAreaEuropView = null;
    tvAreaSouthAmericaView.setOnClickListener(null);
    tvAreaSouthAmericaView = null;
    layoutAreaSouthAmericaView.setOnClickListener(null);
    layoutAreaSouthAmericaView = null;
    tvAreaNorthAmericaView.setOnClickListener(null);
    tvAreaNorthAmericaView = null;
    layoutAreaNorthAmericaView.setOnClickListener(null);
    layoutAreaNorthAmericaView = null;
    tvAreaOceaniaView.setOnClickListener(null);
    tvAreaOceaniaView = null;
    layoutAreaOceaniaView.setOnClickListener(null);
    layoutAreaOceaniaView = null;
  }
}
