/*
 * Control screen of one RF device, taken from Common.currDeviceInfo. setUp in RfBaseActivity binds
 * the views, reads the login and calls initViews, which picks four commands from the deviceType
 * extra and labels the four controls. It then calls initData, which shows and loads the operation
 * log. Each control press sends its command through RfBaseActivity, and on success the base
 * handler toasts and reloads the log. onResume redraws the device header each time, and the right
 * title button opens RfDeviceSetActivity for the same type.
 */
package com.sylator.xhouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.enums.EnumDeviceCommand;
import com.sylator.xhouse.common.utils.Utils;

import butterknife.BindView;

/**
 * An RF device (curtain, window, door, socket) under a gateway: its four controls send the four
 * commands of its type, below them its operation log. The device is Common.currDeviceInfo.
 */
public class RfDeviceDetailActivity extends RfBaseActivity {
    @BindView(R.id.img_detail_bg)
    ImageView imgDetailBg;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_rf_device_name)
    TextView tvRfDeviceName;
    @BindView(R.id.tv_rf_device_no)
    TextView tvRfDeviceNo;
    @BindView(R.id.imgbtn_control_1)
    ImageButton imgbtnControl1;
    @BindView(R.id.tv_control_1)
    TextView tvControl1;
    @BindView(R.id.imgbtn_control_2)
    ImageButton imgbtnControl2;
    @BindView(R.id.tv_control_2)
    TextView tvControl2;
    @BindView(R.id.imgbtn_control_3)
    ImageButton imgbtnControl3;
    @BindView(R.id.tv_control_3)
    TextView tvControl3;
    @BindView(R.id.imgbtn_control_4)
    ImageButton imgbtnControl4;
    @BindView(R.id.tv_control_4)
    TextView tvControl4;
    @BindView(R.id.recycle_remote_detail_log)
    RecyclerView recycleRemoteDetailLog;
    @BindView(R.id.title_imgbtn_right)
    ImageButton titleImgbtnRight;
    @BindView(R.id.tv_names)
    TextView tvNames;
    @BindView(R.id.tv_models)
    TextView tvModels;
    @BindView(R.id.layout_device_control)
    LinearLayout layoutDeviceControl;
    @BindView(R.id.layout_device_info)
    LinearLayout layoutDeviceInfo;

    private String deviceType;
    private EnumDeviceCommand[] commands;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_rf_device_detail);
    }

    @Override
    public void initViews() {
        registerBack();
        deviceType = getIntent().getStringExtra("deviceType");
        // commands always has four entries, indexed like the four labels below and the four
        // control cases of onViewClicked.
        commands = commandsOf(deviceType);
        TextView[] labels = {tvControl1, tvControl2, tvControl3, tvControl4};
        for (int i = 0; i < labels.length; i++) {
            labels[i].setText(commandName(commands[i].getKeyName()));
        }
        getRightImgBtn().setImageResource(R.mipmap.icon_set);
    }

    @Override
    public void initData() {
        // Sets up the list adapter and sends the first log query; later reloads come from
        // onCommandSent after each successful command.
        initLog(recycleRemoteDetailLog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done on every resume, not once, so that a name changed on the settings screen, which
        // writes it into Common.currDeviceInfo, shows on return.
        showDevice(imgDetailBg, imgStatus, tvRfDeviceName, tvRfDeviceNo);
        tvNames.setText(Common.currDeviceInfo.getAlias());
        tvModels.setText(Utils.getDeviceTypeName(this, deviceType));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgbtn_control_1:
                sendCommand(commands[0]);
                break;
            case R.id.imgbtn_control_2:
                sendCommand(commands[1]);
                break;
            case R.id.imgbtn_control_3:
                sendCommand(commands[2]);
                break;
            case R.id.imgbtn_control_4:
                sendCommand(commands[3]);
                break;
            // The right title button; settings get the same deviceType, so they show the rows that
            // fit this kind of device.
            case R.id.title_imgbtn_right:
                openSettings(deviceType);
                break;
            default:
                break;
        }
    }

    /** The four commands of a device type, in the order of the four controls. */
    static EnumDeviceCommand[] commandsOf(String deviceType) {
        String prefix;
        // Default key names; the array is new on each call, so the cases below that replace
        // entries change only this call's result.
        String[] names = {"ON", "OFF", "STOP", "ALL_OFF"};
        // A null type is switched on as an empty string, because a switch on a null String throws;
        // it and any unknown type fall to the curtain commands.
        switch (deviceType == null ? "" : deviceType) {
            case "RF_OW":
                prefix = "WINDOW_OP_CONTROL_";
                break;
            case "RF_SW":
                prefix = "WINDOW_PAN_CONTROL_";
                // Example: RF_SW gives WINDOW_PAN_CONTROL_ON, _OFF, _STOP and _LOCK.
                names[3] = "LOCK";
                break;
            case "RF_SDC":
                prefix = "DOOR_PAN_CONTROL_";
                names[3] = "WALKER";
                break;
            case "RF_ODC":
                prefix = "DOOR_FLAT_CONTROL_";
                names = new String[]{"DOUBLE", "SINGLE", "WARN", "WALKER"};
                break;
            case "RF_SS":
                prefix = "SMART_SOCKET_CONTROL_";
                names = new String[]{"OPEN", "CLOSE", "LOCK", "UNLOCK"};
                break;
            default:
                prefix = "CURTAIN_CONTROL_";
                break;
        }
        EnumDeviceCommand[] commands = new EnumDeviceCommand[4];
        for (int i = 0; i < 4; i++) {
            // valueOf throws IllegalArgumentException if a prefix and name together form no
            // EnumDeviceCommand constant.
            commands[i] = EnumDeviceCommand.valueOf(prefix + names[i]);
        }
        return commands;
    }

    private String commandName(String keyName) {
        // keyName must not be null, since a switch on a null String throws; matching is exact, so
        // letter case matters.
        switch (keyName) {
            case "on":
                return getString(R.string.rf_cmd_on);
            case "off":
                return getString(R.string.rf_cmd_off);
            case "stop":
                return getString(R.string.rf_cmd_stop);
            case "all_off":
                return getString(R.string.rf_cmd_all_off);
            case "lock":
                return getString(R.string.rf_cmd_lock);
            case "unlock":
                return getString(R.string.rf_cmd_unlock);
            case "walker":
                return getString(R.string.rf_cmd_walker);
            case "double":
                return getString(R.string.rf_cmd_double);
            case "single":
                return getString(R.string.rf_cmd_single);
            default:
                // Any key name not listed above falls to the warn text, not only a warn key.
                return getString(R.string.rf_cmd_warn);
        }
    }
}
