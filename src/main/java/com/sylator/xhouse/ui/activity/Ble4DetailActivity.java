package com.sylator.xhouse.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.sylator.xhouse.R;

/**
 * A Bluetooth remote on the plain layout, without the car picture: the connect window, key
 * writes, the device's replies, the press log and the settings button work as on
 * Ble4DetailCarActivity. The car-only views (status dot and text, car, trunk, light) are kept off
 * screen.
 */
public class Ble4DetailActivity extends Ble4DetailCarActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_ble4_detail);
    }

    @Override
    public void initViews() {
        imgBtn1 = findViewById(R.id.img_btn_1);
        imgBtn2 = findViewById(R.id.img_btn_2);
        imgBtn3 = findViewById(R.id.img_btn_3);
        tvStatus = new TextView(this);
        imgStatusCircle = new ImageView(this);
        imgCar = new ImageView(this);
        carTrunk = new ImageView(this);
        carLight = new ImageView(this);
        super.initViews();
    }
}
