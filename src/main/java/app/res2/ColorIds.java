package app.res2;

import com.zaldatia.lightchain.R;

/**
 * Colour ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class ColorIds {
    public static final int text_first_color = R.color.text_first_color;
    public static final int text_second_color = R.color.text_second_color;
}
