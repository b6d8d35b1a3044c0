/*
 * Lets the user enter a relay time for a GSM device and sends it through
 * OkHttpUtils.setGsmrelayTime. onCreate binds the views, fills the field from Common.currRelay,
 * then reads the device and login details. Tapping the right title button checks that the field is
 * not empty and starts the request with mHandler. mHandler shows the outcome. For message 0 it
 * also copies the text back into Common.currRelay and closes the screen, so the next opening shows
 * the saved value.
 */
package com.sylator.xhouse.gsm;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.utils.OkHttpUtils;
import com.sylator.xhouse.entity.BindUserVo;
import com.sylator.xhouse.ui.dialog.DeviceSetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lsemtmf.genersdk.tools.commen.ToastTools;

import java.util.List;

public class SetRelayTimeActivity extends BaseActivity {
    @BindView(R.id.title_btn_back)
    ImageButton titleBtnBack;
    @BindView(R.id.title_tv_text)
    TextView titleTvText;
    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;
    @BindView(R.id.title_btn_right)
    Button titleBtnRight;
    @BindView(R.id.edt_relay_time)
    EditText edtRelayTime;

    private SharedPreferences sp;
    SharedPreferences.Editor editor;
    private String token;
    private Long userId;

    private Long deviceId;
    private String deviceType;
    private List<BindUserVo> bindUserVoList;
    private Integer selectUserPosition;
    private GsmBindPhoneListAdapter adapter;

    private Gson mGson;
    private DeviceSetDialog mSetDialog;

    /**
     * Runs on the thread that creates the activity; the codes 0 and 1 that onViewClicked passes to
     * setGsmrelayTime are the two cases handled here.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Reads the field again when the message arrives, so any edit made while the
                    // request was pending is the value stored.
                    Common.currRelay=edtRelayTime.getText().toString();
                    showToastShort(getString(R.string.infrared_repeater_txt_add_s));
                    finish();
                    break;
                case 1:
                    // Message 1 must carry a String in obj, or the cast throws ClassCastException.
                    String message = (String) msg.obj;
                    showToastShort(message);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_relay_time);
        // Binding must come before the setText below, because edtRelayTime is null until
        // ButterKnife assigns it.
        butterknife.ButterKnife.bind(this);
        edtRelayTime.setText(Common.currRelay);
        initData();
        initViews();

    }
    @Override
    public void initData() {
        // A missing extra gives device id 0 and a null device type, and both are sent unchanged.
        deviceId = getIntent().getLongExtra("deviceId", 0);
        deviceType = getIntent().getStringExtra("deviceType");
        sp = getSharedPreferences("xhouse", MODE_PRIVATE);
        editor = sp.edit();
        token = sp.getString("token", "");
        String userIdstr = sp.getString("userId", "");
        // With no saved user id, userId stays null and is passed as null to the request; a
        // non-numeric saved value makes parseLong throw NumberFormatException.
        if (!"".equals(userIdstr))
            userId = Long.parseLong(userIdstr);

        mGson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .disableHtmlEscaping()
                //禁此序列化内部类
                .disableInnerClassSerialization()
                //序列化null
                .serializeNulls()
                .create();
    }

    @Override
    public void initViews() {
        titleBtnRight.setText(getResources().getString(R.string.dialog_ok));
        titleBtnRight.setVisibility(View.VISIBLE);
        setBarTitle(getResources().getString(R.string.gsm_set_close_elect));
    }

    @OnClick(R.id.title_btn_right)
    public void onViewClicked() {
        // Only an empty field is rejected; any other text, including non-digits, is sent as typed.
        if (TextUtils.isEmpty(edtRelayTime.getText().toString())) {
            ToastTools.short_Toast(SetRelayTimeActivity.this, getResources().getString(R.string.txt_gsm_relay_time_hint));
            return;
        }
        OkHttpUtils.setGsmrelayTime(SetRelayTimeActivity.this, userId, token, deviceId, edtRelayTime.getText().toString(), "01", mHandler, 0, 1, TAG);
    }
}
