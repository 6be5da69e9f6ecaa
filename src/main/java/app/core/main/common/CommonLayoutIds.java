package app.core.main.common;

import com.zaldatia.lightchain.R;

/**
 * Layout ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class CommonLayoutIds {
    public static final int layout_jubao = R.layout.layout_jubao;
}
