package cloudserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in server's paths for Bluetooth remotes and smart locks: a remote's info with its
 * keys and press log, the log upload, rename, key changes and delete; a smart lock's rename and
 * delete. Both live in "devices" (remote: alias, name = BLE name, mac = BLE address,
 * bluetoothKeys; lock: alias, mac = lock number); the press log in "bluetoothOperates".
 */
public class BleRoutes {

    static void register(CloudServer server) {
        server.user("host/getBluetoothControlInfo", request -> {
            JsonObject device = device(request, "bluetoothControlId");
            JsonObject control = new JsonObject();
            control.add("id", device.get("id"));
            control.add("alias", device.get("alias"));
            control.add("name", device.get("name"));
            control.addProperty("primaryUser", isPrimary(request, device) ? 1 : 0);
            control.add("bluetoothKeys", device.has("bluetoothKeys") ? device.get("bluetoothKeys") : new JsonArray());
            JsonArray operates = new JsonArray();
            for (JsonObject row : request.store.where("bluetoothOperates", "deviceId", device.get("id").getAsLong())) {
                operates.add(row);
            }
            control.add("bluetoothOperates", operates);
            return CloudServer.ok("bluetoothControl", control);
        });
        server.user("host/uploadBluetoothControlLog", request -> {
            JsonObject device = device(request, "bluetoothControlId");
            JsonObject row = new JsonObject();
            row.add("deviceId", device.get("id"));
            row.addProperty("operatingTime", System.currentTimeMillis());
            row.addProperty("action", request.str("action"));
            row.addProperty("operator", Store.str(request.user, "name"));
            request.store.insert("bluetoothOperates", row);
            return new JsonObject();
        });
        server.user("host/modifyBluetoothControl", request -> {
            JsonObject device = device(request, "bluetoothControlId");
            if (request.str("alias") != null) {
                device.addProperty("alias", request.str("alias"));
            }
            JsonElement keys = request.body.get("bluetoothKeys");
            if (keys != null && keys.isJsonArray()) {
                device.add("bluetoothKeys", keys);
            }
            return new JsonObject();
        });
        server.user("host/deleteBluetoothControl", request -> unlink(request, device(request, "bluetoothControlId")));
        server.user("host/modifySmartLock", request -> {
            device(request, "smartLockId").addProperty("alias", request.str("alias"));
            return new JsonObject();
        });
        server.user("host/deleteSmartLock", request -> unlink(request, device(request, "smartLockId")));
    }

    /** The device of the id under key, if the user sees it; else the "no longer linked" failure. */
    static JsonObject device(CloudServer.Request request, String key) throws CloudServer.Failure {
        JsonObject device = request.store.byId("devices", request.num(key));
        if (device != null) {
            for (JsonElement u : device.getAsJsonArray("userIds")) {
                if (u.getAsLong() == request.userId()) {
                    return device;
                }
            }
        }
        throw new CloudServer.Failure(1, "The user is no longer linked to this device");
    }

    static boolean isPrimary(CloudServer.Request request, JsonObject device) {
        return device.has("primaryUserId") && device.get("primaryUserId").getAsLong() == request.userId();
    }

    /** The primary user deletes the device; another user only leaves it. */
    static JsonObject unlink(CloudServer.Request request, JsonObject device) {
        if (isPrimary(request, device)) {
            request.store.remove("devices", device);
        } else {
            JsonArray others = new JsonArray();
            for (JsonElement u : device.getAsJsonArray("userIds")) {
                if (u.getAsLong() != request.userId()) {
                    others.add(u);
                }
            }
            device.add("userIds", others);
        }
        return new JsonObject();
    }
}
