package com.sylator.xhouse.entity;

/**
 * Element type of a list in a device reply; the app reads none of its fields.
 */
public class WifiDeviceRelaySetVo {
}
