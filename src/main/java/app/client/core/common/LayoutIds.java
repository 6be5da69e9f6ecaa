package app.client.core.common;

import com.zaldatia.lightchain.R;

/**
 * Layout ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class LayoutIds {
    public static final int skeleton_item_search_brand = R.layout.skeleton_item_search_brand;
}
