package app.main.core.shop;

import com.zaldatia.lightchain.R;

/**
 * Image ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class DrawableIds {
    public static final int ic_design = R.mipmap.ic_design;
}
