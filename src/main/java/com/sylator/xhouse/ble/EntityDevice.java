/*
 * Serializable record of a device's address, signal strength and assorted identifiers and keys.
 * Most fields are public. address and rssi are private behind getters and setters. getName and
 * setName read and write dev_name, and BluetoothController.connect reads the address and dev_name.
 */
package com.sylator.xhouse.ble;

import java.io.Serializable;

public class EntityDevice implements Serializable {
    //设备别名
    public String dev_name;
    public String dev_id;
    public String gate_name;
    public String door_key;
    public int status;
    private String address;
    public String user_property_id;
    public String user_name;
    public String user_id;
    public String aes_ecb_key;
    public String visitor_id;
    public String entrance_id;
    private int rssi;
    public boolean isfuond;

    @Override
    public String toString() {
        // Lists every field except isfuond.
        return "EntityDevice{" +
                "address='" + address + '\'' +
                ", dev_id='" + dev_id + '\'' +
                ", dev_name='" + dev_name + '\'' +
                ", gate_name='" + gate_name + '\'' +
                ", door_key='" + door_key + '\'' +
                ", status=" + status +
                ", user_property_id='" + user_property_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_id='" + user_id + '\'' +
                ", aes_ecb_key='" + aes_ecb_key + '\'' +
                ", visitor_id='" + visitor_id + '\'' +
                ", entrance_id='" + entrance_id + '\'' +
                ", rssi=" + rssi +
                '}';
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }


    /**
     * Alias for dev_name; there is no separate name field.
     */
    public String getName() {
        return dev_name;
    }

    public void setName(String name) {
        this.dev_name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
