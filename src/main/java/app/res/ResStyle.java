package app.res;

import com.zaldatia.lightchain.R;

/**
 * Style ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class ResStyle {
    public static final int CustomDialog = R.style.CustomDialog;
    public static final int toolbar_close_title_text = R.style.toolbar_close_title_text;
    public static final int toolbar_expand_title_text = R.style.toolbar_expand_title_text;
}
