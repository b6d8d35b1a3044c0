package com.sylator.xhouse.wifi;

import android.content.Context;

import com.sylator.xhouse.R;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's Wi-Fi provisioning. It sends, over UDP and again every SEND_INTERVAL_MS, one frame
 * with the router's SSID, BSSID and password to the provisioning address and port (settings
 * wifi_provision_host / wifi_provision_port, or the system property xhouse.wifi_provision_port
 * for runs beside each other: on a phone the broadcast address, for runs here this machine). Frame: SSID length, password length, BSSID (6 bytes), SSID octets, password octets.
 * A device that takes the settings answers the sender with 11 bytes: a check byte (SSID length +
 * password length + 9), its BSSID (6 bytes) and its IP address (4 bytes).
 */
public class EsptouchTask implements IEsptouchTask {
    private static final int SEND_INTERVAL_MS = 200;
    /** Within the 60 s ring of the add screens. */
    private static final int TIMEOUT_MS = 45000;
    private static final int ANSWER_LENGTH = 11;

    private final byte[] frame;
    private final String host;
    private final int port;
    private IEsptouchListener listener;

    public EsptouchTask(String apSsid, String apBssid, String apPassword, Context context) {
        byte[] ssid = apSsid.getBytes(StandardCharsets.ISO_8859_1);
        byte[] password = apPassword.getBytes(StandardCharsets.UTF_8);
        frame = new byte[8 + ssid.length + password.length];
        frame[0] = (byte) ssid.length;
        frame[1] = (byte) password.length;
        String[] bssid = apBssid == null ? new String[0] : apBssid.split(":");
        for (int i = 0; i < 6 && i < bssid.length; i++) {
            frame[2 + i] = (byte) Integer.parseInt(bssid[i], 16);
        }
        System.arraycopy(ssid, 0, frame, 8, ssid.length);
        System.arraycopy(password, 0, frame, 8 + ssid.length, password.length);
        host = context.getString(R.string.wifi_provision_host);
        port = Integer.getInteger("xhouse.wifi_provision_port", context.getResources().getInteger(R.integer.wifi_provision_port));
    }

    @Override
    public void setEsptouchListener(IEsptouchListener listener) {
        this.listener = listener;
    }

    @Override
    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        List<IEsptouchResult> results = new ArrayList<>();
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(SEND_INTERVAL_MS);
            InetAddress target = InetAddress.getByName(host);
            byte[] answer = new byte[64];
            while (results.size() < expectTaskResultCount && System.currentTimeMillis() < end) {
                socket.send(new DatagramPacket(frame, frame.length, target, port));
                DatagramPacket packet = new DatagramPacket(answer, answer.length);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                Result result = parse(packet);
                if (result != null && !contains(results, result.bssid)) {
                    results.add(result);
                    if (listener != null) {
                        listener.onEsptouchResultAdded(result);
                    }
                }
            }
        } catch (IOException e) {
            results.clear();
        }
        if (results.isEmpty()) {
            results.add(new Result(false, null, null));
        }
        return results;
    }

    /** A device's answer, or null when the packet is not one for this frame. */
    private Result parse(DatagramPacket packet) throws IOException {
        byte[] data = packet.getData();
        if (packet.getLength() != ANSWER_LENGTH || (data[0] & 0xff) != ((frame[0] & 0xff) + (frame[1] & 0xff) + 9)) {
            return null;
        }
        StringBuilder bssid = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            bssid.append(String.format("%02x", data[i] & 0xff));
        }
        byte[] ip = {data[7], data[8], data[9], data[10]};
        return new Result(true, bssid.toString(), InetAddress.getByAddress(ip));
    }

    private static boolean contains(List<IEsptouchResult> results, String bssid) {
        for (IEsptouchResult result : results) {
            if (bssid.equals(result.getBssid())) {
                return true;
            }
        }
        return false;
    }

    private static class Result implements IEsptouchResult {
        private final boolean suc;
        private final String bssid;
        private final InetAddress address;

        Result(boolean suc, String bssid, InetAddress address) {
            this.suc = suc;
            this.bssid = bssid;
            this.address = address;
        }

        @Override
        public boolean isSuc() {
            return suc;
        }

        /** This task has no cancel: it runs until the devices answered or the time is up. */
        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public String getBssid() {
            return bssid;
        }

        @Override
        public InetAddress getInetAddress() {
            return address;
        }
    }
}
