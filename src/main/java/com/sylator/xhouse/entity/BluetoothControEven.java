/*
 * Wraps a single BluetoothControlVo, assigned by the one constructor and kept in a public field.
 */
package com.sylator.xhouse.entity;

public class BluetoothControEven {
    public BluetoothControlVo buletoothCntrol;

    public BluetoothControEven(BluetoothControlVo buletoothCntrol){
        this.buletoothCntrol = buletoothCntrol;
    }
}
