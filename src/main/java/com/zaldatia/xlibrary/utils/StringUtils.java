package com.zaldatia.xlibrary.utils;

import java.util.regex.Pattern;

/**
 * Text checks shared by the login, phone and address screens.
 */
public class StringUtils {

    /**
     * Mainland mobile number: 11 digits, a leading 1, then 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for a mainland mobile number such as "13812345678"; null, spaces or other lengths are
     * false, so callers strip spaces first.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
