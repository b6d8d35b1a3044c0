package cloudserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The stand-in server's paths for the user's device list.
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
    }
}
