/*
 * Connects GroupImgSelectActivity to its inflated layout. The constructor looks up each required
 * view by resource id and stores it in the activity's matching field. For every clickable image
 * and the title-bar right button, it also installs a listener that forwards the click to
 * target.onViewClicked. Each clickable view is kept in a private field of this class so that
 * unbind can later detach its listener. unbind reverses the path: it nulls the activity's view
 * fields and removes the listeners, and it works only once per instance because it clears target
 * and throws when called again.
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
 * Implements Unbinder so whoever holds this object can release the activity's views. Until unbind
 * runs, it keeps the activity in target and one reference per clickable view.
 */
public class GroupImgSelectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private GroupImgSelectActivity target;

  private View view2131296826;

  private View view2131296800;

  private View view2131296722;

  private View view2131296756;

  private View view2131296887;

  private View view2131296788;

  private View view2131296775;

  private View view2131296829;

  private View view2131296878;

  private View view2131296720;

  private View view2131296717;

  private View view2131296855;

  private View view2131296716;

  private View view2131296839;

  private View view2131296873;

  private View view2131296719;

  private View view2131296879;

  private View view2131296754;

  private View view2131296761;

  private View view2131296779;

  private View view2131296724;

  private View view2131296725;

  private View view2131296726;

  private View view2131296727;

  private View view2131296728;

  private View view2131297566;

  /**
   * Convenience form that uses the activity's window decor view as the search root, so any view
   * inside the window content can be found.
   */
  @UiThread
  public GroupImgSelectActivity_ViewBinding(GroupImgSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the UI thread. source must already contain the activity's layout; otherwise the first
   * required lookup fails with an exception.
   */
  @UiThread
  public GroupImgSelectActivity_ViewBinding(final GroupImgSelectActivity target, View source) {
    // Stored for unbind. The parameter itself is final so each anonymous listener below can call
    // it directly.
    this.target = target;

    // Reused for every clickable view. Each block looks the view up into this variable, casts it
    // into the activity field, saves it in its own view field, and then attaches the listener.
    View view;
    // The two layouts are only looked up and typed, with no listener. A missing id or a view of
    // the wrong class makes Utils throw, with the quoted field name in the message.
    target.layoutImgSelect = Utils.findRequiredViewAsType(source, R.id.layout_img_select, "field 'layoutImgSelect'", LinearLayout.class);
    target.layoutBgSelect = Utils.findRequiredViewAsType(source, R.id.layout_bg_select, "field 'layoutBgSelect'", LinearLayout.class);
    // findRequiredView fails when this id is absent from source. The description names both the
    // field and the method, so the error points at every binding that needs the view.
    view = Utils.findRequiredView(source, R.id.img_living_room, "field 'imgLivingRoom' and method 'onViewClicked'");
    // castView checks that the view is an ImageView before storing it, so a wrong widget type in
    // the layout produces a descriptive error instead of a bare cast failure.
    target.imgLivingRoom = Utils.castView(view, R.id.img_living_room, "field 'imgLivingRoom'", ImageView.class);
    // Saved here rather than read back from the activity field, so unbind can still reach the view
    // after it has already nulled target.imgLivingRoom.
    view2131296826 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous accepted
    // click has been cleared on the main thread. This keeps a rapid double tap from running
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked switches on its id, so every listener can share
        // this same body.
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, save and listen steps repeat for each room icon below. Each block
    // touches only its own view, so the blocks do not depend on one another.
    view = Utils.findRequiredView(source, R.id.img_kitchen, "field 'imgKitchen' and method 'onViewClicked'");
    target.imgKitchen = Utils.castView(view, R.id.img_kitchen, "field 'imgKitchen'", ImageView.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bed_room, "field 'imgBedRoom' and method 'onViewClicked'");
    target.imgBedRoom = Utils.castView(view, R.id.img_bed_room, "field 'imgBedRoom'", ImageView.class);
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cloak_room, "field 'imgCloakRoom' and method 'onViewClicked'");
    target.imgCloakRoom = Utils.castView(view, R.id.img_cloak_room, "field 'imgCloakRoom'", ImageView.class);
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_toilet, "field 'imgToilet' and method 'onViewClicked'");
    target.imgToilet = Utils.castView(view, R.id.img_toilet, "field 'imgToilet'", ImageView.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_interplant, "field 'imgInterplant' and method 'onViewClicked'");
    target.imgInterplant = Utils.castView(view, R.id.img_interplant, "field 'imgInterplant'", ImageView.class);
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_entertainment_room, "field 'imgEntertainmentRoom' and method 'onViewClicked'");
    target.imgEntertainmentRoom = Utils.castView(view, R.id.img_entertainment_room, "field 'imgEntertainmentRoom'", ImageView.class);
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_lounge, "field 'imgLounge' and method 'onViewClicked'");
    target.imgLounge = Utils.castView(view, R.id.img_lounge, "field 'imgLounge'", ImageView.class);
    view2131296829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_storage_room, "field 'imgStorageRoom' and method 'onViewClicked'");
    target.imgStorageRoom = Utils.castView(view, R.id.img_storage_room, "field 'imgStorageRoom'", ImageView.class);
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_basement, "field 'imgBasement' and method 'onViewClicked'");
    target.imgBasement = Utils.castView(view, R.id.img_basement, "field 'imgBasement'", ImageView.class);
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_baby_room, "field 'imgBabyRoom' and method 'onViewClicked'");
    target.imgBabyRoom = Utils.castView(view, R.id.img_baby_room, "field 'imgBabyRoom'", ImageView.class);
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_restaurant, "field 'imgRestaurant' and method 'onViewClicked'");
    target.imgRestaurant = Utils.castView(view, R.id.img_restaurant, "field 'imgRestaurant'", ImageView.class);
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_av_room, "field 'imgAvRoom' and method 'onViewClicked'");
    target.imgAvRoom = Utils.castView(view, R.id.img_av_room, "field 'imgAvRoom'", ImageView.class);
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_office, "field 'imgOffice' and method 'onViewClicked'");
    target.imgOffice = Utils.castView(view, R.id.img_office, "field 'imgOffice'", ImageView.class);
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shower_room, "field 'imgShowerRoom' and method 'onViewClicked'");
    target.imgShowerRoom = Utils.castView(view, R.id.img_shower_room, "field 'imgShowerRoom'", ImageView.class);
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_balcony, "field 'imgBalcony' and method 'onViewClicked'");
    target.imgBalcony = Utils.castView(view, R.id.img_balcony, "field 'imgBalcony'", ImageView.class);
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_study_room, "field 'imgStudyRoom' and method 'onViewClicked'");
    target.imgStudyRoom = Utils.castView(view, R.id.img_study_room, "field 'imgStudyRoom'", ImageView.class);
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_children_room, "field 'imgChildrenRoom' and method 'onViewClicked'");
    target.imgChildrenRoom = Utils.castView(view, R.id.img_children_room, "field 'imgChildrenRoom'", ImageView.class);
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_court_yard, "field 'imgCourtYard' and method 'onViewClicked'");
    target.imgCourtYard = Utils.castView(view, R.id.img_court_yard, "field 'imgCourtYard'", ImageView.class);
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_garden, "field 'imgGarden' and method 'onViewClicked'");
    target.imgGarden = Utils.castView(view, R.id.img_garden, "field 'imgGarden'", ImageView.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five background images follow the same pattern and go to the same onViewClicked, which
    // tells them apart from the room icons by id.
    view = Utils.findRequiredView(source, R.id.img_bg_1, "field 'imgBg1' and method 'onViewClicked'");
    target.imgBg1 = Utils.castView(view, R.id.img_bg_1, "field 'imgBg1'", ImageView.class);
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bg_2, "field 'imgBg2' and method 'onViewClicked'");
    target.imgBg2 = Utils.castView(view, R.id.img_bg_2, "field 'imgBg2'", ImageView.class);
    view2131296725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bg_3, "field 'imgBg3' and method 'onViewClicked'");
    target.imgBg3 = Utils.castView(view, R.id.img_bg_3, "field 'imgBg3'", ImageView.class);
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bg_4, "field 'imgBg4' and method 'onViewClicked'");
    target.imgBg4 = Utils.castView(view, R.id.img_bg_4, "field 'imgBg4'", ImageView.class);
    view2131296727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bg_5, "field 'imgBg5' and method 'onViewClicked'");
    target.imgBg5 = Utils.castView(view, R.id.img_bg_5, "field 'imgBg5'", ImageView.class);
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right title button is cast to Button rather than ImageView but shares onViewClicked. In
    // that method, its branch sets the result and ends the activity.
    view = Utils.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onViewClicked'");
    target.titleBtnRight = Utils.castView(view, R.id.title_btn_right, "field 'titleBtnRight'", Button.class);
    view2131297566 = view;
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
    GroupImgSelectActivity target = this.target;
    // A second unbind throws here instead of failing later on the view fields, which are already
    // null by then.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping target first releases the activity from this object and marks the instance as spent
    // for the check above.
    this.target = null;

    // The activity's view fields are nulled so the activity stops referencing these views once
    // unbound; any activity code that reads them afterwards sees null.
    target.layoutImgSelect = null;
    target.layoutBgSelect = null;
    target.imgLivingRoom = null;
    target.imgKitchen = null;
    target.imgBedRoom = null;
    target.imgCloakRoom = null;
    target.imgToilet = null;
    target.imgInterplant = null;
    target.imgEntertainmentRoom = null;
    target.imgLounge = null;
    target.imgStorageRoom = null;
    target.imgBasement = null;
    target.imgBabyRoom = null;
    target.imgRestaurant = null;
    target.imgAvRoom = null;
    target.imgOffice = null;
    target.imgShowerRoom = null;
    target.imgBalcony = null;
    target.imgStudyRoom = null;
    target.imgChildrenRoom = null;
    target.imgCourtYard = null;
    target.imgGarden = null;
    target.imgBg1 = null;
    target.imgBg2 = null;
    target.imgBg3 = null;
    target.imgBg4 = null;
    target.imgBg5 = null;
    target.titleBtnRight = null;

    // Each saved view has its listener removed before its reference is dropped, which cuts the
    // click path back to onViewClicked.
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    // The title button is handled last. After this line, no view in the layout can call into the
    // activity through this binding.
    view2131297566.setOnClickListener(null);
    view2131297566 = null;
  }
}
