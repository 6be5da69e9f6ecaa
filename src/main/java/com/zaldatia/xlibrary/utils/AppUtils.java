package com.zaldatia.xlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App facts: the installed version name, and whether an activity can still take UI work.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The version name of this package, or "" when the package manager does not know it.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * True when the activity is gone or on its way out.
     */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
