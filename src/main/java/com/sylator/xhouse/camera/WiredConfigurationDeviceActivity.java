/*
 * Shows the wired device configuration layout and does nothing else; it has no fields, listeners
 * or data of its own.
 */
package com.sylator.xhouse.camera;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.sylator.xhouse.R;

public class WiredConfigurationDeviceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wired_configuration_device);
    }
}
