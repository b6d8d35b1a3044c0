package cloudserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The stand-in server's paths for Wi-Fi devices (sockets, light switches, controllers, remotes)
 * and GSM relays. A device's keys (name, code, status), icons, reminder, relay time and push flag
 * live on its row in "devices" (keys and icons are given their type's defaults on first use, the
 * on/off keys as its stored "switchs");
 * its timers, delays and countdowns in "wifiTasks", its operation log in "wifiOperates", its
 * metered energy in "wifiElectric" ({deviceId, time, quantity}) and a GSM relay's phone
 * whitelist in "gsmWhitelists". Sending a key sets its status to 1 and its counterpart's to 0
 * (on/off, lock/unlock, dot/latch) and logs the action.
 */
public class WifiRoutes {

    static void register(CloudServer server) {
        for (String p : new String[]{"wifi", "gsm"}) {
            String dir = p + "Device/";
            String id = p + "DeviceId";
            String up = p.equals("wifi") ? "Wifi" : "Gsm";
            server.user(dir + "query" + up + "DeviceInfo", r -> CloudServer.ok(p + "Device", view(r, device(r, id), p)));
            server.user(dir + "send" + up + "Code", r -> sendCode(r, device(r, id)));
            server.user(dir + "modify" + up + "Device", r -> {
                device(r, id).addProperty("alias", r.str("alias"));
                return new JsonObject();
            });
            server.user(dir + "delete" + up + "Device", r -> delete(r, device(r, id)));
            server.user(dir + "modify" + (p.equals("wifi") ? "WiFi" : "Gsm") + "DeviceIcon", r -> setIcons(r, device(r, id)));
            server.user(dir + "set" + up + "DeviceTask", r -> saveTask(r, device(r, id), new JsonObject()));
            server.user(dir + "modify" + up + "DeviceTask", r -> saveTask(r, device(r, id), task(r, p)));
            server.user(dir + "delete" + up + "DeviceTask", r -> {
                r.store.remove("wifiTasks", task(r, p));
                return new JsonObject();
            });
            server.user(dir + "query" + up + "DeviceTasks", r -> CloudServer.ok(p + "DeviceTasks",
                    tasks(r.store, device(r, id), r.str("taskType"))));
            server.user(dir + "set" + up + "DeviceRemind", r -> setRemind(r, device(r, id)));
            server.user(dir + "query" + up + "DeviceOperates", r -> operates(r, device(r, id), p));
        }
        server.user("wifiDevice/modifyWifiDeviceKeyName", r -> {
            JsonObject device = device(r, "wifiDeviceId");
            for (JsonElement e : r.body.getAsJsonArray("keys")) {
                JsonObject key = findKey(device, e.getAsJsonObject().get("key").getAsString());
                if (key != null) {
                    key.add("name", e.getAsJsonObject().get("name"));
                }
            }
            return new JsonObject();
        });
        server.user("wifiDevice/queryWifiDeviceElectric", WifiRoutes::electric);
        server.user("wifiDevice/queryWifiDeviceMonthElectric", WifiRoutes::monthElectric);
        server.user("gsmDevice/getGsmKeysStatus", r -> {
            JsonObject device = device(r, "gsmDeviceId");
            JsonObject reply = CloudServer.ok("gsmDeviceKeys", keys(device));
            reply.add("timingTime", remind(device).get("timingTime"));
            return reply;
        });
        server.user("gsmDevice/setGsmrelayTime", r -> {
            JsonArray settings = new JsonArray();
            JsonObject setting = new JsonObject();
            setting.addProperty("route", r.str("route"));
            setting.addProperty("relayTime", r.str("relayTime"));
            settings.add(setting);
            device(r, "gsmDeviceId").add("relaySettings", settings);
            return new JsonObject();
        });
        server.user("gsmDevice/setGsmPush", r -> {
            device(r, "gsmDeviceId").addProperty("isPush", r.num("isPush"));
            return new JsonObject();
        });
        server.user("gsmDevice/queryGsmWhitelis", r -> CloudServer.ok("gsmWhitelists",
                r.store.where("gsmWhitelists", "deviceId", device(r, "gsmDeviceId").get("id").getAsLong())));
        server.user("gsmDevice/addGsmWhitelist", r -> {
            JsonObject entry = new JsonObject();
            entry.add("deviceId", device(r, "gsmDeviceId").get("id"));
            entry.addProperty("nickname", r.str("nickname"));
            entry.addProperty("phoneNumber", r.str("phoneNumber"));
            entry.addProperty("route", "01");
            entry.addProperty("isSmsPush", 0);
            r.store.insert("gsmWhitelists", entry);
            return new JsonObject();
        });
        server.user("gsmDevice/deleteGsmWhitelist", r -> {
            JsonObject entry = r.store.byId("gsmWhitelists", r.num("gsmWhitelistId"));
            if (entry == null) {
                throw new CloudServer.Failure(1, "no such phone number");
            }
            device(r, entry.get("deviceId").getAsLong());
            r.store.remove("gsmWhitelists", entry);
            return new JsonObject();
        });
    }

