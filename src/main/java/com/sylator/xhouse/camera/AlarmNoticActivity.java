/*
 * Alarm notice screen with two choices. One only closes the screen. The other first calls
 * setRemoteDefence for the device named by the callID extra, using a password stored under that
 * ID.
 */
package com.sylator.xhouse.camera;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.p2p.core.P2PHandler;

import util.SharedPreferencesUtils;

public class AlarmNoticActivity extends BaseActivity {

    @BindView(R.id.title_btn_back)
    ImageButton titleBtnBack;
    @BindView(R.id.title_tv_text)
    TextView titleTvText;
    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;
    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.tv_cancel_one)
    TextView tvCancelOne;
    @BindView(R.id.tv_cancel_all)
    TextView tvCancelAll;
    String callID;
    String callPwd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_notice);
        ButterKnife.bind(this);
        // initViews runs before initData and fills callID and callPwd, which the cancel-all click
        // needs.
        initViews();
        initData();
    }

    /**
     * 加载视图
     */
    @Override
    public void initViews() {
        callID=getIntent().getStringExtra("callID");
        // The password is stored under the device ID itself as the key; when no entry exists, the
        // literal default is used.
        callPwd= (String) SharedPreferencesUtils.getParam(this,callID,"123adc");
    }

    /**
     * 加载数据
     */
    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_cancel_one, R.id.tv_cancel_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_one:
                // Dismisses only this notice and sends nothing to the device.
                finish();
                break;
            case R.id.tv_cancel_all:
                // Sends setRemoteDefence with the stored ID and password, then closes the screen
                // without waiting for any reply.
                P2PHandler.getInstance().setRemoteDefence(callID, callPwd, 0, 0);
                finish();

                break;
        }
    }
}
