package com.sylator.xhouse.photos;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The photos and videos that live view saved: files named "<camera>_gg_<seconds>.png" or
 * ".mp4", grouped by day.
 */
public class AppUtil {
    private static final String DAY = "yyyy-MM-dd";

    /**
     * The files of the folder, newest day first, one PhotoBean a day; only those of the camera
     * deviceId and of the day date ("yyyy-MM-dd") where these are not empty. Null when there are
     * none.
     */
    public static List<PhotoBean> getImagePathFromSD(Context context, String folder, String deviceId, String date) {
        File[] files = new File(folder).listFiles();
        if (files == null) {
            return null;
        }
        Map<String, PhotoBean> days = new TreeMap<>();
        for (File file : files) {
            String name = file.getName();
            int sep = name.indexOf("_gg_");
            int dot = name.lastIndexOf('.');
            if (sep < 0 || dot < sep) {
                continue;
            }
            String camera = name.substring(0, sep);
            long millis;
            try {
                millis = Long.parseLong(name.substring(sep + 4, dot)) * 1000;
            } catch (NumberFormatException e) {
                continue;
            }
            String day = getDate2String(millis, DAY);
            if ((!TextUtils.isEmpty(deviceId) && !deviceId.equals(camera)) || (!TextUtils.isEmpty(date) && !date.equals(day))) {
                continue;
            }
            PathBean item = new PathBean();
            item.path = file.getPath();
            item.id = camera;
            item.type = name.endsWith(".mp4") ? 2 : 1;
            PhotoBean bean = days.get(day);
            if (bean == null) {
                bean = new PhotoBean();
                bean.time = String.valueOf(millis);
                bean.time_long = bean.time;
                bean.id = camera;
                bean.path_list = new ArrayList<>();
                days.put(day, bean);
            }
            bean.path_list.add(item);
        }
        if (days.isEmpty()) {
            return null;
        }
        List<PhotoBean> list = new ArrayList<>(days.values());
        java.util.Collections.reverse(list);
        return list;
    }

    public static String getDate2String(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    /** The time that a PhotoBean's text holds, in milliseconds. */
    public static long ChangeLong(String time) {
        return Long.parseLong(time);
    }
}
