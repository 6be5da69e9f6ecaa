package app.client.core.designer;

import com.zaldatia.lightchain.R;

/**
 * Colour ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class ColorRes {
    public static final int xlibrary_transparent = R.color.xlibrary_transparent;
    public static final int xlibrary_white = R.color.xlibrary_white;
}
