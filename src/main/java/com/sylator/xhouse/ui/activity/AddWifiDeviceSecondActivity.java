/*
 * Shows the second step of adding a Wi-Fi device. It reads the device type from the launching
 * intent, then picks an animated image and instruction text for that type. When the next button is
 * pressed, it passes the same type on to the third step. ButterKnife injects the view fields in
 * onCreate before anything uses them.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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

public class AddWifiDeviceSecondActivity extends BaseActivity {

    @BindView(R.id.img_second_bg)
    ImageView imgSecondBg;
    @BindView(R.id.tv_second_msg)
    TextView tvSecondMsg;
    @BindView(R.id.btn_second_next)
    Button btnSecondNext;

    private String deviceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_wifi_device_second);
        ButterKnife.bind(this);

        // initData must run before initViews, because initViews branches on deviceType.
        initData();
        initViews();

    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.add_wifi_txt_title_second));

        // Only the three listed type strings change the screen; any other type keeps the layout's
        // default image, text and button label.
        if (deviceType.equals("WIFI_CONTROL")) {
            Glide.with(this)
                    .load(R.drawable.gif_add_wifi_device_second_bg)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(imgSecondBg);
            tvSecondMsg.setText(R.string.add_wifi_txt_press_sw1_di_di);

        } else if (deviceType.equals("WIFI_SSMINI") || deviceType.equals("WIFI_REMOTE_CONTROL")) {
            Glide.with(this)
                    .load(R.drawable.gif_add_wifi_smart_bg2)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(imgSecondBg);
            tvSecondMsg.setText(R.string.add_wifi_txt_press_sw1_min);
            btnSecondNext.setText(R.string.wifi_smart_btn_second);
        }

    }

    @Override
    public void initData() {
        deviceType = getIntent().getStringExtra("deviceType");
    }

    @OnClick(R.id.btn_second_next)
    public void onClick() {
        Intent intent = new Intent(this, AddWifiDeviceThirdActivity.class);
        // Passes the type on under the same "deviceType" key it was read with, so the third step
        // receives it.
        intent.putExtra("deviceType", deviceType);
        startActivity(intent);
    }
}
