/*
 * Converts dp to pixels and reads the status bar and display heights from the context's resources.
 */
package com.zaldatia.xlibrary.utils;

import android.content.Context;

/**
 * 尺寸工具类
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round: at density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 0 when the system defines no status bar height.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier gives 0 when the name is not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int getPhoneHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
