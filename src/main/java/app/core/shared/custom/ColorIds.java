package app.core.shared.custom;

import com.zaldatia.lightchain.R;

/**
 * Colour ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class ColorIds {
    public static final int xlibrary_transparent = R.color.xlibrary_transparent;
}
