/*
 * Connects AddGroupActivity's view fields and its single onViewClicked(View) handler to the
 * layout. Of the views it looks up, seven are stored in fields and also clickable, four are only
 * stored, and twelve are only clickable. Every click listener passes the tapped view, so the one
 * handler can tell which view was tapped. The clickable views are also held in this object's own
 * fields, so unbind can detach their listeners after clearing the activity's fields; after that
 * the binding cannot be used again.
 */
package com.sylator.xhouse.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylator.xhouse.R;

public class AddGroupActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private AddGroupActivity target;

  /**
   * One field for each clickable view, nineteen in all. They are held only so unbind can remove
   * the listeners.
   */
  private View titleBtnRightView;

  private View tvGroupNameView;

  private View imgGroupIconView;

  private View imgIconRightView;

  private View imgGroupBgView;

  private View tvSelectDevicesView;

  private View layoutDeleteGroupView;

  private View imgNameRightView;

  private View layoutGroupNameView;

  private View layoutGroupIconView;

  private View imgBgRightView;

  private View layoutGroupBgView;

  private View tvSelectTxtDevicesView;

  private View imgSelectDeviceView;

  private View layoutSelectDeviceView;

  private View imgbtnDeleteGroupView;

  private View btnDeleteGroupView;

  private View imgBtnBackView;

  private View btnSaveView;

  @UiThread
  public AddGroupActivity_ViewBinding(AddGroupActivity target) {
    // Uses the decor view as the root, which requires setContentView to have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGroupActivity_ViewBinding(final AddGroupActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so an error for a missing id
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
    target.titleBtnRight = Utils.castView(view, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    titleBtnRightView = view;
    // ButterKnife's debouncing flag is static, so a tap on any bound view blocks taps on all the
    // others until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group name text is itself clickable, as are the name row and arrow views bound further
    // down; all reach the same handler.
    view = Utils.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName' and method 'onViewClicked'");
    target.tvGroupName = Utils.castView(view, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    tvGroupNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the group icon image and its arrow are clickable, along with the icon row bound later.
    view = Utils.findRequiredView(source, R.id.img_group_icon, "field 'imgGroupIcon' and method 'onViewClicked'");
    target.imgGroupIcon = Utils.castView(view, R.id.img_group_icon, "field 'imgGroupIcon'", ImageView.class);
    imgGroupIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_icon_right, "field 'imgIconRight' and method 'onViewClicked'");
    target.imgIconRight = Utils.castView(view, R.id.img_icon_right, "field 'imgIconRight'", ImageView.class);
    imgIconRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_group_bg, "field 'imgGroupBg' and method 'onViewClicked'");
    target.imgGroupBg = Utils.castView(view, R.id.img_group_bg, "field 'imgGroupBg'", ImageView.class);
    imgGroupBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_devices, "field 'tvSelectDevices' and method 'onViewClicked'");
    target.tvSelectDevices = Utils.castView(view, R.id.tv_select_devices, "field 'tvSelectDevices'", TextView.class);
    tvSelectDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views get fields but no listener, so unbind only nulls them and has nothing to
    // detach.
    target.recycleSetList = Utils.findRequiredViewAsType(source, R.id.recycle_set_list, "field 'recycleSetList'", RecyclerView.class);
    target.layoutSet = Utils.findRequiredViewAsType(source, R.id.layout_set, "field 'layoutSet'", LinearLayout.class);
    target.recycleDeviceSelect = Utils.findRequiredViewAsType(source, R.id.recycle_device_select, "field 'recycleDeviceSelect'", RecyclerView.class);
    target.layoutDeviceSelect = Utils.findRequiredViewAsType(source, R.id.layout_device_select, "field 'layoutDeviceSelect'", LinearLayout.class);
    // The delete-group row is both stored in a field and clickable. Two more delete views are
    // bound later as click-only.
    view = Utils.findRequiredView(source, R.id.layout_delete_group, "field 'layoutDeleteGroup' and method 'onViewClicked'");
    target.layoutDeleteGroup = Utils.castView(view, R.id.layout_delete_group, "field 'layoutDeleteGroup'", LinearLayout.class);
    layoutDeleteGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on each view is bound only for clicks. The activity gets no field for it, so this
    // object's reference is the only one it keeps.
    view = Utils.findRequiredView(source, R.id.img_name_right, "method 'onViewClicked'");
    imgNameRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_group_name, "method 'onViewClicked'");
    layoutGroupNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_group_icon, "method 'onViewClicked'");
    layoutGroupIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bg_right, "method 'onViewClicked'");
    imgBgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_group_bg, "method 'onViewClicked'");
    layoutGroupBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The select-devices label, its image and its row all route to the handler, together with
    // tvSelectDevices above.
    view = Utils.findRequiredView(source, R.id.tv_select_txt_devices, "method 'onViewClicked'");
    tvSelectTxtDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_select_device, "method 'onViewClicked'");
    imgSelectDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_device, "method 'onViewClicked'");
    layoutSelectDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image button and the plain button for deleting a group both reach the same handler as
    // layoutDeleteGroup.
    view = Utils.findRequiredView(source, R.id.imgbtn_delete_group, "method 'onViewClicked'");
    imgbtnDeleteGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_group, "method 'onViewClicked'");
    btnDeleteGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image and the save button are click-only like the rest. Any missing id throws at
    // once, so views bound earlier stay assigned and later ones stay unbound.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'onViewClicked'");
    imgBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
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
    AddGroupActivity target = this.target;
    // A second call throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The eleven activity fields are cleared first, so the activity no longer holds views after
    // unbind.
    target.titleBtnRight = null;
    target.tvGroupName = null;
    target.imgGroupIcon = null;
    target.imgIconRight = null;
    target.imgGroupBg = null;
    target.tvSelectDevices = null;
    target.recycleSetList = null;
    target.layoutSet = null;
    target.recycleDeviceSelect = null;
    target.layoutDeviceSelect = null;
    target.layoutDeleteGroup = null;

    // Each of the nineteen listeners captures the activity, so each one is detached before the
    // view reference is dropped.
    titleBtnRightView.setOnClickListener(null);
    titleBtnRightView = null;
    tvGroupNameView.setOnClickListener(null);
    tvGroupNameView = null;
    imgGroupIconView.setOnClickListener(null);
    imgGroupIconView = null;
    imgIconRightView.setOnClickListener(null);
    imgIconRightView = null;
    imgGroupBgView.setOnClickListener(null);
    imgGroupBgView = null;
    tvSelectDevicesView.setOnClickListener(null);
    tvSelectDevicesView = null;
    layoutDeleteGroupView.setOnClickListener(null);
    layoutDeleteGroupView = null;
    imgNameRightView.setOnClickListener(null);
    imgNameRightView = null;
    layoutGroupNameView.setOnClickListener(null);
    layoutGroupNameView = null;
    layoutGroupIconView.setOnClickListener(null);
    layoutGroupIconView = null;
    imgBgRightView.setOnClickListener(null);
    imgBgRightView = null;
    layoutGroupBgView.setOnClickListener(null);
    layoutGroupBgView = null;
    tvSelectTxtDevicesView.setOnClickListener(null);
    tvSelectTxtDevicesView = null;
    imgSelectDeviceView.setOnClickListener(null);
    imgSelectDeviceView = null;
    layoutSelectDeviceView.setOnClickListener(null);
    layoutSelectDeviceView = null;
    imgbtnDeleteGroupView.setOnClickListener(null);
    imgbtnDeleteGroupView = null;
    btnDeleteGroupView.setOnClickListener(null);
    btnDeleteGroupView = null;
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
    // Once save's listener is removed, this binding no longer references the activity or any of
    // its views.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
