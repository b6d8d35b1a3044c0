/*
 * Plain event object wrapping one public string, which the constructor stores unchanged.
 */
package com.sylator.xhouse.common.callback;

public class UpMyCenterUserEvent {
    public  String sendObj;

    public UpMyCenterUserEvent(String sendObj) {
        this.sendObj = sendObj;
    }

}
