/*
 * Tests three RF devices that are each opened from their home tile through RfRun.open. The curtain
 * test taps one control and expects a third log row and a "stop" record for device 131. The light
 * panel test switches two gangs and reads the result from Common.currDeviceInfo and then the
 * store. The dimmer test sets a step, checks the label, and fires the stop-tracking callback,
 * which sends the brightness.
 */
package com.sylator.xhouse.rf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;

import com.sylator.xhouse.AppRun;
import com.sylator.xhouse.R;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.ui.activity.LightControlPanelActivity;
import com.sylator.xhouse.ui.activity.RfDeviceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Job 3: an RF device and an RF light panel, opened from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class RfDeviceControlTest {

    @Test
    public void aCurtainsControlsSendItsCommandsAndShowInItsLog() throws Exception {
        RfDeviceDetailActivity curtain = RfRun.open("Living room curtain", RfDeviceDetailActivity.class);
        assertEquals("Close all", RfRun.text(curtain, R.id.tv_control_4));
        RecyclerView log = curtain.findViewById(R.id.recycle_remote_detail_log);
        // The curtain starts with 2 log entries, so one command must make it 3. The new record is
        // then index 2 in the device's rfOperates rows.
        AppRun.waitFor("the log", () -> log.getAdapter().getItemCount() == 2);
        curtain.findViewById(R.id.imgbtn_control_3).performClick();
        AppRun.waitFor("the command", () -> log.getAdapter().getItemCount() == 3);
        assertEquals("stop", RfRun.store().where("rfOperates", "rfDeviceId", 131).get(2).get("action").getAsString());
    }

    @Test
    public void aLightPanelSwitchesEachGang() throws Exception {
        LightControlPanelActivity panel = RfRun.open("Porch lights", LightControlPanelActivity.class);
        // layout_control_one hidden means the two-gang layout is shown for this panel.
        assertEquals(View.GONE, panel.findViewById(R.id.layout_control_one).getVisibility());
        panel.findViewById(R.id.imgbtn_two_open2).performClick();
        // The values fit gang 1 as 1 and gang 2 as 2: 3 with both on, then 2 after gang 1 goes
        // off.
        AppRun.waitFor("gang 2 on", () -> Common.currDeviceInfo.getSwitchs() == 3);
        panel.findViewById(R.id.imgbtn_two_close1).performClick();
        AppRun.waitFor("gang 1 off", () -> Common.currDeviceInfo.getSwitchs() == 2);
        assertEquals(2, RfRun.device(132).get("switchs").getAsInt());
    }

    @Test
    public void aDimmerStepsItsBrightness() throws Exception {
        LightControlPanelActivity dimmer = RfRun.open("Bedroom dimmer", LightControlPanelActivity.class);
        SeekBar seekBar = dimmer.findViewById(R.id.seekbar_dimming_panel);
        // Step 2 must read "60%" and be stored as brightness "60".
        seekBar.setProgress(2);
        assertEquals("60%", RfRun.text(dimmer, R.id.tv_process_num));
        shadowStopTracking(seekBar);
        AppRun.waitFor("the command sent", () -> RuntimeEnvironment.getApplication().getString(R.string.rf_remote_txt_control_msg_s).equals(AppRun.lastToast()));
        assertEquals("60", RfRun.device(134).get("brightness").getAsString());
    }

    /**
     * setProgress does not call onStopTrackingTouch, so the listener registered on the seek bar is
     * called directly to act as the finger lift that sends the command.
     */
    private static void shadowStopTracking(SeekBar seekBar) {
        org.robolectric.Shadows.shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
    }
}
