package app.common.module.mine;

import com.zaldatia.lightchain.R;

/**
 * Colour ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class ColorRes {
    public static final int bg_F7F7F7_202122 = R.color.bg_F7F7F7_202122;
}
