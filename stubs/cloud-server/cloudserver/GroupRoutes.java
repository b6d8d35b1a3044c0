package cloudserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's paths for device groups (rooms), the commands that a group's screen sends
 * to its devices, and the home grid's order and delete. Groups live in table "groups"
 * ({id, userId, name, icon, background, deviceIds, order}); a command changes the device's row in
 * "devices" (switchs, brightness, action), so the state follows in every later query.
 */
public class GroupRoutes {
    /** Device types that take commands, and their keys (name, code) when the row has none. */
    private static final String[][] KEYS = {
            {"_ONE_LCP", "1_on", "02", "1_off", "12"},
            {"_TWO_LCP", "1_on", "01", "1_off", "11", "2_on", "04", "2_off", "14"},
            {"_THREE_LCP", "1_on", "01", "1_off", "11", "2_on", "02", "2_off", "12", "3_on", "04", "3_off", "14"},
            {"RF_DP", "on", "01", "off", "02", "20Light", "20", "40Light", "40", "60Light", "60", "80Light", "80", "A0Light", "A0"},
            {"RF_CC", "on", "01", "off", "02", "stop", "04", "all_off", "08"},
            {"RF_OW", "on", "01", "off", "02", "stop", "04", "all_off", "08"},
            {"RF_SW", "on", "01", "off", "02", "stop", "04", "lock", "08"},
            {"RF_SDC", "on", "01", "off", "02", "stop", "04", "walker", "08"},
            {"RF_ODC", "double", "01", "single", "02", "warn", "04", "walker", "08"},
            {"_SS", "on", "01", "off", "02", "lock", "04", "unlock", "08"},
            {"WIFI_SS86", "on", "01", "off", "02", "lock", "04", "unlock", "08"},
            {"WIFI_SSMINI", "on", "01", "off", "02", "lock", "04", "unlock", "08"},
            {"WIFI_SSUS", "on", "01", "off", "02", "lock", "04", "unlock", "08"},
            {"WIFI_CONTROL", "on", "0101", "off", "0202"},
            {"INFRARED_", "on", "01", "off", "02", "power", "03"},
            {"NB_LOCK", "unlock", "01"},
            {"RF_RC", null},
            {"RF_LRC", null},
            {"WIFI_REMOTE_CONTROL", null},
    };

