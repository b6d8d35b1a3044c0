package cloudserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in server's paths for the user's devices: the device list, the users a device is
 * shared with, and firmware.
 */
public class DeviceRoutes {

    static void register(CloudServer server) {
        server.user("host/queryUserDevices", request -> {
            JsonArray devices = new JsonArray();
            for (JsonObject device : request.store.devicesOf(request.userId())) {
                devices.add(device);
            }
            return CloudServer.ok("devices", devices);
        });
        server.user("host/queryDeviceUserList", request -> {
            JsonObject device = device(request);
            JsonArray users = new JsonArray();
            for (JsonElement id : device.getAsJsonArray("userIds")) {
                JsonObject user = request.store.find("users", "userId", id.getAsLong());
                JsonObject row = new JsonObject();
                row.addProperty("id", id.getAsLong());
                row.addProperty("nickName", Store.str(user, "name"));
                row.addProperty("profilePhoto", Store.str(user, "profilePhoto"));
                row.addProperty("status", user.has("token") ? 1 : 0);
                row.addProperty("primaryUser", id.getAsLong() == device.get("primaryUserId").getAsLong() ? 1 : 0);
                users.add(row);
            }
            return CloudServer.ok("deviceUsers", users);
        });
        server.user("host/deleteUserDevice", request -> {
            JsonObject device = device(request);
            if (device.get("primaryUserId").getAsLong() != request.userId()) {
                throw new CloudServer.Failure(1, "only the device's administrator can do this");
            }
            long subUserId = request.num("subUserId");
            JsonArray userIds = device.getAsJsonArray("userIds");
            for (int i = 0; i < userIds.size(); i++) {
                if (userIds.get(i).getAsLong() == subUserId) {
                    userIds.remove(i);
                    break;
                }
            }
            return new JsonObject();
        });
        server.user("host/getDeviceUpgradeInfo", request -> {
            JsonObject device = device(request);
            JsonObject info = new JsonObject();
            info.addProperty("currentVersion", version(device, "version"));
            info.addProperty("latestVersion", version(device, "latestVersion"));
            info.addProperty("description", Store.str(device, "upgradeDescription"));
            return CloudServer.ok("upgradeVersionInfo", info);
        });
        server.user("host/upgradeDevice", request -> {
            JsonObject device = device(request);
            device.addProperty("version", version(device, "latestVersion"));
            return new JsonObject();
        });
    }

    /** The device of the request's deviceId, if the user has it. */
    static JsonObject device(CloudServer.Request request) throws CloudServer.Failure {
        for (JsonObject device : request.store.devicesOf(request.userId())) {
            if (device.get("id").getAsLong() == request.num("deviceId")) {
                return device;
            }
        }
        throw new CloudServer.Failure(1, "no such device");
    }

    static String version(JsonObject device, String key) {
        String version = Store.str(device, key);
        return version == null ? "V1.0.0" : version;
    }
}
