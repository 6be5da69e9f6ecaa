/*
 * Mirrors image ids under the same names as their resources. Most fields come from R.drawable, but
 * six come from R.mipmap. All of them are plain ints, so callers need not know which folder a
 * resource is in. Moving a resource between the two folders only changes the right-hand side of
 * its line.
 */
package app.res.drawable;

import com.zaldatia.lightchain.R;

/**
 * Drawable ids and image ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class DrawableRes2 {
    public static final int coupon_tag_custom_disable = R.drawable.coupon_tag_custom_disable;
    public static final int coupon_tag_custom_enable = R.drawable.coupon_tag_custom_enable;
    public static final int coupon_tag_shop_disable = R.drawable.coupon_tag_shop_disable;
    public static final int coupon_tag_shop_enable = R.drawable.coupon_tag_shop_enable;
    /**
     * custom_radio_checked, custom_radio_disable, custom_radio_unchecked, default_pic_large,
     * ic_design and xlibrary_ic_empty_shop read R.mipmap rather than R.drawable.
     */
    public static final int custom_radio_checked = R.mipmap.custom_radio_checked;
    public static final int custom_radio_disable = R.mipmap.custom_radio_disable;
    public static final int custom_radio_unchecked = R.mipmap.custom_radio_unchecked;
    public static final int default_pic_large = R.mipmap.default_pic_large;
    public static final int ic_custom_arrow_down = R.drawable.ic_custom_arrow_down;
    public static final int ic_custom_arrow_up = R.drawable.ic_custom_arrow_up;
    public static final int ic_design = R.mipmap.ic_design;
    public static final int ic_refresh_header = R.drawable.ic_refresh_header;
    public static final int my_coupon_overdue = R.drawable.my_coupon_overdue;
    public static final int my_coupon_used = R.drawable.my_coupon_used;
    public static final int programe_edit_my_programe_empty = R.drawable.programe_edit_my_programe_empty;
    public static final int tool_layer_drag = R.drawable.tool_layer_drag;
    public static final int tool_layer_drag_gray = R.drawable.tool_layer_drag_gray;
    public static final int xlibrary_ic_empty_shop = R.mipmap.xlibrary_ic_empty_shop;
}
