/*
 * EventBus event with one flag; the controller posts it as false on every second disconnect of a
 * connected link.
 */
package com.sylator.xhouse.ble;

public class BleStatus {
    public BleStatus(boolean status){
        this.status=status;
    }
    public boolean status;
}
