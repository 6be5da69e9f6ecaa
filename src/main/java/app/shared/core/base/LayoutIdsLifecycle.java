package app.shared.core.base;

import com.zaldatia.lightchain.R;

/**
 * Layout ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class LayoutIdsLifecycle {
    public static final int layout_right_button = R.layout.layout_right_button;
}
