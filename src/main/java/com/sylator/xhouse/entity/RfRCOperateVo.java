package com.sylator.xhouse.entity;

/**
 * An operation log entry of a remote; it has the fields and the time formatting of
 * RfDeviceOperateVo (operatingTime, action, operator).
 */
public class RfRCOperateVo extends RfDeviceOperateVo {
}
