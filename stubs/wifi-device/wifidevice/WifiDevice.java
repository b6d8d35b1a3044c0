/*
 * Stand-in for a Wi-Fi device waiting to be set up (socket, switch, garage controller, remote,
 * infrared host), which can't be had here. It listens for the app's provisioning frames
 * (com.sylator.xhouse.wifi.EsptouchTask) on UDP 127.0.0.1, takes the router's SSID, BSSID and
 * password from the first one, answers the sender with its own BSSID and IP address, and then,
 * as a device does once it has joined the router's network (a few seconds here), comes online at
 * the cloud server ("device/wifiOnline" with its MAC, type and the router's BSSID), where a user
 * can add it.
 */
package wifidevice;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class WifiDevice {
    private final byte[] mac;
    private final byte[] ip;
    private final String deviceType;
    private final String cloudUrl;
    private DatagramSocket socket;
    private volatile String ssid;
    private volatile String password;
    private volatile String routerBssid;

    /** mac: the device's own BSSID, 6 bytes; ip: its address on the router's network. */
    public WifiDevice(byte[] mac, byte[] ip, String deviceType, String cloudUrl) {
        this.mac = mac;
        this.ip = ip;
        this.deviceType = deviceType;
        this.cloudUrl = cloudUrl;
    }

    public void start(int port) throws IOException {
        socket = new DatagramSocket(port, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::serve, "wifi-device");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public void stop() {
        socket.close();
    }

    public String getSsid() {
        return ssid;
    }

    public String getPassword() {
        return password;
    }

    public String getRouterBssid() {
        return routerBssid;
    }

    private void serve() {
        byte[] buffer = new byte[512];
        while (!socket.isClosed()) {
            DatagramPacket frame = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(frame);
                int ssidLength = buffer[0] & 0xff;
                int passwordLength = buffer[1] & 0xff;
                if (frame.getLength() != 8 + ssidLength + passwordLength) {
                    continue;
                }
                boolean first = ssid == null;
                StringBuilder bssid = new StringBuilder();
                for (int i = 2; i < 8; i++) {
                    bssid.append(bssid.length() > 0 ? ":" : "").append(String.format("%02x", buffer[i] & 0xff));
                }
                routerBssid = bssid.toString();
                ssid = new String(buffer, 8, ssidLength, StandardCharsets.UTF_8);
                password = new String(buffer, 8 + ssidLength, passwordLength, StandardCharsets.UTF_8);
                byte[] answer = new byte[11];
                answer[0] = (byte) (ssidLength + passwordLength + 9);
                System.arraycopy(mac, 0, answer, 1, 6);
                System.arraycopy(ip, 0, answer, 7, 4);
                socket.send(new DatagramPacket(answer, answer.length, frame.getAddress(), frame.getPort()));
                if (first) {
                    comeOnline();
                }
            } catch (SocketException e) {
                return;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** How long joining the router takes: longer than the app's first wait of 2 s. */
    private static final long JOIN_MILLIS = 3000;

    private void comeOnline() throws IOException {
        try {
            Thread.sleep(JOIN_MILLIS);
        } catch (InterruptedException e) {
            return;
        }
        StringBuilder macText = new StringBuilder();
        for (byte b : mac) {
            macText.append(macText.length() > 0 ? ":" : "").append(String.format("%02x", b & 0xff));
        }
        String body = "{\"mac\":\"" + macText + "\",\"deviceType\":\"" + deviceType
                + "\",\"routerBssid\":\"" + routerBssid + "\"}";
        HttpURLConnection connection = (HttpURLConnection) new URL(cloudUrl + "device/wifiOnline").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        connection.getResponseCode();
        connection.disconnect();
    }
}
