package app.common.core.res;

import com.zaldatia.lightchain.R;

/**
 * Drawable ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class IconResources {
    public static final int custom_edit_del_2 = R.drawable.custom_edit_del_2;
    public static final int custom_edit_scale = R.drawable.custom_edit_scale;
    public static final int custom_edit_spin_2 = R.drawable.custom_edit_spin_2;
}
