package com.sylator.xhouse.camera;

/**
 * Sound-wave add of a camera whose QR code was scanned (extras deviceId, visitorUserPwd besides
 * SmartConnSecondActivity's): the same sending, and the camera gets the password that the scan
 * decided.
 */
public class SendSoundWaveGuideActivity extends SmartConnSecondActivity {

    @Override
    public void initData() {
        super.initData();
        devicePwd = getIntent().getStringExtra("visitorUserPwd");
    }
}
