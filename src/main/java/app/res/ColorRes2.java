package app.res;

import com.zaldatia.lightchain.R;

/**
 * Colour ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class ColorRes2 {
    public static final int attention_detail_bg = R.color.attention_detail_bg;
}
