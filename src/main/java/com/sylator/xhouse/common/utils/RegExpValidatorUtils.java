package com.sylator.xhouse.common.utils;

import java.util.regex.Pattern;

/**
 * Checks of what the user types as an account.
 */
public class RegExpValidatorUtils {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern NUMERIC = Pattern.compile("^[0-9]+$");

    public static boolean checkEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }

    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }

    /** The request key of an account: "email" for an e-mail address, else "phone". */
    public static String getAccountType(String account) {
        return checkEmail(account) ? "email" : "phone";
    }
}
