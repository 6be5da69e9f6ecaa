package app.attention;

import com.zaldatia.lightchain.R;

/**
 * Image ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class DrawableIds {
    public static final int attention_del = R.mipmap.attention_del;
    public static final int attention_mirror = R.mipmap.attention_mirror;
}
