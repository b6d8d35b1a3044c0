/*
 * Shows and drives an RF light panel of one, two or three gangs, or a dimming panel, picking which
 * layouts to show from the "deviceType" intent extra. Button taps and seek bar releases become
 * EnumDeviceCommand values handed to the base class's sendCommand. The state shared with the rest
 * of the app is Common.currDeviceInfo. onResume reads its alias, MAC and switchs to fill the
 * labels and lights. onCommandSent writes the reply's rfDevice.switchs back into it and redraws,
 * so the lights follow what the device reports rather than what was tapped.
 */
package com.sylator.xhouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.enums.EnumDeviceCommand;
import com.sylator.xhouse.entity.DeviceInfo;

import org.json.JSONObject;

import butterknife.BindView;

/**
 * An RF light panel (one, two or three gangs) or dimming panel (on, off and five brightness
 * steps). Each gang's light shows the device's switchs bit (bit 0 is gang 1); below, the log.
 */
public class LightControlPanelActivity extends RfBaseActivity {
    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;
    @BindView(R.id.img_light_icon)
    ImageView imgLightIcon;
    @BindView(R.id.tv_light_name_one)
    TextView tvLightNameOne;
    @BindView(R.id.tv_light_device_no_one)
    TextView tvLightDeviceNoOne;
    @BindView(R.id.layout_top_one)
    RelativeLayout layoutTopOne;
    @BindView(R.id.img_light_two_1)
    ImageView imgLightTwo1;
    @BindView(R.id.img_light_two_2)
    ImageView imgLightTwo2;
    @BindView(R.id.layout_two)
    LinearLayout layoutTwo;
    @BindView(R.id.tv_light_name_two)
    TextView tvLightNameTwo;
    @BindView(R.id.tv_light_device_no_two)
    TextView tvLightDeviceNoTwo;
    @BindView(R.id.layout_top_two)
    RelativeLayout layoutTopTwo;
    @BindView(R.id.img_light_three_1)
    ImageView imgLightThree1;
    @BindView(R.id.img_light_three_2)
    ImageView imgLightThree2;
    @BindView(R.id.img_light_three_3)
    ImageView imgLightThree3;
    @BindView(R.id.layout_three)
    LinearLayout layoutThree;
    @BindView(R.id.tv_rf_device_name_three)
    TextView tvRfDeviceNameThree;
    @BindView(R.id.tv_rf_device_no_three)
    TextView tvRfDeviceNoThree;
    @BindView(R.id.layout_top_three)
    RelativeLayout layoutTopThree;
    @BindView(R.id.imgbtn_one_open1)
    ImageButton imgbtnOneOpen1;
    @BindView(R.id.imgbtn_one_close1)
    ImageButton imgbtnOneClose1;
    @BindView(R.id.layout_control_one)
    LinearLayout layoutControlOne;
    @BindView(R.id.seekbar_dimming_panel)
    SeekBar seekbarDimmingPanel;
    @BindView(R.id.imgbtn_process_open)
    ImageButton imgbtnProcessOpen;
    @BindView(R.id.imgbtn_process_close)
    ImageButton imgbtnProcessClose;
    @BindView(R.id.layout_control_one_process)
    LinearLayout layoutControlOneProcess;
    @BindView(R.id.imgbtn_two_open1)
    ImageButton imgbtnTwoOpen1;
    @BindView(R.id.imgbtn_two_close1)
    ImageButton imgbtnTwoClose1;
    @BindView(R.id.imgbtn_two_open2)
    ImageButton imgbtnTwoOpen2;
    @BindView(R.id.imgbtn_two_close2)
    ImageButton imgbtnTwoClose2;
    @BindView(R.id.layout_control_two)
    LinearLayout layoutControlTwo;
    @BindView(R.id.imgbtn_three_open1)
    ImageButton imgbtnThreeOpen1;
    @BindView(R.id.imgbtn_three_close1)
    ImageButton imgbtnThreeClose1;
    @BindView(R.id.imgbtn_three_open2)
    ImageButton imgbtnThreeOpen2;
    @BindView(R.id.imgbtn_three_close2)
    ImageButton imgbtnThreeClose2;
    @BindView(R.id.imgbtn_three_open3)
    ImageButton imgbtnThreeOpen3;
    @BindView(R.id.imgbtn_three_close3)
    ImageButton imgbtnThreeClose3;
    @BindView(R.id.layout_control_three)
    LinearLayout layoutControlThree;
    @BindView(R.id.recycle_remote_detail_log)
    RecyclerView recycleRemoteDetailLog;
    @BindView(R.id.tv_process_num)
    TextView tvProcessNum;

