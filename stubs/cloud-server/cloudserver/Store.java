package cloudserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's state: named tables of JSON objects ("users", "devices", ...), each
 * object with a numeric "id" (users: "userId"), loaded from a seed file.
 */
public class Store {
    private final JsonObject state;

    public Store(JsonObject state) {
        this.state = state;
    }

    public static Store load(String path) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** A table, made empty on first use. */
    public JsonArray table(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    /** A value of the server itself, such as the app's latest version. */
    public JsonObject settings(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonObject());
        }
        return state.getAsJsonObject(name);
    }

    public long nextId() {
        long id = state.has("nextId") ? state.get("nextId").getAsLong() : 1000;
        state.addProperty("nextId", id + 1);
        return id;
    }

    /** Adds a row with a new id. */
    public JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", nextId());
        table(table).add(row);
        return row;
    }

    public JsonObject find(String table, String key, long value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsLong() == value) {
                return row;
            }
        }
        return null;
    }

    public JsonObject byId(String table, long id) {
        return find(table, "id", id);
    }

    public List<JsonObject> where(String table, String key, long value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsLong() == value) {
                rows.add(row);
            }
        }
        return rows;
    }

    public boolean remove(String table, JsonObject row) {
        return table(table).remove(row);
    }

    public JsonObject userByAccount(String account) {
        for (JsonElement e : table("users")) {
            JsonObject user = e.getAsJsonObject();
            if (account != null && (account.equals(str(user, "phone")) || account.equals(str(user, "email")))) {
                return user;
            }
        }
        return null;
    }

    public JsonObject userByToken(String userId, String token) {
        if (userId == null || token == null) {
            return null;
        }
        JsonObject user = find("users", "userId", Long.parseLong(userId));
        return user != null && token.equals(str(user, "token")) ? user : null;
    }

    /** The devices that a user owns or that were shared with the user. */
    public List<JsonObject> devicesOf(long userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table("devices")) {
            JsonObject device = e.getAsJsonObject();
            for (JsonElement u : device.getAsJsonArray("userIds")) {
                if (u.getAsLong() == userId) {
                    rows.add(device);
                }
            }
        }
        return rows;
    }

    public static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
