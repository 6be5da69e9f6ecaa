package com.zaldatia.lightchain.utils;

/**
 * Click throttle of the older order screens: isFastClick() answers true when the last click lies at
 * least MIN_DELAY_TIME ms back (the click may go on) and false for a repeat within that time.
 */
public class Utils {
    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        boolean flag = currentClickTime - lastClickTime >= MIN_DELAY_TIME;
        lastClickTime = currentClickTime;
        return flag;
    }
}
