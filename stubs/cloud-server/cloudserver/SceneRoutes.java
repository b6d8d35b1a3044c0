package cloudserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in server's scene paths. Scenes live in table "scenes" ({id, userIds, primaryUserId,
 * name, background, type ACTIVE/LINKAGE/TIMING, enable, hostId, timing, sceneDevices,
 * triggerDevices}); running one carries out each device's chosen keys on the device rows.
 */
public class SceneRoutes {

    static void register(CloudServer server) {
        server.user("scene/queryScenes", request -> {
            JsonArray scenes = new JsonArray();
            for (JsonElement e : request.store.table("scenes")) {
                JsonObject scene = e.getAsJsonObject();
                if (scene.getAsJsonArray("userIds").contains(request.user.get("userId"))) {
                    JsonObject vo = new JsonObject();
                    for (String key : new String[]{"id", "name", "type", "background", "enable"}) {
                        vo.add(key, scene.get(key));
                    }
                    vo.addProperty("deviceCount", scene.getAsJsonArray("sceneDevices").size());
                    scenes.add(vo);
                }
            }
            return CloudServer.ok("scenes", scenes);
        });
        server.user("scene/getSceneInfo", request -> {
            JsonObject scene = sceneOf(request);
            JsonObject reply = scene.deepCopy();
            reply.remove("userIds");
            reply.addProperty("deviceCount", scene.getAsJsonArray("sceneDevices").size());
            reply.addProperty("isPrimary", scene.get("primaryUserId").getAsLong() == request.userId() ? 1 : 0);
            return reply;
        });
        server.user("scene/activeSceneControl", request -> {
            JsonObject scene = sceneOf(request);
            if (scene.get("enable").getAsInt() == 0) {
                throw new CloudServer.Failure(1, "the scene is disabled");
            }
            for (JsonElement e : scene.getAsJsonArray("sceneDevices")) {
                JsonObject sceneDevice = e.getAsJsonObject();
                JsonObject device = GroupRoutes.deviceOf(request, sceneDevice.get("deviceId").getAsLong());
                JsonArray keys = sceneDevice.getAsJsonArray("deviceKeys");
                for (JsonElement k : keys) {
                    JsonObject key = k.getAsJsonObject();
                    if (keys.size() == 1 || key.has("selected") && !key.get("selected").isJsonNull() && key.get("selected").getAsInt() == 1) {
                        GroupRoutes.apply(device, key.get("name").getAsString(), null);
                    }
                }
            }
            return new JsonObject();
        });
        server.user("scene/enableOrDisableScene", request -> {
            JsonObject scene = sceneOf(request);
            scene.addProperty("enable", scene.get("enable").getAsInt() == 0 ? 1 : 0);
            return new JsonObject();
        });
        server.user("scene/addScene", request -> {
            JsonObject scene = new JsonObject();
            JsonArray userIds = new JsonArray();
            userIds.add(request.userId());
            scene.add("userIds", userIds);
            scene.addProperty("primaryUserId", request.userId());
            scene.addProperty("type", request.str("type"));
            scene.addProperty("enable", 1);
            setScene(request, scene);
            request.store.insert("scenes", scene);
            return CloudServer.ok("sceneId", scene.get("id"));
        });
        server.user("scene/modifyScene", request -> {
            setScene(request, primaryScene(request));
            return new JsonObject();
        });
        server.user("scene/deleteScene", request -> {
            JsonObject scene = sceneOf(request);
            if (scene.get("primaryUserId").getAsLong() == request.userId()) {
                request.store.remove("scenes", scene);
            } else {
                scene.getAsJsonArray("userIds").remove(request.user.get("userId"));
            }
            return new JsonObject();
        });
        server.user("scene/querySceneShareUsers", request -> {
            JsonObject scene = primaryScene(request);
            JsonArray users = new JsonArray();
            for (JsonElement e : request.store.table("users")) {
                JsonObject user = e.getAsJsonObject();
                if (user != request.user && sharesDevice(request, user.get("userId"))) {
                    JsonObject vo = new JsonObject();
                    vo.add("id", user.get("userId"));
                    vo.add("nickName", user.get("name"));
                    vo.add("profilePhoto", user.get("profilePhoto"));
                    vo.addProperty("status", user.has("token") ? 1 : 0);
                    vo.addProperty("shared", scene.getAsJsonArray("userIds").contains(user.get("userId")) ? 1 : 0);
                    users.add(vo);
                }
            }
            return CloudServer.ok("users", users);
        });
        server.user("scene/shareScene", request -> {
            JsonObject scene = primaryScene(request);
            for (JsonElement id : request.body.getAsJsonArray("userIds")) {
                if (!sharesDevice(request, id)) {
                    throw new CloudServer.Failure(1, "user " + id + " can't be given this scene");
                }
                if (!scene.getAsJsonArray("userIds").contains(id)) {
                    scene.getAsJsonArray("userIds").add(id);
                }
            }
            return new JsonObject();
        });
        server.user("scene/querySceneDevices", request -> {
            JsonArray hosts = new JsonArray();
            JsonArray devices = new JsonArray();
            String hostId = request.str("hostId");
            for (JsonObject device : request.store.devicesOf(request.userId())) {
                if ("RF_GH".equals(Store.str(device, "deviceType")) || "INFRARED_GH".equals(Store.str(device, "deviceType"))) {
                    hosts.add(device);
                }
                JsonArray keys = GroupRoutes.keysOf(device);
                if (keys != null && keys.size() > 0 && (!device.has("hostId") || device.get("hostId").getAsString().equals(hostId))) {
                    JsonObject vo = new JsonObject();
                    vo.add("deviceId", device.get("id"));
                    vo.add("deviceType", device.get("deviceType"));
                    vo.add("deviceAlias", device.get("alias"));
                    vo.add("remoteId", device.get("remoteId"));
                    vo.add("mac", device.get("mac"));
                    vo.add("deviceKeys", keys.deepCopy());
                    devices.add(vo);
                }
            }
            JsonObject reply = CloudServer.ok("hosts", hosts);
            reply.add("devices", devices);
            return reply;
        });
    }

