package app.module.shared.base;

import com.zaldatia.lightchain.R;

/**
 * Colour ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class ColorIds {
    public static final int base_toast = R.color.base_toast;
    public static final int base_white = R.color.base_white;
}
