/*
 * Turns each screen's server action into one asynchronous JSON POST and reports the outcome as a
 * message to the caller's Handler. Most public methods pass key/value pairs to post, which builds
 * the body around a saasCode and hands it to requestPostBodyByJson. Task methods pass JSON the
 * caller already built straight to requestPostBodyByJson. That method adds the userId and token
 * headers, queues the call on one shared OkHttpClient, and sorts the reply by HTTP status and
 * returnCode. toJson, rfKeysJson and Gson turn lists and entities into JSON values before they go
 * into a body.
 */
package com.sylator.xhouse.common.utils;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.sylator.xhouse.R;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.common.Constant;
import com.sylator.xhouse.entity.TimingVo;
import com.sylator.xhouse.entity.WifiDeviceIconVo;
import com.sylator.xhouse.entity.WifiDeviceKeyVo;
import com.google.gson.Gson;

import com.google.gson.Gson;
import com.sylator.xhouse.entity.RfDeviceKeyVo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Calls to the cloud server. Every call posts a JSON body to Common.currentHttpIP + path, with
 * the user's id and token as headers, and answers through the caller's Handler: okWhat with the
 * reply's text when its returnCode is 0, what 100 when the login has expired, failWhat with a
 * message otherwise.
 */
public class OkHttpUtils {
    /**
     * Marks the body as JSON. With this charset, OkHttp encodes the body string as UTF-8, so names
     * and aliases in any script reach the server unchanged.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Every request in this class shares this one client, so they use the same connection pool and
     * dispatcher. A connect, read or write that stalls for 30 seconds fails the call, and the
     * failure arrives in onFailure.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Outcomes differ only in the message's what. A caller that passes the same value for okWhat
     * and failWhat, or uses 100 for either, cannot tell the cases apart. jsonBody is sent exactly
     * as given.
     */
    public static void requestPostBodyByJson(Long userId, String token, final Handler handler, Context context,
                                             String path, final int okWhat, final int failWhat, String jsonBody, final String tag) {
        // The callbacks keep only the application context, so a screen that closes before the
        // reply comes is not held in memory by a pending call.
        final Context appContext = context.getApplicationContext();
        // Common.currentHttpIP is read again on each call, so a new value applies to every request
        // made after it changes.
        Request.Builder builder = Common.getRequest().url(Common.getHttpUrl(Common.currentHttpIP, path))
                .post(RequestBody.create(JSON, jsonBody));
        // A null userId or token leaves that header out entirely. login and getLastestAppVersion
        // pass both as null, so those requests carry neither header.
        if (userId != null) {
            builder.addHeader("userId", String.valueOf(userId));
        }
        if (token != null) {
            builder.addHeader("token", token);
        }
        // Only the path is logged, never the body, so the passwords in login and lock requests do
        // not show up in this log line.
        Log.d(tag, path);
        // enqueue returns at once. Later, OkHttp runs exactly one of onFailure or onResponse on
        // one of its worker threads, not on the caller's thread.
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Covers failures that happen before any HTTP response: no network, an unknown
                // host, a refused connection, a cancelled call, or a timeout from the client
                // settings above.
                Utils.sendHandlerMsg(handler, appContext.getString(R.string.service_connect_error), failWhat);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                // The body is read in full first because a response body can be consumed only
                // once. A connection that drops partway through the body ends here with the
                // connection-error text.
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    Utils.sendHandlerMsg(handler, appContext.getString(R.string.service_connect_error), failWhat);
                    return;
                }
                Log.d(tag, "HTTP " + response.code());
                // Any status other than 200, such as 404 or 500, counts as a connection error. The
                // body is not parsed, even if it holds JSON.
                if (response.code() != 200) {
                    Utils.sendHandlerMsg(handler, appContext.getString(R.string.service_connect_error), failWhat);
                    return;
                }
                try {
                    JSONObject reply = new JSONObject(body);
                    // getInt throws when returnCode is missing or not a number, for example on the
                    // reply {"ok":true}. Like a body that is not JSON at all, this goes to the
                    // catch below.
                    int returnCode = reply.getInt("returnCode");
                    if (returnCode == Constant.CODE_OK) {
                        // The raw reply text is passed on, not the parsed object, so the keys each
                        // method's comment names must be read back out of that text.
                        Utils.sendHandlerMsg(handler, body, okWhat);
                    } else if (returnCode == Constant.CODE_LOGIN_EXPIRED) {
                        // An expired login always goes out as what 100, whatever okWhat and
                        // failWhat the caller passed. Its text is the message Constant picks for
                        // that returnCode.
                        Utils.sendHandlerMsg(handler, Constant.toastErrorByServiceCode(appContext, returnCode), 100);
                    } else {
                        // optString gives an empty string when returnMsg is missing. In that case
                        // the local text for the returnCode is used, so the server's own message
                        // wins whenever it sends one.
                        String msg = reply.optString("returnMsg");
                        Utils.sendHandlerMsg(handler, msg.isEmpty() ? Constant.toastErrorByServiceCode(appContext, returnCode) : msg, failWhat);
                    }
                } catch (Exception e) {
                    // Every failure in this block, including any thrown while the messages above
                    // are built or sent, ends as a single failWhat message with the
                    // json_parse_error text.
                    Utils.sendHandlerMsg(handler, appContext.getString(R.string.json_parse_error), failWhat);
                }
            }
        });
    }

    /** Posts the body built from key/value pairs; the caller's user id and token go as headers. */
    private static void post(Context context, Long userId, String token, String path, Handler handler,
                             int okWhat, int failWhat, String tag, Object... keyValues) {
        // The body is built on the caller's thread, before anything is queued, so a failure here
        // is reported before this method returns.
        JSONObject body = new JSONObject();
        try {
            // saasCode is put first. A pair that also names saasCode would overwrite it, because a
            // later put on the same key replaces the earlier value.
            body.put("saasCode", "JUJIANG");
            // keyValues alternate key and value. For example, ("userId", 7L, "groupId", null)
            // becomes userId 7 and groupId null. An odd count makes keyValues[i + 1] run past the
            // end, and a non-String key fails the cast; both end in the catch below.
            for (int i = 0; i < keyValues.length; i += 2) {
                // A null value is stored as JSONObject.NULL because put with a plain null removes
                // the key. This way the key is still sent, as an explicit JSON null, for example
                // "sceneId": null when saveScene adds a new scene.
                body.put((String) keyValues[i], keyValues[i + 1] == null ? JSONObject.NULL : keyValues[i + 1]);
            }
        } catch (Exception e) {
            // Also reached for a NaN or infinite number, which JSONObject refuses to store. The
            // message uses the caller's context and goes out with the same json_parse_error text
            // that a bad reply gets.
            Utils.sendHandlerMsg(handler, context.getString(R.string.json_parse_error), failWhat);
            return;
        }
        // Hands on the finished body string and the caller's header values. From this point the
        // call is asynchronous.
        requestPostBodyByJson(userId, token, handler, context, path, okWhat, failWhat, body.toString(), tag);
    }

    /**
     * No headers are sent, so this needs no login. The body carries only the installed versionName
     * and the fixed platform value "android".
     */
    public static void getLastestAppVersion(Context context, Handler handler, String versionName, int okWhat, int failWhat, String tag) {
        post(context, null, null, "app/getLastestAppVersion", handler, okWhat, failWhat, tag,
                "versionName", versionName, "platform", "android");
    }

    /**
     * The key name for the account comes from RegExpValidatorUtils.getAccountType, so the same
     * account text is sent under whichever key that returns for it. The password goes into the
     * body as typed.
     */
    public static void login(Context context, String account, String password, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, null, null, "clientUser/login", handler, okWhat, failWhat, tag,
                RegExpValidatorUtils.getAccountType(account), account, "password", password);
    }

    public static void logout(Context context, Long userId, String token, Handler handler, int okWhat, int failWhat, String tag) {
        // userId is sent twice: once in the header and once in the body.
        post(context, userId, token, "clientUser/logout", handler, okWhat, failWhat, tag, "userId", userId);
    }

    /** The users a device is shared with (reply key deviceUsers). */
    public static void queryDeviceUserList(Context context, Long userId, String token, Long deviceId, String deviceType,
                                           Handler handler, int okWhat, int failWhat, String tag) {
        // deviceType goes along with deviceId, so the same numeric id can be told apart across
        // device kinds. The same three keys recur in the upgrade calls below.
        post(context, userId, token, "host/queryDeviceUserList", handler, okWhat, failWhat, tag,
                "userId", userId, "deviceId", deviceId, "deviceType", deviceType);
    }

    /** Takes a device away from one of the users it is shared with. */
    public static void deleteUserDevice(Context context, Long userId, String token, Long subUserId, Long deviceId, String deviceType,
                                        Handler handler, int okWhat, int failWhat, String tag) {
        // userId is the acting user, sent in the header and the body. subUserId is the user whose
        // access to the device is removed.
        post(context, userId, token, "host/deleteUserDevice", handler, okWhat, failWhat, tag,
                "userId", userId, "subUserId", subUserId, "deviceId", deviceId, "deviceType", deviceType);
    }

    /** The device's firmware: reply key upgradeVersionInfo (currentVersion, latestVersion, description). */
    public static void getDeviceUpgradeInfo(Context context, Long userId, String token, Long deviceId, String deviceType,
                                            Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/getDeviceUpgradeInfo", handler, okWhat, failWhat, tag,
                "userId", userId, "deviceId", deviceId, "deviceType", deviceType);
    }

    public static void upgradeDevice(Context context, Long userId, String token, Long deviceId, String deviceType,
                                     Handler handler, int okWhat, int failWhat, String tag) {
        // Sends the same userId, deviceId and deviceType keys as getDeviceUpgradeInfo, only to the
        // upgrade path. The reply to this post is the whole result this method gives.
        post(context, userId, token, "host/upgradeDevice", handler, okWhat, failWhat, tag,
                "userId", userId, "deviceId", deviceId, "deviceType", deviceType);
    }

    public static void queryUserDevices(Context context, Long userId, String token, Handler handler, int okWhat, int failWhat, String tag) {
        // The whole device list comes back as one reply text. Only userId is sent; nothing filters
        // or pages the list on this side.
        post(context, userId, token, "host/queryUserDevices", handler, okWhat, failWhat, tag, "userId", userId);
    }

    // Scenes and groups

    public static void queryScenes(Context context, Long userId, String token, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "scene/queryScenes", handler, okWhat, failWhat, tag, "userId", userId);
    }

    public static void getSceneInfo(Context context, long userId, String token, Long sceneId, Handler handler, int okWhat, int failWhat, String tag) {
        // In the scene and group methods userId is a primitive long. It is boxed when passed to
        // post, so it is never null and the userId header is always sent.
        post(context, userId, token, "scene/getSceneInfo", handler, okWhat, failWhat, tag, "userId", userId, "sceneId", sceneId);
    }

    public static void activeSceneControl(Context context, long userId, String token, Long sceneId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "scene/activeSceneControl", handler, okWhat, failWhat, tag, "userId", userId, "sceneId", sceneId);
    }

    public static void enableOrDisableScene(Context context, Long userId, String token, Long sceneId, Handler handler, int okWhat, int failWhat, String tag) {
        // activeSceneControl and enableOrDisableScene send the same userId and sceneId keys; only
        // the path decides what the server does with the scene.
        post(context, userId, token, "scene/enableOrDisableScene", handler, okWhat, failWhat, tag, "userId", userId, "sceneId", sceneId);
    }

    public static void querySceneShareUsers(Context context, long userId, String token, Long sceneId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "scene/querySceneShareUsers", handler, okWhat, failWhat, tag, "userId", userId, "sceneId", sceneId);
    }

    public static void shareScene(Context context, long userId, String token, Long sceneId, java.util.List<Long> userIds, Handler handler, int okWhat, int failWhat, String tag) {
        // userIds is wrapped in a JSONArray in list order, so a list holding 12 and 15 is sent as
        // [12,15] under userIds.
        post(context, userId, token, "scene/shareScene", handler, okWhat, failWhat, tag, "userId", userId, "sceneId", sceneId, "userIds", new org.json.JSONArray(userIds));
    }

    /** Adds the scene (sceneId null) or saves the changes of the one with its sceneId. */
    public static void saveScene(Context context, long userId, String token, com.sylator.xhouse.entity.SceneInfo scene, Handler handler, int okWhat, int failWhat, String tag) {
        // One Gson serializes the timing and both device lists. Each string is parsed back into an
        // org.json value so it nests as JSON rather than being sent as a quoted string.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        try {
            // sceneId chooses the path: null posts to scene/addScene with "sceneId": null, and any
            // id posts to scene/modifyScene. All arguments, including the Gson-to-JSON
            // conversions, are evaluated before post runs, so a failed conversion stops the save
            // before any body or request exists.
            post(context, userId, token, scene.getSceneId() == null ? "scene/addScene" : "scene/modifyScene", handler, okWhat, failWhat, tag,
                    "userId", userId, "sceneId", scene.getSceneId(), "name", scene.getName(), "background", scene.getBackground(),
                    "type", scene.getType(), "hostId", scene.getHostId(),
                    "timing", scene.getTiming() == null ? null : new JSONObject(gson.toJson(scene.getTiming())),
                    "sceneDevices", new org.json.JSONArray(gson.toJson(scene.getSceneDevices())),
                    "triggerDevices", new org.json.JSONArray(gson.toJson(scene.getTriggerDevices() == null ? new java.util.ArrayList<>() : scene.getTriggerDevices())));
        } catch (org.json.JSONException e) {
            // Reached when a Gson string cannot be parsed as the expected type. A null
            // sceneDevices list does this, because Gson writes it as null and JSONArray rejects
            // that; triggerDevices is shielded from the same case by the empty-list fallback
            // above.
            Utils.sendHandlerMsg(handler, context.getString(R.string.json_parse_error), failWhat);
        }
    }

    public static void deleteScene(Context context, long userId, String token, Long sceneId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "scene/deleteScene", handler, okWhat, failWhat, tag, "userId", userId, "sceneId", sceneId);
    }

    /** The user's RF gateways ("hosts") and the devices a scene can command under the host given. */
    public static void querySceneDevices(Context context, long userId, String token, Long hostId, Handler handler, int okWhat, int failWhat, String tag) {
        // hostId may be null; it is then sent as "hostId": null, not dropped.
        post(context, userId, token, "scene/querySceneDevices", handler, okWhat, failWhat, tag, "userId", userId, "hostId", hostId);
    }

    public static void queryGroups(Context context, Long userId, String token, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "group/queryGroups", handler, okWhat, failWhat, tag, "userId", userId);
    }

    public static void getGroupInfo(Context context, long userId, String token, Long groupId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "group/getGroupInfo", handler, okWhat, failWhat, tag, "userId", userId, "groupId", groupId);
    }

    /** All devices a group can hold, isAdd 1 for those in the group (groupId null: none). */
    public static void queryGroupDevices(Context context, long userId, String token, Long groupId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "group/queryGroupDevices", handler, okWhat, failWhat, tag, "userId", userId, "groupId", groupId);
    }

    /** Adds the group (groupId null) or saves the changes of the one with groupId. */
    public static void saveGroup(Context context, long userId, String token, Long groupId, String name, String icon, String background,
                                 java.util.List<Long> deviceIds, Handler handler, int okWhat, int failWhat, String tag) {
        // As in saveScene, groupId picks the add or modify path and is sent either way. deviceIds
        // becomes a JSON array in list order, so an empty list sends [].
        post(context, userId, token, groupId == null ? "group/addGroup" : "group/modifyGroup", handler, okWhat, failWhat, tag, "userId", userId,
                "groupId", groupId, "name", name, "icon", icon, "background", background, "deviceIds", new org.json.JSONArray(deviceIds));
    }

    public static void deleteGroup(Context context, long userId, String token, Long groupId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "group/deleteGroup", handler, okWhat, failWhat, tag, "userId", userId, "groupId", groupId);
    }

    public static void sortGroups(Context context, Long userId, String token, java.util.List<Long> groupIds, Handler handler, int okWhat, int failWhat, String tag) {
        // groupIds keeps its list order in the JSON array, so the caller passes the ids in the
        // order wanted, for example [9,4,7].
        post(context, userId, token, "group/sortGroups", handler, okWhat, failWhat, tag, "userId", userId, "groupIds", new org.json.JSONArray(groupIds));
    }

    /** Sends a device of a group the key with keyCode; desc is what the group's screen shows as its last action. */
    public static void sendGroupDeviceCode(Context context, long userId, String token, Long deviceId, Long hostId, String deviceType,
                                           String desc, String keyCode, Handler handler, int okWhat, int failWhat, String tag) {
        // keyCode and desc are passed through as the caller gives them; nothing here checks
        // keyCode against the device's keys.
        post(context, userId, token, "group/sendDeviceCode", handler, okWhat, failWhat, tag, "userId", userId, "deviceId", deviceId,
                "hostId", hostId, "deviceType", deviceType, "desc", desc, "keyCode", keyCode);
    }

    public static void sortUserDevices(Context context, Long userId, String token, java.util.List<Long> deviceIds, Handler handler, int okWhat, int failWhat, String tag) {
        // The same shape as sortGroups, but for the home device list under the host path.
        post(context, userId, token, "host/sortUserDevices", handler, okWhat, failWhat, tag, "userId", userId, "deviceIds", new org.json.JSONArray(deviceIds));
    }

    /** Removes a device from the home list: deleted if the user owns it, else no longer shared with the user. */
    public static void deleteHomeDevice(Context context, Long userId, String token, Long deviceId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/deleteHomeDevice", handler, okWhat, failWhat, tag, "userId", userId, "deviceId", deviceId);
    }

    // Account, settings and sharing

    public static void getClientUserInfo(Context context, Long userId, String token, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "clientUser/getClientUserInfo", handler, okWhat, failWhat, tag, "userId", userId);
    }

    public static void updateNickName(Context context, Long userId, String token, String name, Handler handler, int okWhat, int failWhat, String tag) {
        // The new name goes under the key name. An empty string is sent as it is; no check is made
        // here.
        post(context, userId, token, "clientUser/updateNickName", handler, okWhat, failWhat, tag, "userId", userId, "name", name);
    }

    // Adding devices

    public static void addWifiDevice(Context context, long userId, String token, String deviceType, String bssid, Handler handler, int okWhat, int failWhat, String tag) {
        // bssid goes into the body as given, with no format check or change of case.
        post(context, userId, token, "host/addWifiDevice", handler, okWhat, failWhat, tag, "userId", userId, "deviceType", deviceType, "bssid", bssid);
    }

    public static void addSmartLock(Context context, Long userId, String token, String addType, String lockNo, String qrCode, Handler handler, int okWhat, int failWhat, String tag) {
        // lockNo and qrCode are both always sent. Whichever is null goes as JSON null, and addType
        // is passed through unchanged.
        post(context, userId, token, "host/addSmartLock", handler, okWhat, failWhat, tag, "userId", userId, "addType", addType, "lockNo", lockNo, "qrCode", qrCode);
    }

    public static void addNbDevice(Context context, Long userId, String token, String addType, String deviceNo, String qrCode, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/addNbDevice", handler, okWhat, failWhat, tag, "userId", userId, "addType", addType, "deviceNo", deviceNo, "qrCode", qrCode);
    }

    /**
     * Here token comes before userId in the parameter list, as in most LoRa, Wi-Fi and GSM methods
     * below. The order of keys in the body does not matter to JSON.
     */
    public static void addLoraHost(Context context, String token, Long userId, String deviceNo, String addType, String qrCode, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/addLoraHost", handler, okWhat, failWhat, tag, "userId", userId, "deviceNo", deviceNo, "addType", addType, "qrCode", qrCode);
    }

    public static void addLoraDevice(Context context, String token, Long userId, Long hostId, String deviceNo, String addType, String qrCode, Handler handler, int okWhat, int failWhat, String tag) {
        // Sends the same keys as addLoraHost, plus hostId for the host the device is added under.
        post(context, userId, token, "host/addLoraDevice", handler, okWhat, failWhat, tag, "userId", userId, "hostId", hostId, "deviceNo", deviceNo, "addType", addType, "qrCode", qrCode);
    }

    public static void addRfRemoteControl(Context context, long userId, String token, Long rfHostId, String deviceType, Handler handler, int okWhat, int failWhat, String tag) {
        // Posts to host/addZigBeeDevice, with the gateway sent as rfHostId and deviceType as a
        // string.
        post(context, userId, token, "host/addZigBeeDevice", handler, okWhat, failWhat, tag, "userId", userId, "rfHostId", rfHostId, "deviceType", deviceType);
    }

    public static void getZigBeeDeviceAddStatus(Context context, long userId, String token, Long id, Handler handler, int okWhat, int failWhat, String tag) {
        // getZigBeeDeviceAddStatus and cancelZigBeeDeviceAdded both send only userId and id, so
        // one id value is used both to check an add and to cancel it.
        post(context, userId, token, "host/getZigBeeDeviceAddStatus", handler, okWhat, failWhat, tag, "userId", userId, "id", id);
    }

    public static void addBluetoothControl(Context context, long userId, String token, String random, String alias, String deviceType, String mac, String bleName, int flag, Handler handler, int okWhat, int failWhat, String tag) {
        // flag is a primitive int, so it is always sent as a number. random, alias, mac and
        // bleName go as strings, or as JSON null when null.
        post(context, userId, token, "host/addBluetoothControl", handler, okWhat, failWhat, tag, "userId", userId, "random", random, "alias", alias,
                "deviceType", deviceType, "mac", mac, "bleName", bleName, "flag", flag);
    }

    public static void cancelZigBeeDeviceAdded(Context context, long userId, String token, Long id, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/cancelZigBeeDeviceAdded", handler, okWhat, failWhat, tag, "userId", userId, "id", id);
    }

    // Wi-Fi devices and GSM relays

    /** A list or an entity as the JSON value of a request key (null if it can't be written). */
    private static Object toJson(Object value) {
        try {
            // Gson writes the value as text, and nextValue parses it back into a JSON value. A
            // list of two icons becomes a JSONArray of two objects, an entity becomes a
            // JSONObject, and null becomes JSONObject.NULL. Putting the Gson string itself would
            // send the list as one quoted string.
            return new JSONTokener(new Gson().toJson(value)).nextValue();
        } catch (Exception e) {
            // Any failure is swallowed and null is returned. post then sends the key as JSON null,
            // so the request still goes out, just without that value.
            return null;
        }
    }

    public static void queryWifiDeviceInfo(Context context, String token, Long userId, Long wifiDeviceId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "wifiDevice/queryWifiDeviceInfo", handler, okWhat, failWhat, tag, "userId", userId, "wifiDeviceId", wifiDeviceId);
    }

    public static void sendWifiCode(Context context, String token, Long userId, Long wifiDeviceId, String keyCode, String desc, Handler handler, int okWhat, int failWhat, String tag) {
        // desc travels next to keyCode in the body, as in sendGroupDeviceCode.
        post(context, userId, token, "wifiDevice/sendWifiCode", handler, okWhat, failWhat, tag, "userId", userId, "wifiDeviceId", wifiDeviceId, "keyCode", keyCode, "desc", desc);
    }

    public static void modifyWifiDevice(Context context, String token, Long userId, Long wifiDeviceId, String alias, Handler handler, int okWhat, int failWhat, String tag) {
        // Only the alias is sent; the device's icons and key names have their own calls below.
        post(context, userId, token, "wifiDevice/modifyWifiDevice", handler, okWhat, failWhat, tag, "userId", userId, "wifiDeviceId", wifiDeviceId, "alias", alias);
    }

    public static void deleteWifiDevice(Context context, String token, Long userId, Long wifiDeviceId, Handler handler, int okWhat, int failWhat, String tag) {
        // Deletes by wifiDeviceId alone; no deviceType is sent for Wi-Fi devices.
        post(context, userId, token, "wifiDevice/deleteWifiDevice", handler, okWhat, failWhat, tag, "userId", userId, "wifiDeviceId", wifiDeviceId);
    }

    public static void modifyWiFiDeviceIcon(Context context, String token, Long userId, Long wifiDeviceId, List<WifiDeviceIconVo> icons, Handler handler, int okWhat, int failWhat, String tag) {
        // icons goes through toJson, so each field Gson writes for a WifiDeviceIconVo becomes a
        // key of one object in the array.
        post(context, userId, token, "wifiDevice/modifyWiFiDeviceIcon", handler, okWhat, failWhat, tag, "userId", userId, "wifiDeviceId", wifiDeviceId, "icons", toJson(icons));
    }

    public static void modifyWifiDeviceKeyName(Context context, Long userId, String token, Long wifiDeviceId, List<WifiDeviceKeyVo> keys, Handler handler, int okWhat, int failWhat, String tag) {
        // keys is converted the same way as the icon list, through toJson, so a conversion failure
        // sends "keys": null.
        post(context, userId, token, "wifiDevice/modifyWifiDeviceKeyName", handler, okWhat, failWhat, tag, "userId", userId, "wifiDeviceId", wifiDeviceId, "keys", toJson(keys));
    }

    public static void setWifiDeviceRemind(Context context, String token, Long userId, Long wifiDeviceId, TimingVo timingTime, String enableAlarm, String keyCode, Handler handler, int okWhat, int failWhat, String tag) {
        // timingTime goes through toJson, so a null TimingVo is sent as JSON null. enableAlarm and
        // keyCode are sent as strings.
        post(context, userId, token, "wifiDevice/setWifiDeviceRemind", handler, okWhat, failWhat, tag, "userId", userId, "wifiDeviceId", wifiDeviceId,
                "timingTime", toJson(timingTime), "enableAlarm", enableAlarm, "keyCode", keyCode);
    }

    /** Adds a timer, delay or countdown task; the body is a SetWifiDeviceTaskReq. */
    public static void setWifiDeviceTask(Context context, String token, Long userId, String reqJson, Handler handler, int okWhat, int failWhat, String tag) {
        // The caller's JSON is posted as it is. post is skipped, so no saasCode is added, and the
        // body must already hold userId and every other key the request needs.
        requestPostBodyByJson(userId, token, handler, context, "wifiDevice/setWifiDeviceTask", okWhat, failWhat, reqJson, tag);
    }

    public static void modifyWifiDeviceTimingTask(Context context, String token, Long userId, String reqJson, Handler handler, int okWhat, int failWhat, String tag) {
        // Timing and delay changes post to the same wifiDevice/modifyWifiDeviceTask path; only the
        // JSON the caller builds differs between the two methods.
        requestPostBodyByJson(userId, token, handler, context, "wifiDevice/modifyWifiDeviceTask", okWhat, failWhat, reqJson, tag);
    }

    public static void modifyWifiDeviceDelayTask(Context context, String token, Long userId, String reqJson, Handler handler, int okWhat, int failWhat, String tag) {
        requestPostBodyByJson(userId, token, handler, context, "wifiDevice/modifyWifiDeviceTask", okWhat, failWhat, reqJson, tag);
    }

    /** The device's tasks of one type ("TIMING", "DELAY", "COUNTDOWN"): reply wifiDeviceTasks. */
    public static void queryWifiDeviceTasks(Context context, String token, Long userId, Long wifiDeviceId, String taskType, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "wifiDevice/queryWifiDeviceTasks", handler, okWhat, failWhat, tag, "userId", userId, "wifiDeviceId", wifiDeviceId, "taskType", taskType);
    }

    public static void deleteWifiDeviceTask(Context context, String token, Long userId, Long wifiDeviceTaskId, Handler handler, int okWhat, int failWhat, String tag) {
        // Deletes by task id alone; wifiDeviceTaskId names a task, not a device.
        post(context, userId, token, "wifiDevice/deleteWifiDeviceTask", handler, okWhat, failWhat, tag, "userId", userId, "wifiDeviceTaskId", wifiDeviceTaskId);
    }

    public static void queryWifiDeviceElectric(Context context, String token, Long userId, Long wifiDeviceId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "wifiDevice/queryWifiDeviceElectric", handler, okWhat, failWhat, tag, "userId", userId, "wifiDeviceId", wifiDeviceId);
    }

    public static void queryWifiDeviceMonthElectric(Context context, String token, Long userId, Long wifiDeviceId, Long time, Handler handler, int okWhat, int failWhat, String tag) {
        // time is sent as given; a null time goes as JSON null.
        post(context, userId, token, "wifiDevice/queryWifiDeviceMonthElectric", handler, okWhat, failWhat, tag, "userId", userId, "wifiDeviceId", wifiDeviceId, "time", time);
    }

    public static void queryWifiDeviceOperates(Context context, String token, Long userId, Long wifiDeviceId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "wifiDevice/queryWifiDeviceOperates", handler, okWhat, failWhat, tag, "userId", userId, "wifiDeviceId", wifiDeviceId);
    }

    public static void queryGsmDeviceInfo(Context context, String token, Long userId, Long gsmDeviceId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "gsmDevice/queryGsmDeviceInfo", handler, okWhat, failWhat, tag, "userId", userId, "gsmDeviceId", gsmDeviceId);
    }

    public static void sendGsmCode(Context context, String token, Long userId, Long gsmDeviceId, String keyCode, String desc, Handler handler, int okWhat, int failWhat, String tag) {
        // Mirrors sendWifiCode for GSM relays, with gsmDeviceId in place of wifiDeviceId.
        post(context, userId, token, "gsmDevice/sendGsmCode", handler, okWhat, failWhat, tag, "userId", userId, "gsmDeviceId", gsmDeviceId, "keyCode", keyCode, "desc", desc);
    }

    /**
     * Takes the handler before token and userId, unlike most methods here; the body is built in
     * the same way.
     */
    public static void getGsmKeysStatus(Context context, Handler handler, String token, Long userId, Long gsmDeviceId, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "gsmDevice/getGsmKeysStatus", handler, okWhat, failWhat, tag, "userId", userId, "gsmDeviceId", gsmDeviceId);
    }

    public static void modifyGsmDevice(Context context, String token, Long userId, Long gsmDeviceId, String alias, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "gsmDevice/modifyGsmDevice", handler, okWhat, failWhat, tag, "userId", userId, "gsmDeviceId", gsmDeviceId, "alias", alias);
    }

    public static void deleteGsmDevice(Context context, String token, Long userId, Long gsmDeviceId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "gsmDevice/deleteGsmDevice", handler, okWhat, failWhat, tag, "userId", userId, "gsmDeviceId", gsmDeviceId);
    }

    public static void modifyGsmDeviceIcon(Context context, String token, Long userId, Long gsmDeviceId, List<WifiDeviceIconVo> icons, Handler handler, int okWhat, int failWhat, String tag) {
        // The GSM relay's icons use the same WifiDeviceIconVo type and the same toJson conversion
        // as the Wi-Fi devices.
        post(context, userId, token, "gsmDevice/modifyGsmDeviceIcon", handler, okWhat, failWhat, tag, "userId", userId, "gsmDeviceId", gsmDeviceId, "icons", toJson(icons));
    }

    public static void setGsmPush(Context context, String token, Long userId, Long gsmDeviceId, int isPush, Handler handler, int okWhat, int failWhat, String tag) {
        // isPush is a primitive int, so the key always carries a number.
        post(context, userId, token, "gsmDevice/setGsmPush", handler, okWhat, failWhat, tag, "userId", userId, "gsmDeviceId", gsmDeviceId, "isPush", isPush);
    }

    /** Adds a timer or countdown; the body is a SetGsmDeviceTaskReq. */
    public static void setGsmDeviceTask(Context context, String token, Long userId, String reqJson, Handler handler, int okWhat, int failWhat, String tag) {
        requestPostBodyByJson(userId, token, handler, context, "gsmDevice/setGsmDeviceTask", okWhat, failWhat, reqJson, tag);
    }

    public static void modifyGsmDeviceTimingTask(Context context, String token, Long userId, String reqJson, Handler handler, int okWhat, int failWhat, String tag) {
        // Posts the caller's JSON to gsmDevice/modifyGsmDeviceTask with no saasCode added, like
        // setGsmDeviceTask.
        requestPostBodyByJson(userId, token, handler, context, "gsmDevice/modifyGsmDeviceTask", okWhat, failWhat, reqJson, tag);
    }

    /** The relay's tasks of one type: reply gsmDeviceTasks. */
    public static void queryGsmDeviceTasks(Context context, String token, Long userId, Long gsmDeviceId, String taskType, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "gsmDevice/queryGsmDeviceTasks", handler, okWhat, failWhat, tag, "userId", userId, "gsmDeviceId", gsmDeviceId, "taskType", taskType);
    }

    public static void deleteGsmDeviceTask(Context context, String token, Long userId, Long gsmDeviceTaskId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "gsmDevice/deleteGsmDeviceTask", handler, okWhat, failWhat, tag, "userId", userId, "gsmDeviceTaskId", gsmDeviceTaskId);
    }

    public static void setGsmDeviceRemind(Context context, String token, Long userId, Long gsmDeviceId, TimingVo timingTime, String enableAlarm, String keyCode,
                                          String smsPush, long gsmWhitelistId, String route, Handler handler, int okWhat, int failWhat, String tag) {
        // gsmWhitelistId is a primitive long, so a caller with no whitelist entry must still pass
        // a number. timingTime goes through toJson, so a null TimingVo is sent as JSON null.
        post(context, userId, token, "gsmDevice/setGsmDeviceRemind", handler, okWhat, failWhat, tag, "userId", userId, "gsmDeviceId", gsmDeviceId,
                "timingTime", toJson(timingTime), "enableAlarm", enableAlarm, "keyCode", keyCode, "smsPush", smsPush, "gsmWhitelistId", gsmWhitelistId, "route", route);
    }

    public static void setGsmrelayTime(Context context, Long userId, String token, Long gsmDeviceId, String relayTime, String route, Handler handler, int okWhat, int failWhat, String tag) {
        // relayTime and route are strings passed through unchanged.
        post(context, userId, token, "gsmDevice/setGsmrelayTime", handler, okWhat, failWhat, tag, "userId", userId, "gsmDeviceId", gsmDeviceId, "relayTime", relayTime, "route", route);
    }

    /** The relay's phone whitelist: reply gsmWhitelists. */
    public static void queryGsmWhitelis(Context context, Long userId, String token, Long gsmDeviceId, String deviceType, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "gsmDevice/queryGsmWhitelis", handler, okWhat, failWhat, tag, "userId", userId, "gsmDeviceId", gsmDeviceId, "deviceType", deviceType);
    }

    public static void addGsmWhitelist(Context context, String token, Long userId, Long gsmDeviceId, String nickname, String phoneNumber, Handler handler, int okWhat, int failWhat, String tag) {
        // nickname and phoneNumber are sent as typed; no phone number format check is done here.
        post(context, userId, token, "gsmDevice/addGsmWhitelist", handler, okWhat, failWhat, tag, "userId", userId, "gsmDeviceId", gsmDeviceId, "nickname", nickname, "phoneNumber", phoneNumber);
    }

    public static void deleteGsmWhitelist(Context context, String token, Long userId, Long gsmWhitelistId, Handler handler, int okWhat, int failWhat, String tag) {
        // Deletes by whitelist entry id, not by phone number.
        post(context, userId, token, "gsmDevice/deleteGsmWhitelist", handler, okWhat, failWhat, tag, "userId", userId, "gsmWhitelistId", gsmWhitelistId);
    }

    // RF gateways and devices

    public static void sendRfDeviceCommand(Context context, Long userId, String token, Long rfDeviceId, String keyCode, String action,
                                           Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/sendRfDeviceCommand", handler, okWhat, failWhat, tag,
                "userId", userId, "rfDeviceId", rfDeviceId, "keyCode", keyCode, "action", action);
    }

    public static void getRfDeviceInfo(Context context, Long userId, String token, Long rfDeviceId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/getRfDeviceInfo", handler, okWhat, failWhat, tag, "userId", userId, "rfDeviceId", rfDeviceId);
    }

    public static void queryRfDeviceOperateData(Context context, Long userId, String token, Long rfDeviceId, int pageNo,
                                                Handler handler, int okWhat, int failWhat, String tag) {
        // Unlike the other RF calls, the body holds no userId, so the user is known only from the
        // header. pageNo is a primitive int, so a page number is always sent.
        post(context, userId, token, "host/queryRfDeviceOperateData", handler, okWhat, failWhat, tag,
                "rfDeviceId", rfDeviceId, "pageNo", pageNo);
    }

    public static void learnRfRemoteKey(Context context, Long userId, String token, Long rfHostId, String keyCode,
                                        Handler handler, int okWhat, int failWhat, String tag) {
        // The keyCode parameter goes out under the body key key, not keyCode.
        post(context, userId, token, "host/learnRfRemoteKey", handler, okWhat, failWhat, tag,
                "userId", userId, "rfHostId", rfHostId, "key", keyCode);
    }

    public static void addRfLearnRemoteControl(Context context, Long userId, String token, Long rfHostId, List<RfDeviceKeyVo> rfDeviceKeys,
                                               Handler handler, int okWhat, int failWhat, String tag) {
        // rfKeysJson runs while the arguments are evaluated, before post. Any exception it throws
        // therefore reaches this method's caller directly instead of the handler.
        post(context, userId, token, "host/addRfLearnRemoteControl", handler, okWhat, failWhat, tag,
                "userId", userId, "rfHostId", rfHostId, "rfDeviceKeys", rfKeysJson(rfDeviceKeys));
    }

    public static void modifyRfRemoteControl(Context context, Long userId, String token, Long rfRCId, List<RfDeviceKeyVo> rfDeviceKeys,
                                             Handler handler, int okWhat, int failWhat, String tag) {
        // Sends the same hand-built key list as addRfLearnRemoteControl, but for the existing
        // remote rfRCId.
        post(context, userId, token, "host/modifyRfRemoteControl", handler, okWhat, failWhat, tag,
                "userId", userId, "rfRCId", rfRCId, "rfDeviceKeys", rfKeysJson(rfDeviceKeys));
    }

    public static void deleteRfDevice(Context context, Long userId, String token, Long rfDeviceId,
                                      Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/deleteRfDevice", handler, okWhat, failWhat, tag, "userId", userId, "rfDeviceId", rfDeviceId);
    }

    public static void deleteRfRemoteControl(Context context, Long userId, String token, Long rfHostId, Long rfRCId,
                                             Handler handler, int okWhat, int failWhat, String tag) {
        // Needs both the gateway id and the remote id.
        post(context, userId, token, "host/deleteRfRemoteControl", handler, okWhat, failWhat, tag,
                "userId", userId, "rfHostId", rfHostId, "rfRCId", rfRCId);
    }

    public static void addRfDeviceByQRCode(Context context, Long userId, String token, Long rfHostId, String qrCode,
                                           Handler handler, int okWhat, int failWhat, String tag) {
        // language is read from Utils.getAppLanguage at call time, so the app's current language
        // is sent along with the scanned qrCode.
        post(context, userId, token, "host/addRfDeviceByQRCode", handler, okWhat, failWhat, tag,
                "userId", userId, "rfHostId", rfHostId, "language", Utils.getAppLanguage(), "qrCode", qrCode);
    }

    private static JSONArray rfKeysJson(List<RfDeviceKeyVo> keys) {
        JSONArray array = new JSONArray();
        // A null list throws a NullPointerException here, before any request is made; an empty
        // list gives [].
        for (RfDeviceKeyVo key : keys) {
            JSONObject json = new JSONObject();
            try {
                // Only name and key are copied into each entry, so no other RfDeviceKeyVo field is
                // sent by this path, unlike the Gson-based key lists elsewhere.
                json.put("name", key.getName());
                json.put("key", key.getKey());
            } catch (Exception e) {
                // A JSONException is rethrown as an unchecked exception, so it goes to the caller
                // of the public method instead of being reported through the handler.
                throw new IllegalArgumentException(e);
            }
            // Entries keep the order of the input list.
            array.put(json);
        }
        return array;
    }

    public static void addRfDevice(Context context, Long userId, String token, Long rfHostId, String rfDeviceType,
                                   Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/addRfDevice", handler, okWhat, failWhat, tag,
                "userId", userId, "rfHostId", rfHostId, "rfDeviceType", rfDeviceType);
    }

    public static void modifyRfDeviceAlias(Context context, Long userId, String token, Long rfDeviceId, String alias,
                                           Handler handler, int okWhat, int failWhat, String tag) {
        // Posts to host/modifyRfDevice; alias is the only field this call changes.
        post(context, userId, token, "host/modifyRfDevice", handler, okWhat, failWhat, tag,
                "userId", userId, "rfDeviceId", rfDeviceId, "alias", alias);
    }

    public static void deleteRfGatewayHost(Context context, Long userId, String token, Long rfHostId,
                                           Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/deleteRfGatewayHost", handler, okWhat, failWhat, tag, "userId", userId, "rfHostId", rfHostId);
    }

    // Infrared remotes

    public static void queryInfraredBrands(Context context, Long userId, String token, int tid, Handler handler, int okWhat, int failWhat, String tag) {
        // Only tid goes into the body; the headers still carry the user when given.
        post(context, userId, token, "infrared/queryInfraredBrands", handler, okWhat, failWhat, tag, "tid", tid);
    }

    public static void queryInfraredRemoteControls(Context context, Long userId, String token, int tid, String brandName, Handler handler, int okWhat, int failWhat, String tag) {
        // Remotes are narrowed by the same tid as the brand list, and brandName then picks one
        // brand's remotes.
        post(context, userId, token, "infrared/queryInfraredRemoteControls", handler, okWhat, failWhat, tag, "tid", tid, "brandName", brandName);
    }

    /** Adds the matched remote rid to the user's devices; the reply holds "remoteControl". */
    public static void addInfraredRemoteControl(Context context, Long userId, String token, String rid, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "infrared/addInfraredRemoteControl", handler, okWhat, failWhat, tag, "userId", userId, "rid", rid);
    }

    /** Matches the code that the user's infrared host last received among the brand's remotes. */
    public static void oneKeyMatchInfraredRemote(Context context, Long userId, String token, int tid, String brandName, Handler handler, int okWhat, int failWhat, String tag) {
        // Posts to infrared/oneKeyMatching, with tid and brandName limiting which remotes are
        // searched.
        post(context, userId, token, "infrared/oneKeyMatching", handler, okWhat, failWhat, tag, "userId", userId, "tid", tid, "brandName", brandName);
    }

    /** Learns one key through the user's infrared host; the reply holds "code". */
    public static void learnInfraredKey(Context context, long userId, String token, String key, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "infrared/learnInfraredKey", handler, okWhat, failWhat, tag, "userId", userId, "key", key);
    }

    public static void addInfraredLearnRemote(Context context, long userId, String token, String deviceType, String alias, List<RfDeviceKeyVo> keyVos, Handler handler, int okWhat, int failWhat, String tag) {
        JSONArray keys;
        try {
            // Gson serializes each whole RfDeviceKeyVo, so every field Gson writes is sent, unlike
            // the name-and-key list from rfKeysJson.
            keys = new JSONArray(new Gson().toJson(keyVos));
        } catch (JSONException e) {
            // A failed conversion still sends the request, with an empty key list, instead of
            // reporting failWhat. A null keyVos ends here too, because Gson writes it as null.
            keys = new JSONArray();
        }
        post(context, userId, token, "infrared/addInfraredLearnRemote", handler, okWhat, failWhat, tag, "userId", userId,
                "deviceType", deviceType, "alias", alias, "keys", keys);
    }

    public static void sendInfraredKey(Context context, long userId, String token, Long deviceId, String key, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "infrared/sendInfraredKey", handler, okWhat, failWhat, tag, "userId", userId, "deviceId", deviceId, "key", key);
    }

    /**
     * Takes the handler before token and userId, as deleteInfraredRemoteControl below does.
     */
    public static void modifyInfraredRemoteControlInfo(Context context, Handler handler, String token, long userId, Long deviceId, String alias, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "infrared/modifyInfraredRemoteControlInfo", handler, okWhat, failWhat, tag, "userId", userId, "deviceId", deviceId, "alias", alias);
    }

    public static void deleteInfraredRemoteControl(Context context, Handler handler, String token, long userId, Long deviceId, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "infrared/deleteInfraredRemoteControl", handler, okWhat, failWhat, tag, "userId", userId, "deviceId", deviceId);
    }

    // Bluetooth devices, smart locks and NB-IoT locks

    public static void getBluetoothControlInfo(Context context, Long userId, String token, Long bluetoothDeviceId, Handler handler, int okWhat, int failWhat, String tag) {
        // The bluetoothDeviceId parameter is sent under the body key bluetoothControlId, as in the
        // upload and delete calls below.
        post(context, userId, token, "host/getBluetoothControlInfo", handler, okWhat, failWhat, tag, "userId", userId, "bluetoothControlId", bluetoothDeviceId);
    }

    public static void uploadBluetoothControlLog(Context context, Long userId, String token, Long bluetoothDeviceId, String action, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/uploadBluetoothControlLog", handler, okWhat, failWhat, tag, "userId", userId, "bluetoothControlId", bluetoothDeviceId, "action", action);
    }

    public static void deleteBluetoothDevice(Context context, Long userId, String token, Long bluetoothControlId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/deleteBluetoothControl", handler, okWhat, failWhat, tag, "userId", userId, "bluetoothControlId", bluetoothControlId);
    }

    public static void modifyBluetoothControl(Context context, Long userId, String token, Long bluetoothControlId, String alias, Handler handler, int okWhat, int failWhat, String tag) {
        // Changes the name only: passes null keys, which the longer form sends as "bluetoothKeys":
        // null.
        modifyBluetoothControl(context, userId, token, bluetoothControlId, alias, null, handler, okWhat, failWhat, tag);
    }

    /** A null alias or key list leaves that part as it is. */
    public static void modifyBluetoothControl(Context context, Long userId, String token, Long bluetoothControlId, String alias, java.util.List<com.sylator.xhouse.entity.RfDeviceKeyVo> keys, Handler handler, int okWhat, int failWhat, String tag) {
        try {
            // As in saveScene, the key list is converted while the arguments are evaluated, so a
            // conversion error reaches the catch below and post never runs.
            post(context, userId, token, "host/modifyBluetoothControl", handler, okWhat, failWhat, tag, "userId", userId, "bluetoothControlId", bluetoothControlId,
                    "alias", alias, "bluetoothKeys", keys == null ? null : new org.json.JSONArray(new com.google.gson.Gson().toJson(keys)));
        } catch (org.json.JSONException e) {
            Utils.sendHandlerMsg(handler, context.getString(R.string.json_parse_error), failWhat);
        }
    }

    public static void modifySmartLock(Context context, Long userId, String token, Long smartLockId, String alias, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/modifySmartLock", handler, okWhat, failWhat, tag, "userId", userId, "smartLockId", smartLockId, "alias", alias);
    }

    public static void deleteSmartLock(Context context, Long userId, String token, Long smartLockId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/deleteSmartLock", handler, okWhat, failWhat, tag, "userId", userId, "smartLockId", smartLockId);
    }

    /** The lock (nbDevice), primaryUser, its users (nbDeviceUsers) and its commands (nbDeviceCommands). */
    public static void getNbDeviceInfo(Context context, Handler handler, Long userId, String token, Long nbDeviceId, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "nbDevice/getNbDeviceInfo", handler, okWhat, failWhat, tag, "userId", userId, "nbDeviceId", nbDeviceId);
    }

    public static void modifyNbDeviceInfo(Context context, Handler handler, Long userId, String token, Long nbDeviceId, String alias, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "nbDevice/modifyNbDeviceInfo", handler, okWhat, failWhat, tag, "userId", userId, "nbDeviceId", nbDeviceId, "alias", alias);
    }

    public static void deleteNbDevice(Context context, Handler handler, Long userId, String token, Long nbDeviceId, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "nbDevice/deleteNbDevice", handler, okWhat, failWhat, tag, "userId", userId, "nbDeviceId", nbDeviceId);
    }

    public static void restoreNbDeviceFactoryDefaults(Context context, Handler handler, Long userId, String token, Long nbDeviceId, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "nbDevice/restoreNbDeviceFactoryDefaults", handler, okWhat, failWhat, tag, "userId", userId, "nbDeviceId", nbDeviceId);
    }

    public static void addNbDeviceUser(Context context, Handler handler, Long userId, String token, Long nbDeviceId, String nickName, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "nbDevice/addNbDeviceUser", handler, okWhat, failWhat, tag, "userId", userId, "nbDeviceId", nbDeviceId, "nickName", nickName);
    }

    public static void addNbDevicePassword(Context context, Handler handler, Long userId, String token, Long nbDeviceId, Long nbUserId, String password, int okWhat, int failWhat, String tag) {
        // Ties the password to one lock user, nbUserId, on the lock nbDeviceId.
        post(context, userId, token, "nbDevice/addNbDevicePassword", handler, okWhat, failWhat, tag, "userId", userId, "nbDeviceId", nbDeviceId, "nbUserId", nbUserId, "password", password);
    }

    /** A password that opens the lock between the two times (seconds); reply key "password". */
    public static void getNbDeviceTempPassword(Context context, Handler handler, Long userId, String token, Long nbDeviceId, String adminPassword, long startTime, long endTime, int okWhat, int failWhat, String tag) {
        // startTime and endTime are primitive longs sent as numbers. For a one-hour window,
        // endTime is startTime + 3600. adminPassword goes into the body as given.
        post(context, userId, token, "nbDevice/getNbDeviceTempPassword", handler, okWhat, failWhat, tag, "userId", userId, "nbDeviceId", nbDeviceId,
                "adminPassword", adminPassword, "startTime", startTime, "endTime", endTime);
    }

    // LoRa alarm hosts

    public static void queryLoraHostDetail(Context context, String token, Long userId, Long loraHostId, Handler handler, int okWhat, int failWhat, String tag) {
        // Here and in most LoRa calls below, the body has no userId, so the user reaches the
        // server only through the header. A null userId then sends no user id at all.
        post(context, userId, token, "host/queryLoraHostDetail", handler, okWhat, failWhat, tag, "loraHostId", loraHostId);
    }

    public static void queryLoraHosts(Context context, String token, Long userId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/queryLoraHosts", handler, okWhat, failWhat, tag, "userId", userId);
    }

    public static void queryLoraDeviceInfo(Context context, String token, Long userId, Long loraDeviceId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/queryLoraDeviceInfo", handler, okWhat, failWhat, tag, "loraDeviceId", loraDeviceId);
    }

    /** Empty alias or place leave the stored one. */
    public static void modifyLoraDevice(Context context, String token, long userId, long deviceId, String deviceType, String alias, String place, String icon, Handler handler, int okWhat, int failWhat, String tag) {
        // userId and deviceId are primitive longs, but only deviceId is put in the body. An empty
        // alias or place goes out as "" rather than null, and icon is sent the same way.
        post(context, userId, token, "host/modifyLoraDevice", handler, okWhat, failWhat, tag,
                "deviceId", deviceId, "deviceType", deviceType, "alias", alias, "place", place, "icon", icon);
    }

    public static void setLoraPush(Context context, String token, long userId, long loraHostId, int isPush, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/setLoraPush", handler, okWhat, failWhat, tag, "loraHostId", loraHostId, "isPush", isPush);
    }

    public static void deleteLoraHost(Context context, String token, long userId, long loraHostId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/deleteLoraHost", handler, okWhat, failWhat, tag, "loraHostId", loraHostId);
    }

    public static void deleteLoraDevice(Context context, String token, Long userId, Long loraDeviceId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/deleteLoraDevice", handler, okWhat, failWhat, tag, "loraDeviceId", loraDeviceId);
    }

    public static void bindLoraHost(Context context, String token, Long userId, Long loraDeviceId, Long loraHostId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/bindLoraHost", handler, okWhat, failWhat, tag, "loraDeviceId", loraDeviceId, "loraHostId", loraHostId);
    }

    public static void queryLoraDefenceTasks(Context context, String token, Long userId, Long loraHostId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/queryLoraDefenceTasks", handler, okWhat, failWhat, tag, "loraHostId", loraHostId);
    }

    /** taskJson is a LoraTimingTask; a null defenceTaskId adds the task, else it is changed. */
    public static void setLoraDefenceTask(Context context, String token, Long userId, String taskJson, Handler handler, int okWhat, int failWhat, String tag) {
        // Posts the caller's LoraTimingTask JSON as it is, with no saasCode and no userId added.
        requestPostBodyByJson(userId, token, handler, context, "host/setLoraDefenceTask", okWhat, failWhat, taskJson, tag);
    }

    public static void deleteLoraDefenceTask(Context context, String token, Long userId, Long loraHostId, Long defenceTaskId, Handler handler, int okWhat, int failWhat, String tag) {
        // Needs the host id as well as the task id.
        post(context, userId, token, "host/deleteLoraDefenceTask", handler, okWhat, failWhat, tag, "loraHostId", loraHostId, "defenceTaskId", defenceTaskId);
    }

    public static void queryLoraHorns(Context context, String token, Long userId, Long loraHostId, Long loraDeviceId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/queryLoraHorns", handler, okWhat, failWhat, tag, "loraHostId", loraHostId, "loraDeviceId", loraDeviceId);
    }

    public static void bindLoraHorns(Context context, String token, Long userId, Long loraDeviceId, List<Long> hornIds, Handler handler, int okWhat, int failWhat, String tag) {
        // hornIds becomes a JSON array in list order; an empty list sends [].
        post(context, userId, token, "host/bindLoraHorns", handler, okWhat, failWhat, tag, "loraDeviceId", loraDeviceId, "hornIds", new JSONArray(hornIds));
    }

    public static void setLoraHornAlarmType(Context context, String token, Long userId, Long loraDeviceId, String alarmType, String alarmTime, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/setLoraHornAlarmType", handler, okWhat, failWhat, tag,
                "loraDeviceId", loraDeviceId, "alarmType", alarmType, "alarmTime", alarmTime);
    }

    /** deviceId is a host (its devices' events) or a device. */
    public static void queryLoraOperateLogs(Context context, String token, Long userId, Long deviceId, String deviceType, int pageNo, Handler handler, int okWhat, int failWhat, String tag) {
        // pageNo is a primitive int, so it is always sent as a number, along with deviceType and
        // deviceId.
        post(context, userId, token, "host/queryLoraOperateLogs", handler, okWhat, failWhat, tag,
                "deviceId", deviceId, "deviceType", deviceType, "pageNo", pageNo);
    }

    // Cameras

    public static void modifyCamera(Context context, String token, long userId, Long deviceId, String alias, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/modifyCamera", handler, okWhat, failWhat, tag, "userId", userId, "deviceId", deviceId, "alias", alias);
    }

    public static void deleteCamera(Context context, String token, long userId, Long deviceId, Handler handler, int okWhat, int failWhat, String tag) {
        post(context, userId, token, "host/deleteCamera", handler, okWhat, failWhat, tag, "userId", userId, "deviceId", deviceId);
    }

    /** Adds a camera that the user set up (its id and password) to the user's devices. */
    public static void addCamera(Context context, String token, long userId, String deviceSerial, String devicePwd, String deviceType,
                                 Handler handler, int okWhat, int failWhat, String tag) {
        // The camera's password goes into the body as typed, next to its serial and deviceType.
        post(context, userId, token, "host/addCamera", handler, okWhat, failWhat, tag,
                "userId", userId, "deviceSerial", deviceSerial, "devicePwd", devicePwd, "deviceType", deviceType);
    }

    /** The camera (deviceId, or its serial callID when the id is not known): reply keys cameraUserInfo, cameraInfo. */
    public static void getCameraInfo(Context context, String token, long userId, long deviceId, String callID, String brand,
                                     Handler handler, int okWhat, int failWhat, String tag) {
        // deviceId is a primitive long, so it is always sent, even when only callID is known.
        // callID goes under deviceSerial, and a null brand is sent as JSON null.
        post(context, userId, token, "host/getCameraInfo", handler, okWhat, failWhat, tag,
                "userId", userId, "deviceId", deviceId, "deviceSerial", callID, "brand", brand);
    }
}
