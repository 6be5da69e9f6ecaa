package app.shared.core.crop;

import com.zaldatia.lightchain.R;

/**
 * Drawable ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class ImageResources {
    public static final int custom_slider_validated = R.drawable.custom_slider_validated;
    public static final int custom_slider_validating = R.drawable.custom_slider_validating;
}
