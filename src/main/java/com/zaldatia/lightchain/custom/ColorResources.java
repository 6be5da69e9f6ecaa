package com.zaldatia.lightchain.custom;

import com.zaldatia.lightchain.R;

/**
 * Colour ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class ColorResources {
    public static final int xlibrary_white = R.color.xlibrary_white;
}
