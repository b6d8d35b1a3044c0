/*
 * Shows the pairing steps for one RF device type and then sends the user on to that device's
 * control screen. onCreate binds the views first, then initData reads the intent extras and the
 * stored login values and may hide the OK button. initViews then sets up the back action and fills
 * the top image, thumbnail and texts by matching deviceType against fixed type strings. The OK
 * click handler uses the same deviceType to choose the next activity and closes this one.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.utils.MultiLanguageUtil;

public class AddDeviceGuideActivity extends BaseActivity {

    @BindView(R.id.img_guide_add_device_top)
    ImageView imgGuideAddDeviceTop;
    @BindView(R.id.tv_add_rf_device_start)
    TextView tvAddRfDeviceStart;
    @BindView(R.id.img_guide_add_device_below_thumbnail)
    ImageView imgGuideAddDeviceBelowThumbnail;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_add_rf_device_succeed)
    TextView tvAddRfDeviceSucceed;
    private SharedPreferences sp;
    /**
     * Stays 0 when no user id is stored, because initData parses only a non-empty string.
     */
    private long userId;
    private String token;
    private String type;
    private Long rfHostId;
    /**
     * Every branch in getType and onViewClicked depends on this value. It is null when the intent
     * lacks the extra, and null matches no type string.
     */
    private String deviceType;
    /**
     * Read with a default of 0. Any non-zero value hides the OK button, which leaves only the back
     * action on screen.
     */
    private Integer isMain;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_guide);
        // Binding must come before initData, which changes btnOk's visibility. If it ran later,
        // that call would hit a null field.
        ButterKnife.bind(this);
        initData();
        initViews();
    }


    @Override
    public void initViews() {
        registerBack();
        // Runs after initData, so deviceType is already read when the views are filled.
        getType();
    }

    @Override
    public void initData() {


            // A missing extra yields 0.
            rfHostId = getIntent().getLongExtra("rfHostId", 0);
            deviceType = getIntent().getStringExtra("deviceType");
            // Login values come from the app's private "xhouse" preferences file. Absent keys
            // yield empty strings rather than null.
            sp = getSharedPreferences("xhouse", MODE_PRIVATE);
            String userIdStr = sp.getString("userId", "");
            token = sp.getString("token", "");
            // An empty id is skipped. A stored value that is not a valid long makes parseLong
            // throw NumberFormatException, which aborts onCreate.
            if (!TextUtils.isEmpty(userIdStr)) {
                userId = Long.parseLong(userIdStr);
            }
        isMain=getIntent().getIntExtra("isMain",0);
        // The Integer is unboxed for the comparison. It cannot be null here because getIntExtra
        // returns a primitive.
        if (isMain!=0){
            btnOk.setVisibility(View.GONE);
        }
    }

    private void getType() {

        // The bar title is the same for every device type; only the body content changes with
        // deviceType.
        String type = getString(R.string.rf_device_txt_guide);
        if ("RF_ONE_LCP".equals(deviceType)) {
            // DiskCacheStrategy.NONE keeps the animated GIF out of Glide's disk cache, so it is
            // loaded again from the resource each time the screen opens.
            Glide.with(this)
                    .load(R.drawable.gif_light_1)
                    .diskCacheStrategy(DiskCacheStrategy.NONE )
                    .into(imgGuideAddDeviceTop);
            imgGuideAddDeviceBelowThumbnail.setImageResource(R.mipmap.detail_guide_add_light_1_thumbnail);
            tvAddRfDeviceStart.setText(R.string.guide_txt_msg_light);
            tvAddRfDeviceSucceed.setText(R.string.add_device_guide_txt_msg_light1_succeed);
        } else if ("RF_TWO_LCP".equals(deviceType)) {
            tvAddRfDeviceStart.setText(R.string.guide_txt_msg_light23);
            Glide.with(this)
                    .load(R.drawable.gif_light_12)
                    .diskCacheStrategy(DiskCacheStrategy.NONE )
                    .into(imgGuideAddDeviceTop);
            imgGuideAddDeviceBelowThumbnail.setImageResource(R.mipmap.detail_guide_add_light_2_thumbnail);
            tvAddRfDeviceSucceed.setText(R.string.add_device_guide_txt_msg_light23_succeed);
        } else if ("RF_THREE_LCP".equals(deviceType)) {
            tvAddRfDeviceStart.setText(R.string.guide_txt_msg_light23);
            Glide.with(this)
                    .load(R.drawable.gif_light_3)
                    .diskCacheStrategy(DiskCacheStrategy.NONE )
                    .into(imgGuideAddDeviceTop);
            imgGuideAddDeviceBelowThumbnail.setImageResource(R.mipmap.detail_guide_add_light_3_thumbnail);
            tvAddRfDeviceSucceed.setText(R.string.add_device_guide_txt_msg_light23_succeed);
        } else if ("RF_DP".equals(deviceType)) {
            tvAddRfDeviceStart.setText(R.string.guide_txt_msg_light_dp);
            Glide.with(this)
                    .load(R.drawable.gif_light_dp)
                    .diskCacheStrategy(DiskCacheStrategy.NONE )
                    .into(imgGuideAddDeviceTop);
            imgGuideAddDeviceBelowThumbnail.setImageResource(R.mipmap.detail_guide_add_dp_thumbnail);
            tvAddRfDeviceSucceed.setText(R.string.add_device_guide_txt_msg_lightdp_succeed);
        } else if ("RF_CC".equals(deviceType)) {
            // RF_CC, RF_OW and RF_SW share the curtain animation and the window text and differ
            // only in the thumbnail. None of them sets the success text, so that view keeps
            // whatever the layout gives it.
            tvAddRfDeviceStart.setText(getString(R.string.add_device_guide_txt_msg_window));
            Glide.with(this)
                    .load(R.drawable.gif_curtain)
                    .diskCacheStrategy(DiskCacheStrategy.NONE )
                    .into(imgGuideAddDeviceTop);
            imgGuideAddDeviceBelowThumbnail.setImageResource(R.mipmap.detail_guide_add_curtain_thumbnail);
        }else if ("RF_OW".equals(deviceType)){
            tvAddRfDeviceStart.setText(getString(R.string.add_device_guide_txt_msg_window));
            Glide.with(this)
                    .load(R.drawable.gif_curtain)
                    .diskCacheStrategy(DiskCacheStrategy.NONE )
                    .into(imgGuideAddDeviceTop);
            imgGuideAddDeviceBelowThumbnail.setImageResource(R.mipmap.detail_guide_add_window_flat_open_thumbnail);
        }else if ("RF_SW".equals(deviceType)){
            tvAddRfDeviceStart.setText(getString(R.string.add_device_guide_txt_msg_window));
            Glide.with(this)
                    .load(R.drawable.gif_curtain)
                    .diskCacheStrategy(DiskCacheStrategy.NONE )
                    .into(imgGuideAddDeviceTop);
            imgGuideAddDeviceBelowThumbnail.setImageResource(R.mipmap.detail_guide_add_window_pan_thumbnail);
        }else if ("RF_SDC".equals(deviceType)){
            // Door types use a static image with its language built in. Chinese gets the _cn image
            // and every other language gets the _en one.
            if (MultiLanguageUtil.getInstance().getLanguageType()==MultiLanguageUtil.LANGUAGE_CHINESE) {
                imgGuideAddDeviceTop.setImageResource(R.mipmap.detail_guide_add_door_pan_cn);
            }else {
                imgGuideAddDeviceTop.setImageResource(R.mipmap.detail_guide_add_door_pan_en);

            }
            imgGuideAddDeviceBelowThumbnail.setImageResource(R.mipmap.detail_guide_add_door_pan_thumbnail);
            String s = getString(R.string.add_device_guide_txt_msg_door);
            tvAddRfDeviceStart.setText(s);
        }else if ("RF_ODC".equals(deviceType)){
            if (MultiLanguageUtil.getInstance().getLanguageType()==MultiLanguageUtil.LANGUAGE_CHINESE) {
                imgGuideAddDeviceTop.setImageResource(R.mipmap.detail_guide_add_door_flat_open_cn);
            }else {
                imgGuideAddDeviceTop.setImageResource(R.mipmap.detail_guide_add_door_flat_open_en);

            }
            imgGuideAddDeviceBelowThumbnail.setImageResource(R.mipmap.detail_guide_add_door_flat_open_thumbnail);
            String s = getString(R.string.add_device_guide_txt_msg_door);
            tvAddRfDeviceStart.setText(s);
        }else if ("RF_SS".equals(deviceType)){
            // The smart socket branch sets all four views, like the light branches.
            Glide.with(this)
                    .load(R.drawable.gif_samrt_socket)
                    .diskCacheStrategy(DiskCacheStrategy.NONE )
                    .into(imgGuideAddDeviceTop);
            imgGuideAddDeviceBelowThumbnail.setImageResource(R.mipmap.detail_guide_add_smart_socket_thumbnail);
            tvAddRfDeviceStart.setText(R.string.add_device_guide_txt_msg_ss);
            tvAddRfDeviceSucceed.setText(R.string.add_device_guide_txt_msg_ss_succeed);
        }
        // An unmatched or null deviceType falls through every branch and leaves all views as the
        // layout defines them, but the title is still set.
        setBarTitle(type);
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {

        // The four light-panel types go to LightControlPanelActivity. Anything else, including a
        // null deviceType, goes to RfDeviceDetailActivity. Only deviceType is passed on, not
        // rfHostId or isMain.
        if ("RF_ONE_LCP".equals(deviceType) || "RF_TWO_LCP".equals(deviceType) || "RF_THREE_LCP".equals(deviceType) || "RF_DP".equals(deviceType)) {

            Intent intent = new Intent(AddDeviceGuideActivity.this, LightControlPanelActivity.class);
            intent.putExtra("deviceType",deviceType);
            startActivity(intent);
            // finish removes this guide from the back stack, so pressing back on the next screen
            // does not return here.
            finish();


        }else {
            Intent intent = new Intent(AddDeviceGuideActivity.this, RfDeviceDetailActivity.class);
            intent.putExtra("deviceType",deviceType);
            startActivity(intent);
            finish();
        }
        finish();

    }
}
