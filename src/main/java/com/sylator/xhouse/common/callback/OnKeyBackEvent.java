/*
 * Plain event object carrying one public, mutable integer named back; the constructor only stores
 * it.
 */
package com.sylator.xhouse.common.callback;

public class OnKeyBackEvent {
    public  int back;

    public OnKeyBackEvent(int back) {
        this.back = back;
    }

}
