package cloudserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in server's paths for adding devices. A device added by its serial number (typed or
 * read from its QR label) joins the user's devices. A Wi-Fi device comes online by itself once
 * provisioned ("device/wifiOnline", table "wifiOnline") and is added when the user asks for a
 * device of its type behind the same router (an infrared host when it is activated by its MAC);
 * until then the answer is 160022. A Zigbee device is added under a gateway of the user
 * ("zigbeeAdds"): an online gateway pairs it when the app next asks for the state of the add.
 */
public class AddRoutes {
    /** The answer while the Wi-Fi device has not come online at the server. */
    static final int NOT_ONLINE = 160022;

    static void register(CloudServer server) {
        server.open("device/wifiOnline", request -> {
            JsonObject online = request.body.deepCopy();
            JsonObject old = find(request.store, "wifiOnline", "mac", request.str("mac"));
            if (old != null) {
                request.store.remove("wifiOnline", old);
            }
            request.store.table("wifiOnline").add(online);
            return new JsonObject();
        });
        server.user("host/addWifiDevice", request -> {
            for (JsonElement e : request.store.table("wifiOnline")) {
                JsonObject online = e.getAsJsonObject();
                if (mac(Store.str(online, "routerBssid")).equals(mac(request.str("bssid")))
                        && Store.str(online, "deviceType").equals(request.str("deviceType"))) {
                    request.store.remove("wifiOnline", online);
                    return added(request, request.str("deviceType"), Store.str(online, "mac"), Store.str(online, "mac"));
                }
            }
            throw new CloudServer.Failure(NOT_ONLINE, String.valueOf(NOT_ONLINE));
        });
        server.user("infrared/activateInfraredHostUser", request -> {
            JsonObject online = find(request.store, "wifiOnline", "mac", request.str("mac"));
            if (online == null) {
                throw new CloudServer.Failure(NOT_ONLINE, String.valueOf(NOT_ONLINE));
            }
            if (!"INFRARED_GH".equals(Store.str(online, "deviceType"))) {
                throw new CloudServer.Failure(4, "infrared host not found");
            }
            request.store.remove("wifiOnline", online);
            return added(request, "INFRARED_GH", Store.str(online, "mac"), request.str("gName"));
        });
        server.user("host/addRfGatewayHost", request -> bySerial(request, "RF_GH", request.str("rfHostNo")));
        server.user("host/addSmartLock", request -> bySerial(request, "SMART_LOCK",
                serial(request, "lockNo", "giigleaddlock")));
        server.user("host/addNbDevice", request -> bySerial(request, "NB_LOCK",
                serial(request, "deviceNo", "giigleaddnblock")));
        server.user("host/addLoraHost", request -> bySerial(request, "LORA_HOST", serial(request, "deviceNo", "")));
        server.user("host/addLoraDevice", request -> {
            JsonObject host = request.store.byId("devices", request.num("hostId"));
            if (host == null || !"LORA_HOST".equals(Store.str(host, "deviceType")) || !sees(host, request.userId())) {
                throw new CloudServer.Failure(5, "LoRa host not found");
            }
            JsonObject reply = bySerial(request, "LORA_BD", serial(request, "deviceNo", ""));
            JsonObject device = request.store.byId("devices", reply.get("id").getAsLong());
            device.addProperty("type", "LORA_BD");
            device.addProperty("hostId", host.get("id").getAsLong());
            return reply;
        });
        server.user("host/addBluetoothControl", request -> {
            JsonObject reply = added(request, "BLUETOOTH_CONTROL", request.str("mac"),
                    request.str("alias") == null ? request.str("bleName") : request.str("alias"));
            JsonObject device = request.store.byId("devices", reply.get("id").getAsLong());
            device.addProperty("random", request.str("random"));
            device.addProperty("flag", request.num("flag"));
            return reply;
        });
        server.user("host/addZigBeeDevice", request -> {
            JsonObject gateway = request.store.byId("devices", request.num("rfHostId"));
            if (gateway == null || !"RF_GH".equals(Store.str(gateway, "deviceType")) || !sees(gateway, request.userId())) {
                throw new CloudServer.Failure(5, "gateway not found");
            }
            JsonObject add = new JsonObject();
            add.addProperty("userId", request.userId());
            add.addProperty("rfHostId", gateway.get("id").getAsLong());
            add.addProperty("deviceType", request.str("deviceType"));
            add.addProperty("addStatus", 2);
            return CloudServer.ok("id", request.store.insert("zigbeeAdds", add).get("id"));
        });
        server.user("host/getZigBeeDeviceAddStatus", request -> {
            JsonObject add = zigbeeAdd(request);
            JsonObject gateway = request.store.byId("devices", add.get("rfHostId").getAsLong());
            if (add.get("addStatus").getAsInt() == 2 && gateway != null && gateway.get("status").getAsInt() == 1) {
                JsonObject device = device(request, Store.str(add, "deviceType"), "ZB" + add.get("id").getAsLong(),
                        Store.str(add, "deviceType"));
                device.addProperty("rfHostId", gateway.get("id").getAsLong());
                add.addProperty("addStatus", 0);
            }
            return CloudServer.ok("addStatus", add.get("addStatus"));
        });
        server.user("host/cancelZigBeeDeviceAdded", request -> {
            JsonObject add = zigbeeAdd(request);
            if (add.get("addStatus").getAsInt() == 2) {
                request.store.remove("zigbeeAdds", add);
            }
            return new JsonObject();
        });
    }

