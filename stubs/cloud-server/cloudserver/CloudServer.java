package cloudserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's cloud server, which commands the users' devices and can't be had here.
 * A small HTTP server on 127.0.0.1 that keeps in memory what the app sends (users, devices, ...),
 * starting from a seed file, and answers each path the app calls with returnCode 0 and the keys
 * that the app reads, or with the failure codes that the app handles (100: the token is not
 * known). Each area's paths are registered by its *Routes class.
 *
 * Run: java -cp ... cloudserver.CloudServer [port] [seed.json]; the README's start command does.
 */
public class CloudServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** What a route answers: a reply object; its returnCode is 0 unless the route sets another. */
    public interface Route {
        JsonObject handle(Request request) throws Failure;
    }

    /** A reply other than returnCode 0. */
    public static class Failure extends Exception {
        final int returnCode;

        public Failure(int returnCode, String returnMsg) {
            super(returnMsg);
            this.returnCode = returnCode;
        }
    }

    /** A request: its JSON body and, for paths behind the login, the user that sent it. */
    public static class Request {
        public final JsonObject body;
        public final JsonObject user;
        public final Store store;

        Request(JsonObject body, JsonObject user, Store store) {
            this.body = body;
            this.user = user;
            this.store = store;
        }

        public long userId() {
            return user.get("userId").getAsLong();
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public long num(String key) {
            return body.get(key).getAsLong();
        }
    }

    private final Map<String, Route> openRoutes = new HashMap<>();
    private final Map<String, Route> userRoutes = new HashMap<>();
    private Store store;
    private HttpServer server;

    public CloudServer(Store store) {
        this.store = store;
        AccountRoutes.register(this);
        DeviceRoutes.register(this);
        // Account, settings and sharing
        // Adding devices
        AddRoutes.register(this);
        // Wi-Fi devices and GSM relays
        WifiRoutes.register(this);
        // RF gateways and devices
        RfRoutes.register(this);
        // Infrared remotes
        IrRoutes.register(this);
        // Bluetooth devices, smart locks and NB-IoT locks
        BleRoutes.register(this);
        NbRoutes.register(this);
        // LoRa alarm hosts
        LoraRoutes.register(this);
        // Scenes and groups
        SceneRoutes.register(this);
        GroupRoutes.register(this);
        // Cameras
        CameraRoutes.register(this);
    }

    /** A path that needs no login. */
    public void open(String path, Route route) {
        openRoutes.put(path, route);
    }

    /** A path behind the login: the userId and token headers must name a logged-in user. */
    public void user(String path, Route route) {
        userRoutes.put(path, route);
    }

    public Store getStore() {
        return store;
    }

    /** Starts over from another state (tests start each case from the seed). */
    public synchronized void setStore(Store store) {
        this.store = store;
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        JsonObject reply;
        synchronized (this) {
            reply = answer(path, exchange);
        }
        System.out.println("[cloud] " + path + " -> " + reply);
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject answer(String path, HttpExchange exchange) throws IOException {
        JsonObject body;
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            System.out.println("[cloud] " + path + " <- " + text);
            body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
        try {
            JsonObject reply;
            if (openRoutes.containsKey(path)) {
                reply = openRoutes.get(path).handle(new Request(body, null, store));
            } else if (userRoutes.containsKey(path)) {
                JsonObject user = store.userByToken(exchange.getRequestHeaders().getFirst("userId"),
                        exchange.getRequestHeaders().getFirst("token"));
                if (user == null) {
                    throw new Failure(100, "login expired");
                }
                reply = userRoutes.get(path).handle(new Request(body, user, store));
            } else {
                return null;
            }
            if (!reply.has("returnCode")) {
                reply.addProperty("returnCode", 0);
                reply.addProperty("returnMsg", "ok");
            }
            return reply;
        } catch (Failure f) {
            JsonObject reply = new JsonObject();
            reply.addProperty("returnCode", f.returnCode);
            reply.addProperty("returnMsg", f.getMessage());
            return reply;
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject reply = new JsonObject();
            reply.addProperty("returnCode", 1);
            reply.addProperty("returnMsg", "bad request: " + e);
            return reply;
        }
    }

    /** A reply of returnCode 0 with one key. */
    public static JsonObject ok(String key, Object value) {
        JsonObject reply = new JsonObject();
        reply.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return reply;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        String seed = args.length > 1 ? args[1] : "stubs/cloud-server/seed.json";
        new CloudServer(Store.load(seed)).start(port);
        System.out.println("[cloud] listening on 127.0.0.1:" + port);
    }
}
