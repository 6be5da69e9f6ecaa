package app.res.drawable;

import com.zaldatia.lightchain.R;

/**
 * Style ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class StyleIds {
    public static final int MDialog1 = R.style.MDialog1;
    public static final int fragmentDialog = R.style.fragmentDialog;
}
