package app.modules.main.ktx;

import com.zaldatia.lightchain.R;

/**
 * View ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class CommonIds {
    public static final int toolbar = R.id.toolbar;
}
