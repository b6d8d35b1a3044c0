package cloudserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Random;

/**
 * The stand-in server's paths for NB-IoT locks. The lock lives in "devices" (alias, mac = lock
 * number, model, adminPassword, nbDeviceUsers, nbDeviceCommands). What the app asks of the lock
 * (a user, a password, a factory reset) is queued as a command with status 1 (not synced): the
 * lock that would take it up is not here.
 */
public class NbRoutes {

    static void register(CloudServer server) {
        server.user("nbDevice/getNbDeviceInfo", request -> {
            JsonObject device = lock(request);
            JsonObject nbDevice = new JsonObject();
            nbDevice.add("id", device.get("id"));
            nbDevice.add("alias", device.get("alias"));
            nbDevice.add("deviceNo", device.get("mac"));
            nbDevice.add("model", device.get("model"));
            JsonObject reply = CloudServer.ok("nbDevice", nbDevice);
            reply.addProperty("primaryUser", BleRoutes.isPrimary(request, device) ? 1 : 0);
            reply.add("nbDeviceUsers", list(device, "nbDeviceUsers"));
            reply.add("nbDeviceCommands", list(device, "nbDeviceCommands"));
            return reply;
        });
        server.user("nbDevice/modifyNbDeviceInfo", request -> {
            lock(request).addProperty("alias", request.str("alias"));
            return new JsonObject();
        });
        server.user("nbDevice/deleteNbDevice", request -> BleRoutes.unlink(request, lock(request)));
        server.user("nbDevice/restoreNbDeviceFactoryDefaults", request -> {
            JsonObject device = primaryLock(request);
            device.add("nbDeviceUsers", new JsonArray());
            command(request, device, "Restore factory defaults", device.get("alias").getAsString());
            return new JsonObject();
        });
        server.user("nbDevice/addNbDeviceUser", request -> {
            JsonObject device = primaryLock(request);
            JsonObject user = new JsonObject();
            user.addProperty("id", request.store.nextId());
            user.addProperty("nickName", request.str("nickName"));
            user.addProperty("status", 1);
            list(device, "nbDeviceUsers").add(user);
            command(request, device, "Add user", request.str("nickName"));
            return CloudServer.ok("nbDeviceUser", user);
        });
        server.user("nbDevice/addNbDevicePassword", request -> {
            JsonObject device = primaryLock(request);
            for (com.google.gson.JsonElement e : list(device, "nbDeviceUsers")) {
                JsonObject user = e.getAsJsonObject();
                if (user.get("id").getAsLong() == request.num("nbUserId")) {
                    user.addProperty("password", request.str("password"));
                    user.addProperty("status", 1);
                    command(request, device, "Set password", user.get("nickName").getAsString());
                    return new JsonObject();
                }
            }
            throw new CloudServer.Failure(1, "No such lock user");
        });
        server.user("nbDevice/getNbDeviceTempPassword", request -> {
            JsonObject device = primaryLock(request);
            if (!request.str("adminPassword").equals(Store.str(device, "adminPassword"))) {
                throw new CloudServer.Failure(1, "Wrong administrator password");
            }
            if (request.num("endTime") <= request.num("startTime")) {
                throw new CloudServer.Failure(1, "The end must come after the start");
            }
            String password = String.format("%08d", new Random().nextInt(100000000));
            JsonObject row = new JsonObject();
            row.add("nbDeviceId", device.get("id"));
            row.addProperty("password", password);
            row.add("startTime", request.body.get("startTime"));
            row.add("endTime", request.body.get("endTime"));
            request.store.insert("nbTempPasswords", row);
            return CloudServer.ok("password", password);
        });
    }

    private static JsonObject lock(CloudServer.Request request) throws CloudServer.Failure {
        return BleRoutes.device(request, "nbDeviceId");
    }

    private static JsonObject primaryLock(CloudServer.Request request) throws CloudServer.Failure {
        JsonObject device = lock(request);
        if (!BleRoutes.isPrimary(request, device)) {
            throw new CloudServer.Failure(1, "Only the primary user may change the lock");
        }
        return device;
    }

    private static JsonArray list(JsonObject device, String key) {
        if (!device.has(key)) {
            device.add(key, new JsonArray());
        }
        return device.getAsJsonArray(key);
    }

    private static void command(CloudServer.Request request, JsonObject device, String action, String content) {
        JsonObject command = new JsonObject();
        command.addProperty("id", request.store.nextId());
        command.addProperty("createTime", System.currentTimeMillis());
        command.addProperty("action", action);
        command.addProperty("content", content);
        command.addProperty("status", 1);
        list(device, "nbDeviceCommands").add(command);
    }
}
