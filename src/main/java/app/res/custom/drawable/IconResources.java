package app.res.custom.drawable;

import com.zaldatia.lightchain.R;

/**
 * Drawable ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class IconResources {
    public static final int custom_exception_level_1 = R.drawable.custom_exception_level_1;
    public static final int custom_exception_level_2 = R.drawable.custom_exception_level_2;
    public static final int custom_exception_level_3 = R.drawable.custom_exception_level_3;
}
