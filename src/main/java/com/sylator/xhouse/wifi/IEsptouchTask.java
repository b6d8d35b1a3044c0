package com.sylator.xhouse.wifi;

import java.util.List;

/**
 * A Wi-Fi provisioning run: hands the router's SSID, BSSID and password to the devices waiting to
 * be set up and collects their answers.
 */
public interface IEsptouchTask {
    void setEsptouchListener(IEsptouchListener listener);

    /**
     * Blocks until expectTaskResultCount devices have answered or the time is up. Never empty:
     * without an answer the one result is not a success.
     */
    List<IEsptouchResult> executeForResults(int expectTaskResultCount);
}
