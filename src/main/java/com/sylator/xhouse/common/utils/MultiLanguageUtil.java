package com.sylator.xhouse.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The language the user chose (0 follows the phone, 1 English, 2 Chinese), kept in the
 * preferences and applied to every screen's context.
 */
public class MultiLanguageUtil {
    public static final int LANGUAGE_FOLLOW_SYSTEM = 0;
    public static final int LANGUAGE_EN = 1;
    public static final int LANGUAGE_CHINESE = 2;
    private static final String KEY = "language_type";
    private static MultiLanguageUtil instance;
    private final SharedPreferences sp;

    private MultiLanguageUtil(Context context) {
        sp = context.getSharedPreferences("xhouse", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new MultiLanguageUtil(context.getApplicationContext());
    }

    public static MultiLanguageUtil getInstance() {
        return instance;
    }

    public int getLanguageType() {
        int type = sp.getInt(KEY, LANGUAGE_FOLLOW_SYSTEM);
        if (type == LANGUAGE_FOLLOW_SYSTEM) {
            return Locale.getDefault().getLanguage().equals("zh") ? LANGUAGE_CHINESE : LANGUAGE_EN;
        }
        return type;
    }

    /** Stores the language; screens created from now on use it. */
    public void updateLanguage(int languageType) {
        sp.edit().putInt(KEY, languageType).commit();
    }

    private Locale getLocale() {
        return getLanguageType() == LANGUAGE_CHINESE ? Locale.SIMPLIFIED_CHINESE : Locale.ENGLISH;
    }

    /** The context of a screen, set to the chosen language. */
    public static Context attachBaseContext(Context context) {
        if (instance == null) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocales(new LocaleList(instance.getLocale()));
        return context.createConfigurationContext(config);
    }
}
