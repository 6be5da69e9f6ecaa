package app.shared.core.crop;

import com.zaldatia.lightchain.R;

/**
 * Layout ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class LayoutIds {
    public static final int layout_slider_validator = R.layout.layout_slider_validator;
    public static final int xlibrary_layout_xloading = R.layout.xlibrary_layout_xloading;
}
