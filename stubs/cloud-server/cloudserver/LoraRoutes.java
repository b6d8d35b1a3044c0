package cloudserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's paths for LoRa alarm hosts: a host's devices (rows of "devices" with a
 * "hostId"), its horns (devices of type LORA_AH; a device's bound horns are its "hornIds"),
 * its timed arm/disarm plan (table "loraDefenceTasks") and the events its devices reported (table
 * "loraOperateLogs", newest first, 20 a page).
 */
public class LoraRoutes {
    private static final int PAGE_SIZE = 20;

    static void register(CloudServer server) {
        server.user("host/queryLoraHostDetail", request -> {
            JsonObject host = host(request, request.num("loraHostId"));
            JsonObject reply = CloudServer.ok("loraHost", hostVo(host, request.userId()));
            JsonArray devices = new JsonArray();
            for (JsonObject device : request.store.where("devices", "hostId", host.get("id").getAsLong())) {
                devices.add(deviceVo(request.store, device));
            }
            reply.add("loraDevices", devices);
            reply.add("loraOperateLogs", logs(request.store, "loraHostId", host.get("id").getAsLong(), 1));
            return reply;
        });
        server.user("host/queryLoraHosts", request -> {
            JsonArray hosts = new JsonArray();
            for (JsonObject device : request.store.devicesOf(request.userId())) {
                if ("LORA_HOST".equals(Store.str(device, "deviceType"))) {
                    hosts.add(hostVo(device, request.userId()));
                }
            }
            return CloudServer.ok("loraHosts", hosts);
        });
        server.user("host/queryLoraDeviceInfo", request ->
                CloudServer.ok("loraDevice", deviceVo(request.store, device(request, request.num("loraDeviceId")))));
        server.user("host/modifyLoraDevice", request -> {
            JsonObject device = device(request, request.num("deviceId"));
            for (String key : new String[]{"alias", "place"}) {
                String value = request.str(key);
                if (value != null && !value.isEmpty()) {
                    device.addProperty(key, value);
                }
            }
            return new JsonObject();
        });
        server.user("host/setLoraPush", request -> {
            host(request, request.num("loraHostId")).addProperty("isPush", request.num("isPush"));
            return new JsonObject();
        });
        server.user("host/deleteLoraHost", request -> {
            JsonObject host = host(request, request.num("loraHostId"));
            long hostId = host.get("id").getAsLong();
            List<JsonObject> rows = request.store.where("devices", "hostId", hostId);
            rows.add(host);
            if (host.get("primaryUserId").getAsLong() != request.userId()) {
                // A user the host was shared with only leaves it.
                for (JsonObject row : rows) {
                    row.getAsJsonArray("userIds").remove(new com.google.gson.JsonPrimitive(request.userId()));
                }
                return new JsonObject();
            }
            for (JsonObject row : rows) {
                request.store.remove("devices", row);
            }
            for (String table : new String[]{"loraDefenceTasks", "loraOperateLogs"}) {
                for (JsonObject row : request.store.where(table, "loraHostId", hostId)) {
                    request.store.remove(table, row);
                }
            }
            return new JsonObject();
        });
        server.user("host/deleteLoraDevice", request -> {
            request.store.remove("devices", device(request, request.num("loraDeviceId")));
            return new JsonObject();
        });
        server.user("host/bindLoraHost", request -> {
            JsonObject device = device(request, request.num("loraDeviceId"));
            device.addProperty("hostId", host(request, request.num("loraHostId")).get("id").getAsLong());
            // The horns of the former host no longer answer this device.
            device.remove("hornIds");
            return new JsonObject();
        });
        server.user("host/queryLoraDefenceTasks", request -> {
            JsonArray tasks = new JsonArray();
            for (JsonObject task : request.store.where("loraDefenceTasks", "loraHostId",
                    host(request, request.num("loraHostId")).get("id").getAsLong())) {
                tasks.add(task);
            }
            return CloudServer.ok("loraDefences", tasks);
        });
        server.user("host/setLoraDefenceTask", request -> {
            long hostId = host(request, request.num("loraHostId")).get("id").getAsLong();
            JsonObject task;
            if (request.str("defenceTaskId") == null) {
                task = request.store.insert("loraDefenceTasks", new JsonObject());
                task.addProperty("loraHostId", hostId);
            } else {
                task = task(request, hostId, request.num("defenceTaskId"));
            }
            task.add("timingTime", request.body.getAsJsonObject("timingTime"));
            task.addProperty("repeatType", request.str("repeatType"));
            task.addProperty("defenceType", request.str("defenceType"));
            return new JsonObject();
        });
        server.user("host/deleteLoraDefenceTask", request -> {
            long hostId = host(request, request.num("loraHostId")).get("id").getAsLong();
            request.store.remove("loraDefenceTasks", task(request, hostId, request.num("defenceTaskId")));
            return new JsonObject();
        });
        server.user("host/queryLoraHorns", request -> {
            JsonObject device = device(request, request.num("loraDeviceId"));
            JsonArray bound = device.has("hornIds") ? device.getAsJsonArray("hornIds") : new JsonArray();
            JsonArray horns = new JsonArray();
            for (JsonObject row : request.store.where("devices", "hostId", request.num("loraHostId"))) {
                if ("LORA_AH".equals(Store.str(row, "deviceType"))) {
                    JsonObject horn = new JsonObject();
                    horn.add("id", row.get("id"));
                    horn.add("alias", row.get("alias"));
                    horn.addProperty("isAdd", bound.contains(row.get("id")) ? 1 : 0);
                    horns.add(horn);
                }
            }
            return CloudServer.ok("loraHorns", horns);
        });
        server.user("host/bindLoraHorns", request -> {
            JsonObject device = device(request, request.num("loraDeviceId"));
            JsonArray hornIds = new JsonArray();
            for (JsonElement id : request.body.getAsJsonArray("hornIds")) {
                JsonObject horn = device(request, id.getAsLong());
                if (!"LORA_AH".equals(Store.str(horn, "deviceType"))
                        || !horn.get("hostId").equals(device.get("hostId"))) {
                    throw new CloudServer.Failure(1, "not a siren of this host");
                }
                hornIds.add(id.getAsLong());
            }
            device.add("hornIds", hornIds);
            return new JsonObject();
        });
        server.user("host/setLoraHornAlarmType", request -> {
            JsonObject horn = device(request, request.num("loraDeviceId"));
            horn.addProperty("alarmType", request.str("alarmType"));
            horn.addProperty("alarmTime", request.str("alarmTime"));
            return new JsonObject();
        });
        server.user("host/queryLoraOperateLogs", request -> {
            JsonObject device = device(request, request.num("deviceId"));
            boolean isHost = "LORA_HOST".equals(Store.str(device, "deviceType"));
            return CloudServer.ok("loraOperateLogs", logs(request.store, isHost ? "loraHostId" : "loraDeviceId",
                    device.get("id").getAsLong(), (int) request.num("pageNo")));
        });
    }

    /** A LoRa host or device that the user sees (directly or through its host). */
    private static JsonObject device(CloudServer.Request request, long id) throws CloudServer.Failure {
        JsonObject device = request.store.byId("devices", id);
        if (device != null && Store.str(device, "deviceType").startsWith("LORA_")) {
            JsonObject host = device.has("hostId") ? request.store.byId("devices", device.get("hostId").getAsLong()) : null;
            if (seenBy(device, request.userId()) || (host != null && seenBy(host, request.userId()))) {
                return device;
            }
        }
        throw new CloudServer.Failure(1, "device does not exist");
    }

    private static JsonObject host(CloudServer.Request request, long id) throws CloudServer.Failure {
        JsonObject host = device(request, id);
        if (!"LORA_HOST".equals(Store.str(host, "deviceType"))) {
            throw new CloudServer.Failure(1, "not a LoRa host");
        }
        return host;
    }

    private static JsonObject task(CloudServer.Request request, long hostId, long taskId) throws CloudServer.Failure {
        JsonObject task = request.store.byId("loraDefenceTasks", taskId);
        if (task == null || task.get("loraHostId").getAsLong() != hostId) {
            throw new CloudServer.Failure(1, "task does not exist");
        }
        return task;
    }

    private static boolean seenBy(JsonObject device, long userId) {
        return device.getAsJsonArray("userIds").contains(new com.google.gson.JsonPrimitive(userId));
    }

    private static JsonObject hostVo(JsonObject host, long userId) {
        JsonObject vo = new JsonObject();
        vo.add("id", host.get("id"));
        vo.add("alias", host.get("alias"));
        vo.add("hostNo", host.get("mac"));
        vo.add("version", host.get("version"));
        vo.add("model", host.get("model"));
        vo.addProperty("primaryUser", host.get("primaryUserId").getAsLong() == userId ? 1 : 0);
        vo.addProperty("isPush", host.has("isPush") ? host.get("isPush").getAsInt() : 0);
        return vo;
    }

    private static JsonObject deviceVo(Store store, JsonObject device) {
        JsonObject vo = device.deepCopy();
        vo.remove("userIds");
        vo.remove("hornIds");
        vo.add("type", device.get("deviceType"));
        vo.add("deviceNo", device.get("mac"));
        vo.add("loraHostId", device.get("hostId"));
        JsonArray last = logs(store, "loraDeviceId", device.get("id").getAsLong(), 1);
        if (last.size() > 0) {
            vo.add("loraOperateLog", last.get(0));
        }
        return vo;
    }

    /** One page of the events of a host or a device, newest first. */
    private static JsonArray logs(Store store, String key, long id, int pageNo) {
        List<JsonObject> rows = new ArrayList<>(store.where("loraOperateLogs", key, id));
        rows.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * PAGE_SIZE; i >= 0 && i < rows.size() && i < pageNo * PAGE_SIZE; i++) {
            page.add(rows.get(i));
        }
        return page;
    }
}
