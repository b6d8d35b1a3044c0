package com.sylator.xhouse.camera;

import com.libhttp.entity.LockDeviceBindMasterResult;
import com.p2p.core.P2PHandler;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.XHouseApplication;

import java.security.SecureRandom;

/**
 * Helpers of the camera add flows.
 */
public class Util {
    private static final SecureRandom random = new SecureRandom();

    /** Whether the camera cloud's answer is only a message to show (it came without a code). */
    public static boolean isTostCmd(LockDeviceBindMasterResult result) {
        return result == null || result.getError_code() == null;
    }

    public static String GetToastCMDString(LockDeviceBindMasterResult result) {
        return XHouseApplication.getInstances().getString(R.string.camera_detail_txt_command_failed_poor_network);
    }

    /** Random 8-digit passwords: [2i] as the user types it, [2i+1] as the camera takes it. */
    public static String[] createRandomPassword(int count) {
        String[] passwords = new String[2 * count];
        for (int i = 0; i < count; i++) {
            passwords[2 * i] = String.valueOf(10000000 + random.nextInt(90000000));
            passwords[2 * i + 1] = P2PHandler.getInstance().EntryPassword(passwords[2 * i]);
        }
        return passwords;
    }

    /** Whether a Wi-Fi frequency (MHz) is in the 5 GHz band, which cameras cannot join. */
    public static boolean is5GWifi(int frequency) {
        return frequency > 4900 && frequency < 5900;
    }
}
