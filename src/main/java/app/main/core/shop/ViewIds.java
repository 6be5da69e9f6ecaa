package app.main.core.shop;

import com.zaldatia.lightchain.R;

/**
 * View ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class ViewIds {
    public static final int add_ll = R.id.add_ll;
    public static final int add_tv = R.id.add_tv;
    public static final int rvMyCustom = R.id.rvMyCustom;
    public static final int srlMyCustom = R.id.srlMyCustom;
}