    private static JsonObject zigbeeAdd(CloudServer.Request request) throws CloudServer.Failure {
        JsonObject add = request.store.byId("zigbeeAdds", request.num("id"));
        if (add == null || add.get("userId").getAsLong() != request.userId()) {
            throw new CloudServer.Failure(5, "no such add");
        }
        return add;
    }

    /** The serial number: typed (key), or the text of the QR label after its prefix. */
    private static String serial(CloudServer.Request request, String key, String qrPrefix) throws CloudServer.Failure {
        if (!"QRCODE".equals(request.str("addType"))) {
            return request.str(key);
        }
        String qr = request.str("qrCode");
        if (qr == null || !qr.startsWith(qrPrefix)) {
            throw new CloudServer.Failure(6, "not a QR code of this device");
        }
        return qr.substring(qrPrefix.length());
    }

    /** Adds the device of the serial number to the user, unless someone has it already. */
    private static JsonObject bySerial(CloudServer.Request request, String deviceType, String serial) throws CloudServer.Failure {
        if (serial == null || serial.trim().isEmpty()) {
            throw new CloudServer.Failure(6, "serial number missing");
        }
        return added(request, deviceType, serial.trim(), serial.trim());
    }

    private static JsonObject added(CloudServer.Request request, String deviceType, String mac, String alias) throws CloudServer.Failure {
        return CloudServer.ok("id", device(request, deviceType, mac, alias).get("id"));
    }

    private static JsonObject device(CloudServer.Request request, String deviceType, String mac, String alias) throws CloudServer.Failure {
        if (find(request.store, "devices", "mac", mac) != null) {
            throw new CloudServer.Failure(7, "the device has already been added");
        }
        JsonObject device = new JsonObject();
        JsonArray userIds = new JsonArray();
        userIds.add(request.userId());
        device.add("userIds", userIds);
        device.addProperty("primaryUserId", request.userId());
        device.addProperty("deviceType", deviceType);
        device.addProperty("alias", alias);
        device.addProperty("mac", mac);
        device.addProperty("status", 1);
        device.addProperty("switchs", 0);
        return request.store.insert("devices", device);
    }

    private static boolean sees(JsonObject device, long userId) {
        for (JsonElement u : device.getAsJsonArray("userIds")) {
            if (u.getAsLong() == userId) {
                return true;
            }
        }
        return false;
    }

    /** A row whose MAC or serial number (key) is the given one, written with or without colons. */
    private static JsonObject find(Store store, String table, String key, String value) {
        for (JsonElement e : store.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (value != null && row.has(key) && mac(Store.str(row, key)).equals(mac(value))) {
                return row;
            }
        }
        return null;
    }

    private static String mac(String value) {
        return value == null ? "" : value.replace(":", "").toLowerCase();
    }
}
