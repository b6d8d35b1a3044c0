package com.sylator.xhouse.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sylator.xhouse.R;
import com.sylator.xhouse.base.AppManager;
import com.sylator.xhouse.base.XHouseApplication;
import com.sylator.xhouse.common.Common;
import com.sylator.xhouse.entity.User;
import com.sylator.xhouse.ui.activity.LoginActivity;

import org.json.JSONObject;

/**
 * Helpers shared by the screens.
 */
public class Utils {

    public static void sendHandlerMsg(Handler handler, String obj, int what) {
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = obj;
        handler.sendMessage(msg);
    }

    /** Closes every screen and opens the login screen. */
    public static void finishToLogin(Context context) {
        Common.currUser = null;
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        AppManager.getAppManager().finishAllActivity();
    }

    /**
     * The cloud server of the saved area (-1 none saved, 0 and 100 China, 1 to 7 the other
     * areas). Every area is served at the address set in res/values/config.xml, unless the
     * system property xhouse.cloud_server_url names another (runs beside each other here).
     */
    public static String getCurrentServiceByArea(int saveAreaType) {
        return System.getProperty("xhouse.cloud_server_url",
                XHouseApplication.getInstances().getString(R.string.cloud_server_url));
    }

    /** The user of a server reply, or null when the reply holds none. */
    public static User pareUserJson(JSONObject json) {
        try {
            User user = new Gson().fromJson(json.toString(), User.class);
            return user == null || user.getUserId() == null ? null : user;
        } catch (Exception e) {
            return null;
        }
    }

    /** Opens the download page of the app in the browser. */
    public static void downLoadAppByWeb(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(Common.getHttpUrl(getCurrentServiceByArea(-1), "app/download")));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Logs out on the server: what 102 on success, 103 on failure. */
    public static void logout(Long userId, String token, Handler handler, Context context) {
        OkHttpUtils.logout(context, userId, token, handler, 102, 103, "logout");
    }

    public static boolean checkStringIsEmpty(String str) {
        return TextUtils.isEmpty(str) || "null".equals(str);
    }

