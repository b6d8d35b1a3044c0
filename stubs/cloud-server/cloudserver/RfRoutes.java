package cloudserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's paths for RF gateways (RF_GH) and what lies under them: RF devices and
 * remotes are rows of "devices" with "rfHostId" (their gateway), "mac" (their number) and, for
 * remotes, "rfDeviceKeys" [{name, key}]. The remote models are the table "rfRCModels" (id, name,
 * keys); every command sent is a row of "rfOperates" (the logs). The gateway itself stands in for
 * the radio: a command or a key to learn is taken as done.
 */
public class RfRoutes {
    private static final int PAGE_SIZE = 10;

    static void register(CloudServer server) {
        server.user("host/queryUserRfDevices", RfRoutes::queryUserRfDevices);
        server.user("host/getRfGatewayHost", RfRoutes::getRfGatewayHost);
        server.user("host/deleteUserRfGH", request -> {
            JsonObject gateway = ownGateway(request, request.num("rfHostId"));
            long removed = request.num("userId");
            if (removed == gateway.get("primaryUserId").getAsLong()) {
                throw new CloudServer.Failure(3, "the administrator cannot be removed");
            }
            unbind(gateway, removed);
            for (JsonObject device : request.store.where("devices", "rfHostId", gateway.get("id").getAsLong())) {
                unbind(device, removed);
            }
            return new JsonObject();
        });
        server.user("host/addRfDeviceByQRCode", RfRoutes::addByQrCode);
        server.user("host/queryRfGatewayOperateData", request -> {
            JsonObject gateway = visible(request, request.num("rfHostId"));
            JsonArray rows = new JsonArray();
            for (JsonObject row : newestFirst(request.store.where("rfOperates", "rfHostId", gateway.get("id").getAsLong()))) {
                rows.add(row);
            }
            return CloudServer.ok("rfGHOperates", rows);
        });
        server.user("host/queryRfDeviceOperateData", request -> {
            JsonObject device = visible(request, request.num("rfDeviceId"));
            List<JsonObject> rows = newestFirst(request.store.where("rfOperates", "rfDeviceId", device.get("id").getAsLong()));
            int from = (request.body.get("pageNo").getAsInt() - 1) * PAGE_SIZE;
            JsonArray page = new JsonArray();
            for (int i = Math.max(from, 0); i < rows.size() && i < from + PAGE_SIZE; i++) {
                page.add(rows.get(i));
            }
            return CloudServer.ok("rfDeviceOperates", page);
        });
        server.user("host/deleteUserRfDevice", request -> {
            JsonObject device = ownDevice(request, request.num("rfDeviceId"));
            unbind(device, request.num("userId"));
            return new JsonObject();
        });
        server.user("host/deleteRfDevice", request -> {
            request.store.remove("devices", ownDevice(request, request.num("rfDeviceId")));
            return new JsonObject();
        });
        server.user("host/deleteRfRemoteControl", request -> {
            request.store.remove("devices", ownDevice(request, request.num("rfRCId")));
            return new JsonObject();
        });
        server.user("host/deleteRfGatewayHost", request -> {
            JsonObject gateway = visible(request, request.num("rfHostId"));
            long id = gateway.get("id").getAsLong();
            if (gateway.get("primaryUserId").getAsLong() != request.userId()) {
                unbind(gateway, request.userId());
                for (JsonObject device : request.store.where("devices", "rfHostId", id)) {
                    unbind(device, request.userId());
                }
                return new JsonObject();
            }
            for (JsonObject device : request.store.where("devices", "rfHostId", id)) {
                request.store.remove("devices", device);
            }
            request.store.remove("devices", gateway);
            return new JsonObject();
        });
        server.user("host/queryRfRemoteControlModels", request -> {
            JsonArray models = new JsonArray();
            for (JsonElement e : request.store.table("rfRCModels")) {
                JsonObject model = new JsonObject();
                model.add("id", e.getAsJsonObject().get("id"));
                model.add("name", e.getAsJsonObject().get("name"));
                models.add(model);
            }
            return CloudServer.ok("rfRCModels", models);
        });
        server.user("host/addRfRemoteControl", request -> {
            JsonObject model = model(request, request.num("rfRCTypeId"));
            addUnder(request, visible(request, request.num("rfHostId")), "RF_RC", Store.str(model, "name"), model.getAsJsonArray("keys").deepCopy());
            return new JsonObject();
        });
        server.user("host/modifyRfRemoteControl", request -> {
            JsonObject remote = visible(request, request.num("rfRCId"));
            if (request.body.has("rfDeviceKeys")) {
                remote.add("rfDeviceKeys", request.body.get("rfDeviceKeys").deepCopy());
            }
            return new JsonObject();
        });
        server.user("host/learnRfRemoteKey", request -> {
            JsonObject gateway = visible(request, request.num("rfHostId"));
            online(gateway);
            if (!gateway.has("learnedKeys")) {
                gateway.add("learnedKeys", new JsonArray());
            }
            gateway.getAsJsonArray("learnedKeys").add(request.str("key"));
            return new JsonObject();
        });
        server.user("host/addRfLearnRemoteControl", request -> {
            JsonObject gateway = visible(request, request.num("rfHostId"));
            JsonArray learned = gateway.has("learnedKeys") ? gateway.getAsJsonArray("learnedKeys") : new JsonArray();
            JsonArray keys = request.body.getAsJsonArray("rfDeviceKeys");
            for (JsonElement key : keys) {
                if (!learned.contains(key.getAsJsonObject().get("key"))) {
                    throw new CloudServer.Failure(1, "key " + Store.str(key.getAsJsonObject(), "name") + " was not learned");
                }
            }
            gateway.remove("learnedKeys");
            addUnder(request, gateway, "RF_LRC", "RF learned remote", keys.deepCopy());
            return new JsonObject();
        });
        server.user("host/addRfDevice", request -> {
            String type = request.str("rfDeviceType");
            if (type == null || !type.startsWith("RF_") || "RF_GH".equals(type)) {
                throw new CloudServer.Failure(1, "not an RF device type: " + type);
            }
            JsonObject gateway = visible(request, request.num("rfHostId"));
            online(gateway);
            return CloudServer.ok("rfDevice", addUnder(request, gateway, type, type, null));
        });
        server.user("host/modifyRfDevice", request -> {
            String alias = request.str("alias");
            if (alias == null || alias.trim().isEmpty()) {
                throw new CloudServer.Failure(1, "the name is empty");
            }
            visible(request, request.num("rfDeviceId")).addProperty("alias", alias);
            return new JsonObject();
        });
        server.user("host/getRfDeviceInfo", request -> CloudServer.ok("rfDevice", info(request, visible(request, request.num("rfDeviceId")))));
        server.user("host/sendRfDeviceCommand", RfRoutes::sendCommand);
    }

