package com.zaldatia.lightchain.utils;

import android.content.Context;
import android.os.Build;

/**
 * Screen size and the phone's brand and model (sent with a login).
 */
public class DeviceUtils {

    public static int deviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int deviceHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }
}
