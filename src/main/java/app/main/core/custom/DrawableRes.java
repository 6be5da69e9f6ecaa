package app.main.core.custom;

import com.zaldatia.lightchain.R;

/**
 * Image ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class DrawableRes {
    public static final int icon_three_point = R.mipmap.icon_three_point;
}