    static void register(CloudServer server) {
        server.user("group/queryGroups", request -> {
            List<JsonObject> groups = request.store.where("groups", "userId", request.userId());
            groups.sort((a, b) -> Long.compare(a.get("order").getAsLong(), b.get("order").getAsLong()));
            JsonArray list = new JsonArray();
            for (JsonObject group : groups) {
                JsonObject vo = group.deepCopy();
                vo.addProperty("deviceCount", devicesIn(request, group).size());
                list.add(vo);
            }
            return CloudServer.ok("groups", list);
        });
        server.user("group/getGroupInfo", request -> {
            JsonObject group = groupOf(request);
            JsonObject reply = group.deepCopy();
            JsonArray devices = new JsonArray();
            for (JsonObject device : devicesIn(request, group)) {
                devices.add(groupDevice(device, 1));
            }
            reply.add("devices", devices);
            return reply;
        });
        server.user("group/queryGroupDevices", request -> {
            JsonObject group = request.str("groupId") == null ? null : groupOf(request);
            JsonArray devices = new JsonArray();
            for (JsonObject device : request.store.devicesOf(request.userId())) {
                if (keysOf(device) != null) {
                    devices.add(groupDevice(device, group != null && group.getAsJsonArray("deviceIds").contains(device.get("id")) ? 1 : 0));
                }
            }
            return CloudServer.ok("devices", devices);
        });
        server.user("group/addGroup", request -> {
            JsonObject group = new JsonObject();
            group.addProperty("userId", request.userId());
            group.addProperty("order", request.store.where("groups", "userId", request.userId()).size());
            setGroup(request, group);
            request.store.insert("groups", group);
            return CloudServer.ok("groupId", group.get("id"));
        });
        server.user("group/modifyGroup", request -> {
            setGroup(request, groupOf(request));
            return new JsonObject();
        });
        server.user("group/deleteGroup", request -> {
            request.store.remove("groups", groupOf(request));
            return new JsonObject();
        });
        server.user("group/sortGroups", request -> {
            JsonArray ids = request.body.getAsJsonArray("groupIds");
            for (int i = 0; i < ids.size(); i++) {
                JsonObject group = request.store.byId("groups", ids.get(i).getAsLong());
                if (group != null && group.get("userId").getAsLong() == request.userId()) {
                    group.addProperty("order", i);
                }
            }
            return new JsonObject();
        });
        server.user("group/sendDeviceCode", request -> {
            JsonObject device = deviceOf(request, request.num("deviceId"));
            String name = null;
            for (JsonElement key : keysOf(device)) {
                if (key.getAsJsonObject().get("key").getAsString().equals(request.str("keyCode"))) {
                    name = key.getAsJsonObject().get("name").getAsString();
                }
            }
            if (name == null) {
                throw new CloudServer.Failure(1, "unknown key");
            }
            apply(device, name, request.str("desc"));
            return new JsonObject();
        });
        server.user("host/sortUserDevices", request -> {
            JsonArray ids = request.body.getAsJsonArray("deviceIds");
            JsonArray table = request.store.table("devices");
            List<Integer> slots = new ArrayList<>();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement id : ids) {
                JsonObject device = deviceOf(request, id.getAsLong());
                slots.add(indexOf(table, device));
                rows.add(device);
            }
            slots.sort(null);
            for (int i = 0; i < slots.size(); i++) {
                table.set(slots.get(i), rows.get(i));
            }
            return new JsonObject();
        });
        server.user("host/deleteHomeDevice", request -> {
            JsonObject device = deviceOf(request, request.num("deviceId"));
            if (device.get("primaryUserId").getAsLong() == request.userId()) {
                request.store.remove("devices", device);
            } else {
                device.getAsJsonArray("userIds").remove(request.user.get("userId"));
            }
            return new JsonObject();
        });
    }

    private static int indexOf(JsonArray table, JsonObject row) {
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == row) {
                return i;
            }
        }
        return -1;
    }

    private static JsonObject groupOf(CloudServer.Request request) throws CloudServer.Failure {
        JsonObject group = request.store.byId("groups", request.num("groupId"));
        if (group == null || group.get("userId").getAsLong() != request.userId()) {
            throw new CloudServer.Failure(1, "group does not exist");
        }
        return group;
    }

    private static void setGroup(CloudServer.Request request, JsonObject group) throws CloudServer.Failure {
        if (request.str("name") == null || request.str("name").isEmpty()) {
            throw new CloudServer.Failure(1, "name is empty");
        }
        for (String key : new String[]{"name", "icon", "background"}) {
            group.addProperty(key, request.str(key));
        }
        JsonArray ids = request.body.getAsJsonArray("deviceIds");
        for (JsonElement id : ids) {
            deviceOf(request, id.getAsLong());
        }
        group.add("deviceIds", ids);
    }

    private static List<JsonObject> devicesIn(CloudServer.Request request, JsonObject group) {
        List<JsonObject> devices = new ArrayList<>();
        for (JsonObject device : request.store.devicesOf(request.userId())) {
            if (group.getAsJsonArray("deviceIds").contains(device.get("id"))) {
                devices.add(device);
            }
        }
        return devices;
    }

    /** A device of the user, or failure. */
    static JsonObject deviceOf(CloudServer.Request request, long id) throws CloudServer.Failure {
        for (JsonObject device : request.store.devicesOf(request.userId())) {
            if (device.get("id").getAsLong() == id) {
                return device;
            }
        }
        throw new CloudServer.Failure(1, "device does not exist");
    }

    /** What a group's screen shows of a device (GroupDeviceInfo). */
    private static JsonObject groupDevice(JsonObject device, int isAdd) {
        JsonObject vo = new JsonObject();
        for (String key : new String[]{"id", "hostId", "deviceType", "type", "alias", "action"}) {
            if (device.has(key)) {
                vo.add(key, device.get(key));
            }
        }
        vo.addProperty("isAdd", isAdd);
        vo.add("rfDeviceKeys", keysOf(device));
        return vo;
    }

    /** The device's keys: its own ("rfDeviceKeys", learned "keys") or those of its type; null if it takes none. */
    static JsonArray keysOf(JsonObject device) {
        if (device.has("rfDeviceKeys")) {
            return device.getAsJsonArray("rfDeviceKeys");
        }
        if (device.has("keys")) {
            return device.getAsJsonArray("keys");
        }
        String type = Store.str(device, "deviceType");
        for (String[] keys : KEYS) {
            if (type != null && (type.equals(keys[0]) || keys[0].startsWith("_") && type.endsWith(keys[0])
                    || keys[0].endsWith("_") && type.startsWith(keys[0]))) {
                if (keys[1] == null) {
                    return new JsonArray();
                }
                JsonArray list = new JsonArray();
                for (int i = 1; i < keys.length; i += 2) {
                    JsonObject key = new JsonObject();
                    key.addProperty("name", keys[i]);
                    key.addProperty("key", keys[i + 1]);
                    list.add(key);
                }
                return list;
            }
        }
        return null;
    }

    /**
     * Carries out the key named on the device: "on"/"off" and "n_on"/"n_off" set its switches
     * (bit n-1 of switchs), a dimming level sets its brightness, "power" toggles; every key is
     * kept as the device's last action.
     */
    static void apply(JsonObject device, String name, String desc) {
        int switchs = device.has("switchs") && !device.get("switchs").isJsonNull() ? device.get("switchs").getAsInt() : 0;
        if (name.equals("on")) {
            switchs = 1;
        } else if (name.equals("off") || name.equals("all_off")) {
            switchs = 0;
        } else if (name.equals("power")) {
            switchs = switchs == 0 ? 1 : 0;
        } else if (name.matches("\\d_on")) {
            switchs |= 1 << (name.charAt(0) - '1');
        } else if (name.matches("\\d_off")) {
            switchs &= ~(1 << (name.charAt(0) - '1'));
        } else if (name.endsWith("Light")) {
            switchs = 1;
            String level = name.substring(0, 2);
            device.addProperty("brightness", level.equals("A0") ? 100 : Integer.parseInt(level));
        }
        if (name.equals("off") && device.has("brightness")) {
            device.addProperty("brightness", 0);
        }
        device.addProperty("switchs", switchs);
        device.addProperty("action", desc == null || desc.isEmpty() ? name : desc);
    }
}
