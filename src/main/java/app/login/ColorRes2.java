package app.login;

import com.zaldatia.lightchain.R;

/**
 * Colour ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class ColorRes2 {
    public static final int base_white = R.color.base_white;
}
