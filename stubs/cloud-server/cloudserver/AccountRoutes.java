package cloudserver;

import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * The stand-in server's account paths: the app's version, login, logout and the user's info.
 */
public class AccountRoutes {

    static void register(CloudServer server) {
        server.open("app/getLastestAppVersion", request -> request.store.settings("appVersion").deepCopy());
        server.open("clientUser/login", AccountRoutes::login);
        server.user("clientUser/logout", request -> {
            request.user.remove("token");
            return new JsonObject();
        });
        server.user("clientUser/getClientUserInfo", request -> {
            JsonObject reply = CloudServer.ok("user", publicUser(request.user));
            reply.add("cameraUserInfos", request.user.has("cameraUserInfos")
                    ? request.user.get("cameraUserInfos") : new com.google.gson.JsonArray());
            return reply;
        });
    }

    private static JsonObject login(CloudServer.Request request) throws CloudServer.Failure {
        String account = request.body.has("email") ? request.str("email") : request.str("phone");
        JsonObject user = request.store.userByAccount(account);
        if (user == null) {
            throw new CloudServer.Failure(3, "account does not exist");
        }
        if (!Store.str(user, "password").equals(request.str("password"))) {
            throw new CloudServer.Failure(2, "wrong password");
        }
        String token = UUID.randomUUID().toString();
        user.addProperty("token", token);
        JsonObject reply = CloudServer.ok("user", publicUser(user));
        reply.addProperty("userId", user.get("userId").getAsLong());
        reply.addProperty("token", token);
        return reply;
    }

    /** What the app may see of a user: no password, no token. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("token");
        copy.remove("cameraUserInfos");
        return copy;
    }
}
