package app.shared.core.base;

import com.zaldatia.lightchain.R;

/**
 * Layout ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class LayoutIds {
    public static final int item_uindicator = R.layout.item_uindicator;
    public static final int layout_label = R.layout.layout_label;
    public static final int layout_label2 = R.layout.layout_label2;
    public static final int layout_uindicator = R.layout.layout_uindicator;
}
