package cloudserver;

import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

/**
 * The stand-in server's account paths: the app's version, login, logout, the user's info and
 * nickname, and the reset of a forgotten password.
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
        server.open("clientUser/getVerifyCode", AccountRoutes::getVerifyCode);
        server.open("clientUser/checkVerifyCode", AccountRoutes::checkVerifyCode);
        server.open("clientUser/resetPassword", AccountRoutes::resetPassword);
        server.user("clientUser/updateNickName", request -> {
            request.user.addProperty("name", request.str("name"));
            return CloudServer.ok("user", publicUser(request.user));
        });
    }

    /** The user that a forgot-password request names by "phone" or "email". */
    private static JsonObject accountUser(CloudServer.Request request) throws CloudServer.Failure {
        JsonObject user = request.store.userByAccount(request.body.has("email") ? request.str("email") : request.str("phone"));
        if (user == null) {
            throw new CloudServer.Failure(3, "account does not exist");
        }
        return user;
    }

    /** Makes a code for the account, kept in table "verifyCodes"; the server's log shows it (no SMS or mail here). */
    private static JsonObject getVerifyCode(CloudServer.Request request) throws CloudServer.Failure {
        JsonObject user = accountUser(request);
        String code = String.format("%06d", new Random().nextInt(1000000));
        JsonObject row = new JsonObject();
        row.addProperty("userId", user.get("userId").getAsLong());
        row.addProperty("codeType", request.str("codeType"));
        row.addProperty("code", code);
        request.store.where("verifyCodes", "userId", user.get("userId").getAsLong())
                .forEach(old -> request.store.remove("verifyCodes", old));
        request.store.insert("verifyCodes", row);
        System.out.println("[cloud] verify code for " + Store.str(user, "userId") + ": " + code);
        return new JsonObject();
    }

    /** A right code gives a one-time resetPwdCode for resetPassword. */
    private static JsonObject checkVerifyCode(CloudServer.Request request) throws CloudServer.Failure {
        JsonObject user = accountUser(request);
        JsonObject row = request.store.find("verifyCodes", "userId", user.get("userId").getAsLong());
        if (row == null || !java.util.Objects.equals(Store.str(row, "code"), request.str("verifyCode"))
                || !Store.str(row, "codeType").equals(request.str("codeType"))) {
            throw new CloudServer.Failure(4, "wrong verification code");
        }
        String resetPwdCode = UUID.randomUUID().toString();
        row.addProperty("resetPwdCode", resetPwdCode);
        JsonObject reply = new JsonObject();
        reply.addProperty("resetPwdCode", resetPwdCode);
        return reply;
    }

    private static JsonObject resetPassword(CloudServer.Request request) throws CloudServer.Failure {
        JsonObject user = accountUser(request);
        JsonObject row = request.store.find("verifyCodes", "userId", user.get("userId").getAsLong());
        if (row == null || !java.util.Objects.equals(request.str("resetPwdCode"), Store.str(row, "resetPwdCode"))) {
            throw new CloudServer.Failure(4, "wrong verification code");
        }
        request.store.remove("verifyCodes", row);
        user.addProperty("password", request.str("newPassword"));
        user.remove("token");
        return new JsonObject();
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
