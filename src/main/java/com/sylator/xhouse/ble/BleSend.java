/*
 * EventBus event with one flag, which findService posts as true after choosing the
 * characteristics.
 */
package com.sylator.xhouse.ble;

public class BleSend {
    public BleSend(boolean issend){
        this.issend=issend;
    }
    public boolean issend;
}