    /** The device named by the body's key, if the user may use it. */
    static JsonObject device(CloudServer.Request r, String idKey) throws CloudServer.Failure {
        return device(r, r.num(idKey));
    }

    static JsonObject device(CloudServer.Request r, long id) throws CloudServer.Failure {
        for (JsonObject device : r.store.devicesOf(r.userId())) {
            if (device.get("id").getAsLong() == id) {
                return device;
            }
        }
        throw new CloudServer.Failure(1, "no such device");
    }

    /** Key names and codes of each type. */
    static String[] defaultKeys(String type) {
        switch (type) {
            case "WIFI_ONE_LCP":
                return new String[]{"1_on", "0201", "1_off", "0202"};
            case "WIFI_TWO_LCP":
                return new String[]{"1_on", "0101", "1_off", "0102", "2_on", "0301", "2_off", "0302"};
            case "WIFI_THREE_LCP":
                return new String[]{"1_on", "0101", "1_off", "0102", "2_on", "0201", "2_off", "0202", "3_on", "0301", "3_off", "0302"};
            case "WIFI_CONTROL":
                return new String[]{"on", "0101", "off", "0202"};
            case "WIFI_REMOTE_CONTROL":
                return new String[]{"Key 1", "0101", "Key 2", "0201", "Key 3", "0301", "Key 4", "0401"};
            case "GSM_CONTROL":
                return new String[]{"on", "0101", "off", "0102", "latch", "0103", "dot", "0104"};
            default:
                return new String[]{"on", "0101", "off", "0102", "lock", "0103", "unlock", "0104"};
        }
    }

    static JsonArray keys(JsonObject device) {
        if (!device.has("keys")) {
            JsonArray keys = new JsonArray();
            String[] names = defaultKeys(device.get("deviceType").getAsString());
            String power = device.has("switchs") && device.get("switchs").getAsInt() == 1 ? "on" : "off";
            for (int i = 0; i < names.length; i += 2) {
                JsonObject key = new JsonObject();
                key.addProperty("name", names[i]);
                key.addProperty("key", names[i + 1]);
                key.addProperty("status", "dot".equals(names[i]) || power.equals(names[i]) || "unlock".equals(names[i]) ? 1 : 0);
                keys.add(key);
            }
            device.add("keys", keys);
        }
        return device.getAsJsonArray("keys");
    }