    /** Whether the user and the given user see a device in common. */
    private static boolean sharesDevice(CloudServer.Request request, JsonElement userId) {
        for (JsonObject device : request.store.devicesOf(request.userId())) {
            if (!userId.equals(request.user.get("userId")) && device.getAsJsonArray("userIds").contains(userId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject sceneOf(CloudServer.Request request) throws CloudServer.Failure {
        JsonObject scene = request.store.byId("scenes", request.num("sceneId"));
        if (scene == null || !scene.getAsJsonArray("userIds").contains(request.user.get("userId"))) {
            throw new CloudServer.Failure(1, "scene does not exist");
        }
        return scene;
    }

    private static JsonObject primaryScene(CloudServer.Request request) throws CloudServer.Failure {
        JsonObject scene = sceneOf(request);
        if (scene.get("primaryUserId").getAsLong() != request.userId()) {
            throw new CloudServer.Failure(1, "only the scene's owner may change it");
        }
        return scene;
    }

    private static void setScene(CloudServer.Request request, JsonObject scene) throws CloudServer.Failure {
        if (request.str("name") == null || request.str("name").isEmpty()) {
            throw new CloudServer.Failure(1, "name is empty");
        }
        JsonArray devices = request.body.getAsJsonArray("sceneDevices");
        if (devices == null || devices.size() == 0) {
            throw new CloudServer.Failure(1, "a scene needs at least one device");
        }
        JsonArray triggers = request.body.has("triggerDevices") && request.body.get("triggerDevices").isJsonArray()
                ? request.body.getAsJsonArray("triggerDevices") : new JsonArray();
        for (JsonElement e : devices) {
            GroupRoutes.deviceOf(request, e.getAsJsonObject().get("deviceId").getAsLong());
        }
        for (JsonElement e : triggers) {
            GroupRoutes.deviceOf(request, e.getAsJsonObject().get("deviceId").getAsLong());
        }
        scene.addProperty("name", request.str("name"));
        scene.addProperty("background", request.str("background"));
        scene.addProperty("hostId", request.str("hostId") == null ? 0 : request.num("hostId"));
        scene.add("timing", "TIMING".equals(Store.str(scene, "type")) ? request.body.get("timing") : null);
        scene.add("sceneDevices", devices);
        scene.add("triggerDevices", triggers);
    }
}
