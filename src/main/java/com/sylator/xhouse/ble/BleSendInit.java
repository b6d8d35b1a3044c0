/*
 * Holder for a single public boolean, isInit, set by the constructor.
 */
package com.sylator.xhouse.ble;

public class BleSendInit {
    public BleSendInit(boolean isInit){
        this.isInit=isInit;
    }
    public boolean isInit;
}
