/*
 * First step of adding a Wi-Fi device. It shows an instruction animation chosen by the
 * "deviceType" intent extra, then passes that type to AddWifiDeviceSecondActivity when next is
 * pressed. onCreate runs initData before initViews because initViews reads deviceType.
 */
package com.sylator.xhouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;

public class AddWifiDeviceFirstActivity extends BaseActivity {

    @BindView(R.id.img_first_bg)
    ImageView imgFirstBg;
    @BindView(R.id.tv_first_msg)
    TextView tvFirstMsg;
    private String deviceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_wifi_device_first);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.add_wifi_txt_title_first));
        // WIFI_CONTROL gets one animation, while WIFI_SSMINI and WIFI_REMOTE_CONTROL share
        // another. Other types leave the image as laid out. DiskCacheStrategy.NONE keeps Glide
        // from writing them to its disk cache.
        if (deviceType.equals("WIFI_CONTROL")) {
            Glide.with(this)
                    .load(R.drawable.gif_add_wifi_device_first_bg)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imgFirstBg);
        }else if (deviceType.equals("WIFI_SSMINI")||deviceType.equals("WIFI_REMOTE_CONTROL")){
            Glide.with(this)
                    .load(R.drawable.gif_add_wifi_smart_bg)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imgFirstBg);
        }
        // The instruction text is the same for every device type.
        tvFirstMsg.setText(getString(R.string.add_wifi_txt_led1_light));
    }

    @Override
    public void initData() {
        deviceType = getIntent().getStringExtra("deviceType");
    }

    @OnClick(R.id.btn_first_next)
    public void onClick() {
        Intent intent = new Intent(AddWifiDeviceFirstActivity.this,AddWifiDeviceSecondActivity.class);
        // Forwards deviceType so the next step knows which device kind is being added.
        intent.putExtra("deviceType",deviceType);
        startActivity(intent);
    }
}
