/*
 * Stand-in for the camera SDK (a device/vendor SDK that no registry serves), written from the
 * app's calls. There is no camera: this keeps a small simulated state per camera id and answers
 * each request later on the main thread, through the listeners handed to p2pInit, the way the SDK
 * answers once the device replies. No video or audio flows.
 */
package com.p2p.core;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class P2PHandler {

    /** Result of a request made with a wrong device password, as the app reads 9999. */
    public static final int PASSWORD_ERROR = 9999;
    /** Newest firmware that the simulated update server offers. */
    private static final String LATEST_FIRMWARE = "1.0.1";
    private static P2PHandler instance;

    private final Map<String, Camera> cameras = new LinkedHashMap<>();
    private Context context;
    private P2PInterface.IP2P p2p;
    private P2PInterface.ISetting setting;
    /** Id of the camera of the connected call, null when none is connected. */
    String callId;
    String screenShotDir;
    String screenShotName;

    /** State of one simulated camera. */
    private static class Camera {
        String password;
        String ip;
        int defence;
        int netType;
        String wifi;
        /** On the LAN (false while a camera waits to hear its Wi-Fi by sound). */
        boolean online = true;
        int buzzer;
        int motion = 1;
        int motionSens = 3;
        int recordType;
        int recordTime;
        int remoteRecord;
        String recordPlanTime = "00:00-23:59";
        /** Time zone as the device counts it: UTC offset in hours plus 11. */
        int timeZone = TimeZone.getDefault().getRawOffset() / 3600000 + 11;
        long clockOffset;
        int rtsp;
        String rtspPassword = "";
        int whiteLight;
        String firmware = "1.0.0";
        boolean updating;
        int sdTotal = 30000;
        int sdId = 0x10;
        /** Finished recordings on the SD card: start (ms) and length (s). */
        final List<long[]> recordings = new ArrayList<>();
        long recordStart = -1;
        int videoFormat;
        int volume = 5;
        int imageReverse;
        int quality = 1;

        long now() {
            return System.currentTimeMillis() + clockOffset;
        }

        SimpleDateFormat clock(String pattern) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+d", timeZone - 11)));
            return format;
        }
    }

    /**
     * A request as the camera handles it: in order, later, on the main thread. Without the
     * listeners of p2pInit the SDK reaches no camera, so nothing is done.
     */
    private abstract class Reply implements Runnable {
        @Override
        public void run() {
            if (p2p != null && setting != null) {
                reply();
            }
        }

        abstract void reply();
    }

    private P2PHandler() {
        // A new camera still in its box: on the LAN by cable, with its factory password.
        camera("1000001", "123");
        // Another one, not on any network, listening for a Wi-Fi sent by sound.
        camera("1000002", "123").online = false;
    }

    public static synchronized P2PHandler getInstance() {
        if (instance == null) {
            instance = new P2PHandler();
        }
        return instance;
    }

    /** Keeps the listeners that get every answer. The app calls this once, when it starts. */
    public void p2pInit(Context context, P2PInterface.IP2P p2p, P2PInterface.ISetting setting) {
        this.context = context.getApplicationContext();
        this.p2p = p2p;
        this.setting = setting;
    }

    /** The camera with this id, made on first use with the given password; null if it is wrong. */
    private Camera camera(String id, String pwd) {
        Camera c = cameras.get(id);
        if (c == null) {
            c = new Camera();
            c.password = pwd;
            c.ip = "192.168.1." + (100 + cameras.size());
            cameras.put(id, c);
        }
        return EntryPassword(pwd).equals(EntryPassword(c.password)) ? c : null;
    }

    /** 0 when the camera took the request, PASSWORD_ERROR when the password was wrong. */
    private static int result(Camera c) {
        return c != null ? 0 : PASSWORD_ERROR;
    }

    private void post(Reply reply, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(reply, delayMillis);
    }

    /** Address of each camera on the LAN, by id, for the LAN search. */
    public Map<String, String> lanDevices() {
        Map<String, String> lan = new LinkedHashMap<>();
        for (Map.Entry<String, Camera> e : cameras.entrySet()) {
            if (e.getValue().online) {
                lan.put(e.getKey(), e.getValue().ip);
            }
        }
        return lan;
    }

    /**
     * A Wi-Fi sent by sound: the camera that listens joins it and comes on the LAN. Its id and
     * address, or null when no camera listens.
     */
    public Map.Entry<String, String> hearSoundWave(String ssid) {
        for (Map.Entry<String, Camera> e : cameras.entrySet()) {
            if (!e.getValue().online) {
                e.getValue().online = true;
                e.getValue().netType = 1;
                e.getValue().wifi = ssid;
                return new java.util.AbstractMap.SimpleEntry<>(e.getKey(), e.getValue().ip);
            }
        }
        return null;
    }

    /** Gives a camera just added its own password (the one its owner keeps). */
    public void setInitPassword(final String id, final String pwd, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = cameras.get(id);
                if (c != null) {
                    c.password = pwd;
                }
                setting.vRetSetInitPasswordResult(c != null ? 0 : PASSWORD_ERROR);
            }
        }, 0);
    }

    /** The form of a password sent to the device: digits stay, other text becomes a number. */
    public String EntryPassword(String password) {
        if (password == null) {
            return "";
        }
        return password.matches("\\d+") ? password : String.valueOf(password.hashCode() & 0x7fffffff);
    }

    /** Decrypts a hex key of the camera cloud with the user id, at most length characters. */
    public String HTTPDecrypt(String userId, String key, int length) {
        if (TextUtils.isEmpty(userId) || key == null || key.length() % 2 != 0) {
            return "0";
        }
        StringBuilder plain = new StringBuilder();
        try {
            for (int i = 0; i < key.length() && plain.length() < length; i += 2) {
                int b = Integer.parseInt(key.substring(i, i + 2), 16);
                plain.append((char) (b ^ userId.charAt(i / 2 % userId.length())));
            }
        } catch (NumberFormatException e) {
            return "0";
        }
        return plain.toString();
    }

    public void getNpcSettings(final String id, final String pwd, final int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c == null) {
                    return;
                }
                setting.vRetGetNetTypeResult(c.netType);
                setting.vRetGetTimeZone(c.timeZone);
                setting.vRetGetBuzzerResult(c.buzzer);
                setting.vRetGetMotionResult(msgId, c.motion);
                setting.vRetGetMotionSensResult(c.motionSens);
                setting.vRetGetRecordTypeResult(c.recordType);
                setting.vRetGetRecordTimeResult(c.recordTime);
                setting.vRetGetRecordPlanTimeResult(c.recordPlanTime);
                setting.vRetGetRemoteRecordResult(msgId, c.remoteRecord);
                setting.vRetGetVideoFormatResult(c.videoFormat);
                setting.vRetGetVideoVolumeResult(c.volume);
                setting.vRetGetImageReverseResult(c.imageReverse);
                setting.vRetVideoQuality(id, new byte[]{0, 0, (byte) c.quality});
            }
        }, 0);
    }

    public void getDefenceStates(final String id, final String pwd, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    setting.vRetGetRemoteDefenceResult(id, c.defence);
                }
            }
        }, 0);
    }

    public void setRemoteDefence(final String id, final String pwd, final int state, final int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    c.defence = state;
                }
                setting.ACK_vRetSetRemoteDefence(id, msgId, result(c));
                setting.vRetSetRemoteDefenceResult(id, result(c));
            }
        }, 0);
    }

    public void setMotion(final String id, final String pwd, final int state, final int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    c.motion = state;
                }
                setting.vRetSetMotionResult(msgId, result(c));
            }
        }, 0);
    }

    public void setMotionSens(final String id, final String pwd, final int level, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    c.motionSens = level;
                }
                setting.vRetSetMotionSensResult(result(c));
            }
        }, 0);
    }

    public void setBuzzer(final String id, final String pwd, final int value, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    c.buzzer = value;
                }
                setting.vRetSetBuzzerResult(result(c));
            }
        }, 0);
    }

    /** Turns recording to the SD card on (1) or off (0); stopping keeps the recording as a file. */
    public void setRemoteRecord(final String id, final String pwd, final int state, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    c.remoteRecord = state;
                    if (state == 1 && c.recordStart < 0) {
                        c.recordStart = c.now();
                    } else if (state == 0 && c.recordStart >= 0) {
                        c.recordings.add(new long[]{c.recordStart, (c.now() - c.recordStart) / 1000});
                        c.recordStart = -1;
                    }
                }
                setting.vRetSetRemoteRecordResult(result(c));
            }
        }, 0);
    }

    public void setRecordType(final String id, final String pwd, final int type, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    c.recordType = type;
                }
                setting.vRetSetRecordTypeResult(result(c));
            }
        }, 0);
    }

    public void setRecordTime(final String id, final String pwd, final int time, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    c.recordTime = time;
                }
                setting.vRetSetRecordTimeResult(result(c));
            }
        }, 0);
    }

    public void setRecordPlanTime(final String id, final String pwd, final String time, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    c.recordPlanTime = time;
                }
                setting.vRetSetRecordPlanTimeResult(result(c));
            }
        }, 0);
    }

    /** Card id 0x10, always in; a quarter megabyte per second of recording is used. */
    public void getSdCardCapacity(final String id, final String pwd, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c == null) {
                    return;
                }
                long used = 0;
                for (long[] recording : c.recordings) {
                    used += recording[1] / 4;
                }
                setting.vRetGetSdCard(c.sdTotal, (int) Math.max(0, c.sdTotal - used), c.sdId, 1);
            }
        }, 0);
    }

    /** Clears the SD card: 80 when done, 103 while a recording runs. */
    public void setSdFormat(final String id, final String pwd, int sdId, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                int result = c == null ? PASSWORD_ERROR : c.recordStart >= 0 ? 103 : 80;
                if (result == 80) {
                    c.recordings.clear();
                }
                setting.vRetSdFormat(result);
            }
        }, 0);
    }

    /** Lists the recordings that started between from and to, named as the device names them. */
    public void getRecordFiles(final String id, final String pwd, final Date from, final Date to, final int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c == null) {
                    setting.ACK_vRetGetRecordFileList(msgId, PASSWORD_ERROR);
                    return;
                }
                SimpleDateFormat clock = c.clock("yyyy-MM-dd_HH:mm:ss");
                List<String> names = new ArrayList<>();
                for (int i = 0; i < c.recordings.size(); i++) {
                    long[] recording = c.recordings.get(i);
                    if (recording[0] >= from.getTime() && recording[0] <= to.getTime()) {
                        names.add(String.format(Locale.US, "disc1/%s_M_%03d[%d]",
                                clock.format(new Date(recording[0])), i + 1, recording[1]));
                    }
                }
                setting.vRetGetRecordFiles(names.toArray(new String[0]), (byte) 0, (byte) names.size());
            }
        }, 0);
    }

    /** Result 1 when the simulated update server has newer firmware, else 0. */
    public void checkDeviceUpdate(final String id, final String pwd, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    int result = LATEST_FIRMWARE.equals(c.firmware) ? 0 : 1;
                    setting.vRetCheckDeviceUpdate(id, result, c.firmware, LATEST_FIRMWARE);
                }
            }
        }, 0);
    }

    /** Installs the newest firmware: progress (1, percent) every half second, then 65 when done. */
    public void doDeviceUpdate(final String id, final String pwd, int msgId) {
        post(new Reply() {
            void reply() {
                final Camera c = camera(id, pwd);
                if (c == null || LATEST_FIRMWARE.equals(c.firmware)) {
                    setting.vRetDoDeviceUpdate(id, c == null ? PASSWORD_ERROR : 0, 0);
                    return;
                }
                c.updating = true;
                for (int step = 1; step <= 4; step++) {
                    final int percent = step * 25;
                    post(new Reply() {
                        void reply() {
                            if (!c.updating) {
                                return;
                            }
                            if (percent == 100) {
                                c.firmware = LATEST_FIRMWARE;
                                c.updating = false;
                            }
                            setting.vRetDoDeviceUpdate(id, percent == 100 ? 65 : 1, percent);
                        }
                    }, step * 500L);
                }
            }
        }, 0);
    }

    public void cancelDeviceUpdate(final String id, final String pwd, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    c.updating = false;
                }
                setting.vRetCancelDeviceUpdate(result(c));
            }
        }, 0);
    }

    public void setNetType(final String id, final String pwd, final int type, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    c.netType = type;
                }
                setting.vRetSetNetTypeResult(result(c));
            }
        }, 0);
    }

    /**
     * Networks the camera sees: those the phone sees (it stands beside the camera), and the one
     * the camera joined. Types: 0 open, 1 WEP, 2 WPA; strengths 0 to 4.
     */
    public void getWifiList(final String id, final String pwd, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c == null) {
                    return;
                }
                List<String> names = new ArrayList<>();
                List<Integer> types = new ArrayList<>();
                List<Integer> strengths = new ArrayList<>();
                WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                List<ScanResult> scan = wifi == null ? null : wifi.getScanResults();
                for (ScanResult r : scan == null ? new ArrayList<ScanResult>() : scan) {
                    names.add(r.SSID);
                    types.add(r.capabilities.contains("WPA") ? 2 : r.capabilities.contains("WEP") ? 1 : 0);
                    strengths.add(WifiManager.calculateSignalLevel(r.level, 5));
                }
                if (c.wifi != null && !names.contains(c.wifi)) {
                    names.add(c.wifi);
                    types.add(2);
                    strengths.add(4);
                }
                int[] typeArray = new int[names.size()];
                int[] strengthArray = new int[names.size()];
                for (int i = 0; i < names.size(); i++) {
                    typeArray[i] = types.get(i);
                    strengthArray[i] = strengths.get(i);
                }
                setting.vRetWifiResult(1, Math.max(0, names.indexOf(c.wifi)), names.size(),
                        typeArray, strengthArray, names.toArray(new String[0]));
            }
        }, 0);
    }

    /** Joins the camera to a Wi-Fi network; the answer carries no list. */
    public void setWifi(final String id, final String pwd, int type, final String ssid, String wifiPwd, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    c.wifi = ssid;
                    c.netType = 1;
                }
                setting.vRetWifiResult(result(c), 0, 0, new int[0], new int[0], new String[0]);
            }
        }, 0);
    }

    public void getRTSPStatus(final String id, final String pwd, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    setting.vRetGetRTSPResult(id, c.rtsp);
                }
            }
        }, 0);
    }

    public void setRTSPStatus(final String id, final String pwd, final int state, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    c.rtsp = state;
                }
                setting.vRetSetRTSPResult(id, result(c));
            }
        }, 0);
    }

    public void setDeviceRTSPPassword(final String id, final String pwd, final String newPwd, String oldPwd, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    c.rtspPassword = newPwd;
                }
                setting.vRetSetRTSPPWD(id, result(c));
            }
        }, 0);
    }

    /** The device clock as "yyyy-MM-dd HH:mm" in the device's time zone. */
    public void getDeviceTime(final String id, final String pwd, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    setting.vRetGetDeviceTimeResult(c.clock("yyyy-MM-dd HH:mm").format(new Date(c.now())));
                }
            }
        }, 0);
    }

    /** Sets the device clock from "yyyy-MM-dd HH:mm"; 1 when the text is not such a time. */
    public void setDeviceTime(final String id, final String pwd, final String time, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                int result = result(c);
                if (c != null) {
                    try {
                        c.clockOffset = c.clock("yyyy-MM-dd HH:mm").parse(time).getTime() - System.currentTimeMillis();
                    } catch (ParseException e) {
                        result = 1;
                    }
                }
                setting.vRetSetDeviceTimeResult(result);
            }
        }, 0);
    }

    /** For the time-zone screen: zone is the UTC offset in hours plus 11. */
    public void setTimeZone(final String id, final String pwd, final int zone, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    c.timeZone = zone;
                }
                setting.vRetSetTimeZone(result(c));
            }
        }, 0);
    }

    /** For the wired-add screen: answers 0 when the password is the camera's, else 9999. */
    public void checkPassword(final String id, final String pwd, final int msgId) {
        post(new Reply() {
            void reply() {
                setting.ACK_vRetCheckDevicePassword(msgId, result(camera(id, pwd)), id);
            }
        }, 0);
    }

    /** For the image and sound screen. */
    public void setVideoFormat(final String id, final String pwd, final int format, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    c.videoFormat = format;
                }
                setting.vRetSetVideoFormatResult(result(c));
            }
        }, 0);
    }

    /** For the image and sound screen. */
    public void setVideoVolume(final String id, final String pwd, final int volume, final int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    c.volume = volume;
                }
                setting.ACK_vRetSetNpcSettingsVideoVolume(msgId, result(c));
            }
        }, 0);
    }

    /** For the image and sound screen. */
    public void setImageReverse(final String id, final String pwd, final int reverse, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    c.imageReverse = reverse;
                }
                setting.vRetSetImageReverse(result(c));
            }
        }, 0);
    }

    public void getWhiteLightState(final String id, final String pwd, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    setting.vRetGetWhiteLightState(id, c.whiteLight);
                }
            }
        }, 0);
    }

    public void setWhiteLight(final String id, final String pwd, final int state, int msgId) {
        post(new Reply() {
            void reply() {
                Camera c = camera(id, pwd);
                if (c != null) {
                    c.whiteLight = state;
                }
                setting.vRetSetWhiteLight(id, result(c));
            }
        }, 0);
    }

    /** Starts watching a camera: accepted and ready with the right password, else rejected. */
    public void call(final String id, final String pwd, boolean isOutCall, int callType, String callee,
                     String ip, String message, int videoMode, String contactId, int subType) {
        post(new Reply() {
            void reply() {
                if (camera(id, pwd) == null) {
                    p2p.vReject(id, PASSWORD_ERROR, 0, 0);
                    return;
                }
                callId = id;
                p2p.vAccept(1, 0);
                p2p.vConnectReady();
            }
        }, 0);
    }

    /** Ends the call, and a recording with it. */
    public void finish() {
        callId = null;
        MediaPlayer.getInstance().stopRecoder();
    }

    /** No sound flows in this stand-in. */
    public void openAudioAndStartPlaying(int mode) {
    }

    /** The stand-in sends no stream, so its quality has nothing to change. */
    public void setVideoMode(int mode) {
    }

    /** A plain camera has no cruise. */
    public void setAutoCruise(int state, int direction) {
    }

    /** No stream flows, so no bytes do. */
    public int getAvBytesPerSec() {
        return 0;
    }

    public void setScreenShotpath(String dir, String name) {
        screenShotDir = dir;
        screenShotName = name;
    }

    /** 1 when a recording was running and is now closed, 0 when none was. */
    public int stopRecoding() {
        return MediaPlayer.getInstance().stopRecoder();
    }
}