    /** The brightness steps of the dimming panel, by seek bar position. */
    private static final EnumDeviceCommand[] LEVELS = {EnumDeviceCommand.DIMMING_PANEL_LIGHT_20,
            EnumDeviceCommand.DIMMING_PANEL_LIGHT_40, EnumDeviceCommand.DIMMING_PANEL_LIGHT_60,
            EnumDeviceCommand.DIMMING_PANEL_LIGHT_80, EnumDeviceCommand.DIMMING_PANEL_LIGHT_A0};

    /**
     * Read once in initViews; it picks the layouts and is passed on to the settings screen.
     */
    private String deviceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_light_control_panel);
    }

    @Override
    public void initViews() {
        registerBack();
        deviceType = getIntent().getStringExtra("deviceType");
        // The string literal is the receiver of equals, so a missing extra (null) is not an error;
        // any value other than these three types gets the one-gang layout.
        boolean two = "RF_TWO_LCP".equals(deviceType);
        boolean three = "RF_THREE_LCP".equals(deviceType);
        boolean dimmer = "RF_DP".equals(deviceType);
        // The single top card serves both the one-gang panel and the dimmer, while the dimmer
        // swaps the on/off row for the process row with the seek bar.
        layoutTopOne.setVisibility(two || three ? View.GONE : View.VISIBLE);
        layoutControlOne.setVisibility(two || three || dimmer ? View.GONE : View.VISIBLE);
        layoutControlOneProcess.setVisibility(dimmer ? View.VISIBLE : View.GONE);
        layoutTopTwo.setVisibility(two ? View.VISIBLE : View.GONE);
        layoutTwo.setVisibility(two ? View.VISIBLE : View.GONE);
        layoutControlTwo.setVisibility(two ? View.VISIBLE : View.GONE);
        layoutTopThree.setVisibility(three ? View.VISIBLE : View.GONE);
        layoutThree.setVisibility(three ? View.VISIBLE : View.GONE);
        layoutControlThree.setVisibility(three ? View.VISIBLE : View.GONE);
        getRightImgBtn().setImageResource(R.mipmap.icon_set);
        // Max is 4, so progress 0..4 indexes LEVELS directly and cannot go out of range.
        seekbarDimmingPanel.setMax(LEVELS.length - 1);
        seekbarDimmingPanel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Label only, for example progress 0 gives "20%" and progress 4 gives "100%"; it
                // updates on every change, including while dragging.
                tvProcessNum.setText((progress + 1) * 20 + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sending only on release gives one command per drag instead of one per step
                // passed.
                sendCommand(LEVELS[seekBar.getProgress()]);
            }
        });
    }

    @Override
    public void initData() {
        initLog(recycleRemoteDetailLog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DeviceInfo device = Common.currDeviceInfo;
        setBarTitle(device.getAlias());
        // All three name and number views are filled whatever the layout; the hidden ones simply
        // aren't seen.
        for (TextView name : new TextView[]{tvLightNameOne, tvLightNameTwo, tvRfDeviceNameThree}) {
            name.setText(device.getAlias());
        }
        for (TextView no : new TextView[]{tvLightDeviceNoOne, tvLightDeviceNoTwo, tvRfDeviceNoThree}) {
            no.setText(device.getMac());
        }
        showLights();
    }

    private void showLights() {
        // A device with no switchs value is drawn with every gang off.
        int switchs = Common.currDeviceInfo.getSwitchs() == null ? 0 : Common.currDeviceInfo.getSwitchs();
        // Every row is drawn whichever one is visible; a row of n lights reads bits 0..n-1, so
        // switchs 5 (binary 101) shows a three-gang panel as on, off, on, a two-gang as on, off,
        // and a one-gang as on.
        ImageView[][] lights = {{imgLightIcon}, {imgLightTwo1, imgLightTwo2}, {imgLightThree1, imgLightThree2, imgLightThree3}};
        for (ImageView[] gangs : lights) {
            for (int i = 0; i < gangs.length; i++) {
                // Shift binds tighter than &, so this is (switchs >> i) & 1, the bit for gang i+1.
                gangs[i].setImageResource((switchs >> i & 1) == 1 ? R.mipmap.rf_light_on : R.mipmap.rf_light_off);
            }
        }
    }

    @Override
    protected void onCommandSent(String reply) {
        // The base handling of the reply runs first; this method only adds the light state.
        super.onCommandSent(reply);
        try {
            // The reply must be JSON with an rfDevice object holding an int switchs; if anything
            // is missing or malformed, the catch shows a toast and the stored state and lights
            // stay as they were.
            Common.currDeviceInfo.setSwitchs(new JSONObject(reply).getJSONObject("rfDevice").getInt("switchs"));
            showLights();
        } catch (Exception e) {
            showToastShort(getString(R.string.json_parse_error));
        }
    }

    /**
     * Maps each button id to the command for that gang and on/off; the right title button opens
     * settings for the current device type.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_imgbtn_right:
                openSettings(deviceType);
                break;
            case R.id.imgbtn_one_open1:
                sendCommand(EnumDeviceCommand.LIGHT_ONE_1_ON);
                break;
            case R.id.imgbtn_one_close1:
                sendCommand(EnumDeviceCommand.LIGHT_ONE_1_OFF);
                break;
            case R.id.imgbtn_process_open:
                sendCommand(EnumDeviceCommand.DIMMING_PANEL_ON);
                break;
            case R.id.imgbtn_process_close:
                sendCommand(EnumDeviceCommand.DIMMING_PANEL_OFF);
                break;
            case R.id.imgbtn_two_open1:
                sendCommand(EnumDeviceCommand.LIGHT_TWO_1_ON);
                break;
            case R.id.imgbtn_two_close1:
                sendCommand(EnumDeviceCommand.LIGHT_TWO_1_OFF);
                break;
            case R.id.imgbtn_two_open2:
                sendCommand(EnumDeviceCommand.LIGHT_TWO_2_ON);
                break;
            case R.id.imgbtn_two_close2:
                sendCommand(EnumDeviceCommand.LIGHT_TWO_2_OFF);
                break;
            case R.id.imgbtn_three_open1:
                sendCommand(EnumDeviceCommand.LIGHT_THREE_1_ON);
                break;
            case R.id.imgbtn_three_close1:
                sendCommand(EnumDeviceCommand.LIGHT_THREE_1_OFF);
                break;
            case R.id.imgbtn_three_open2:
                sendCommand(EnumDeviceCommand.LIGHT_THREE_2_ON);
                break;
            case R.id.imgbtn_three_close2:
                sendCommand(EnumDeviceCommand.LIGHT_THREE_2_OFF);
                break;
            case R.id.imgbtn_three_open3:
                sendCommand(EnumDeviceCommand.LIGHT_THREE_3_ON);
                break;
            case R.id.imgbtn_three_close3:
                sendCommand(EnumDeviceCommand.LIGHT_THREE_3_OFF);
                break;
            default:
                break;
        }
    }
}
