package com.zaldatia.lightchain.shop;

import com.zaldatia.lightchain.R;

/**
 * View ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class ViewIds {
    public static final int reloadBtn = R.id.reloadBtn;
}
