package app.resources;

import com.zaldatia.lightchain.R;

/**
 * Colour ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class ColorRes2 {
    public static final int base_white = R.color.base_white;
    public static final int bind_bank_bg = R.color.bind_bank_bg;
    public static final int invoicehistory_checked_tv_color = R.color.invoicehistory_checked_tv_color;
    public static final int invoicehistory_unchecked_tv_color = R.color.invoicehistory_unchecked_tv_color;
    public static final int my_income_bg = R.color.my_income_bg;
    public static final int new_add_material_bg1 = R.color.new_add_material_bg1;
}
