package app.lightchain.core.custom;

import com.zaldatia.lightchain.R;

/**
 * Layout ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class LayoutIds {
    public static final int activity_goods = R.layout.activity_goods;
}
