/*
 * Shows and changes a camera's picture and sound settings over P2PHandler, using the callID and
 * callPwd extras for every call. On start it asks the camera for its settings, and the answers
 * come back as broadcasts that mReceiver writes into the views. When the user touches the format
 * buttons, the reverse box or the volume bar, the new value is sent to the camera. The showing
 * flag is shared by the receiver and the listeners. It keeps values the camera reported from being
 * sent straight back as changes.
 */
package com.sylator.xhouse.camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lsemtmf.genersdk.tools.commen.ToastTools;
import com.p2p.core.P2PHandler;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.BaseActivity;

/**
 * The camera's image and sound (extras callID, callPwd): video format (PAL or NTSC), volume,
 * flipped image, and the video quality it reports.
 */
public class PicAndSoundActivity extends BaseActivity {
    public static final String P2P_ALARM_VOIDE_TYPE = "com.sylator.P2P_ALARM_VOIDE_TYPE";
    public static final String P2P_ALARM_VOIDE_NUM = "com.sylator.P2P_ALARM_VOIDE_NUM";
    public static final String P2P_ALARM_PIC_ROATE_STATUS = "com.sylator.P2P_ALARM_PIC_ROATE_STATUS";
    public static final String P2P_ALARM_PIC_ROATE_SUCCESS = "com.sylator.P2P_ALARM_PIC_ROATE_SUCCESS";
    public static final String P2P_ALARM_RECORD_QUALITY = "com.sylator.P2P_ALARM_RECORD_QUALITY";
    public static final String P2P_ALARM_VOIDE_STATUS = "com.sylator.P2P_ALARM_VOIDE_STATUS";
    private RadioGroup rgFormat;
    private SeekBar sbVolume;
    private CheckBox cbReverse;
    private TextView tvQuality;
    private String callID;
    private String callPwd;
    /** Set while the screen shows what the camera reported, so that no setting is sent back. */
    private boolean showing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_and_sound);
        callID = getIntent().getStringExtra("callID");
        callPwd = getIntent().getStringExtra("callPwd");
        // The receiver is registered before initData asks for the settings, so no answer is
        // missed. Broadcasts for a receiver registered this way run on the main thread after
        // onCreate returns, so the views exist by then.
        regFilter();
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        registerBack();
        setBarTitle(getString(R.string.camera_txt_pic_and_sound));
        rgFormat = (RadioGroup) findViewById(R.id.rg_format);
        sbVolume = (SeekBar) findViewById(R.id.sb_volume);
        cbReverse = (CheckBox) findViewById(R.id.cb_reverse);
        tvQuality = (TextView) findViewById(R.id.tv_quality);
        rgFormat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!showing) {
                    // An NTSC choice is sent as 1 and any other choice as 0, the same coding the
                    // receiver reads for the format.
                    P2PHandler.getInstance().setVideoFormat(callID, callPwd, checkedId == R.id.rb_ntsc ? 1 : 0, 0);
                }
            }
        });
        sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The volume is only sent when the finger lifts, not on every step of a drag. A
                // setProgress call from the receiver never reaches onStopTrackingTouch, so this
                // listener needs no showing check.
                P2PHandler.getInstance().setVideoVolume(callID, callPwd, seekBar.getProgress(), 0);
            }
        });
        cbReverse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!showing) {
                    P2PHandler.getInstance().setImageReverse(callID, callPwd, isChecked ? 1 : 0, 0);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Only asks for the settings. The values arrive later, one per broadcast, in mReceiver.
        P2PHandler.getInstance().getNpcSettings(callID, callPwd, 0);
    }

    public void regFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(P2P_ALARM_VOIDE_TYPE);
        filter.addAction(P2P_ALARM_VOIDE_NUM);
        filter.addAction(P2P_ALARM_PIC_ROATE_STATUS);
        filter.addAction(P2P_ALARM_PIC_ROATE_SUCCESS);
        filter.addAction(P2P_ALARM_RECORD_QUALITY);
        filter.addAction(P2P_ALARM_VOIDE_STATUS);
        registerReceiver(mReceiver, filter);
    }

    /**
     * Every branch runs with showing set, because check and setChecked call the listeners above at
     * once. Without the flag, a reported value would be sent back to the camera as a new setting.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            showing = true;
            if (P2P_ALARM_VOIDE_TYPE.equals(action)) {
                rgFormat.check(intent.getIntExtra("type", 0) == 1 ? R.id.rb_ntsc : R.id.rb_pal);
            } else if (P2P_ALARM_VOIDE_NUM.equals(action)) {
                sbVolume.setProgress(intent.getIntExtra("value", 0));
            } else if (P2P_ALARM_PIC_ROATE_STATUS.equals(action)) {
                cbReverse.setChecked(intent.getIntExtra("type", 0) == 1);
            } else if (P2P_ALARM_RECORD_QUALITY.equals(action)) {
                // A missing value counts as 1. For example, 2 shows quality2, 3 shows quality3,
                // and 1, 5 or a missing extra show quality1.
                int quality = intent.getIntExtra("value", 1);
                tvQuality.setText(quality == 2 ? R.string.camera_alarm_video_quality2
                        : quality == 3 ? R.string.camera_alarm_video_quality3 : R.string.camera_alarm_video_quality1);
            } else {
                // Only P2P_ALARM_PIC_ROATE_SUCCESS and P2P_ALARM_VOIDE_STATUS get here, as answers
                // to a setting that was sent. A result of 0 is shown as success; any other value,
                // or a missing result read as -1, is shown as failure.
                ToastTools.short_Toast(PicAndSoundActivity.this, getString(intent.getIntExtra("result", -1) == 0
                        ? R.string.nbdevice_set_psw_txt_set_success : R.string.nbdevice_set_psw_txt_set_fail));
            }
            showing = false;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver in regFilter, which runs once in onCreate.
        unregisterReceiver(mReceiver);
    }
}
