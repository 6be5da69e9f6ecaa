package app.lightchain.core.common;

import com.zaldatia.lightchain.R;

/**
 * Layout ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class CommonLayouts {
    public static final int skeleton_item_spu_list = R.layout.skeleton_item_spu_list;
}
