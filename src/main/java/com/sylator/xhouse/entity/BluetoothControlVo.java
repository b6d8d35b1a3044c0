package com.sylator.xhouse.entity;

import java.util.List;

/**
 * A Bluetooth remote as the server returns it (key "bluetoothControl"): name is the BLE name,
 * bluetoothKeys the labelled keys and bluetoothOperates its operation log.
 */
public class BluetoothControlVo {
    private Long id;
    private String alias;
    private String name;
    private int primaryUser;
    private List<RfDeviceKeyVo> bluetoothKeys;
    private List<RfRCOperateVo> bluetoothOperates;

    public Long getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrimaryUser() {
        return primaryUser;
    }

    public List<RfDeviceKeyVo> getBluetoothKeys() {
        return bluetoothKeys;
    }

    public void setBluetoothKeys(List<RfDeviceKeyVo> bluetoothKeys) {
        this.bluetoothKeys = bluetoothKeys;
    }

    public List<RfRCOperateVo> getBluetoothOperates() {
        return bluetoothOperates;
    }
}
