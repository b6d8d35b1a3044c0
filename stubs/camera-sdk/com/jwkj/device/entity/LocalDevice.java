/*
 * Stand-in for the camera SDK (a device/vendor SDK that no registry serves), written from the
 * app's calls: a camera found on the LAN. Devices are ordered by id, so a set keeps one per id.
 */
package com.jwkj.device.entity;

public class LocalDevice implements Comparable<LocalDevice> {

    private final String id;
    private final String ip;

    public LocalDevice(String id, String ip) {
        this.id = id;
        this.ip = ip;
    }

    public String getId() {
        return id;
    }

    public String getIP() {
        return ip;
    }

    @Override
    public int compareTo(LocalDevice other) {
        return id.compareTo(other.id);
    }

    @Override
    public String toString() {
        return id + "@" + ip;
    }
}
