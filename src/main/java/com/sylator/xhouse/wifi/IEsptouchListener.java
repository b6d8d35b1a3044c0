package com.sylator.xhouse.wifi;

/**
 * Told of each device as it answers the provisioning, before the task ends.
 */
public interface IEsptouchListener {
    void onEsptouchResultAdded(IEsptouchResult result);
}