    public static String checkStringIsEmpty(String str, String def) {
        return checkStringIsEmpty(str) ? def : str;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The icon of a device type; for an infrared remote (INFRARED_RC) the caller passes its
     * remote type ("7" air conditioner, "2" TV, "6" fan).
     */
    public static int getGroupImgByType(String type) {
        if (type == null) {
            return R.mipmap.icon;
        }
        switch (type) {
            case "RF_GH":
                return R.mipmap.device_rf_gateway;
            case "RF_RC":
            case "RF_LRC":
                return R.mipmap.device_rf_remote;
            case "RF_ONE_LCP":
            case "RF_DP":
            case "ZIGBEE_ONE_LCP":
            case "WIFI_ONE_LCP":
                return R.mipmap.device_light_1;
            case "RF_TWO_LCP":
            case "ZIGBEE_TWO_LCP":
            case "WIFI_TWO_LCP":
                return R.mipmap.device_light_2;
            case "RF_THREE_LCP":
            case "ZIGBEE_THREE_LCP":
            case "WIFI_THREE_LCP":
                return R.mipmap.device_light_3;
            case "RF_CC":
                return R.mipmap.device_curtain;
            case "RF_ODC":
                return R.mipmap.device_door_flat_open;
            case "RF_SDC":
                return R.mipmap.device_door_pan;
            case "RF_OW":
                return R.mipmap.device_window_flat_open;
            case "RF_SW":
                return R.mipmap.device_window_panning;
            case "RF_SS":
            case "ZIGBEE_SS":
                return R.mipmap.device_smart_socket;
            case "CAMERA":
                return R.mipmap.device_camera_gw;
            case "INFRARED_GH":
                return R.mipmap.device_infrared_repeater;
            case "7":
                return R.mipmap.device_air_condition;
            case "2":
                return R.mipmap.device_tv;
            case "6":
                return R.mipmap.device_fan;
            case "INFRARED_LEARN_TV":
            case "INFRARED_LEARN_FAN":
            case "INFRARED_LEARN_AIR_CONDITIONING":
                return R.mipmap.device_infrared_learn;
            case "WIFI_SS":
            case "WIFI_SSMINI":
                return R.mipmap.device_wifi_smart;
            case "WIFI_SS86":
                return R.mipmap.device_wifi_wall_socket86;
            case "WIFI_SSUS":
                return R.mipmap.device_wifi_wall_socket_us;
            case "WIFI_CONTROL":
                return R.mipmap.device_wifi_control;
            case "WIFI_REMOTE_CONTROL":
                return R.mipmap.device_wifi_control_pro;
            case "GSM_CONTROL":
                return R.mipmap.device_gsm;
            case "BLUETOOTH_DEVICE":
            case "BLUETOOTH_CONTROL":
                return R.mipmap.device_bluetooth;
            case "SMART_LOCK":
            case "NB_LOCK":
                return R.mipmap.device_lock;
            case "LORA_HOST":
                return R.mipmap.detail_bg_lora_host;
            case "LORA_DM":
                return R.mipmap.detail_lora_device_door;
            case "LORA_BD":
                return R.mipmap.deviced_lora_ir_sensor;
            case "LORA_AH":
                return R.mipmap.detail_lora_device_alarm;
            case "LORA_EB":
                return R.mipmap.detail_lora_device_eb;
            case "LORA_IC":
                return R.mipmap.detail_lora_device_ic;
            case "LORA_SA":
                return R.mipmap.detail_lora_device_sa;
            default:
                return R.mipmap.icon;
        }
    }

    /** The icon of a group by its key (LIVINGROOM, KITCHEN, ... GARDEN; GroupImgSelectActivity's keys). */
    public static int getImgByName(String name) {
        if (name == null) {
            return R.mipmap.group_livingroom;
        }
        switch (name) {
            case "KITCHEN":
                return R.mipmap.group_kitchen;
            case "BEDROOM":
                return R.mipmap.group_bedroom;
            case "CLOAKROOM":
                return R.mipmap.group_cloakroom;
            case "TOILET":
                return R.mipmap.group_toilet;
            case "INTERPLANT":
                return R.mipmap.group_interplant;
            case "ENTERTAINMENTROOM":
                return R.mipmap.group_entertainmentroom;
            case "LOUNGE":
                return R.mipmap.group_lounge;
            case "STORAGEROOM":
                return R.mipmap.group_storageroom;
            case "BASEMENT":
                return R.mipmap.group_basement;
            case "BABYROOM":
                return R.mipmap.group_babyroom;
            case "RESTAURANT":
                return R.mipmap.group_restaurant;
            case "AVROOM":
                return R.mipmap.group_avroom;
            case "OFFICE":
                return R.mipmap.group_office;
            case "SHOWERROOM":
                return R.mipmap.group_showerroom;
            case "BALCONY":
                return R.mipmap.group_balcony;
            case "STUDYROOM":
                return R.mipmap.group_studyroom;
            case "CHILDRENROOM":
                return R.mipmap.group_childrenroom;
            case "COURTYARD":
                return R.mipmap.group_courtyard;
            case "GARDEN":
                return R.mipmap.group_garden;
            default:
                return R.mipmap.group_livingroom;
        }
    }

    /** The background picture of a group or scene (BACKGROUND1 to BACKGROUND5). */
    public static int getBgImgByImgName(String name) {
        if (name == null) {
            return R.mipmap.scene_bg_1;
        }
        switch (name) {
            case "BACKGROUND2":
                return R.mipmap.scene_bg_2;
            case "BACKGROUND3":
                return R.mipmap.scene_bg_3;
            case "BACKGROUND4":
                return R.mipmap.scene_bg_4;
            case "BACKGROUND5":
                return R.mipmap.scene_bg_5;
            default:
                return R.mipmap.scene_bg_1;
        }
    }

    /** The language the server answers in: "zh" for Chinese, else "en". */
    public static String getAppLanguage() {
        return MultiLanguageUtil.getInstance().getLanguageType() == MultiLanguageUtil.LANGUAGE_CHINESE ? "zh" : "en";
    }
    /** The name of an RF device type as the add-device list shows it; the type itself if unknown. */
    public static String getDeviceTypeName(Context context, String type) {
        int res;
        switch (type == null ? "" : type) {
            case "RF_GH": res = R.string.add_device_txt_rf; break;
            case "RF_RC": res = R.string.add_device_txt_rf_remote; break;
            case "RF_LRC": res = R.string.add_device_txt_rf_learn_remote; break;
            case "RF_ONE_LCP": res = R.string.add_device_txt_light_control_1; break;
            case "RF_TWO_LCP": res = R.string.add_device_txt_light_control_2; break;
            case "RF_THREE_LCP": res = R.string.add_device_txt_light_control_3; break;
            case "RF_DP": res = R.string.add_device_txt_dimming_panel; break;
            case "RF_CC": res = R.string.add_device_txt_curtain; break;
            case "RF_OW": res = R.string.add_device_txt_window_flat_open; break;
            case "RF_SW": res = R.string.add_device_txt_window_panning; break;
            case "RF_SDC": res = R.string.add_device_txt_door_panning; break;
            case "RF_ODC": res = R.string.add_device_txt_door_flat_open; break;
            case "RF_SS": res = R.string.add_device_txt_smart_socket; break;
            default: return type;
        }
        return context.getString(res);
    }
    /** Whether the camera can be opened now (it is free and the app may use it). */
    public static boolean isCameraCanUse() {
        try {
            android.hardware.Camera camera = android.hardware.Camera.open();
            if (camera == null) {
                return false;
            }
            camera.release();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Eight random decimal digits, as the pairing code of a Bluetooth remote. */
    public static String getRandom8Num() {
        return String.format(java.util.Locale.US, "%08d", new java.util.Random().nextInt(100000000));
    }

    /** The text in pairs, each after a space: "12345678" gives " 12 34 56 78". */
    public static String stringAddSpace(String str) {
        StringBuilder spaced = new StringBuilder();
        for (int i = 0; i < str.length(); i += 2) {
            spaced.append(' ').append(str, i, Math.min(i + 2, str.length()));
        }
        return spaced.toString();
    }

    /**
     * The picture of an icon name of a Wi-Fi light gang, controller or GSM relay
     * (LIGHT_SWITCH_1..6, WIFI_CONTROL_1..6, GSM_CONTROL_1..6): one of six, by the name's number;
     * the first for an unknown name. The second argument (the gang's state) picks no other art.
     */
    public static int getWifiLcpIconIdByName(String iconName, int state) {
        int[] icons = {R.mipmap.icon_choice_1, R.mipmap.icon_choice_2, R.mipmap.icon_choice_3,
                R.mipmap.icon_choice_4, R.mipmap.icon_choice_5, R.mipmap.icon_choice_6};
        String n = iconName == null ? "" : iconName.substring(iconName.lastIndexOf('_') + 1);
        return n.matches("[1-6]") ? icons[Integer.parseInt(n) - 1] : icons[0];
    }
}