    static JsonObject findKey(JsonObject device, String code) {
        for (JsonElement e : keys(device)) {
            if (e.getAsJsonObject().get("key").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String counterpart(String name) {
        String[][] pairs = {{"on", "off"}, {"lock", "unlock"}, {"dot", "latch"}};
        for (String[] pair : pairs) {
            if (name.endsWith(pair[0]) && !name.endsWith(pair[1])) {
                return name.substring(0, name.length() - pair[0].length()) + pair[1];
            }
            if (name.endsWith(pair[1])) {
                return name.substring(0, name.length() - pair[1].length()) + pair[0];
            }
        }
        return null;
    }

    static JsonArray icons(JsonObject device) {
        if (!device.has("icons")) {
            String type = device.get("deviceType").getAsString();
            int routes = type.startsWith("WIFI_TWO") ? 2 : type.startsWith("WIFI_THREE") ? 3 : 1;
            JsonArray icons = new JsonArray();
            for (int i = 1; i <= routes; i++) {
                JsonObject icon = new JsonObject();
                icon.addProperty("route", "0" + i);
                icon.addProperty("icon", (type.endsWith("_LCP") ? "LIGHT_SWITCH" : type) + "_1");
                icons.add(icon);
            }
            device.add("icons", icons);
        }
        return device.getAsJsonArray("icons");
    }

    static JsonObject remind(JsonObject device) {
        if (!device.has("remind")) {
            JsonObject remind = new JsonObject();
            JsonObject time = new JsonObject();
            time.addProperty("minute", "0");
            remind.add("timingTime", time);
            remind.addProperty("enableAlarm", "02");
            device.add("remind", remind);
        }
        return device.getAsJsonObject("remind");
    }

    /** The device as the app reads it (WifiDevice or GsmDevice), seen by the asking user. */
    static JsonObject view(CloudServer.Request r, JsonObject device, String p) {
        JsonObject v = new JsonObject();
        v.add("id", device.get("id"));
        v.add("alias", device.get("alias"));
        v.add(p.equals("wifi") ? "wifiDeviceType" : "type", device.get("deviceType"));
        v.add("model", device.has("model") ? device.get("model") : device.get("deviceType"));
        v.addProperty("primaryUser", device.get("primaryUserId").getAsLong() == r.userId() ? 1 : 0);
        v.add("status", device.get("status"));
        v.add(p + "DeviceKeys", keys(device));
        JsonObject codes = new JsonObject();
        for (JsonElement e : keys(device)) {
            codes.add(e.getAsJsonObject().get("name").getAsString(), e.getAsJsonObject().get("key"));
        }
        v.add("mapKeyCode", codes);
        v.add(p + "DeviceIcons", icons(device));
        v.add(p + "CountDownTasks", CloudServer.GSON.toJsonTree(tasks(r.store, device, "COUNTDOWN")));
        v.addProperty("delayTaskCount", tasks(r.store, device, "DELAY").size());
        v.addProperty("timingTaskCount", tasks(r.store, device, "TIMING").size());
        v.addProperty("isPush", device.has("isPush") ? device.get("isPush").getAsInt() : 0);
        v.add("remind", remind(device));
        v.add("deviceNo", device.get("mac"));
        v.add("gsmNumber", device.get("gsmNumber"));
        v.add("relaySettings", device.has("relaySettings") ? device.get("relaySettings") : new JsonArray());
        return v;
    }

    static JsonObject sendCode(CloudServer.Request r, JsonObject device) throws CloudServer.Failure {
        JsonObject key = findKey(device, r.str("keyCode"));
        JsonObject reply = new JsonObject();
        if (key == null || device.get("status").getAsInt() == 0) {
            reply.addProperty("result", key == null ? "0002" : "0001");
            return reply;
        }
        String name = key.get("name").getAsString();
        key.addProperty("status", 1);
        for (JsonElement e : keys(device)) {
            if (e.getAsJsonObject().get("name").getAsString().equals(counterpart(name))) {
                e.getAsJsonObject().addProperty("status", 0);
            }
        }
        if (name.equals("on") || name.equals("off")) {
            device.addProperty("switchs", name.equals("on") ? 1 : 0);
        }
        JsonObject log = new JsonObject();
        log.add("deviceId", device.get("id"));
        log.addProperty("operatingTime", System.currentTimeMillis());
        log.addProperty("action", r.str("desc") == null ? name : r.str("desc") + " " + name);
        log.add("operator", r.user.get("name"));
        r.store.insert("wifiOperates", log);
        reply.addProperty("result", "0000");
        return reply;
    }

    static JsonObject delete(CloudServer.Request r, JsonObject device) {
        if (device.get("primaryUserId").getAsLong() == r.userId()) {
            r.store.remove("devices", device);
            for (JsonObject task : r.store.where("wifiTasks", "deviceId", device.get("id").getAsLong())) {
                r.store.remove("wifiTasks", task);
            }
        } else {
            JsonArray users = device.getAsJsonArray("userIds");
            for (int i = users.size() - 1; i >= 0; i--) {
                if (users.get(i).getAsLong() == r.userId()) {
                    users.remove(i);
                }
            }
        }
        return new JsonObject();
    }

    static JsonObject setIcons(CloudServer.Request r, JsonObject device) {
        for (JsonElement e : r.body.getAsJsonArray("icons")) {
            for (JsonElement icon : icons(device)) {
                if (icon.getAsJsonObject().get("route").equals(e.getAsJsonObject().get("route"))) {
                    icon.getAsJsonObject().add("icon", e.getAsJsonObject().get("icon"));
                }
            }
        }
        return new JsonObject();
    }

    static JsonObject task(CloudServer.Request r, String p) throws CloudServer.Failure {
        JsonObject task = r.store.byId("wifiTasks", r.num(p + "DeviceTaskId"));
        if (task == null) {
            throw new CloudServer.Failure(1, "no such task");
        }
        device(r, task.get("deviceId").getAsLong());
        return task;
    }

    /**
     * Adds (new row) or changes a task from a SetWifiDeviceTaskReq / SetGsmDeviceTaskReq. A
     * countdown replaces the device's running one and ends at now + the given hours and minutes.
     */
    static JsonObject saveTask(CloudServer.Request r, JsonObject device, JsonObject task) throws CloudServer.Failure {
        String type = r.str("taskType");
        JsonObject time = r.body.getAsJsonObject("timingTime");
        String code = r.str("keyCode");
        JsonObject key = code == null ? null : findKey(device, code);
        if (code != null && key == null) {
            throw new CloudServer.Failure(1, "unknown key " + code);
        }
        task.add("deviceId", device.get("id"));
        task.addProperty("taskType", type);
        task.add("timingTime", time);
        task.add("repeatType", r.body.get("repeatType"));
        task.add("route", r.body.get("route"));
        task.addProperty("keyCode", code);
        task.addProperty("action", key == null ? null : key.get("name").getAsString());
        task.add("endTime", time);
        if ("COUNTDOWN".equals(type)) {
            for (JsonObject old : tasks(r.store, device, type)) {
                r.store.remove("wifiTasks", r.store.byId("wifiTasks", old.get("id").getAsLong()));
            }
            Calendar end = Calendar.getInstance();
            end.add(Calendar.HOUR_OF_DAY, Integer.parseInt(time.get("hour").getAsString()));
            end.add(Calendar.MINUTE, Integer.parseInt(time.get("minute").getAsString()));
            JsonObject endTime = new JsonObject();
            endTime.addProperty("hour", String.format("%02d", end.get(Calendar.HOUR_OF_DAY)));
            endTime.addProperty("minute", String.format("%02d", end.get(Calendar.MINUTE)));
            task.add("endTime", endTime);
        }
        if (!task.has("id")) {
            r.store.insert("wifiTasks", task);
        }
        return new JsonObject();
    }

    static List<JsonObject> tasks(Store store, JsonObject device, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject task : store.where("wifiTasks", "deviceId", device.get("id").getAsLong())) {
            if (type == null || type.equals(Store.str(task, "taskType"))) {
                list.add(task);
            }
        }
        return list;
    }

    static JsonObject setRemind(CloudServer.Request r, JsonObject device) {
        JsonObject remind = remind(device);
        remind.add("timingTime", r.body.get("timingTime"));
        remind.add("enableAlarm", r.body.get("enableAlarm"));
        remind.add("keyCode", r.body.get("keyCode"));
        if (r.body.has("smsPush")) {
            boolean push = "01".equals(r.str("smsPush"));
            for (JsonObject entry : r.store.where("gsmWhitelists", "deviceId", device.get("id").getAsLong())) {
                entry.addProperty("isSmsPush", push && entry.get("id").getAsLong() == r.num("gsmWhitelistId") ? 1 : 0);
            }
        }
        return new JsonObject();
    }

    static JsonObject operates(CloudServer.Request r, JsonObject device, String p) {
        List<JsonObject> logs = r.store.where("wifiOperates", "deviceId", device.get("id").getAsLong());
        logs.sort((a, b) -> Long.compare(b.get("operatingTime").getAsLong(), a.get("operatingTime").getAsLong()));
        return CloudServer.ok(p + "DeviceOperates", logs);
    }

    /** Start of the day (field DAY_OF_MONTH) or month (field MONTH) of a time. */
    static long start(long time, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        if (field == Calendar.MONTH) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The device's metered energy summed per day or month, newest first for months. */
    static Map<Long, Double> sums(CloudServer.Request r, long device, int field, Long month) {
        Map<Long, Double> sums = new TreeMap<>();
        for (JsonObject e : r.store.where("wifiElectric", "deviceId", device)) {
            long time = e.get("time").getAsLong();
            if (month == null || start(time, Calendar.MONTH) == start(month, Calendar.MONTH)) {
                sums.merge(start(time, field), e.get("quantity").getAsDouble(), Double::sum);
            }
        }
        return sums;
    }

    static JsonArray rows(Map<Long, Double> sums) {
        JsonArray rows = new JsonArray();
        for (Map.Entry<Long, Double> e : sums.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("time", e.getKey());
            row.addProperty("totalQuantity", String.format(java.util.Locale.ROOT, "%.2f", e.getValue()));
            rows.add(row);
        }
        return rows;
    }

    static JsonObject electric(CloudServer.Request r) throws CloudServer.Failure {
        JsonObject device = device(r, "wifiDeviceId");
        long id = device.get("id").getAsLong();
        double total = 0;
        for (double v : sums(r, id, Calendar.MONTH, null).values()) {
            total += v;
        }
        Double today = sums(r, id, Calendar.DAY_OF_MONTH, null).get(start(System.currentTimeMillis(), Calendar.DAY_OF_MONTH));
        JsonObject reply = CloudServer.ok("quantities", rows(((TreeMap<Long, Double>) sums(r, id, Calendar.MONTH, null)).descendingMap()));
        reply.addProperty("power", device.has("power") ? device.get("power").getAsString() : "0");
        reply.addProperty("todayQuantity", String.format(java.util.Locale.ROOT, "%.2f", today == null ? 0 : today));
        reply.addProperty("totalQuantity", String.format(java.util.Locale.ROOT, "%.2f", total));
        return reply;
    }

    static JsonObject monthElectric(CloudServer.Request r) throws CloudServer.Failure {
        JsonObject device = device(r, "wifiDeviceId");
        return CloudServer.ok("quantities", rows(sums(r, device.get("id").getAsLong(), Calendar.DAY_OF_MONTH, r.num("time"))));
    }
}