    private static JsonObject queryUserRfDevices(CloudServer.Request request) throws CloudServer.Failure {
        boolean gateways = "RF_GH".equals(request.str("rfDeviceType"));
        Long rfHostId = request.body.has("rfHostId") ? request.num("rfHostId") : null;
        if (rfHostId != null) {
            visible(request, rfHostId);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject device : request.store.devicesOf(request.num("userId"))) {
            String type = Store.str(device, "deviceType");
            boolean match = gateways ? "RF_GH".equals(type)
                    : rfHostId != null && gatewayOf(request, device) != null && gatewayOf(request, device).get("id").getAsLong() == rfHostId;
            if (match) {
                JsonObject row = new JsonObject();
                row.add("id", device.get("id"));
                row.add("alias", device.get("alias"));
                row.add("deviceNo", device.get("mac"));
                row.add("deviceType", device.get("deviceType"));
                rows.add(row);
            }
        }
        return CloudServer.ok("rfDevices", rows);
    }

    private static JsonObject getRfGatewayHost(CloudServer.Request request) throws CloudServer.Failure {
        JsonObject gateway = visible(request, request.num("rfHostId"));
        long primary = gateway.get("primaryUserId").getAsLong();
        JsonObject rfGH = new JsonObject();
        rfGH.add("id", gateway.get("id"));
        rfGH.add("alias", gateway.get("alias"));
        rfGH.add("hostNo", gateway.get("mac"));
        rfGH.add("type", gateway.get("deviceType"));
        rfGH.add("status", gateway.get("status"));
        JsonArray users = new JsonArray();
        for (JsonElement id : gateway.getAsJsonArray("userIds")) {
            JsonObject user = request.store.find("users", "userId", id.getAsLong());
            JsonObject bound = new JsonObject();
            bound.add("id", id);
            bound.add("nickName", user.get("name"));
            bound.add("profilePhoto", user.get("profilePhoto"));
            bound.addProperty("status", user.has("token") ? 1 : 0);
            bound.addProperty("primaryUser", id.getAsLong() == primary ? 1 : 0);
            users.add(bound);
        }
        rfGH.add("bindUsers", users);
        // The firmware as the device paths keep it (host/getDeviceUpgradeInfo, host/upgradeDevice).
        JsonObject version = new JsonObject();
        version.addProperty("currentVersion", DeviceRoutes.version(gateway, "version"));
        version.addProperty("latestVersion", DeviceRoutes.version(gateway, "latestVersion"));
        version.add("description", gateway.get("upgradeDescription"));
        rfGH.add("upgradeVersionInfo", version);
        JsonObject reply = CloudServer.ok("rfGH", rfGH);
        reply.addProperty("primaryUser", primary == request.userId() ? 1 : 0);
        return reply;
    }

