package app.res.drawable;

import com.zaldatia.lightchain.R;

/**
 * Layout ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class CustomLayoutIds {
    public static final int item_custom_menu = R.layout.item_custom_menu;
    public static final int layout_custom_menu = R.layout.layout_custom_menu;
}
