/*
 * Filters out repeated clicks by storing the time of the last accepted click in a view tag and
 * rejecting any click within 500 ms of it.
 */
package com.zaldatia.xlibrary.utils;

import android.view.View;

import androidx.annotation.NonNull;

import com.zaldatia.xlibrary.R;

public class CheckClickUtils {
    private final static long INTERNAL_TIME = 500;

    public static boolean isInvalidClick(@NonNull View view) {
        return isInvalidClick(view, INTERNAL_TIME);
    }

    private static boolean isInvalidClick(View view, long intervalTime) {
        boolean isInDoubleClick = false;
        long currentTime = System.currentTimeMillis();
        Object lastClickTime;
        lastClickTime = view.getTag(R.id.click_tag);
        if (lastClickTime == null) {
            view.setTag(R.id.click_tag, currentTime);
            return false;
        }
        // Rejected clicks leave the tag unchanged, so taps at 0, 300 and 600 ms are accepted,
        // rejected and accepted, because 600 is measured from 0.
        if ((currentTime - (long) lastClickTime) < intervalTime) {
            isInDoubleClick = true;
        }
        if (!isInDoubleClick) {
            view.setTag(R.id.click_tag, currentTime);
        }
        return isInDoubleClick;
    }
}