    /** "giigleadddevice" + type + ":" + number adds that RF device; "giigleaddrc" + model id adds that remote. */
    private static JsonObject addByQrCode(CloudServer.Request request) throws CloudServer.Failure {
        JsonObject gateway = ownGateway(request, request.num("rfHostId"));
        String code = request.str("qrCode");
        if (code.startsWith("giigleadddevice") && code.indexOf(':') > 0) {
            String type = code.substring("giigleadddevice".length(), code.indexOf(':'));
            JsonObject device = addUnder(request, gateway, type, type, null);
            device.addProperty("mac", code.substring(code.indexOf(':') + 1));
            return new JsonObject();
        }
        if (code.startsWith("giigleaddrc")) {
            try {
                JsonObject model = model(request, Long.parseLong(code.substring("giigleaddrc".length())));
                addUnder(request, gateway, "RF_RC", Store.str(model, "name"), model.getAsJsonArray("keys").deepCopy());
                return new JsonObject();
            } catch (NumberFormatException e) {
                throw new CloudServer.Failure(1, "unknown QR code");
            }
        }
        throw new CloudServer.Failure(1, "unknown QR code");
    }

    /** Records the command in the log; switches and the dimmer keep their state on the device. */
    private static JsonObject sendCommand(CloudServer.Request request) throws CloudServer.Failure {
        JsonObject device = visible(request, request.num("rfDeviceId"));
        JsonObject gateway = gatewayOf(request, device);
        online(gateway);
        String action = request.str("action");
        String code = request.str("keyCode");
        int switchs = device.has("switchs") ? device.get("switchs").getAsInt() : 0;
        int gang = action.matches("[1-3]_(on|off)") ? action.charAt(0) - '1' : 0;
        if (action.endsWith("Light")) {
            device.addProperty("brightness", code);
        } else if (action.endsWith("on")) {
            switchs |= 1 << gang;
        } else if (action.endsWith("off")) {
            switchs &= ~(1 << gang);
        }
        device.addProperty("switchs", switchs);
        JsonObject row = new JsonObject();
        row.add("rfDeviceId", device.get("id"));
        row.add("rfDeviceType", device.get("deviceType"));
        row.add("rfHostId", gateway.get("id"));
        row.addProperty("action", action);
        row.add("operator", request.user.get("name"));
        row.addProperty("operatingTime", System.currentTimeMillis());
        request.store.insert("rfOperates", row);
        return CloudServer.ok("rfDevice", info(request, device));
    }

