package cloudserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * The stand-in server's camera paths: adding a camera, its record (serial, name, passwords),
 * rename and delete.
 */
public class CameraRoutes {

    static void register(CloudServer server) {
        server.user("host/getCameraInfo", request -> {
            JsonObject camera = camera(request);
            JsonObject info = new JsonObject();
            info.addProperty("deviceSerial", Store.str(camera, "mac"));
            info.addProperty("alias", Store.str(camera, "alias"));
            info.add("cameraContent", camera.get("cameraContent"));
            JsonObject reply = CloudServer.ok("cameraInfo", info);
            JsonObject user = new JsonObject();
            user.addProperty("brand", request.str("brand"));
            user.addProperty("userId", request.userId());
            reply.add("cameraUserInfo", user);
            reply.addProperty("deviceId", camera.get("id").getAsLong());
            reply.addProperty("primaryUser", camera.get("primaryUserId").getAsLong() == request.userId() ? 1 : 0);
            return reply;
        });
        server.user("host/addCamera", request -> {
            String serial = request.str("deviceSerial");
            for (JsonElement e : request.store.table("devices")) {
                if (serial.equals(Store.str(e.getAsJsonObject(), "mac"))) {
                    throw new CloudServer.Failure(1, "this camera belongs to another account");
                }
            }
            JsonObject camera = new JsonObject();
            camera.add("userIds", new JsonArray());
            camera.getAsJsonArray("userIds").add(request.userId());
            camera.addProperty("primaryUserId", request.userId());
            camera.addProperty("deviceType", "CAMERA");
            camera.addProperty("alias", "Camera " + serial);
            camera.addProperty("mac", serial);
            camera.addProperty("status", 1);
            camera.addProperty("defenceStatus", 0);
            JsonObject content = new JsonObject();
            content.addProperty("devicePwd", request.str("devicePwd"));
            content.addProperty("userPwd", request.str("devicePwd"));
            content.addProperty("rtspPwd", "");
            camera.add("cameraContent", content);
            return CloudServer.ok("device", request.store.insert("devices", camera));
        });
        server.user("host/modifyCamera", request -> {
            DeviceRoutes.device(request).addProperty("alias", request.str("alias"));
            return new JsonObject();
        });
        server.user("host/deleteCamera", request -> {
            JsonObject camera = DeviceRoutes.device(request);
            if (camera.get("primaryUserId").getAsLong() == request.userId()) {
                request.store.remove("devices", camera);
            } else {
                camera.getAsJsonArray("userIds").remove(new JsonPrimitive(request.userId()));
            }
            return new JsonObject();
        });
    }

    /** The user's camera of the request's deviceId, or else of its serial. */
    private static JsonObject camera(CloudServer.Request request) throws CloudServer.Failure {
        for (JsonObject device : request.store.devicesOf(request.userId())) {
            if ("CAMERA".equals(Store.str(device, "deviceType")) && (device.get("id").getAsLong() == request.num("deviceId")
                    || String.valueOf(request.str("deviceSerial")).equals(Store.str(device, "mac")))) {
                return device;
            }
        }
        throw new CloudServer.Failure(1, "no such camera");
    }
}
