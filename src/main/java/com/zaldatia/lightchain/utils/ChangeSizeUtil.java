package com.zaldatia.lightchain.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gives a view a new width and height in pixels, keeping the rest of its layout parameters.
 */
public class ChangeSizeUtil {

    public static void relativeChangeSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
