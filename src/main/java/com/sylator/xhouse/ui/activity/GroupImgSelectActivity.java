/*
 * Lets the user pick either a room icon or a background image and returns the choice to the screen
 * that started it. The launching Intent's "imgType" extra, read in initData, sets the mode.
 * "GROUP_BG" shows the background layout; any other value, including a missing extra, shows the
 * icon layout. Each image click stores a fixed key string in selectImg, and setIconBg moves the
 * orange border onto that image, tracking the highlighted view in selectImgView. The right title
 * button returns selectImg under "selectImg", with result code 102 in background mode or 101
 * otherwise, and then finishes.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;

/**
 * 群组照片/背景选择
 */

public class GroupImgSelectActivity extends BaseActivity {
    /**
     * 图标选择布局
     */
    @BindView(R.id.layout_img_select)
    LinearLayout layoutImgSelect;
    /**
     * 背景选择布局
     */
    @BindView(R.id.layout_bg_select)
    LinearLayout layoutBgSelect;
    /**
     * 客厅
     */
    @BindView(R.id.img_living_room)
    ImageView imgLivingRoom;
    /**
     * 厨房
     */
    @BindView(R.id.img_kitchen)
    ImageView imgKitchen;
    /**
     * 卧室
     */
    @BindView(R.id.img_bed_room)
    ImageView imgBedRoom;
    /**
     * 衣帽间
     */
    @BindView(R.id.img_cloak_room)
    ImageView imgCloakRoom;
    /**
     * 厕所
     */
    @BindView(R.id.img_toilet)
    ImageView imgToilet;
    /**
     * 绿化
     */
    @BindView(R.id.img_interplant)
    ImageView imgInterplant;
    /**
     * 娱乐室
     */
    @BindView(R.id.img_entertainment_room)
    ImageView imgEntertainmentRoom;
    /**
     * 休闲室
     */
    @BindView(R.id.img_lounge)
    ImageView imgLounge;
    /**
     * 储物室
     */
    @BindView(R.id.img_storage_room)
    ImageView imgStorageRoom;
    /**
     * 地下室
     */
    @BindView(R.id.img_basement)
    ImageView imgBasement;
    /**
     * 婴儿室
     */
    @BindView(R.id.img_baby_room)
    ImageView imgBabyRoom;
    /**
     * 餐厅
     */
    @BindView(R.id.img_restaurant)
    ImageView imgRestaurant;
    /**
     * 影音室
     */
    @BindView(R.id.img_av_room)
    ImageView imgAvRoom;
    /**
     * 办公室
     */
    @BindView(R.id.img_office)
    ImageView imgOffice;
    /**
     * 淋浴室
     */
    @BindView(R.id.img_shower_room)
    ImageView imgShowerRoom;
    /**
     * 阳台
     */
    @BindView(R.id.img_balcony)
    ImageView imgBalcony;
    /**
     * 学习室
     */
    @BindView(R.id.img_study_room)
    ImageView imgStudyRoom;
    /**
     * 儿童房
     */
    @BindView(R.id.img_children_room)
    ImageView imgChildrenRoom;
    /**
     * 庭院
     */
    @BindView(R.id.img_court_yard)
    ImageView imgCourtYard;
    /**
     * 花园
     */
    @BindView(R.id.img_garden)
    ImageView imgGarden;
    /**
     * 背景1
     */
    @BindView(R.id.img_bg_1)
    ImageView imgBg1;
    /**
     * 背景2
     */
    @BindView(R.id.img_bg_2)
    ImageView imgBg2;
    /**
     * 背景3
     */
    @BindView(R.id.img_bg_3)
    ImageView imgBg3;
    /**
     * 背景4
     */
    @BindView(R.id.img_bg_4)
    ImageView imgBg4;
    /**
     * 背景5
     */
    @BindView(R.id.img_bg_5)
    ImageView imgBg5;
    /**
     * 完成按钮
     */
    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    /**
     * 当前被选中的图片控件
     */
    private ImageView selectImgView;
    /**
     * 被选中的图片或者背景
     */
    private String selectImg;
    /**
     * 当前选择的是什么,GROUP_BG:背景选择，其他:图标选择
     */
    private String currType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_img_select);
        // Must come after setContentView, because binding looks up the annotated views in the
        // inflated layout and wires every @OnClick id to onViewClicked. Until this runs, the view
        // fields are null and no click reaches the activity.
        ButterKnife.bind(this);
        // initData must run first because initViews reads currType to choose the title and the
        // visible layout.
        initData();
        initViews();
    }

    @Override
    public void initData() {
        // Null when the extra is absent; every later check treats null as icon mode.
        currType = getIntent().getStringExtra("imgType");
    }

    @Override
    public void initViews() {
        String titleStr;
        // The null check keeps a missing extra from throwing here. For example, "GROUP_BG" gives
        // the background title and layout, while null or any other value gives the icon title and
        // layout.
        if (currType != null && currType.equals("GROUP_BG")) {
            titleStr = getString(R.string.group_select_txt_title_bg_select);
            layoutBgSelect.setVisibility(View.VISIBLE);
        } else {
            titleStr = getString(R.string.group_select_txt_title_icon_select);
            layoutImgSelect.setVisibility(View.VISIBLE);
        }
        setBarTitle(titleStr);
        registerBack();
        // The right title button is made visible here; a click on it goes through the done branch
        // of onViewClicked.
        titleBtnRight.setVisibility(View.VISIBLE);
        titleBtnRight.setText(getString(R.string.language_title_right_btn_txt));
    }

    /**
     * 图标&背景点击选择
     */
    @OnClick({R.id.img_living_room, R.id.img_kitchen, R.id.img_bed_room, R.id.img_cloak_room, R.id.img_toilet,
            R.id.img_interplant, R.id.img_entertainment_room, R.id.img_lounge, R.id.img_storage_room,
            R.id.img_basement, R.id.img_baby_room, R.id.img_restaurant, R.id.img_av_room, R.id.img_office,
            R.id.img_shower_room, R.id.img_balcony, R.id.img_study_room, R.id.img_children_room,
            R.id.img_court_yard, R.id.img_garden, R.id.title_btn_right,R.id.img_bg_1,R.id.img_bg_2,R.id.img_bg_3,R.id.img_bg_4,R.id.img_bg_5})
    public void onViewClicked(View view) {
        // Every bound image and the done button arrive here and are told apart by view id. Each
        // image case sets a fixed key in selectImg and highlights its view, so the last image
        // clicked wins. For example, tapping kitchen and then balcony leaves selectImg as
        // "BALCONY" with only the balcony bordered.
        switch (view.getId()) {
            case R.id.img_living_room:
                selectImg = "LIVINGROOM";
                setIconBg(imgLivingRoom);
                break;
            case R.id.img_kitchen:
                selectImg = "KITCHEN";
                setIconBg(imgKitchen);
                break;
            case R.id.img_bed_room:
                selectImg = "BEDROOM";
                setIconBg(imgBedRoom);
                break;
            case R.id.img_cloak_room:
                selectImg = "CLOAKROOM";
                setIconBg(imgCloakRoom);
                break;
            case R.id.img_toilet:
                selectImg = "TOILET";
                setIconBg(imgToilet);
                break;
            case R.id.img_interplant:
                selectImg = "INTERPLANT";
                setIconBg(imgInterplant);
                break;
            case R.id.img_entertainment_room:
                selectImg = "ENTERTAINMENTROOM";
                setIconBg(imgEntertainmentRoom);
                break;
            case R.id.img_lounge:
                selectImg = "LOUNGE";
                setIconBg(imgLounge);
                break;
            case R.id.img_storage_room:
                selectImg = "STORAGEROOM";
                setIconBg(imgStorageRoom);
                break;
            case R.id.img_basement:
                selectImg = "BASEMENT";
                setIconBg(imgBasement);
                break;
            case R.id.img_baby_room:
                selectImg = "BABYROOM";
                setIconBg(imgBabyRoom);
                break;
            case R.id.img_restaurant:
                selectImg = "RESTAURANT";
                setIconBg(imgRestaurant);
                break;
            case R.id.img_av_room:
                selectImg = "AVROOM";
                setIconBg(imgAvRoom);
                break;
            case R.id.img_office:
                selectImg = "OFFICE";
                setIconBg(imgOffice);
                break;
            case R.id.img_shower_room:
                selectImg = "SHOWERROOM";
                setIconBg(imgShowerRoom);
                break;
            case R.id.img_balcony:
                selectImg = "BALCONY";
                setIconBg(imgBalcony);
                break;
            case R.id.img_study_room:
                selectImg = "STUDYROOM";
                setIconBg(imgStudyRoom);
                break;
            case R.id.img_children_room:
                selectImg = "CHILDRENROOM";
                setIconBg(imgChildrenRoom);
                break;
            case R.id.img_court_yard:
                selectImg = "COURTYARD";
                setIconBg(imgCourtYard);
                break;
            case R.id.img_garden:
                selectImg = "GARDEN";
                setIconBg(imgGarden);
                break;
            // The background keys use the same selectImg field and highlight as the icons. Which
            // set the user can actually reach depends on the layout made visible in initViews.
            case R.id.img_bg_1:
                selectImg = "BACKGROUND1";
                setIconBg(imgBg1);
                break;
            case R.id.img_bg_2:
                selectImg = "BACKGROUND2";
                setIconBg(imgBg2);
                break;
            case R.id.img_bg_3:
                selectImg = "BACKGROUND3";
                setIconBg(imgBg3);
                break;
            case R.id.img_bg_4:
                selectImg = "BACKGROUND4";
                setIconBg(imgBg4);
                break;
            case R.id.img_bg_5:
                selectImg = "BACKGROUND5";
                setIconBg(imgBg5);
                break;
            case R.id.title_btn_right:
                //完成
                Intent intent = new Intent();
                // If no image has been clicked yet, selectImg is still null and the extra carries
                // null.
                intent.putExtra("selectImg", selectImg);
                // The constant comes first in equals, so a null currType takes the 101 branch
                // instead of throwing. This matches the same null-means-icon rule used in
                // initViews.
                if ("GROUP_BG".equals(currType)) {
                    setResult(102,intent);
                }else{
                    setResult(101,intent);

                }
                // Closing the screen is what hands the result set above back to the caller.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 点击后设置背景
     */
    private void setIconBg(ImageView imageView) {
        // selectImgView is null only before the first click. After that, the previously
        // highlighted view loses its border, since resource 0 means no drawable.
        if (selectImgView != null) {
            selectImgView.setBackgroundResource(0);
        }
        // Clicking the view that is already highlighted clears and then re-applies the same
        // border, so it stays selected.
        imageView.setBackgroundResource(R.drawable.shape_orange_border);
        // Remembered so the next click can clear this border, which keeps at most one view
        // highlighted at a time.
        selectImgView = imageView;
    }
}
