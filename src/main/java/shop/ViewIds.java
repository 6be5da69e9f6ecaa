/*
 * Gives the shop code one class to read the app's view ids from.
 */
package shop;

import com.zaldatia.lightchain.R;

/**
 * View ids of the app,
 * taken from R so that they stay compile-time constants.
 */
public final class ViewIds {
    /**
     * Each field copies the R id of the same name, so a layout id that is renamed or removed stops
     * this class from compiling.
     */
    public static final int bg = R.id.bg;
    public static final int bg_iv = R.id.bg_iv;
    public static final int code_iv = R.id.code_iv;
    public static final int friend_rb = R.id.friend_rb;
    public static final int image_rb = R.id.image_rb;
    public static final int name_tv = R.id.name_tv;
    public static final int price_tv = R.id.price_tv;
    public static final int share_rv = R.id.share_rv;
    public static final int share_tv = R.id.share_tv;
    public static final int thumbnailImage = R.id.thumbnailImage;
    public static final int tv_error_price = R.id.tv_error_price;
    public static final int wechat_rb = R.id.wechat_rb;
    public static final int weibo_rb = R.id.weibo_rb;
}
