/*
 * Connects VoiceControlActivity's six clickable views. For each id, the constructor looks the view
 * up, casts it to the field's type, stores it in the activity and in a private field, and installs
 * a debouncing listener that passes the clicked view to onViewClicked, which then switches on its
 * id. unbind clears target first so a repeated call throws, nulls the six activity fields, then
 * detaches and forgets all six listeners.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class VoiceControlActivity_ViewBinding implements Unbinder {
  private VoiceControlActivity target;

  /**
   * There is one private reference per clickable id, kept so unbind can still reach each view
   * after the matching activity field is nulled.
   */
  private View boundTvTmallCenieView;

  private View boundImgTmallCenieView;

  private View boundLayoutTmallCenieView;

  private View boundTvAmazonAlexaView;

  private View boundImgAmazonAlexaView;

  private View boundLayoutAmazonAlexaView;

  @UiThread
  public VoiceControlActivity_ViewBinding(VoiceControlActivity target) {
    // The decor view is the search root, so this constructor is only valid after setContentView
    // has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceControlActivity_ViewBinding(final VoiceControlActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws immediately, and the message names both the field and the onViewClicked
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_tmall_cenie, "field 'tvTmallCenie' and method 'onViewClicked'");
    target.tvTmallCenie = Utils.castView(view, R.id.tv_tmall_cenie, "field 'tvTmallCenie'", TextView.class);
    boundTvTmallCenieView = view;
    // p0 is the tapped view, which must be passed on because onViewClicked tells the groups apart
    // by getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused. Each block assigns it before casting, storing or
    // attaching a listener, so no block sees the previous view.
    view = Utils.findRequiredView(source, R.id.img_tmall_cenie, "field 'imgTmallCenie' and method 'onViewClicked'");
    target.imgTmallCenie = Utils.castView(view, R.id.img_tmall_cenie, "field 'imgTmallCenie'", ImageView.class);
    boundImgTmallCenieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tmall_cenie, "field 'layoutTmallCenie' and method 'onViewClicked'");
    target.layoutTmallCenie = Utils.castView(view, R.id.layout_tmall_cenie, "field 'layoutTmallCenie'", LinearLayout.class);
    boundLayoutTmallCenieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_amazon_alexa, "field 'tvAmazonAlexa' and method 'onViewClicked'");
    target.tvAmazonAlexa = Utils.castView(view, R.id.tv_amazon_alexa, "field 'tvAmazonAlexa'", TextView.class);
    boundTvAmazonAlexaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_amazon_alexa, "field 'imgAmazonAlexa' and method 'onViewClicked'");
    target.imgAmazonAlexa = Utils.castView(view, R.id.img_amazon_alexa, "field 'imgAmazonAlexa'", ImageView.class);
    boundImgAmazonAlexaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_amazon_alexa, "field 'layoutAmazonAlexa' and method 'onViewClicked'");
    target.layoutAmazonAlexa = Utils.castView(view, R.id.layout_amazon_alexa, "field 'layoutAmazonAlexa'", LinearLayout.class);
    boundLayoutAmazonAlexaView = view;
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
    VoiceControlActivity target = this.target;
    // Calling unbind twice throws, because target is already null from the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTmallCenie = null;
    target.imgTmallCenie = null;
    target.layoutTmallCenie = null;
    target.tvAmazonAlexa = null;
    target.imgAmazonAlexa = null;
    target.layoutAmazonAlexa = null;

    // Each listener captures target, so clearing all six drops every view's path back to the
    // activity.
    boundTvTmallCenieView.setOnClickListener(null);
    boundTvTmallCenieView = null;
    boundImgTmallCenieView.setOnClickListener(null);
    boundImgTmallCenieView = null;
    boundLayoutTmallCenieView.setOnClickListener(null);
    boundLayoutTmallCenieView = null;
    boundTvAmazonAlexaView.setOnClickListener(null);
    boundTvAmazonAlexaView = null;
    boundImgAmazonAlexaView.setOnClickListener(null);
    boundImgAmazonAlexaView = null;
    boundLayoutAmazonAlexaView.setOnClickListener(null);
    boundLayoutAmazonAlexaView = null;
  }
}
