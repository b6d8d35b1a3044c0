package cloudserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in server's paths for infrared remotes. The remote catalogue is the table
 * "infraredRemotes" (rid, tid, brandName, name, keys {key name: code}); the user's infrared host
 * is the device of type INFRARED_GH, whose "receivedCode" is the code it last heard from a real
 * remote (a 2-character header, then the code as the catalogue holds it) and whose "sentCode" is the code it last sent. Matched remotes are devices INFRARED_RC
 * (type = tid, remoteId = rid), learned remotes devices INFRARED_LEARN_* with their "keys".
 */
public class IrRoutes {

    static void register(CloudServer server) {
        server.user("infrared/queryInfraredBrands", request -> {
            JsonArray brands = new JsonArray();
            for (JsonObject remote : request.store.where("infraredRemotes", "tid", request.num("tid"))) {
                if (!brands.contains(remote.get("brandName"))) {
                    brands.add(remote.get("brandName"));
                }
            }
            return CloudServer.ok("brands", brands);
        });
        server.user("infrared/queryInfraredRemoteControls", request ->
                CloudServer.ok("remoteControls", remotesOf(request)));
        server.user("infrared/addInfraredRemoteControl", request -> {
            for (JsonElement e : request.store.table("infraredRemotes")) {
                if (e.getAsJsonObject().get("rid").getAsString().equals(request.str("rid"))) {
                    return addRemote(request, e.getAsJsonObject());
                }
            }
            throw new CloudServer.Failure(1, "no such remote");
        });
        server.user("infrared/oneKeyMatching", request -> {
            String heard = Store.str(host(request), "receivedCode");
            for (JsonElement e : remotesOf(request)) {
                JsonObject keys = e.getAsJsonObject().getAsJsonObject("keys");
                if (heard != null && keys.has("power") && heard.substring(2).equals(keys.get("power").getAsString())) {
                    return addRemote(request, e.getAsJsonObject());
                }
            }
            throw new CloudServer.Failure(1, "no remote matched, press the power key again");
        });
        server.user("infrared/learnInfraredKey", request -> {
            String heard = Store.str(host(request), "receivedCode");
            if (heard == null) {
                throw new CloudServer.Failure(1, "no infrared signal received");
            }
            return CloudServer.ok("code", heard);
        });
        server.user("infrared/addInfraredLearnRemote", request -> {
            JsonObject host = host(request);
            JsonObject device = newDevice(request, host, request.str("deviceType"), request.str("alias"));
            device.add("keys", request.body.getAsJsonArray("keys"));
            return CloudServer.ok("device", device);
        });
        server.user("infrared/sendInfraredKey", request -> {
            JsonObject device = deviceOf(request);
            JsonArray keys = device.has("keys") ? device.getAsJsonArray("keys") : new JsonArray();
            for (JsonElement key : keys) {
                if (key.getAsJsonObject().get("name").getAsString().equals(request.str("key"))) {
                    request.store.byId("devices", device.get("hostId").getAsLong())
                            .add("sentCode", key.getAsJsonObject().get("key"));
                    return new JsonObject();
                }
            }
            throw new CloudServer.Failure(1, "this key has not been learned");
        });
        server.user("infrared/modifyInfraredRemoteControlInfo", request -> {
            deviceOf(request).addProperty("alias", request.str("alias"));
            return new JsonObject();
        });
        server.user("infrared/deleteInfraredRemoteControl", request -> {
            JsonObject device = deviceOf(request);
            if (device.get("primaryUserId").getAsLong() == request.userId()) {
                request.store.remove("devices", device);
            } else {
                device.getAsJsonArray("userIds").remove(request.user.get("userId"));
            }
            return new JsonObject();
        });
    }

    private static JsonArray remotesOf(CloudServer.Request request) {
        JsonArray remotes = new JsonArray();
        for (JsonObject remote : request.store.where("infraredRemotes", "tid", request.num("tid"))) {
            if (remote.get("brandName").getAsString().equals(request.str("brandName"))) {
                remotes.add(remote);
            }
        }
        return remotes;
    }

    /** The user's infrared host. */
    private static JsonObject host(CloudServer.Request request) throws CloudServer.Failure {
        for (JsonObject device : request.store.devicesOf(request.userId())) {
            if ("INFRARED_GH".equals(Store.str(device, "deviceType"))) {
                return device;
            }
        }
        throw new CloudServer.Failure(1, "add an infrared repeater first");
    }

    /** The user's infrared remote named by "deviceId". */
    private static JsonObject deviceOf(CloudServer.Request request) throws CloudServer.Failure {
        for (JsonObject device : request.store.devicesOf(request.userId())) {
            if (device.get("id").getAsLong() == request.num("deviceId")
                    && Store.str(device, "deviceType").startsWith("INFRARED_")) {
                return device;
            }
        }
        throw new CloudServer.Failure(1, "no such remote");
    }

    private static JsonObject newDevice(CloudServer.Request request, JsonObject host, String deviceType, String alias) {
        JsonObject device = new JsonObject();
        JsonArray userIds = new JsonArray();
        userIds.add(request.userId());
        device.add("userIds", userIds);
        device.addProperty("primaryUserId", request.userId());
        device.addProperty("deviceType", deviceType);
        device.addProperty("alias", alias);
        device.addProperty("hostId", host.get("id").getAsLong());
        device.add("mac", host.get("mac"));
        device.addProperty("status", 1);
        device.addProperty("switchs", 0);
        return request.store.insert("devices", device);
    }

    /** Adds the catalogue remote as the user's INFRARED_RC device. */
    private static JsonObject addRemote(CloudServer.Request request, JsonObject remote) throws CloudServer.Failure {
        JsonObject device = newDevice(request, host(request), "INFRARED_RC", remote.get("name").getAsString());
        device.addProperty("type", remote.get("tid").getAsString());
        device.add("remoteId", remote.get("rid"));
        JsonObject reply = CloudServer.ok("device", device);
        reply.add("remoteControl", remote);
        return reply;
    }
}