    private static JsonObject info(CloudServer.Request request, JsonObject device) {
        JsonObject info = device.deepCopy();
        info.remove("userIds");
        info.add("rfDeviceType", device.get("deviceType"));
        info.addProperty("model", Store.str(device, "deviceType"));
        JsonObject gateway = gatewayOf(request, device);
        info.add("rfHostId", gateway == null ? null : gateway.get("id"));
        info.add("rfHostAlias", gateway == null ? null : gateway.get("alias"));
        return info;
    }

    private static JsonObject addUnder(CloudServer.Request request, JsonObject gateway, String type, String alias, JsonArray keys) {
        JsonObject device = new JsonObject();
        JsonArray userIds = new JsonArray();
        userIds.add(request.userId());
        device.add("userIds", userIds);
        device.addProperty("primaryUserId", request.userId());
        device.addProperty("deviceType", type);
        device.addProperty("alias", alias);
        device.addProperty("status", 1);
        device.addProperty("switchs", 0);
        device.add("rfHostId", gateway.get("id"));
        if (keys != null) {
            device.add("rfDeviceKeys", keys);
        }
        request.store.insert("devices", device);
        device.addProperty("mac", String.format("%08d", device.get("id").getAsLong()));
        return device;
    }

    /** The gateway a device is under ("rfHostId"; rows other areas seed may name it "hostId"). */
    private static JsonObject gatewayOf(CloudServer.Request request, JsonObject device) {
        String key = device.has("rfHostId") ? "rfHostId" : "hostId";
        return device.has(key) ? request.store.byId("devices", device.get(key).getAsLong()) : null;
    }

    private static JsonObject model(CloudServer.Request request, long id) throws CloudServer.Failure {
        JsonObject model = request.store.byId("rfRCModels", id);
        if (model == null) {
            throw new CloudServer.Failure(1, "no such remote model");
        }
        return model;
    }

    /** A device (or gateway) that the user sees. */
    private static JsonObject visible(CloudServer.Request request, long id) throws CloudServer.Failure {
        JsonObject device = request.store.byId("devices", id);
        if (device == null || !device.getAsJsonArray("userIds").contains(request.user.get("userId"))) {
            throw new CloudServer.Failure(1, "the device does not exist");
        }
        return device;
    }

    /** A device whose administrator is the user, or under a gateway whose administrator the user is. */
    private static JsonObject ownDevice(CloudServer.Request request, long id) throws CloudServer.Failure {
        JsonObject device = request.store.byId("devices", id);
        if (device == null) {
            throw new CloudServer.Failure(5, "the device does not exist");
        }
        JsonObject gateway = device.has("rfHostId") ? request.store.byId("devices", device.get("rfHostId").getAsLong()) : null;
        if (device.get("primaryUserId").getAsLong() != request.userId()
                && (gateway == null || gateway.get("primaryUserId").getAsLong() != request.userId())) {
            throw new CloudServer.Failure(5, "only the administrator may do this");
        }
        return device;
    }

    private static JsonObject ownGateway(CloudServer.Request request, long id) throws CloudServer.Failure {
        JsonObject gateway = visible(request, id);
        if (gateway.get("primaryUserId").getAsLong() != request.userId()) {
            throw new CloudServer.Failure(5, "only the administrator may do this");
        }
        return gateway;
    }

    private static void online(JsonObject gateway) throws CloudServer.Failure {
        if (gateway == null || gateway.get("status").getAsInt() != 1) {
            throw new CloudServer.Failure(1, "the gateway is offline");
        }
    }

    private static void unbind(JsonObject device, long userId) {
        JsonArray userIds = device.getAsJsonArray("userIds");
        for (int i = userIds.size() - 1; i >= 0; i--) {
            if (userIds.get(i).getAsLong() == userId) {
                userIds.remove(i);
            }
        }
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> Long.compare(b.get("operatingTime").getAsLong(), a.get("operatingTime").getAsLong()));
        return sorted;
    }
}
