package app.lightchain.core.custom;

import com.zaldatia.lightchain.R;

/**
 * Drawable ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class DrawableRes {
    public static final int icon_filter_checked = R.drawable.icon_filter_checked;
    public static final int icon_filter_uncheck = R.drawable.icon_filter_uncheck;
    public static final int spu_list_empty = R.drawable.spu_list_empty;
}
